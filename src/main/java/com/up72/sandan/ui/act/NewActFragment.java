/*
 * Hosts three tabs of ActListFragment pages in a ViewPager, gives each page a "type" argument
 * equal to its index, and opens on the third page. The tab can also be switched from outside,
 * either through the activity-scoped MainViewModel's dynamics index or by NEW_ACT_LIST and
 * DYN_CREATE click events, which both select the third page. Audio record playback is stopped
 * whenever the fragment pauses or is hidden.
 */
package com.up72.sandan.ui.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.jetpack.model.viewmodel.MainViewModel;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.widget.EnhanceTabLayout;

public class NewActFragment extends BaseFragment {
    /**
     * Tab labels; their count also sets the adapter's page count.
     */
    private String[] titles = {"关注", "推荐", "最新"};
    private LinearLayout p_layout;
    private ViewPager viewPager;
    private EnhanceTabLayout tabLayout;
    /**
     * Holds the page most recently built by getItem, which returns it as its result.
     */
    private Fragment fragmentHb;
    private MainViewModel mViewModel;

    @Override
    protected int getContentView() {
        return R.layout.act_fgt;
    }

    @Override
    protected void initData(View view) {
    }

    private void setStatusBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(p_layout).init();
    }

    @Override
    protected void initView(final View view) {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // can post a tab index.
        mViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        p_layout = (LinearLayout) view.findViewById(R.id.p_layout);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        tabLayout = (EnhanceTabLayout) view.findViewById(R.id.tabLayout);
        // Passes the placeholder view, not p_layout, to the single-argument overload below.
        setStatusBar(view.findViewById(R.id.art_status_bar));
        for (String title : titles) {
            tabLayout.addTab(title);
        }
        tabLayout.setupWithViewPager(viewPager);

        ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPageAdapter);
        // Keeps the inner TabLayout's selection in step with swipes on the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        // Starts on the third page, index 2.
        viewPager.setCurrentItem(2);

        mViewModel.getDynamicsIndex().observe(this, integer -> {
            // Out-of-range indexes are ignored: with three pages, 3 or -1 leaves the current page
            // unchanged.
            if (integer >= 0 && integer < viewPageAdapter.getCount()) {
                viewPager.setCurrentItem(integer);
            }
        });
    }

    @Override
    protected void initListener(View view) {
    }

    @Override
    public void onClickEvent(ClickEvent event) {
        if (event.type == ClickEvent.Type.NEW_ACT_LIST) {
            viewPager.setCurrentItem(2);
        } else if (event.type == ClickEvent.Type.DYN_CREATE) {
            viewPager.setCurrentItem(2);
        }
        // The page switch happens before the base class handles the event.
        super.onClickEvent(event);
    }

    /**
     * 设置状态栏占位高度
     */
    private void setStatusBar(View statusBarView) {
        // Looks up the platform's status bar height resource; getIdentifier returns 0 when it is
        // absent, and the placeholder then keeps its layout height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // For example, if this resolves to 72 pixels, the placeholder becomes 72 pixels tall.
            int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            layoutParams.height = statusBarHeight;
            statusBarView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback only when it is running, so pausing while nothing plays has no effect
        // here.
        if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
            UIKitAudioArmMachine.getInstance().stopPlayRecord();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding stops playback; becoming visible again does not resume it.
        if (hidden) {
            if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                UIKitAudioArmMachine.getInstance().stopPlayRecord();
            }
        }
    }

    private class ViewPageAdapter extends FragmentStatePagerAdapter {

        public ViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            // All three positions build the same fragment type and differ only in the "type"
            // argument: 0, 1 or 2.
            if (position == 0) {
                fragmentHb = new ActListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                fragmentHb.setArguments(bundle);
            } else if (position == 1) {
                fragmentHb = new ActListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                fragmentHb.setArguments(bundle);
            } else if (position == 2) {
                fragmentHb = new ActListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                fragmentHb.setArguments(bundle);
            }
            return fragmentHb;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A view belongs to a page when it is that fragment's root view.
            return view == ((Fragment)object).getView();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Does not call super, so the base adapter's removal and saved-state handling for the
            // page does not run here.
            Fragment fragment = (Fragment) object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as changed, so a notifyDataSetChanged call rebuilds all pages
            // through getItem.
            return POSITION_NONE;
        }
    }

}
