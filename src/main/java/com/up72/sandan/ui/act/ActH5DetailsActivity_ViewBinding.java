/*
 * Looks up each widget of the activity's layout by resource id, casts it to the expected type and
 * stores it in a field of ActH5DetailsActivity, then clears those fields again on unbind. The
 * one-argument constructor binds against the window's decor view, which holds the activity's whole
 * content, so it must run after the layout has been set. unbind can run only once per binding, and
 * a second call throws.
 */
package com.up72.sandan.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.up72.sandan.R;
import com.up72.sandan.widget.KeyRelativeLayout;
import com.up72.sandan.widget.NestedScrollWebView;

/**
 * Holds the bound activity until unbind; a null target marks the binding as already cleared.
 */
public class ActH5DetailsActivity_ViewBinding implements Unbinder {
  private ActH5DetailsActivity target;

  public ActH5DetailsActivity_ViewBinding(ActH5DetailsActivity target) {
    // getWindow().getDecorView() is the root that contains the content set with setContentView, so
    // every id below is searched from there.
    this(target, target.getWindow().getDecorView());
  }

  public ActH5DetailsActivity_ViewBinding(ActH5DetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent or the view has another
    // type; the quoted field name is the text used in that message.
    target.reMore = Utils.findRequiredViewAsType(source, R.id.reMore, "field 'reMore'", ConstraintLayout.class);
    target.pic_layout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'pic_layout'", RelativeLayout.class);
    target.reTopInfo = Utils.findRequiredViewAsType(source, R.id.reTopInfo, "field 'reTopInfo'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTopJoin = Utils.findRequiredViewAsType(source, R.id.tvTopJoin, "field 'tvTopJoin'", TextView.class);
    target.ivTopDelete = Utils.findRequiredViewAsType(source, R.id.ivTopDelete, "field 'ivTopDelete'", ImageView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tvTopName, "field 'tvTopName'", TextView.class);
    target.tvTopTime = Utils.findRequiredViewAsType(source, R.id.tvTopTime, "field 'tvTopTime'", TextView.class);
    target.cTopImageView = Utils.findRequiredViewAsType(source, R.id.cTopImageView, "field 'cTopImageView'", ImageView.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.editComment, "field 'editComment'", EditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tvSend, "field 'tvSend'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.ivFace, "field 'ivFace'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.ivBottomShare = Utils.findRequiredViewAsType(source, R.id.ivBottomShare, "field 'ivBottomShare'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.iv_ban_back = Utils.findRequiredViewAsType(source, R.id.iv_ban_back, "field 'iv_ban_back'", ImageView.class);
    target.iv_del_back = Utils.findRequiredViewAsType(source, R.id.iv_del_back, "field 'iv_del_back'", ImageView.class);
    target.tvDz = Utils.findRequiredViewAsType(source, R.id.tvDz, "field 'tvDz'", TextView.class);
    target.ivDz = Utils.findRequiredViewAsType(source, R.id.ivDz, "field 'ivDz'", ImageView.class);
    target.ivCai = Utils.findRequiredViewAsType(source, R.id.ivCai, "field 'ivCai'", ImageView.class);
    target.tvCai = Utils.findRequiredViewAsType(source, R.id.tvCai, "field 'tvCai'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    // The field name and the resource id differ here: lottie_like is bound from
    // R.id.lottie_likeanim, the same id the list fragment uses.
    target.lottie_like = Utils.findRequiredViewAsType(source, R.id.lottie_likeanim, "field 'lottie_like'", LottieAnimationView.class);
    // Several ids from here on do not follow the field names. For example, keyRelativeLayout comes
    // from R.id.key_act_layout and del_layout from R.id.content_del.
    target.keyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.key_act_layout, "field 'keyRelativeLayout'", KeyRelativeLayout.class);
    target.h5RefreshLayout = Utils.findRequiredViewAsType(source, R.id.h5RefreshLayout, "field 'h5RefreshLayout'", TwinklingRefreshLayout.class);
    target.del_layout = Utils.findRequiredViewAsType(source, R.id.content_del, "field 'del_layout'", ConstraintLayout.class);
    target.ban_layout = Utils.findRequiredViewAsType(source, R.id.content_ban, "field 'ban_layout'", ConstraintLayout.class);
    target.recyclerViewEmoji = Utils.findRequiredViewAsType(source, R.id.act_h5_recycler_emoji, "field 'recyclerViewEmoji'", RecyclerView.class);
    target.ivEmojiDelete = Utils.findRequiredViewAsType(source, R.id.act_h5_emoji_delete, "field 'ivEmojiDelete'", ImageView.class);
    target.mEmojiFl = Utils.findRequiredViewAsType(source, R.id.fl_emoji, "field 'mEmojiFl'", FrameLayout.class);
    // The web view is bound as the custom NestedScrollWebView type, so the layout must declare
    // that class for the cast to succeed.
    target.h5WebView = Utils.findRequiredViewAsType(source, R.id.h5WebView, "field 'h5WebView'", NestedScrollWebView.class);
    target.skeleton = Utils.findRequiredViewAsType(source, R.id.skeleton, "field 'skeleton'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a repeated call hit the check below
    // instead of clearing twice.
    ActH5DetailsActivity target = this.target;
    // A second unbind on the same binding throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, so they can be collected
    // once the activity is destroyed; after this the activity's code must not use them.
    target.reMore = null;
    target.pic_layout = null;
    target.reTopInfo = null;
    target.tvTitle = null;
    target.tvTopJoin = null;
    target.ivTopDelete = null;
    target.tvTopName = null;
    target.tvTopTime = null;
    target.cTopImageView = null;
    target.editComment = null;
    target.tvSend = null;
    target.ivPic = null;
    target.ivFace = null;
    target.ivShare = null;
    target.ivBottomShare = null;
    target.ivBack = null;
    target.iv_ban_back = null;
    target.iv_del_back = null;
    target.tvDz = null;
    target.ivDz = null;
    target.ivCai = null;
    target.tvCai = null;
    target.toolbar = null;
    target.lottie_like = null;
    target.keyRelativeLayout = null;
    target.h5RefreshLayout = null;
    target.del_layout = null;
    target.ban_layout = null;
    target.recyclerViewEmoji = null;
    target.ivEmojiDelete = null;
    target.mEmojiFl = null;
    target.h5WebView = null;
    // skeleton is the last of the 33 fields bound in the constructor, and each of them is cleared
    // here.
    target.skeleton = null;
  }
}
