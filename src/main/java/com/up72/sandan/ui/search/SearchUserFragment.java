/*
 * Fragment that lists user search results with pull-to-refresh and load-more. searchUserData
 * starts a search at page 1. The refresh and load-more listeners re-query the same searchName for
 * page 1 or the next page. onSearchUserSuccess either replaces the adapter's contents (page 1) or
 * appends to them. pageNo is the state shared by all of these, and onSearchUserFailure steps it
 * back after a failed later page. ClickEvents drive both new searches and follow-status updates.
 */
package com.up72.sandan.ui.search;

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
import com.up72.sandan.modeltest.searchmodel.SearchUserModel;
import com.up72.sandan.ui.home.hometest.SearchUserCortract;
import com.up72.sandan.ui.home.hometest.SearchUserPresenter;
import com.up72.sandan.utils.NetUtil;

/**
 * 用户搜索结果
 */
public class SearchUserFragment extends BaseFragment implements SearchUserCortract.View {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SearchUserAdapter searchUserAdapter;
    private SearchUserCortract.SearchUserPresenter searchUserPresenter;
    private String access_token, uid;
    /**
     * The current search term. It starts empty, so initData's first search sends an empty name,
     * and refresh and load-more reuse the latest term.
     */
    private String searchName="";
    /**
     * pageNo is 1-based, and its value decides whether a success replaces or appends. pageSize is
     * fixed at 20.
     */
    private int pageNo = 1, pageSize = 20;

    @Override
    protected int getContentView() {
        return R.layout.has_group_fgt;
    }

    @Override
    protected void initView(View view) {
        // Credentials fall back to empty strings when no value is stored; they are sent with every
        // search.
        access_token = PrefsUtils.read(getActivity(), "access_token", "");
        uid = PrefsUtils.read(getActivity(), "uid", "");
        initPrompt();
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        searchUserAdapter = new SearchUserAdapter(getActivity());
        recyclerView.setAdapter(searchUserAdapter);

        ProgressLayout headerView = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setFloatRefresh(true);
        // Enables load-more so onLoadMore in initListener can fire.
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setHeaderHeight(100);
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
    }

    @Override
    protected void initListener(View view) {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh always restarts at page 1, so the success handler replaces the
                        // list instead of appending.
                        pageNo = 1;
                        searchUserPresenter.SearchUser("access_token=" + access_token + ";" + "uid=" + uid + ";", pageNo + "",pageSize+ "",searchName);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNo is incremented before the request is sent. If the request fails,
                        // onSearchUserFailure steps it back, so the next attempt asks for the same
                        // page.
                        pageNo++;
                        searchUserPresenter.SearchUser("access_token=" + access_token + ";" + "uid=" + uid + ";", pageNo + "",pageSize+ "",searchName);
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData(View view) {
        // The presenter must exist before any search call, including the refresh listeners set up
        // earlier.
        searchUserPresenter = new SearchUserPresenter(this);
        if (NetUtil.getNetWorkState(getActivity()) != NetUtil.NETWORK_NONE) {
            searchUserData(searchName);
        } else {
            showToast(getString(R.string.net_error_txt));
        }
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.USER_STAR) {
            searchUserAdapter.setFollowStatus(event.arg1, event.arg2);
        }else if (event.type == ClickEvent.Type.REFRESH_SEARCH_USER) {
            if (NetUtil.getNetWorkState(getActivity()) != NetUtil.NETWORK_NONE) {
                // String.valueOf on a null event.data yields the text "null", which would then
                // become the search term.
                searchUserData(String.valueOf(event.data));
            } else {
                showToast(getString(R.string.net_error_txt));
            }
        }
        super.onClickEvent(event);
    }

    @Override
    public void loading(boolean enable) {
    }

    @Override
    public void onSearchUserSuccess(SearchUserModel data) {
        // Both indicators are stopped whatever the outcome, because the caller may have been
        // either a refresh or a load-more.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // A null body or a non-zero errcode changes nothing in the list.
        if (data != null && data.getData() != null && data.getErrcode() ==0) {
            // Page 1 replaces the contents, showing the no-data prompt when the list is empty or
            // missing. Later pages append, and an empty page only shows a toast.
            if (pageNo == 1) {
                if (data.getData() != null && data.getData().getList() != null) {
                    searchUserAdapter.clearAll();
                    if (data.getData().getList().size() > 0) {
                        hidePrompt();
                        searchUserAdapter.replaceAll(data.getData().getList());
                    } else {
                        showNoData("没有找到相关内容", R.drawable.ic_search_no_data);
                    }
                } else {
                    searchUserAdapter.clearAll();
                    showNoData("没有找到相关内容", R.drawable.ic_search_no_data);
                }
            } else {
                if (data.getData() != null && data.getData().getList() != null) {
                    if (data.getData().getList().size() > 0) {
                        searchUserAdapter.addAll(data.getData().getList());
                    } else {
                        showToast("没有更多");
                    }
                } else {
                    showToast("没有更多");
                }
            }
        }
    }

    @Override
    public void onSearchUserFailure(String msg) {
        // Undoes a load-more increment, for example a failure on page 3 sets pageNo back to 2.
        // Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        cancelLoading();
        // With nothing shown, the whole area switches to the no-network view; otherwise the
        // existing rows stay and only a toast appears.
        if (0 == searchUserAdapter.getItemCount()) {
            showNoNetWork();
        } else {
            showToast(msg);
        }
    }

    /**
     * Entry point for a new search. It resets to page 1 and records the term that refresh and
     * load-more will reuse.
     */
    public void searchUserData(String key) {
        searchName =key;
        pageNo = 1;
        searchUserPresenter.SearchUser("access_token=" + access_token + ";" + "uid=" + uid + ";", pageNo + "",pageSize+ "",key);
    }
}
