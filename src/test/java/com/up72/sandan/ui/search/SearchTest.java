package com.up72.sandan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.searchmodel.SearchUserModel;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.home.hometest.SearchUserCortract;
import com.up72.sandan.ui.home.hometest.SearchUserPresenter;
import com.up72.sandan.ui.makeplay.MakeGroupTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: search groups (the search screen's group page) and users by a keyword; an empty keyword finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void group() throws Exception {
        SignedIn.start("13800000004", "搜索者");
        MakeGroupTest.create("周末羽毛球", "1", "2");
    }

    @Test
    public void findsAGroupByName() throws Exception {
        SearchGroupFragment groups = SignedIn.show(new SearchGroupFragment());
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_SEARCH_GROUP, null, "羽毛"));
        RecyclerView list = groups.getView().findViewById(R.id.recyclerView);
        SignedIn.until(() -> list.getAdapter().getItemCount() > 0);
        SignedIn.layout(list);
        assertTrue(SignedIn.texts(list).contains("周末羽毛球"));
    }

    @Test
    public void findsAUserByNickname() throws Exception {
        SignedIn.signUp("13800000006", "羽毛球小王", false);
        SearchUserModel[] found = new SearchUserModel[1];
        new SearchUserPresenter(new SearchUserCortract.View() {
            @Override
            public void loading(boolean isShow) {
            }

            @Override
            public void onSearchUserSuccess(SearchUserModel model) {
                found[0] = model;
            }

            @Override
            public void onSearchUserFailure(String msg) {
                throw new AssertionError(msg);
            }
        }).SearchUser("", "1", "20", "小王");
        SignedIn.until(() -> found[0] != null);
        assertEquals(1, found[0].getData().getList().size());
        assertEquals("羽毛球小王", found[0].getData().getList().get(0).getNickname());
    }

    @Test
    public void anEmptyKeywordFindsNothing() throws Exception {
        SearchGroupFragment groups = SignedIn.show(new SearchGroupFragment());
        View prompt = groups.getView().findViewById(R.id.layPrompt);
        SignedIn.until(() -> prompt.getVisibility() == View.VISIBLE);
        assertTrue(SignedIn.texts(prompt).contains("没有找到相关内容"));
        assertEquals(0, ((RecyclerView) groups.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
