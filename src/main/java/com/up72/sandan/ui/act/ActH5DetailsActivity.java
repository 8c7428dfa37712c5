/*
 * Shows one dynamic (a user post) by loading an H5 page into a WebView and feeding it data through
 * the WebViewUtil singleton, while native views handle the header, the like and dislike buttons,
 * the comment bar, the emoji panel and image picking. setWebView loads the page and attaches a
 * WebViewClient whose onPageFinished pushes preset data and asks ActDetailPresenter for page 1, so
 * initData must have created the presenters and read dynId and dyuid by the time the page
 * finishes. onDetailSuccess fills the header, like state, share model and follow button from page
 * 1 and appends comment JSON for later pages. The presenter callbacks and onClickEvent keep the
 * page, the shared fields (page, sort, dynamicBean, fabulousModel, commentCount) and other screens
 * in step, mostly by posting ClickEvent objects on EventBus. A small state machine (currentState,
 * showView, keyHeight) switches the bottom area between the soft keyboard and the emoji panel.
 */
package com.up72.sandan.ui.act;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.leo.click.SingleClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.umeng.socialize.UMShareAPI;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.SystemUtils;
import com.up72.sandan.Constants;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.imagespickers.Image;
import com.up72.sandan.interfaces.SelectCallbackListener;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.CheckHostParams;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.CommentListBean;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.ReportModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.ArtDestoryModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.CommentCreateModel;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.artmodels.NewWestModel;
import com.up72.sandan.modeltest.artmodels.ShowListModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.ui.WebViewHelper;
import com.up72.sandan.ui.WebViewUtil;
import com.up72.sandan.ui.act.actlist.ActDetailContract;
import com.up72.sandan.ui.act.actlist.ActDetailPresenter;
import com.up72.sandan.ui.act.actlist.ArtDestoyContract;
import com.up72.sandan.ui.act.actlist.ArtV2DestoyPresenter;
import com.up72.sandan.ui.act.actlist.CommentReplyDelContract;
import com.up72.sandan.ui.act.actlist.CreateActContract;
import com.up72.sandan.ui.act.actlist.CreateActPresenter;
import com.up72.sandan.ui.act.actlist.CreateCommentCortract;
import com.up72.sandan.ui.act.actlist.CreateCommentPresenter;
import com.up72.sandan.ui.act.actlist.DelCommentReplyPresenter;
import com.up72.sandan.ui.act.actlist.GroupStatusContract;
import com.up72.sandan.ui.act.actlist.GroupStatusPresenter;
import com.up72.sandan.ui.act.actlist.LikeActContract;
import com.up72.sandan.ui.act.actlist.LikeActPresenter;
import com.up72.sandan.ui.act.actlist.LikeCommentContarct;
import com.up72.sandan.ui.act.actlist.LikeCommentPresenter;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.ui.chat.view.activity.BrowseMediaActivity;
import com.up72.sandan.ui.chat.view.adapter.EmojiAdapter;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.ui.dialog.FgReplyComment;
import com.up72.sandan.ui.dialog.FgSelectDialog;
import com.up72.sandan.ui.my.activity.ActStoreArtContract;
import com.up72.sandan.ui.my.activity.ActStoreArtPresenter;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.ui.my.activity.RemoveUserContract;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.EnglishCharFilter;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.utils.SystemUtil;
import com.up72.sandan.utils.TimeUtils;
import com.up72.sandan.utils.UMengStatisticsUtils;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.KeyRelativeLayout;
import com.up72.sandan.widget.NestedScrollWebView;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态
 */

