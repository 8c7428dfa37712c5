/*
 * Shows a two-page pager of notification messages and private messages under a spacer sized to the
 * system status bar. initView sets up the tab strip, the pager and its adapter together. The
 * ViewModel is scoped to the activity, and the fragment observes its msg index so other parts of
 * the activity can switch which page is shown. The adapter creates the list fragments on demand
 * and tags each with its position.
 */
package com.up72.sandan.ui.msg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.jetpack.model.viewmodel.MainViewModel;
import com.up72.sandan.widget.EnhanceTabLayout;

public class NewMsgFragment extends BaseFragment {
    private EnhanceTabLayout tabLayout;
    /**
     * Sets both the number of tabs and the adapter's page count. Adding a title without a matching
     * branch in getItem would make the new page return whatever fragment was built last.
     */
    private String[] titles = {"消息", "私信"};
    private ViewPager viewPager;
    /**
     * Holds only the page most recently built by getItem, and each call overwrites it.
     */
    private Fragment fragmentHb;
    private MainViewModel mViewModel;
    private LinearLayout p_layout;

    @Override
    protected int getContentView() {
        return R.layout.new_msg_fgt;
    }

    @Override
    protected void initView(View v) {
        // Scoped to the host activity, so the same MainViewModel is shared with it and its other
        // fragments. requireActivity throws if the fragment is not attached.
        mViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        p_layout = (LinearLayout) v.findViewById(R.id.p_layout);
        viewPager = (ViewPager) v.findViewById(R.id.viewpager);
        tabLayout = (EnhanceTabLayout) v.findViewById(R.id.tabLayout);
        setStatusBar(v.findViewById(R.id.msg_status_bar));
        for (String title : titles) {
            tabLayout.addTab(title);
        }
        tabLayout.setupWithViewPager(viewPager);
        ViewPageAdapter vpAdapter = new ViewPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(vpAdapter);
        // Pushes swipe and scroll events from the pager onto the inner TabLayout, so the indicator
        // follows swipes as well as taps.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        viewPager.setCurrentItem(0);

        // LiveData delivers the latest index once this fragment is active and again on each
        // change. The range check drops values like -1 or 2, so only 0 and 1 move the pager.
        mViewModel.getMsgIndex().observe(this, index -> {
            if (index >= 0 && index < vpAdapter.getCount()) {
                viewPager.setCurrentItem(index);
            }
        });
    }

    @Override
    protected void initData(View v) {
    }

    @Override
    protected void initListener(View v) {
    }

    /**
     * 设置 StatusBar.
     *
     * @param v 沉浸栏
     */
    @SuppressLint("InternalInsetResource")
    private void setStatusBar(View v) {
        @SuppressLint("PrivateApi")
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            // Relies on the view already having layout params from inflation, since the params are
            // changed in place.
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = statusBarHeight;
            v.setLayoutParams(params);
        }
    }

    private void setStatusBar() {
        // The inherited immersionBar is created lazily on first use and reused after that.
        // titleBar then offsets p_layout by the status bar height.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        // 状态栏黑色字体
        immersionBar.statusBarDarkFont(true);
        immersionBar.titleBar(p_layout).init();
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment for that position is already in the
     * child FragmentManager. Otherwise it reattaches the existing one.
     */
    private class ViewPageAdapter extends FragmentPagerAdapter {

        public ViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                fragmentHb = new MsgListFragment();
                Bundle bundle = new Bundle();
                // The "type" argument equals the position: 0 for the message list, 1 for private
                // messages.
                bundle.putInt("type", position);
                fragmentHb.setArguments(bundle);
            }
            else if (position == 1) {
                fragmentHb = new PrivateMsgListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                fragmentHb.setArguments(bundle);
            }
            return fragmentHb;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == ((Fragment) arg1).getView();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment f = (Fragment) object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the pager treat every page as gone on notifyDataSetChanged. Recreation still
            // goes through instantiateItem, which reuses the tagged fragments where they exist.
            return POSITION_NONE;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
