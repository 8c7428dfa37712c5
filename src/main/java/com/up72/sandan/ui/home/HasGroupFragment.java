/*
 * Shows the cached joined groups at once, then asks the presenter for page 1; pull-to-refresh
 * reloads page 1 and load-more asks for pageNo + 1. pageNo is set before each request and read
 * when the answer arrives. It decides whether results replace or append, and it is stepped back
 * when a later page fails. Page 1 answers rewrite the cache and decide the empty prompt.
 * RecommendListFragment overrides load, initData and saveCache to reuse this flow.
 */
package com.up72.sandan.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.cache.home.HomeGroupListUtil;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.model.GroupModel;
import com.up72.sandan.modeltest.homemodel.MyGroupHomeListModel;

import java.util.List;

/**
 * 首页「已加入」：the groups the user joined, cached for the next start, paged 20 at a time.
 */
public class HasGroupFragment extends BaseFragment implements GroupListContract.View {
    protected TwinklingRefreshLayout refreshLayout;
    protected HasGroup2Adapter adapter;
    protected GroupListContract.Presenter presenter;
    /**
     * The page last requested, not the last one received.
     */
    protected int pageNo = 1;
    private final int pageSize = 20;

    @Override
    protected int getContentView() {
        return R.layout.has_group_fgt;
    }

    @Override
    protected void initView(View view) {
        initPrompt();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HasGroup2Adapter(getActivity());
        recyclerView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.refresh);
        refreshLayout.setHeaderView(new ProgressLayout(getActivity()));
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setTargetView(recyclerView);
    }

    @Override
    protected void initListener(View view) {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                load(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                load(pageNo + 1);
            }
        });
    }

    @Override
    protected void initData(View view) {
        presenter = new GroupListPresenter(this);
        // The cached list appears before the network answer, which replaces it on page 1.
        adapter.replaceAll(HomeGroupListUtil.getInstance(getActivity()).queryJoinGroupList());
        load(1);
    }

    protected void load(int page) {
        pageNo = page;
        presenter.groupList("", "", String.valueOf(page), String.valueOf(pageSize));
    }

    @Override
    public void loading(boolean b) {
        // Both indicators are closed whichever gesture started the request; loading(true) changes
        // nothing here.
        if (!b && refreshLayout != null) {
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onGroupListFailure(String msg) {
        // Steps back so the next load-more retries: if page 3 fails, pageNo becomes 2 and
        // load-more asks for 3 again.
        if (pageNo > 1) {
            pageNo--;
        }
        showToast(msg);
    }

    @Override
    public void onGroupListSuccess(List<GroupModel> beans) {
    }

    @Override
    public void onMyGroupSuccess(MyGroupHomeListModel model) {
        // Later pages only append: there is no cache write and no empty check.
        if (pageNo > 1) {
            adapter.addAll(model.getData());
            return;
        }
        adapter.replaceAll(model.getData());
        saveCache(model);
        if (adapter.getItemCount() == 0) {
            showNoData("还没有加入的群组", R.drawable.ic_home_no_data);
        } else {
            hidePrompt();
        }
    }

    protected void saveCache(MyGroupHomeListModel model) {
        // Writes the adapter's whole list, which at this point holds page 1 only.
        HomeGroupListUtil.getInstance(getActivity()).saveJoinGroupList(adapter.getDataList());
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // These group changes reload page 1; every event still goes on to the base class.
        if (event.type == ClickEvent.Type.MAKE_GROUP_SUCCESS || event.type == ClickEvent.Type.GROUP_JION
                || event.type == ClickEvent.Type.JOIN_GROUP_SUCCESS || event.type == ClickEvent.Type.EDIT_GROUP) {
            load(1);
        }
        super.onClickEvent(event);
    }
}
