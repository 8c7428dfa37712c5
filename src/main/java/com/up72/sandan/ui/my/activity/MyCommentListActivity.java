/*
 * Shows the signed-in user's comments in a paged list with pull-to-refresh and automatic
 * load-more, and handles share, like and delete actions that arrive as ClickEvents. Each page
 * request goes through MyCommentListPresenter with pageNo and pageNumber, and the result comes
 * back to onMyCommentListSuccess, which replaces the list on page 1 and appends on later pages, or
 * to onMyCommentListFailure. Deleting takes three steps: a DELETE_COMMENT event stores the comment
 * and shows deleteDialog, SureDeleteClickListener calls artDestoyPresenter, and onArtDestoySuccess
 * removes the adapter's clicked row. The first request in initData uses the access_token and uid
 * values read in initView.
 */
package com.up72.sandan.ui.my.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.airbnb.lottie.LottieAnimationView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.modeltest.artmodels.ArtDestoryModel;
import com.up72.sandan.modeltest.mymodel.MyCommentListModel;
import com.up72.sandan.share.Share;
import com.up72.sandan.ui.act.actlist.ArtDestoyContract;
import com.up72.sandan.ui.act.actlist.ArtDestoyPresenter;
import com.up72.sandan.utils.AlertUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的评论列表
 *
 */
public class MyCommentListActivity extends BaseActivity implements MyCommentListContract.View, ArtDestoyContract.View {

    /**
     * Join-point description for the back-button onClick, set by the static initializer before any
     * instance exists.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    // 点击事件经 SingleClickAspect 处理
    private static void initJoinPoints() {
        Factory factory = new Factory("MyCommentListActivity.java", MyCommentListActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.up72.sandan.ui.my.activity.MyCommentListActivity",
                        "android.view.View",
                        "view", "", "void"), 210);
    }

    /**
     * Read from preferences in initView; an empty string is stored when no value has been saved
     * yet.
     */
    String access_token;
    String uid;
    //评论活动的信息
    MyCommentListModel.DataBean.ListBean myConmmentList = new MyCommentListModel.DataBean.ListBean();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyCommentAdapter myCommentAdapter;
    /**
     * 分页的参数  初始为1 每页显示数量
     */
    private int pageNo = 1;
    private int pageNumber = 10;

    private MyCommentListContract.MyCommentListPresenter myCommentListPresenter;
    ArtDestoyContract.artDestoyPresenter artDestoyPresenter;
    @BindView(R.id.lottie_likeanim)
    LottieAnimationView lottie_like;
    /**
     * Built once in initDeleteDialog and shared with both dialog button listeners, which show and
     * dismiss it.
     */
    Dialog deleteDialog;
    private TextView tvTitle;
    private TextView tvTwoTitle;

    @Override
    protected int getContentView() {
        return R.layout.my_comment_act;
    }