public class ActH5DetailsActivity extends BaseActivity implements View.OnClickListener, TextWatcher, CreateActContract.DeleteView, CreateCommentCortract.View,
        LikeActContract.View, AddUserContract.View, RemoveUserContract.View, ArtDestoyContract.View, LikeCommentContarct.View,
        CommentReplyDelContract.View, ActDetailContract.View, ActStoreArtContract.View, KeyRelativeLayout.OnSoftKeyboardListener, GroupStatusContract.View {

    /**
     * Reports soft keyboard show and hide to onShown and onHidden once initListener registers this
     * activity as its listener.
     */
    @BindView(R.id.key_act_layout)
    KeyRelativeLayout keyRelativeLayout;
    /**
     * Height of the first keyboard onShown reports, 0 until then; show() sizes the emoji panel to
     * it so switching from keyboard to panel keeps the bottom area the same height.
     */
    private int keyHeight;
    private static final int STATE_NONE_INPUT = -1;
    private static final int STATE_SOFT_INPUT = 0;
    private static final int STATE_FACE_INPUT = 2;
    /**
     * Input state is one of STATE_NONE_INPUT (-1), STATE_SOFT_INPUT (0) or STATE_FACE_INPUT (2).
     * Any value other than STATE_NONE_INPUT counts as "bottom shown" for back handling.
     */
    private int currentState = STATE_NONE_INPUT;
    /**
     * Fallback panel height of 240dp in pixels, used by show() while keyHeight is still 0.
     */
    private static final int BOX_HEIGHT = UIUtils.getPxByDp(240);
    @BindView(R.id.fl_emoji)
    FrameLayout mEmojiFl;
    /**
     * Panel last opened through showView(); closeBox hides it, onShown collapses it under the
     * keyboard and onHidden reopens it when the keyboard closes for a panel switch.
     */
    private View showView;
    private ArtDestoyContract.ArtV2DestoryPresenter artDestoyPresenter;
    /**
     * Comment id awaiting deletion, set by deleteComment or a COMMENT_DELETE event and read in
     * onArtDestoySuccess.
     */
    private String delCommentId;
    /**
     * Mirror of the dynamic's current like state, refreshed after each like or dislike click and
     * on page 1; onLikeActSuccess reads its type and posts it, and reply dialogs receive it.
     */
    public FabulousModel fabulousModel = new FabulousModel();
    /**
     * Null until the first detail page arrives, so share() does nothing and reply dialogs get null
     * before then.
     */
    public ShareInfoModel2 shareInfoModel2;
    @BindView(R.id.content_del)
    ConstraintLayout del_layout;
    @BindView(R.id.content_ban)
    ConstraintLayout ban_layout;
    @BindView(R.id.iv_del_back)
    ImageView iv_del_back;
    @BindView(R.id.iv_ban_back)
    ImageView iv_ban_back;

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.skeleton)
    ConstraintLayout skeleton;


    private boolean isAudio; //是否音频正在播放
    /**
     * Set only when page 1 loads successfully; click handlers that read it check it for null
     * first, except the delete and group cases.
     */
    private ShowListModel.DataBean.DynamicBean dynamicBean;

    private String dynId;
    private String dyuid;
    private String uid;

    /**
     * 1-based page of comments; reset to 1 on page finish, refresh and sort change, incremented
     * before a load-more request and decremented again by onDetailFailure.
     */
    private int page = 1;

    @BindView(R.id.h5WebView)
    NestedScrollWebView h5WebView;


    /**
     * Page size sent with every detail request.
     */
    private int limit = 20;
    /**
     * addComment inserts a new comment at the top only when this is 1; other sorts append it at
     * the end.
     */
    private int sort = 1;//1： 最新 2： 爬楼 3： 只看楼主 4： 热门
    /**
     * Visibility mode sent as a string with every detail request; initData defaults it to 1 and
     * forces 5 when the viewer is the author.
     */
    private int visitType;
    private String visitIds;

    @BindView(R.id.h5RefreshLayout)
    TwinklingRefreshLayout h5RefreshLayout;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.cTopImageView)
    ImageView cTopImageView;
    @BindView(R.id.tvTopName)
    TextView tvTopName;
    @BindView(R.id.tvTopTime)
    TextView tvTopTime;
    @BindView(R.id.tvTopJoin)
    TextView tvTopJoin;
    @BindView(R.id.reTopInfo)
    RelativeLayout reTopInfo;
    @BindView(R.id.ivTopDelete)
    ImageView ivTopDelete;
    @BindView(R.id.editComment)
    EditText editComment;
    @BindView(R.id.ivDz)
    ImageView ivDz;
    @BindView(R.id.ivCai)
    ImageView ivCai;
    @BindView(R.id.tvDz)
    TextView tvDz;
    @BindView(R.id.tvCai)
    TextView tvCai;

    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivBottomShare)
    ImageView ivBottomShare;
    @BindView(R.id.ivFace)
    ImageView ivFace;
    @BindView(R.id.act_h5_emoji_delete)
    ImageView ivEmojiDelete;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.pic_layout)
    RelativeLayout pic_layout;
    @BindView(R.id.reMore)
    ConstraintLayout reMore;

    private Vibrator vibrator;
    /**
     * Pending comment like action, "1" for like or "3" for cancel, set before the request and
     * turned into "1" or "0" for the broadcast in onLikeCommentSuccess.
     */
    private String commentLike;
    /**
     * Id of the comment whose like request is in flight, sent with the COMMENT_FABULOUS event.
     */
    private String zanComId;
    private Animation anim;
    private ShowListModel.DataBean dataBean;
    private String collectId;
    /**
     * JSON of the list item passed in the "dynamic" extra, used to fill the header and page before
     * the detail request answers.
     */
    private String presetDynamic;
    /**
     * Creation time, paired with the destroy time in statisticsTime.
     */
    private String startTime;
    private WebSettings settings;
    private boolean isPush;

    /**
     * Presenters are all built in initData with this activity as their view, so every callback
     * below runs on this instance.
     */
    CreateActContract.CreateActPresenter createActPresenter;
    private CreateCommentCortract.CreateNewCommentPresenter createCommentPresenter;
    private AddUserContract.AddUserPresenter addUserPresenter;
    private LikeActContract.LikeActPresenter likeActPresenter;
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;
    private CommentReplyDelContract.DelCommentReplyPresenter delCommentReplyPresenter;
    private ActDetailContract.ActDetailPresenter actDetailPresenter;
    private ActStoreArtContract.MyStoreArtPresenter storeArtPresenter;
    private GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    /**
     * Total comment count from page 1, raised on each new comment and lowered on each deletion;
     * its new value travels in COMMENT and DELETE_COMMENT events.
     */
    private int commentCount;
    /**
     * Read from preferences in initView; sent inside the group status header string and handed to
     * the page in setWebDynamic.
     */
    private String access_token;
    /**
     * Snapshot taken before each optimistic like or dislike update so onLikeActFailure can restore
     * the exact earlier state; null until the first click.
     */
    private String prevLikeType;
    private String prevLikeCount;
    private String prevDislikeCount;


    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getContentView() {
        return R.layout.act_h5_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start of the viewing time that statisticsTime reports on destroy.
        startTime = TimeUtils.getNowTimeString();

        Log.e(getLocalClassName(), startTime);
    }

    /**
     * Passes the new night mode to the page; a uiMode with neither night flag set leaves the page
     * theme unchanged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
            case Configuration.UI_MODE_NIGHT_NO:
                WebViewUtil.getInstance().setTheme(false);
                // 日间模式
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                WebViewUtil.getInstance().setTheme(true);
                // 夜间模式
                break;
        }
    }

    /**
     * When the activity is reused, the new comment_id opens its reply dialog at once if that
     * comment is in the already loaded first page; the id is also kept so the next page-1 load
     * checks it again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        isPush = intent.getBooleanExtra("isPush", false);
        comment_id = intent.getStringExtra("comment_id");
        // Without loaded data nothing opens here, and onDetailSuccess handles the id on its next
        // page-1 load.
        if (!TextUtils.isEmpty(comment_id)) {
            if (dataBean != null && dataBean.getComment() != null) {
                for (CommentListBean commentListBean : dataBean.getComment().getCommentList()) {
                    if (commentListBean.getId().equals(comment_id)) {
                        sendFgReply(commentListBean);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Sets up the WebView first, then the emoji grid, credentials and comment field listeners; the
     * uid read here is the value initData compares dyuid against.
     */
    @Override
    protected void initView() {
        setWebView();
        initViewPager();

        access_token = PrefsUtils.read(this,"access_token","");
        uid = PrefsUtils.read(this,"uid","");
        // Vibrator used by naVibrate and naStopVibrate.
        vibrator = (Vibrator) ActH5DetailsActivity.this.getSystemService(ActH5DetailsActivity.this.VIBRATOR_SERVICE);
        // Shake animation played on the dislike icon when a dislike is added.
        anim = AnimationUtils.loadAnimation(this, R.anim.slight_shake);
        // Replaces any other filters on the field with one EnglishCharFilter built with 200.
        editComment.setFilters(new InputFilter[]{new EnglishCharFilter(200)});
        editComment.addTextChangedListener(this);
        // Returning false after sending leaves the IME's own handling of the action in place.
        editComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendComment();
            }
            return false;
        });
        //软键盘弹出隐藏监听
        editComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (SystemUtils.isKeyboardShown(ActH5DetailsActivity.this)) {
                    pic_layout.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.VISIBLE);
                    reMore.setVisibility(View.GONE);
                } else if (!isFace) {
                    // 关闭系统键盘，底部选择背景也恢复
                    pic_layout.setVisibility(View.GONE);
                    tvSend.setVisibility(View.GONE);
                    reMore.setVisibility(View.VISIBLE);

                }
            }
        });
        // Touching the field switches back to keyboard input and resets both icons; returning
        // false lets the EditText still place the cursor.
        editComment.setOnTouchListener((v, event) -> {
            isFace = false;
            showSoftInput();
            ivPic.setImageResource(R.drawable.ic_act_pic_normal);
            ivFace.setImageResource(R.drawable.ic_act_face);
            return false;
        });
        setlikeAnimation();
    }

    /**
     * Hides the like animation once it ends, so each like click in onLikeActSuccess starts it from
     * a hidden view.
     */
    private void setlikeAnimation() {
        lottie_like.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottie_like.cancelAnimation();
                lottie_like.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * True while the emoji panel is the chosen input; the global layout listener reads it to
     * decide whether to keep the send bar.
     */
    private boolean isFace;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_like;


    /**
     * Hides the emoji panel without touching currentState; sendComment calls it right after
     * closing the keyboard.
     */
    private void hideFaceClick() {
        isFace = false;
        mEmojiFl.setVisibility(View.GONE);
    }

    /**
     * Toggles the emoji panel: from STATE_FACE_INPUT it closes and returns to no input, from any
     * other state it opens through showView and enters STATE_FACE_INPUT.
     */
    public void onFaceClick() {
        if (currentState == STATE_FACE_INPUT) {
            currentState = STATE_NONE_INPUT;
            isFace = false;
            mEmojiFl.setVisibility(View.GONE);
        } else {
            isFace = true;
            showView(mEmojiFl);
            currentState = STATE_FACE_INPUT;
        }
    }

    /**
     * With no keyboard up the old panel closes and the new one shows at once; with the keyboard up
     * it only closes the keyboard, and onHidden shows showView later because onFaceClick has set
     * STATE_FACE_INPUT by then.
     */
    private void showView(View view) {
        if (currentState != STATE_SOFT_INPUT) {
            closeBox();
            show(view);
        } else {//接在关闭软键盘之后
            closeSoftInput();
        }
        // Assigned in both branches so the deferred onHidden call finds the right panel.
        showView = view;
    }

    /**
     * Called from onShown with showView, which may be null when no panel was ever opened.
     */
    private void hideViewFromSoft(View view) {
        if (view != null) {
            // 因为之前设置了实际的高度，所以软键盘状态切换的时候，需要先设定底部高度为1px
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = 1;
            view.setLayoutParams(params);
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                }
            });

        }
    }

    /**
     * Example: before any keyboard was measured the panel gets BOX_HEIGHT; after a keyboard of
     * 800px was seen it gets 800px.
     */
    private void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (keyHeight == 0) {
                params.height = BOX_HEIGHT;
            } else {
                params.height = keyHeight;
            }
            view.setLayoutParams(params);
        }
    }

    /**
     * Clearing focus as well means the next touch on the field refocuses it and reopens the
     * keyboard.
     */
    private void closeSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
        }
        editComment.clearFocus();
    }

    /**
     * Only hides the panel; showView stays set so onHidden or a later call can show it again.
     */
    private void closeBox() {
        if (showView != null) {
            showView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first height is kept and written under "keyboardHeight"; any open panel collapses
     * under the keyboard and the state becomes STATE_SOFT_INPUT.
     */
    @Override
    public void onShown(int keyboardHeight) {
        if (keyHeight == 0) {
            keyHeight = keyboardHeight;
            PrefsUtils.write(this, "keyboardHeight", keyboardHeight);
        }
        hideViewFromSoft(showView);
        currentState = STATE_SOFT_INPUT;
    }

    /**
     * Example: keyboard up, user taps the emoji icon, state becomes 2, the keyboard closes and
     * this reopens the emoji panel at keyHeight.
     */
    @Override
    public void onHidden() {
        //不是从其他面板切换
        if (currentState == STATE_SOFT_INPUT) {
            currentState = STATE_NONE_INPUT;
        } else if (currentState != STATE_NONE_INPUT) {
            //从其他面板过来的，展示对应高度的box
            show(showView);
        }
    }

    /**
     * True for both keyboard and emoji input, so back first closes whichever is open.
     */
    private boolean isBottomShow() {
        return currentState != STATE_NONE_INPUT;
    }

    /**
     * The state is reset before the keyboard closes so the onHidden that follows finds
     * STATE_NONE_INPUT and does not reopen the panel.
     */
    public void closeAllInput() {
        currentState = STATE_NONE_INPUT;
        closeSoftInput();
        closeBox();
    }

    /**
     * A back press with the keyboard or emoji panel open only closes them; the next one leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (isBottomShow()) {
            closeAllInput();
            return;
        }
        super.onBackPressed();
    }


    /**
     * The WebView is registered with the WebViewUtil singleton, through which every h5* call below
     * reaches the page.
     */
    private void setWebView() {
        h5WebView.loadUrl("https://h5.sample-host.example/app-h5/v1/#/dynamic-detail");

        WebViewUtil.getInstance().setmWebView(h5WebView);
        // The sd_app singleton, exposed to page scripts under that name in instanceView, is given
        // this activity as its context.
        sd_app.getInstance().setmContext(this, false);
        //实例化view
        instanceView();
    }

    /**
     * Turns on JavaScript, DOM storage, database and app cache for the page, then attaches the
     * WebViewClient through webLoadData.
     */
    @SuppressLint("JavascriptInterface")
    public void instanceView() {
        h5WebView.setBackgroundColor(getResources().getColor(R.color.transparent));
        h5WebView.setBackgroundResource(R.color.white);
        WebSettings settings = h5WebView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Page scripts reach the sd_app object under the name "sd_app".
        h5WebView.addJavascriptInterface(sd_app.getInstance(), "sd_app");
        //下面两个 对于html5的h5WebView处理
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // 设置 h5 缓存模式
        // 缓存路径，如果喜欢路径简洁，可以不设置
        String appCachePath = String.format("/data/data/%s/cache/webViewCache", "com.up72.sandan");
        settings.setAppCachePath(appCachePath);
        settings.setAppCacheEnabled(true);
        // LOAD_DEFAULT uses cached responses when valid and the network otherwise.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBlockNetworkImage(false);

        // Mixed content settings only exist from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //默认不可以加载混合内容，所以设置为兼容模式加载
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webLoadData();
    }

    private String comment_id;

    /**
     * Runs on every finished page load: pushes the "dynamic" extra to the page and header when
     * present, then sets the sort label, theme and device info.
     */
    private void setPresetData() {
        presetDynamic = getIntent().getStringExtra("dynamic");
        if (!TextUtils.isEmpty(presetDynamic)) {
            WebViewUtil.getInstance().setPresetDynamic(presetDynamic);
            // Hides the skeleton half a second after the preset data is pushed, so the page has
            // time to draw it.
            new Handler().postDelayed(() -> {
                skeleton.setVisibility(View.GONE);
            }, 500);
            // The extra is parsed as NewWestModel.DataBean.ListBean for the header's name, time
            // and avatar.
            NewWestModel.DataBean.ListBean bean = new Gson().fromJson(presetDynamic, NewWestModel.DataBean.ListBean.class);
            tvTopName.setText(bean.getNickname());
            tvTopTime.setText(AgeUtil.getAddTime(String.valueOf(bean.getAddtime())));
            Glide.with(getApplicationContext())
                    .load(bean.getAvatar_thumbnail())
                    .apply(new RequestOptions().centerCrop()
                            .placeholder(R.drawable.ic_main_default)
                            .error(R.drawable.ic_main_default)).into(cTopImageView);
        }
        // The label pushed here is the one sortCommentDialog pairs with sort 1.
        WebViewUtil.getInstance().h5SetDynamicSort("最新");
        WebViewUtil.getInstance().setTheme();
        WebViewUtil.getInstance().setDevice();
    }

    /**
     * Installs the client that reacts to page loads and link clicks in the detail page.
     */
    private void webLoadData() {
        h5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // Load errors are only logged; no retry or error view follows.
                Log.e(getLocalClassName(), errorCode + "------" + description + "--------" + failingUrl);
            }

            // Every navigation the page starts opens BrowserActivity with the target url and the
            // current page url as route; returning true keeps the detail page loaded.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CheckHostParams params = new CheckHostParams();
                params.setRoute(view.getUrl());
                startActivity(new Intent(getBaseContext(), BrowserActivity.class).putExtra("url", url).putExtra("params", params));

                return true;
            }

            @Override
            public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
                super.doUpdateVisitedHistory(webView, url, isReload);
            }

            // Runs after each finished page load. It pushes the preset data, then requests page 1
            // of the details when there is a network.
            @Override
            public void onPageFinished(WebView webView, String s) {
                setPresetData();

                // The end time is only logged, paired with the start logged in onCreate.
                String endTime = TimeUtils.getNowTimeString() + "-----endTime";
                Log.e(getLocalClassName(), endTime);
                // Offline, only a toast shows and no detail request is made.
                if (NetUtil.getNetWorkState(ActH5DetailsActivity.this) != NetUtil.NETWORK_NONE) {
                    page = 1;
                    actDetailPresenter.getActDetails(dyuid, dynId, page, limit, sort, String.valueOf(visitType), visitIds);
                } else {
                    showToast(getString(R.string.net_error_txt));
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }
        });

    }

    /**
     * Makes the field focusable again and opens the keyboard with emoji mode off.
     */
    public void editCommentFocus() {
        isFace = false;
        editComment.setFocusable(true);
        editComment.setFocusableInTouchMode(true);
        showSoftInput();
    }

    /**
     * Opens the reply bottom sheet for one comment with the current like model, share model, ids
     * and comment count; the share model is null before the first detail page loads.
     */
    public void sendFgReply(CommentListBean model) {
        FgReplyComment dialogFragment = FgReplyComment.newInstance(model, fabulousModel, shareInfoModel2, dyuid, dynId, commentCount);
        dialogFragment.show(getSupportFragmentManager(), "bottomsheet");
    }

    /**
     * Empty or null text is ignored.
     */
    public void copyText(String text) {
        if (!TextUtils.isEmpty(text)) {
            SystemUtil.copyText(text);
        }
    }

    /**
     * Routes all bar buttons to onClick, registers for keyboard events and sets up pull-to-refresh
     * and load-more around the WebView.
     */
    @Override
    protected void initListener() {
        ivDz.setOnClickListener(this);
        ivCai.setOnClickListener(this);
        tvCai.setOnClickListener(this);
        tvDz.setOnClickListener(this);
        ivFace.setOnClickListener(this);
        ivPic.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        iv_del_back.setOnClickListener(this);
        iv_ban_back.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivBottomShare.setOnClickListener(this);
        ivTopDelete.setOnClickListener(this);
        tvTopJoin.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        cTopImageView.setOnClickListener(this);
        tvTopName.setOnClickListener(this);
        ivEmojiDelete.setOnClickListener(this);
        keyRelativeLayout.setOnSoftKeyboardListener(this);
        ProgressLayout headerView = new ProgressLayout(this);
        h5RefreshLayout.setHeaderView(headerView);
        h5RefreshLayout.setFloatRefresh(true);
        h5RefreshLayout.setHeaderHeight(100);
        h5RefreshLayout.setMaxHeadHeight(200);
        h5RefreshLayout.setBottomHeight(40);
        // The refresh layout watches the WebView's scroll to decide when a pull refreshes or loads
        // more.
        h5RefreshLayout.setTargetView(h5WebView);
        h5RefreshLayout.setEnableLoadmore(true);
        h5RefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh goes back to page 1 and re-enables load more, which an empty later page
                // turns off.
                if (NetUtil.getNetWorkState(ActH5DetailsActivity.this) != NetUtil.NETWORK_NONE) {
                    page = 1;
                    h5RefreshLayout.setEnableLoadmore(true);
                    actDetailPresenter.getActDetails(dyuid, dynId, page, limit, sort, String.valueOf(visitType), visitIds);
                } else {
                    showToast(getResources().getString(R.string.net_error_txt));
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page number rises before the request and onDetailFailure lowers it again;
                // offline, only the spinner stops and page stays as it was.
                super.onLoadMore(refreshLayout);
                if (NetUtil.getNetWorkState(ActH5DetailsActivity.this) != NetUtil.NETWORK_NONE) {
                    page++;
                    actDetailPresenter.getActDetails(dyuid, dynId, page, limit, sort, String.valueOf(visitType), visitIds);
                } else {
                    h5RefreshLayout.finishLoadmore();
                    showToast(getString(R.string.net_error_txt));
                }
            }
        });

        // Example: at scrollY 150 the title shows; at 190 the author row replaces it.
        h5WebView.setOnScrollListener(scrollY -> {
            if (scrollY <= 189) {
                tvTitle.setVisibility(View.VISIBLE);
                reTopInfo.setVisibility(View.INVISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
                reTopInfo.setVisibility(View.VISIBLE);
            }
        });

        // A finger down on the page closes keyboard and emoji panel; returning false still passes
        // the touch to the WebView.
        h5WebView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                closeAllInput();
            }
            return false;
        });
        //滑动到顶部
        h5WebView.scrollTo(0, 0);

    }

    /**
     * Reads the target dynamic from the intent and builds the presenters; the "dyuid" extra must
     * be present because equals is called on it.
     */
    @Override
    protected void initData() {
        dynId = getIntent().getStringExtra("id");
        dyuid = getIntent().getStringExtra("dyuid");
        collectId = getIntent().getStringExtra("collectId");

        isPush = getIntent().getBooleanExtra("isPush", false);
        comment_id = getIntent().getStringExtra("comment_id");
        visitType = getIntent().getIntExtra("visitType", 1);
        //查看自己动态，设置权限；查看其他人动态（公开），
        visitType = dyuid.equals(uid) ? 5 : visitType;
        visitIds = getIntent().getStringExtra("visitIds");

        // Each presenter keeps this activity as its view and calls the matching callbacks below.
        delCommentReplyPresenter = new DelCommentReplyPresenter(this);
        artDestoyPresenter = new ArtV2DestoyPresenter(this);
        storeArtPresenter = new ActStoreArtPresenter(this);
        createCommentPresenter = new CreateCommentPresenter(this);
        createActPresenter = new CreateActPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        likeCommentPresenter = new LikeCommentPresenter(this);
        addUserPresenter = new AddUserPresenter(this);
        actDetailPresenter = new ActDetailPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);

    }


    /**
     * RecyclerView 适配器（表情）
     */
    @BindView(R.id.act_h5_recycler_emoji)
    RecyclerView recyclerViewEmoji;

    /**
     * Sets up an 8-column emoji grid whose taps append the emoji at the end of the field, not at
     * the cursor.
     */
    private void initViewPager() {
        // 表情适配器
        recyclerViewEmoji.setLayoutManager(new GridLayoutManager(ActH5DetailsActivity.this, 8));
        EmojiAdapter emojiAdapter = new EmojiAdapter();
        recyclerViewEmoji.setAdapter(emojiAdapter);
        emojiAdapter.setOnItemClickListener(new EmojiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String emoji) {
                editComment.append(emoji);
            }
        });
    }


    /**
     * Lets the user pick up to 9 images, with camera and preview, then opens ActCommentActivity
     * with the current text, type 2, this dynId and the picked paths.
     */
    @SuppressLint({"SimpleDateFormat", "StaticFieldLeak", "NewApi"})

    //单选与多选、显示拍照与不显示拍照可以配置
    private void setLoaderImageConfig() {
        ImagePicker.withMulti(new WeChatPresenter())//指定presenter
                .setMaxCount(9)//设置最大选择数量，为1时则为单选模式
                .mimeTypes(MimeType.ofImage())//显示的类型
                .showCamera(true)
                .setPreview(true)
                .pick(ActH5DetailsActivity.this, selectList -> {//结果
                    // A null result, as when picking is cancelled, opens nothing.
                    if (selectList == null) {
                        return;
                    }
                    ArrayList<Image> pics = new ArrayList<>();
                    for (ImageItem imageItem : selectList) {
                        Image image = new Image();
                        image.path = imageItem.path;
                        pics.add(image);
                    }
                    Intent intent = new Intent();
                    intent.setClass(ActH5DetailsActivity.this, ActCommentActivity.class);
                    intent.putExtra("content", editComment.getText().toString().trim());
                    intent.putExtra("type", 2);
                    intent.putExtra("dynId", dynId);
                    intent.putParcelableArrayListExtra("select_result", pics);
                    startActivity(intent);
                });
    }

    /**
     * Copies the given like state into fabulousModel, keeping it in step with dynamicBean after
     * each change.
     */
    private void setFabulousData(int id, String type, String like_count, String disLike_count) {
        fabulousModel.setId(id);
        fabulousModel.setType(type);
        fabulousModel.setLike_count(like_count);
        fabulousModel.setDisLike_count(disLike_count);
    }

    /**
     * Builds a CommentListBean from a create-comment response, turning id and uid into strings and
     * marking the comment as not deleted with is_del "0".
     */
    private CommentListBean translteData(CommentCreateModel model) {
        CommentListBean commentListBeans = new CommentListBean();
        CommentCreateModel.DataBean dataBean = model.getData();

        commentListBeans.setAddtime(dataBean.getAddtime());
        commentListBeans.setAvatar_hd(dataBean.getAvatar_hd());
        commentListBeans.setAvatar_thumbnail(dataBean.getAvatar_thumbnail());
        commentListBeans.setBirthday(dataBean.getBirthday());
        commentListBeans.setComment_content(dataBean.getComment_content());
        commentListBeans.setComment_uid(dataBean.getComment_uid());
        commentListBeans.setGender(dataBean.getGender());
        commentListBeans.setId(String.valueOf(dataBean.getId()));
        commentListBeans.setIs_del("0");
        commentListBeans.setFloor(dataBean.getFloor());
        commentListBeans.setComment_img_hd(dataBean.getComment_img_hd());
        commentListBeans.setComment_img_thumbnail(dataBean.getComment_img_thumbnail());
        commentListBeans.setComment_im_hd_arr(dataBean.getComment_img_hd_arr());
        commentListBeans.setIs_like(dataBean.getIs_like());
        commentListBeans.setLike_count(dataBean.getLike_count());
        commentListBeans.setNickname(dataBean.getNickname());
        commentListBeans.setReply_content(dataBean.getReply_content());
        commentListBeans.setReply_count(dataBean.getReply_count());
        commentListBeans.setUid(String.valueOf(dataBean.getUid()));
        return commentListBeans;
    }

    /**
     * Builds the share model from the detail response; the uid is the dyuid field, which
     * onDetailSuccess has already set from the response.
     */
    public ShareInfoModel2 shareData(ShowListModel model) {
        ShareInfoModel2 shareInfoModel = new ShareInfoModel2();
        int id = model.getData().getDynamic().getId();
        String uid = dyuid;

        String audio = model.getData().getDynamic().getAudio();
        String groupId = String.valueOf(model.getData().getDynamic().getGroup_id());

        String imgUrl = model.getData().getDynamic().getImg_thumbnail();
        String content = model.getData().getDynamic().getContent();
        String nickname = model.getData().getDynamic().getNickname();

        shareInfoModel.setId(String.valueOf(id));
        shareInfoModel.setUid(uid);
        shareInfoModel.setContent(content);
        shareInfoModel.setImageUrl(imgUrl);
        shareInfoModel.setAudioUrl(audio);
        shareInfoModel.setNickName(nickname);
        shareInfoModel.setCollectId(collectId);
        shareInfoModel.setGroupId(groupId);

        //获取宽高
        Video video = model.getData().getDynamic().getVideo();
        // Video width and height are set only when they are non-empty digit strings: "1280"
        // becomes 1280, "12.5" or null leaves the field unset.
        String video_width = video == null ? null : video.getVideo_width();
        String video_height = video == null ? null : video.getVideo_height();

        if (!TextUtils.isEmpty(video_width) && TextUtils.isDigitsOnly(video_width)) {
            shareInfoModel.setVideoWidth(Integer.parseInt(video_width));
        }
        if (!TextUtils.isEmpty(video_height) && TextUtils.isDigitsOnly(video_height)) {
            shareInfoModel.setVideoHeight(Integer.parseInt(video_height));
        }

        // Type 2 is the value this screen uses for both share and report of a dynamic.
        shareInfoModel.setShareType(2);
        shareInfoModel.setReportType(2);
        return shareInfoModel;
    }

    /**
     * Shows the sort picker and, online, maps the choice to the sort code (newest 1, climbing
     * stairs 2, owner only 3, hot 4), pushes its label to the page and reloads page 1.
     */
    public void sortCommentDialog() {
        FgSelectDialog fgSelectDialog = FgSelectDialog.newInstance();
        fgSelectDialog.show(getSupportFragmentManager(), "SelectDialog");
        fgSelectDialog.setListener(new SelectCallbackListener() {
            @Override
            public void onSelectSuccess(Constants.CommentSort sort) {
                if (NetUtil.getNetWorkState(ActH5DetailsActivity.this) != NetUtil.NETWORK_NONE) {
                    page = 1;
                    hidePrompt();
                    String selectString;
                    switch (sort) {
                        case LZ:
                            ActH5DetailsActivity.this.sort = 3;
                            selectString = "只看楼主";
                            break;
                        case NEWEST:
                            ActH5DetailsActivity.this.sort = 1;
                            selectString = "最新";
                            break;
                        case HOT:
                            ActH5DetailsActivity.this.sort = 4;
                            selectString = "热门";
                            break;
                        case CLIMBING_STAIRS:
                            ActH5DetailsActivity.this.sort = 2;
                            selectString = "爬楼";
                            break;
                        default:
                            // Any enum value not listed above fails here instead of sending an
                            // unknown sort code.
                            throw new IllegalStateException("Unexpected value: " + sort);
                    }
                    WebViewUtil.getInstance().h5SetDynamicSort(selectString);
                    actDetailPresenter.getActDetails(dyuid, dynId, page, limit, ActH5DetailsActivity.this.sort, String.valueOf(visitType), visitIds);
                } else {
                    showToast(getString(R.string.net_error_txt));
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Does nothing until shareInfoModel2 exists.
     */
    public void share() {
        if (shareInfoModel2 != null)
            Share.with(ActH5DetailsActivity.this, getSupportFragmentManager()).shareSdDialog(shareInfoModel2);
    }

    @SingleClick(except = 2131361839)
    @Override
    public void onClick(View v) {
        // One handler serves every bar button; only ids registered in initListener reach it from
        // this class.
        switch (v.getId()) {
            // The back buttons on the normal, deleted and banned views all close the screen.
            case R.id.iv_del_back:
            case R.id.iv_ban_back:
            case R.id.ivBack:
                finish();
                break;
            // Dislike toggle, applied optimistically: "2" means disliked and is cancelled with
            // action "3", any other state adds a dislike with action "2"; counts must be numeric
            // strings because they pass through Integer.parseInt.
            case R.id.tvCai:
            case R.id.ivCai:
                if (dynamicBean != null) {
                    prevLikeType = dynamicBean.getLike_type();
                    prevLikeCount = dynamicBean.getLike_count();
                    prevDislikeCount = dynamicBean.getDislike_count();
                    //取消鲜花
                    if (dynamicBean.getLike_type().equals("2")) {
                        dynamicBean.setDislike_count(String.valueOf(Integer.parseInt(dynamicBean.getDislike_count()) - 1));
                        dynamicBean.setLike_type("0");
                        setFabulousStepData(ivDz, R.drawable.ic_act_dz, tvDz, dynamicBean.getLike_count(), getResources().getColor(R.color.blue_9AAFBC));
                        setFabulousStepData(ivCai, R.drawable.ic_act_cai, tvCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.blue_9AAFBC));
                        setStepVisibity(dynamicBean.getLike_count(), tvDz);
                        setStepVisibity(dynamicBean.getDislike_count(), tvCai);
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "3");
                    } else {//送鲜花
                        ivCai.startAnimation(anim);
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        dynamicBean.setDislike_count(String.valueOf(Integer.parseInt(dynamicBean.getDislike_count()) + 1));
                        setFabulousStepData(ivDz, R.drawable.ic_act_dz, tvDz, dynamicBean.getLike_count(), getResources().getColor(R.color.blue_9AAFBC));
                        setFabulousStepData(ivCai, R.drawable.ic_act_has_cai, tvCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.red_F95D7B));
                        setStepVisibity(dynamicBean.getDislike_count(), tvCai);
                        if (dynamicBean.getLike_type().equals("1")) {
                            dynamicBean.setLike_count(String.valueOf(Integer.parseInt(dynamicBean.getLike_count()) - 1));
                            tvDz.setText(dynamicBean.getLike_count());
                            setStepVisibity(dynamicBean.getLike_count(), tvDz);
                        }
                        dynamicBean.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "2");
                    }
                    setFabulousData(dynamicBean.getId(), dynamicBean.getLike_type(),
                            dynamicBean.getLike_count(), dynamicBean.getDislike_count());
                }
                break;
            // Like toggle, applied optimistically: "1" means liked and is cancelled with action
            // "3", any other state adds a like with action "1".
            case R.id.tvDz:
            case R.id.ivDz:
                if (dynamicBean != null) {
                    prevLikeType = dynamicBean.getLike_type();
                    prevLikeCount = dynamicBean.getLike_count();
                    prevDislikeCount = dynamicBean.getDislike_count();
                    if (dynamicBean.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "3");
                        // This decrement reads the number shown in tvDz rather than the bean, so
                        // the two must agree.
                        dynamicBean.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        dynamicBean.setLike_type("0");
                        setFabulousStepData(ivDz, R.drawable.ic_act_dz, tvDz, dynamicBean.getLike_count(), getResources().getColor(R.color.blue_9AAFBC));
                        setFabulousStepData(ivCai, R.drawable.ic_act_cai, tvCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.blue_9AAFBC));
                        setStepVisibity(dynamicBean.getDislike_count(), tvCai);
                        setStepVisibity(dynamicBean.getLike_count(), tvDz);
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "1");
                        dynamicBean.setLike_count(String.valueOf(Integer.parseInt(dynamicBean.getLike_count()) + 1));
                        setFabulousStepData(ivDz, R.drawable.ic_act_has_dz, tvDz, dynamicBean.getLike_count(), getResources().getColor(R.color.red_F95D7B));
                        setFabulousStepData(ivCai, R.drawable.ic_act_cai, tvCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.blue_9AAFBC));
                        setStepVisibity(dynamicBean.getLike_count(), tvDz);
                        if (dynamicBean.getLike_type().equals("2")) {
                            dynamicBean.setDislike_count(String.valueOf(Integer.parseInt(dynamicBean.getDislike_count()) - 1));
                            tvCai.setText(dynamicBean.getDislike_count());
                            setStepVisibity(dynamicBean.getDislike_count(), tvCai);
                        }
                        dynamicBean.setLike_type("1");
                    }
                    setFabulousData(dynamicBean.getId(), dynamicBean.getLike_type(),
                            dynamicBean.getLike_count(), dynamicBean.getDislike_count());
                }
                break;
            // Switches the bar to send mode and highlights the face icon, then onFaceClick either
            // opens the panel or, if it was already open, closes it and clears isFace again.
            case R.id.ivFace:
                isFace = true;
                pic_layout.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.VISIBLE);
                reMore.setVisibility(View.GONE);
                ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                ivFace.setImageResource(R.drawable.ic_act_face_selected);
                onFaceClick();
                break;

            // Closes keyboard and emoji panel, resets the input state, then checks permissions
            // before opening the image picker.
            case R.id.ivPic:
                isFace = false;
                closeSoftInput();
                currentState = STATE_NONE_INPUT;
                ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                ivFace.setImageResource(R.drawable.ic_act_face);
                mEmojiFl.setVisibility(View.GONE);
                requestMorePermissions();
                break;

            case R.id.tvSend:
                sendComment();
                break;
            case R.id.ivShare:
            case R.id.ivBottomShare:
                share();
                break;
            case R.id.tvTopName:
            case R.id.cTopImageView:
                if (dynamicBean != null) {
                    // The author uid is parsed as a long, so it must be numeric.
                    RouteManager.getInstance().toUserInfoAct(this, 0, Long.parseLong(dynamicBean.getUid()));
                }
                break;
            // Deletion first asks for confirmation in delDyn; the request only goes out from the
            // dialog.
            case R.id.ivTopDelete:
                //删除动态
                delDyn(String.valueOf(dynamicBean.getId()));
                break;
            case R.id.tvTopJoin:
                if (dynamicBean != null) {
                    // Following is only sent while is_follow contains "0"; a followed author gets
                    // no action here.
                    if (dynamicBean.getIs_follow().contains("0")) {//未在关注
                        setFollowState();
                    }
                }
                break;
            case R.id.group_layout:
                // The group id is remembered in sendGroup and the chat opens only if
                // onGroupStatusSuccess finds the group.
                sendGroup(String.valueOf(dynamicBean.getGroup_id()));
                break;
            case R.id.act_h5_emoji_delete:
                // Sends a delete key press to the field so removal follows the editor's own
                // backspace path at the cursor.
                KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                editComment.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                break;
            default:
                break;

        }
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        // The draft is cleared only in onCreateCommentSuccess with errcode 0, so an empty, offline
        // or failed send keeps the text; the trimmed text is what gets sent.
        if (editComment.getText().toString().trim().length() > 0) {
            if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
                closeSoftInput();
                hideFaceClick();
                tvSend.setVisibility(View.GONE);
                reMore.setVisibility(View.VISIBLE);
                createCommentPresenter.CreateComment("application/x-www-form-urlencoded", dynId, editComment.getText().toString().trim(), "", "", 0);
            } else {
                showToast(getString(R.string.net_error_txt));
            }
        } else {
            showToast("评论内容不能为空");
        }
    }

    /**
     * Sets one button's icon, count text and text color in a single call.
     */
    private void setFabulousStepData(ImageView imageView, int resId, TextView textView, String count, int color) {
        imageView.setImageResource(resId);
        textView.setText(count);
        textView.setTextColor(color);
    }

    /**
     * Hides a counter only when its string is exactly "0"; any other value, including null, fails
     * or shows.
     */
    private void setStepVisibity(String like_count, TextView textView) {
        if (like_count.equals("0")) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Deletes a reply on the server; the success and failure callbacks do nothing in this class.
     */
    @SuppressWarnings("unused")
    public void delReplay(String replyId) {
        delCommentReplyPresenter.delCommentReply("application/x-www-form-urlencoded", replyId);
    }

    /**
     * Group id from the last sendGroup call, needed when onGroupStatusSuccess opens the chat.
     */
    private String group_id;

    /**
     * Records the pending action and id before the request so onLikeCommentSuccess can report
     * which comment changed.
     */
    @SuppressWarnings("unused")
    public void likeComment(String id) {
        commentLike = "1";
        zanComId = id;
        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", id, "1");
    }

    @SuppressWarnings("unused")
    public void unLikeComment(String id) {
        commentLike = "3";
        zanComId = id;
        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", id, "3");
    }

    /**
     * The credentials go in one string of the form "access_token=...;uid=...;".
     */
    @SuppressWarnings("unused")
    public void sendGroup(String id) {
        group_id = id;
        groupStatusPresenter.groupStatu("access_token=" + access_token + ";uid=" + uid + ";", id);
    }

    @SuppressWarnings("unused")
    public void delDyn(String dynamicId) {
        // The delete request is sent only when the dialog's button is clicked.
        AlertUtil.alertDialog(ActH5DetailsActivity.this, getResources().getString(R.string.del_dyn_title_txt), getResources().getString(R.string.del_dyn_content_txt), new DialogInterface.OnClickListener() {
            @Override
            @SingleClick(0)
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                createActPresenter.dynDelete("application/x-www-form-urlencoded", "", dynamicId);
            }
        });
    }

    /**
     * Optimistic follow: the bean and button switch to followed before the server answers, and
     * onAddUserFailure switches them back to "0".
     */
    @SuppressWarnings("unused")
    public void setFollowState() {
        addUserPresenter.addUser("application/x-www-form-urlencoded", "", dyuid);
        dynamicBean.setIs_follow("1");
        tvTopJoin.setVisibility(View.INVISIBLE);
        setFollowResource(tvTopJoin, R.drawable.bg_group_has_join, R.color.blue_02DCE3, "已关注", View.INVISIBLE);
    }

    /**
     * Each picture becomes a media item with two uris, thumbnail style first and original second:
     * "a.jpg" yields "a.jpg?x-oss-process=style/thumbnail" and "a.jpg".
     */
    @SuppressWarnings("unused")
    public void sendImagePreView(int position, ArrayList<String> pics) {
        final ArrayList<MediaInfoModel> medias = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            MediaInfoModel model = new MediaInfoModel();
            ArrayList<String> uris = new ArrayList<>();
            String url = pics.get(i) + "?x-oss-process=style/thumbnail";
            uris.add(url);
            uris.add(pics.get(i));
            model.setImageUriList(uris);
            medias.add(model);
        }
        // The browser is started on the UI thread, so this can be called from other threads.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BrowseMediaActivity.startBrowseActivity(ActH5DetailsActivity.this, 2, 2, position, 0, medias);
            }
        });
    }

    /**
     * The uid must be numeric because it is parsed as a long.
     */
    @SuppressWarnings("unused")
    public void sendUserAct(String uid) {
        RouteManager.getInstance().toUserInfoAct(this, 0, Long.parseLong(uid));
    }

    /**
     * Any playing record is stopped first so only one plays; isAudio lets onStop stop it when the
     * screen leaves.
     */
    @SuppressWarnings("unused")
    public void playAudio(String url) {
        isAudio = true;
        if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
            UIKitAudioArmMachine.getInstance().stopPlayRecord();
        }
        UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(url), () -> {

        });
    }

    @SuppressWarnings("unused")
    public void stopAudio(String url) {
        isAudio = false;
        if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
            UIKitAudioArmMachine.getInstance().stopPlayRecord();
        }
    }

    /**
     * Shows or hides the base loading indicator as presenters start and end requests.
     */
    @Override
    public void loading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 model) {
        // data 0 means the group is gone, which gives a toast and an EDIT_GROUP event. Otherwise
        // the group chat opens with "uid_id" of this dynamic.
        if (model.getData() == 0) {
            AlertUtil.showToast("群组已经消失");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        } else {
            RouteManager.getInstance().toChat(this, group_id, 6, dynamicBean.getUid() + "_" + dynamicBean.getId());
        }

    }

    /**
     * A pending "1" stays "1" and any other pending action is reported as "0"; nothing is posted
     * for a non-zero errcode or a null model.
     */
    @Override
    public void onLikeCommentSuccess(CommentLikeModel model) {
        if (model != null && model.getErrcode() == 0) {
            if (commentLike.equals("1")) {
                commentLike = "1";
            } else {
                commentLike = "0";
            }
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS, null, commentLike, zanComId));
        }
    }

    /**
     * The pre-decrement lowers commentCount before it is posted: a count of 10 is sent as "9".
     */
    @Override
    public void onArtDestoySuccess(ArtDestoryModel model) {
        if (model != null && model.getErrcode() == 0) {
            if (!TextUtils.isEmpty(delCommentId)) {
                WebViewUtil.getInstance().h5DeleteComment(delCommentId);
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_COMMENT, null, dynId, String.valueOf(--commentCount)));
            }
        }
    }

    /**
     * Errcode 20031 gives the same collected toast as 0.
     */
    @Override
    public void onStoreSuccess(StateModel model) {
        if (model != null && (model.getErrcode() == 0 || model.getErrcode() == 20031)) {
            showToast("已收藏");
        }
    }

    @Override
    public void onStoreFailure(String errMsg) {
        showToast("收藏失败");
    }

    @Override
    public void onArtDestoyFailure(String errMsg) {
        showToast("删除失败");
    }

    /**
     * Other screens learn the dynamic id through DYN_DELETE before this one closes.
     */
    @Override
    public void onDeleteActSuccess(StateModel model) {
        if (model != null && model.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_DELETE, null, String.valueOf(dynamicBean.getId())));
            finish();
        }
    }

    /**
     * Tells other screens through USER_STAR that the author is no longer followed.
     */
    @Override
    public void onRemoveUserSuccess(RemoveUserModel model) {
        if (model != null && model.getErrcode() == 0) {
            showToast("取消关注");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, dyuid, "0"));
        }
    }

    /**
     * Tells the page and, through USER_STAR with "1", other screens that the author is now
     * followed.
     */
    @Override
    public void onAddUserSuccess(AddUserModel model) {
        if (model != null && model.getErrcode() == 0) {
            showToast("关注成功");
            WebViewUtil.getInstance().setIsFollow(true);
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, dyuid, "1"));
        }
    }

    /**
     * On errcode 0 the comment goes into the page, the count rises and is broadcast, and the field
     * is cleared; a non-zero errcode shows the server message.
     */
    @Override
    public void onCreateCommentSuccess(CommentCreateModel model) {
        if (model != null) {
            if (model.getErrcode() == 0) {
                addComment(model);
                commentCount++;
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT, null, dynId, String.valueOf(commentCount)));
                editComment.getText().clear();
            } else {
                showToast(model.getErrmsg());
            }
        } else {
            showToast("评论失败");
        }
    }

    /**
     * The new comment is sent to the page as JSON; with sort 1 it goes to index 0, otherwise index
     * -1 is passed and the WebView scrolls down by computeVerticalScrollRange.
     */
    private void addComment(CommentCreateModel model) {
        String com = new Gson().toJson(model.getData(), CommentCreateModel.DataBean.class);
        if (sort == 1) {
            WebViewUtil.getInstance().h5AddComment(com, 0);
        } else {
            WebViewUtil.getInstance().h5AddComment(com, -1);
            h5WebView.scrollTo(0, h5WebView.computeVerticalScrollRange);
        }
    }

    @Override
    public void onCreateCommentFailure(String errorMsg) {
        showToast("评论失败");
    }

    /**
     * Restores the snapshot from the last click; with no click yet prevLikeType is null and
     * nothing changes.
     */
    @Override
    public void onLikeActFailure(String msg) {
        if (dynamicBean != null && prevLikeType != null) {
            dynamicBean.setLike_type(prevLikeType);
            dynamicBean.setLike_count(prevLikeCount);
            dynamicBean.setDislike_count(prevDislikeCount);
            tvDz.setText(prevLikeCount);
            tvCai.setText(prevDislikeCount);
            setStepVisibity(prevDislikeCount, tvCai);
            setStepVisibity(prevLikeCount, tvDz);
            // Icons and colors follow the restored state: "1" liked, "2" disliked, anything else
            // neither.
            if (prevLikeType.equals("1")) {
                setFabulousStepState(R.drawable.ic_act_cai, R.drawable.ic_act_has_dz, R.color.blue_9AAFBC, R.color.red_F95D7B);
            } else if (prevLikeType.equals("2")) {
                setFabulousStepState(R.drawable.ic_act_has_cai, R.drawable.ic_act_dz, R.color.red_F95D7B, R.color.blue_9AAFBC);
            } else {
                setFabulousStepState(R.drawable.ic_act_cai, R.drawable.ic_act_dz, R.color.blue_9AAFBC, R.color.blue_9AAFBC);
            }
            setFabulousData(dynamicBean.getId(), prevLikeType, prevLikeCount, prevDislikeCount);
        }
    }

    /**
     * The like animation plays only when the latest state in fabulousModel is "1"; that model is
     * then broadcast as FABULOUS.
     */
    @Override
    public void onLikeActSuccess(ArtLikeModel model) {
        if (model != null && model.getErrcode() == 0) {
            if (fabulousModel.getType().equals("1")) {
                lottie_like.setVisibility(View.VISIBLE);
                lottie_like.playAnimation();
            }
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.FABULOUS, null, fabulousModel));
        }
    }

    @Override
    public void onDeleteActFailure(String errorMsg) {

    }

    /**
     * Opens the picker when permissions are held; otherwise, declined before or not, it asks
     * again.
     */
    private void requestMorePermissions() {
        // REQUEST_CODE_PERMISSIONS ties this request to onRequestPermissionsResult.
        PermissionUtils.checkMorePermissions(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                setLoaderImageConfig();

            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestMorePermissions(ActH5DetailsActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(ActH5DetailsActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * After the request, granting opens the picker, a plain denial closes the screen, and "don't
     * ask again" offers app settings, with both dialog buttons closing the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionUtils.REQUEST_CODE_PERMISSIONS) {
            PermissionUtils.onRequestMorePermissionsResult(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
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
                    PermissionUtils.getInstance().showToAppSettingDialog(ActH5DetailsActivity.this,
                            permission, (dialog, which) -> {
                                PermissionUtils.toAppSetting();
                                finish();
                            }, (dialog, which) -> {
                                dialog.dismiss();
                                finish();
                            });
                }
            });
        }
    }

    /**
     * Both spinners stop first, whatever the result; page 1 refreshes the header, like state and
     * share model, and later pages append their comments to the page.
     */
    @Override
    public void onDetailSuccess(ShowListModel model) {
        h5RefreshLayout.finishRefreshing();
        h5RefreshLayout.finishLoadmore();
        if (model != null) {
            if (model.getErrcode() == 0) {
                if (model.getData() != null) {
                    if (page == 1) {
                        dataBean = model.getData();
                        // dyuid takes the server's author uid before shareData and
                        // setFollowBtnState read it.
                        dyuid = dataBean.getDynamic().getUid();
                        // Page 1 is sent as the whole DataBean, comments included, so it is not
                        // appended again below.
                        setWebDynamic();
                        shareInfoModel2 = shareData(model);
                        dynamicBean = dataBean.getDynamic();
                        if (dataBean.getComment() != null) {
                            // A missing comment block counts as 0 comments.
                            commentCount = dataBean.getComment().getCommentTotalCount();
                        } else {
                            commentCount = 0;
                        }
                        tvTopName.setText(dynamicBean.getNickname());
                        tvTopTime.setText(AgeUtil.getAddTime(String.valueOf(dynamicBean.getAddtime())));
                        Glide.with(getApplicationContext())
                                .load(dynamicBean.getAvatar_thumbnail())
                                .apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                                .into(cTopImageView);

                        tvDz.setText(dynamicBean.getLike_count());
                        tvCai.setText(dynamicBean.getDislike_count());
                        setStepVisibity(dynamicBean.getDislike_count(), tvCai);
                        setStepVisibity(dynamicBean.getLike_count(), tvDz);
                        // "1" marks the like icon red, "2" the dislike icon, anything else leaves
                        // both plain.
                        if (dynamicBean.getLike_type().equals("1")) {
                            setFabulousStepState(R.drawable.ic_act_cai, R.drawable.ic_act_has_dz, R.color.blue_9AAFBC, R.color.red_F95D7B);
                        } else if (dynamicBean.getLike_type().equals("2")) {
                            setFabulousStepState(R.drawable.ic_act_has_cai, R.drawable.ic_act_dz, R.color.red_F95D7B, R.color.blue_9AAFBC);
                        } else {
                            setFabulousStepState(R.drawable.ic_act_cai, R.drawable.ic_act_dz, R.color.blue_9AAFBC, R.color.blue_9AAFBC);
                        }
                        setFabulousData(dynamicBean.getId(), dynamicBean.getLike_type(),
                                dynamicBean.getLike_count(), dynamicBean.getDislike_count());
                        setFollowBtnState();
                        // 取出push数据
                        if (!TextUtils.isEmpty(comment_id) && dataBean.getComment() != null) {
                            for (CommentListBean commentListBean : dataBean.getComment().getCommentList()) {
                                if (commentListBean.getId().equals(comment_id)) {
                                    sendFgReply(commentListBean);
                                    break;
                                }
                            }
                        }
                    }
                    if (model.getData() != null && model.getData().getComment() != null &&
                            model.getData().getComment().getCommentList() != null) {
                        List<CommentListBean> commentList = model.getData().getComment().getCommentList();
                        // Example: page 3 with 0 comments turns load more off and shows a
                        // no-more-data toast; with comments it is appended and load more stays on.
                        if (page > 1) {
                            if (commentList.size() > 0) {
                                String com = new Gson().toJson(model.getData(), ShowListModel.DataBean.class);
                                WebViewUtil.getInstance().appendDynamic(com);
                                h5RefreshLayout.setEnableLoadmore(true);
                            } else {
                                h5RefreshLayout.setEnableLoadmore(false);
                                AlertUtil.showToast("没有更多数据");
                            }
                        }
                    }
                }
            } else if (model.getErrcode() == 20114) {//动态删除
                del_layout.setVisibility(View.VISIBLE);
            } else if (model.getErrcode() == 20112) {//动态屏蔽
                ban_layout.setVisibility(View.VISIBLE);
            }
        } else {
            // A null model only tells the page that loading stopped.
            WebViewUtil.getInstance().setIsLoading(false);
        }
    }

    /**
     * Hands the page the detail JSON, user id and token, then drops the skeleton.
     */
    private void setWebDynamic() {
        String dynamic = new Gson().toJson(dataBean, ShowListModel.DataBean.class);
        WebViewUtil.getInstance().setDynamic(dynamic);
        WebViewUtil.getInstance().setUid(uid);
        WebViewUtil.getInstance().setAccessToken(access_token);
        skeleton.setVisibility(View.GONE);
    }

    /**
     * Order of arguments: dislike icon, like icon, dislike color, like color; the colors are
     * resource ids resolved here.
     */
    private void setFabulousStepState(int imgCid, int imgDzid, int textCid, int textDzid) {
        setPicFaceState(ivCai, imgCid, ivDz, imgDzid);
        tvCai.setTextColor(getResources().getColor(textCid));
        tvDz.setTextColor(getResources().getColor(textDzid));
    }

    /**
     * Sets the dislike icon and the like icon in one call.
     */
    private void setPicFaceState(ImageView imageCaiView, int caiId, ImageView imageDzView, int dzId) {
        imageCaiView.setImageResource(caiId);
        imageDzView.setImageResource(dzId);
    }

    /**
     * The author sees the delete icon and no follow button; others see "关注" when not followed and
     * an invisible followed button otherwise.
     */
    private void setFollowBtnState() {
        // The check uses the uid from UserManagerV2, not the one read from preferences.
        if (!TextUtils.isEmpty(dyuid) && dyuid.equals(UserManagerV2.getInstance().getV2Uid())) {
            ivTopDelete.setVisibility(View.VISIBLE);
            tvTopJoin.setVisibility(View.GONE);
        } else {
            ivTopDelete.setVisibility(View.GONE);
            tvTopJoin.setVisibility(View.VISIBLE);
            if (dynamicBean.getIs_follow().equals("0")) {
                setFollowResource(tvTopJoin, R.drawable.bg_follow_btn, R.color.blue_02DCE3, "关注", View.VISIBLE);
            } else {
                setFollowResource(tvTopJoin, R.drawable.bg_group_has_join, R.color.blue_02DCE3, "已关注", View.INVISIBLE);
            }
        }
    }

    /**
     * Writes the follow flag into the bean and redraws the button; "0" means not followed.
     */
    private void setFollowBtn(String is_follow) {
        dynamicBean.setIs_follow(is_follow);
        if (is_follow.equals("0")) {
            setFollowResource(tvTopJoin, R.drawable.bg_follow_btn, R.color.blue_02DCE3, "关注", View.VISIBLE);
        } else {
            setFollowResource(tvTopJoin, R.drawable.bg_group_has_join, R.color.blue_02DCE3, "已关注", View.INVISIBLE);
        }
    }

    /**
     * The last parameter is the visibility to set on the button.
     */
    private void setFollowResource(TextView tvTopJoin, int id, int blue_02DCE3, String follow, int invisible) {
        tvTopJoin.setBackgroundResource(id);
        tvTopJoin.setTextColor(getResources().getColor(blue_02DCE3));
        tvTopJoin.setText(follow);
        tvTopJoin.setVisibility(invisible);
    }

    /**
     * Load more rolls back its page number: a failed request for page 3 leaves page at 2, while
     * page 1 stays 1.
     */
    @Override
    public void onDetailFailure(String errorMsg) {
        WebViewUtil.getInstance().setIsLoading(false);
        h5RefreshLayout.finishRefreshing();
        h5RefreshLayout.finishLoadmore();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Reverts the optimistic follow from setFollowState.
     */
    @Override
    public void onAddUserFailure(String errorMsg) {
        setFollowBtn("0");
        showToast("关注失败");
    }

    @Override
    public void onRemoveUserFailure(String errorMsg) {

    }

    @Override
    public void onLikeCommentFailure(String errorMsg) {

    }

    /**
     * Forwarded to UMShareAPI so the share SDK gets the results of screens it started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDelReplySuccess(StateModel model) {

    }

    @Override
    public void onDelReplyFailure(String errorMsg) {

    }

    @Override
    public void onCancelStoreSuccess(StateModel state) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onGroupStatusFailure(String errorMsg) {

    }

    /**
     * The state becomes STATE_SOFT_INPUT before the keyboard shows, so showView and onHidden treat
     * it as keyboard input from that point.
     */
    private void showSoftInput() {
        runOnUiThread(() -> {
            currentState = STATE_SOFT_INPUT;
            editComment.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) ActH5DetailsActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editComment, 0);
        });
    }

    /**
     * Applies events from other screens, such as reply dialogs, to the page and to this screen's
     * state.
     */
    @Override
    public void onClickEvent(ClickEvent event) {
        super.onClickEvent(event);
        switch (event.type) {
            // Only removes the comment from the page; no server call is made here.
            case COMMENT_DELETE:
                delCommentId = (String) event.data;
                WebViewUtil.getInstance().h5DeleteComment(delCommentId);
                break;
            // The event data must be a CommentCreateModel; the comment is added, counted and
            // broadcast as if sent from this bar.
            case NEW_COMMENT:
                addComment((CommentCreateModel) event.data);
                ivPic.setImageResource(R.drawable.ic_act_pic_normal);
                ivFace.setImageResource(R.drawable.ic_act_face);

                commentCount++;
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT, null, dynId, String.valueOf(commentCount)));
                editComment.setText("");
                break;
            // Type "1" marks the comment liked and anything else unliked, each with the parsed
            // like count.
            case REPLY_FABULOUS:
                String commentId = event.arg1;
                FabulousModel fabulous = (FabulousModel) event.data;
                if (!TextUtils.isEmpty(commentId)) {
                    if (fabulous.getType().equals("1")) {
                        WebViewUtil.getInstance().h5LikeComment(commentId, Integer.parseInt(fabulous.getLike_count()));
                    } else {
                        WebViewUtil.getInstance().h5UnlikeComment(commentId, Integer.parseInt(fabulous.getLike_count()));
                    }
                }
                break;
            case COMMENT_REPLY:
                WebViewUtil.getInstance().h5AddReply(String.valueOf(event.data));
                break;
            case DELETE_REPLEY:
                WebViewUtil.getInstance().h5DeleteReply(event.arg1, event.arg2);
                break;
            // Applies only to this dynamic's author; arg2 "0" means unfollowed, any other value
            // followed.
            case USER_STAR:
                if (event.arg1.equals(dyuid)) {
                    dynamicBean.setIs_follow(event.arg2);
                    WebViewUtil.getInstance().setIsFollow(!event.arg2.equals("0"));
                    setFollowBtnState();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Report type 4 marks a reply; sendReportDyn uses 2 and sendReportComment uses 3.
     */
    public void sendReportReply(String id, String uid) {
        ReportModel reportModel = new ReportModel();
        reportModel.setReport_type(4);
        reportModel.setReported_uid(uid);
        reportModel.setReported_id(id);
        RouteManager.getInstance().toShareReport(ActH5DetailsActivity.this, reportModel);
    }

    public void sendReportDyn(String id, String uid) {
        ReportModel reportModel = new ReportModel();
        reportModel.setReport_type(2);
        reportModel.setReported_uid(uid);
        reportModel.setReported_id(id);
        RouteManager.getInstance().toShareReport(ActH5DetailsActivity.this, reportModel);
    }

    public void sendReportComment(String id, String uid) {
        ReportModel reportModel = new ReportModel();
        reportModel.setReport_type(3);
        reportModel.setReported_uid(uid);
        reportModel.setReported_id(id);
        RouteManager.getInstance().toShareReport(ActH5DetailsActivity.this, reportModel);
    }


    /**
     * The id is remembered so onArtDestoySuccess can remove the comment from the page and
     * broadcast the new count.
     */
    public void deleteComment(String id) {
        delCommentId = id;
        artDestoyPresenter.artV2Destoy("application/x-www-form-urlencoded", "", id);
    }

    public void collectDynamic(String id) {
        storeArtPresenter.storeArt("application/x-www-form-urlencoded", "", id);
    }

    /**
     * Vibrates for 100 ms.
     */
    public void naVibrate() {
        vibrator.vibrate(100);
    }

    public void naStopVibrate() {
        vibrator.cancel();
    }

    /**
     * Hides the skeleton only if it is still showing.
     */
    public void loadDone() {
        if (skeleton.getVisibility() == View.VISIBLE) {
            skeleton.setVisibility(View.GONE);
        }
    }

    /**
     * Playback is stopped only if this screen started it through playAudio.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (isAudio) {
            if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                UIKitAudioArmMachine.getInstance().stopPlayRecord();
            }
        }
    }

    /**
     * The viewing time is reported before the WebView is released, and the field is cleared so no
     * later code reaches the released view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        statisticsTime();
        if (h5WebView != null) {
            WebViewHelper.releseWebView(h5WebView);
            h5WebView = null;
        }
    }

    /**
     * Reports start and end times only for a logged-in user.
     */
    private void statisticsTime() {
        String endTime = TimeUtils.getNowTimeString();
        if (UserManagerV2.getInstance().isLogin()) {
            UMengStatisticsUtils.eventDynDetail(startTime, endTime);
        }
    }

}
