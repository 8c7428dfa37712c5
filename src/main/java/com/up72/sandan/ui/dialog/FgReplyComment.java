/*
 * Shows one comment of a dynamic in a full-height bottom sheet, with its replies in a paged list,
 * and lets the user reply, like, follow the author, delete or report. The comment, its dynamic's
 * ids, the share info and the comment count arrive as arguments from newInstance. onCreateView
 * builds the views once, and onViewCreated then reads the arguments, creates the presenters and
 * requests page 1 of replies. The presenters call back into the View methods below, which update
 * the header, the list and the reply count. Other screens are told about likes, replies and
 * deletions through EventBus ClickEvents, and follow changes come back the same way.
 */
package com.up72.sandan.ui.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.leo.click.SingleClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.up72.library.utils.SystemUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.CheckHostParams;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.CommentListBean;
import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.ReplyV2Model;
import com.up72.sandan.modeltest.ReportModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.ArtDestoryModel;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.modeltest.artmodels.RePlyCommentListModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.ui.act.AdapterReplyComment;
import com.up72.sandan.ui.act.NineGridViewClickAdapter;
import com.up72.sandan.ui.act.actlist.ArtDestoyContract;
import com.up72.sandan.ui.act.actlist.ArtV2DestoyPresenter;
import com.up72.sandan.ui.act.actlist.CommentReplyDelContract;
import com.up72.sandan.ui.act.actlist.CommentReplyListContract;
import com.up72.sandan.ui.act.actlist.CommentReplyListPresenter;
import com.up72.sandan.ui.act.actlist.CreateActContract;
import com.up72.sandan.ui.act.actlist.DelCommentReplyPresenter;
import com.up72.sandan.ui.act.actlist.LikeCommentContarct;
import com.up72.sandan.ui.act.actlist.LikeCommentPresenter;
import com.up72.sandan.ui.act.actlist.ReplyContract;
import com.up72.sandan.ui.act.actlist.ReplyPresenter;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.ui.my.activity.RemoveUserContract;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.EnglishCharFilter;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.SystemUtil;
import com.up72.sandan.utils.TextViewLinkHelper;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.ExpandableTextView;
import com.up72.sandan.widget.LoadingDialogView;
import com.up72.sandan.widget.NineGridView;
import com.up72.sandan.widget.refresh.CustLoadingFooter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View of several presenter contracts, so each network call made from here comes back
 * to one of the onXxxSuccess or onXxxFailure methods below. It also listens for its own clicks and
 * for send actions from the keyboard.
 */
