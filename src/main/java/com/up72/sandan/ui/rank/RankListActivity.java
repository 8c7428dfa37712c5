/*
 * Builds the ranking screen in code: a vertical layout with a tab strip above a ViewPager that
 * fills the rest. The adapter makes one UserRankFragment per title. Each fragment gets its page
 * position as type, plus groupId and blueId taken from the launching intent. The tabs take their
 * labels from getPageTitle.
 */
package com.up72.sandan.ui.rank;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The group ranking (RouteManager.toRankList): two UserRankFragment pages under tabs, by likes
 * (type 0) and by messages sent (type 1); in a PK group blueId names the blue team the fragment's
 * team views use.
 */
public class RankListActivity extends AppCompatActivity {
    /**
     * The number of titles sets the number of pages, and each title's index is the type passed to
     * that page's fragment.
     */
    private static final String[] TITLES = {"人气榜", "发言榜"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(this);
        ViewPager pages = new ViewPager(this);
        // FragmentPagerAdapter needs the pager to have an id so it can tag and find its fragments;
        // with no layout file, one is set here.
        pages.setId(android.R.id.content + 1);
        content.addView(tabs);
        // Height 0 with weight 1 gives the pager all the height the tabs leave.
        content.addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(content);
        // With this behaviour only the page on screen is resumed; the other stays started.
        pages.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putInt("type", position);
                // Missing extras default to 0.
                args.putLong("groupId", getIntent().getLongExtra("groupId", 0));
                // blueId is read as a long and narrowed to int, so values beyond the int range
                // wrap.
                args.putInt("blueId", (int) getIntent().getLongExtra("blueId", 0));
                UserRankFragment fragment = new UserRankFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        tabs.setupWithViewPager(pages);
    }
}
