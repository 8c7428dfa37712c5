/*
 * Drives the Home tab's two group lists under Robolectric, against the backend that SignedIn.start
 * launches. The @Before method creates one group as a first user. It then signs a second user up
 * with the tokens kept and creates a second group as that user, so Main opens as the second user.
 * Each test reaches its list through page, which waits for a child fragment of an exact class, and
 * through shown, which waits for the adapter's data to hold the expected names, lays the list out
 * and returns the visible texts. The joined test taps its tab and checks the row and the cached
 * joined list; the recommended test reads the category tabs and then one category's list.
 */
package com.up72.sandan.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.up72.sandan.R;
import com.up72.sandan.cache.home.GroupListUtil;
import com.up72.sandan.cache.home.HomeGroupListUtil;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.chat.view.activity.GroupChatScreenTest;
import com.up72.sandan.ui.makeplay.MakeGroupTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs, on the Home tab: my joined groups (已加入); recommended groups by category (推荐). */
@RunWith(RobolectricTestRunner.class)
public class HomeGroupsTest {
    private HomeFragment home;

    @Before
    public void groups() throws Exception {
        // The first user's group is there for contrast: the joined list of the user who ends up
        // signed in must not show it.
        SignedIn.start("13800000002", "小明");
        MakeGroupTest.create("篮球约战", "2", "2");
        // keep=true overwrites the stored tokens and uid, so from here on calls made with the
        // app's tokens, and the launched app, act as this second user.
        SignedIn.signUp("13800000003", "小红", true);
        MakeGroupTest.create("动漫同好", "1", "3");
        // from the launcher to Main, which opens on Home
        MainActivity main = SignedIn.launch().get();
        // Main's fragments are searched rather than indexed; findFirst().get() throws
        // NoSuchElementException if no HomeFragment was added.
        home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    /** The page of the given class that the fragment shows (pages next to the current one are loaded too). */
    static <F extends Fragment> F page(Fragment parent, Class<F> cls, int index) throws InterruptedException {
        // Matches on getClass() equality, so subclasses are not counted. until gives up without
        // failing, so if fewer than index+1 such pages exist, the next line's toArray()[index]
        // throws ArrayIndexOutOfBoundsException.
        SignedIn.until(() -> parent.getChildFragmentManager().getFragments().stream().filter(f -> f.getClass() == cls).count() > index);
        return cls.cast(parent.getChildFragmentManager().getFragments().stream().filter(f -> f.getClass() == cls).toArray()[index]);
    }

    /**
     * Both the joined and the recommended pages must use a HasGroup2Adapter on R.id.recyclerView.
     * The wait checks the group names in the adapter's data, not the rows, because rows are only
     * bound by the layout call that follows.
     */
    static List<String> shown(Fragment f, String... names) throws InterruptedException {
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        HasGroup2Adapter adapter = (HasGroup2Adapter) list.getAdapter();
        SignedIn.until(() -> adapter.getDataList().stream()
                .map(g -> g.getGroup_info().getGroup_name()).collect(java.util.stream.Collectors.toList())
                .containsAll(java.util.Arrays.asList(names)));
        SignedIn.layout(list);
        return SignedIn.texts(list);
    }

    @Test
    public void joinedGroupsShowAndAreKept() throws Exception {
        GroupChatScreenTest.tap(home.getView(), "已加入");
        HasGroupFragment joined = page(home, HasGroupFragment.class, 0);
        List<String> texts = shown(joined, "动漫同好");
        assertTrue(texts.contains("动漫同好"));
        // The first user's group must not appear in the signed-in user's joined list.
        assertTrue(!texts.contains("篮球约战") && !texts.contains("昵称"));
        // a full-width row, its name on one line
        RecyclerView list = joined.getView().findViewById(R.id.recyclerView);
        // After the 1080-wide layout done in shown, the row at position 0 fills the list's width
        // and its name view takes a single line.
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
        assertEquals(1, ((TextView) list.getChildAt(0).findViewById(R.id.tv_KKName)).getLineCount());
        // The joined list is also kept in the cache: its first joined entry names the same group.
        assertEquals("动漫同好", HomeGroupListUtil.getInstance(home.getActivity()).queryJoinGroupList().get(0).getGroup_info().getGroup_name());
    }

    @Test
    public void recommendedGroupsByCategory() throws Exception {
        // Recommend is the page Home shows without a tap, so the first RecommendFragment is taken
        // directly.
        RecommendFragment recommend = page(home, RecommendFragment.class, 0);
        TabLayout tabs = recommend.getView().findViewById(R.id.tab_layout);
        SignedIn.until(() -> tabs.getTabCount() > 0);
        assertEquals("全部", tabs.getTabAt(0).getText());
        assertEquals("体育", tabs.getTabAt(2).getText());
        // The category cache must hold seven entries once the tabs exist.
        assertEquals(7, GroupListUtil.getInstance().queryAllFalseCategory().size());
        List<String> all = shown(page(recommend, RecommendListFragment.class, 0), "篮球约战", "动漫同好");
        assertTrue(all.contains("篮球约战") && all.contains("动漫同好"));

        // Tab 2 matches the type "2" the first group was created with; after the click the pager
        // holds more than two list pages.
        tabs.getTabAt(2).view.performClick();
        SignedIn.until(() -> recommend.getChildFragmentManager().getFragments().size() > 2);
        RecommendListFragment sport = null;
        // Pages are told apart by their "type" argument. Every child fragment must carry
        // arguments, or getString throws NullPointerException; if none matches, sport stays null
        // and shown fails.
        for (Fragment f : recommend.getChildFragmentManager().getFragments()) {
            if ("2".equals(f.getArguments().getString("type"))) {
                sport = (RecommendListFragment) f;
            }
        }
        List<String> texts = shown(sport, "篮球约战");
        // The second user's type "3" group must be filtered out of this category.
        assertTrue(texts.contains("篮球约战") && !texts.contains("动漫同好"));
    }
}
