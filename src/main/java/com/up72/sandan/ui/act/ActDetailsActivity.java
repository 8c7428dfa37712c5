/*
 * Shows one dynamic with its comments, loaded ten at a time through ShowListPresenter, and drives
 * the like, comment, share, delete and follow actions through presenters. Their callbacks update
 * the views and post ClickEvents on EventBus. Presenters are created in initData, and the
 * load-more runnable, onResume and the click listeners all call them, so they depend on initData
 * having run. pageNo, dynamicBean, commentCount and fabulousModel are shared between the load
 * callbacks, the package-level click listener classes and the event handler. A successful page-one
 * load rebuilds the adapter list as the dynamic item, the count item, then comment items or a
 * single empty marker.
 */
package com.up72.sandan.ui.act;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.umeng.socialize.UMShareAPI;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.SystemUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ItemModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.CommentCreateModel;
import com.up72.sandan.modeltest.artmodels.ShowListModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.ui.act.actlist.CreataCommentPresenter;
import com.up72.sandan.ui.act.actlist.CreateActContract;
import com.up72.sandan.ui.act.actlist.CreateActPresenter;
import com.up72.sandan.ui.act.actlist.CreateCommentCortract;
import com.up72.sandan.ui.act.actlist.LikeActContract;
import com.up72.sandan.ui.act.actlist.LikeActPresenter;
import com.up72.sandan.ui.act.actlist.ShowListContract;
import com.up72.sandan.ui.act.actlist.ShowListPresenter;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.ui.my.activity.RemoveUserContract;
import com.up72.sandan.ui.my.activity.RemoveUserPresent;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.TimeUtils;
import com.up72.sandan.utils.UMengStatisticsUtils;
import com.up72.sandan.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态详情
 */
