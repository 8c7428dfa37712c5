/*
 * Screen with three tabs, for following, fans and groups, backed by a ViewPager. The pager's
 * adapter builds a UserListFragment for the first two pages and a MyGroupListFragment for the
 * third, passing the position as "type". initData adds the tabs, reads the starting tab and three
 * titles from the intent, and selects the starting page. Selecting a tab swaps the header title
 * and the search hint. A keyboard search posts a SEARCH_GROUP_USER ClickEvent with the trimmed
 * text. The back button passes through SingleClickAspect by way of a closure before handleClick
 * finishes the activity.
 */
package com.up72.sandan.ui.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.google.android.material.tabs.TabLayout;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.widget.EnhanceTabLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class GzFansGroupActivity extends BaseActivity {
    /**
     * Static description of onClick's execution, built once in the static block and shared for
     * every back click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private Fragment fragmentHb;
    private int type;
    private String title1, title2, title3;

    @Override
    protected int getContentView() {
        return R.layout.gz_fans_group_act;
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("GzFansGroupActivity.java", GzFansGroupActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.my.activity.GzFansGroupActivity", "android.view.View", "view", "", "void"), 105);
    }

    @Override
    protected void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 and 1 list users, so they share the user-name hint. Position 2 lists
                // groups and uses the group-name hint.
                if (tab.getPosition() == 0) {
                    tvTitle.setText(title1);
                    edit.setHint("输入搜索的用户名");
                } else if (tab.getPosition() == 1) {
                    tvTitle.setText(title2);
                    edit.setHint("输入搜索的用户名");
                } else if (tab.getPosition() == 2) {
                    tvTitle.setText(title3);
                    edit.setHint("输入搜索的群名");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //当输入法点击搜索
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action hides the keyboard and posts the event. Returning false
                // lets the editor keep its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty field still posts, with an empty string.
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.SEARCH_GROUP_USER, null, edit.getText().toString().trim()));
                }
                return false;
            }
        });
    }

    static final void handleClick(GzFansGroupActivity activity, View view, JoinPoint joinPoint) {
        // Only the back id finishes the activity; any other id is ignored.
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] linkClosureAndJoinPoint = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new GzFansGroupActivity$AjcClosure1(linkClosureAndJoinPoint).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    protected void initView() {

    }

    /**
     * Every getItem call builds a new fragment, and fragmentHb holds only the most recent one.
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
                fragmentHb = new UserListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                fragmentHb.setArguments(bundle);
            } else if (position == 1) {
                fragmentHb = new UserListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                fragmentHb.setArguments(bundle);
            } else if (position == 2) {
                fragmentHb = new MyGroupListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                fragmentHb.setArguments(bundle);
            }

            return fragmentHb;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((Fragment) object).getView();
        }

        @Override
        public int getCount() {
            // The page count follows titles, so there are three pages.
            return titles.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment) object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * 更新列表
         *
         * @see FragmentPagerAdapter#POSITION_UNCHANGED
         * 数据没有更新，界面不刷新
         * @see FragmentPagerAdapter#POSITION_NONE
         * 数据发生了改变，需要刷新界面
         */

        @Override
        public int getItemPosition(Object object) {

            return POSITION_NONE;
        }

    }

    /**
     * This field initializer runs at construction, before initData reads titles.
     */
    private String[] titles = new String[]{"关注", "粉丝", "群组"};

    @Override
    protected void initData() {
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(titles[i]);
        }

        tabLayout.setupWithViewPager(viewPager);

        // type defaults to 0. Values outside 0–2 leave the header title unset, and setCurrentItem
        // clamps them to a valid page.
        type = getIntent().getIntExtra("type", 0);
        title1 = getIntent().getStringExtra("title1");
        title2 = getIntent().getStringExtra("title2");
        title3 = getIntent().getStringExtra("title3");

        if (type == 0) {
            tvTitle.setText(title1);
        } else if (type == 1) {
            tvTitle.setText(title2);
        } else if (type == 2) {
            tvTitle.setText(title3);
        }

        ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // Makes the tab indicator follow swipes on the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 3 keeps all three pages alive, so switching tabs does not rebuild the
        // fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(type);

    }
}
