/*
 * Shows the home screen as two tabs bound to a ViewPager, with a joined-groups page at 0 and a
 * recommendations page at 1, and opens on the recommendations page. initView finds the views,
 * sizes the status-bar spacer, makes selection of tab 1 post an EventBus refresh event, and
 * follows the activity-scoped MainViewModel's group index to switch pages. Taps on the search and
 * create icons enter onClick, which hands the real body, onClick_aroundBody0, to SingleClickAspect
 * as a closure together with a join point. That body routes to the matching screen through
 * RouteManager.
 */
package com.up72.sandan.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.jetpack.model.viewmodel.MainViewModel;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.widget.EnhanceTabLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {
    /**
     * Set once in the static initializer, before any instance exists; onClick builds each per-call
     * JoinPoint from this static part.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.p_layout)
    LinearLayout p_layout;
    @BindView(R.id.ivMakeGroup)
    ImageView ivMakeGroup;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    /**
     * Holds whichever fragment getItem created last; each call overwrites it, so it is not a
     * per-page cache.
     */
    private Fragment fragmentHb;
    /**
     * Tab labels; their length is also the page count the adapter reports, with index 0 the joined
     * page and index 1 the recommended page.
     */
    private String[] titles = {"已加入", "推荐"};
    private ViewPager viewPager;
    private EnhanceTabLayout tabLayout;
    private MainViewModel mViewModel;

    static {
        ajc$preClinit();
    }

    // join point describing onClick for the single-click aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.home.HomeFragment", "android.view.View",
                        "view", "", "void"), 120);
    }

    @Override
    protected int getContentView() {
        return R.layout.home_fgt;
    }

    @Override
    protected void initView(View view) {


        View home_status_bar = view.findViewById(R.id.home_status_bar);
        viewPager = view.findViewById(R.id.vpHome);
        tabLayout = view.findViewById(R.id.tl);

        // Calls the one-argument overload, which sets the spacer view's height rather than
        // configuring ImmersionBar.
        setStatusBar(home_status_bar);

        // Scoped to the activity, so this fragment gets the same MainViewModel instance as other
        // owners in that activity.
        mViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only position 1, the recommended tab, posts the refresh event; selecting the
                // joined tab at 0 posts nothing.
                if (tab.getPosition() == 1) {
                    //发送广播告诉轮播列表刷新最新数据
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_HOME_RECOM, null, ""));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Adds one tab per title, in array order, before the pager is linked.
        for (String title : titles) {
            tabLayout.addTab(title);
        }

        tabLayout.setupWithViewPager(viewPager);

        ViewPageAdapter adapter = new ViewPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        //这句就是添加TabLayout和ViewPager的关联，也可以对Viewpager添加setOnPageChangeListener去对应的Tab
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));

        tabLayout.setupWithViewPager(viewPager); //此方法就是让tablayout和ViewPager联动
        viewPager.setCurrentItem(1);//设置默认为第二页

        // Observed with this fragment as lifecycle owner; out-of-range indices are ignored, e.g.
        // with 2 pages an index of 2 or -1 leaves the current page unchanged.
        mViewModel.getGroupIndex().observe(this, index -> {
            if (index >= 0 && index < adapter.getCount()) {
                viewPager.setCurrentItem(index);
            }
        });
    }

    @Override
    protected void initListener(View view) {

    }

    @Override
    protected void initData(View view) {

    }

    /**
     * Static, so the fragment arrives as a parameter; ivMakeGroup opens the create screen,
     * ivSearch opens search with 0, and any other id does nothing.
     */
    static final void onClick_aroundBody0(HomeFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.ivMakeGroup:
                //创建组局
                RouteManager.getInstance().toMakePlay(fragment.getActivity());

                break;
            case R.id.ivSearch:
                //搜索
                RouteManager.getInstance().toSearch(fragment.getActivity(), 0);

                break;
        }
    }

    @OnClick({R.id.ivSearch, R.id.ivMakeGroup})
    public void onClick(View view) {
        // the click body runs through SingleClickAspect, which filters repeated taps
        try {
            // Describes this call (this as both this and target, view as the argument) for the
            // aspect, built from the static part made in ajc$preClinit.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The state array order matches the casts in HomeFragment$AjcClosure1.run; 69648 is
            // passed to linkClosureAndJoinPoint as it stands.
            aspect.aroundJoinPoint(new HomeFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint declares Throwable; rethrow$ throws it unchanged, checked or not,
            // without wrapping it.
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private class ViewPageAdapter extends FragmentPagerAdapter {


        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every existing page as gone on each
            // notifyDataSetChanged, so pages are asked for again.
            return POSITION_NONE;
        }

        public ViewPageAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                // Each call creates a new page fragment and passes its position as the int
                // argument named type.
                fragmentHb = new HasGroupFragment();
                //传值和接收值
                Bundle args = new Bundle();
                args.putInt("type", position);
                fragmentHb.setArguments(args);

            } else if (position == 1) {
                fragmentHb = new RecommendFragment();
                //传值和接收值
                Bundle args = new Bundle();
                args.putInt("type", position);
                fragmentHb.setArguments(args);
            }
            // For a position other than 0 or 1, this returns whatever fragmentHb held from the
            // previous call.
            return fragmentHb;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Matches a page view to its fragment by comparing against the fragment's root view.
            return view == ((Fragment) o).getView();
        }

        @Override
        public int getCount() {
            return titles.length;//viewpager的个数，此处为2
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for 0 or 1; a larger position throws ArrayIndexOutOfBoundsException.
            return titles[position];
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void setStatusBar() {
        // immersionBar is an inherited field and is created only on the first call, then reused.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(true)
                .titleBar(p_layout)
                .init();
    }

    private void setStatusBar(View home_status_bar) {
        // Looks up the platform status_bar_height dimen by name; a result of 0 means not found,
        // and the spacer then keeps its layout height.
        int statusBarHeightResourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightResourceId > 0) {
            int height = getResources().getDimensionPixelSize(statusBarHeightResourceId);
            //状态栏着色布局
            ViewGroup.LayoutParams layoutParams = home_status_bar.getLayoutParams();
            layoutParams.height = height;
            home_status_bar.setLayoutParams(layoutParams);
        }
    }
}
