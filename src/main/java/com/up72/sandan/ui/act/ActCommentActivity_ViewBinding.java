/*
 * Binds ActCommentActivity's views from a source view and sets up their click handling. Five views
 * are stored on the activity's fields and also kept in private fields with a click listener.
 * comment_emoji_delete gets only a listener, and edit, keyRelativeLayout, recyclerViewEmoji and
 * mEmojiFl are stored without listeners. Every listener forwards to target.onClick with the
 * clicked view, so that method must tell the six views apart by the view it receives. unbind
 * reverses all of this and may be called only once.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.widget.KeyRelativeLayout;

public class ActCommentActivity_ViewBinding implements Unbinder {
  private ActCommentActivity target;

  /**
   * Views that carry listeners are held here so unbind can detach those listeners after the
   * activity's fields are cleared.
   */
  private View viewTvBack;

  private View viewTvSave;

  private View viewIvFace;

  private View viewIvPic;

  private View viewNestedScrollView;

  private View viewEmojiDelete;

  public ActCommentActivity_ViewBinding(ActCommentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ActCommentActivity_ViewBinding(final ActCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent and castView then checks the type; the
    // description names both the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, and doClick
    // passes the view on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivFace, "field 'ivFace' and method 'onClick'");
    target.ivFace = Utils.castView(view, R.id.ivFace, "field 'ivFace'", ImageView.class);
    viewIvFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
    viewIvPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView' and method 'onClick'");
    // The scroll view also gets a click listener, so taps on it reach target.onClick the same way
    // the buttons do.
    target.nestedScrollView = Utils.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    viewNestedScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Here the ids (key_act_layout, comment_recycler_emoji, fl_emoji) differ from the field names,
    // so renaming a layout id must be matched in these lookups.
    target.keyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.key_act_layout, "field 'keyRelativeLayout'", KeyRelativeLayout.class);
    target.recyclerViewEmoji = Utils.findRequiredViewAsType(source, R.id.comment_recycler_emoji, "field 'recyclerViewEmoji'", RecyclerView.class);
    target.mEmojiFl = Utils.findRequiredViewAsType(source, R.id.fl_emoji, "field 'mEmojiFl'", FrameLayout.class);
    // This view is looked up only for its listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.comment_emoji_delete, "method 'onClick'");
    viewEmojiDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActCommentActivity target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.tvBack = null;
    target.tvSave = null;
    target.edit = null;
    target.ivFace = null;
    target.ivPic = null;
    target.nestedScrollView = null;
    target.keyRelativeLayout = null;
    target.recyclerViewEmoji = null;
    target.mEmojiFl = null;

    // Removing each listener drops the reference from the view to the activity that the anonymous
    // listener captured.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvFace.setOnClickListener(null);
    viewIvFace = null;
    viewIvPic.setOnClickListener(null);
    viewIvPic = null;
    viewNestedScrollView.setOnClickListener(null);
    viewNestedScrollView = null;
    viewEmojiDelete.setOnClickListener(null);
    viewEmojiDelete = null;
  }
}
