package com.up72.sandan.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.makeplay.MakeGroupTest;
import com.up72.sandan.ui.my.MyPageTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: search groups and users from Home's search screen; an empty keyword finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ActivityController<MainActivity> main;

    @Before
    public void group() throws Exception {
        SignedIn.start("13800000004", "搜索者");
        MakeGroupTest.create("周末羽毛球", "1", "2");
        SignedIn.signUp("13800000006", "羽毛球小王", false);
        main = SignedIn.launch();
    }

    @After
    public void closeMain() {
        // Home's lists would otherwise still take the app's events in the next test
        main.pause().stop().destroy();
    }

    /** From the launcher, Home's search icon. */
    private SearchActivity search() throws Exception {
        return MyPageTest.tap(main.get(), SignedIn.shown(main.get().findViewById(R.id.ivSearch)));
    }

    static View page(SearchActivity search, Class<? extends Fragment> cls) throws InterruptedException {
        SignedIn.until(() -> search.getSupportFragmentManager().getFragments().stream().anyMatch(cls::isInstance));
        return search.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get().getView();
    }

    static java.util.List<String> results(View page) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        SignedIn.until(() -> list.getAdapter().getItemCount() > 0);
        SignedIn.layout(list);
        return SignedIn.texts(list);
    }

    @Test
    public void findsGroupsAndUsers() throws Exception {
        // the keyword typed and sent with the search key
        SearchActivity search = search();
        EditText edit = search.findViewById(R.id.edit);
        edit.requestFocus();
        shadowOf(search).setCurrentFocus(edit); // the host doesn't pass the window's focus on to the activity
        edit.setText("羽毛");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(results(page(search, SearchGroupFragment.class)).contains("周末羽毛球"));
        assertTrue(results(page(search, SearchUserFragment.class)).contains("羽毛球小王"));
    }

    @Test
    public void anEmptyKeywordFindsNothing() throws Exception {
        // the screen searches the empty keyword it opens with
        View groups = page(search(), SearchGroupFragment.class);
        View prompt = groups.findViewById(R.id.layPrompt);
        SignedIn.until(() -> prompt.getVisibility() == View.VISIBLE);
        assertTrue(SignedIn.texts(prompt).contains("没有找到相关内容"));
        assertEquals(0, ((RecyclerView) groups.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
