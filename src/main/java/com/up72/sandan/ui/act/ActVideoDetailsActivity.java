/*
 * Runs the detail screen for a video post. It combines an ExoPlayer-backed SurfaceVideoView with a
 * custom control bar, a DanmakuView that scrolls timed bullet comments over the video, and a
 * WebView page that renders the post text and its comment threads. Data comes in from presenter
 * callbacks (details, bullets, comment and like results) and from ClickEvents, and goes out to the
 * page as JSON strings through the WebViewUtil singleton. The first detail request is sent when
 * the page finishes loading; a first-page result seeds dataBean, dynamicBean, shareInfoModel2 and
 * commentCount, which the click handlers and public helpers then read and update. Bullets come
 * from a cache file named after the post and video or from the server, and the player and bullet
 * view are paused, resumed and sought together, while orientation, full-screen, keyboard and
 * emoji-panel state live in shared fields that several listeners read.
 */
package com.up72.sandan.ui.act;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.umeng.socialize.UMShareAPI;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.Constants;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.imagespickers.Image;
import com.up72.sandan.interfaces.ExoPlayerViewListener;
import com.up72.sandan.interfaces.OnGestureProgressListener;
import com.up72.sandan.interfaces.OnShareSelectListener;
import com.up72.sandan.interfaces.SelectCallbackListener;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.CheckHostParams;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.ActBarrageModel;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.CommentListBean;
import com.up72.sandan.modeltest.DanmakuModel;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.ReportModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.ArtDestoryModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.CommentCreateModel;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.modeltest.artmodels.ShowListModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.share.VideoShare;
import com.up72.sandan.ui.WebViewHelper;
import com.up72.sandan.ui.WebViewUtil;
import com.up72.sandan.ui.act.actlist.ActBarrageContract;
import com.up72.sandan.ui.act.actlist.ActBarragePresenter;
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
import com.up72.sandan.ui.act.actlist.LikeActContract;
import com.up72.sandan.ui.act.actlist.LikeActPresenter;
import com.up72.sandan.ui.act.actlist.LikeCommentContarct;
import com.up72.sandan.ui.act.actlist.LikeCommentPresenter;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.presenter.WeChatPresenter;
import com.up72.sandan.ui.chat.view.activity.BrowseMediaActivity;
import com.up72.sandan.ui.chat.view.adapter.EmojiAdapter;
import com.up72.sandan.ui.dialog.FgReplyComment;
import com.up72.sandan.ui.dialog.FgSelectDialog;
import com.up72.sandan.ui.my.activity.ActStoreArtContract;
import com.up72.sandan.ui.my.activity.ActStoreArtPresenter;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.ui.my.activity.RemoveUserContract;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.EnglishCharFilter;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.utils.SystemUtil;
import com.up72.sandan.utils.TimeUtils;
import com.up72.sandan.utils.UMengStatisticsUtils;
import com.up72.sandan.utils.barrage.BarrageCacheUtil;
import com.up72.sandan.widget.CustomPlayerControlView;
import com.up72.sandan.widget.FlingBehavior;
import com.up72.sandan.widget.RoundBackgroundColorSpan;
import com.up72.sandan.widget.ScrollWebView;
import com.up72.sandan.widget.SpannedCacheStuffer;
import com.up72.sandan.widget.SurfaceVideoView;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the View for every presenter created in initData: each request starts from a click
 * handler or a public helper, and its outcome returns through the matching success or failure
 * method below. The public helpers (likeComment, deleteComment, delDyn, the report methods and
 * others) mostly take plain ids and start a request or open another screen. The activity is also
 * the AppBarLayout offset listener that scales the video, and the TextWatcher attached to
 * editComment.
 */
