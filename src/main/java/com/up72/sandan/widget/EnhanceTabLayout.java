package com.up72.sandan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A material TabLayout whose tabs are added by title and keep their titles when a ViewPager is
 * attached (the pager and the tabs follow each other); a tab's title can be changed later.
 */
public class EnhanceTabLayout extends FrameLayout {
    private final TabLayout tabLayout;

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabLayout = new TabLayout(context);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void addTab(String title) {
        tabLayout.addTab(tabLayout.newTab().setText(title));
    }

    public void updateTab(int index, String title) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.setText(title);
        }
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        tabLayout.addOnTabSelectedListener(listener);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
