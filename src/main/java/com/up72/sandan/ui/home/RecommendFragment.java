/*
 * Shows recommended group categories as scrollable tabs, each backed by a RecommendListFragment
 * page filtered by group type. initView reads the stored token and uid and follows a shared view
 * model's index to switch pages. initData first builds tabs from locally cached categories, then
 * asks the presenter for fresh titles when a network is available. A successful response gets an
 * "All" tab of type 0 put in front, is written back to the category cache, and either refreshes
 * the existing adapter or creates one. Time visible between onResume and onPause is reported as a
 * statistics event for logged-in users.
 */
package com.up72.sandan.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.cache.home.GroupCategory;
import com.up72.sandan.cache.home.GroupListUtil;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.jetpack.model.viewmodel.MainViewModel;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.SelectTypeModel;
import com.up72.sandan.modeltest.homemodel.GroupTabTitleModel;
import com.up72.sandan.ui.home.hometest.GroupTabTitleContract;
import com.up72.sandan.ui.home.hometest.GroupTabTitlePresenter;
import com.up72.sandan.ui.makeplay.GroupTypeContract;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.TimeUtils;
import com.up72.sandan.utils.UMengStatisticsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐广场
 */
public class RecommendFragment extends BaseFragment implements GroupTypeContract.View, GroupTabTitleContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private GroupTabTitleContract.GroupTabTitlePresenter groupTabTitlePresenter;
    private String access_token;
    private String uid;
    private ViewPageAdapter adapter;
    private List<GroupCategory> groupCategories;
    private String startTime;//开始时间
    private String endTime;//结束时间
    private MainViewModel mViewModel;

    @Override
    protected int getContentView() {
        return R.layout.recommend_group_fgt;
    }

    @Override
    protected void initView(View rootView) {
        //初始化提示
        initPrompt();
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorHeight(0);

        access_token = PrefsUtils.read(getActivity(), "access_token", "");
        uid = PrefsUtils.read(getActivity(), "uid", "");
        mViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The index comes from the activity-scoped MainViewModel, so other screens can choose the
        // tab. Positions outside the adapter's current count, or that arrive before any adapter
        // exists, are ignored.
        mViewModel.getGroupRecommendIndex().observe(this, position -> {
            if (adapter != null && position >= 0 && position < adapter.getCount()) {
                viewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void initData(View rootView) {
        groupTabTitlePresenter = new GroupTabTitlePresenter(this);
        if (isAdded()) {
            // Cached categories not flagged deleted, as left by saveDatabase on an earlier run,
            // let tabs appear before the network answers.
            groupCategories = GroupListUtil.getInstance().queryAllFalseCategory();
            if (groupCategories != null && groupCategories.size() > 0) {
                GroupTabTitleModel model = new GroupTabTitleModel();
                model.setData(converAdapterData(groupCategories));
                adapter = new ViewPageAdapter(getChildFragmentManager(), model);
                viewPager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewPager);
            }
        }

        // The presenter receives the credentials as a cookie-style string
        // "access_token=...;uid=...;". The refresh and prompt-retry paths build the same string.
        if (NetUtil.getNetWorkState(getActivity()) != NetUtil.NETWORK_NONE) {
            groupTabTitlePresenter.groupTabTitle("access_token=" + access_token + ";uid=" + uid + ";");
        } else {
            // When offline, the no-network prompt appears only if the cache query returned an
            // empty list. A non-empty cache keeps its tabs with no prompt.
            if (groupCategories != null && groupCategories.size() == 0) {
                showNoNetWork();
            }
        }

    }

    @Override
    protected void initListener(View rootView) {

    }


    @Override
    public void onGroupTypeSuccess(List<SelectTypeModel> model) {

    }

    @Override
    public void onGroupTypeFailure(String msg) {

    }

    @Override
    public void loading(boolean show) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // startTime is paired with endTime in statisticsTime when the fragment pauses, so each
        // event covers one visible stretch.
        startTime = TimeUtils.getNowTimeString();
    }

    @Override
    public void onPause() {
        super.onPause();
        statisticsTime();
    }

    private void statisticsTime() {
        endTime = TimeUtils.getNowTimeString();
        if (UserManagerV2.getInstance().isLogin()) {
            UMengStatisticsUtils.eventGroupChat(1, startTime, endTime);
        }
    }

    @Override
    public void onGroupTabTitleSuccess(GroupTabTitleModel model) {
        // Only errcode 0 with a non-empty list changes anything. Other responses leave the current
        // tabs and prompt as they are.
        if (model.getErrcode() == 0 && model.getData() != null) {
            if (model.getData() != null) {
                List<GroupTabTitleModel.DataBean> beans = model.getData();
                if (model.getData().size() > 0) {
                    // For example, a response of [A(3), B(5)] becomes [All(0), A(3), B(5)]. The
                    // first tab then shows every type, and the server's pages shift one position
                    // right.
                    GroupTabTitleModel.DataBean dataBean = new GroupTabTitleModel.DataBean();
                    dataBean.setName("全部");
                    dataBean.setGroup_type(0);
                    beans.add(0, dataBean);
                    // The list is saved after the "All" entry is inserted, so type 0 is also
                    // cached and comes back as a tab on an offline start.
                    saveDatabase(model);
                    //隐藏提示
                    hidePrompt();
                    // Cached tabs mean initData already created the adapter, so its lists are
                    // replaced in place. Otherwise the adapter and the tab binding are created
                    // here.
                    if (groupCategories != null && groupCategories.size() > 0) {
                        adapter.refresh(model);
                    } else {
                        adapter = new ViewPageAdapter(getChildFragmentManager(), model);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                    }
                }
            }
        }
    }

    @Override
    public void onGroupTabTitleFailure(String msg) {
        showToast(msg);
        // The toast appears for every failure. The no-network prompt is added only when the device
        // reports no connection.
        if (NetUtil.getNetWorkState(getContext()) == NetUtil.NETWORK_NONE) {
            showNoNetWork();
        }
    }

    /**
     * Maps cached rows to the same bean shape the server returns, so one adapter constructor
     * serves both sources. Null input gives null.
     */
    private List<GroupTabTitleModel.DataBean> converAdapterData(List<GroupCategory> categoryList) {
        if (categoryList == null) {
            return null;
        }
        List<GroupTabTitleModel.DataBean> beans = new ArrayList<>();
        GroupTabTitleModel.DataBean bean;
        for (GroupCategory category : categoryList) {
            bean = new GroupTabTitleModel.DataBean();
            bean.setGroup_type(category.getGroup_type());
            bean.setName(category.getGroup_name());
            beans.add(bean);
        }

        return beans;
    }

    /**
     * 将请求到的分类信息存到数据库
     */
    private void saveDatabase(GroupTabTitleModel model) {
        if (model.getData() != null) {
            // This is a mark-then-upsert. Every stored category is first flagged deleted. Then
            // each received one is looked up by group type, created if missing, and saved with the
            // flag cleared. Types absent from the response therefore stay hidden from
            // queryAllFalseCategory.
            List<GroupCategory> groupCategories = GroupListUtil.getInstance().queryAllCategory();
            //将所有的分类标记为已删除
            for (GroupCategory category : groupCategories) {
                category.setIsDel(true);
                GroupListUtil.getInstance().updateGroupCategoryList(category);
            }

            GroupCategory category;
            for (GroupTabTitleModel.DataBean bean : model.getData()) {
                category = GroupListUtil.getInstance().querySingleCategory(bean.getGroup_type());
                if (category == null) {
                    category = new GroupCategory();
                }
                category.setGroup_name(bean.getName());
                category.setGroup_type(bean.getGroup_type());
                category.setIsDel(false);
                GroupListUtil.getInstance().saveGroupCategoryList(bean.getGroup_type(), category);
            }
        }
    }

    @Override
    public void onClickEvent(ClickEvent clickEvent) {
        if (clickEvent.type == ClickEvent.Type.REFRESH_HOME_RECOM) {
            // Titles are requested again only when no tab exists yet, so a refresh event does not
            // rebuild tabs already shown.
            if (tabLayout != null && tabLayout.getTabCount() == 0) {
                groupTabTitlePresenter.groupTabTitle("access_token=" + access_token + ";uid=" + uid + ";");
            }
        }
        super.onClickEvent(clickEvent);
    }

    @Override
    public void onClickPrompt() {
        // Retrying from the prompt sends the same request as initData.
        groupTabTitlePresenter.groupTabTitle("access_token=" + access_token + ";uid=" + uid + ";");
        super.onClickPrompt();
    }

    /**
     * Holds parallel title and type lists that share indices. Each page is a new
     * RecommendListFragment that receives its type as the string argument "type".
     */
    private static class ViewPageAdapter extends FragmentStatePagerAdapter {

        private List<String> titles = new ArrayList<>();
        private List<Integer> types = new ArrayList<>();

        ViewPageAdapter(@NonNull FragmentManager fm, GroupTabTitleModel model) {
            super(fm);
            List<GroupTabTitleModel.DataBean> beans = model.getData();
            if (beans.size() > 0) {
                for (int i = 0; i < beans.size(); i++) {
                    titles.add(beans.get(i).getName());
                    types.add(beans.get(i).getGroup_type());
                }

            }
        }

        public void refresh(GroupTabTitleModel model) {
            List<GroupTabTitleModel.DataBean> beans = model.getData();
            // An empty list keeps the old titles and types, but notifyDataSetChanged still runs.
            if (beans.size() > 0) {
                titles.clear();
                types.clear();
                for (int i = 0; i < beans.size(); i++) {
                    titles.add(beans.get(i).getName());
                    types.add(beans.get(i).getGroup_type());
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int i) {
            // Pages are created on demand. FragmentStatePagerAdapter may destroy a page and later
            // restore it from saved state.
            Fragment fragment = new RecommendListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", String.valueOf(types.get(i)));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            if (titles != null) {
                return titles.size();
            }
            return 0;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            Fragment fragment = (Fragment) object;
            super.destroyItem(container, position, fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager drop and recreate every page after
            // notifyDataSetChanged, so pages pick up the new types after refresh.
            return PagerAdapter.POSITION_NONE;
        }
    }
}
