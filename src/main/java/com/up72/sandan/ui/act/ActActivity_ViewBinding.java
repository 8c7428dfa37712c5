/*
 * Wires the views of an ActActivity layout into the activity's fields and sends their clicks to
 * the activity's single onClick method. The constructor looks up each view by id, casts it to the
 * field's type and, for clickable ones, keeps its own reference and attaches a debouncing
 * listener. unbind reverses this by nulling the activity's fields and detaching every listener.
 * The binding must be constructed before unbind, and unbind works only once.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.up72.sandan.R;
import com.up72.sandan.ui.chat.view.widget.CircleButtonView;
import com.up72.sandan.widget.KeyRelativeLayout;

/**
 * Holds the bound activity plus a private reference to every view that got a click listener, so
 * unbind can detach exactly those listeners.
 */
public class ActActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ActActivity target;

  /**
   * The listener views are kept here rather than read back from the activity, because the
   * activity's fields may be reassigned or nulled before unbind runs.
   */
  private View tvBackView;

  private View tvSaveView;

  private View ivFaceView;

  private View ivPicView;

  private View ivAudioView;

  private View tvDeleteAudioView;

  private View ivPlayView;

  private View tvSaveAudioView;

  private View reAudioView;

  private View ivCancelView;

  private View nestedScrollViewView;

  private View actEmojiDeleteView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the first required lookup fails.
   */
  public ActActivity_ViewBinding(ActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. Any missing id or wrong view type throws during the first failing
   * lookup and leaves the target partly bound, with no further listeners attached.
   */
  public ActActivity_ViewBinding(final ActActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is
    // absent. castView then checks the type against the declared field type.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops a click that arrives before clicking is re-enabled on the main
    // thread, so a fast double tap on one button, or on two different buttons, reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same onClick, which must tell the source apart by the
        // passed view, usually by its id.
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one call, and only the activity's field
    // keeps a reference to them.
    target.keyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.key_act_layout, "field 'keyRelativeLayout'", KeyRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivFace, "field 'ivFace' and method 'onClick'");
    target.ivFace = Utils.castView(view, R.id.ivFace, "field 'ivFace'", ImageView.class);
    ivFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAudio, "field 'ivAudio' and method 'onClick'");
    target.ivAudio = Utils.castView(view, R.id.ivAudio, "field 'ivAudio'", ImageView.class);
    ivAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image_grid = Utils.findRequiredViewAsType(source, R.id.image_grid, "field 'image_grid'", FrameLayout.class);
    target.recyclerViewEmoji = Utils.findRequiredViewAsType(source, R.id.act_recycler_emoji, "field 'recyclerViewEmoji'", RecyclerView.class);
    target.mEmojiFl = Utils.findRequiredViewAsType(source, R.id.fl_emoji, "field 'mEmojiFl'", FrameLayout.class);
    target.reRecord = Utils.findRequiredViewAsType(source, R.id.reRecord, "field 'reRecord'", RelativeLayout.class);
    target.circleButtonView = Utils.findRequiredViewAsType(source, R.id.circleButtonView, "field 'circleButtonView'", CircleButtonView.class);
    target.rePlay = Utils.findRequiredViewAsType(source, R.id.rePlay, "field 'rePlay'", RelativeLayout.class);
    target.reLay = Utils.findRequiredViewAsType(source, R.id.reLay, "field 'reLay'", RelativeLayout.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tvPlayTime, "field 'tvPlayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDeleteAudio, "field 'tvDeleteAudio' and method 'onClick'");
    target.tvDeleteAudio = Utils.castView(view, R.id.tvDeleteAudio, "field 'tvDeleteAudio'", TextView.class);
    tvDeleteAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSaveAudio, "field 'tvSaveAudio' and method 'onClick'");
    target.tvSaveAudio = Utils.castView(view, R.id.tvSaveAudio, "field 'tvSaveAudio'", TextView.class);
    tvSaveAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circleViewPlay = Utils.findRequiredViewAsType(source, R.id.circleViewPlay, "field 'circleViewPlay'", CircleButtonView.class);
    target.layAudio = Utils.findRequiredViewAsType(source, R.id.layAudio, "field 'layAudio'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reAudio, "field 'reAudio' and method 'onClick'");
    target.reAudio = Utils.castView(view, R.id.reAudio, "field 'reAudio'", RelativeLayout.class);
    reAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivCancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'ivAudioPlay'", ImageView.class);
    target.tvRTime = Utils.findRequiredViewAsType(source, R.id.tvRTime, "field 'tvRTime'", TextView.class);
    // This view has no matching activity field, and only its click is routed. The private
    // reference below is therefore the only handle unbind has to detach the listener.
    view = Utils.findRequiredView(source, R.id.nestedScrollView, "method 'onClick'");
    nestedScrollViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The emoji delete control is also listener-only: it is bound here for clicks, and no activity
    // field is set.
    view = Utils.findRequiredView(source, R.id.act_emoji_delete, "method 'onClick'");
    actEmojiDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the references so the activity's fields and listeners stop pointing at views after the
   * layout is torn down.
   */
  @Override
  public void unbind() {
    ActActivity target = this.target;
    // A second unbind call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, even if a later step throws, the binding still counts as
    // cleared.
    this.target = null;

    // Only the fields this binding assigned are nulled. Views bound for clicks alone, such as the
    // scroll view and the emoji delete control, have no field to clear.
    target.tvBack = null;
    target.keyRelativeLayout = null;
    target.tvSave = null;
    target.edit = null;
    target.ivFace = null;
    target.ivPic = null;
    target.ivAudio = null;
    target.image_grid = null;
    target.recyclerViewEmoji = null;
    target.mEmojiFl = null;
    target.reRecord = null;
    target.circleButtonView = null;
    target.rePlay = null;
    target.reLay = null;
    target.tvPlayTime = null;
    target.tvDeleteAudio = null;
    target.ivPlay = null;
    target.tvSaveAudio = null;
    target.circleViewPlay = null;
    target.layAudio = null;
    target.reAudio = null;
    target.tvTime = null;
    target.ivCancel = null;
    target.ivAudioPlay = null;
    target.tvRTime = null;

    // Removing each listener drops the anonymous listener's hold on the activity. The field is
    // then nulled, so this binding no longer keeps the view alive either.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivFaceView.setOnClickListener(null);
    ivFaceView = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    ivAudioView.setOnClickListener(null);
    ivAudioView = null;
    tvDeleteAudioView.setOnClickListener(null);
    tvDeleteAudioView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvSaveAudioView.setOnClickListener(null);
    tvSaveAudioView = null;
    reAudioView.setOnClickListener(null);
    reAudioView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    nestedScrollViewView.setOnClickListener(null);
    nestedScrollViewView = null;
    actEmojiDeleteView.setOnClickListener(null);
    actEmojiDeleteView = null;
  }
}
