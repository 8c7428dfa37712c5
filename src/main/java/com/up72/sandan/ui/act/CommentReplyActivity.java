/*
 * Shows one comment with its paged list of replies and lets the user reply, like the comment,
 * follow its author and share it. initView reads the login token and uid from preferences and the
 * comment's data from the Intent. initData then fetches page 1, and presenter callbacks such as
 * onCommentReplyListSuccess fill the header and the adapter. Every request carries access_token
 * and uid joined into one "access_token=...;uid=...;" string. Bound clicks pass through
 * SingleClickAspect before the static handleClick runs. Results of liking, following and replying
 * go out on EventBus, and onClickEvent keeps the follow button and the reply likes in step with
 * incoming events.
 */
package com.up72.sandan.ui.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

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
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.ActModel;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.ReplyV2Model;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.RePlyCommentListModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.ui.act.actlist.CommentReplyListContract;
import com.up72.sandan.ui.act.actlist.CommentReplyListPresenter;
import com.up72.sandan.ui.act.actlist.LikeActContract;
import com.up72.sandan.ui.act.actlist.LikeActPresenter;
import com.up72.sandan.ui.act.actlist.ReplyContract;
import com.up72.sandan.ui.act.actlist.ReplyPresenter;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.ui.my.activity.RemoveUserContract;
import com.up72.sandan.ui.my.activity.RemoveUserPresent;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class CommentReplyActivity extends BaseActivity implements CommentReplyListContract.View, AddUserContract.View, RemoveUserContract.View, LikeActContract.View, ReplyContract.View, TextWatcher {

    /**
     * Static description of onClick's execution, built once when the class loads and reused for
     * every join point that onClick makes.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initClickJoinPoint();
    }

    private static void initClickJoinPoint() {
        Factory factory0 = new Factory("CommentReplyActivity.java", CommentReplyActivity.class);
        // Method signature fields in order: modifier "1" (public), the name onClick, the declaring
        // class, one View parameter named view, no exceptions and a void return.
        clickJoinPoint = factory0.makeSJP("method-execution", factory0.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.CommentReplyActivity", "android.view.View", "view", "", "void"), 465);
    }

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CommentReplyAdapter commentReplyAdapter;
    private CommentReplyListContract.CommentReplyListPresenter commentReplyListPresenter;
    /**
     * Page of replies last requested, starting at 1. onLoadMore raises it before fetching, a
     * failed fetch steps it back, and a successful reply resets it to 1.
     */
    private int pageNo = 1;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tvName)
    TextView tvname;
    @BindView(R.id.tvDz)
    TextView tvDz;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvJoin)
    TextView tvjoin;
    @BindView(R.id.ivDz)
    ImageView ivDz;
    @BindView(R.id.ivSex)
    ImageView ivsex;
    @BindView(R.id.editComment)
    EditText editComment;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.reMore)
    RelativeLayout reMore;
    ReplyContract.ReplyPresenter replyPresenter;
    /**
     * Chooses the reply target: 1 replies to a listed reply using its own ids, and any other value
     * replies to comment_id. It defaults to 0.
     */
    int replyType;
    /**
     * Read from the Intent extra "replayPage". A value of 0 makes a successful like post
     * COMMENT_FABULOUS with the model, and any other value posts COMMENT_REPLY_FABULOUS.
     */
    public int replyPage;

    String comment_id;
    /**
     * Logged-in user's id and token, read from preferences in initView with an empty string as the
     * default.
     */
    String uid;
    String access_token;
    /**
     * Id of the comment's author, not of the viewer. It is compared with the current user's id to
     * hide the follow button and matched against USER_STAR events.
     */
    private String userUid;
    private String nickname;
    private String birthday;
    private String addtime;
    private String content;
    private String avatar;
    private String gender;
    private RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    private AddUserContract.AddUserPresenter addUserPresenter;
    private RePlyCommentListModel rePlyCommentListModel;
    private LikeActContract.LikeActPresenter likeActPresenter;
    private ActModel actModel = new ActModel();
    private String isStar = "";
    private FabulousModel fabulousModel;
    /**
     * Starts at 0 and counts only replies sent from this screen; a list load sets the title from
     * the server's count instead.
     */
    private int commentCount;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivBack)
    ImageView ivBack;


    @Override
    protected int getContentView() {
        return R.layout.comment_reply_act;
    }

    @Override
    protected void initView() {
        // These are read before any request is made, because every request string concatenates
        // both values.
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        likeActPresenter = new LikeActPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        addUserPresenter = new AddUserPresenter(this);
        replyPresenter = new ReplyPresenter(this);

        // fabulousModel must be present, because the end of initView calls methods on it with no
        // null check.
        fabulousModel = (FabulousModel) getIntent().getSerializableExtra("fabulousModel");
        infoModel = (ShareInfoModel2) getIntent().getSerializableExtra("infoModel");

        comment_id = getIntent().getStringExtra("comment_id");
        userUid = getIntent().getStringExtra("userUid");
        nickname = getIntent().getStringExtra("nickname");
        birthday = getIntent().getStringExtra("birthday");
        addtime = getIntent().getStringExtra("addtime");
        content = getIntent().getStringExtra("content");
        avatar = getIntent().getStringExtra("avatar");
        gender = getIntent().getStringExtra("gender");
        // The caller must use the key "replayPage" exactly; if it is missing, the value is 0.
        replyPage = getIntent().getIntExtra("replayPage", 0);
        initPrompt();

        // Screen width in pixels, handed to the adapter together with the activity.
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        commentReplyAdapter = new CommentReplyAdapter();
        recyclerView.setAdapter(commentReplyAdapter);
        commentReplyAdapter.setActivity(this, widthPixels);

        ProgressLayout progressLayout = new ProgressLayout(this);
        refreshLayout.setHeaderView(progressLayout);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
        // Pull-to-refresh is off and load-more must be pulled by hand, so onLoadMore is the only
        // refresh callback in use.
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        share = Share.with(this, getSupportFragmentManager());


        tvDz.setText(fabulousModel.getLike_count());


        // Type "1" marks the comment as liked by the viewer, and handleClick flips it between "1"
        // and "3".
        if (fabulousModel.getType().equals("1")) {
            ivDz.setImageResource(R.drawable.ic_act_has_dz);
        } else {
            ivDz.setImageResource(R.drawable.ic_act_dz);
        }
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised only when the delayed runnable fires, one second after the
                // pull; onCommentReplyListFailure steps it back if that page fails.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo++;
                        commentReplyListPresenter.CommentReplyList("access_token=" + access_token + ";uid=" + uid + ";", comment_id, pageNo + "", "10", userUid);
                    }
                }, 1000);

            }
        });


        // Runs on every layout pass of the input's view tree, so it follows the keyboard. An open
        // keyboard shows the send button and hides the more area, and a closed one does the
        // reverse.
        editComment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (SystemUtils.isKeyboardShown(CommentReplyActivity.this)) {
                    tvSend.setVisibility(View.VISIBLE);
                    reMore.setVisibility(View.GONE);
                } else {
                    tvSend.setVisibility(View.GONE);
                    reMore.setVisibility(View.VISIBLE);

                }
            }
        });

        // This listener is replaced by the lambda set in onCommentReplyListSuccess once a load
        // returns at least one reply.
        tvSend.setOnClickListener(new CommentReplyActivity$3(this));

    }

    @Override
    protected void initData() {
        commentReplyListPresenter = new CommentReplyListPresenter(this);
        // Page 1 with a page size of 10. Load-more and the refetch after a reply use the same
        // arguments with a different pageNo.
        commentReplyListPresenter.CommentReplyList("access_token=" + access_token + ";uid=" + uid + ";", comment_id, pageNo + "", "10", userUid);
    }

    @Override
    public void loading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onCommentReplyListSuccess(RePlyCommentListModel rePlyCommentListModel) {
        // Null responses, nonzero errcode or missing data are dropped; only the load-more spinner
        // is stopped.
        if (rePlyCommentListModel == null || rePlyCommentListModel.getErrcode() != 0 || rePlyCommentListModel.getData() == null) {
            refreshLayout.finishLoadmore();
            return;
        }
        // Kept so the follow lambda and onClickEvent can read and update is_follow later.
        this.rePlyCommentListModel = rePlyCommentListModel;

        // The title shows the server's comment_count; for example, 5 gives "5条回复".
        tvTitle.setText(String.format("%d条回复", rePlyCommentListModel.getData().getComment_count()));

        // The follow button is hidden when the viewer is the comment's author.
        if (userUid.equals(UserManagerV2.getInstance().getV2Uid())) {
            tvjoin.setVisibility(View.GONE);
        } else {
            if (rePlyCommentListModel.getData().getIs_follow() == 0) {
                tvjoin.setBackgroundResource(R.drawable.bg_group_search_join);
                tvjoin.setTextColor(Color.parseColor("#ffffff"));
                tvjoin.setText("关注");
                tvjoin.setVisibility(View.VISIBLE);

            } else {
                tvjoin.setBackgroundResource(R.drawable.bg_group_has_join);
                tvjoin.setTextColor(Color.parseColor("#02DCE3"));
                tvjoin.setText("已关注");
                tvjoin.setVisibility(View.GONE);
            }
        }

        // The header comes from the Intent extras, not from the response, and is set again on
        // every page load; gender "1" picks ic_sex and any other value picks ic_sex_boy.
        tvname.setText(nickname);
        tvTime.setText(AgeUtil.getAddTime(addtime));
        tvContent.setText(content);
        Glide.with(this)
                .load(UrlUtils.getFullUrl(avatar))
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                .into(circleImageView);
        if (gender.equals("1")) {
            ivsex.setImageResource(R.mipmap.ic_sex);
        } else {
            ivsex.setImageResource(R.mipmap.ic_sex_boy);
        }
        // Page 1 replaces the adapter's contents, unless the list is non-null and empty, in which
        // case the sofa empty state shows instead.
        if (pageNo == 1) {
            if (rePlyCommentListModel.getData().getComments() != null && rePlyCommentListModel.getData().getComments().size() == 0) {
                showNoData("暂无内容，快写回复抢沙发", R.drawable.ic_sofa_no_data);
            } else {
                hidePrompt();
                commentReplyAdapter.replaceAll(rePlyCommentListModel.getData().getComments());
            }
        } else {
            // Later pages are appended. An empty or null page shows a "no more" toast and leaves
            // pageNo as it is.
            refreshLayout.finishLoadmore();
            if (rePlyCommentListModel.getData().getComments() != null && rePlyCommentListModel.getData().getComments().size() > 0) {
                hidePrompt();
                commentReplyAdapter.addAll(rePlyCommentListModel.getData().getComments());
            } else {
                showToast("没有更多");
            }
        }
        // Set again on every load. Only an is_follow of 0 sends a follow request, and the button
        // switches to the followed style at once, before the server answers; onAddUserSuccess then
        // shows the result.
        tvjoin.setOnClickListener(v -> {
            if (rePlyCommentListModel.getData().getIs_follow() == 0) {
                addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", userUid);
                rePlyCommentListModel.getData().setIs_follow(0);
                tvjoin.setBackgroundResource(R.drawable.bg_group_has_join);
                tvjoin.setTextColor(Color.parseColor("#02DCE3"));
                tvjoin.setText("已关注");
                tvjoin.setVisibility(View.INVISIBLE);
            }
        });

        // Each pass replaces the IME listener and the send-button listener, so after the loop the
        // ones bound to the last position are active. position matters only when replyType is 1.
        if (rePlyCommentListModel.getData().getComments() != null) {
            for (int i = 0; i < rePlyCommentListModel.getData().getComments().size(); i++) {
                final int position = i;
                editComment.setOnEditorActionListener((v, actionId, event) -> {
                    // Only the keyboard's Send action is handled. Returning false lets the IME go
                    // on with its default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        if (editComment.getText().toString().trim().length() > 0) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            if (replyType != 1) {
                                replyPresenter.Reply("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", editComment.getText().toString().trim(), "" + comment_id, "", "");
                            } else if (replyType == 1) {
                                // replyType 1 replies to the reply at position, passing its
                                // comment id, parent reply id and parent reply uid as strings.
                                replyPresenter.Reply("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", editComment.getText().toString().trim(), rePlyCommentListModel.getData().getComments().get(position).getComment_id(), rePlyCommentListModel.getData().getComments().get(position).getParent_reply_id() + "", rePlyCommentListModel.getData().getComments().get(position).getParent_reply_uid() + "");
                            }
                            // The input is cleared and the bar reset right after sending, without
                            // waiting for onReplySuccess.
                            editComment.getText().clear();
                            tvSend.setVisibility(View.GONE);
                            reMore.setVisibility(View.VISIBLE);
                        } else {
                            showToast("评论内容不能为空");
                        }
                    }
                    return false;
                });


                tvSend.setOnClickListener(v -> {
                    if (editComment.getText().toString().trim().length() > 0) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        if (replyType != 1) {
                            replyPresenter.Reply("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", editComment.getText().toString().trim(), "" + comment_id, "", "");
                        } else {
                            replyPresenter.Reply("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", editComment.getText().toString().trim(), rePlyCommentListModel.getData().getComments().get(position).getComment_id(), rePlyCommentListModel.getData().getComments().get(position).getParent_reply_id() + "", rePlyCommentListModel.getData().getComments().get(position).getParent_reply_uid() + "");
                        }
                        editComment.getText().clear();
                        tvSend.setVisibility(View.GONE);
                        reMore.setVisibility(View.VISIBLE);
                    } else {
                        showToast("评论内容不能为空");
                    }
                });

            }
        }


    }

    @Override
    public void onCommentReplyListFailure(String msg) {
        // Both spinners are stopped, because the failure may come from the first load or from
        // load-more.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Undoes the increment from onLoadMore so the next pull asks for the same page again. Page
        // 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        // An empty list gets the no-network state; otherwise the loaded replies stay and only a
        // toast shows.
        if (commentReplyAdapter.getItemCount() == 0) {
            showNoNetWork();
        } else {
            showToast(msg);
        }
    }

    @OnClick({R.id.ivBack, R.id.ivShare, R.id.ivDz, R.id.ivBottomShare, R.id.circleImageView, R.id.tvSend, R.id.tvDz})
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            Object[] args = {this, view, point};
            // The closure carries this activity, the view and the join point; handleClick runs
            // only if the aspect lets the closure proceed.
            SingleClickAspect.aspectOf().aroundJoinPoint(new CommentReplyActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow passes a checked throwable from the aspect out unchanged, without wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    /**
     * Click handling, run through the single-click aspect.
     */
    static final void handleClick(CommentReplyActivity activity, View view, JoinPoint point) {
        // tvSend is bound too but has no case here, so it falls through to default.
        switch (view.getId()) {
            case R.id.ivBack:
                activity.finish();
                // Setting the transition right after finish makes the screen close with the dialog
                // in and out animations.
                activity.overridePendingTransition(R.anim.anim_dialog_in, R.anim.anim_dialog_out);
                break;
            case R.id.circleImageView:
                // userUid must be numeric, because Long.parseLong throws NumberFormatException
                // otherwise.
                if (!TextUtils.isEmpty(activity.userUid)) {
                    RouteManager.getInstance().toUserInfoAct(activity, 0, Long.parseLong(activity.userUid));
                }
                break;
            case R.id.ivDz:
            case R.id.tvDz:
                // The like toggles before the server answers. Type "1" becomes "3" and the count
                // drops by one, and any other type becomes "1" and the count rises; for example,
                // "12" with type "1" becomes "11".
                if (activity.fabulousModel.getType().equals("1")) {
                    activity.ivDz.setImageResource(R.drawable.ic_act_dz);
                    activity.likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + activity.access_token + ";uid=" + activity.uid + ";", activity.fabulousModel.getId() + "", "3");
                    activity.fabulousModel.setType("3");
                    // like_count must hold a plain integer string, or Integer.parseInt throws.
                    activity.fabulousModel.setLike_count((Integer.parseInt(activity.fabulousModel.getLike_count()) - 1) + "");
                    activity.tvDz.setText(activity.fabulousModel.getLike_count());

                } else {
                    activity.likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + activity.access_token + ";uid=" + activity.uid + ";", activity.fabulousModel.getId() + "", "1");
                    activity.fabulousModel.setType("1");
                    activity.fabulousModel.setLike_count((Integer.parseInt(activity.fabulousModel.getLike_count()) + 1) + "");
                    activity.ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    activity.tvDz.setText(activity.fabulousModel.getLike_count());
                }
                activity.setFabulousData(activity.fabulousModel.getId(), activity.fabulousModel.getType(), activity.fabulousModel.getLike_count());
                break;

            case R.id.ivBottomShare:
            case R.id.ivShare:
                // Both share icons open the same dialog with infoModel from the Intent.
                activity.share.shareSdDialog(activity.infoModel);
                break;

            default:
                break;
        }
    }

    /**
     * Overwrites the id, type and count on the shared fabulousModel and returns that same object.
     */
    public FabulousModel setFabulousData(int id, String type, String like_count) {
        fabulousModel.setId(id);
        fabulousModel.setType(type);
        fabulousModel.setLike_count(like_count);
        return fabulousModel;
    }

    @Override
    public void onLikeActSuccess(ArtLikeModel artLikeModel) {
        if (artLikeModel != null) {
            // With replyPage 0, the updated model goes out with COMMENT_FABULOUS. Otherwise
            // COMMENT_REPLY_FABULOUS is posted with no payload, the type that onClickEvent handles
            // by toggling the reply at the adapter's click position.
            if (replyPage == 0) {
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS, null, fabulousModel));
            } else {
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_REPLY_FABULOUS, null, null));//回复点赞
            }
        }
    }

    @Override
    public void onLikeActFailure(String msg) {

    }

    @Override
    public void onAddUserSuccess(AddUserModel addUserModel) {
        if (addUserModel != null) {
            // errcode 0 means success. The USER_STAR event carries the author's uid and "1", which
            // onClickEvent uses to restyle tvjoin.
            if (addUserModel.getErrcode() == 0) {
                showToast("关注成功");
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, userUid, "1"));
            } else {
                showToast("关注失败");
            }
        }
    }

    @Override
    public void onAddUserFailure(String msg) {

    }

    @Override
    public void onRemoveUserSuccess(RemoveUserModel addUserModel) {
        if (addUserModel != null) {
            // Same pattern as following, but the USER_STAR event carries "0".
            if (addUserModel.getErrcode() == 0) {
                showToast("取消关注");
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, userUid, "0"));
            } else {
                showToast("取消关注失败");
            }
        }
    }

    @Override
    public void onRemoveUserFailure(String msg) {

    }

    @Override
    public void onReplySuccess(ReplyV2Model replyModel) {
        // A successful reply puts the local counter in the title and reloads page 1. That reload
        // replaces the list and then sets the title again from the server's count.
        if (replyModel != null && replyModel.getErrcode() == 0) {
            cancelLoading();
            commentCount++;
            tvTitle.setText(commentCount + "条回复");

            pageNo = 1;
            commentReplyListPresenter.CommentReplyList("access_token=" + access_token + ";uid=" + uid + ";", comment_id, pageNo + "", "10", userUid);
            // COMMENT_FABULOUS carries no model here, unlike the one posted after a like.
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS, null, null));
        }
    }

    @Override
    public void onReplyFailure(String result) {

    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // DELETE_ACT closes the screen, reply events are ignored, and USER_STAR counts only when
        // its uid is this comment's author.
        if (event.type == ClickEvent.Type.DELETE_ACT) {
            finish();
        } else if (event.type == ClickEvent.Type.REPLY_REPLY_ACT || event.type == ClickEvent.Type.COMMENT_REPLY) {
            // reply events need no handling here
        } else if (event.type == ClickEvent.Type.USER_STAR && userUid.equals(event.arg1)) {
            if (!userUid.equals(UserManagerV2.getInstance().getV2Uid())) {
                // arg2 "0" means unfollowed and any other value means followed. is_follow is
                // updated so the follow lambda sees the new state, which needs
                // rePlyCommentListModel to have been loaded.
                if (event.arg2.equals("0")) {
                    tvjoin.setBackgroundResource(R.drawable.bg_group_search_join);
                    tvjoin.setTextColor(Color.parseColor("#ffffff"));
                    tvjoin.setText("关注");
                    tvjoin.setVisibility(View.VISIBLE);
                    rePlyCommentListModel.getData().setIs_follow(0);
                } else {
                    tvjoin.setBackgroundResource(R.drawable.bg_group_has_join);
                    tvjoin.setTextColor(Color.parseColor("#02DCE3"));
                    tvjoin.setText("已关注");
                    tvjoin.setVisibility(View.GONE);
                    rePlyCommentListModel.getData().setIs_follow(1);
                }
            } else {
                tvjoin.setVisibility(View.GONE);
            }
        } else if (event.type == ClickEvent.Type.COMMENT_REPLY_FABULOUS) {
            // The adapter's click position tells which reply was liked. is_like toggles between 1
            // and 3 and the count moves by one; for example, is_like 3 with 4 likes becomes 1 with
            // 5.
            RePlyCommentListModel.DataBean.CommentsBean comments = commentReplyAdapter.getDataList().get(commentReplyAdapter.getClickPos());
            if (comments.getIs_like()!=1) {
                comments.setLike_count(comments.getLike_count() + 1);
                comments.setIs_like(1);
            } else {
                comments.setLike_count(comments.getLike_count() - 1);
                comments.setIs_like(3);
            }
            commentReplyAdapter.notifyItemChanged(commentReplyAdapter.getClickPos());
        }
        // The base class still receives every event after the handling here.
        super.onClickEvent(event);
    }

    @Override
    public void onClickPrompt() {
        super.onClickPrompt();
    }

    @Override
    protected void onDestroy() {
        // Every exit from this screen, including the finish on DELETE_ACT, posts
        // REFRESH_VOTE_DETAILS with an empty payload before the base teardown.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_VOTE_DETAILS, null, ""));
        super.onDestroy();
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing if the service is unavailable. Focus is requested first because
        // showSoftInput works on the focused view.
        if (imm != null) {
            v.requestFocus();
            imm.showSoftInput(v, 0);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so the view must be attached to a window for this to
            // take effect.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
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

    }

    /**
     * Created in initView with Share.with and used by both share clicks.
     */
    private Share share;
    private int widthPixels;
    /**
     * Share payload from the Intent extra "infoModel", passed unchanged to the share dialog.
     */
    public ShareInfoModel2 infoModel;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI after the base class has handled it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
