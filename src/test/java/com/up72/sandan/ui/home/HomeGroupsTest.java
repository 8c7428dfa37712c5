package com.up72.sandan.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.up72.sandan.R;
import com.up72.sandan.cache.home.GroupListUtil;
import com.up72.sandan.cache.home.HomeGroupListUtil;
import com.up72.sandan.ui.makeplay.MakeGroupTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs: my joined groups on Home; recommended groups by category. */
@RunWith(RobolectricTestRunner.class)
public class HomeGroupsTest {

    @Before
    public void groups() throws Exception {
        SignedIn.start("13800000002", "小明");
        MakeGroupTest.create("篮球约战", "2", "2");
        SignedIn.signUp("13800000003", "小红", true);
        MakeGroupTest.create("动漫同好", "1", "3");
    }

    static RecyclerView list(androidx.fragment.app.Fragment f) throws InterruptedException {
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        SignedIn.until(() -> list.getAdapter().getItemCount() > 0);
        SignedIn.layout(list);
        return list;
    }

    @Test
    public void joinedGroupsShowAndAreKept() throws Exception {
        HasGroupFragment joined = SignedIn.show(new HasGroupFragment());
        RecyclerView list = list(joined);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(SignedIn.texts(list).contains("动漫同好"));
        assertEquals("动漫同好", HomeGroupListUtil.getInstance(joined.getActivity()).queryJoinGroupList().get(0).getGroup_info().getGroup_name());
    }

    @Test
    public void recommendedGroupsByCategory() throws Exception {
        RecommendFragment recommend = SignedIn.show(new RecommendFragment());
        TabLayout tabs = recommend.getView().findViewById(R.id.tab_layout);
        SignedIn.until(() -> tabs.getTabCount() > 0);
        assertEquals("全部", tabs.getTabAt(0).getText());
        assertEquals("体育", tabs.getTabAt(2).getText());
        assertEquals(7, GroupListUtil.getInstance().queryAllFalseCategory().size());

        RecommendListFragment sport = new RecommendListFragment();
        Bundle args = new Bundle();
        args.putString("type", "2");
        sport.setArguments(args);
        RecyclerView list = list(SignedIn.show(sport));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(SignedIn.texts(list).contains("篮球约战"));
    }
}
