/*
 * Reuses HasGroupFragment's refresh and paging but requests the recommended groups of the category
 * in the "type" argument. It never reads or writes the joined-group cache, and it words the empty
 * prompt for a category.
 */
package com.up72.sandan.ui.home;

import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.homemodel.MyGroupHomeListModel;

/**
 * 推荐广场的一个分类（argument "type" = group_type, "0" for all): the recommended groups of it.
 */
public class RecommendListFragment extends HasGroupFragment {

    @Override
    protected void initData(android.view.View view) {
        presenter = new RecommendListPresenter(this);
        load(1);
    }

    @Override
    protected void load(int page) {
        pageNo = page;
        // Read on every load; a missing arguments bundle or key falls back to "0".
        String type = getArguments() == null ? "0" : getArguments().getString("type", "0");
        presenter.groupList("", type, String.valueOf(page), "20");
    }

    @Override
    protected void saveCache(MyGroupHomeListModel model) {
    }

    @Override
    public void onMyGroupSuccess(MyGroupHomeListModel model) {
        // The base class has already shown its own empty text; this replaces it on page 1.
        super.onMyGroupSuccess(model);
        if (pageNo == 1 && adapter.getItemCount() == 0) {
            showNoData("这个分类还没有群组", R.drawable.ic_home_no_data);
        }
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.REFRESH_HOME_RECOM) {
            load(1);
        }
        super.onClickEvent(event);
    }
}