public class FgReplyComment extends BottomSheetDialogFragment implements View.OnClickListener, TextWatcher,
        TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, AddUserContract.View, RemoveUserContract.View,
        CommentReplyListContract.View, ArtDestoyContract.View, ReplyContract.View,
        LikeCommentContarct.View, CommentReplyDelContract.View, CreateActContract.DeleteView {


    @BindView(R.id.ivBottomShare)
    ImageView ivBottomShare;
    @BindView(R.id.ivDz)
    ImageView ivDz;
    @BindView(R.id.tvDz)
    TextView tvDz;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.editReply)
    EditText editReply;
    @BindView(R.id.reTopInfo)
    RelativeLayout reTopInfo;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivTopDelete)
    ImageView ivTopDelete;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;

    @BindView(R.id.cTopImageView)
    ImageView cTopImageView;
    @BindView(R.id.tvTopName)
    TextView tvTopName;
    @BindView(R.id.tvTopTime)
    TextView tvTopTime;
    @BindView(R.id.tvTopJoin)
    TextView tvTopJoin;
    @BindView(R.id.reMore)
    RelativeLayout rlCnnt;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_like;
    @BindView(R.id.tvRole)
    TextView tvRole;
    /**
     * Kept after the first inflate so that a later onCreateView returns the same view tree rather
     * than inflating and binding it again.
     */
    private View rootView;
    /**
     * Set only inside the posted runnable in onStart, so it stays null until that first layout
     * pass has run.
     */
    private BottomSheetBehavior mBehavior;
    private Share share;
    private AdapterReplyComment adapterReplyComment;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Share payload handed to the share dialog by both share buttons.
     */
    public ShareInfoModel2 infoModel;
    private String comment_id;
    private String dynId;

    private NineGridView nineGridView;
    private ImageView user_avatar;
    private TextView publishTimeTv;
    private TextView delContentTv;
    private ExpandableTextView publishContentTv;
    private TextView joinBtn;
    private TextView userNameTv;
    private TextView userRoleTv;
    private ImageView deleteBtn;
    private LinearLayout img_layout;
    /**
     * Presenters are created in initData, which runs after initView, so the listeners set in
     * initView use them only when they fire later.
     */
    private CommentReplyListContract.CommentReplyListPresenter commentReplyListPresenter;
    /**
     * The comment shown in the header. The like and delete handlers change its fields in place,
     * and the events they post read those new values.
     */
    CommentListBean commentListBean;
    /**
     * Carries the like state passed to other screens in the REPLY_FABULOUS event. Only its type
     * and count change here; its id is read back unchanged each time.
     */
    private FabulousModel fabulousModel;
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;
    private ReplyContract.ReplyPresenter replyPresenter;
    /**
     * Shown in the title. It is set from the server on each list load, goes up by one on a
     * successful reply and down by one on a successful delete.
     */
    private int replyCount;
    private AddUserContract.AddUserPresenter addUserPresenter;
    private CommentReplyDelContract.DelCommentReplyPresenter delCommentReplyPresenter;
    ArtDestoyContract.ArtV2DestoryPresenter artDestoyPresenter;
    /**
     * Comment count of the parent dynamic. It is decremented only when this comment is deleted,
     * and the new value is sent with the DELETE_COMMENT event.
     */
    private int commentCount;
    /**
     * 1-based page index; limit is the page size. A load-more raises it first, and a failed
     * load-more lowers it again.
     */
    private int pageNo = 1;
    private int limit = 20;
    /**
     * Last successful reply-list response. It is null until the first page arrives, and the follow
     * button code and the USER_STAR handler both read its data.
     */
    private RePlyCommentListModel rePlyCommentListModel;
    /**
     * Uid of the comment's author as a string. It decides whether the viewer sees delete or follow
     * buttons, and it is the target of profile and follow calls.
     */
    private String commentUserUid;
    private String dynUid;
    /**
     * List position of the reply last long-pressed; onDelReplySuccess uses it to find which row to
     * remove.
     */
    private int clickPosition;
    private LoadingDialogView mLoadingDialog;

    /**
     * Puts everything in the arguments Bundle rather than in fields, so the values are still there
     * when the system re-creates the fragment. The models must be Serializable for
     * putSerializable.
     */
    public static FgReplyComment newInstance(CommentListBean commentListBean, FabulousModel fabulousModel, ShareInfoModel2 infoModel,
                                             String dynUid, String dynId, int commentCount) {
        FgReplyComment fgReplyComment = new FgReplyComment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("commentListBean", commentListBean);
        bundle.putSerializable("fabulousModel", fabulousModel);
        bundle.putSerializable("infoModel", infoModel);
        bundle.putString("dynUid", dynUid);
        bundle.putString("dynId", dynId);
        bundle.putInt("commentCount", commentCount);
        fgReplyComment.setArguments(bundle);
        return fgReplyComment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the dialog theme before the dialog exists; this must run in onCreate, ahead of
        // onCreateDialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetEdit);
        // Registers for ClickEvent so that follow changes made on other screens reach
        // onClickEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the material bottom-sheet container transparent and fills the height, so the sheet
        // covers the screen instead of opening half way.
        final Dialog dialog = getDialog();
        if (null != dialog) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        final View view = getView();
        if (null != view) {
            // Posted so that it runs after layout, when the parent has a height and holds the
            // BottomSheetBehavior. The peek height is then set to that full height, so the sheet
            // opens fully expanded.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                mBehavior = bottomSheetBehavior;
                if (null != mBehavior) {
                    bottomSheetBehavior.setPeekHeight(parent.getHeight());
                }
                parent.setBackgroundColor(Color.TRANSPARENT);
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //软件盘推上，保证inputbar可见
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // On first creation the layout is inflated and wired once. On later calls the cached view
        // is detached from its old parent, because a view that still has a parent can't be added
        // to a new container.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_reply_comment2, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (null != parent) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound and header views that initData fills in already
        // exist.
        initData();
    }

    private void initView() {
        // Binding has to come first, because every @BindView field used below is null until it
        // runs.
        ButterKnife.bind(this, rootView);
        recyclerView.setHasFixedSize(true);
        // Also inflates the list header, which sets user_avatar, joinBtn and deleteBtn; their
        // click listeners at the end of this method depend on that.
        setRecycleView();
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page with the same comment id, page size and author uid.
                // Results are appended in onCommentReplyListSuccess, and a failure rolls pageNo
                // back.
                pageNo++;
                commentReplyListPresenter.CommentReplyList("", comment_id, pageNo + "", limit + "", commentUserUid);
            }
        });
        recyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
                // When the vertical scroll distance reported by the list is over 150, the compact
                // top bar with the commenter's avatar, name and buttons replaces the plain title.
                if (distanceY > 150) {
                    reTopInfo.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.GONE);
                } else {
                    if (distanceX < 100) {
                        reTopInfo.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        });

        lottie_like.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hides the like animation once it has played, so it shows only during the like
                // that triggered it.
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

        // Uses the project's EnglishCharFilter with 200 as its limit; the text watcher methods
        // further down are empty.
        EnglishCharFilter englishCharFilter = new EnglishCharFilter(200);
        editReply.setFilters(new EnglishCharFilter[]{englishCharFilter});
        editReply.addTextChangedListener(this);

        editReply.setOnEditorActionListener(this);

        // Shows the send button while the soft keyboard is open and the share and like bar while
        // it is closed. This runs on every layout pass of the edit box's view tree.
        editReply.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (SystemUtils.isKeyboardShown(getActivity())) {
                    tvSend.setVisibility(View.VISIBLE);
                    rlCnnt.setVisibility(View.GONE);
                } else {
                    tvSend.setVisibility(View.GONE);
                    rlCnnt.setVisibility(View.VISIBLE);
                }

            }
        });
        // One shared onClick handles every button, switching on the view id.
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivBottomShare.setOnClickListener(this);
        ivDz.setOnClickListener(this);
        tvDz.setOnClickListener(this);
        tvTopJoin.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        cTopImageView.setOnClickListener(this);
        user_avatar.setOnClickListener(this);
        joinBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        ivTopDelete.setOnClickListener(this);
    }

    private void setRecycleView() {
        // The adapter is given the dynamic id, and LRecyclerViewAdapter wraps it to add header and
        // footer rows.
        adapterReplyComment = new AdapterReplyComment(getActivity(), getArguments().getString("dynId"));
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapterReplyComment);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        CustLoadingFooter mFooterView = new CustLoadingFooter(getActivity());
        mFooterView.setViewBackgroundColor(R.color.white_color);
        mFooterView.setNoMoreHint("我是有底线的");
        mFooterView.setHintTextColor(R.color.top_session_color);
        mFooterView.setNoNetWorkHint("网络不给力啊，点击再试一次吧");
        mFooterView.setProgressStyle(0);
        // Footer that shows loading, end of list and network error states for load-more.
        recyclerView.setLoadMoreFooter(mFooterView, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLRecyclerViewAdapter.notifyDataSetChanged();

        // Rows with id -1 are the empty-list placeholder and ignore long presses. For real rows
        // the position is stored for a later delete.
        mLRecyclerViewAdapter.setOnItemLongClickListener((view, position) -> {
            if (adapterReplyComment.getDataList().get(position).getId() != -1) {
                clickPosition = position;
                String uid = UserManagerV2.getInstance().getV2Uid();
                // The dynamic's owner and the author of the reply get copy and delete; everyone
                // else gets copy and report.
                if (dynUid.equals(uid) || adapterReplyComment.getDataList().get(position).getReply_uid().equals(uid)) {
                    FgLZCommentDialog fgLZCommentDialog = new FgLZCommentDialog();
                    fgLZCommentDialog.show(getChildFragmentManager(), "FgLZCommentDialog");
                    fgLZCommentDialog.setListener((v, commentPop) -> {
                        switch (commentPop) {
                            case COPY:
                                final String replyContent = adapterReplyComment.getDataList().get(position).getReply_content();
                                if (!TextUtils.isEmpty(replyContent)) {
                                    SystemUtil.copyText(replyContent);
                                }
                                break;
                            case DEL_COMMENT:
                                // Sends the delete by reply id. The row is removed only when
                                // onDelReplySuccess confirms, using clickPosition.
                                delCommentReplyPresenter.delCommentReply("application/x-www-form-urlencoded", String.valueOf(adapterReplyComment.getDataList().get(position).getReply_id()));
                                break;
                        }
                    });
                } else {
                    FgOtherCommentDialog fgOtherCommentDialog = new FgOtherCommentDialog();
                    fgOtherCommentDialog.show(getChildFragmentManager(), "FgOtherCommentDialog");
                    fgOtherCommentDialog.setListener((view1, commentPop) -> {
                        switch (commentPop) {
                            case COPY:
                                final String replyContent = adapterReplyComment.getDataList().get(position).getReply_content();
                                if (!TextUtils.isEmpty(replyContent)) {
                                    SystemUtil.copyText(replyContent);
                                }
                                break;
                            case REPORT_COMMENT:
                                // Builds a report for this reply, with report_type 4, the reply id
                                // and the reply author's uid, and opens the report screen with it.
                                ReportModel model = new ReportModel();
                                model.setReport_type(4);
                                model.setReported_id(String.valueOf(adapterReplyComment.getDataList().get(position).getReply_id()));
                                model.setReported_uid(adapterReplyComment.getDataList().get(position).getReply_uid());
                                RouteManager.getInstance().toShareReport(getActivity(), model);
                                break;
                        }
                    });
                }
            }
        });
        // Runs after the adapter wrapper exists, because the header is added through
        // mLRecyclerViewAdapter.
        setHeaderView();
    }

    private void setHeaderView() {
        // Inflates the header without a parent. The comment's avatar, name, text, images and
        // buttons are found here, since they live in the header and not in the fragment layout
        // that ButterKnife binds.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_reply_header, null, false);
        nineGridView = headerView.findViewById(R.id.nineGridView);
        user_avatar = headerView.findViewById(R.id.user_avatar);
        delContentTv = headerView.findViewById(R.id.delContentTv);
        userNameTv = headerView.findViewById(R.id.userNameTv);
        userRoleTv = headerView.findViewById(R.id.userRoleTv);
        publishTimeTv = headerView.findViewById(R.id.publishTimeTv);
        img_layout = headerView.findViewById(R.id.img_layout);
        publishContentTv = headerView.findViewById(R.id.publishContentTv);
        joinBtn = headerView.findViewById(R.id.joinBtn);
        deleteBtn = headerView.findViewById(R.id.deleteBtn);
        // Makes the header the first row of the list, so it scrolls along with the replies.
        mLRecyclerViewAdapter.addHeaderView(headerView);
    }

    /**
     * Reads the arguments, creates the presenters, requests page 1 and fills the header and bottom
     * bar from the comment. It must run after initView, because it writes into the header views.
     */
    private void initData() {
        fabulousModel = new FabulousModel();
        commentListBean = (CommentListBean) getArguments().getSerializable("commentListBean");
        // An empty id is used when the argument is missing.
        comment_id = commentListBean != null ? commentListBean.getId() : "";
        infoModel = (ShareInfoModel2) getArguments().getSerializable("infoModel");
        dynId = getArguments().getString("dynId");
        commentCount = getArguments().getInt("commentCount");
        // Reads the comment again without a null check, so a null commentListBean is not handled
        // from this line on.
        commentUserUid = String.valueOf(commentListBean.getUid());

        dynUid = getArguments().getString("dynUid");
        share = Share.with(getActivity(), getChildFragmentManager());
        replyPresenter = new ReplyPresenter(this);
        addUserPresenter = new AddUserPresenter(this);
        delCommentReplyPresenter = new DelCommentReplyPresenter(this);
        artDestoyPresenter = new ArtV2DestoyPresenter(this);
        likeCommentPresenter = new LikeCommentPresenter(this);
        commentReplyListPresenter = new CommentReplyListPresenter(this);
        // First page request; its reply goes to onCommentReplyListSuccess or
        // onCommentReplyListFailure.
        commentReplyListPresenter.CommentReplyList("", comment_id, pageNo + "", limit + "", commentUserUid);

        userNameTv.setText(commentListBean.getNickname());
        publishTimeTv.setText(AgeUtil.getAddTime(String.valueOf(commentListBean.getAddtime())));

        // Route and comment id handed to the link helper for the comment text.
        CheckHostParams params = new CheckHostParams();
        params.setRoute("/dynamics/" + dynId);
        params.setComment_id("" + commentListBean.getId());
        TextViewLinkHelper.Companion.setTextLink(publishContentTv, params);
        publishContentTv.setContent(commentListBean.getComment_content());
        Glide.with(this).load(UrlUtils.getFullUrl(commentListBean.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(user_avatar);
        tvTopName.setText(commentListBean.getNickname());
        tvTopTime.setText(AgeUtil.getAddTime(String.valueOf(commentListBean.getAddtime())));
        Glide.with(this).load(UrlUtils.getFullUrl(commentListBean.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(cTopImageView);
        tvDz.setText(commentListBean.getLike_count());
        // "1" counts as liked: the filled icon and the red colour. Any other value shows the
        // unliked look.
        if (commentListBean.getIs_like().equals("1")) {
            ivDz.setImageResource(R.drawable.ic_act_has_dz);
            tvDz.setTextColor(getResources().getColor(R.color.red_F95D7B));
        } else {
            ivDz.setImageResource(R.drawable.ic_act_dz);
            tvDz.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
        }

        // Images are hidden when the comment is deleted or disabled, or both.
        if (commentListBean.getIs_del().equals("1") || commentListBean.getIs_disable().equals("1")) {
            img_layout.setVisibility(View.GONE);
        } else {
            img_layout.setVisibility(View.VISIBLE);
        }
        // Both flags set, or only disabled, each get their own message. Deleted alone shows
        // delContentTv with whatever text it already has.
        if (commentListBean.getIs_del().equals("1") && commentListBean.getIs_disable().equals("1")) {
            delContentTv.setText("该评论已被删除");
            delContentTv.setVisibility(View.VISIBLE);
        } else if (commentListBean.getIs_del().equals("1")) {
            delContentTv.setVisibility(View.VISIBLE);
        } else if (commentListBean.getIs_disable().equals("1")) {
            delContentTv.setText("内容违规无法查看");
            delContentTv.setVisibility(View.VISIBLE);
        } else {
            delContentTv.setVisibility(View.GONE);
        }
        publishContentTv.setText(commentListBean.getComment_content());
        // Images come from the structured array when it is present. Otherwise they come from the
        // comma-separated thumbnail and HD strings.
        if (commentListBean.getComment_im_hd_arr() != null) {
            if (commentListBean.getComment_im_hd_arr().size() == 0) {
                nineGridView.setVisibility(View.GONE);
            } else {
                nineGridView.setVisibility(View.VISIBLE);
                List<ImageInfo> imageInfoList = new ArrayList<>();
                for (int i = 0; i < commentListBean.getComment_im_hd_arr().size(); i++) {
                    ImageInfo imageInfo = new ImageInfo();
                    // The thumbnail is the full URL with a processing-style query added, and the
                    // HD URL is used unchanged for the large view.
                    imageInfo.thumbnailUrl = commentListBean.getComment_im_hd_arr().get(i).getUrl() + "?x-oss-process=style/thumbnail";
                    imageInfo.bigImageUrl = commentListBean.getComment_im_hd_arr().get(i).getUrl();
                    // An empty width or height becomes 0, so parseInt gets "0" rather than "". Any
                    // other non-number still throws.
                    imageInfo.imageWidth = Integer.parseInt(TextUtils.isEmpty(commentListBean.getComment_im_hd_arr().get(i).getWidth()) ? "0" : commentListBean.getComment_im_hd_arr().get(i).getWidth());
                    imageInfo.imageHeight = Integer.parseInt(TextUtils.isEmpty(commentListBean.getComment_im_hd_arr().get(i).getHeight()) ? "0" : commentListBean.getComment_im_hd_arr().get(i).getHeight());
                    imageInfo.format = commentListBean.getComment_im_hd_arr().get(i).getFormat();
                    imageInfoList.add(imageInfo);
                }
                NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(getActivity(), imageInfoList);
                nineGridView.setAdapter(nineGridViewClickAdapter);
            }
        } else {
            if (commentListBean.getComment_img_thumbnail().equals("")) {
                nineGridView.setVisibility(View.GONE);
            } else {
                // Thumbnails and HD images are paired by index. For example, "a,b" and "A,B" give
                // the pairs (a,A) and (b,B), so the HD string needs at least as many entries as
                // the thumbnails.
                String[] strThumb = commentListBean.getComment_img_thumbnail().split(",");
                String[] strHd = commentListBean.getComment_img_hd().split(",");
                if (Arrays.asList(strThumb).size() == 0) {
                    nineGridView.setVisibility(View.GONE);
                } else {
                    nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    for (int i = 0; i < strThumb.length; i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.thumbnailUrl = strThumb[i];
                        imageInfo.bigImageUrl = strHd[i];
                        imageInfoList.add(imageInfo);
                    }
                    NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(getActivity(), imageInfoList);
                    nineGridView.setAdapter(nineGridViewClickAdapter);
                }
            }
        }
    }

    /**
     * Applies background, text colour, label and visibility to one follow button. It is called
     * once for the header button and once for the top-bar button.
     */
    private void setFollowResource(TextView textView, int bg, int color, String str, int show) {
        textView.setBackgroundResource(bg);
        textView.setTextColor(getResources().getColor(color));
        textView.setText(str);
        textView.setVisibility(show);
    }

    /**
     * Click handler for every button registered in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                dismiss();
                break;
            case R.id.ivShare:
            case R.id.ivBottomShare:
                share.shareSdDialog(infoModel);
                break;
            case R.id.ivDz:
            case R.id.tvDz:
                // Changes the like state before the server answers. For example, a like count of
                // "5" becomes "6" with is_like "1", and unliking writes "3" and lowers the count.
                // onLikeCommentFailure reverses it.
                if (commentListBean.getIs_like().equals("1")) {
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                    commentListBean.setIs_like("3");
                    commentListBean.setLike_count(String.valueOf(Integer.parseInt(commentListBean.getLike_count()) - 1));
                    tvDz.setText(commentListBean.getLike_count());
                    tvDz.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
                    likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", comment_id, "3");
                } else {
                    commentListBean.setIs_like("1");
                    commentListBean.setLike_count(String.valueOf(Integer.parseInt(commentListBean.getLike_count()) + 1));
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvDz.setText(commentListBean.getLike_count());
                    tvDz.setTextColor(getResources().getColor(R.color.red_F95D7B));
                    likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", comment_id, "1");
                }
                // Copies the new state into fabulousModel, which the REPLY_FABULOUS event sends
                // once the server confirms.
                setFabulousData(fabulousModel.getId(), commentListBean.getIs_like(), commentListBean.getLike_count());
                break;
            case R.id.tvSend:
                sendReplyComment();
                break;
            case R.id.cTopImageView:
            case R.id.user_avatar:
                // Opens the author's profile; Long.parseLong throws if commentUserUid is not
                // numeric.
                RouteManager.getInstance().toUserInfoAct(getActivity(), 0, Long.parseLong(commentUserUid));
                break;
            // Sends the follow request and at once switches both follow buttons to the followed
            // look, hidden. The result toast comes later from onAddUserSuccess or
            // onAddUserFailure.
            case R.id.joinBtn:
            case R.id.tvTopJoin:
                if (!(rePlyCommentListModel.getData().getIs_follow() == 1 &&
                        rePlyCommentListModel.getData().getIs_follow() == 2)) {
                    addUserPresenter.addUser("application/x-www-form-urlencoded", "", commentUserUid);
                    rePlyCommentListModel.getData().setIs_follow(0);
                    joinBtn.setBackgroundResource(R.drawable.bg_group_has_join);
                    joinBtn.setTextColor(getResources().getColor(R.color.blue_02DCE3));
                    joinBtn.setText("已关注");
                    joinBtn.setVisibility(View.INVISIBLE);
                    tvTopJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                    tvTopJoin.setTextColor(getResources().getColor(R.color.blue_02DCE3));
                    tvTopJoin.setText("已关注");
                    tvTopJoin.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ivTopDelete:
            case R.id.deleteBtn:
                // Asks for confirmation first. The deletion of the whole comment then goes to
                // onArtDestoySuccess.
                AlertUtil.alertDialog(getActivity(), getResources().getString(R.string.del_comment_title_txt),
                        getResources().getString(R.string.del_comment_content_txt), new DialogInterface.OnClickListener() {
                            @Override
                            @SingleClick(0)
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                artDestoyPresenter.artV2Destoy("application/x-www-form-urlencoded", "", String.valueOf(commentListBean.getId()));
                            }
                        });
                break;
        }
    }

    /**
     * Shared by the send button and the keyboard's send action.
     */
    private void sendReplyComment() {
        // Nothing is sent when there is no network.
        if (NetUtil.getNetWorkState(getActivity()) == NetUtil.NETWORK_NONE) {
            AlertUtil.showToast(getString(R.string.net_error_txt));
        } else {
            // Text that is only whitespace counts as empty, and the trimmed text is what gets
            // sent.
            if (editReply.getText().toString().trim().length() > 0) {
                hideSoftInput();//隐藏软件盘
                // Replies to the comment itself, with the parent-reply arguments left empty. The
                // new row is added only in onReplySuccess.
                replyPresenter.Reply("application/x-www-form-urlencoded", "", editReply.getText().toString().trim(), comment_id + "", "", "");
                tvSend.setVisibility(View.GONE);
                rlCnnt.setVisibility(View.VISIBLE);
            } else {
                AlertUtil.showToast("评论内容不能为空");
            }
        }
    }

    //隐藏软件键盘
    private void hideSoftInput() {
        // Closes the keyboard and clears focus, so the layout listener switches the bar back to
        // share and like.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editReply.getWindowToken(), 0);
        editReply.clearFocus();
    }

    /**
     * Writes into and returns the same shared fabulousModel each time; it never makes a new
     * object.
     */
    public FabulousModel setFabulousData(int id, String is_like, String like_count) {
        fabulousModel.setId(id);
        fabulousModel.setType(is_like);
        fabulousModel.setLike_count(like_count);
        return fabulousModel;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns false after sending, so the editor action is not reported as handled.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendReplyComment();
        }
        return false;
    }

    /**
     * Presenters call this around requests to show or hide the single loading dialog.
     */
    @Override
    public void loading(boolean isLoad) {
        if (isLoad) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    /**
     * After the server deletes the comment, the header shows it as deleted and two events are
     * posted. For example, with commentCount 4 the prefix decrement sends "3". The sheet then
     * closes; allowing state loss means dismiss still works after the state has been saved.
     */
    @Override
    public void onArtDestoySuccess(ArtDestoryModel artDestoryModel) {
        if (artDestoryModel != null && artDestoryModel.getErrcode() == 0) {
            commentListBean.setIs_del("1");
            if (commentListBean.getIs_del().equals("1")) {
                delContentTv.setVisibility(View.VISIBLE);
                img_layout.setVisibility(View.GONE);
            } else {
                delContentTv.setVisibility(View.GONE);
                img_layout.setVisibility(View.VISIBLE);
            }
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_DELETE, null, commentListBean.getId()));
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_COMMENT, null, dynId, --commentCount + ""));
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onArtDestoyFailure(String msg) {
    }

    /**
     * Posts COMMENT_DELETE and closes the sheet. It does not lower the dynamic's comment count.
     */
    @Override
    public void onDeleteActSuccess(StateModel resultModel) {
        if (resultModel != null && resultModel.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_DELETE, null, commentListBean.getId()));
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDeleteActFailure(String msg) {

    }

    /**
     * Plays the like animation only when the confirmed state is liked, then sends the new like
     * state to other screens.
     */
    @Override
    public void onLikeCommentSuccess(CommentLikeModel commentLikeModel) {
        if (commentLikeModel.getErrcode() == 0) {
            if (commentListBean.getIs_like().equals("1")) {
                lottie_like.setVisibility(View.VISIBLE);
                lottie_like.playAnimation();
            }
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REPLY_FABULOUS, comment_id, null, null, fabulousModel));
        }
    }

    /**
     * Reverses the change made in onClick. For example, a failed like turns "6" back into "5" with
     * is_like "3", and the toast shows the server message when there is one.
     */
    @Override
    public void onLikeCommentFailure(String msg) {
        if (commentListBean.getIs_like().equals("1")) {
            commentListBean.setIs_like("3");
            commentListBean.setLike_count(String.valueOf(Integer.parseInt(commentListBean.getLike_count()) - 1));
            ivDz.setImageResource(R.drawable.ic_act_dz);
            tvDz.setTextColor(getResources().getColor(R.color.blue_9AAFBC));
        } else {
            commentListBean.setIs_like("1");
            commentListBean.setLike_count(String.valueOf(Integer.parseInt(commentListBean.getLike_count()) + 1));
            ivDz.setImageResource(R.drawable.ic_act_has_dz);
            tvDz.setTextColor(getResources().getColor(R.color.red_F95D7B));
        }
        tvDz.setText(commentListBean.getLike_count());
        setFabulousData(fabulousModel.getId(), commentListBean.getIs_like(), commentListBean.getLike_count());
        if (!TextUtils.isEmpty(msg)) {
            AlertUtil.showToast(msg);
        }
    }

    /**
     * On success it clears the input, closes the loader, increases the title count and posts the
     * new reply as JSON for other screens.
     */
    @Override
    public void onReplySuccess(ReplyV2Model resultModel) {
        if (resultModel != null && resultModel.getErrcode() == 0) {
            editReply.getText().clear();
            cancelLoading();
            tvTitle.setText(String.format("%d条回复", ++replyCount));
            ReplyV2Model.DataBean dataBean = resultModel.getData();
            if (null != dataBean) {
                Gson gson = new Gson();
                // The reply travels as a JSON string inside the event.
                String reply = gson.toJson(dataBean, ReplyV2Model.DataBean.class);
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_REPLY, null, reply));

                RePlyCommentListModel.DataBean.CommentsBean commentMode = traslateData(dataBean);
                // When the only row is the id -1 placeholder, it is replaced by the new reply;
                // otherwise the reply goes in at the top. The list is never empty here, because an
                // empty result always puts in the placeholder.
                if (adapterReplyComment.getDataList().get(0).getId() == -1) {
                    adapterReplyComment.getDataList().clear();
                    adapterReplyComment.getDataList().add(0, commentMode);
                    adapterReplyComment.notifyDataSetChanged();
                } else {
                    adapterReplyComment.getDataList().add(0, commentMode);
                    adapterReplyComment.notifyItemInserted(0);
                    mLRecyclerViewAdapter.notifyDataSetChanged();
                }
            } else {
                AlertUtil.showToast(resultModel.getErrmsg());
            }
        }
    }

    @Override
    public void onReplyFailure(String msg) {
        AlertUtil.showToast("回复失败");
    }

    /**
     * Each successful page refreshes the stored response, the follow and delete buttons and the
     * title count. It then replaces the list on page 1 or appends on later pages.
     */
    @Override
    public void onCommentReplyListSuccess(RePlyCommentListModel rePlyCommentListModel) {
        if (rePlyCommentListModel != null && rePlyCommentListModel.getErrcode() == 0) {
            this.rePlyCommentListModel = rePlyCommentListModel;
            setFollowBtnState();
            replyCount = rePlyCommentListModel.getData().getComment_count();
            tvTitle.setText(String.format("%d条回复", rePlyCommentListModel.getData().getComment_count()));
            // An empty first page becomes a single id -1 placeholder row, and load-more is turned
            // off, since there is nothing more to fetch.
            if (pageNo == 1) {
                if (rePlyCommentListModel.getData().getComments() != null && rePlyCommentListModel.getData().getComments().size() > 0) {
                    adapterReplyComment.replaceAll(rePlyCommentListModel.getData().getComments());
                } else {
                    List<RePlyCommentListModel.DataBean.CommentsBean> replyData = new ArrayList<>();
                    RePlyCommentListModel.DataBean.CommentsBean dataBean = new RePlyCommentListModel.DataBean.CommentsBean();
                    dataBean.setId(-1);
                    replyData.add(dataBean);
                    adapterReplyComment.replaceAll(replyData);
                    // 隐藏底部的点击加载更多
                    recyclerView.setLoadMoreEnabled(false);
                }
            } else {
                if (rePlyCommentListModel.getData().getComments() != null && rePlyCommentListModel.getData().getComments().size() > 0) {
                    adapterReplyComment.addAll(rePlyCommentListModel.getData().getComments());
                    // Tells the list how many rows arrived, and an empty page marks the end of the
                    // list. Without refreshComplete the list stays in its loading state.
                    recyclerView.refreshComplete(rePlyCommentListModel.getData().getComments().size());
                } else {
                    recyclerView.refreshComplete(0);
                    recyclerView.setNoMore(true);
                }
            }
        } else {
            AlertUtil.showToast(rePlyCommentListModel.getErrmsg());
        }

    }

    @Override
    public void onCommentReplyListFailure(String msg) {
        // Only load-more failures are undone. For example, a failed page 3 sets pageNo back to 2,
        // so the next load-more asks for page 3 again.
        if (pageNo > 1) {
            pageNo--;
            recyclerView.refreshComplete(0);
        }
    }

    /**
     * Unfollow results. Success posts USER_STAR with "0", which this fragment also receives and
     * uses to update its own buttons.
     */
    @Override
    public void onRemoveUserSuccess(RemoveUserModel resultModel) {
        if (resultModel != null) {
            if (resultModel.getErrcode() == 0) {
                AlertUtil.showToast("取消关注");
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, commentUserUid, "0"));
            } else {
                AlertUtil.showToast("取消关注失败");
            }
        }
    }

    @Override
    public void onRemoveUserFailure(String msg) {
        AlertUtil.showToast("取消关注失败");
    }

    /**
     * Only shows a toast; the buttons were already changed when the follow was clicked.
     */
    @Override
    public void onAddUserSuccess(AddUserModel resultModel) {
        if (resultModel != null) {
            if (resultModel.getErrcode() == 0) {
                AlertUtil.showToast("关注成功");
            } else {
                AlertUtil.showToast("关注失败");
            }
        }
    }

    @Override
    public void onAddUserFailure(String msg) {
        AlertUtil.showToast("关注失败");
    }

    /**
     * 显示等待框
     */
    protected void showLoading() {
        // Returns early when a dialog is already showing, so repeated loading calls don't stack
        // dialogs.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog = new LoadingDialogView.Builder(getActivity()).create();
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.show();
    }

    /**
     * 取消等待框
     */
    protected void cancelLoading() {
        // Sets the field to null after dismissing, so the next showLoading creates a new dialog.
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }


    @Override
    public void onDelReplySuccess(StateModel resultModel) {
        if (resultModel != null && resultModel.getErrcode() == 0) {
            // The event reads the reply id at clickPosition, so it has to be posted before
            // remove() shifts the rows.
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_REPLEY, null, comment_id,
                    String.valueOf(adapterReplyComment.getDataList().get(clickPosition).getReply_id())));
            adapterReplyComment.remove(clickPosition);
            tvTitle.setText(String.format("%d条回复", --replyCount));
            // When the last reply is deleted, the same id -1 placeholder as an empty first page is
            // put back.
            if (adapterReplyComment.getDataList().size() == 0) {
                List<RePlyCommentListModel.DataBean.CommentsBean> replyData = new ArrayList<>();
                RePlyCommentListModel.DataBean.CommentsBean dataBean = new RePlyCommentListModel.DataBean.CommentsBean();
                dataBean.setId(-1);
                replyData.add(dataBean);
                adapterReplyComment.replaceAll(replyData);
                recyclerView.setLoadMoreEnabled(false);
            }
        } else {
            AlertUtil.showToast("删除失败");
        }
    }

    @Override
    public void onDelReplyFailure(String msg) {

    }

    /**
     * Follow changes posted for this comment's author update the stored follow state and both
     * follow buttons. arg2 must be a numeric string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.USER_STAR && commentUserUid.equals(event.arg1)) {
            int is_follow = Integer.parseInt(event.arg2);
            rePlyCommentListModel.getData().setIs_follow(is_follow);
            setFollowBtnState();
        }
    }

    /**
     * Turns the reply returned after posting into the row type the adapter lists. Its addtime must
     * parse as a long.
     */
    private RePlyCommentListModel.DataBean.CommentsBean traslateData(ReplyV2Model.DataBean dataBean) {
        RePlyCommentListModel.DataBean.CommentsBean commentsBean = new RePlyCommentListModel.DataBean.CommentsBean();
        commentsBean.setId(dataBean.getId());
        commentsBean.setComment_id(dataBean.getComment_id());
        commentsBean.setAddtime(Long.parseLong(dataBean.getAddtime()));
        commentsBean.setAvatar_hd(dataBean.getAvatar_hd());
        commentsBean.setAvatar_thumbnail(dataBean.getAvatar_thumbnail());
        commentsBean.setBirthday(dataBean.getBirthday());
        commentsBean.setGender(dataBean.getGender());
        commentsBean.setIs_like(dataBean.getIs_like());
        commentsBean.setLike_count(dataBean.getLike_count());
        commentsBean.setNickname(dataBean.getNickname());
        commentsBean.setParent_nickname(dataBean.getParent_nickname());
        // The parent-reply id and uid are optional; they are parsed only when present, so empty
        // strings never reach parseInt or parseLong.
        if (!TextUtils.isEmpty(dataBean.getParent_reply_id())) {
            commentsBean.setParent_reply_id(Integer.parseInt(dataBean.getParent_reply_id()));
        }
        if (!TextUtils.isEmpty(dataBean.getParent_reply_uid())) {
            commentsBean.setParent_reply_uid(Long.parseLong(dataBean.getParent_reply_uid()));
        }
        commentsBean.setUid(dataBean.getUid());
        commentsBean.setReply_content(dataBean.getReply_content());
        commentsBean.setReply_id(dataBean.getReply_id());
        commentsBean.setReply_uid(String.valueOf(dataBean.getReply_uid()));
        return commentsBean;
    }

    /**
     * Called after each list load and each follow event. The viewer who wrote the comment gets
     * delete buttons, and other viewers get follow buttons.
     */
    private void setFollowBtnState() {
        String v2Uid = UserManagerV2.getInstance().getV2Uid();
        if (commentUserUid.equals(v2Uid)) {
            joinBtn.setVisibility(View.GONE);
            tvTopJoin.setVisibility(View.GONE);
            // The delete buttons show only while is_del is "0".
            if (commentListBean.getIs_del().equals("0")) {
                deleteBtn.setVisibility(View.VISIBLE);
                ivTopDelete.setVisibility(View.VISIBLE);
            } else {
                deleteBtn.setVisibility(View.GONE);
                ivTopDelete.setVisibility(View.GONE);
            }
        } else {
            deleteBtn.setVisibility(View.GONE);
            ivTopDelete.setVisibility(View.GONE);
            tvTopJoin.setVisibility(View.VISIBLE);
            joinBtn.setVisibility(View.VISIBLE);
            // Follow states 1 and 2 both show the followed style with the buttons hidden; any
            // other value shows the follow buttons.
            if (rePlyCommentListModel.getData().getIs_follow() == 1 ||
                    rePlyCommentListModel.getData().getIs_follow() == 2) {
                setFollowResource(joinBtn, R.drawable.bg_group_has_join, R.color.blue_02DCE3, "已关注", View.INVISIBLE);
                setFollowResource(tvTopJoin, R.drawable.bg_group_has_join, R.color.blue_02DCE3, "已关注", View.INVISIBLE);
            } else {
                setFollowResource(joinBtn, R.drawable.bg_follow_btn, R.color.blue_02DCE3, "关注", View.VISIBLE);
                setFollowResource(tvTopJoin, R.drawable.bg_follow_btn, R.color.blue_02DCE3, "关注", View.VISIBLE);
            }
        }
    }

    /**
     * Unregisters from the EventBus that onCreate registered this fragment with.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * These TextWatcher methods are empty, so typing triggers nothing here.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Empty. The listener that switches the bottom bar is the anonymous one added in initView.
     */
    @Override
    public void onGlobalLayout() {
    }
}
