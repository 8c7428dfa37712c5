/*
 * Shows a feedback thread screen. It reads the stored access token and uid and builds a string of
 * the form access_token=…;uid=…; from them. It then asks OptionListPresneter for pages, passing
 * pageNo and pageNumber. Results go to FeedBackInfoAdapter, replacing the rows for page 1 and
 * appending them for later pages, while the header text and time are filled from the same
 * response. Pull-to-refresh resets pageNo to 1, and a failed request steps a later page back.
 * Clicks pass through SingleClickAspect's around advice before onClickBody closes the screen or
 * opens the feedback form.
 */
package com.up72.sandan.ui.my.feedback;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.searchmodel.OptionListModel;
import com.up72.sandan.ui.my.activity.OptionListContract;
import com.up72.sandan.ui.my.activity.OptionListPresneter;
import com.up72.sandan.ui.my.adapter.FeedBackInfoAdapter;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.widget.CircleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：客服反馈内容
 */

public class FeesBackListActivity extends BaseActivity implements OptionListContract.View {
    /**
     * Built once by the static block and reused to make each click's JoinPoint.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static signature of onClick(View) with AspectJ's Factory. onClick passes it to
     * Factory.makeJP, so it must exist before any click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FeesBackListActivity.java", FeesBackListActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.feedback.FeesBackListActivity", "android.view.View", "view", "", "void"), 163);
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;

    /**
     * Created in initData. The refresh callbacks, onClickEvent and onClickPrompt all call it.
     */
    private OptionListContract.OptionListPresenter optionListPresenter;
    private FeedBackInfoAdapter feedBackInfoAdapter;
    private String uid;
    private String access_token;
    /**
     * 1 means the rows are replaced on success; any higher value means they are appended.
     */
    private int pageNo = 1;
    /**
     * Sent as the third string argument next to pageNo.
     */
    private int pageNumber = 30;

    @Override
    protected int getContentView() {
        return R.layout.feed_back_list_act;
    }

    @Override
    protected void initView() {
        initPrompt();
        // Read only here. Every later request reuses these values, so a token changed in prefs is
        // not picked up while this screen lives.
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        recyclerView.setHasFixedSize(true);
        // With no item animator, rows change without animation when they are replaced or appended.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        /*意见详情适配器*/
        feedBackInfoAdapter = new FeedBackInfoAdapter(this);
        recyclerView.setAdapter(feedBackInfoAdapter);
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
        // Both automatic and manual load-more are switched off here.
        refreshLayout.setAutoLoadMore(false);
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The request is posted one second later on a Handler bound to the thread that
                // calls onRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes the response replace the list instead of appending
                        // to it.
                        pageNo = 1;
                        optionListPresenter.OptionList("access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request. On failure onOptionListFailure steps it
                        // back: if page 2 fails, pageNo returns to 1, so the next load-more asks
                        // for 2 again.
                        pageNo++;
                        optionListPresenter.OptionList("access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");

                    }
                }, 1000);
            }
        });
    }


    @Override
    protected void initData() {
        optionListPresenter = new OptionListPresneter(this);
        // With no network, the prompt is shown instead of requesting.
        if (NetUtil.getNetWorkState(this) != NetUtil.NETWORK_NONE) {
            // Example: token "t", uid "5" and the first page send "access_token=t;uid=5;", "1",
            // "30".
            optionListPresenter.OptionList("access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");
        } else {
            showNoNetWork();
        }

    }

    @Override
    public void loading(boolean isLoad) {
        if (isLoad) {
            this.showLoading();
        } else {
            this.cancelLoading();
        }
    }

    @Override
    public void onOptionListSuccess(OptionListModel optionListModel) {
        // Both finish calls run on every response, so whichever spinner is active stops, even when
        // errcode is non-zero.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // With a null model or a non-zero errcode nothing else happens: the rows and the prompt
        // stay as they were.
        if (optionListModel != null && optionListModel.getErrcode() == 0) {
            if (optionListModel.getData() != null && optionListModel.getData().getList() != null) {
                tvContent.setText(optionListModel.getData().getIssue_content());
                // The time shown is the device time when the response arrives, not a value from
                // the response.
                tvTime.setText(AgeUtil.getTime(System.currentTimeMillis()));
                if (pageNo == 1) {
                    hidePrompt();
                    feedBackInfoAdapter.replaceAll(optionListModel.getData().getList());
                } else {
                    feedBackInfoAdapter.addAll(optionListModel.getData().getList());
                }
            } else {
                // Reached only when data or its list is null. A non-null empty list still goes to
                // the adapter.
                showNoData();
            }
        }
    }

    @Override
    public void onOptionListFailure(String msg) {
        // The current rows are kept on failure, and a failed later page is asked for again next
        // time.
        this.showToast(msg);
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Page 1 never drops below 1. Page 3 failing goes back to 2.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    /**
     * Makes a JoinPoint from the static part and packs this activity, the view and the point into
     * FeesBackListClickClosure. It then hands the closure to SingleClickAspect's around advice,
     * which reaches onClickBody through the closure's run.
     */
    @OnClick({R.id.ivBack, R.id.reToFeedBack})
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            ProceedingJoinPoint aroundJoinPoint = new FeesBackListClickClosure(state).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(aroundJoinPoint);
        } catch (Throwable e) {
            // Rethrows whatever the advice threw, checked or not, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    /**
     * Static so the closure can call it with the activity taken from state[0].
     */
    static final void onClickBody(FeesBackListActivity ex, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.ivBack:
                ex.finish();
                break;
            case R.id.reToFeedBack:/*跳转到意见反馈界面*/
                RouteManager.getInstance().toFeedBack(ex);
                break;
        }
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        /*刷新反馈列表*/
        if (event.type == ClickEvent.Type.REFRESH_FEED_BACK) {
            // Does the same as pull-to-refresh, but checks the network first and has no delay.
            if (NetUtil.getNetWorkState(FeesBackListActivity.this) != NetUtil.NETWORK_NONE) {
                pageNo = 1;
                optionListPresenter.OptionList("access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");
            } else {
                showNoNetWork();
            }
        }
        // Every event still reaches the base class, whatever its type.
        super.onClickEvent(event);
    }

    @Override
    public void onClickPrompt() {
        super.onClickPrompt();
        // A prompt tap reloads page 1 only when a network is present. Otherwise nothing more
        // happens.
        if (NetUtil.getNetWorkState(FeesBackListActivity.this) != NetUtil.NETWORK_NONE) {
            pageNo = 1;
            optionListPresenter.OptionList("access_token=" + access_token + ";uid=" + uid + ";", pageNo + "", pageNumber + "");
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable passes compile
     * checks. The method always throws; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
