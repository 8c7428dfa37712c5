/*
 * Search screen with two tabs, groups and users, each a fragment in a ViewPager that shares one
 * search box. The keyword reaches the fragments only through EventBus: one REFRESH_SEARCH_GROUP
 * and one REFRESH_SEARCH_USER ClickEvent are posted, both when the keyboard's search action fires
 * and, after a short delay, when the screen opens with a "key" extra. The "type" extra chooses the
 * starting tab and "isShare" is copied into each fragment's arguments. Cancel and clear taps go
 * through SingleClickAspect to clickBody, the same way the member list does.
 */
package com.up72.sandan.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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

public class SearchActivity extends BaseActivity {

    /**
     * Shared join-point description for click, built once in the static initializer.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchActivity.java", SearchActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "click", "com.up72.sandan.ui.search.SearchActivity", "android.view.View", "view", "", "void"), 138);
    }

    // Actual click handling, invoked through the single-click aspect
    static final void clickBody(SearchActivity activity, View view, JoinPoint point) {
        // Views other than the two bound ids fall through and are ignored.
        switch (view.getId()) {
            case R.id.iv_del:
                // Clearing the text also fires afterTextChanged, which hides the clear icon again.
                activity.edit.setText("");
                break;
            case R.id.tvCancel:
                activity.finish();
                break;
        }
    }

    @OnClick({R.id.tvCancel, R.id.iv_del})
    public void click(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // clickBody runs only if the aspect's around advice proceeds with this closure.
            aspect.aroundJoinPoint(new SearchActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is missing; this must be set before the pager builds its
        // fragments, since getItem copies it into their arguments.
        isShare = getIntent().getIntExtra("isShare",0);
    }

    @Override
    protected void initListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 is groups and tab 1 is users, matching the order of titles.
                currentPage = tab.getPosition();
                if (tab.getPosition() == 0) {
                    edit.setHint("输入搜索的群名");
                } else {
                    edit.setHint("输入搜索的用户名");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Stays empty for an empty box; otherwise the text is trimmed, so "  ab "
                    // becomes "ab" and whitespace-only input becomes "".
                    String keyword = "";
                    if(!TextUtils.isEmpty(edit.getText().toString())){
                        keyword = edit.getText().toString().trim();
                    }
                    // Both events go out whichever tab is showing, so both lists refresh with the
                    // same keyword.
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_SEARCH_GROUP,null,keyword));
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_SEARCH_USER,null,keyword));
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() > 0){
                    iv_del.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the text box does not
                    // shift as typing starts.
                    iv_del.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Adds one tab per title, in the same order the pager uses for its pages.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(titles[i]);
        }
        tabLayout.setupWithViewPager(viewPager);
        adapter = new ViewPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps the tab indicator in step when the page is swiped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            int type = b.getInt("type", 0);
            // 0 opens the group tab and 1 the user tab; with no "type" extra it stays on 0.
            viewPager.setCurrentItem(type);

            String s = b.getString("key");
            if(!TextUtils.isEmpty(s)){
                edit.setText(s);
                // The two events go out 200 ms later rather than during initData, giving the
                // pager's fragments time to be created first.
                new Handler().postDelayed(() -> {
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_SEARCH_GROUP,null,s));
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_SEARCH_USER,null,s));
                },200);
            }
        }
    }

    @BindView(R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    /**
     * Page order: index 0 is groups, index 1 is users.
     */
    private String[] titles = {"群组", "用户"};
    private ViewPageAdapter adapter;
    /**
     * Holds whichever fragment getItem created last.
     */
    private Fragment fragmentHb;
    private int currentPage;
    private int isShare;

    @Override
    protected int getContentView() {
        return R.layout.search_group_act;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Builds the two search fragments on demand; page count and titles both come from titles.
     */
    private class ViewPageAdapter extends FragmentPagerAdapter {
        public ViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        /**
         * Left empty, so pages the pager drops are never removed from the fragment manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((Fragment) object).getView();
        }

        @Override
        public Fragment getItem(int position) {

            // Both fragments get the same arguments: their page index as "type" and the activity's
            // isShare.
            if (position == 0) {
                fragmentHb = new SearchGroupFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                bundle.putInt("isShare", isShare);
                fragmentHb.setArguments(bundle);
            } else if (position == 1) {
                fragmentHb = new SearchUserFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", position);
                bundle.putInt("isShare", isShare);
                fragmentHb.setArguments(bundle);
            }
            // getCount limits positions to 0 and 1, so one of the branches above always runs
            // first.
            return fragmentHb;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed on each
            // notifyDataSetChanged.
            return POSITION_NONE;
        }
    }
}
