/*
 * Hosts the group search screen and feeds results to SearchGroupAdapter through
 * SearchGroupPresenter. The first page is requested in initData with an empty keyword. A
 * REFRESH_SEARCH_GROUP event starts a new keyword search, and pull-to-refresh or load-more
 * re-request with the stored keyword. pageNo is shared state: it is set to 1 for refresh or a new
 * search, raised for load-more, and lowered again on failure. onSearchGroupSuccess uses it to
 * choose between replacing and appending rows. The presenter and credentials are set up in
 * initData, and every request after that uses them.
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
import com.up72.sandan.modeltest.searchmodel.SearchModel;
import com.up72.sandan.ui.home.hometest.SearchGroupCortract;
import com.up72.sandan.ui.home.hometest.SearchGroupPresenter;
import com.up72.sandan.utils.NetUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGroupFragment extends BaseFragment implements SearchGroupCortract.View {
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * uid and access_token are read once in initData, defaulting to empty, and sent as
     * "access_token=...;uid=...;" with every request.
     */
    private String uid;
    private String access_token;
    private SearchGroupAdapter searchGroupAdapter;
    /**
     * The last searched keyword. It starts empty, and refresh and load-more reuse it.
     */
    private String groupName = "";
    /**
     * 1-based page counter. Page 1 replaces the list and higher pages append.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    private SearchGroupCortract.SearchGroupPresenter searchGroupPresenter;
    private int isShare;



    /**
     * Runs on the main thread after returning from a tapped row. GROUP_JION sets follow to 1,
     * EDIT_GROUP sets it to 0, and other types write back the current value. The range check keeps
     * get from throwing when there are no rows or the stored position is past the last row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateJsonState(ClickEvent clickEvent) {
        if (searchGroupAdapter.getDataList().size() == 0
                || searchGroupAdapter.getClickPos() >= searchGroupAdapter.getDataList().size()) {
            return;
        }

        SearchModel.DataBean.ListBean listBean = searchGroupAdapter.getDataList().get(searchGroupAdapter.getClickPos());
        int isJoin = listBean.getFollow();
        if (clickEvent.type == ClickEvent.Type.GROUP_JION){
            isJoin = 1;
        }else if (clickEvent.type == ClickEvent.Type.EDIT_GROUP){
            isJoin = 0;
        }
        listBean.setFollow(isJoin);
        searchGroupAdapter.notifyItemChanged(searchGroupAdapter.getClickPos());

    }

    @Override
    protected void initView(View view) {
        initPrompt();
        // Defaults to 0 when the intent lacks the extra. It goes to the adapter and to keyword
        // searches.
        isShare = getActivity().getIntent().getIntExtra("isShare", 0);

        recyclerView.setHasFixedSize(true);
        // With no item animator, the row updates from notifyItemChanged appear without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);

        searchGroupAdapter = new SearchGroupAdapter(isShare);
        recyclerView.setAdapter(searchGroupAdapter);

        ProgressLayout header = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(header);
        refreshLayout.setFloatRefresh(true);
        // Enables the bottom pull that calls onLoadMore.
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setHeaderHeight(100);// 刷新
        refreshLayout.setMaxHeadHeight(200);
        refreshLayout.setBottomHeight(40);
        refreshLayout.setTargetView(recyclerView);
    }

    @Override
    protected void initListener(View view) {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The request is posted one second after the pull. Each pull posts its own
                // runnable on the thread that created the Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes onSearchGroupSuccess replace the rows instead of
                        // appending.
                        pageNo = 1;
                        // The isShare argument is sent as an empty string on this path.
                        searchGroupPresenter.SearchGroup("access_token=" + access_token + ";uid=" + uid + ";", groupName, pageNo + "", pageSize + "", "");
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the request. If page 3 fails, onSearchGroupFailure drops
                        // pageNo back to 2, so the next pull asks for page 3 again.
                        pageNo++;
                        searchGroupPresenter.SearchGroup("access_token=" + access_token + ";uid=" + uid + ";", groupName, pageNo + "", pageSize + "", "");
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData(View view) {
        access_token = PrefsUtils.read(getActivity(), "access_token", "");
        uid = PrefsUtils.read(getActivity(), "uid", "");
        searchGroupPresenter = new SearchGroupPresenter(this);
        // With no network the request is skipped and a toast is shown.
        if (NetUtil.getNetWorkState(getActivity()) != NetUtil.NETWORK_NONE) {
            // First page, sent with an empty keyword and an empty isShare.
            searchGroupPresenter.SearchGroup("access_token=" + access_token + ";uid=" + uid + ";", groupName, pageNo + "", pageSize + "", "");
        } else {
            showToast(getString(R.string.net_error_txt));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.has_group_fgt;
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.REFRESH_SEARCH_GROUP) {
            if (NetUtil.getNetWorkState(getActivity()) != NetUtil.NETWORK_NONE) {
                // String.valueOf turns a null event.data into the text "null", which is then
                // searched.
                searchGroupData(String.valueOf(event.data));
            } else {
                showToast(getString(R.string.net_error_txt));
            }
        }else if (event.type == ClickEvent.Type.JOIN_GROUP_SUCCESS){
            // event.data must be a String or the cast throws, and a null id fails inside
            // joinGroupSuccess.
            String groupId = (String) event.data;
            searchGroupAdapter.joinGroupSuccess(groupId);
        }
        // The base class sees every event after this class handles it.
        super.onClickEvent(event);

    }

    /**
     * The keyword is stored in both the adapter and groupName, so later taps, refreshes and
     * load-mores reuse it. pageNo resets to 1 so the results replace the list.
     */
    public void searchGroupData(String groupName) {
        searchGroupAdapter.setSearchContent(groupName);
        this.groupName = groupName;
        pageNo = 1;
        searchGroupPresenter.SearchGroup("access_token=" + access_token + ";uid=" + uid + ";", groupName, pageNo + "", pageSize + "",  isShare + "");
    }

    @Override
    public void loading(boolean loading) {

    }

    @Override
    public void onSearchGroupSuccess(SearchModel searchGroupModel) {
        // Both spinners stop before any check, so they end on every outcome, including a bad
        // response.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
        // A null model, non-zero errcode or null data leaves the rows as they were.
        if (searchGroupModel == null || searchGroupModel.getErrcode() != 0) {
            return;
        }
        if (searchGroupModel.getData() == null) {
            return;
        }
        // Page 1: a null or empty list clears the rows and shows the no-results prompt, and a
        // non-empty one hides the prompt and replaces the rows.
        if (pageNo == 1) {
            if (searchGroupModel.getData().getList() != null) {
                searchGroupAdapter.clearAll();
                if (searchGroupModel.getData().getList().size() > 0) {
                    hidePrompt();
                    searchGroupAdapter.replaceAll(searchGroupModel.getData().getList());
                }else{
                    showNoData("没有找到相关内容", R.drawable.ic_search_no_data);
                }
            }else{
                searchGroupAdapter.clearAll();
                showNoData("没有找到相关内容", R.drawable.ic_search_no_data);
            }
        } else {
            // Later pages: an empty or null list shows a toast and keeps pageNo advanced. If page
            // 4 comes back empty, the next load-more asks for page 5.
            if (searchGroupModel.getData().getList() != null) {
                if (searchGroupModel.getData().getList().size() > 0) {
                    searchGroupAdapter.addAll(searchGroupModel.getData().getList());
                }else{
                    showToast("没有更多");
                }
            }else{
                showToast("没有更多");
            }
        }
    }

    @Override
    public void onSearchGroupFailure(String msg) {
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
        // Only pages above 1 step back. A failed first page keeps pageNo at 1 and leaves the rows
        // as they were.
        if (pageNo > 1) {
            pageNo--;
        }
    }
}
