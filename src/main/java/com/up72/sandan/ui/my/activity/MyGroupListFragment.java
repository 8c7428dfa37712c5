/*
 * Shows the user's groups as a paged list with pull-to-refresh, automatic load-more and search.
 * Every request goes through MyGroupListPresenter with a cookie string built from the stored token
 * and uid, a page size of 20 and the current search text. pageNo is the shared cursor. Refresh,
 * the first load and a search reset it to 1, load-more raises it, and a failed later page lowers
 * it again. Both result callbacks end the refresh indicators, then either fill the adapter or show
 * a prompt.
 */
package com.up72.sandan.ui.my.activity;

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
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.mymodel.MyGroupListModel;

public class MyGroupListFragment extends BaseFragment implements MyGroupListContract.View {
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String uid, access_token;
    /**
     * Current search text, sent with every request. A search replaces it, and later refreshes and
     * load-mores keep it.
     */
    private String searchGroupName = "";

    private int pageNo = 1;
    private int limit = 20;
    private MyGroupAdapter myGroupAdapter;
    private MyGroupListContract.MyGroupListPresenter myGroupListPresenter;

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
        myGroupAdapter = new MyGroupAdapter(getActivity(), 0);
        recyclerView.setAdapter(myGroupAdapter);
        ProgressLayout headerView = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setFloatRefresh(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
        refreshLayout.setAutoLoadMore(true);
        // An empty string is used when nothing is stored, which gives the cookie
        // "access_token=;uid=;".
        access_token = PrefsUtils.read(getActivity(), "access_token", "");
        uid = PrefsUtils.read(getActivity(), "uid", "");
    }

    @Override
    protected void initListener(View view) {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The request goes out 1000 ms after the pull, through a Handler bound to the
                // looper of the thread running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        // With token T and uid 7 the cookie is "access_token=T;uid=7;".
                        // myGroupListPresenter is assigned only in initData, so initData must have
                        // run before this.
                        myGroupListPresenter.myGroupList("access_token" + "=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", limit + "", searchGroupName);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNo is raised before the request. If this page fails, the result
                        // callbacks lower it again: a failed page 3 leaves pageNo at 2, and the
                        // next load-more asks for page 3 again.
                        pageNo++;
                        myGroupListPresenter.myGroupList("access_token" + "=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", limit + "", searchGroupName);
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData(View view) {
        myGroupListPresenter = new MyGroupListPresenter(this);
        pageNo = 1;
        myGroupListPresenter.myGroupList("access_token" + "=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", limit + "", searchGroupName);
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.SEARCH_GROUP_USER) {
            // event.data must be a String, or this cast throws.
            searchGroupName = (String) event.data;
            pageNo = 1;
            myGroupListPresenter.myGroupList("access_token" + "=" + access_token + ";uid=" + uid + ";", "application/x-www-form-urlencoded", pageNo + "", limit + "", searchGroupName);
        }
    }

    @Override
    public void loading(boolean isLoading) {

    }

    @Override
    public void onMyGroupListSuccess(MyGroupListModel myGroupListModel) {
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
        // Rolls back a load-more page when the response is missing or has a non-zero errcode. Page
        // 1 is never lowered.
        if ((myGroupListModel == null || myGroupListModel.getErrcode() != 0) && pageNo > 1) {
            pageNo--;
        }
        if (myGroupListModel != null && myGroupListModel.getErrcode() == 0) {
            if (myGroupListModel.getData() != null) {
                if (myGroupListModel.getData().getList() != null) {
                    // Page 1 replaces the whole list, so a refresh or a new search never keeps
                    // rows from an earlier query.
                    if (pageNo == 1) {
                        myGroupAdapter.clear();
                        if (myGroupListModel.getData().getList().size() > 0) {
                            hidePrompt();
                            myGroupAdapter.replaceAll(myGroupListModel.getData().getList());
                        } else {
                            showNoData("没有找到相关内容", R.drawable.ic_search_no_data);
                        }
                    } else {
                        // An empty later page keeps the rows already shown and only reports that
                        // there is nothing more.
                        if (myGroupListModel.getData().getList().size() > 0) {
                            myGroupAdapter.addAll(myGroupListModel.getData().getList());
                        } else {
                            showToast("没有更多");
                        }
                    }
                } else {
                    // A null list shows the same prompt on any page.
                    showNoData("没有找到相关内容", R.drawable.ic_search_no_data);
                }
            }
        }
    }

    @Override
    public void onMyGroupListFailure(String msg) {
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
        if (pageNo > 1) {
            pageNo--;
        }
        // With no rows shown, the no-network prompt fills the screen. Otherwise the rows stay and
        // the message is shown as a toast.
        if (myGroupAdapter.getItemCount() == 0) {
            showNoNetWork();
        } else {
            showToast(msg);
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.has_group_fgt;
    }
}