@Deprecated
public class ActDetailsActivity extends BaseActivity implements ShowListContract.View, CreateCommentCortract.View, CreateActContract.DeleteView, LikeActContract.View, AddUserContract.View, RemoveUserContract.View, TextWatcher {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.reMore)
    RelativeLayout reMore;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.cTopImageView)
    CircleImageView cTopImageView;
    @BindView(R.id.ivTopSex)
    ImageView ivTopSex;
    @BindView(R.id.tvTopJoin)
    TextView tvTopJoin;
    @BindView(R.id.reTopInfo)
    RelativeLayout reTopInfo;
    @BindView(R.id.tvTopName)
    TextView tvTopName;
    @BindView(R.id.tvTopTime)
    TextView tvTopTime;
    @BindView(R.id.tvDz)
    TextView tvDz;
    @BindView(R.id.tvReplay)
    TextView tvReplay;
    @BindView(R.id.ivDz)
    ImageView ivDz;
    @BindView(R.id.ivReplay)
    ImageView ivReplay;
    @BindView(R.id.ivBottomShare)
    ImageView ivBottomShare;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_like;
    @BindView(R.id.editComment)
    EditText editComment;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivTopDelete)
    ImageView ivTopDelete;
    /**
     * Dynamic id from the intent extra "id"; sent with ShowList and CreateComment and posted with
     * the COMMENT event.
     */
    String id;
    /**
     * Author uid from the intent. It is compared with the logged-in user to choose delete or
     * follow, and it is also the target of follow requests and the uid in shareData.
     */
    String dyuid;
    /**
     * Only copied into the share info.
     */
    private String collectId;
    /**
     * Read from prefs with an empty default; uid and access_token make up the
     * "access_token=...;uid=...;" string sent with every request.
     */
    String uid;
    String access_token;
    /**
     * Screen width in pixels, handed to the adapter.
     */
    private int widthPixels;

    private ActDetailsAdapter actAdapter;
    /**
     * 1-based comment page. Load-more raises it before requesting, and onShowListFailure lowers it
     * when above 1. A failed page 3 therefore leaves 2, and the next load-more asks for 3 again.
     */
    private int pageNo = 1;
    /**
     * Server total from the last load, raised by one for each successful new comment.
     */
    private int commentCount;
    /**
     * Replaced on every successful load and null before then, which the click listeners check.
     */
    ShowListModel.DataBean.DynamicBean dynamicBean;
    private ShowListContract.ShowListPresenter showListPresenter;
    LikeActContract.LikeActPresenter likeActPresenter;
    AddUserContract.AddUserPresenter addUserPresenter;
    RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    CreateActContract.CreateActPresenter artDestoyPresenter;
    CreateCommentCortract.CreateCommentPresenter createCommentPresenter;
    public ShareInfoModel2 shareInfoModel2;
    private Share share;//分享弹框
    /**
     * One instance reused for every like: setFabulousData overwrites it and onLikeActSuccess posts
     * this same object.
     */
    public FabulousModel fabulousModel = new FabulousModel();
    /**
     * Set from dyuid by the follow click and read by the follow success callbacks.
     */
    String otherUid;
    /**
     * Starts false; the reply icon listener flips it to alternate its scroll target.
     */
    boolean isTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Start of the stay time that statisticsTime reports when the screen is destroyed.
        startTime = TimeUtils.getNowTimeString();
    }

    @Override
    protected int getContentView() {
        return R.layout.act_details_comment_act;
    }

    @Override
    protected void initView() {
        initPrompt();
        hidePrompt();
        // Missing extras leave id, dyuid or collectId null.
        id = getIntent().getStringExtra("id");
        dyuid = getIntent().getStringExtra("dyuid");
        collectId = getIntent().getStringExtra("collectId");
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        recyclerView.setHasFixedSize(true);
        // With no item animator, notifyItemChanged rebinds a row in place without a change
        // animation.
        recyclerView.setItemAnimator(null);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        // Nested scrolling is off; the refresh layout is given the list as its target view below.
        recyclerView.setNestedScrollingEnabled(false);
        actAdapter = new ActDetailsAdapter(this);
        recyclerView.setAdapter(actAdapter);
        actAdapter.setActivity(this, widthPixels);
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100.0f);
        refreshLayout.setMaxHeadHeight(200.0f);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
        // Pull-to-refresh is off and load-more waits for a manual pull; onShowListSuccess enables
        // load-more only when page one has comments.
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        //分享 初始化
        share = Share.with(this, getSupportFragmentManager());
        // Hides the like animation when it ends, so it is visible only while playing after
        // onLikeActSuccess starts it.
        lottie_like.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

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

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {


            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // After a 500 ms delay the page number is raised and that page of 10 comments is
                // requested; the result arrives in onShowListSuccess or onShowListFailure.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo++;
                        showListPresenter.ShowList("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", dyuid, id, pageNo + "", "10");
                    }
                }, 500);
            }
        });
        editComment.addTextChangedListener(this);
        editComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same steps as the send-control listener; returning false leaves the event to the
                // editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (editComment.getText().toString().trim().length() > 0) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        createCommentPresenter.CreateComment("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", id, editComment.getText().toString().trim());
                        editComment.getText().clear();
                        tvSend.setVisibility(View.GONE);
                        reMore.setVisibility(View.VISIBLE);
                    } else {
                        showToast("评论内容不能为空");
                    }
                }
                return false;
            }
        });
        editComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass: an open keyboard shows the send control in place of
                // the more panel, and a closed one swaps them back.
                if (SystemUtils.isKeyboardShown(ActDetailsActivity.this)) {
                    tvSend.setVisibility(View.VISIBLE);
                    reMore.setVisibility(View.GONE);
                } else {
                    tvSend.setVisibility(View.GONE);
                    reMore.setVisibility(View.VISIBLE);
                }
            }
        });
        tvSend.setOnClickListener(new ActDetailsActivity$5(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Sum of every vertical delta since the listener was added, so it follows the list's
            // offset. Scrolling down 200 and then up 20 gives 180, which is not above 189, so the
            // title shows again.
            private int totalDy = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int dy) {
                super.onScrollStateChanged(recyclerView, dy);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                if (totalDy > (int) 189) {
                    reTopInfo.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.GONE);
                } else {
                    reTopInfo.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    @Override
    protected void initData() {
        // Each presenter gets this activity as its view, so results return through the callbacks
        // below.
        showListPresenter = new ShowListPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        addUserPresenter = new AddUserPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        artDestoyPresenter = new CreateActPresenter(this);
        createCommentPresenter = new CreataCommentPresenter(this);
        // First request: page 1, size "10".
        showListPresenter.ShowList("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", dyuid, id, pageNo + "", "10");
    }

    @Override
    public void onShowListFailure(String message) {
        // Both refresh indicators are finished here, as in onShowListSuccess.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void onShowListSuccess(final ShowListModel model) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A null model, a non-zero errcode or missing data leaves the list untouched, but the
        // listeners at the end are still attached.
        if (model != null && model.getErrcode() == 0 && model.getData() != null) {
            // Page one starts from an empty adapter, so a reload from onResume does not duplicate
            // items.
            if (pageNo == 1) {
                actAdapter.getDataList().clear();
                actAdapter.notifyDataSetChanged();
            }
            // Share info and dynamicBean are refreshed on every page, not only the first.
            shareInfoModel2 = shareData(model);
            dynamicBean = model.getData().getDynamic();
            // Overwrites any count raised locally by new comments.
            commentCount = model.getData().getComments().getTotalCount();
            List<ItemModel> list = new ArrayList<>();
            if (pageNo == 1) {
                if (dynamicBean != null) {
                    // The item type follows the content. Group 0 with empty audio gives 1001; any
                    // non-empty audio gives 1002 whatever the group; otherwise a non-zero group
                    // gives 1004. For example, group 5 with audio "a.mp3" gives 1002.
                    if (dynamicBean.getGroup_id() == 0 && dynamicBean.getAudio().equals("")) {
                        list.add(new ItemModel(1001, dynamicBean));
                    } else if (!dynamicBean.getAudio().equals("")) {
                        list.add(new ItemModel(1002, dynamicBean));
                    } else if (dynamicBean.getGroup_id() != 0) {
                        list.add(new ItemModel(1004, dynamicBean));
                    }
                    //顶部
                    tvTopName.setText(dynamicBean.getNickname());
                    tvTopTime.setText(AgeUtil.getAddTime(dynamicBean.getAddtime() + ""));
                    // Gender "1" picks ic_sex; any other value picks ic_sex_boy.
                    if (dynamicBean.getGender().equals("1")) {
                        ivTopSex.setImageResource(R.mipmap.ic_sex);
                    } else {
                        ivTopSex.setImageResource(R.mipmap.ic_sex_boy);
                    }
                    Glide.with(getApplicationContext()).load(dynamicBean.getAvatar_thumbnail()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(cTopImageView);
                    tvDz.setText(dynamicBean.getLike_count());
                    if (dynamicBean.getLike_type().equals("1")) {
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    } else {
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                    }
                    // Seeds fabulousModel with the loaded like state before any like tap changes
                    // it.
                    setFabulousData(dynamicBean.getId(), dynamicBean.getLike_type(), dynamicBean.getLike_count(), dynamicBean.getDislike_count());
                }
                //评论
                list.add(new ItemModel(1007, commentCount));
                // The count item just added and this label both take commentCount.
                // onCreateCommentSuccess updates index 1 and inserts at index 2, relying on the
                // count item following the dynamic item.
                tvReplay.setText(String.valueOf(commentCount));
                // The delete icon shows only when dyuid equals the logged-in user's v2 uid as a
                // number, so "007" and "7" match. Otherwise the follow button reflects is_follow.
                if (!TextUtils.isEmpty(dyuid) && Long.parseLong(dyuid) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                    ivTopDelete.setVisibility(View.VISIBLE);
                    tvTopJoin.setVisibility(View.GONE);
                } else {
                    ivTopDelete.setVisibility(View.GONE);
                    // Here is_follow must equal "0" for the visible follow style; any other value
                    // gives the hidden followed style.
                    if (dynamicBean.getIs_follow().equals("0")) {
                        tvTopJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvTopJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvTopJoin.setText("关注");
                        tvTopJoin.setVisibility(View.VISIBLE);
                    } else {
                        tvTopJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvTopJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvTopJoin.setText("已关注");
                        tvTopJoin.setVisibility(View.INVISIBLE);
                    }
                }
            }
            if (pageNo == 1) {
                if (model.getData().getComments().getList() != null) {
                    List<ShowListModel.DataBean.CommentsBean.ListBean> list1 = model.getData().getComments().getList();
                    // Each comment becomes a 1008 item and load-more is enabled. An empty page one
                    // gets a single 1011 item instead, which onCreateCommentSuccess removes on the
                    // first new comment.
                    if (list1.size() > 0) {
                        for (int i = 0; i < list1.size(); i++) {
                            list.add(new ItemModel(1008, list1.get(i)));
                            refreshLayout.setEnableLoadmore(true);
                        }
                    } else {
                        list.add(new ItemModel(1011, ""));
                        refreshLayout.setEnableLoadmore(false);
                    }
                    hidePrompt();
                    // Page-one items replace the adapter list only when the comment list is
                    // non-null; otherwise the cleared adapter stays empty.
                    actAdapter.replaceAll(list);
                }
            } else {
                if (model.getData().getComments().getList() != null) {
                    List<ShowListModel.DataBean.CommentsBean.ListBean> list1 = model.getData().getComments().getList();
                    // Later pages append their comments; an empty or null list only shows a toast.
                    if (list1.size() > 0) {
                        for (int i = 0; i < list1.size(); i++) {
                            list.add(new ItemModel(1008, list1.get(i)));
                        }
                        actAdapter.addAll(list);
                    } else {
                        showToast("没有更多评论");
                    }
                } else {
                    showToast("没有更多评论");
                }
            }
            // The adapter also keeps the whole response.
            actAdapter.setActModel(model);
        }
        // New listener instances are attached after every response, whatever its outcome; $8
        // captures this response's model.
        ivBack.setOnClickListener(new ActDetailsActivity$7(this));
        ivShare.setOnClickListener(new ActDetailsActivity$8(this, model));
        ivBottomShare.setOnClickListener(new ActDetailsActivity$9(this));
        ivReplay.setOnClickListener(new ActDetailsActivity$10(this));
        ivDz.setOnClickListener(new ActDetailsActivity$11(this));
        ivTopDelete.setOnClickListener(new ActDetailsActivity$12(this));
        tvTopJoin.setOnClickListener(new ActDetailsActivity$13(this));

    }

    @Override
    public void loading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    /**
     * 删除
     *
     * @param stateModel
     */
    @Override
    public void onDeleteActSuccess(StateModel stateModel) {
        // Posts the deleted id as a string to EventBus subscribers, then closes this screen.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_DELETE, null, String.valueOf(dynamicBean.getId())));
        finish();
    }

    @Override
    public void onDeleteActFailure(String message) {

    }

    @Override
    public void onRemoveUserSuccess(RemoveUserModel removeUserModel) {
        if (removeUserModel != null) {
            showToast("取消关注");
            // arg "0" here and "1" after a follow match the is_follow values, and onClickEvent
            // writes that value into the dynamic item.
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, otherUid, "0"));
        }
    }

    @Override
    public void onRemoveUserFailure(String message) {

    }

    @Override
    public void onAddUserSuccess(AddUserModel addUserModel) {
        if (addUserModel != null) {
            showToast("关注成功");

            // Uses otherUid, which the follow tap set just before sending the request.
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, otherUid, "1"));
        }
    }

    @Override
    public void onAddUserFailure(String message) {

    }

    @Override
    public void onLikeActSuccess(ArtLikeModel artLikeModel) {
        if (artLikeModel != null) {
            // Only errcode 0 counts. The animation plays only when fabulousModel's type is "1",
            // which the like tap has just set.
            if (artLikeModel.getErrcode() == 0) {
                //1代表点赞
                if (fabulousModel.getType().equals("1")) {
                    lottie_like.setVisibility(View.VISIBLE);
                    lottie_like.playAnimation();
                }
                // Posts the shared fabulousModel itself, so a later like tap changes the object
                // that receivers hold.
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.FABULOUS, null, fabulousModel));
            }
        }
    }

    @Override
    public void onLikeActFailure(String message) {

    }

    @Override
    public void onCreateCommentSuccess(CommentCreateModel commentCreateModel) {
        if (commentCreateModel != null) {
            if (commentCreateModel.getErrcode() == 0) {
                // Example: with commentCount 4 the label shows 5, and the pre-increment then makes
                // commentCount 5 before it is posted, keeping label, event and field equal.
                tvReplay.setText(String.valueOf(commentCount + 1));
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT, null, id, String.valueOf(++commentCount)));
                hidePrompt();
                ((ItemModel) actAdapter.getDataList().get(1)).data = commentCount;
                // Index 1 is the count item built in onShowListSuccess; its data was just set to
                // the new count, so the row is rebound.
                actAdapter.notifyItemChanged(1);
                // Removes the empty-list marker before the first new comment is inserted.
                if (((ItemModel) actAdapter.getDataList().get(2)).type == 1011) {
                    actAdapter.remove(2);
                }
                ShowListModel.DataBean.CommentsBean.ListBean listBean = new ShowListModel.DataBean.CommentsBean.ListBean();
                translteData(commentCreateModel, listBean);
                ItemModel itemModel = new ItemModel(1008, listBean);
                // The new comment goes at index 2, right after the count item, so it appears first
                // among the comments.
                actAdapter.getDataList().add(2, itemModel);
                actAdapter.notifyItemInserted(2);
            }
        }
    }

    private void translteData(CommentCreateModel comm, ShowListModel.DataBean.CommentsBean.ListBean listBean) {
        // Copies the create response field by field into the list bean type that the adapter's
        // 1008 items hold.
        CommentCreateModel.DataBean data = comm.getData();
        listBean.setAddtime(data.getAddtime());
        listBean.setAvatar_hd(data.getAvatar_hd());
        listBean.setAvatar_thumbnail(data.getAvatar_thumbnail());
        listBean.setBirthday(data.getBirthday());
        listBean.setComment_content(data.getComment_content());
        listBean.setComment_uid(data.getComment_uid());
        listBean.setGender(data.getGender());
        listBean.setId(data.getId());
        listBean.setIs_like(data.getIs_like());
        listBean.setLike_count(data.getLike_count());
        listBean.setNickname(data.getNickname());
        listBean.setReply_content(data.getReply_content());
        listBean.setReply_count(data.getReply_count());
        listBean.setUid(data.getUid());
    }

    @Override
    public void onCreateCommentFailure(String message) {
        showToast("评论失败");
    }

    /**
     * Overwrites every field of the single fabulousModel; called on load and on each like tap.
     */
    final void setFabulousData(int id, String type, String like_count, String dislike_count) {
        fabulousModel.setId(id);
        fabulousModel.setType(type);
        fabulousModel.setLike_count(like_count);
        fabulousModel.setDisLike_count(dislike_count);
    }

    /**
     * Builds share info from the response's dynamic. Its uid is the author's dyuid, not the
     * logged-in uid.
     */
    public ShareInfoModel2 shareData(ShowListModel showListModels) {
        ShareInfoModel2 shareInfoModel = new ShareInfoModel2();
        int id = showListModels.getData().getDynamic().getId();
        String uid = dyuid;
        String audio = showListModels.getData().getDynamic().getAudio();
        String img_thumbnail = showListModels.getData().getDynamic().getImg_thumbnail();
        String content = showListModels.getData().getDynamic().getContent();
        String nickname = showListModels.getData().getDynamic().getNickname();
        shareInfoModel.setId(String.valueOf(id));
        shareInfoModel.setUid(uid);
        shareInfoModel.setContent(content);
        shareInfoModel.setImageUrl(img_thumbnail);
        shareInfoModel.setAudioUrl(audio);
        shareInfoModel.setNickName(nickname);
        shareInfoModel.setCollectId(collectId);
        shareInfoModel.setShareType(2);
        shareInfoModel.setReportType(2);
        return shareInfoModel;
    }

    final void share() {
        // No dialog appears until a successful load has set shareInfoModel2.
        if (shareInfoModel2 != null) {
            share.shareSdDialog(shareInfoModel2);
        }
    }

    @Override
    public void onClickEvent(ClickEvent clickEvent) {
        // REFRESH_ACT_LIST only resets pageNo to 1 and sends no request; DYN_DELETE closes the
        // screen.
        if (clickEvent.type == ClickEvent.Type.REFRESH_ACT_LIST) {
            //刷新
            pageNo = 1;
        } else if (clickEvent.type == ClickEvent.Type.DYN_DELETE) {
            //收到删除消息
            finish();
        } else if (clickEvent.type == ClickEvent.Type.USER_STAR) {
            //收到关注消息
            if (((ItemModel) actAdapter.getDataList().get(0)).data instanceof ShowListModel.DataBean.DynamicBean) {
                ((ShowListModel.DataBean.DynamicBean) ((ItemModel) actAdapter.getDataList().get(0)).data).setIs_follow(clickEvent.arg2);
                // Rebinds row 0 after its is_follow took the event's arg2, which happens only when
                // row 0 holds the dynamic bean.
                actAdapter.notifyItemChanged(0);
            }
        } else if (clickEvent.type == ClickEvent.Type.COMMENT_FABULOUS) {
            //收到评论点赞消息
            if (((ItemModel) actAdapter.getDataList().get(actAdapter.getCommentClickPos())).data instanceof ShowListModel.DataBean.CommentsBean.ListBean) {
                // The row is the index getCommentClickPos returns; its like count and is_like are
                // copied from the event's FabulousModel.
                ShowListModel.DataBean.CommentsBean.ListBean listBean = (ShowListModel.DataBean.CommentsBean.ListBean) ((ItemModel) actAdapter.getDataList().get(actAdapter.getCommentClickPos())).data;
                FabulousModel fabulousModel = (FabulousModel) clickEvent.data;
                listBean.setLike_count(fabulousModel.getLike_count());
                listBean.setIs_like(fabulousModel.getType());
                ((ItemModel) actAdapter.getDataList().get(actAdapter.getCommentClickPos())).data = listBean;
                actAdapter.notifyItemChanged(actAdapter.getCommentClickPos());
            }
        }
        // Base handling runs after the cases above.
        super.onClickEvent(clickEvent);
    }

    @Override
    protected void onResume() {
        // A return to the screen after paging resets paging to page 1 and reloads it.
        if (pageNo != 1) {
            // Example: after page 3 has loaded, returning sets pageNo to 1, and the page-one
            // success path clears and refills the list.
            pageNo = 1;
            showListPresenter.ShowList("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", dyuid, id, pageNo + "", "10");
        }
        super.onResume();
    }

    @Override
    public void onClickPrompt() {
        super.onClickPrompt();
        // The next load starts from page one after the base class has handled the prompt tap.
        pageNo = 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI as well.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Caps input at 200 characters, so 205 characters lose the last 5. The delete re-enters
        // this watcher with length 200, which passes the check, so it does not loop.
        if (editable.length() > 200) {
            showToast("请输入200以内字数");
            editable.delete(200, editable.length());
        }
    }

    /**
     * Set in onCreate and read in statisticsTime.
     */
    private String startTime;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stay time is reported after the base teardown.
        statisticsTime();
    }

    /**
     * 统计动态详情页停留时长
     */
    private void statisticsTime() {
        String endTime = TimeUtils.getNowTimeString();
        // Only logged-in users have their stay time reported.
        if (UserManagerV2.getInstance().isLogin()) {
            UMengStatisticsUtils.eventDynDetail(startTime, endTime);
        }
    }
}
