/*
 * Shows one posted item with its comments and lets the user like or dislike it, follow its author,
 * delete it when it is their own, open its group or audio, and write comments as text, emoji or
 * pictures. initData reads the id, dyuid and collectId extras, builds one presenter per server
 * action and asks for page 1 of the detail; onDetailSuccess fills the header only for page 1 and
 * then replaces or appends the comment list. Taps change dynamicBean and the views first and then
 * send the request, while success callbacks show toasts and post ClickEvent notices on EventBus.
 * The panel under the comment box is driven by currentState together with the onShown and onHidden
 * keyboard callbacks.
 */
package com.up72.sandan.ui.act;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.leo.click.SingleClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.SystemUtils;
import com.up72.sandan.Constants;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.imagespickers.ImageConfig;
import com.up72.sandan.imagespickers.ImageSelector;
import com.up72.sandan.interfaces.SelectCallbackListener;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.CommentListBean;
import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.ReportModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.ArtDestoryModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.CommentCreateModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.artmodels.ShowListModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.ui.act.actlist.ActDetailContract;
import com.up72.sandan.ui.act.actlist.ActDetailPresenter;
import com.up72.sandan.ui.act.actlist.ArtDestoyContract;
import com.up72.sandan.ui.act.actlist.ArtV2DestoyPresenter;
import com.up72.sandan.ui.act.actlist.CreateActContract;
import com.up72.sandan.ui.act.actlist.CreateActPresenter;
import com.up72.sandan.ui.act.actlist.CreateCommentCortract;
import com.up72.sandan.ui.act.actlist.CreateCommentPresenter;
import com.up72.sandan.ui.act.actlist.GroupStatusContract;
import com.up72.sandan.ui.act.actlist.GroupStatusPresenter;
import com.up72.sandan.ui.act.actlist.LikeActContract;
import com.up72.sandan.ui.act.actlist.LikeActPresenter;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.view.adapter.EmojiVpAdapter;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.ui.dialog.FgLZInvitationDialog;
import com.up72.sandan.ui.dialog.FgLZPicDialog;
import com.up72.sandan.ui.dialog.FgOtherInvitationDialog;
import com.up72.sandan.ui.dialog.FgOtherPicDialog;
import com.up72.sandan.ui.dialog.FgReplyComment;
import com.up72.sandan.ui.dialog.FgSelectDialog;
import com.up72.sandan.ui.my.activity.ActStoreArtContract;
import com.up72.sandan.ui.my.activity.ActStoreArtPresenter;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.ui.my.activity.RemoveUserContract;
import com.up72.sandan.ui.my.activity.RemoveUserPresent;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.NewGlideLoader;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.utils.SystemUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CircleImageView;
import com.up72.sandan.widget.KeyRelativeLayout;
import com.up72.sandan.widget.LRecyclerView;
import com.up72.sandan.widget.LRecyclerViewAdapter;
import com.up72.sandan.widget.NineGridView;
import com.up72.sandan.widget.RadianSmallImageView;
import com.up72.sandan.widget.refresh.CustLoadingFooter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

    /**
     * Each presenter built in initData receives this activity as its View, so the server results
     * come back through the matching on...Success and on...Failure methods below. The click, text,
     * comment long-press, app-bar offset and keyboard listener roles are registered in initView,
     * setRecycleView and initListener.
     */
    public class ActNewDetailsActivity extends BaseActivity implements View.OnClickListener,
            TextWatcher, CreateActContract.DeleteView,
            CreateCommentCortract.View,
            LikeActContract.View,
            GroupStatusContract.View,
            AddUserContract.View,
            RemoveUserContract.View,
            ArtDestoyContract.View,
            ActDetailContract.View,
            ActStoreArtContract.View,
            ActCommentAdapter.OnCommentItemLongClickListener,
            AppBarLayout.OnOffsetChangedListener,
            KeyRelativeLayout.OnSoftKeyboardListener {
        /**
         * Prompt for an empty comment list. onDetailSuccess shows it when page 1 has no comments,
         * and it is hidden again once a comment is added, either locally or through a NEW_COMMENT
         * event.
         */
        @BindView(R.id.layout_comment_prompt)
        RelativeLayout layout_comment_prompt;
        @BindView(R.id.ivBottomShare)
        ImageView ivBottomShare;
        @BindView(R.id.ivShare)
        ImageView ivShare;
        @BindView(R.id.ivTopDelete)
        ImageView ivTopDelete;
        @BindView(R.id.deleteBtn)
        ImageView deleteBtn;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvSend)
        TextView tvSend;
        /**
         * Root layout that reports the keyboard opening and closing. initListener registers this
         * activity with it, and those reports arrive in onShown and onHidden.
         */
        @BindView(R.id.key_act_layout)
        KeyRelativeLayout keyRelativeLayout;
        /**
         * Bar holding the picture and emoji buttons. It appears while the keyboard is up or the
         * emoji panel is chosen, and the global layout listener hides it only when the keyboard is
         * gone and isFace is false.
         */
        @BindView(R.id.pic_layout)
        RelativeLayout pic_layout;
        /**
         * Emoji panel that onFaceClick opens through showView. Its height is set by show(), using
         * the measured keyboard height once one is known.
         */
        @BindView(R.id.fl_emoji)
        FrameLayout mEmojiFl;
        @BindView(R.id.vp_emoji)
        ViewPager mEmojiVp;
        @BindView(R.id.ll_point)
        LinearLayout mVpPointLl;
        /**
         * 是否为 表情输入
         */
        private boolean isFace;
        /**
         * Comment list with a load-more footer. setNoMore and refreshComplete, called from
         * onDetailSuccess and onDetailFailure, end each footer load or stop further paging.
         */
        @BindView(R.id.recyclerView)
        LRecyclerView recyclerView;
        @BindView(R.id.groupContentTv)
        TextView groupContentTv;
        @BindView(R.id.tvTopJoin)
        TextView tvTopJoin;
        @BindView(R.id.tvTopTime)
        TextView tvTopTime;
        @BindView(R.id.tvTopName)
        TextView tvTopName;
        /**
         * Its text names the current comment order, and it is rewritten in sortCommentDialog
         * whenever the user picks a new order.
         */
        @BindView(R.id.btn_sort)
        TextView btn_sort;
        @BindView(R.id.tvRole)
        TextView tvRole;
        @BindView(R.id.reAudio)
        RelativeLayout reAudio;
        @BindView(R.id.audio_play)
        ImageView ivAudioPlay;
        @BindView(R.id.group_layout)
        LinearLayout group_layout;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        /**
         * Compact author row in the title bar. onOffsetChanged swaps it with tvTitle once the app
         * bar has collapsed past a third of its range.
         */
        @BindView(R.id.reTopInfo)
        RelativeLayout reTopInfo;
        @BindView(R.id.appbar)
        AppBarLayout appBarLayout;
        @BindView(R.id.img_layout)
        LinearLayout img_layout;
        @BindView(R.id.cTopImageView)
        CircleImageView cTopImageView;

        /**
         * Second way into the sort dialog; onClick treats it the same as btn_sort.
         */
        @BindView(R.id.iv_switch)
        ImageView iv_switch;
        /**
         * 键盘状态：无-1 软键盘0 表情2 图库3
         */
        private int currentState = STATE_NONE_INPUT;
        /**
         * 标识 输入框下的 选择框
         */
        private static final int STATE_NONE_INPUT = -1;

        /**
         * 标识 输入框 软键盘输入状态
         */
        private static final int STATE_SOFT_INPUT = 0;
        /**
         * 标识 输入框 表情输入 状态
         */
        private static final int STATE_FACE_INPUT = 2;
        /**
         * 标识 输入框上方 图库输入状态
         */
        private static final int STATE_IMAGE_INPUT = 3;
        /**
         * Fallback height for the panel under the input box, used until the first keyboard height
         * has been measured. It is 240 dp turned into pixels by UIUtils.getPxByDp when the class
         * loads.
         */
        private static final int BOX_HEIGHT = UIUtils.getPxByDp(240);

        /**
         * Taken from the launching intent and only copied into the share model built by shareData.
         */
        private String collectId;
        /**
         * Id of the shown item, taken from the "id" extra. It goes into every detail request, into
         * each new comment, and into the COMMENT and DELETE_COMMENT events.
         */
        private String dynId;
        /**
         * Author uid from the "dyuid" extra. setFollowBtnState compares it with the signed-in uid
         * to choose delete or follow buttons, and it is the uid sent to follow and placed in the
         * share model.
         */
        private String dyuid;
        /**
         * Holds the loaded comments. Positions stored in clickPosition and clickLongPosition index
         * into its data list.
         */
        ActCommentAdapter commentAdapter;
        private LRecyclerViewAdapter mLRecyclerViewAdapter;
        private GroupStatusContract.groupStatusPresenter groupStatusPresenter;
        CreateActContract.CreateActPresenter createActPresenter;
        private CreateCommentCortract.CreateNewCommentPresenter createCommentPresenter;
        /**
         * Stays null until page 1 of the detail arrives, so share() does nothing before then. The
         * same object is handed to each reply sheet.
         */
        public ShareInfoModel2 shareInfoModel2;
        @BindView(R.id.editComment)
        EditText editComment;
        @BindView(R.id.ivDz)
        ImageView ivDz;
        @BindView(R.id.tvDz)
        TextView tvDz;
        @BindView(R.id.ivCai)
        ImageView ivCai;
        @BindView(R.id.tvCai)
        TextView tvCai;
        private LikeActContract.LikeActPresenter likeActPresenter;
        @BindView(R.id.publishContentTv)
        TextView publishContentTv;
        @BindView(R.id.publishTimeTv)
        TextView publishTimeTv;
        @BindView(R.id.userNameTv)
        TextView userNameTv;
        @BindView(R.id.replayTv)
        TextView replayTv;
        @BindView(R.id.joinBtn)
        TextView joinBtn;
        @BindView(R.id.nineGridView)
        NineGridView nineGridView;
        @BindView(R.id.user_avatar)
        CircleImageView user_avatar;
        /**
         * The item as returned with page 1. The like, dislike, follow, audio, delete and group
         * handlers in onClick read and change it, so they depend on the first detail load having
         * succeeded.
         */
        ShowListModel.DataBean.DynamicBean dynamicBean;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        /**
         * Short shake animation, played on the dislike icon only when a dislike is added.
         */
        private Animation anim;
        @BindView(R.id.group_avatar)
        RadianSmallImageView group_avatar;
        /**
         * Paging state shared by every detail request. page grows by one on load more, goes back
         * to 1 on a new sort and drops back by one on failure; the starting sort value 2 is the
         * one sortCommentDialog labels as newest.
         */
        private int page = 1, limit = 10, sort = 2;
        /**
         * Comment total. It starts from the server total on page 1 and then changes by one locally
         * on each add or delete, and it feeds the reply count text and the events posted to other
         * screens.
         */
        private int commentCount;
        @BindView(R.id.lottie_likeanim)
        LottieAnimationView lottie_like;
        /**
         * Mirror of the item's like state and counts. setFabulousData refreshes it, each reply
         * sheet receives it, and onLikeActSuccess reads its type and posts it with the FABULOUS
         * event.
         */
        public FabulousModel fabulousModel = new FabulousModel();
        private Share share;
        private AddUserContract.AddUserPresenter addUserPresenter;
        private RemoveUserContract.RemoveUserPresenter removeUserPresenter;
        private ActDetailContract.ActDetailPresenter actDetailPresenter;
        ArtDestoyContract.ArtV2DestoryPresenter artDestoyPresenter;
        ActStoreArtContract.MyStoreArtPresenter storeArtPresenter;
        /**
         * Row of the last tapped comment. The COMMENT_FABULOUS event updates that row when its
         * reply sheet reports a like.
         */
        private int clickPosition;
        /**
         * Row of the last long-pressed comment. onArtDestoySuccess removes this row after a delete
         * succeeds, so a later long press before the reply arrives changes which row goes.
         */
        private int clickLongPosition;
        private ImageConfig imageConfig;

        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.ivPic)
        ImageView ivPic;
        @BindView(R.id.ivFace)
        ImageView ivFace;
        @BindView(R.id.reMore)
        RelativeLayout reMore;

        @Override
        protected int getContentView() {
            return R.layout.act_new_details;
        }

        /**
         * Sets up the emoji pager and the comment list before hooking the input box, so the emoji
         * clicks and list callbacks have their views ready.
         */
        @Override
        protected void initView() {
            initViewPager();
            setRecycleView();
            anim = AnimationUtils.loadAnimation(this, R.anim.slight_shake);
            editComment.addTextChangedListener(this);

            // Send key on the soft keyboard. It follows the same steps as the tvSend branch in
            // onClick.
            editComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        // The text is trimmed, and only non-blank text is sent. The extra fields
                        // go out empty with 0L, so the comment carries no image.
                        if (editComment.getText().toString().trim().length() > 0) {
                            hideSoftInput();
                            createCommentPresenter.CreateComment("application/x-www-form-urlencoded", dynId, editComment.getText().toString().trim(), "", "", 0L);
                            // The box is cleared as soon as the request leaves, before the server
                            // replies; onCreateCommentSuccess clears it again when the comment is
                            // accepted.
                            editComment.getText().clear();
                            tvSend.setVisibility(View.GONE);
                            reMore.setVisibility(View.VISIBLE);
                        } else {
                            showToast("评论内容不能为空");
                        }
                    }
                    // Returning false leaves the editor's own handling of the action in place.
                    return false;
                }
            });

            /**
             * 键盘显示监听
             */

            editComment.getViewTreeObserver().
                    addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // This runs on every layout pass. While the keyboard is up, the send
                            // button replaces the more button; once it is down, the bar is kept
                            // when isFace is set, so moving from keyboard to emoji does not
                            // collapse it.
                            if (SystemUtils.isKeyboardShown(ActNewDetailsActivity.this)) {
                                pic_layout.setVisibility(View.VISIBLE);
                                tvSend.setVisibility(View.VISIBLE);
                                reMore.setVisibility(View.GONE);
                            } else {
                                if (!isFace) {
                                    pic_layout.setVisibility(View.GONE);
                                    tvSend.setVisibility(View.GONE);
                                    reMore.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    });


            // Any touch on the box puts it back into keyboard mode and resets both icons to their
            // normal look. Returning false lets the EditText still take the touch for focus and
            // cursor placement.
            editComment.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    isFace = false;
                    showSoftInput();
                    ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                    ivFace.setImageResource(R.drawable.ic_act_face);
                    return false;
                }
            });
            // Only the end event is used. Cancelling and hiding the like animation there means it
            // is visible just for one playback started by onLikeActSuccess.
            lottie_like.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    lottie_like.cancelAnimation();
                    lottie_like.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        /**
         * 点击表情 要做的操作
         */

        public void onFaceClick() {

            // Tapping again while the emoji panel is open closes it and returns to no input;
            // otherwise the panel is opened through showView.
            if (currentState == STATE_FACE_INPUT) {// 当前是表情键盘弹出状态，收起表情
                currentState = STATE_NONE_INPUT;
                isFace = false;
                mEmojiFl.setVisibility(View.GONE);
            } else {// 显示表情
                isFace = true;
                showView(mEmojiFl);
                currentState = STATE_FACE_INPUT;
            }
        }


        /**
         * 显示键盘布局
         */
        private View showView;

        /**
         * If the keyboard is up, only the keyboard is closed here and the panel opens later in
         * onHidden. Trace: onFaceClick calls this while in STATE_SOFT_INPUT, then sets
         * STATE_FACE_INPUT; onHidden then sees a state other than soft or none and calls
         * show(showView).
         */
        private void showView(View show) {
            if (currentState != STATE_SOFT_INPUT) {
                closeBox();//关闭其他盒子
                show(show);
            } else {
                closeSoftInput();//关闭软件盘
            }
            // The panel is remembered so closeBox can hide it and onShown can collapse it when the
            // keyboard comes back.
            showView = show;
        }

        /**
         * The height is cut to 1 px straight away, and visibility becomes GONE in a posted
         * runnable after the current layout pass. show() later restores the height from keyHeight
         * or BOX_HEIGHT.
         */
        private void hideViewFromSoft(final View hide) {
            if (hide != null) {
                ViewGroup.LayoutParams params = hide.getLayoutParams();
                params.height = 1;
                hide.setLayoutParams(params);
                hide.post(new Runnable() {
                    @Override
                    public void run() {
                        hide.setVisibility(View.GONE);
                    }
                });
            }
        }

        /**
         * The panel takes the measured keyboard height when there is one. For example, after a
         * first keyboard of 800 px the emoji panel also opens at 800 px; before any keyboard has
         * been shown it uses BOX_HEIGHT.
         */
        private void show(final View show) {
            if (show != null) {
                show.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = show.getLayoutParams();
                if (keyHeight == 0) {
                    params.height = BOX_HEIGHT;
                } else {
                    params.height = keyHeight;
                }
                show.setLayoutParams(params);
            }
        }

        /**
         * Focus is cleared too, so the box stops holding the cursor once the keyboard is gone.
         */
        private void closeSoftInput() {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) inputMethodManager.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
            editComment.clearFocus();
        }

        /**
         * Hides only the last panel recorded by showView; the reference itself is kept for later
         * use.
         */
        private void closeBox() {
            if (showView != null) {
                showView.setVisibility(View.GONE);
            }
        }

        /**
         * Zero until the first onShown, after which it keeps that first height for good.
         */
        private int keyHeight;

        /**
         * Only the first reported height is kept and written to preferences under
         * "keyboardHeight"; later reports do not change it.
         */
        @Override
        public void onShown(int height) {
            if (keyHeight == 0) {
                keyHeight = height;
                PrefsUtils.write(this, "keyboardHeight", height);
            }
            // The keyboard takes the place of any open panel, so that panel is collapsed and the
            // state becomes soft input.
            hideViewFromSoft(showView);
            currentState = STATE_SOFT_INPUT;

        }

        /**
         * If the keyboard alone was showing, its closing means no input. If a panel state was set
         * while the keyboard was up, as onFaceClick does, the panel opens now that the space is
         * free.
         */
        @Override
        public void onHidden() {
            if (currentState == STATE_SOFT_INPUT) {//输入法显示状态下被隐藏的，状态改为STATE_NONE_INPUT
                currentState = STATE_NONE_INPUT;
            } else if (currentState != STATE_NONE_INPUT) {
                show(showView);
            }
        }

        /**
         * True for every state except STATE_NONE_INPUT, so an open keyboard also counts.
         */
        private boolean isBottomShow() {
            if (currentState != STATE_NONE_INPUT) return true;
            return false;
        }

        /**
         * Resets the state first, then closes the keyboard and any open panel.
         */
        public void closeAllInput() {
            currentState = STATE_NONE_INPUT;
            closeSoftInput();
            closeBox();
        }

        /**
         * When the keyboard or a panel is open, the first back press only closes it, and a second
         * back press leaves the screen.
         */
        @Override
        public void onBackPressed() {
            if (isBottomShow()) closeAllInput();
            else super.onBackPressed();
        }

        /**
         * The comment adapter is wrapped by LRecyclerViewAdapter, and the item click and
         * long-press listeners are set on that wrapper. Paging also starts here through the
         * load-more listener.
         */
        private void setRecycleView() {
            commentAdapter = new ActCommentAdapter(this);
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(commentAdapter);
            recyclerView.setAdapter(mLRecyclerViewAdapter);
            commentAdapter.setCommentItemLongClickListener(this);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            CustLoadingFooter footer = new CustLoadingFooter(this);
            // Colors and hint texts of the footer, covering the end-of-list message and the
            // no-network message that invites a retry.
            footer.setViewBackgroundColor(R.color.white_color);
            footer.setNoMoreHint("我是有底线的");
            footer.setHintTextColor(R.color.top_session_color);
            footer.setNoNetWorkHint("网络不给力啊，点击再试一次吧");

            footer.setProgressStyle(0);
            recyclerView.setLoadMoreFooter(footer, true);
            mLRecyclerViewAdapter.notifyDataSetChanged();

            /**
             * 上拉加载数据的回调
             */
            recyclerView.setOnLoadMoreListener(() -> {
                // Load more waits 500 ms, then asks for the next page with the current sort. For
                // example, with page 1 shown, scrolling to the end asks for page 2 with limit 10;
                // onDetailSuccess appends it, and onDetailFailure sets page back to 1.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    page++;
                    actDetailPresenter.getActDetails(dyuid, dynId, page, limit, sort, "1", "");
                }, 500);
            });


            /**
             * 长按评论
             */
            mLRecyclerViewAdapter.setOnItemLongClickListener((view, position) -> {
                // The position is kept so onArtDestoySuccess knows which row to remove.
                clickLongPosition = position;
                String llUid = UserManagerV2.getInstance().getV2Uid();
                // The signed-in user gets the owner menu when either the comment's uid or its
                // comment_uid matches their own. The owner menu offers copy, store and delete;
                // everyone else gets copy, report and store.
                if (commentAdapter.getDataList().get(position).getUid().equals(llUid) ||
                        commentAdapter.getDataList().get(position).getComment_uid().equals(llUid)) {
                    FgLZInvitationDialog invitationDialog = new FgLZInvitationDialog();
                    invitationDialog.show(getSupportFragmentManager(), "FglzinvitDialog");
                    invitationDialog.setListener((longClickType, operateType) -> {
                        switch (operateType) {
                            case COPY://复制
                                // Copies only non-empty comment text.
                                String copy = commentAdapter.getDataList().get(position).getComment_content();
                                if (!TextUtils.isEmpty(copy)) {
                                    SystemUtil.copyText(copy);
                                }
                                break;
                            case STORE://收藏
                                // Stores the comment by its id, and onStoreSuccess shows the
                                // result.
                                storeArtPresenter.storeArt("application/x-www-form-urlencoded", "", String.valueOf(commentAdapter.getDataList().get(position).getId()));
                                break;
                            case DEL_FLOOR://删除
                                // Asks the server to delete this comment. The row leaves the list
                                // only in onArtDestoySuccess, at clickLongPosition.
                                artDestoyPresenter.artV2Destoy("application/x-www-form-urlencoded", "", String.valueOf(commentAdapter.getDataList().get(position).getId()));
                                break;
                            default:
                                break;
                        }
                    });
                } else {
                    FgOtherInvitationDialog invitationDialog = new FgOtherInvitationDialog();
                    invitationDialog.show(getSupportFragmentManager(), "FgOtherInvitationDialog");
                    invitationDialog.setListener((longClickType, operateType) -> {
                        switch (operateType) {
                            case COPY://复制
                                String copy = commentAdapter.getDataList().get(position).getComment_content();
                                if (!TextUtils.isEmpty(copy)) {
                                    SystemUtil.copyText(copy);
                                }
                                break;
                            case REPORT_FLOOR://举报，跳转到举报页面
                                // The report screen receives type 2, the comment id and the
                                // comment_uid of its writer.
                                ReportModel model = new ReportModel();
                                model.setReport_type(2);
                                model.setReported_id(String.valueOf(commentAdapter.getDataList().get(position).getId()));
                                model.setReported_uid(commentAdapter.getDataList().get(position).getComment_uid());
                                RouteManager.getInstance().toShareReport(ActNewDetailsActivity.this, model);

                                break;
                            case STORE://收藏
                                storeArtPresenter.storeArt("application/x-www-form-urlencoded", "", String.valueOf(commentAdapter.getDataList().get(position).getId()));
                                break;
                            default:
                                break;
                        }
                    });
                }
            });


            /**
             * 点击评论回复评论
             */
            mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
                // The reply sheet receives the tapped comment, the item's like state, the share
                // info, the author uid, the comment id and the current comment total. The position
                // is stored for the COMMENT_FABULOUS event.
                clickPosition = position;
                FgReplyComment fgFgReplyComment = FgReplyComment.newInstance(commentAdapter.getDataList().get(position), fabulousModel, shareInfoModel2, dyuid, String.valueOf(commentAdapter.getDataList().get(position).getId()), commentCount);
                fgFgReplyComment.show(getSupportFragmentManager(), "bottomsheet");
            });
        }

        @Override
        protected void initListener() {
            // Every tappable view is routed to onClick, and the keyboard layout reports to onShown
            // and onHidden.
            appBarLayout.addOnOffsetChangedListener(this);
            btn_sort.setOnClickListener(this);
            iv_switch.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            ivFace.setOnClickListener(this);
            ivPic.setOnClickListener(this);
            ivBack.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivBottomShare.setOnClickListener(this);
            ivTopDelete.setOnClickListener(this);
            tvTopJoin.setOnClickListener(this);
            joinBtn.setOnClickListener(this);
            deleteBtn.setOnClickListener(this);
            group_layout.setOnClickListener(this);
            user_avatar.setOnClickListener(this);
            userNameTv.setOnClickListener(this);
            tvTopName.setOnClickListener(this);
            cTopImageView.setOnClickListener(this);
            tvSend.setOnClickListener(this);
            reAudio.setOnClickListener(this);
            keyRelativeLayout.setOnSoftKeyboardListener(this);
        }

        @Override
        protected void initData() {
            // The sharer is built from the launching intent's context, and the three extras are
            // read before any presenter runs so the first request already has dynId and dyuid.
            share = Share.with(this, getSupportFragmentManager());
            dynId = getIntent().getStringExtra("id");
            dyuid = getIntent().getStringExtra("dyuid");
            collectId = getIntent().getStringExtra("collectId");
            artDestoyPresenter = new ArtV2DestoyPresenter(this);
            storeArtPresenter = new ActStoreArtPresenter(this);
            createCommentPresenter = new CreateCommentPresenter(this);
            createActPresenter = new CreateActPresenter(this);
            likeActPresenter = new LikeActPresenter(this);
            addUserPresenter = new AddUserPresenter(this);
            removeUserPresenter = new RemoveUserPresent(this);
            groupStatusPresenter = new GroupStatusPresenter(this);
            actDetailPresenter = new ActDetailPresenter(this);
            // First detail request, for page 1 with the default sort; the later paging and sort
            // requests repeat the same trailing arguments.
            actDetailPresenter.getActDetails(dyuid, dynId, page, limit, sort, "1", "");
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is 0 when the bar is fully open and grows more negative as it
            // collapses. For example, with a scroll range of 300 the limit is 100 after integer
            // division, so offset -80 keeps the title and -150 shows the author row.
            if (Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() / 3) {
                tvTitle.setVisibility(View.VISIBLE);
                reTopInfo.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.GONE);
                reTopInfo.setVisibility(View.VISIBLE);
            }
        }

        private void initViewPager() {
            EmojiVpAdapter emojiVpAdapter = new EmojiVpAdapter(this);
            mEmojiVp.setAdapter(emojiVpAdapter);
            emojiVpAdapter.setOnEmojiClickListener(new EmojiVpAdapter.OnEmojiClickListener() {
                @SingleClick(0)
                @Override
                public void onClick(String emoji) {
                    // The "del" key sends a KEYCODE_DEL key-down to the box, which deletes like
                    // backspace; any other emoji string is appended at the end of the text.
                    if ("del".equals(emoji)) {
                        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        editComment.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                    } else {
                        editComment.append(emoji);
                    }
                }
            });
            // The pager opens on its first page.
            mEmojiVp.setCurrentItem(0);
        }


        private void setLoaderImageConfig() {
            // Picker settings: up to 9 images, a camera entry, cropping and a /temp file path,
            // with colors taken from app resources.
            imageConfig = new ImageConfig.Builder(
                    new NewGlideLoader())
                    .steepToolBarColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))
                    .titleBgColor(UP72Application.up72Application.getResources().getColor(R.color.titleBlue))
                    .titleSubmitTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))
                    .titleTextColor(UP72Application.up72Application.getResources().getColor(R.color.white))
                    .mutiSelectMaxSize(9)
                    .filePath("/temp")
                    .showCamera().crop() // 加入裁剪
                    .build();
            // The current draft text and the item id go to the picker along with the config.
            ImageSelector.open(ActNewDetailsActivity.this, imageConfig, 2, editComment.getText().toString().trim(), dynId);   // 开启图片选择器
        }


        /**
         * Copies the item's current like state and counts into fabulousModel. It runs after each
         * like or dislike tap and when page 1 loads.
         */
        private void setFabulousData(int id, String type, String likeCount, String disLikeCount) {
            fabulousModel.setId(id);
            fabulousModel.setType(type);
            fabulousModel.setLike_count(likeCount);
            fabulousModel.setDisLike_count(disLikeCount);
        }

        /**
         * 评论排序
         */
        private void sortCommentDialog() {
            // Picking a new order restarts paging from page 1; cancelling changes nothing.
            FgSelectDialog selectDialog = FgSelectDialog.newInstance();
            selectDialog.show(getSupportFragmentManager(), "SelectDialog");
            selectDialog.setListener(new SelectCallbackListener() {
                @Override
                public void onSelectSuccess(Constants.CommentSort commentSort) {
                    // A new order is applied only while some network is available. Offline, the
                    // list is cleared and a network error view is shown instead.
                    if (NetUtil.getNetWorkState(ActNewDetailsActivity.this) != NetUtil.NETWORK_NONE) {
                        page = 1;
                        hidePrompt();
                        // Maps each choice to the sort value sent to the server and to the button
                        // label: climbing stairs 1, newest 2, hot 4, author only 3.
                        switch (commentSort) {
                            case CLIMBING_STAIRS:
                                sort = 1;
                                btn_sort.setText("爬楼");
                                break;
                            case NEWEST:
                                sort = 2;
                                btn_sort.setText("最新");
                                break;
                            case HOT:
                                sort = 4;
                                btn_sort.setText("热门");
                                break;
                            case LZ:
                                sort = 3;
                                btn_sort.setText("只看楼主");
                                break;
                            default:
                                break;
                        }
                        // Re-enables load more, which an earlier last page may have turned off
                        // under the old order.
                        recyclerView.setNoMore(false);
                        actDetailPresenter.getActDetails(dyuid, dynId, page, limit, sort, "1", "");
                    } else {
                        commentAdapter.clear();
                        showNoData(getString(R.string.net_error_txt), R.drawable.ic_net_data);
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        }

        private void share() {
            // Nothing is shared until page 1 has built the share model.
            if (shareInfoModel2 != null) {
                share.shareSdDialog(shareInfoModel2);
            }
        }

        @SingleClick(0)
        @Override
        public void onClick(View v) {

            // Grouped cases give the same action to the header and title-bar copies of a view.
            switch (v.getId()) {
                case R.id.btn_sort:
                case R.id.iv_switch:
                    sortCommentDialog();
                    break;
                case R.id.cTopImageView:
                case R.id.userNameTv:
                case R.id.tvTopName:
                case R.id.user_avatar:
                    if (dynamicBean != null) {
                        // Opens the author's profile with the uid parsed as a long, and only after
                        // page 1 has set dynamicBean.
                        RouteManager.getInstance().toUserInfoAct(this, 0, Long.parseLong(dynamicBean.getUid()));
                    }
                    break;
                case R.id.joinBtn:
                case R.id.tvTopJoin:
                    // Follow runs only when is_follow contains "0". The flag becomes "1" and both
                    // buttons turn into hidden followed buttons before the server replies;
                    // onAddUserSuccess only shows a toast and posts the event.
                    if (dynamicBean.getIs_follow().contains("0")) {//未关注
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "", dyuid);
                        dynamicBean.setIs_follow("1");
                        tvTopJoin.setVisibility(View.INVISIBLE);
                        joinBtn.setVisibility(View.INVISIBLE);
                        setFollowResource(joinBtn, R.drawable.bg_group_has_join, R.color.blue_02DCE3, "已关注", View.INVISIBLE);
                        setFollowResource(tvTopJoin, R.drawable.bg_group_has_join, R.color.blue_02DCE3, "已关注", View.INVISIBLE);
                    }
                    break;

                case R.id.ivFace://点击表情

                    // Switches the bar to emoji mode with the face icon highlighted; onFaceClick
                    // then opens or closes the panel.
                    isFace = true;
                    pic_layout.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.VISIBLE);
                    reMore.setVisibility(View.GONE);
                    ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                    ivFace.setImageResource(R.drawable.ic_act_face_selected);
                    onFaceClick();
                    break;
                case R.id.ivPic:
                    // Closes the keyboard and the emoji panel and resets the state before the
                    // picture picker is reached through the permission check.
                    isFace = false;
                    closeSoftInput();
                    currentState = STATE_NONE_INPUT;
                    ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                    ivFace.setImageResource(R.drawable.ic_act_face);
                    mEmojiFl.setVisibility(View.GONE);
                    requestMorePermissions();
                    break;
                case R.id.tvCai:
                case R.id.ivCai:
                    // Like_type "2" means already disliked: the dislike is withdrawn and "3" is
                    // sent. Otherwise a dislike is added and "2" is sent, with any earlier like
                    // removed. Example: liked, with 10 likes and 3 dislikes, then a dislike tap
                    // gives 9 likes, 4 dislikes and type "2".
                    if (dynamicBean.getLike_type().equals("2")) {//已点踩
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        dynamicBean.setDislike_count(String.valueOf(Integer.parseInt(dynamicBean.getDislike_count()) - 1));
                        tvCai.setText(dynamicBean.getDislike_count());
                        tvCai.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
                        dynamicBean.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "3");
                    } else {//点踩
                        ivCai.startAnimation(anim);
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        dynamicBean.setDislike_count(String.valueOf(Integer.parseInt(dynamicBean.getDislike_count()) + 1));
                        tvCai.setText(dynamicBean.getDislike_count());
                        tvDz.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
                        tvCai.setTextColor(getResources().getColor(R.color.red_F95D7B));
                        if (dynamicBean.getLike_type().equals("1")) {//点赞点到点踩
                            dynamicBean.setLike_count(String.valueOf(Integer.parseInt(dynamicBean.getLike_count()) - 1));
                            tvDz.setText(dynamicBean.getLike_count());
                        }
                        dynamicBean.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "2");
                    }
                    // fabulousModel is refreshed after either branch, so it already holds the new
                    // type when onLikeActSuccess checks it.
                    setFabulousData(dynamicBean.getId(), dynamicBean.getLike_type(), dynamicBean.getLike_count(), dynamicBean.getDislike_count());
                    break;
                case R.id.tvDz:
                case R.id.ivDz:

                    // Like_type "1" means already liked: "3" is sent and the count is read from
                    // tvDz minus one. Otherwise "1" is sent, the like count goes up and any
                    // earlier dislike is removed. Example: disliked, with 10 likes and 4 dislikes,
                    // then a like tap gives 11 likes, 3 dislikes and type "1".
                    if (dynamicBean.getLike_type().equals("1")) {//已点赞
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        dynamicBean.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(dynamicBean.getLike_count());
                        tvDz.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        tvCai.setText(dynamicBean.getDislike_count());
                        tvCai.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
                        dynamicBean.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setTextColor(getResources().getColor(R.color.red_F95D7B));
                        dynamicBean.setLike_count(String.valueOf(Integer.parseInt(dynamicBean.getLike_count()) + 1));
                        tvDz.setText(dynamicBean.getLike_count());
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        tvCai.setTextColor(getResources().getColor(R.color.blue_9AAFBC));

                        if (dynamicBean.getLike_type().equals("2")) {//点踩点到点赞
                            dynamicBean.setDislike_count(String.valueOf(Integer.parseInt(dynamicBean.getDislike_count()) - 1));
                            tvCai.setText(dynamicBean.getDislike_count());
                        }
                        dynamicBean.setLike_type("1");

                    }
                    setFabulousData(dynamicBean.getId(), dynamicBean.getLike_type(), dynamicBean.getLike_count(), dynamicBean.getDislike_count());
                    break;
                case R.id.reAudio://点击语音
                    // Any playback already running is stopped before this one starts.
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }
                    // The play icon is swapped for an animated drawable and started; the cast
                    // expects bg_play_voice_message to be an AnimationDrawable.
                    ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                    final AnimationDrawable drawable = (AnimationDrawable) ivAudioPlay.getDrawable();
                    drawable.start();

                    // The audio path is made into a full URL. When playback ends, the callback is
                    // posted to the icon's thread, which stops the animation and shows the playing
                    // icon.
                    UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(dynamicBean.getAudio()), () -> ivAudioPlay.post(() -> {
                        if (drawable != null) {
                            drawable.stop();
                            ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
                        }
                    }));
                    break;
                case R.id.ivTopDelete:
                case R.id.deleteBtn:
                    // Deletion waits for confirmation. The request carries the item id, and
                    // onDeleteActSuccess posts DYN_DELETE and closes the screen.
                    AlertUtil.alertDialog(this, getResources().getString(R.string.del_dyn_title_txt), getResources().getString(R.string.del_dyn_content_txt), new DialogInterface.OnClickListener() {
                        @SingleClick(0)
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            createActPresenter.dynDelete("application/x-www-form-urlencoded", "", dynamicBean.getId() + "");
                        }
                    });
                    break;
                case R.id.group_layout://点击我的群组
                    // Checks the group's status first; onGroupStatusSuccess either opens its chat
                    // or reports that it is gone.
                    groupStatusPresenter.groupStatu("", dynamicBean.getGroup_id() + "");
                    break;
                case R.id.tvSend:
                    // Same steps as the keyboard send action in initView.
                    if (editComment.getText().toString().trim().length() > 0) {
                        hideSoftInput();
                        createCommentPresenter.CreateComment("application/x-www-form-urlencoded", dynId, editComment.getText().toString().trim(), "", "", 0L);
                        editComment.getText().clear();
                        tvSend.setVisibility(View.GONE);
                        reMore.setVisibility(View.VISIBLE);
                    } else {
                        showToast("评论内容不能为空");
                    }
                    break;
                case R.id.ivShare:
                case R.id.ivBottomShare:
                    share();
                    break;
                case R.id.iv_back:
                    finish();
                    break;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Caps the comment at 200 characters. Pasting 250 characters deletes positions 200 to
            // 250, and the change that deletion causes brings the watcher back with exactly 200,
            // so the check ends there.
            if (s.length() > 200) {
                showToast("请输入200以内字数");
                s.delete(200, s.length());
            }
        }

        @Override
        public void loading(boolean pull) {
            // The presenters call this with true to show the loading view and false to remove it.
            if (pull) {
                showLoading();
            } else {
                cancelLoading();
            }
        }


        @Override
        public void onArtDestoySuccess(ArtDestoryModel artDestoryModel) {
            if (artDestoryModel != null) {
                // Only errcode 0 removes the row at clickLongPosition, lowers the count and posts
                // DELETE_COMMENT with dynId and the new count.
                if (artDestoryModel.getErrcode() == 0) {
                    commentAdapter.remove(clickLongPosition);
                    commentCount--;
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_COMMENT, null, dynId, String.valueOf(commentCount)));
                }
            }
        }

        @Override
        public void onArtDestoyFailure(String msg) {
            showToast("删除失败");
        }

        @Override
        public void onStoreSuccess(StateModel stateModel) {
            if (stateModel != null && stateModel.getErrcode() == 0 || stateModel.getErrcode() == 20031) {//收藏
                showToast("已收藏");
            }
        }

        @Override
        public void onStoreFailure(String msg) {
            showToast("收藏失败");
        }

        @Override
        public void onCancelStoreSuccess(StateModel stateModel) {
        }

        @Override
        public void onGroupStatusSuccess(GroupStatusModelV2 model) {
            if (model != null) {
                // Data 0 means the group no longer exists, so a toast appears and EDIT_GROUP is
                // posted; any other value opens the group's chat.
                if (model.getErrcode() == 0) {
                    if (model.getData() == 0) {//群组删除
                        showToast("群组已消失");
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
                    } else {
                        RouteManager.getInstance().toChat(this, dynamicBean.getGroup_id() + "");
                    }
                }
            }
        }

        @Override
        public void onGroupStatusFailure(String msg) {
        }

        @Override
        public void onDetailSuccess(ShowListModel showListModel) {
            // Two parts run for each response: the header, only for page 1, and then the comment
            // list for every page.
            if (showListModel != null) {
                if (showListModel.getErrcode() == 0) {
                    if (showListModel.getData() != null) {
                        ShowListModel.DataBean dataBean = showListModel.getData();
                        if (page == 1) {
                            // The share model and dynamicBean are replaced only by page 1, so
                            // later pages never change the header or the item's state.
                            shareInfoModel2 = shareData(showListModel);//分享
                            dynamicBean = dataBean.getDynamic();
                            if (dataBean.getComment() != null) {
                                // The server total is taken when comments are present; otherwise
                                // the count starts at 0.
                                commentCount = dataBean.getComment().getCommentTotalCount();
                            } else {
                                commentCount = 0;
                            }

                            userNameTv.setText(dynamicBean.getNickname());
                            tvTopName.setText(dynamicBean.getNickname());
                            publishTimeTv.setText(AgeUtil.getAddTime(String.valueOf(dynamicBean.getAddtime())));
                            tvTopTime.setText(AgeUtil.getAddTime(String.valueOf(dynamicBean.getAddtime())));

                            // Both avatar views load the same thumbnail. The application context
                            // ties these requests to the app rather than to this screen.
                            Glide.with(getApplicationContext())
                                    .load(dynamicBean.getAvatar_thumbnail())
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_main_default)
                                            .error(R.drawable.ic_main_default))
                                    .into(cTopImageView);

                            Glide.with(getApplicationContext())
                                    .load(dynamicBean.getAvatar_thumbnail())
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_main_default)
                                            .error(R.drawable.ic_main_default))
                                    .into(user_avatar);
                            tvDz.setText(dynamicBean.getLike_count());
                            tvCai.setText(dynamicBean.getDislike_count());
                            replayTv.setText(String.format("全部回复(%d)", commentCount));
                            // Like_type picks the icons and colors: "1" highlights like, "2"
                            // highlights dislike, and any other value shows both as neutral.
                            if (dynamicBean.getLike_type().equals("1")) {
                                ivCai.setImageResource(R.drawable.ic_act_cai);
                                ivDz.setImageResource(R.drawable.ic_act_has_dz);
                                tvCai.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
                                tvDz.setTextColor(getResources().getColor(R.color.red_F95D7B));
                            } else if (dynamicBean.getLike_type().equals("2")) {
                                ivCai.setImageResource(R.drawable.ic_act_has_cai);
                                ivDz.setImageResource(R.drawable.ic_act_dz);
                                tvCai.setTextColor(getResources().getColor(R.color.red_F95D7B));
                                tvDz.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
                            } else {
                                ivCai.setImageResource(R.drawable.ic_act_cai);
                                ivDz.setImageResource(R.drawable.ic_act_dz);
                                tvCai.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
                                tvDz.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
                            }

                            setFabulousData(dynamicBean.getId(), dynamicBean.getLike_type(), dynamicBean.getLike_count(), dynamicBean.getDislike_count());

                            // Own items show delete buttons, and other people's items show follow
                            // buttons.
                            setFollowBtnState();
                            // The content kind is chosen from the data. No group and no audio
                            // gives text with images; any audio gives the audio row, even when a
                            // group id is set; otherwise a non-zero group id gives the group card.
                            if (dynamicBean.getGroup_id() == 0 && TextUtils.isEmpty(dynamicBean.getAudio())) {
                                img_layout.setVisibility(View.VISIBLE);
                                reAudio.setVisibility(View.GONE);
                                group_layout.setVisibility(View.GONE);
                                // Literal backslash-n pairs in the content are turned into real
                                // line breaks.
                                publishContentTv.setText(dynamicBean.getContent().replace("\\n", "\n"));

                                // Sized image entries are used when the list is present; an empty
                                // list hides the grid.
                                if (dynamicBean.getIm_hd_arr() != null) {
                                    if (dynamicBean.getIm_hd_arr().size() == 0) {
                                        nineGridView.setVisibility(View.GONE);
                                    } else {
                                        nineGridView.setVisibility(View.VISIBLE);

                                        List<ImageInfo> imageInfo = new ArrayList<>();
                                        for (int i = 0; i < dynamicBean.getIm_hd_arr().size(); i++) {
                                            ImageInfo info = new ImageInfo();
                                            // The thumbnail is the full URL with a style query
                                            // appended, and the large image is the plain URL.
                                            info.thumbnailUrl = dynamicBean.getIm_hd_arr().get(i).getUrl() + "?x-oss-process=style/thumbnail";
                                            info.bigImageUrl = dynamicBean.getIm_hd_arr().get(i).getUrl();
                                            // A blank width or height parses as 0 instead of
                                            // failing.
                                            info.imageWidth = Integer.parseInt(TextUtils.isEmpty
                                                    (dynamicBean.getIm_hd_arr().get(i).getWidth()) ? "0" : dynamicBean.getIm_hd_arr().get(i).getWidth());
                                            info.imageHeight = Integer.parseInt(TextUtils.isEmpty
                                                    (dynamicBean.getIm_hd_arr().get(i).getHeight()) ? "0" : dynamicBean.getIm_hd_arr().get(i).getHeight());
                                            info.format = dynamicBean.getIm_hd_arr().get(i).getFormat();
                                            imageInfo.add(info);
                                        }

                                        nineGridView.setAdapter(new NineGridViewClickAdapter(this, imageInfo));
                                    }
                                } else {
                                    // Otherwise two comma-separated strings are paired by index.
                                    // For example, thumbnails "a,b" and large images "A,B" give
                                    // two entries, a with A and b with B, so the second string
                                    // needs at least as many parts as the first.
                                    if (dynamicBean.getImg_thumbnail().equals("")) {
                                        nineGridView.setVisibility(View.GONE);
                                    } else {
                                        String imgThumbnail = dynamicBean.getImg_thumbnail();
                                        String img_hd = dynamicBean.getImg_hd();
                                        String[] ImgArray = imgThumbnail.split(",");
                                        String[] imgHdArray = img_hd.split(",");

                                        List<String> imgList = Arrays.asList(ImgArray);
                                        List<String> imgDetail0List = Arrays.asList(imgHdArray);
                                        if (imgList.size() == 0) {
                                            nineGridView.setVisibility(View.GONE);
                                        } else {
                                            nineGridView.setVisibility(View.VISIBLE);
                                            List<ImageInfo> imageInfo = new ArrayList<>();
                                            for (int i = 0; i < imgList.size(); i++) {
                                                ImageInfo info = new ImageInfo();
                                                info.thumbnailUrl = imgList.get(i);
                                                info.bigImageUrl = imgDetail0List.get(i);
                                                imageInfo.add(info);
                                            }
                                            nineGridView.setAdapter(new NineGridViewClickAdapter(this, imageInfo));
                                        }
                                    }
                                }
                            } else {
                                if (!TextUtils.isEmpty(dynamicBean.getAudio())) {//语音
                                    img_layout.setVisibility(View.GONE);
                                    reAudio.setVisibility(View.VISIBLE);
                                    group_layout.setVisibility(View.GONE);
                                    // The length is shown as seconds followed by a double quote,
                                    // for example 12 becomes 12".
                                    tvAudioTime.setText(String.format("%d\"", dynamicBean.getAudio_seconds()));
                                } else {
                                    if (dynamicBean.getGroup_id() != 0) {//群组
                                        img_layout.setVisibility(View.GONE);
                                        reAudio.setVisibility(View.GONE);
                                        group_layout.setVisibility(View.VISIBLE);
                                        tvGroupName.setText(dynamicBean.getGroup_name());
                                        groupContentTv.setText(dynamicBean.getContent().replace("\\n", "\n"));
                                        // The details text fills the group count line, and the
                                        // group avatar is loaded with the application context.
                                        tvGroupNum.setText(dynamicBean.getDetails());
                                        Glide.with(UP72Application.up72Application)
                                                .load(dynamicBean.getGroup_avatar_hd())
                                                .apply(new RequestOptions()
                                                        .centerCrop()
                                                        .placeholder(R.drawable.ic_main_default)
                                                        .error(R.drawable.ic_main_default))
                                                .into(group_avatar);
                                    }
                                }
                            }

                        }
                        if (dataBean.getComment() != null) {
                            if (dataBean.getComment().getCommentList() != null) {
                                List<CommentListBean> commentListBeans = dataBean.getComment().getCommentList();
                                // Page 1 clears the list and either fills it or shows the empty
                                // prompt. Later pages append, or mark the end when a page is
                                // empty, and then close the footer's loading state with the number
                                // received.
                                if (page == 1) {
                                    commentAdapter.clear();
                                    if (commentListBeans.size() > 0) {
                                        layout_comment_prompt.setVisibility(View.GONE);
                                        commentAdapter.replaceAll(commentListBeans);
                                    } else {
                                        layout_comment_prompt.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (commentListBeans.size() > 0) {
                                        commentAdapter.addAll(commentListBeans);
                                    } else {
                                        recyclerView.setNoMore(true);
                                    }
                                    recyclerView.refreshComplete(commentListBeans.size());
                                }
                            }
                        }
                    }
                }

            }
        }

        @Override
        public void onDetailFailure(String msg) {
            // Only paging failures are undone. For example, if page 3 fails, page goes back to 2,
            // so the next scroll asks for page 3 again, and the footer stops loading.
            if (page > 1) {
                page--;
                recyclerView.refreshComplete(limit);
            }
        }

        /**
         * 判断关注按钮的显示状态
         */
        private void setFollowBtnState() {
            // An item counts as the user's own only when dyuid is non-empty and equals the
            // signed-in uid. For other items, is_follow "0" shows visible follow buttons and any
            // other value shows followed buttons that stay hidden.
            if (!TextUtils.isEmpty(dyuid) && dyuid.equals(UserManagerV2.getInstance().getV2Uid())) {
                deleteBtn.setVisibility(View.VISIBLE);
                ivTopDelete.setVisibility(View.VISIBLE);
                tvTopJoin.setVisibility(View.GONE);
                joinBtn.setVisibility(View.GONE);
            } else {
                deleteBtn.setVisibility(View.GONE);
                ivTopDelete.setVisibility(View.GONE);
                tvTopJoin.setVisibility(View.VISIBLE);
                joinBtn.setVisibility(View.VISIBLE);
                if (dynamicBean.getIs_follow().equals("0")) {//未关注
                    setFollowResource(joinBtn, R.drawable.bg_follow_btn, R.color.blue_02DCE3, "关注", View.VISIBLE);
                    setFollowResource(tvTopJoin, R.drawable.bg_follow_btn, R.color.blue_02DCE3, "关注", View.VISIBLE);
                } else {
                    setFollowResource(joinBtn, R.drawable.bg_group_has_join, R.color.blue_02DCE3, "已关注", View.INVISIBLE);
                    setFollowResource(tvTopJoin, R.drawable.bg_group_has_join, R.color.blue_02DCE3, "已关注", View.INVISIBLE);
                }
            }
        }

        /**
         * resourceId1 is the background drawable and resourceId2 a color resource that is resolved
         * before use.
         */
        private void setFollowResource(TextView mTextView, int resourceId1, int resourceId2, String followName, int
                visibility) {
            mTextView.setBackgroundResource(resourceId1);
            mTextView.setTextColor(getResources().getColor(resourceId2));
            mTextView.setText(followName);
            mTextView.setVisibility(visibility);
        }


        @Override
        public void onDeleteActSuccess(StateModel model) {
            if (model != null) {
                // On errcode 0, other screens are told which item was deleted and this screen
                // closes.
                if (model.getErrcode() == 0) {
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_DELETE, null, dynamicBean.getId()));
                    finish();
                }
            }
        }

        @Override
        public void onDeleteActFailure(String msg) {

        }


        /**
         * 分享
         */
        public ShareInfoModel2 shareData(ShowListModel showListModel) {
            // The uid comes from the intent extra rather than the response, the image is the
            // thumbnail string as received, and both share and report types are set to 2.
            ShareInfoModel2 shareInfoModel2 = new ShareInfoModel2();
            int Id = showListModel.getData().getDynamic().getId();
            String Uid = dyuid;
            String Audio = showListModel.getData().getDynamic().getAudio();
            String ImgUrl = showListModel.getData().getDynamic().getImg_thumbnail();
            String content = showListModel.getData().getDynamic().getContent();
            String nickname = showListModel.getData().getDynamic().getNickname();

            shareInfoModel2.setId(String.valueOf(Id));
            shareInfoModel2.setUid(Uid);
            shareInfoModel2.setContent(content);
            shareInfoModel2.setImageUrl(ImgUrl);
            shareInfoModel2.setAudioUrl(Audio);
            shareInfoModel2.setNickName(nickname);
            shareInfoModel2.setCollectId(collectId);
            shareInfoModel2.setShareType(2);
            shareInfoModel2.setReportType(2);
            return shareInfoModel2;
        }

        @Override
        public void onRemoveUserSuccess(RemoveUserModel model) {
            if (model != null) {
                // Posts USER_STAR with "0" for the author whenever a reply object arrives, without
                // checking errcode.
                showToast("取消关注");
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, dyuid, "0"));
            }
        }

        @Override
        public void onRemoveUserFailure(String msg) {
        }


        @Override
        public void onAddUserSuccess(AddUserModel model) {
            if (model != null) {
                // Posts USER_STAR with "1" so other screens can mark the author as followed.
                if (model.getErrcode() == 0) {
                    showToast("关注成功");
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, dyuid, "1"));
                }
            }
        }

        @Override
        public void onAddUserFailure(String msg) {
        }

        @Override
        public void onCreateCommentSuccess(CommentCreateModel model) {
            if (model != null) {
                if (model.getErrcode() == 0) {
                    // The empty prompt is hidden only when this comment is the first in the list.
                    if (commentAdapter.getDataList().size() == 0) {
                        layout_comment_prompt.setVisibility(View.GONE);
                    }
                    // The new comment goes to the end of the list. The reply count and the COMMENT
                    // event then use commentCount, raised by one.
                    commentAdapter.getDataList().add(commentAdapter.getDataList().size(), translteData(model));
                    commentAdapter.notifyItemInserted(commentAdapter.getDataList().size() - 1);
                    commentCount++;
                    replayTv.setText(String.format("全部回复(%d)", commentCount));
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT, null, dynId, String.valueOf(commentCount)));
                    // The box is cleared again here, after the server accepts the comment.
                    editComment.setText("");
                }
            }
        }

        @Override
        public void onCreateCommentFailure(String msg) {

        }

        @Override
        public void onLikeActSuccess(ArtLikeModel model) {
            if (model != null) {
                if (model.getErrcode() == 0) {
                    // The like animation plays only when the recorded type is "1", that is after
                    // adding a like, not after a dislike or a withdrawal. The FABULOUS event is
                    // posted in every errcode 0 case.
                    if (fabulousModel.getType().equals("1")) {
                        lottie_like.setVisibility(View.VISIBLE);
                        lottie_like.playAnimation();
                    }
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.FABULOUS, null, fabulousModel));
                }
            }
        }

        @Override
        public void onLikeActFailure(String msg) {
        }

        /**
         * 转换评论
         */
        private CommentListBean translteData(CommentCreateModel model) {
            // Copies the created comment into the list's row type, turning the numeric id and uid
            // into strings.
            CommentListBean commentListBean = new CommentListBean();
            CommentCreateModel.DataBean dataBean = model.getData();

            commentListBean.setAddtime(dataBean.getAddtime());
            commentListBean.setAvatar_hd(dataBean.getAvatar_hd());
            commentListBean.setAvatar_thumbnail(dataBean.getAvatar_thumbnail());
            commentListBean.setBirthday(dataBean.getBirthday());
            commentListBean.setComment_content(dataBean.getComment_content());
            commentListBean.setComment_uid(dataBean.getComment_uid());
            commentListBean.setGender(dataBean.getGender());
            commentListBean.setId(String.valueOf(dataBean.getId()));
            commentListBean.setComment_img_hd(dataBean.getComment_img_hd());
            commentListBean.setComment_img_thumbnail(dataBean.getComment_img_thumbnail());
            commentListBean.setIs_like(dataBean.getIs_like());
            commentListBean.setLike_count(dataBean.getLike_count());
            commentListBean.setNickname(dataBean.getNickname());
            commentListBean.setReply_content(dataBean.getReply_content());
            commentListBean.setReply_count(dataBean.getReply_count());
            commentListBean.setUid(String.valueOf(dataBean.getUid()));
            return commentListBean;

        }


        private void requestMorePermissions() {
            // With permission granted the picker opens at once. Either kind of refusal asks again,
            // and the answer arrives in onRequestPermissionsResult.
            PermissionUtils.checkMorePermissions(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    setLoaderImageConfig();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    PermissionUtils.requestMorePermissions(ActNewDetailsActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    PermissionUtils.requestMorePermissions(ActNewDetailsActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
                }
            });
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            switch (requestCode) {
                // After the system dialog, a grant opens the picker and a plain refusal closes the
                // screen. A permanent refusal shows a settings dialog, and both of its buttons
                // also close the screen.
                case PermissionUtils.REQUEST_CODE_PERMISSIONS:
                    PermissionUtils.onRequestMorePermissionsResult(ActNewDetailsActivity.this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
                        @Override
                        public void onHasPermission() {
                            setLoaderImageConfig();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            finish();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            PermissionUtils.getInstance().showToAppSettingDialog(ActNewDetailsActivity.this, permission, (dialog, which) -> {
                                PermissionUtils.toAppSetting();
                                finish();
                            }, (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            });
                        }
                    });
                    break;
            }
        }


        /**
         * 弹出键盘
         */
        private void showSoftInput() {
            // Focus is taken before the keyboard is requested, and the emoji panel is hidden 100
            // ms later.
            editComment.requestFocus();
            new Handler().postDelayed(() -> mEmojiFl.setVisibility(View.GONE), 100);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(editComment, 0);
        }

        //收起键盘
        public void hideSoftInput() {
            // Hides the keyboard for the comment box and drops its focus.
            InputMethodManager imm =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
            editComment.clearFocus();
        }

        @Override
        public void onClickEvent(ClickEvent clickEvent) {
            // The base class handles the event first. NEW_COMMENT adds a comment made elsewhere to
            // the end of the list and sets the reply count from the list size rather than
            // commentCount. DYN_DELETE closes this screen.
            super.onClickEvent(clickEvent);
            ClickEvent.Type eventType = clickEvent.type;
            switch (eventType) {
                case NEW_COMMENT:
                    if (commentAdapter.getDataList().size() == 0) {
                        layout_comment_prompt.setVisibility(View.GONE);
                    }
                    CommentCreateModel commentCreateModel = (CommentCreateModel) clickEvent.data;
                    commentAdapter.getDataList().add(commentAdapter.getDataList().size(), translteData(commentCreateModel));
                    commentAdapter.notifyItemInserted(commentAdapter.getDataList().size());
                    ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                    ivFace.setImageResource(R.drawable.ic_act_face);
                    replayTv.setText(String.format("全部回复(%s)", commentAdapter.getDataList().size()));
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT, null, dynId, String.valueOf(commentAdapter.getDataList().size())));
                    editComment.setText("");

                    break;
                case COMMENT_FABULOUS://点赞评论回调刷新本地
                    // Writes the like count and like state from the event into the row stored in
                    // clickPosition, then redraws that row.
                    if (commentAdapter.getDataList().get(clickPosition) != null) {
                        CommentListBean commentListBean = commentAdapter.getDataList().get(clickPosition);
                        FabulousModel data = (FabulousModel) clickEvent.data;
                        commentListBean.setLike_count(data.getLike_count());
                        commentListBean.setIs_like(data.getType());
                        commentAdapter.notifyItemChanged(clickPosition);
                    }
                    break;
                case DYN_DELETE:
                    finish();
                    break;
            }
        }

        @Override
        public void onCommentItemLongClick(int position, ImageInfo info) {
            // Long press on an image inside a comment. The owner check matches the one for row
            // long presses, and both menus add saving the pressed image.
            clickLongPosition = position;
            String llUid = UserManagerV2.getInstance().getV2Uid();
            if (commentAdapter.getDataList().get(position).getUid().equals(llUid) ||
                    commentAdapter.getDataList().get(position).getComment_uid().equals(llUid)) {
                FgLZPicDialog lzPicDialog = new FgLZPicDialog();
                lzPicDialog.show(getSupportFragmentManager(), "FgLZPicDialog");
                lzPicDialog.setListener((longClickType, operateType) -> {
                    switch (operateType) {
                        case STORE://收藏
                            storeArtPresenter.storeArt("application/x-www-form-urlencoded", "", String.valueOf(commentAdapter.getDataList().get(clickLongPosition).getId()));
                            break;
                        case DEL_FLOOR://删除
                            artDestoyPresenter.artV2Destoy("application/x-www-form-urlencoded", "", String.valueOf(commentAdapter.getDataList().get(position).getId()));
                            break;
                        case SAVE_PIC://保存
                            savePic(info.bigImageUrl);
                            break;
                        default:
                            break;
                    }
                });
            } else {
                FgOtherPicDialog otherPicDialog = new FgOtherPicDialog();
                otherPicDialog.show(getSupportFragmentManager(), "FgOtherPicDialog");
                otherPicDialog.setListener((longClickType, operateType) -> {
                    switch (operateType) {
                        case SAVE_PIC://保存
                            savePic(info.bigImageUrl);
                            break;
                        case STORE://收藏
                            storeArtPresenter.storeArt("application/x-www-form-urlencoded", "", String.valueOf(commentAdapter.getDataList().get(position).getId()));
                            break;
                        case REPORT_FLOOR://举报，跳转到举报页面
                            ReportModel model = new ReportModel();
                            model.setReport_type(2);
                            model.setReported_id(String.valueOf(commentAdapter.getDataList().get(position).getId()));
                            model.setReported_uid(commentAdapter.getDataList().get(position).getComment_uid());
                            RouteManager.getInstance().toShareReport(this, model);

                            break;
                        default:
                            break;
                    }
                });
            }
        }

        private void savePic(String url) {
            // The image is loaded as a bitmap through the application context and handed to
            // saveImage once it is ready.
            Glide.with(UP72Application.up72Application)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            saveImage(resource);
                        }
                    });
        }

        /**
         * The name is JPEG_down plus the current time in milliseconds, and FileOutputStream
         * replaces an earlier file with the same name. Files go to the sandan folder under the
         * shared Pictures directory.
         */
        private void saveImage(Bitmap finalBitmap) {
            //生成随机数防止重复
            String fileName = "JPEG_down" + System.currentTimeMillis() + ".jpg";
            //准备存储文件夹
            File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sandan");
            // The folder is used when it already exists or mkdirs creates it; if neither holds,
            // nothing is saved and no message appears.
            boolean isDirectoryCreated = myDir.exists();
            if (!isDirectoryCreated) {
                isDirectoryCreated = myDir.mkdirs();
            }

            if (isDirectoryCreated) {
                //创建文件并获取绝对路径
                File file = new File(myDir, fileName);
                String filePath = file.getAbsolutePath();
                //使用FileOutputStream创建文件输出流，进行保存
                try (OutputStream outputStream = new FileOutputStream(file)) {
                    // Writes the bitmap as a JPEG at quality 100. Any failure shows a toast and
                    // returns before the gallery is told.
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("保存失败");
                    return;
                }
                //刷新相册
                galleryAddPic(filePath);
                showToast("已保存");
            }

        }

        private void galleryAddPic(String path) {
            // Broadcasts a media scan request for the saved file's URI so gallery apps can list
            // the picture.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(path);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            sendBroadcast(mediaScanIntent);
        }
    }