    private Share share;
    @Override
    protected void initView() {
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        initPrompt();
        recyclerView.setHasFixedSize(true);
        // With no item animator, notifyItemChanged and notifyDataSetChanged redraw rows
        // immediately without a change animation.
        recyclerView.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        myCommentAdapter = new MyCommentAdapter(this);
        recyclerView.setAdapter(myCommentAdapter);
        // Looks up the same view that the binding already placed in refreshLayout, so the field
        // keeps pointing at the R.id.refresh layout.
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        ProgressLayout header = new ProgressLayout(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.setFloatRefresh(true);
        // Header height 100 with a maximum pull of 200, and a footer height of 40 for load-more,
        // in the units that TwinklingRefreshLayout takes.
        refreshLayout.setHeaderHeight(100);
        // 显示下拉高度
        refreshLayout.setMaxHeadHeight(200);

        refreshLayout.setBottomHeight(40);

        refreshLayout.setTargetView(recyclerView);
        // Load-more starts on its own when the list reaches the end, which calls onLoadMore below.
        refreshLayout.setAutoLoadMore(true);
        // The dialog has to exist before any DELETE_COMMENT event calls deleteDialog.show().
        initDeleteDialog();
        lottie_like.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The like animation plays once per like; when it ends, the view is hidden again
                // until the next MYCOMMENT_FABULOUS event with type "1" makes it visible.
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

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The request is posted to run 1000 ms after the pull. pageNo goes back to 1, so
                // the success handler replaces the whole list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        myCommentListPresenter.myCommentList("access_token=" + access_token + ";uid=" + uid + ";",
                                pageNo + "",
                                pageNumber + "");
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before sending. For example, with pageNo at 2,
                        // load-more asks for page "3" with size "10". If that request fails,
                        // onMyCommentListFailure moves pageNo back to 2.
                        pageNo++;
                        myCommentListPresenter.myCommentList("access_token=" + access_token + ";uid=" + uid + ";",
                                pageNo + "",
                                pageNumber + "");
                    }
                }, 1000);

            }
        });



    }

    @Override
    protected void initData() {
        share = Share.with(this, getSupportFragmentManager(), true);
        myCommentListPresenter = new MyCommentListPresenter(this);
        artDestoyPresenter = new ArtDestoyPresenter(this);
        // The first load is page 1 of 10 comments, with the token and uid joined into one
        // "access_token=…;uid=…;" string.
        myCommentListPresenter.myCommentList("access_token=" + access_token + ";uid=" + uid + ";",
                pageNo + "",
                pageNumber + "");
    }

    @Override
    public void loading(boolean pshow) {
        if (pshow) {
            showLoading();
        } else {
            cancelLoading();
        }
    }

    @Override
    public void onMyCommentListSuccess(MyCommentListModel model) {
        // The same callback answers both the refresh and the load-more gestures, so both spinners
        // are stopped whichever one started the request.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A null model, a non-zero errcode or null data leaves the list unchanged; only the
        // spinners stop.
        if (model != null && model.getErrcode() == 0) {
            if (model.getData() != null) {
                // On page 1, a non-empty list replaces all rows, while a null or empty list shows
                // the no-data prompt instead of the old rows.
                if (pageNo == 1) {
                    if (model.getData().getList() != null) {
                        if (model.getData().getList().size() > 0) {
                            hidePrompt();
                            myCommentAdapter.replaceAll(model.getData().getList());
                        } else {
                            showNoData("暂无数据", R.drawable.ic_home_no_data);
                        }
                    } else {
                        showNoData("暂无数据", R.drawable.ic_home_no_data);
                    }
                } else {
                    // On later pages, rows are appended. An empty or null page only shows a toast
                    // and leaves pageNo advanced, so for example after page 3 comes back empty,
                    // the next load-more asks for page 4.
                    if (model.getData().getList() != null) {
                        if (model.getData().getList().size() > 0){
                            hidePrompt();
                            myCommentAdapter.addAll(model.getData().getList());
                        } else {
                            showToast("没有更多");
                        }
                    } else {
                        showToast("没有更多");
                    }
                }
            }
        }
    }

    @Override
    public void onMyCommentListFailure(String error) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Undoes the increment made by onLoadMore so the same page is asked for again. pageNo
        // never goes below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        showToast("加载失败");
    }

    /**
     * Runs only after SingleClickAspect proceeds through MyCommentListClickClosure. The only id
     * handled is the back button, which closes the activity.
     */
    static final void onClickBody(MyCommentListActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {

            case R.id.iv_back:
                activity.finish();
                break;

        }
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        try {
            // The click is packaged as a join point with this activity as target, and the state
            // array holds the activity, the view and the join point in the order
            // MyCommentListClickClosure reads them.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            Object[] state = {this, v, linkClosureAndJoinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new MyCommentListClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onArtDestoySuccess(ArtDestoryModel artDestoryModel) {
        if (artDestoryModel != null && artDestoryModel.getErrcode() == 0) {
            AlertUtil.showToast("删除成功");
            // The row removed is the one at the adapter's click position, so that position must
            // still point at the deleted comment when the response arrives.
            myCommentAdapter.getDataList().remove(myCommentAdapter.getClickPostion());
            myCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onArtDestoyFailure(String e) {
        AlertUtil.showToast("删除失败");
    }
    @Override
    public void onClickPrompt() {
        super.onClickPrompt();
        // Retrying from the prompt always reloads from page 1.
        pageNo = 1;
        myCommentListPresenter.myCommentList("access_token=" + access_token + ";uid=" + uid + ";",
                pageNo + "",
                pageNumber + "");
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.COMMENT_SHARE) {
            ShareInfoModel2 shareInfoModel = (ShareInfoModel2) event.data;
            share.shareSdDialog(shareInfoModel,false);
        } else if (event.type == ClickEvent.Type.REFRESH_ACT_LIST) {
            pageNo = 1;
            myCommentListPresenter.myCommentList("access_token=" + access_token + ";uid=" + uid + ";",
                    pageNo + "",
                    pageNumber + "");
        } else if (event.type == ClickEvent.Type.DELETE_COMMENT) {
            // Stores the comment that SureDeleteClickListener will read for its id, then asks the
            // user to confirm.
            myConmmentList = (MyCommentListModel.DataBean.ListBean) event.data;
            deleteDialog.show();
        } else if (event.type == ClickEvent.Type.ACT_LIST_COUNT) {
            MyCommentListModel.DataBean.ListBean art_list_count = (MyCommentListModel.DataBean.ListBean) event.data;
            myCommentAdapter.upDateActModel(art_list_count);
        } else if (event.type == ClickEvent.Type.MYCOMMENT_FABULOUS) {
            //给点赞点击，进行动画
            if (myCommentAdapter != null) {
                FabulousModel fab = (FabulousModel) event.data;
                // Only type "1" starts the like animation; any other type leaves the animation
                // view hidden.
                if (fab.getType().equals("1")) {
                    lottie_like.setVisibility(View.VISIBLE);
                    lottie_like.playAnimation();
                }
            }
        }
        else if (event.type == ClickEvent.Type.COMMENT) {
            pageNo = 1;
            // Reloads page 1 with a page size of one more than the rows now in the adapter. For
            // example, with 12 rows shown, it asks for 13, so one request covers every loaded row
            // plus a new one.
            myCommentListPresenter.myCommentList("access_token=" + access_token + ";uid=" + uid + ";",
                    pageNo + "",
                    (myCommentAdapter.getItemCount() + 1) + "");
        }
        else if(event.type == ClickEvent.Type.COMMENT_FABULOUS){
            // arg2 holds the comment id and arg1 the action. Integer.parseInt throws
            // NumberFormatException if arg2, or a row's like_count, is not a whole number.
            int clikeLike = Integer.parseInt(event.arg2);
            String fabulousType = event.arg1;
            // Every row whose comment id matches is updated. For example, a like_count of "5"
            // becomes "6" when arg1 is "1" and "4" otherwise.
            for (int i = 0; i < myCommentAdapter.getDataList().size(); i++) {
                if (myCommentAdapter.getDataList().get(i).getComment_id() == clikeLike) {
                    int likeCount = Integer.parseInt(myCommentAdapter.getDataList().get(i).getLike_count());
                    if (fabulousType.equals("1")) {
                        myCommentAdapter.getDataList().get(i).setLike_count(String.valueOf(++likeCount));
                    } else {
                        myCommentAdapter.getDataList().get(i).setLike_count(String.valueOf(--likeCount));
                    }
                    // The new count is also passed to setLike_true on the row at the adapter's
                    // click position, and that row is redrawn, whichever index i matched.
                    myCommentAdapter.getDataList().get(myCommentAdapter.getClickPostion()).setLike_true(likeCount);
                    myCommentAdapter.notifyItemChanged(myCommentAdapter.getClickPostion());
                }
            }
        }

        // The base class receives every event after the branches above, including the ones handled
        // here.
        super.onClickEvent(event);
    }

    /**
     * 更新评论回复数
     *
     * @param event
     */
    private void setCommentNum(ClickEvent event) {
        myCommentAdapter.setCommentReplyNum(event.arg1, event.arg2);
    }

    private void initDeleteDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_group_user_dialog, null);
        deleteDialog = new Dialog(this, R.style.animation_dialog);
        deleteDialog.setContentView(view);
        if (deleteDialog.getWindow() != null) {
            deleteDialog.getWindow().setGravity(Gravity.CENTER);
        }
        WindowManager.LayoutParams lp = deleteDialog.getWindow().getAttributes();
        // The dialog is 280 pixels narrower than the screen; for example, a 1080-pixel-wide
        // display gives an 800-pixel dialog.
        lp.width = getResources().getDisplayMetrics().widthPixels - 280;
        deleteDialog.getWindow().setAttributes(lp);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTwoTitle = (TextView) view.findViewById(R.id.tvTwoTitle);
        tvTitle.setText("删除评论内容");
        tvTwoTitle.setText("删除后不再展示在评论列表中");
        // Both button listeners keep a reference to this activity so they can reach deleteDialog,
        // artDestoyPresenter and the stored comment.
        view.findViewById(R.id.tvCancel).setOnClickListener(new CancelDeleteClickListener(this));
        view.findViewById(R.id.tvSure).setOnClickListener(new SureDeleteClickListener(this));
    }

    /**
     * Lets checked Throwables from the aspect escape onClick: T is inferred as RuntimeException,
     * so no throws clause is needed.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
    
}
