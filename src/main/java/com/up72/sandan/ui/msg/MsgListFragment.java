/*
 * Lists system messages in a RecyclerView with pull-to-refresh and automatic load-more, fetching
 * pages through SystemPresenter. Every request sends the uid plus a cookie-style string built from
 * access_token and uid, which are read from preferences in initView. pageNo is shared state:
 * refresh sets it to 1, load-more increments it before requesting, and failure rolls it back. The
 * success callback checks pageNo to decide whether to replace or append the list. The time between
 * onResume and onPause is reported through UMengStatisticsUtils while a user is logged in.
 */
package com.up72.sandan.ui.msg;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.msgmodel.SystemMsgModel;
import com.up72.sandan.utils.TimeUtils;
import com.up72.sandan.utils.UMengStatisticsUtils;

import java.util.List;

/**
 * 系统消息列表
 */

public class MsgListFragment extends BaseFragment implements SystemContract.View {
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MsgAdapter msgAdapter;
    private MsgListContract.Presenter presenter;
    private SystemContract.SystemListPresenter systemListPresenter;
    /**
     * This is the page last requested. It starts at 1 and the success and failure callbacks
     * compare against it.
     */
    private int pageNo = 1;
    private int pageNumber = 10;
    private String access_token;
    private String uid;
    private int type;
    /**
     * 记录打开时间
     */
    private String startTime;

    @Override
    protected int getContentView() {
        return R.layout.msg_list_fgt;
    }

    @Override
    protected void initView(View view) {
        initPrompt();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        msgAdapter = new MsgAdapter(this);
        recyclerView.setAdapter(msgAdapter);
        ProgressLayout headerView = new ProgressLayout(getActivity());
        //设置下拉刷新
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
        refreshLayout.setAutoLoadMore(true);
        // Both fall back to "" when nothing is stored, and requests are still sent with those
        // empty values.
        access_token = PrefsUtils.read(getActivity(), "access_token", "");
        uid = PrefsUtils.read(getActivity(), "uid", "");
    }

    @Override
    public void loading(boolean isShow) {

    }

    @Override
    protected void initListener(View view) {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The request starts one second after the pull gesture and runs on the Handler of
                // the thread that created it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        // For token abc and uid 7 the second argument becomes
                        // "access_token=abc;uid=7;".
                        systemListPresenter.systemList(uid, "access_token=" + access_token + ";" + "uid=" + uid + ";", pageNo, pageNumber);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number is advanced before the request. If the request fails,
                        // onSystemListFailure steps it back, so page 3 failing leaves pageNo at 2
                        // and the next load-more asks for 3 again.
                        pageNo++;
                        systemListPresenter.systemList(uid, "access_token=" + access_token + ";" + "uid=" + uid + ";", pageNo, pageNumber);
                    }
                }, 1000);
            }
        });

    }

    @Override
    protected void initData(View view) {

        type = getArguments().getInt("type");
        // The presenter is created only here, so the refresh and retry paths depend on initData
        // having run.
        systemListPresenter = new SystemPresenter(this);
        pageNo = 1;
        showLoading();
        systemListPresenter.systemList(uid, "access_token=" + access_token + ";" + "uid=" + uid + ";", pageNo, pageNumber);

    }

    @Override
    public void onSystemListSuccess(List<SystemMsgModel.DataBean.ListBean> systemMsgModel) {
        cancelLoading();
        // Both finish calls are made because the callback cannot tell whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (pageNo == 1) {
            // On the first page, a null result shows the no-data prompt but leaves the adapter
            // untouched. An empty list also shows the prompt, and replaceAll then clears any old
            // rows.
            if (null == systemMsgModel) {
                showNoData("暂无数据", R.drawable.ic_home_no_data);
            } else {
                if (systemMsgModel.size() > 0) {
                    hidePrompt();
                } else {
                    showNoData("暂无数据", R.drawable.ic_home_no_data);
                }
                msgAdapter.replaceAll(systemMsgModel);
            }

        } else {
            // On later pages, a null or empty result only shows a toast and nothing is appended.
            if (null == systemMsgModel) {
                showToast("没有更多");
            } else {
                if (systemMsgModel.size() > 0) {
                    hidePrompt();
                    msgAdapter.addAll(systemMsgModel);
                } else {
                    showToast("没有更多");
                }

            }

        }

    }

    @Override
    public void onSystemListFailure(String msg) {
        cancelLoading();
        if (pageNo > 1) {
            pageNo--;
        }
        showToast(msg);
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // The no-network prompt appears only when nothing is listed, so rows already shown stay
        // visible after a failed refresh or load-more.
        if (msgAdapter.getItemCount() == 0) {
            showNoNetWork();
        }

    }

    @Override
    public void onClickPrompt() {
        super.onClickPrompt();
        // A retry from the prompt always starts again from the first page.
        pageNo = 1;
        systemListPresenter.systemList(uid, "access_token=" + access_token + ";" + "uid=" + uid + ";", pageNo, pageNumber);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stamp is taken again on each resume, so every pause reports only the most recent
        // visible period.
        startTime = TimeUtils.getNowTimeString();
    }


    @Override
    public void onPause() {
        super.onPause();
        statisticsTime();
    }

    private void statisticsTime() {
        String endTime = TimeUtils.getNowTimeString();
        if (UserManagerV2.getInstance().isLogin()) {
            UMengStatisticsUtils.eventMail(startTime, endTime);
        }
    }
}
