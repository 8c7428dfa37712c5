package com.up72.sandan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.makeplay.MakeGroupTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: search groups by a keyword, as the search screen asks its group page; an empty keyword finds nothing. */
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
    public void anEmptyKeywordFindsNothing() throws Exception {
        SearchGroupFragment groups = SignedIn.show(new SearchGroupFragment());
        View prompt = groups.getView().findViewById(R.id.layPrompt);
        SignedIn.until(() -> prompt.getVisibility() == View.VISIBLE);
        assertTrue(SignedIn.texts(prompt).contains("没有找到相关内容"));
        assertEquals(0, ((RecyclerView) groups.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