public class ActVideoDetailsActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, ActDetailContract.View, TextWatcher,
        CreateActContract.DeleteView, LikeActContract.View, CreateCommentCortract.View, AddUserContract.View, RemoveUserContract.View
        , ArtDestoyContract.View, LikeCommentContarct.View, CommentReplyDelContract.View, ActBarrageContract.View, ActStoreArtContract.View {
    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.editComment)
    EditText editComment;
    @BindView(R.id.editDanmu)
    EditText editDanmu;

    @BindView(R.id.controlView)
    CustomPlayerControlView controlView;
    @BindView(R.id.texture_view)
    SurfaceVideoView texture_view;
    @BindView(R.id.surface_layout)
    RelativeLayout surface_layout;

    @BindView(R.id.danmuView)
    DanmakuView danmakuView;
    @BindView(R.id.videoWebView)
    ScrollWebView videoWebView;
    @BindView(R.id.webLiLayout)
    LinearLayout webLiLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivDz)
    ImageView ivDz;
    @BindView(R.id.ivWDz)
    ImageView ivWDz;
    @BindView(R.id.ivDanmuDz)
    ImageView ivDanmuDz;
    @BindView(R.id.ivCai)
    ImageView ivCai;
    @BindView(R.id.ivWCai)
    ImageView ivWCai;
    @BindView(R.id.ivDanmuCai)
    ImageView ivDanmuCai;
    @BindView(R.id.ivPic)
    ImageView ivPic;
    @BindView(R.id.ivFace)
    ImageView ivFace;
    @BindView(R.id.tvPSend)
    TextView tvPSend;

    @BindView(R.id.tvSanCollect)
    TextView tvSanCollect;
    @BindView(R.id.ivSanCollect)
    ImageView ivSanCollect;

    @BindView(R.id.ivBottomShare)
    ImageView ivBottomShare;
    @BindView(R.id.ivWBottomShare)
    ImageView ivWBottomShare;

    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_like;

    @BindView(R.id.tvComment)
    EditText tvComment;
    @BindView(R.id.tvLComment)
    EditText tvLComment;

    @BindView(R.id.skeleton)
    ConstraintLayout skeleton;

    @BindView(R.id.tvSend)
    TextView tvSend;

    @BindView(R.id.fl_emoji)
    FrameLayout mEmojiFl;

    @BindView(R.id.tvDanmuCai)
    TextView tvDanmuCai;
    @BindView(R.id.tvDanmuDz)
    TextView tvDanmuDz;

    @BindView(R.id.tvCai)
    TextView tvCai;
    @BindView(R.id.tvDz)
    TextView tvDz;

    @BindView(R.id.tvWDz)
    TextView tvWDz;
    @BindView(R.id.tvWCai)
    TextView tvWCai;


    @BindView(R.id.pic_layout)
    RelativeLayout pic_layout;
    @BindView(R.id.ivMore)
    ImageView ivMore;

    /**
     * Each presenter below is created once in initData with this activity as its view, so its
     * results arrive in the contract methods implemented here.
     */
    private CreateCommentCortract.CreateNewCommentPresenter createCommentPresenter;

    private ActDetailContract.ActDetailPresenter actDetailPresenter;

    private AddUserContract.AddUserPresenter addUserPresenter;
    private CommentReplyDelContract.DelCommentReplyPresenter delCommentReplyPresenter;
    private ArtDestoyContract.ArtV2DestoryPresenter artDestoyPresenter;
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;
    private ActBarrageContract.ActBarragePresenter barragePresenter;
    private ActStoreArtContract.MyStoreArtPresenter storeArtPresenter;

    /**
     * Receives the share-panel row taps from onClick as a numeric code. It is set from outside
     * through setListener, and onClick calls it without checking for null, so it has to be set
     * before those rows can be tapped.
     */
    private OnShareSelectListener listener;
    /**
     * Obtained in initView and used by naVibrate and naStopVibrate.
     */
    private Vibrator vibrator;

    @BindView(R.id.collapsingLayout)
    CollapsingToolbarLayout collapsingLayout;

    @BindView(R.id.exo_play_layout)
    ConstraintLayout exo_play_layout;

    @BindView(R.id.act_video_recycler_emoji)
    RecyclerView recyclerViewEmoji;

    @BindView(R.id.parent_layout)
    ConstraintLayout parent_layout;
    @BindView(R.id.videoRefreshLayout)
    TwinklingRefreshLayout videoRefreshLayout;

    @BindView(R.id.exo_fullscreen)
    ImageView exo_fullscreen;

    @BindView(R.id.w_comment_linear)
    LinearLayout w_comment_linear;
    @BindView(R.id.seekLinear)
    LinearLayout seekLinear;
    @BindView(R.id.comment_linear)
    LinearLayout comment_linear;

    @BindView(R.id.bullent_iv)
    ImageView bullent_iv;
    @BindView(R.id.ivBullent)
    ImageView ivBullent;
    @BindView(R.id.ivLBullent)
    ImageView ivLBullent;

    @BindView(R.id.bullent2_iv)
    ImageView bullent2_iv;
    @BindView(R.id.danmuLinear)
    LinearLayout danmuLinear;

    @BindView(R.id.reMore)
    ConstraintLayout reMore;
    @BindView(R.id.reConsMore)
    ConstraintLayout reConsMore;

    @BindView(R.id.set_layout)
    ConstraintLayout set_layout;

    @BindView(R.id.video_share)
    LinearLayout video_share;

    @BindView(R.id.content_del)
    ConstraintLayout del_layout;
    @BindView(R.id.iv_del_back)
    ImageView iv_del_back;

    @BindView(R.id.content_ban)
    ConstraintLayout ban_layout;
    @BindView(R.id.iv_ban_back)
    ImageView iv_ban_back;

    /**
     * Shared bullet configuration built in initDanmuView and passed to every parser and to the
     * danmaku factory, so all bullets get its style, line limits and global flags.
     */
    private DanmakuContext mDanmaContext;
    /**
     * Whether bullets are currently shown; any of the four bullet toggle icons in onClick flips it
     * and swaps all four icons together.
     */
    private boolean isDanmuShow;

    /**
     * The video's TextureView, taken from texture_view in initData; onOffsetChanged scales it as
     * the app bar collapses.
     */
    private TextureView surfaceView;

    /**
     * The 202dp video area height in pixels; onOffsetChanged adds it to the app bar's scroll range
     * to get both the video scale and the scroll_top value sent to the page.
     */
    private static final int minHeight = UIUtils.getPxByDp(202);
    /**
     * One timer shared by both parsers and by every bullet built from server or cached data, so
     * all of them follow the same clock.
     */
    private DanmakuTimer timer = new DanmakuTimer();

    /**
     * Post id from the "id" extra; it keys the detail, bullet, comment and delete requests and
     * forms the start of the cache file name.
     */
    private String dynId;
    /**
     * Post author's uid from the "dyuid" extra; comparing it with the signed-in uid decides
     * visitType, and USER_STAR events are matched against it.
     */
    private String dyuid;
    /**
     * Passed through unchanged into the share model built by shareData.
     */
    private String collectId;
    /**
     * When set, from the launching intent or from onNewIntent, the comment with this id opens in
     * the reply sheet once the first page of comments is known.
     */
    private String comment_id;

    /**
     * Read from preferences in initData and handed to the page together with uid in setWebDynamic.
     */
    private String access_token;
    private String uid;
    /**
     * Set in onCreate; statisticsTime pairs it with the time at destroy to report how long the
     * screen stayed open.
     */
    private String startTime;

    private LikeActContract.LikeActPresenter likeActPresenter;
    /**
     * Mirrors the post's like state after each like or dislike tap, via setFabulousData.
     * onLikeActSuccess reads its type and posts it in a FABULOUS event, and sendFgReply hands it
     * to the reply sheet.
     */
    public FabulousModel fabulousModel = new FabulousModel();

    /**
     * Comment page to request: reset to 1 on each page load and on a new sort, raised by load-more
     * and rolled back by onDetailFailure. Only page 1 replaces the page's data; later pages are
     * appended.
     */
    private int page = 1;
    /**
     * Comments per page, sent with every detail request.
     */
    private int limit = 20;
    /**
     * Comment sort code 1 to 4 chosen in sortCommentDialog; code 1 also makes addComment insert
     * new comments at the top.
     */
    private int sort = 1;
    /**
     * Height of the first keyboard reported by the immersion bar; later heights are ignored. show
     * sizes the emoji panel with it, falling back to BOX_HEIGHT while it is still 0.
     */
    private int keyHeight;
    /**
     * Last scroll_top sent to the page; onOffsetChanged skips sending when the new value equals
     * it.
     */
    private int offsetC;

    /**
     * Built from the first detail page by shareData; share and video_share do nothing while it is
     * null.
     */
    public ShareInfoModel2 shareInfoModel2;
    /**
     * The post from the first detail page, or an empty bean if the server sent none. Like and
     * dislike taps read and rewrite its counts and like_type, so those taps need a loaded first
     * page.
     */
    private ShowListModel.DataBean.DynamicBean dynamicBean;

    /**
     * Read by sendComment as the comment's playback time, and reset to 0 at play end.
     */
    private long curMillisecond;
    /**
     * Video duration parsed from the video model's duration string, or 0 when that string is
     * empty. Bullets are fetched only while it is non-zero, and onDetailSuccess fills the video in
     * from the server while it is 0.
     */
    private long endSeconds;

    private Animation anim;
    /**
     * Emoji panel height used by show before any keyboard height is known.
     */
    private static final int BOX_HEIGHT = UIUtils.getPxByDp(240);
    /**
     * True while the soft keyboard is up, as reported by the immersion bar listener; the emoji
     * button and onBackPressed branch on it.
     */
    private boolean currentBoardState;

    /**
     * Id of the comment last deleted from here; onArtDestoySuccess removes it from the page only
     * when it is non-empty.
     */
    private String delCommentId;
    /**
     * Text of the last comment passed to the server by sendComment; onCreateCommentSuccess shows
     * it as a local bullet once the server accepts it.
     */
    private String comment;
    //点赞评论类型，未点赞，点赞
    private String commentLike;
    /**
     * Comment id from the last likeComment or unLikeComment call, posted with the result in
     * onLikeCommentSuccess.
     */
    private String zanComId;

    /**
     * True in portrait; back handling and the share buttons switch behaviour on it, and the
     * orientation listener keeps it current.
     */
    private boolean portrait = true;
    /**
     * Video width divided by height; above 1 (for example 1920 / 1080 ≈ 1.78) the full-screen
     * button rotates to landscape, otherwise the video is expanded while staying in portrait.
     */
    private double videoRatio;
    /**
     * Bullet cache file name built in playVideo and used both for reading and for saving the
     * cache.
     */
    private String fileName;

    /**
     * True once the emoji panel has been asked for; the keyboard listener shows the panel on
     * keyboard close only while this is set.
     */
    private boolean isFace;
    /**
     * Full-screen button state, so the next tap reverses it; going back from landscape clears it.
     */
    private boolean isFullScreen;
    /**
     * Visit type sent with every detail request: 5 when the viewer wrote the post, otherwise the
     * "visitType" extra with 1 as default.
     */
    private int visitType;
    private String visitIds;
    /**
     * Running comment count seeded from the first detail page, raised for each new comment and
     * lowered for deletes confirmed here; it is broadcast in COMMENT and DELETE_COMMENT events.
     */
    private int commentCount;
    /**
     * Video from the intent, or from the first detail page when the intent had none; playVideo
     * reads it.
     */
    private Video videoModel;
    /**
     * Whole first-page data; onNewIntent searches its comment list and setWebDynamic serializes it
     * for the page.
     */
    private ShowListModel.DataBean dataBean;

    /**
     * Player fetched from texture_view in onResume; gesture seeks and the play-end rewind go
     * through it.
     */
    private SimpleExoPlayer player;

    CreateActContract.CreateActPresenter createActPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = TimeUtils.getNowTimeString();
    }

    /**
     * Lets the video view store its own state in the same bundle as the activity's.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        texture_view.savedInstanceState(outState);

    }

    /**
     * Maps the night-mode bits of the new configuration to the page theme; an undefined night mode
     * leaves the theme as it is.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (nightMode == Configuration.UI_MODE_NIGHT_NO) {
            WebViewUtil.getInstance().setTheme(false);
        } else if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            WebViewUtil.getInstance().setTheme(true);
        }
    }

    /**
     * Copy of the last non-empty bullet list from the server. Only the play-end handler reads it,
     * to decide whether to rewind the bullet view; bullets loaded from the cache do not fill it.
     */
    private List<ActBarrageModel.DataBean.ListBean> loadBarrages = new ArrayList<>();

    /**
     * Handles a relaunch carrying a comment_id: if the first page is already loaded, the matching
     * comment in it opens in the reply sheet, and with no match nothing opens. If nothing is
     * loaded yet, the stored comment_id is picked up by onDetailSuccess instead.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        comment_id = intent.getStringExtra("comment_id");
        if (!TextUtils.isEmpty(comment_id)) {
            if (dataBean != null) {
                List<CommentListBean> commentList = dataBean.getComment().getCommentList();
                for (CommentListBean bean : commentList) {
                    if (bean.getId().equals(comment_id)) {
                        sendFgReply(bean);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.act_video_details2;
    }

    /**
     * Sets up the status bar and keyboard listener, the page, the bullet view, the emoji grid and
     * the like animation, then the refresh layout: pull-to-refresh is off and load-more is on, so
     * scrolling past the page's end asks for the next comment page.
     */
    @Override
    protected void initView() {
        setStatusBar();
        setWebView();
        initDanmuView();
        initViewPager();
        WebViewUtil.getInstance().setDevice();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        anim = AnimationUtils.loadAnimation(this, R.anim.slight_shake);
        setlikeAnimation();
        ProgressLayout headerView = new ProgressLayout(this);
        videoRefreshLayout.setHeaderView(headerView);
        videoRefreshLayout.setFloatRefresh(true);
        videoRefreshLayout.setHeaderHeight(100);
        videoRefreshLayout.setMaxHeadHeight(200);
        videoRefreshLayout.setBottomHeight(40);
        videoRefreshLayout.setTargetView(videoWebView);
        videoRefreshLayout.setEnableLoadmore(true);
        videoRefreshLayout.setEnableRefresh(false);
        videoRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // Requests the next page with the current sort. Offline, finishLoadmore stops the
            // spinner and page stays unchanged, so the next attempt asks for the same page.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (NetUtil.getNetWorkState(ActVideoDetailsActivity.this) != NetUtil.NETWORK_NONE) {
                    page++;
                    actDetailPresenter.getActDetails(dyuid, dynId, page, limit, sort, String.valueOf(visitType), visitIds);
                } else {
                    videoRefreshLayout.finishLoadmore();
                    showToast(getString(R.string.net_error_txt));
                }
            }
        });
    }

    /**
     * Registers the scroll-offset listener, makes a touch on the page close the keyboard and reset
     * the picture and emoji icons, and wires every input field. The touch listener returns false
     * so the page still scrolls and receives the tap.
     */
    @Override
    protected void initListener() {
        appBarLayout.addOnOffsetChangedListener(this);
        videoWebView.setOnTouchListener((v, event) -> {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                closeSoftInput();
                setPicFaceState(ivPic, R.drawable.ic_act_pic_normal, ivFace, R.drawable.ic_act_face);
            }
            return false;
        });
        videoWebView.scrollTo(0, 0);
        setEditCommentListener();
    }

    /**
     * Builds the portrait status bar and the keyboard listener. Keyboard up shows the send row in
     * place of the more row; keyboard down restores them, unless isFace is set, in which case the
     * emoji panel appears where the keyboard was. The full-screen send button and more row follow
     * the same switch only while isFullScreen is set.
     */
    private void setStatusBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.reset();
        immersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    currentBoardState = isPopup;
                    // Only the first reported height is kept, so the emoji panel matches the
                    // keyboard as it first appeared.
                    if (keyHeight == 0) {
                        keyHeight = keyboardHeight;
                    }
                    if (isPopup) {
                        pic_layout.setVisibility(View.VISIBLE);
                        tvSend.setVisibility(View.VISIBLE);
                        reMore.setVisibility(View.GONE);
                        if (isFullScreen) {
                            tvPSend.setVisibility(View.VISIBLE);
                            reConsMore.setVisibility(View.GONE);
                        }

                    } else if (isFace) {
                        show(mEmojiFl);
                    } else {
                        pic_layout.setVisibility(View.GONE);
                        tvSend.setVisibility(View.GONE);
                        reMore.setVisibility(View.VISIBLE);
                        if (isFullScreen) {
                            tvPSend.setVisibility(View.GONE);
                            reConsMore.setVisibility(View.VISIBLE);
                        }
                    }
                }).init();
    }

    /**
     * Replaces the bar with a white one padded under the given title view, for the deleted and
     * banned layouts.
     */
    private void setDelorBanStatusBar(View title) {
        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(title).statusBarColor(R.color.white).init();
    }

    /**
     * Wires the three comment inputs: editComment in the main bar, tvComment (read by the
     * full-screen send button tvPSend) and tvLComment (shown in landscape). Each sends its trimmed
     * text through sendComment on the keyboard's send action, and each editor listener returns
     * false so the keyboard's default handling still runs.
     */
    private void setEditCommentListener() {

        // Input goes through EnglishCharFilter with a limit of 200.
        editComment.setFilters(new InputFilter[]{new EnglishCharFilter(200)});

        editComment.addTextChangedListener(this);

        editComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String comment = editComment.getText().toString().trim();
                sendComment(comment);

            }
            return false;
        });
        tvLComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String comment = tvLComment.getText().toString().trim();
                sendComment(comment);
            }
            return false;
        });

        tvComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String comment = tvComment.getText().toString().trim();
                sendComment(comment);
            }
            return false;
        });

        // Touching either field clears isFace and raises the keyboard on editComment, even when
        // tvComment was touched, with the emoji panel hidden first; returning false keeps the
        // normal touch handling.
        tvComment.setOnTouchListener((v, event) -> {
            isFace = false;
            showSoftInput();
            setPicFaceState(ivPic, R.drawable.ic_act_pic_normal, ivFace, R.drawable.ic_act_face);
            return false;
        });
        editComment.setOnTouchListener((v, event) -> {
            isFace = false;
            showSoftInput();
            setPicFaceState(ivPic, R.drawable.ic_act_pic_normal, ivFace, R.drawable.ic_act_face);
            return false;
        });
        tvComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvLComment.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String comment = tvLComment.getText().toString().trim();
                sendComment(comment);
            }
            return false;
        });

        // The video view reports a visibility flag for its overlay; the back button follows it
        // only in landscape, while the more button follows it in both orientations.
        texture_view.setListener(flag -> {
            if (!portrait) {
                ivBack.setVisibility(flag);
            }
            ivMore.setVisibility(flag);

        });

        // The control view reports 0 for portrait and 1 for landscape; any other value changes
        // nothing.
        controlView.setOrientationListener(orientation -> {
            if (orientation == 0) {
                portrait = true;
                changeToPortrait();
            } else if (orientation == 1) {
                portrait = false;
                changeToLandscape();
            }
        });

        // When the control view's click reports true, the screen closes.
        controlView.setExoClickListener((v, info) -> {
            if (info) {
                finish();
            }
            return false;
        });

        controlView.setProgressUpdateListener(new CustomPlayerControlView.ProgressUpdateListener() {
            @Override
            public void onProgressUpdate(long progress, long duration) {
                // This keeps the whole playback position in seconds, rounded to the nearest
                // second. For example, progress 61700 ms gives (61700 + 500) / 1000 = 62.
                // sendComment later sends this value as the comment's time.
                curMillisecond = (progress + 500) / 1000;
            }

            @Override
            public void onProgressUpdateTime(long progress) {

            }
        });

        controlView.setProgressUpdateEndListener(new CustomPlayerControlView.ProgressUpdateEndListener() {
            @Override
            public void onProgressUpdateStart(long progress) {

            }

            @Override
            public void onProgressUpdateMove(long progress) {

            }

            // After a seek-bar drag ends, the bullet view jumps to the same position so bullets
            // stay in step with the video.
            @Override
            public void onProgressUpdateEnd(long progress) {
                danmakuView.seekTo(progress);
            }
        });

        texture_view.setOnGestureProgressListener(new OnGestureProgressListener() {
            // Builds "current / total" with only the current part coloured; for example "01:05 /
            // 03:20" colours the first five characters. The text goes with duration and progress
            // to every listener registered on the video view.
            @Override
            public void showProgressDialog(long position, long duration, long progress, String currentTime, String totalTime, long type) {
                String timeInfo = currentTime + " / " + totalTime;
                ForegroundColorSpan timeFcSpan = new ForegroundColorSpan(ContextCompat.getColor(ActVideoDetailsActivity.this, R.color.red_F95D7B));
                SpannableString sBuilder = new SpannableString(timeInfo);
                sBuilder.setSpan(timeFcSpan, 0, currentTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                List<ExoPlayerViewListener> playerViewList = texture_view.getPlayerViewListeners();
                for (ExoPlayerViewListener info : playerViewList) {
                    info.setTimePosition(sBuilder, duration, progress);
                }
            }

            // When a swipe seek ends, the player (if one exists) and the bullet view both move to
            // the released position.
            @Override
            public void endGestureProgress(long position) {
                if (player != null) {
                    player.seekTo(position);
                }
                danmakuView.seekTo(position);

            }
        });

        // On play end both stored positions drop to 0 and playback rewinds. Because endSeconds is
        // now 0, a later first-page detail result runs its video-loading branch again. The bullet
        // view rewinds only when server bullets were loaded.
        texture_view.setOnPlayEndListener(() -> {
            endSeconds = 0;
            curMillisecond = 0;
            player.seekTo(0);
            if (loadBarrages.size() != 0) {
                danmakuView.seekTo((long) 0);
            }
        });

        // Bullets pause and resume together with playback.
        controlView.setPlayUpdateListener(flag -> {
            if (flag) {
                danmakuView.resume();
            } else {
                danmakuView.pause();
            }
        });
    }

    /**
     * Reads the launch extras and preferences, creates all presenters, then starts the video if
     * the intent carried one. The detail request itself is sent later, when the page finishes
     * loading.
     */
    @Override
    protected void initData() {
        dynId = getIntent().getStringExtra("id");
        dyuid = getIntent().getStringExtra("dyuid");
        collectId = getIntent().getStringExtra("collectId");
        comment_id = getIntent().getStringExtra("comment_id");
        uid = PrefsUtils.read(this, "uid", "");
        int type = getIntent().getIntExtra("visitType", 1);
        // equals is called on dyuid, so the "dyuid" extra has to be present or this throws.
        visitType = dyuid.equals(uid) ? 5 : type;
        visitIds = getIntent().getStringExtra("visitIds");
        videoModel = (Video) getIntent().getSerializableExtra("videoModel");
        access_token = PrefsUtils.read(this, "access_token", "");
        surfaceView = texture_view.getTextureView();
        controlView.setmContext(this);
        barragePresenter = new ActBarragePresenter(this);
        delCommentReplyPresenter = new DelCommentReplyPresenter(this);
        artDestoyPresenter = new ArtV2DestoyPresenter(this);
        storeArtPresenter = new ActStoreArtPresenter(this);
        createCommentPresenter = new CreateCommentPresenter(this);

        createActPresenter = new CreateActPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        likeCommentPresenter = new LikeCommentPresenter(this);
        addUserPresenter = new AddUserPresenter(this);

        actDetailPresenter = new ActDetailPresenter(this);

        playVideo();
    }

    /**
     * Prepares playback and bullets from videoModel and returns at once when there is no model;
     * onDetailSuccess calls it again once the server supplies the video.
     */
    private void playVideo() {
        if (videoModel == null) {
            return;
        }

        // The cache name comes from the URL piece at index 8 with its last four characters cut.
        // For example, if that piece is "clip.mp4" and dynId is "42", fileName becomes
        // "42clip.txt". A URL with fewer than nine "/"-separated pieces throws here.
        String[] videoUrl = videoModel.getVideo_url().split("/");

        String videoTxtName = videoUrl[8].substring(0, videoUrl[8].length() - 4);

        fileName = dynId + videoTxtName + ".txt";

        // Width and height have to be integer strings; parseInt throws otherwise.
        double videoWidth = Integer.parseInt(videoModel.getVideo_width());

        double videoHeight = Integer.parseInt(videoModel.getVideo_height());
        videoRatio = videoWidth / (videoHeight * 1.0);
        texture_view.setVideoModel(videoModel);
        texture_view.setControlView(controlView);
        texture_view.setPlayerGestureOnTouch(true);

        // An empty duration gives 0, which skips the bullet fetch below.
        endSeconds = !TextUtils.isEmpty(videoModel.getVideo_duration()) ? Long.parseLong(videoModel.getVideo_duration()) : 0;

        if (endSeconds != 0) {
            getDanmakuData();
        }
    }

    /**
     * Creates and starts the player when texture_view has none and a video model is known;
     * onDetailSuccess also calls this right after playVideo so a video found on the server starts
     * at once. Paused bullets resume only if the bullet view was prepared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (texture_view.getSimpleExoPlayer() == null && null != texture_view && null != videoModel) {
            texture_view.start();
            texture_view.resume();
            texture_view.onResume();
            player = texture_view.getSimpleExoPlayer();
        }

        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    /**
     * On API 23 and below the player is released here, and on newer versions in onStop, following
     * the usual ExoPlayer split for systems with multi-window. onResume rebuilds it when
     * texture_view reports no player.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            if (null != texture_view) {
                texture_view.pause();
                texture_view.onPause();
                texture_view.release();
            }
        }
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    /**
     * Releases the player and stops bullets here only above API 23; older versions already
     * released in onPause.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            if (null != texture_view) {
                texture_view.pause();
                texture_view.onPause();
                texture_view.release();
            }
            if (danmakuView != null) {
                danmakuView.pause();
                danmakuView.stop();
            }
        }
    }

    /**
     * Result of the re-request made in requestMorePermissions: granted opens the image picker, a
     * plain refusal closes the screen, and a refusal with don't-ask-again shows a dialog whose two
     * buttons both close the screen, one after opening the app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionUtils.REQUEST_CODE_PERMISSIONS:
                PermissionUtils.onRequestMorePermissionsResult(ActVideoDetailsActivity.this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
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
                        PermissionUtils.getInstance().showToAppSettingDialog(ActVideoDetailsActivity.this, permission, (dialog, which) -> {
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
     * Starts loading the page first, then registers this web view with WebViewUtil and applies the
     * settings, the JavaScript bridge and the web client in instanceView.
     */
    private void setWebView() {
        videoWebView.loadUrl("https://h5.example/app-h5/v1/#/dynamic-detail");
        WebViewUtil.getInstance().setmWebView(videoWebView);
        sd_app.getInstance().setmContext(this, true);
        instanceView();
    }

    /**
     * Enables JavaScript and DOM storage and exposes the sd_app object to the page under the name
     * "sd_app", through which page scripts call into the app. The white background resource set
     * right after replaces the transparent colour. From API 21 mixed HTTP and HTTPS content loads
     * in compatibility mode.
     */
    public void instanceView() {
        videoWebView.setBackgroundColor(getResources().getColor(R.color.transparent)); // 设置背景色
        videoWebView.setBackgroundResource(R.color.white);
        WebSettings webSettings = videoWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        videoWebView.addJavascriptInterface(sd_app.getInstance(), "sd_app");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCachePath(String.format("/data/data/%s/cache/webViewCache", "com.up72.sandan"));
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        initWebView();
    }

    private String presetDynamic;

    /**
     * Runs after each page load. A "dynamic" extra, when present, is given to the page before the
     * server data arrives and the skeleton is hidden 500 ms later; the sort label, theme and
     * device info are pushed in either case.
     */
    private void setPresetData() {
        presetDynamic = getIntent().getStringExtra("dynamic");
        if (!TextUtils.isEmpty(presetDynamic)) {
            WebViewUtil.getInstance().setPresetDynamic(presetDynamic);
            videoRefreshLayout.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> skeleton.setVisibility(View.GONE), 500);
        }
        WebViewUtil.getInstance().h5SetDynamicSort("最新");
        WebViewUtil.getInstance().setTheme();
        WebViewUtil.getInstance().setDevice();
    }

    /**
     * Every link inside the page opens in BrowserActivity with the current page URL as its route,
     * and returning true keeps the web view where it is. History is cleared on each update, so the
     * page keeps no back stack of its own.
     */
    private void initWebView() {
        videoWebView.setWebViewClient(new WebViewClient() {
            //点击的链接交给 BrowserActivity 打开
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CheckHostParams checkHostParams = new CheckHostParams();
                checkHostParams.setRoute(view.getUrl());
                startActivity(new Intent(getBaseContext(), BrowserActivity.class).putExtra("url", url).putExtra("params", checkHostParams));
                return true;
            }

            // Each finished page load resets to page 1 and requests the details; offline, a toast
            // appears and no request is sent.
            public void onPageFinished(WebView webView, String s) {
                setPresetData();
                if (NetUtil.getNetWorkState(ActVideoDetailsActivity.this) != NetUtil.NETWORK_NONE) {
                    page = 1;
                    actDetailPresenter.getActDetails(dyuid, dynId, page, limit, sort, String.valueOf(visitType), visitIds);
                } else {
                    showToast(getString(R.string.net_error_txt));
                }

            }

            public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
                super.doUpdateVisitedHistory(webView, url, isReload);
                webView.clearHistory();
            }
        });
    }

    /**
     * Scrolling bullets are limited to 3 lines and kept from overlapping (top-fixed ones too),
     * duplicates are not merged, speed factor is 0.8 and text scale 1.2. The prepared callback
     * starts drawing, so calling prepare in prepareDanmuData or onBarrageSuccess is enough to
     * begin.
     */
    private void initDanmuView() {
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        mDanmaContext = DanmakuContext.create();
        mDanmaContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_NONE, 3)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(0.8f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new SpannedCacheStuffer(), null)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(10);

        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                danmakuView.start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {

            }

            @Override
            public void drawingFinished() {

            }
        });
    }

    /**
     * Chooses between the cache file and the server. When the cache util reports
     * isUpdateDanmakuTimeOut for fileName, a non-empty cache is used and the server is asked only
     * if the cache is empty; otherwise the server is asked first and the cache serves only when
     * offline. Server requests cover 0 to endSeconds.
     */
    private void getDanmakuData() {
        if (BarrageCacheUtil.getInstance().isUpdateDanmakuTimeOut(fileName)) {
            List<DanmakuModel> localBarrage = BarrageCacheUtil.getInstance().readBarrageCache(fileName);
            if (localBarrage.size() > 0) {
                prepareDanmuData(localBarrage);
            } else {
                if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
                    barragePresenter.getBarrage(dynId, 0, endSeconds);
                }
            }
        } else {
            if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
                barragePresenter.getBarrage(dynId, 0, endSeconds);
            } else {
                List<DanmakuModel> localBarrage = BarrageCacheUtil.getInstance().readBarrageCache(fileName);
                if (localBarrage.size() > 0) {
                    prepareDanmuData(localBarrage);
                }
            }

        }
    }

    /**
     * Parses cached bullets against the shared context and timer; prepare leads to the prepared
     * callback, which starts the view.
     */
    private void prepareDanmuData(List<DanmakuModel> localBarrage) {
        BaseDanmakuParser parser = createLocalParser(localBarrage);
        parser.setConfig(mDanmaContext).setTimer(timer);
        danmakuView.prepare(parser, mDanmaContext);
        danmakuView.enableDanmakuDrawingCache(true);
    }

    /**
     * Turns server bullets into a time-sorted collection, adding each under the collection's lock,
     * and builds the cache list in the same pass. The cache is written only when at least one
     * bullet was parsed; a null list gives an empty collection.
     */
    private BaseDanmakuParser createParser(List<ActBarrageModel.DataBean.ListBean> barrages) {
        return new BaseDanmakuParser() {
            @Override
            protected Danmakus parse() {

                if (barrages == null) {
                    return new Danmakus();
                }

                Danmakus result = new Danmakus(Danmakus.ST_BY_TIME, false, mContext.getBaseComparator());
                List<DanmakuModel> danmakuLis = new ArrayList<>();
                for (ActBarrageModel.DataBean.ListBean info : barrages) {
                    BaseDanmaku item = getBaseDanmaku(info);
                    synchronized (result.obtainSynchronizer()) {
                        result.addItem(item);
                    }
                    danmakuLis.add(getDanmakuModels(info));
                }

                if (result.size() != 0) {
                    BarrageCacheUtil.getInstance().saveBarrage(fileName, danmakuLis);
                }
                return result;
            }
        };
    }

    /**
     * Same as createParser but for cached bullets, without writing the cache back.
     */
    private BaseDanmakuParser createLocalParser(List<DanmakuModel> barrages) {
        return new BaseDanmakuParser() {
            @Override
            protected Danmakus parse() {

                if (barrages == null) {
                    return new Danmakus();
                }

                Danmakus result = new Danmakus(Danmakus.ST_BY_TIME, false, mContext.getBaseComparator());
                for (DanmakuModel info : barrages) {
                    BaseDanmaku item = translateBaseDanmaku(info);
                    synchronized (result.obtainSynchronizer()) {
                        result.addItem(item);
                    }
                }
                return result;
            }
        };
    }

    /**
     * Splits on the two characters "/n" (a slash and n, not a newline), keeping empty pieces;
     * "ab/ncd" gives two lines, and text without "/n" stays one line.
     */
    private void fillText(BaseDanmaku danmaku, CharSequence text) {
        danmaku.text = text;
        if (!TextUtils.isEmpty(text)) {
            if (text.toString().contains("/n")) {
                String[] lines = String.valueOf(danmaku.text).split("/n", -1);
                if (lines.length > 1) {
                    danmaku.lines = lines;
                }
            }
        }
    }

    /**
     * Builds a scrolling bullet from a cached model. Style comes from fixed values matching
     * getBaseDanmaku, so cached and fresh bullets look alike; only text and time are taken from
     * the cache.
     */
    private BaseDanmaku translateBaseDanmaku(DanmakuModel barrage) {
        BaseDanmaku danmaku = mDanmaContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, mDanmaContext);
        if (danmaku != null) {
            danmaku.padding = 6;
            danmaku.textSize = 30f * (1.0f);
            danmaku.textColor = getResources().getColor(R.color.color_FEFEFE);
            danmaku.priority = 0;
            danmaku.isLive = false;
            danmaku.text = barrage.text;
            danmaku.setTimer(timer);
            danmaku.setTime(barrage.time);
            danmaku.textShadowColor = 0;
            danmaku.flags = mDanmaContext.mGlobalFlagValues;
        }
        return danmaku;
    }

    /**
     * Builds a scrolling bullet from a server item, timed by its barrage_showtime.
     */
    private BaseDanmaku getBaseDanmaku(ActBarrageModel.DataBean.ListBean barrage) {
        BaseDanmaku danmaku = mDanmaContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, mDanmaContext);
        if (danmaku != null) {
            danmaku.padding = 6;
            danmaku.textSize = 30f * (1.0f);
            danmaku.textColor = getResources().getColor(R.color.color_FEFEFE);
            danmaku.priority = 0;
            danmaku.isLive = false;
            danmaku.setTimer(timer);
            danmaku.setTime(barrage.getBarrage_showtime());
            danmaku.text = barrage.getComment_content();
            danmaku.textShadowColor = 0;
            danmaku.flags = mDanmaContext.mGlobalFlagValues;
        }
        return danmaku;
    }

    /**
     * Cache form of a server bullet: the same style values plus text, show time and
     * barrage_playtime, written to the file by createParser.
     */
    private DanmakuModel getDanmakuModels(ActBarrageModel.DataBean.ListBean barrage) {
        DanmakuModel danmakuModel = new DanmakuModel();
        danmakuModel.padding = 6;
        danmakuModel.textSize = 30;
        danmakuModel.textColor = getResources().getColor(R.color.color_FEFEFE);
        danmakuModel.priority = 0;
        danmakuModel.text = barrage.getComment_content();
        danmakuModel.time = barrage.getBarrage_showtime();
        danmakuModel.barrage_playtime = barrage.getBarrage_playtime();
        return danmakuModel;
    }

    /**
     * Shows the user's just-sent comment as a bullet at the bullet view's current time, on a
     * rounded pink background; the plain text is used only if the styled text comes out empty.
     */
    private void addLocalDanmaku(String comment) {
        BaseDanmaku danmaku = mDanmaContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, mDanmaContext);
        SpannableStringBuilder spannable = createSpannable(comment);
        if (TextUtils.isEmpty(spannable)) {
            danmaku.text = comment;
        } else {
            danmaku.text = spannable;
        }
        danmaku.padding = 6;
        danmaku.textSize = 30f * (1.0f);
        danmaku.textColor = getResources().getColor(R.color.color_FEFEFE);
        danmaku.priority = 0;
        danmaku.setTime(danmakuView.getCurrentTime());
        danmaku.isLive = false;
        danmaku.textShadowColor = 0;
        danmakuView.addDanmaku(danmaku);
    }

    private SpannableStringBuilder createSpannable(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        RoundBackgroundColorSpan span = new RoundBackgroundColorSpan(getResources().getColor(R.color.pink_300), Color.WHITE);
        spannableStringBuilder.setSpan(span, 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Showing resumes the view and hiding pauses it, so the bullet clock does not run while
     * bullets are hidden.
     */
    private void danmuShow() {
        danmakuView.resume();
        danmakuView.show();
    }

    private void danmuHide() {
        danmakuView.pause();
        danmakuView.hide();
    }

    /**
     * 初始化表情面板
     */
    private void initViewPager() {
        // Emoji grid with 8 per row. A tapped emoji is appended to editComment only, whichever
        // field the user was typing in.
        recyclerViewEmoji.setLayoutManager(new GridLayoutManager(this, 8));
        EmojiAdapter recyclerAdapter = new EmojiAdapter();
        recyclerViewEmoji.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener(new EmojiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String emoji) {
                editComment.append(emoji);
            }
        });
    }

    /**
     * Opens the image picker straight away when the permissions are already held.
     */
    private void requestMorePermissions() {
        PermissionUtils.checkMorePermissions(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                setLoaderImageConfig();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                // Both denial paths ask again with REQUEST_CODE_PERMISSIONS. onRequestPermissionsResult
                // then finishes the screen if the user refuses.
                PermissionUtils.requestMorePermissions(ActVideoDetailsActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(ActVideoDetailsActivity.this, PermissionUtils.PERMISSIONS, PermissionUtils.REQUEST_CODE_PERMISSIONS);
            }
        });
    }

    /**
     * Sets one icon, its count text and an already-resolved colour int.
     */
    private void setFabulousStepData(ImageView ivZan, int icon, TextView tvZan, String count, int color) {
        ivZan.setImageResource(icon);
        tvZan.setText(count);
        tvZan.setTextColor(color);
    }

    /**
     * Hides the three count labels when the count is exactly "0" and shows them for any other
     * string, for example "1" or "12".
     */
    private void setStepVisibity(String count, TextView tvCai, TextView tvWhiteCai, TextView tvDanmuCai) {
        if (count.equals("0")) {
            tvCai.setVisibility(View.GONE);
            tvWhiteCai.setVisibility(View.GONE);
            tvDanmuCai.setVisibility(View.GONE);
        } else {
            tvCai.setVisibility(View.VISIBLE);
            tvWhiteCai.setVisibility(View.VISIBLE);
            tvDanmuCai.setVisibility(View.VISIBLE);
        }
    }

    private void setPicFaceState(ImageView ivPic, int pic, ImageView ivFace, int face) {
        ivPic.setImageResource(pic);
        ivFace.setImageResource(face);
    }

    /**
     * Single entry for every bound click. The share-panel rows forward fixed codes 0 to 6 to
     * listener.
     */
    @OnClick({R.id.ivBack, R.id.QQLinear, R.id.zoneLinear,
            R.id.wCircleLinear,
            R.id.ivMore, R.id.ivFace, R.id.ivPic, R.id.layoutWeChat,
            R.id.ivWBottomShare, R.id.ivBottomShare, R.id.ivBottomDanmuShare,
            R.id.ivDanmuDz, R.id.ivDanmuCai, R.id.ivDz,
            R.id.ivCai, R.id.ivWDz, R.id.ivWCai, R.id.tvCai, R.id.ivBullent,
            R.id.bullent_iv, R.id.tvDz, R.id.tvWDz, R.id.tvWCai, R.id.ivLBullent,
            R.id.tvDanmuDz, R.id.tvDanmuCai, R.id.bullent2_iv, R.id.tvSend, R.id.tvPSend,
            R.id.exo_fullscreen, R.id.reportLinear, R.id.texture_view, R.id.sandanLinear,
            R.id.iv_ban_back, R.id.iv_del_back, R.id.act_video_emoji_delete, R.id.collectLinear})
    //表情删除键允许连续点击
    @SingleClick(except = R.id.act_video_emoji_delete)
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the video closes the side share panel if it is open.
            case R.id.texture_view:
                if (video_share.getVisibility() == View.VISIBLE) {
                    shareOutAnim(View.GONE, R.anim.out_to_right);
                }
                break;
            case R.id.reportLinear:
                listener.selectType(6);
                break;
            case R.id.sandanLinear:
                listener.selectType(0);
                break;
            case R.id.collectLinear:
                listener.selectType(5);
                break;
            case R.id.layoutWeChat:
                listener.selectType(1);
                break;
            case R.id.QQLinear:
                listener.selectType(2);
                break;
            case R.id.wCircleLinear:
                listener.selectType(3);
                break;
            case R.id.zoneLinear:
                listener.selectType(4);
                break;
            case R.id.tvPSend:
            // tvSend sends editComment's text and tvPSend sends tvComment's; tvLComment sends only
            // from the keyboard action.
            case R.id.tvSend:
                String sendComment = null;
                if (view.getId() == R.id.tvSend) {
                    sendComment = editComment.getText().toString().trim();
                } else if (view.getId() == R.id.tvPSend) {
                    sendComment = tvComment.getText().toString().trim();
                }
                sendComment(sendComment);
                break;
            case R.id.bullent2_iv:
            case R.id.ivLBullent:
            case R.id.bullent_iv:
            // All four bullet toggles share isDanmuShow, so any of them flips bullets for every
            // layout and updates all four icons.
            case R.id.ivBullent:
                if (isDanmuShow) {
                    danmuHide();
                    isDanmuShow = false;
                    setBullentState(R.mipmap.icon_bullent_off, R.mipmap.icon_w_bullent_off);
                } else {
                    danmuShow();
                    isDanmuShow = true;
                    setBullentState(R.mipmap.icon_bullent_on, R.mipmap.icon_w_bullent_on);
                }

                break;
            case R.id.iv_del_back:
            case R.id.iv_ban_back:
                finish();
                break;
            // Dislike toggle. like_type "0" is neutral, "1" liked, "2" disliked; the request code
            // is "1" like, "2" dislike, "3" cancel. For example like_type "1" with 5 likes and 2
            // dislikes becomes "2" with 4 likes and 3 dislikes and sends "2"; tapping again gives
            // "0" with 2 dislikes and sends "3". Counts and icons change before the request
            // returns.
            case R.id.ivCai:
            case R.id.ivDanmuCai:
            case R.id.ivWCai:
            case R.id.tvCai:
            case R.id.tvDanmuCai:
            case R.id.tvWCai:
                // Already disliked: undo it, lower the count and reset all three icon rows to
                // neutral.
                if (dynamicBean.getLike_type().equals("2")) {
                    dynamicBean.setDislike_count(String.valueOf(Integer.parseInt(dynamicBean.getDislike_count()) - 1));
                    setFabulousStepData(ivDz, R.drawable.ic_act_dz, tvDz, dynamicBean.getLike_count(), getResources().getColor(R.color.blue_9AAFBC));
                    setFabulousStepData(ivCai, R.drawable.ic_act_cai, tvCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.blue_9AAFBC));

                    setFabulousStepData(ivDanmuDz, R.mipmap.icon_w_dz, tvDanmuDz, dynamicBean.getLike_count(), getResources().getColor(R.color.white));
                    setFabulousStepData(ivDanmuCai, R.mipmap.icon_w_cai, tvDanmuCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.white));

                    setFabulousStepData(ivWDz, R.mipmap.icon_w_dz, tvWDz, dynamicBean.getLike_count(), getResources().getColor(R.color.white));
                    setFabulousStepData(ivWCai, R.mipmap.icon_w_cai, tvWCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.white));

                    setStepVisibity(dynamicBean.getDislike_count(), tvCai, tvWCai, tvDanmuCai);
                    setStepVisibity(dynamicBean.getLike_count(), tvDz, tvWDz, tvDanmuDz);
                    dynamicBean.setLike_type("0");
                    likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "3");
                } else {
                    // Not yet disliked: shake the three dislike icons, raise the count, and take
                    // back a like if there was one.
                    ivCai.startAnimation(anim);
                    ivWCai.startAnimation(anim);
                    ivDanmuCai.startAnimation(anim);
                    dynamicBean.setDislike_count(String.valueOf(Integer.parseInt(dynamicBean.getDislike_count()) + 1));
                    setFabulousStepData(ivDz, R.drawable.ic_act_dz, tvDz, dynamicBean.getLike_count(), getResources().getColor(R.color.blue_9AAFBC));
                    setFabulousStepData(ivCai, R.drawable.ic_act_has_cai, tvCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.red_F95D7B));

                    setFabulousStepData(ivDanmuDz, R.mipmap.icon_w_dz, tvDanmuDz, dynamicBean.getLike_count(), getResources().getColor(R.color.white));
                    setFabulousStepData(ivDanmuCai, R.drawable.ic_act_has_cai, tvDanmuCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.red_F95D7B));

                    setFabulousStepData(ivWDz, R.mipmap.icon_w_dz, tvWDz, dynamicBean.getLike_count(), getResources().getColor(R.color.white));
                    setFabulousStepData(ivWCai, R.drawable.ic_act_has_cai, tvWCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.red_F95D7B));

                    setStepVisibity(dynamicBean.getDislike_count(), tvCai, tvWCai, tvDanmuCai);
                    if (dynamicBean.getLike_type().equals("1")) {
                        dynamicBean.setLike_count(String.valueOf(Integer.parseInt(dynamicBean.getLike_count()) - 1));
                        tvDz.setText(dynamicBean.getLike_count());
                        tvWDz.setText(dynamicBean.getLike_count());
                        tvDanmuDz.setText(dynamicBean.getLike_count());
                        setStepVisibity(dynamicBean.getLike_count(), tvDz, tvWDz, tvDanmuDz);
                    }
                    dynamicBean.setLike_type("2");
                    likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "2");
                }
                // Copies the new state into fabulousModel so onLikeActSuccess and the reply sheet
                // see it.
                setFabulousData(dynamicBean.getId(), dynamicBean.getLike_type(), dynamicBean.getLike_count(), dynamicBean.getDislike_count());
                break;
            case R.id.ivWDz:
            case R.id.ivDanmuDz:
            case R.id.ivDz:
            case R.id.tvDz:
            case R.id.tvWDz:
            case R.id.tvDanmuDz:
                // Like toggle, the mirror of the dislike case. For example like_type "2" with 4
                // likes and 3 dislikes becomes "1" with 5 likes and 2 dislikes and sends "1".
                if (dynamicBean.getLike_type().equals("1")) {
                    dynamicBean.setLike_count(String.valueOf(Integer.parseInt(dynamicBean.getLike_count()) - 1));
                    setFabulousStepData(ivDz, R.drawable.ic_act_dz, tvDz, dynamicBean.getLike_count(), getResources().getColor(R.color.blue_9AAFBC));
                    setFabulousStepData(ivCai, R.drawable.ic_act_cai, tvCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.blue_9AAFBC));

                    setFabulousStepData(ivDanmuDz, R.mipmap.icon_w_dz, tvDanmuDz, dynamicBean.getLike_count(), getResources().getColor(R.color.white));
                    setFabulousStepData(ivDanmuCai, R.mipmap.icon_w_cai, tvDanmuCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.white));

                    setFabulousStepData(ivWDz, R.mipmap.icon_w_dz, tvWDz, dynamicBean.getLike_count(), getResources().getColor(R.color.white));
                    setFabulousStepData(ivWCai, R.mipmap.icon_w_cai, tvWCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.white));

                    setStepVisibity(dynamicBean.getDislike_count(), tvCai, tvWCai, tvDanmuCai);
                    setStepVisibity(dynamicBean.getLike_count(), tvDz, tvWDz, tvDanmuDz);
                    dynamicBean.setLike_type("0");
                    likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "3");
                } else {
                    dynamicBean.setLike_count(String.valueOf(Integer.parseInt(dynamicBean.getLike_count()) + 1));
                    setFabulousStepData(ivDz, R.drawable.ic_act_has_dz, tvDz, dynamicBean.getLike_count(), getResources().getColor(R.color.red_F95D7B));
                    setFabulousStepData(ivCai, R.drawable.ic_act_cai, tvCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.blue_9AAFBC));

                    setFabulousStepData(ivDanmuDz, R.drawable.ic_act_has_dz, tvDanmuDz, dynamicBean.getLike_count(), getResources().getColor(R.color.red_F95D7B));
                    setFabulousStepData(ivDanmuCai, R.mipmap.icon_w_cai, tvDanmuCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.white));

                    setFabulousStepData(ivWDz, R.drawable.ic_act_has_dz, tvWDz, dynamicBean.getLike_count(), getResources().getColor(R.color.red_F95D7B));
                    setFabulousStepData(ivWCai, R.mipmap.icon_w_cai, tvWCai, dynamicBean.getDislike_count(), getResources().getColor(R.color.white));

                    setStepVisibity(dynamicBean.getLike_count(), tvDz, tvWDz, tvDanmuDz);
                    if (dynamicBean.getLike_type().equals("2")) {
                        dynamicBean.setDislike_count(String.valueOf(Integer.parseInt(dynamicBean.getDislike_count()) - 1));
                        tvCai.setText(dynamicBean.getDislike_count());
                        tvWCai.setText(dynamicBean.getDislike_count());
                        tvDanmuCai.setText(dynamicBean.getDislike_count());
                        setStepVisibity(dynamicBean.getDislike_count(), tvCai, tvWCai, tvDanmuCai);
                    }
                    dynamicBean.setLike_type("1");
                    likeActPresenter.LikeAct("application/x-www-form-urlencoded", "", dynamicBean.getId() + "", "1");
                }
                setFabulousData(dynamicBean.getId(), dynamicBean.getLike_type(), dynamicBean.getLike_count(), dynamicBean.getDislike_count());
                break;
            case R.id.ivBottomShare:
            case R.id.ivWBottomShare:
            case R.id.ivBottomDanmuShare:
            case R.id.ivMore:
                // Portrait opens the share dialog; landscape slides in the side share panel
                // instead.
                if (portrait) {
                    share();
                } else {
                    video_share();
                }
                break;
            case R.id.act_video_emoji_delete:
                // Sends a backspace key to editComment, deleting before the cursor as the keyboard
                // would.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                editComment.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                break;
            // Emoji button: with the keyboard closed the panel shows now; with it open, closing it
            // below triggers the keyboard listener, which shows the panel because isFace is set.
            case R.id.ivFace:
                isFace = true;
                pic_layout.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.VISIBLE);
                reMore.setVisibility(View.GONE);
                setPicFaceState(ivPic, R.drawable.ic_act_pic_normal, ivFace, R.drawable.ic_act_face_selected);
                if (!currentBoardState) {
                    show(mEmojiFl);
                }
                closeSoftInput();
                break;
            // Picture button: hides the emoji panel and keyboard, then checks permissions so the
            // picker can open.
            case R.id.ivPic:
                isFace = false;
                closeSoftInput();
                setPicFaceState(ivPic, R.drawable.ic_act_pic_normal, ivFace, R.drawable.ic_act_face);
                mEmojiFl.setVisibility(View.GONE);
                requestMorePermissions();
                break;
            case R.id.exo_fullscreen:
                // Wide videos go full screen by rotating; tall or square ones (for example
                // 1080x1920, ratio 0.56) stay portrait, with the scroll area hidden and the video
                // view switched to full screen. The next tap reverses whichever path applies.
                if (!isFullScreen) {
                    isFullScreen = true;
                    exo_fullscreen.setImageResource(R.mipmap.icon_half);
                    if (videoRatio > 1) {
                        controlView.changeOrientation(false, 1);
                    } else {
                        changeScrollViewState(View.GONE);
                        texture_view.setFullScreen();
                    }
                } else {
                    isFullScreen = false;
                    exo_fullscreen.setImageResource(R.mipmap.icon_full);
                    if (videoRatio > 1) {
                        controlView.changeOrientation(true, 0);
                    } else {
                        changeScrollViewState(View.VISIBLE);
                        texture_view.setWidthHeight();
                    }
                }
                break;
            case R.id.ivBack:
                // In portrait back closes the screen; in landscape it resets state, closes the
                // share panel and returns to portrait.
                if (portrait) {
                    finish();
                } else {
                    isFullScreen = false;
                    portrait = true;
                    if (video_share.getVisibility() == View.VISIBLE) {
                        shareOutAnim(View.GONE, R.anim.out_to_right);
                    }
                    exo_fullscreen.setImageResource(R.mipmap.icon_full);
                    controlView.changeOrientation(false, 0);
                }
                break;
            default:
                break;

        }

    }

    /**
     * Sends a non-empty comment after closing the keyboard and emoji panel. Empty text shows a
     * toast; offline shows a toast and leaves the text in place. The text is kept in comment so
     * onCreateCommentSuccess can show it as a bullet, and the inputs are cleared only on success.
     * The argument must not be null.
     */
    private void sendComment(String sendComment) {
        if (sendComment.length() > 0) {
            if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
                comment = sendComment;
                closeSoftInput();
                hideFaceClick();
                tvSend.setVisibility(View.GONE);
                reMore.setVisibility(View.VISIBLE);
                String time = String.valueOf(curMillisecond);
                long currentTime = danmakuView.getCurrentTime();
                // The comment is sent with two time values: the rounded playback seconds as a
                // string, and the danmaku view's current time.
                createCommentPresenter.CreateComment("application/x-www-form-urlencoded", dynId, sendComment, "", time, currentTime);
            } else {
                showToast(getString(R.string.net_error_txt));
            }

        } else {
            showToast("评论内容不能为空");
        }
    }

    /**
     * The first argument sets the two dark-layout icons, the second the two white-layout ones.
     */
    private void setBullentState(int danmu_icon, int danmu_selected_icon) {
        bullent_iv.setImageResource(danmu_icon);
        ivBullent.setImageResource(danmu_selected_icon);
        ivLBullent.setImageResource(danmu_selected_icon);
        bullent2_iv.setImageResource(danmu_icon);
    }

    /**
     * VISIBLE restores the normal layout: the app bar wraps the video and can collapse, the scroll
     * area fills the rest and the white comment row hides. GONE makes the app bar fill the screen
     * with no scrolling, shrinks the scroll area to 0 and shows the white comment row. The params
     * are set back on each view so the changes take effect.
     */
    private void changeScrollViewState(int visibity) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingLayout.getLayoutParams();
        CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.LayoutParams scrollViewParams = (CoordinatorLayout.LayoutParams) nestedScrollView.getLayoutParams();
        if (visibity == View.VISIBLE) {
            w_comment_linear.setVisibility(View.GONE);
            appBarParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            scrollViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            appBarParams.setBehavior(new FlingBehavior());
            scrollViewParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            w_comment_linear.setVisibility(View.VISIBLE);
            scrollViewParams.height = 0;
            scrollViewParams.setBehavior(null);
            appBarParams.setBehavior(new FlingBehavior());
            appBarParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.setScrollFlags(0);
        }
        collapsingLayout.setLayoutParams(params);
        nestedScrollView.setLayoutParams(scrollViewParams);
        appBarLayout.setLayoutParams(appBarParams);
        nestedScrollView.setVisibility(visibity);
        comment_linear.setVisibility(visibity);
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

    /**
     * Shared loading indicator for every presenter.
     */
    @Override
    public void loading(boolean flag) {
        if (flag) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    /**
     * Confirms an unfollow with a toast and broadcasts USER_STAR with "0" for the author.
     */
    @Override
    public void onRemoveUserSuccess(RemoveUserModel data) {
        if (data != null && data.getErrcode() == 0) {
            showToast("取消关注");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, (View) null, dyuid, "0"));
        }
    }

    @Override
    public void onRemoveUserFailure(String info) {

    }

    /**
     * On errcode 0 the comment shows as a bullet and is inserted into the page, the count rises
     * and is broadcast, and all three inputs are cleared. Another errcode shows the server message
     * and keeps the text; a null body shows a generic failure toast.
     */
    @Override
    public void onCreateCommentSuccess(CommentCreateModel data) {
        if (data != null) {
            if (data.getErrcode() == 0) {
                addLocalDanmaku(comment);
                addComment(data);
                commentCount++;
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT, (View) null, dynId, String.valueOf(commentCount)));
                editComment.getText().clear();
                tvComment.getText().clear();
                tvLComment.getText().clear();
            } else {
                showToast(data.getErrmsg());
            }
        } else {
            showToast("评论失败");
        }
    }

    @Override
    public void onCreateCommentFailure(String info) {
        showToast("评论失败");
    }

    /**
     * Builds the share model from the first detail page, with share and report type both 2 for a
     * post. Dynamic and video must both be present. Width and height are set only for pure digit
     * strings, so "1080" is used while "" or "1080.0" is skipped.
     */
    public ShareInfoModel2 shareData(ShowListModel data) {
        ShareInfoModel2 shareInfoModel = new ShareInfoModel2();
        int id = data.getData().getDynamic().getId();
        String duid = dyuid;
        String audio = data.getData().getDynamic().getAudio();
        String coverUrl = data.getData().getDynamic().getImg_thumbnail();
        String content = data.getData().getDynamic().getContent();
        String nickname = data.getData().getDynamic().getNickname();
        String groupID = String.valueOf(data.getData().getDynamic().getGroup_id());
        shareInfoModel.setId(String.valueOf(id));
        shareInfoModel.setUid(duid);
        shareInfoModel.setContent(content);
        shareInfoModel.setImageUrl(coverUrl);
        shareInfoModel.setAudioUrl(audio);
        shareInfoModel.setNickName(nickname);
        shareInfoModel.setGroupId(groupID);
        shareInfoModel.setCollectId(collectId);
        shareInfoModel.setShareType(2);
        shareInfoModel.setReportType(2);

        Video video = data.getData().getDynamic().getVideo();
        shareInfoModel.setVideoUrl(video.getVideo_url());
        shareInfoModel.setSnapshotUrl(video.getSnapshot_url());

        String width = video.getVideo_width();
        String height = video.getVideo_height();

        if (!TextUtils.isEmpty(width) && TextUtils.isDigitsOnly(width)) {
            shareInfoModel.setVideoWidth(Integer.parseInt(width));
        }

        if (!TextUtils.isEmpty(height) && TextUtils.isDigitsOnly(height)) {
            shareInfoModel.setVideoHeight(Integer.parseInt(height));
        }
        return shareInfoModel;
    }

    /**
     * Only a page-1 result resets the post data, share model, count, like icons and video; later
     * pages append comments to the page. Errcodes 20114 and 20112 release the player and show the
     * deleted or banned layout. A null model hides the skeleton.
     */
    @Override
    public void onDetailSuccess(ShowListModel model) {
        if (model != null) {
            if (model.getErrcode() == 0) {
                if (model.getData() != null) {
                    if (page == 1) {
                        dataBean = model.getData();
                        setWebDynamic();
                        shareInfoModel2 = shareData(model);
                        dynamicBean = model.getData().getDynamic() == null ? new ShowListModel.DataBean.DynamicBean() : model.getData().getDynamic();
                        if (model.getData().getComment() != null) {
                            commentCount = model.getData().getComment().getCommentTotalCount();
                        } else {
                            commentCount = 0;
                        }
                        // While the video is not set up (endSeconds 0), the server's video fills
                        // in: playVideo and onResume run when the intent had no video, then the
                        // duration comes from the server, goes to the video view, and bullets are
                        // fetched.
                        if (dynamicBean != null && dynamicBean.getVideo() != null) {
                            if (endSeconds == 0) {
                                if (videoModel == null) {
                                    videoModel = dynamicBean.getVideo();
                                    playVideo();
                                    onResume();
                                }

                                endSeconds = !TextUtils.isEmpty(dynamicBean.getVideo().getVideo_duration()) ?
                                        Long.parseLong(dynamicBean.getVideo().getVideo_duration()) : 0;
                                texture_view.setDuration(dynamicBean.getVideo().getVideo_duration());
                                getDanmakuData();
                            }
                        }
                        tvDz.setText(dynamicBean.getLike_count());
                        tvCai.setText(dynamicBean.getDislike_count());
                        tvDanmuCai.setText(dynamicBean.getDislike_count());
                        tvDanmuDz.setText(dynamicBean.getLike_count());
                        tvWCai.setText(dynamicBean.getDislike_count());
                        tvWDz.setText(dynamicBean.getLike_count());
                        setStepVisibity(dynamicBean.getDislike_count(), tvCai, tvWCai, tvDanmuCai);
                        setStepVisibity(dynamicBean.getLike_count(), tvDz, tvWDz, tvDanmuDz);
                        // Icons follow like_type: "1" highlights like, "2" highlights dislike,
                        // anything else shows both neutral.
                        if (dynamicBean.getLike_type().equals("1")) {
                            setFabulousStepStaus(R.drawable.ic_act_cai, R.drawable.ic_act_has_dz, R.mipmap.icon_w_cai,
                                    R.drawable.ic_act_has_dz, R.color.blue_9AAFBC, R.color.red_F95D7B,
                                    R.color.white, R.color.red_F95D7B);
                        } else if (dynamicBean.getLike_type().equals("2")) {
                            setFabulousStepStaus(R.drawable.ic_act_has_cai, R.drawable.ic_act_dz, R.drawable.ic_act_has_cai,
                                    R.mipmap.icon_w_dz, R.color.red_F95D7B, R.color.blue_9AAFBC,
                                    R.color.red_F95D7B, R.color.white);
                        } else {
                            setFabulousStepStaus(R.drawable.ic_act_cai, R.drawable.ic_act_dz, R.mipmap.icon_w_cai,
                                    R.mipmap.icon_w_dz, R.color.blue_9AAFBC, R.color.blue_9AAFBC,
                                    R.color.white, R.color.white);

                        }
                        // Opens the reply sheet for comment_id when it is in this first page;
                        // later pages are not searched.
                        if (!TextUtils.isEmpty(comment_id) && model.getData().getComment() != null) {
                            List<CommentListBean> commentList = model.getData().getComment().getCommentList();
                            for (CommentListBean bean : commentList) {
                                if (bean.getId().equals(comment_id)) {
                                    sendFgReply(bean);
                                    break;
                                }
                            }
                        }

                    }
                }

                if (model != null && model.getData() != null && model.getData().getComment() != null && model.getData().getComment().getCommentList() != null) {
                    List<CommentListBean> commentList = model.getData().getComment().getCommentList();
                    // Later pages: an empty list turns load-more off with a toast, otherwise the
                    // page data is appended as JSON and load-more stays on; finishLoadmore runs in
                    // both cases.
                    if (page > 1) {
                        videoRefreshLayout.finishLoadmore();
                        if (commentList.size() > 0) {
                            ShowListModel.DataBean page20Bean = model.getData();
                            String page20DataBean = new Gson().toJson(page20Bean, ShowListModel.DataBean.class);
                            WebViewUtil.getInstance().appendDynamic(page20DataBean);
                            videoRefreshLayout.setEnableLoadmore(true);
                        } else {
                            videoRefreshLayout.setEnableLoadmore(false);
                            AlertUtil.showToast("没有更多数据");
                        }
                    }
                }

            } else if (model.getErrcode() == 20114) {
                setDelorBanStatusBar(iv_del_back);
                texture_view.release();
                del_layout.setVisibility(View.VISIBLE);
            } else if (model.getErrcode() == 20112) {
                setDelorBanStatusBar(iv_ban_back);
                texture_view.release();
                ban_layout.setVisibility(View.VISIBLE);
            }
        } else {

            skeleton.setVisibility(View.GONE);
        }
    }

    /**
     * Serializes the whole first-page data with Gson and hands it to the page with the viewer's
     * uid and token.
     */
    private void setWebDynamic() {
        String dataBeanStr = new Gson().toJson(dataBean, ShowListModel.DataBean.class);
        WebViewUtil.getInstance().setDynamic(dataBeanStr);
        WebViewUtil.getInstance().setUid(uid);
        WebViewUtil.getInstance().setAccessToken(access_token);
    }

    /**
     * Sets all six icons and label colours at once. The white variants serve both the ivDanmu row
     * and the ivW row; colours here are resource ids, resolved in setFabulousStepState.
     */
    private void setFabulousStepStaus(int caiIcon, int dzIcon, int caiWhtieIcon, int dzWhiteIcon, int caiColor, int dzColor, int caiWhiteColor, int dzWhiteColor) {
        setPicFaceState(ivCai, caiIcon, ivDz, dzIcon);
        setPicFaceState(ivDanmuCai, caiWhtieIcon, ivDanmuDz, dzWhiteIcon);
        setPicFaceState(ivWCai, caiWhtieIcon, ivWDz, dzWhiteIcon);
        setFabulousStepState(caiColor, dzColor, caiWhiteColor, dzWhiteColor);
    }

    private void setFabulousStepState(int caiColor, int dzColor, int caiWhiteColor, int dzWhiteColor) {
        tvCai.setTextColor(getResources().getColor(caiColor));
        tvDz.setTextColor(getResources().getColor(dzColor));
        tvDanmuCai.setTextColor(getResources().getColor(caiWhiteColor));
        tvDanmuDz.setTextColor(getResources().getColor(dzWhiteColor));
        tvWCai.setTextColor(getResources().getColor(caiWhiteColor));
        tvWDz.setTextColor(getResources().getColor(dzWhiteColor));
    }

    /**
     * Rolls back a failed load-more so the next one retries the same page; a failed first page
     * changes nothing here.
     */
    @Override
    public void onDetailFailure(String info) {
        if (page > 1) {
            page--;
            videoRefreshLayout.finishLoadmore();
        }

    }

    /**
     * Shows the sort picker. A choice resets to page 1, maps the sort to code 1 to 4 and its
     * label, tells the page and reloads; an unknown value throws. Offline only a toast appears.
     */
    public void sortCommentDialog() {
        FgSelectDialog fgSelectDialog = FgSelectDialog.newInstance();
        fgSelectDialog.show(getSupportFragmentManager(), "SelectDialog");
        fgSelectDialog.setListener(new SelectCallbackListener() {
            @Override
            public void onSelectSuccess(Constants.CommentSort type) {
                if (NetUtil.getNetWorkState(ActVideoDetailsActivity.this) != NetUtil.NETWORK_NONE) {
                    page = 1;
                    hidePrompt();
                    String sortType;
                    switch (type) {
                        case NEWEST:
                            sort = 1;
                            sortType = "最新";
                            break;
                        case CLIMBING_STAIRS:
                            sort = 2;
                            sortType = "爬楼";
                            break;
                        case LZ:
                            sort = 3;
                            sortType = "只看楼主";
                            break;
                        case HOT:
                            sort = 4;
                            sortType = "热门";
                            break;
                        default:
                            throw new IllegalStateException("Unexpected value: " + type);
                    }
                    WebViewUtil.getInstance().h5SetDynamicSort(sortType);
                    actDetailPresenter.getActDetails(dyuid, dynId, page, limit, sort, String.valueOf(visitType), visitIds);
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
     * Marks the author as followed on the page and broadcasts USER_STAR with "1".
     */
    @Override
    public void onAddUserSuccess(AddUserModel data) {

        if (data != null && data.getErrcode() == 0) {
            showToast("关注成功");
            WebViewUtil.getInstance().setIsFollow(true);
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, (View) null, dyuid, "1"));
        }
    }

    @Override
    public void onAddUserFailure(String info) {

    }

    /**
     * Announces the deleted post's id, then closes the screen.
     */
    @Override
    public void onDeleteActSuccess(StateModel data) {
        if (null != data && data.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_DELETE, null, String.valueOf(dynamicBean.getId())));
            finish();
        }
    }

    @Override
    public void onDeleteActFailure(String info) {

    }

    /**
     * Plays the like animation only when the stored state is "1"; every errcode-0 result posts the
     * FABULOUS event with the same model.
     */
    @Override
    public void onLikeActSuccess(ArtLikeModel data) {
        if (null != data && data.getErrcode() == 0) {
            if (fabulousModel.getType().equals("1")) {
                lottie_like.setVisibility(View.VISIBLE);
                lottie_like.playAnimation();
            }
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.FABULOUS, null, fabulousModel));
        }
    }

    @Override
    public void onLikeActFailure(String info) {

    }

    /**
     * Copies non-empty text; empty or null text is ignored.
     */
    public void copyText(String text) {
        if (!TextUtils.isEmpty(text)) {
            SystemUtil.copyText(text);
        }
    }

    /**
     * Makes editComment focusable and opens the keyboard on it, closing the emoji panel.
     */
    public void editCommentFocus() {
        isFace = false;
        editComment.setFocusable(true);
        editComment.setFocusableInTouchMode(true);
        showSoftInput();
    }

    /**
     * Opens the reply bottom sheet for one comment with the current like model, share model, ids
     * and count.
     */
    public void sendFgReply(CommentListBean commentListBean) {
        FgReplyComment fgReplyComment = FgReplyComment.newInstance(commentListBean, fabulousModel, shareInfoModel2, dyuid, dynId, commentCount);
        fgReplyComment.show(getSupportFragmentManager(), "bottomsheet");
    }

    /**
     * Sends the follow request and marks the post as followed straight away, before the server
     * answers.
     */
    public void setFollowState() {
        addUserPresenter.addUser("application/x-www-form-urlencoded", "", dyuid);
        dynamicBean.setIs_follow("1");
    }

    /**
     * Serializes the new comment and gives the page a position: 0 (top) for sort 1, or -1 for any
     * other sort, after which the web view scrolls to its bottom.
     */
    private void addComment(CommentCreateModel data) {
        String comment = new Gson().toJson(data.getData(), CommentCreateModel.DataBean.class);
        if (sort == 1) {
            WebViewUtil.getInstance().h5AddComment(comment, 0);
        } else {
            WebViewUtil.getInstance().h5AddComment(comment, -1);
            videoWebView.scrollTo(0, videoWebView.computeVerticalScrollRange);
        }
    }

    /**
     * Starts a reply delete; onDelReplySuccess does nothing with the result.
     */
    public void delReplay(String commentId) {
        delCommentReplyPresenter.delCommentReply("application/x-www-form-urlencoded", commentId);
    }

    /**
     * Records mode "1" and the comment id before sending, for onLikeCommentSuccess.
     */
    public void likeComment(String flag) {
        commentLike = "1";
        zanComId = flag;
        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", flag, "1");
    }

    /**
     * Records mode "3"; onLikeCommentSuccess reports it as "0".
     */
    public void unLikeComment(String flag) {
        commentLike = "3";
        zanComId = flag;
        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", flag, "3");
    }

    /**
     * Opens the group chat with type 6 and a key of the post's uid and id joined by "_", for
     * example "7_42".
     */
    public void sendGroup(String groupId) {
        RouteManager.getInstance().toChat(this, groupId, 6, dynamicBean.getUid() + "_" + dynamicBean.getId());
    }

    /**
     * Asks for confirmation; only the dialog's confirm click sends the delete, whose success
     * closes the screen.
     */
    public void delDyn(String dynId) {
        AlertUtil.alertDialog(this, getResources().getString(R.string.del_dyn_title_txt), getResources().getString(R.string.del_dyn_content_txt), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                createActPresenter.dynDelete("application/x-www-form-urlencoded", "", dynId);
            }
        });
    }

    /**
     * Each image URL gives one media entry with two URIs: a thumbnail-style variant first and the
     * original second. The browser opens on the UI thread so callers on other threads can use
     * this.
     */
    public void sendImagePreView(int position, ArrayList<String> proposeImgs) {
        ArrayList<MediaInfoModel> mediaInfoModels = new ArrayList<>();
        for (int i = 0; i < proposeImgs.size(); i++) {
            MediaInfoModel mediaInfoModel = new MediaInfoModel();
            ArrayList<String> imageUriList = new ArrayList<>();
            imageUriList.add(proposeImgs.get(i) + "?x-oss-process=style/thumbnail");
            imageUriList.add(proposeImgs.get(i));
            mediaInfoModel.setImageUriList(imageUriList);
            mediaInfoModels.add(mediaInfoModel);
        }
        runOnUiThread(() ->
                BrowseMediaActivity.startBrowseActivity(this, 2, 2, position, 0L, mediaInfoModels)

        );
    }

    /**
     * mFromUid must be a decimal long; parseLong throws otherwise.
     */
    public void sendUserAct(String mFromUid) {
        RouteManager.getInstance().toUserInfoAct(this, 0, Long.parseLong(mFromUid));
    }

    /**
     * Report types used here: 4 for a reply, 3 for a comment, 2 for a post.
     */
    public void sendReportReply(String commentId, String uid) {
        ReportModel reportModel = new ReportModel();
        reportModel.setReport_type(4);
        reportModel.setReported_uid(uid);
        reportModel.setReported_id(commentId);
        RouteManager.getInstance().toShareReport(this, reportModel);
    }

    public void sendReportDyn(String dynId, String uid) {
        ReportModel reportModel = new ReportModel();
        reportModel.setReport_type(2);
        reportModel.setReported_uid(uid);
        reportModel.setReported_id(dynId);
        RouteManager.getInstance().toShareReport(this, reportModel);
    }

    public void sendReportComment(String commentId, String uid) {
        ReportModel reportModel = new ReportModel();
        reportModel.setReport_type(3);
        reportModel.setReported_uid(uid);
        reportModel.setReported_id(commentId);
        RouteManager.getInstance().toShareReport(this, reportModel);
    }

    /**
     * Remembers the id so onArtDestoySuccess can remove it from the page and lower the count.
     */
    public void deleteComment(String flag) {
        delCommentId = flag;
        artDestoyPresenter.artV2Destoy("application/x-www-form-urlencoded", "", flag);
    }

    /**
     * Errcodes 0 and 20031 both end in the same collected toast.
     */
    public void collectDynamic(String flag) {
        storeArtPresenter.storeArt("application/x-www-form-urlencoded", "", flag);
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
     * Hides the skeleton on the UI thread so other threads can call it.
     */
    public void loadDone() {
        runOnUiThread(() -> {
            skeleton.setVisibility(View.GONE);
        });
    }

    /**
     * Focuses editComment and hides the emoji panel before showing the keyboard, so panel and
     * keyboard are not shown together.
     */
    private void showSoftInput() {
        runOnUiThread(() -> {
            editComment.requestFocus();
            hideFaceClick();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editComment, 0);
        });

    }

    private void hideFaceClick() {
        isFace = false;
        mEmojiFl.setVisibility(View.GONE);
    }

    /**
     * Hides the keyboard and drops focus so the field stops holding the cursor.
     */
    private void closeSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editComment.getWindowToken(), 0);
        }
        editComment.clearFocus();
    }

    /**
     * Back closes the emoji panel first, then the keyboard, and only then the screen.
     */
    @Override
    public void onBackPressed() {
        if (isFace) {
            hideFaceClick();
        } else {
            if (currentBoardState) {
                closeSoftInput();
            } else {
                super.onBackPressed();
            }
        }

    }

    /**
     * Keeps the page in step with ClickEvents passed in through the base class. NEW_COMMENT
     * repeats the local success path using the server's text; REPLY_FABULOUS sets a comment's like
     * count on the page; USER_STAR updates follow state only for this author; the delete and reply
     * cases forward ids to the page. COMMENT_DELETE leaves commentCount unchanged.
     */
    @Override
    public void onClickEvent(ClickEvent event) {
        super.onClickEvent(event);
        switch (event.type) {
            case NEW_COMMENT:
                CommentCreateModel data = (CommentCreateModel) event.data;
                addLocalDanmaku(data.getData().getComment_content());
                addComment(data);
                setPicFaceState(ivPic, R.drawable.ic_act_pic_normal, ivFace, R.drawable.ic_act_face);
                commentCount++;
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT, (View) null, dynId, String.valueOf(commentCount)));
                editComment.setText("");
                break;
            case REPLY_FABULOUS:
                String replyId = event.arg1;
                FabulousModel fabulousModel = (FabulousModel) event.data;
                if (!TextUtils.isEmpty(replyId)) {
                    // Type "1" means the comment is now liked, anything else unliked; the like
                    // count must be an integer string.
                    if (fabulousModel.getType().equals("1")) {
                        WebViewUtil.getInstance().h5LikeComment(replyId, Integer.parseInt(fabulousModel.getLike_count()));
                    } else {
                        WebViewUtil.getInstance().h5UnlikeComment(replyId, Integer.parseInt(fabulousModel.getLike_count()));
                    }
                }
                break;
            case USER_STAR:
                if (event.arg1.equals(dyuid)) {
                    WebViewUtil.getInstance().setIsFollow(!event.arg2.equals("0"));
                }
                break;
            case COMMENT_DELETE:
                delCommentId = (String) event.data;
                WebViewUtil.getInstance().h5DeleteComment(delCommentId);
                break;
            case COMMENT_REPLY:
                WebViewUtil.getInstance().h5AddReply(String.valueOf(event.data));
                break;
            case DELETE_REPLEY:
                WebViewUtil.getInstance().h5DeleteReply(event.arg1, event.arg2);
                break;
            default:
                break;
        }
    }

    /**
     * Reports the time spent, then releases the bullet view and web view and sets them to null,
     * which the null checks in onResume, onPause and onStop account for.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        statisticsTime();
        if (null != danmakuView) {
            danmakuView.release();
            danmakuView = null;
        }
        if (null != videoWebView) {
            WebViewHelper.releseWebView(videoWebView);
            videoWebView = null;
        }
    }

    /**
     * Reports the open and close times only for signed-in users.
     */
    private void statisticsTime() {
        String endTime = TimeUtils.getNowTimeString();
        if (UserManagerV2.getInstance().isLogin()) {
            UMengStatisticsUtils.eventDynDetail(startTime, endTime);
        }
    }

    /**
     * Forwards results to UMShareAPI so share flows started from this screen can complete.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //随折叠进度缩放视频，并把滚动位置同步给 H5
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Shrinks the video as the app bar collapses and sends the visible height to the page. If
        // minHeight is 606 px, the scroll range 400 and the offset -200, then scale = (606 + 400 -
        // 200) / 1006 ≈ 0.80 and scroll_top = 806; at offset 0 the scale is 1.
        final int abs = Math.abs(offset);

        float scale = (minHeight + appBarLayout.getTotalScrollRange() - abs * 1.0f)
                / (minHeight + appBarLayout.getTotalScrollRange());

        surfaceView.setScaleX(scale);
        surfaceView.setScaleY(scale);

        // The JSON goes out only when scroll_top changed, so repeated callbacks at the same offset
        // send nothing.
        if (offsetC != (minHeight + appBarLayout.getTotalScrollRange() - abs)) {

            int scroll_top = (minHeight + appBarLayout.getTotalScrollRange() - abs);
            JSONObject scrollobject = new JSONObject();
            try {
                scrollobject.put("scroll_width", SystemUtil.getScreenWidth());
                scrollobject.put("scroll_height", SystemUtil.getScreenHeigh());
                scrollobject.put("scroll_left", 0);
                scrollobject.put("scroll_top", scroll_top);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Logs each new scroll_top at error level.
            Log.e(getLocalClassName(), String.valueOf(scroll_top));

            String scrollInfo = scrollobject.toString();
            WebViewUtil.getInstance().setH5Scroll(scrollInfo);
            offsetC = scroll_top;
        }
    }

    /**
     * Returns to portrait: restores the bar, clears the full-screen flags, brings back the scroll
     * area and sizes the video. The seek bar sits between the play button and the full-screen
     * button with 16dp margins, and the play button is centred on the seek bar.
     */
    private void changeToPortrait() {
        setStatusBar();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attr);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        changeScrollViewState(View.VISIBLE);
        texture_view.setWidthHeight();
        texture_view.setLand(false);
        w_comment_linear.setVisibility(View.GONE);
        tvLComment.setVisibility(View.GONE);
        ivLBullent.setVisibility(View.GONE);
        ConstraintSet mConstraintSet = new ConstraintSet();
        mConstraintSet.clone(parent_layout);
        mConstraintSet.constrainWidth(seekLinear.getId(), 0);
        mConstraintSet.constrainHeight(seekLinear.getId(), ConstraintSet.WRAP_CONTENT);
        mConstraintSet.connect(seekLinear.getId(), ConstraintSet.START, exo_play_layout.getId(), ConstraintSet.END, UIUtils.getPxByDp(16));
        mConstraintSet.connect(seekLinear.getId(), ConstraintSet.END, exo_fullscreen.getId(), ConstraintSet.START, UIUtils.getPxByDp(16));
        mConstraintSet.applyTo(parent_layout);

        ConstraintLayout.LayoutParams magicParams = (ConstraintLayout.LayoutParams) exo_play_layout.getLayoutParams();
        magicParams.startToStart = ConstraintSet.PARENT_ID;
        magicParams.topToTop = R.id.seekLinear;
        magicParams.bottomToBottom = R.id.seekLinear;
        exo_play_layout.setLayoutParams(magicParams);
    }

    /**
     * Switches to landscape: hides the system bars, sets the full-screen flags, hides the scroll
     * area and stretches the video. The play button is centred on the landscape comment field and
     * the seek bar spans the parent with 16dp margins.
     */
    private void changeToLandscape() {
        immersionBar.reset();
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attr);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        changeScrollViewState(View.GONE);
        texture_view.setFullScreen();
        texture_view.setLand(true);
        w_comment_linear.setVisibility(View.GONE);
        tvLComment.setVisibility(View.VISIBLE);
        ivLBullent.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams magicParams = (ConstraintLayout.LayoutParams) exo_play_layout.getLayoutParams();
        magicParams.startToStart = ConstraintSet.PARENT_ID;
        magicParams.topToTop = R.id.tvLComment;
        magicParams.bottomToBottom = R.id.tvLComment;
        exo_play_layout.setLayoutParams(magicParams);

        // clone reads the current layout params, so the play-button change made just above is kept
        // by applyTo.
        ConstraintSet mConstraintSet = new ConstraintSet();
        mConstraintSet.clone(parent_layout);
        mConstraintSet.constrainWidth(seekLinear.getId(), 0);
        mConstraintSet.constrainHeight(seekLinear.getId(), ConstraintSet.WRAP_CONTENT);
        mConstraintSet.connect(seekLinear.getId(), ConstraintSet.START, parent_layout.getId(), ConstraintSet.START, UIUtils.getPxByDp(16));
        mConstraintSet.connect(seekLinear.getId(), ConstraintSet.END, parent_layout.getId(), ConstraintSet.END, UIUtils.getPxByDp(16));
        mConstraintSet.applyTo(parent_layout);
    }

    /**
     * A non-empty server list replaces loadBarrages and prepares the bullet view, and its parser
     * also writes the cache; a null or empty list leaves the bullet view as it was.
     */
    @Override
    public void onBarrageSuccess(ActBarrageModel model) {
        if (model != null && model.getErrcode() == 0) {
            ActBarrageModel.DataBean dataBean = model.getData();
            List<ActBarrageModel.DataBean.ListBean> barrages = dataBean.getList();
            if (null != dataBean.getList() && barrages.size() > 0) {
                loadBarrages.clear();
                loadBarrages.addAll(barrages);
                BaseDanmakuParser parser = createParser(barrages);
                parser.setConfig(mDanmaContext).setTimer(timer);
                danmakuView.prepare(parser, mDanmaContext);
                danmakuView.enableDanmakuDrawingCache(true);
            }
        }
    }

    @Override
    public void onBarrageFailure(String info) {

    }

    /**
     * Back in portrait goes through onBackPressed; in landscape it resets state, closes the share
     * panel and rotates back. Other keys get default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (portrait) {
                onBackPressed();
                return true;
            } else {
                isFullScreen = false;
                portrait = true;
                if (video_share.getVisibility() == View.VISIBLE) {
                    shareOutAnim(View.GONE, R.anim.out_to_right);
                }
                exo_fullscreen.setImageResource(R.mipmap.icon_full);
                controlView.changeOrientation(false, 0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reports "1" after a like and "0" after an unlike, together with the comment id.
     */
    @Override
    public void onLikeCommentSuccess(CommentLikeModel data) {
        if (data != null && data.getErrcode() == 0) {
            if (commentLike.equals("1")) {
                commentLike = "1";
            } else {
                commentLike = "0";
            }
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS, null, commentLike, zanComId));
        }
    }

    @Override
    public void onLikeCommentFailure(String info) {

    }

    /**
     * Removes the deleted comment from the page and broadcasts the lowered count; an empty
     * delCommentId skips both.
     */
    @Override
    public void onArtDestoySuccess(ArtDestoryModel data) {
        if (data != null && data.getErrcode() == 0) {
            if (!TextUtils.isEmpty(delCommentId)) {
                WebViewUtil.getInstance().h5DeleteComment(delCommentId);
                commentCount--;
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_COMMENT, (View) null, dynId, String.valueOf(commentCount)));
            }
        }
    }

    @Override
    public void onArtDestoyFailure(String info) {
        showToast("删除失败");
    }

    @Override
    public void onDelReplySuccess(StateModel model) {

    }

    @Override
    public void onDelReplyFailure(String info) {

    }

    @Override
    public void onCancelStoreSuccess(StateModel model) {

    }

    @Override
    public void onStoreSuccess(StateModel model) {
        if (model != null && (model.getErrcode() == 0 || model.getErrcode() == 20031)) {
            showToast("已收藏");
        }
    }

    @Override
    public void onStoreFailure(String info) {
        showToast("收藏失败");
    }

    /**
     * Toggles the side share panel between shown and hidden.
     */
    private void shareInOutAnimation() {
        if (video_share.getVisibility() == View.GONE) {
            shareOutAnim(View.VISIBLE, R.anim.in_from_right);
        } else {
            shareOutAnim(View.GONE, R.anim.out_to_right);
        }
    }

    /**
     * Sets the visibility first, then attaches the slide animation loaded through the application
     * context.
     */
    private void shareOutAnim(int visibity, int anim) {
        video_share.setVisibility(visibity);
        Animation animation = AnimationUtils.loadAnimation(UP72Application.up72Application, anim);
        video_share.setAnimation(animation);
    }

    public void setListener(OnShareSelectListener onShareSelectListener) {
        this.listener = onShareSelectListener;
    }

    public void share() {
        if (shareInfoModel2 != null) {
            Share share = Share.with(this, getSupportFragmentManager());
            share.shareSdDialog(shareInfoModel2);
        }
    }

    /**
     * Slides the panel in and opens the video share dialog. When sharing ends with any type other
     * than 5 the panel toggles back; the favourite listener switches the collect icon and label,
     * with 0 meaning not collected.
     */
    public void video_share() {
        if (null != shareInfoModel2) {
            shareInOutAnimation();
            VideoShare share = VideoShare.with(this, getSupportFragmentManager());
            share.shareSdDialog(shareInfoModel2);
            share.setOnShareEndListener(type -> {
                if (type != 5) {
                    shareInOutAnimation();
                }
            });
            share.setOnFavoriteListener(likeStatus -> {
                if (likeStatus == 0) {
                    ivSanCollect.setImageResource(R.drawable.ic_share_collect);
                    tvSanCollect.setText("收藏");
                } else {
                    ivSanCollect.setImageResource(R.drawable.ic_share_has_collect);
                    tvSanCollect.setText("已收藏");

                }
            });
        }
    }

    /**
     * Multi-select of up to 9 images with camera and preview. A null result does nothing;
     * otherwise the paths and the current editComment text open ActCommentActivity with type 2 for
     * this post.
     */
    private void setLoaderImageConfig() {
        ImagePicker.withMulti(new WeChatPresenter())
                .setMaxCount(9)
                .mimeTypes(MimeType.ofImage())
                .showCamera(true)
                .setPreview(true)
                .pick(this, selectList -> {
                    if (selectList == null) {
                        return;
                    }
                    ArrayList<Image> selectResult = new ArrayList<>();
                    for (ImageItem imageItem : selectList) {
                        Image image = new Image();
                        image.path = imageItem.path;
                        selectResult.add(image);
                    }
                    Intent intent = new Intent();
                    intent.setClass(this, ActCommentActivity.class);
                    intent.putExtra("content", editComment.getText().toString().trim());
                    intent.putExtra("type", 2);
                    intent.putExtra("dynId", dynId);
                    intent.putParcelableArrayListExtra("select_result", selectResult);
                    startActivity(intent);
                });
    }

    /**
     * Copies the post's id, like state and counts into the shared fabulousModel.
     */
    private void setFabulousData(int id, String like_type, String like_count, String dislike_count) {
        fabulousModel.setId(id);
        fabulousModel.setType(like_type);
        fabulousModel.setLike_count(like_count);
        fabulousModel.setDisLike_count(dislike_count);
    }

    /**
     * When the like animation ends it is cancelled and made invisible, which keeps its layout
     * space.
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
     * Shows the emoji panel at the keyboard's recorded height, or BOX_HEIGHT before any keyboard
     * appeared, so the panel covers the area the keyboard used.
     */
    private void show(View mEmojiFl) {
        if (mEmojiFl != null) {
            mEmojiFl.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams vLp;
            vLp = mEmojiFl.getLayoutParams();
            if (keyHeight == 0) {
                vLp.height = BOX_HEIGHT;
            } else {
                vLp.height = keyHeight;
            }
            mEmojiFl.setLayoutParams(vLp);
        }
    }

    private void setSkeletonScreen() {


    }
}
