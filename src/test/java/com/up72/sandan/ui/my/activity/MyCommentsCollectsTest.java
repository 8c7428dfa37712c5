/*
 * Robolectric tests of two lists reached from My: my comments and my collections. Before each test
 * a user signs in, creates a post through ActService, comments on it and collects it, so each list
 * has a row to remove. deleteFirst() runs the shared delete flow: the row's delete icon, the
 * screen's deleteDialog, and its sure button. It then waits for the list to empty, and each test
 * reads the server's list to confirm. A further test adds ten comments, points the base URL at a
 * closed port so loading more fails, restores the URL and pulls again.
 */
package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActDetailsTest;
import com.up72.sandan.ui.act.ActService;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.ui.my.UserService;

import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs from My: my comments, with delete; my collections, with uncollect. */
@RunWith(RobolectricTestRunner.class)
public class MyCommentsCollectsTest {
    /**
     * The content type passed to every form call.
     */
    private static final String FORM = "application/x-www-form-urlencoded";
    /**
     * Id of the post made in setup, used to add further comments to it.
     */
    private String id;

    @Before
    public void postCommentAndCollect() throws Exception {
        SignedIn.start("13800000091", "评论者");
        String created = Task.javaTest(ActService.class).dynCreate(FORM, "", "周末去爬山", "", "", "", "", "", "", "", "", "", "", "").blockingFirst().string();
        // The post's id is taken from data.id in the JSON answer to the create call.
        id = JsonParser.parseString(created).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        Task.javaTest(ActService.class).commentCreat(FORM, id, "算我一个").blockingFirst().close();
        Task.javaTest(UserService.class).storeArt(FORM, id).blockingFirst().close();
    }

    /** Opens the list, taps the first row's delete and confirms in the dialog; returns the emptied list. */
    private RecyclerView deleteFirst(Activity screen, Supplier<Dialog> dialog) throws Exception {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        SignedIn.until(() -> rows.getAdapter().getItemCount() > 0);
        SignedIn.layout(rows);
        rows.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        // The supplier reads the screen's dialog field on each poll, so a dialog created by the
        // tap is seen.
        SignedIn.until(() -> dialog.get().isShowing());
        dialog.get().findViewById(R.id.tvSure).performClick();
        // Each test starts with one row, so an empty list means that row was removed.
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 0);
        return rows;
    }

    @Test
    public void deletesMyComment() throws Exception {
        MyFragment my = MyPageTest.openMy("评论者");
        MyCommentListActivity screen = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.rePl));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        SignedIn.until(() -> rows.getAdapter().getItemCount() > 0);
        SignedIn.layout(rows);
        // My comment's text must appear among the row's texts.
        assertTrue(SignedIn.texts(rows).contains("算我一个"));
        assertEquals(1080, rows.getChildAt(0).getWidth());
        assertEquals(0, deleteFirst(screen, () -> screen.deleteDialog).getAdapter().getItemCount());
        // An empty list shows in the server's raw answer as "list":[].
        assertTrue(Task.javaTest(UserService.class).myCommentList("1", "10").blockingFirst().string().contains("\"list\":[]"));
    }

    @Test
    public void aFailedLoadOfMoreCommentsCanBeMadeAgain() throws Exception {
        // 11 comments: one more than the list's page of 10
        for (int i = 0; i < 10; i++) {
            Task.javaTest(ActService.class).commentCreat(FORM, id, "第" + i + "条").blockingFirst().close();
        }
        MyFragment my = MyPageTest.openMy("评论者");
        MyCommentListActivity screen = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.rePl));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // The first page holds 10 rows before loading more is tried.
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 10);
        // The working base URL is kept so it can be restored after the failed load.
        String api = System.getProperty(Task.BASE_URL_PROPERTY);
        System.setProperty(Task.BASE_URL_PROPERTY, "http://127.0.0.1:1/"); // the network is gone
        more(screen);
        // The failure shows as a 加载失败 toast, and the URL is restored only after it appears.
        SignedIn.until(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty(Task.BASE_URL_PROPERTY, api);
        more(screen);
        // The second pull must bring in the 11th comment, so the page that failed is requested
        // again and not skipped.
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 11);
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** Scrolls the list to its end and pulls up for more, as a finger does. */
    private static void more(Activity screen) {
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Scrolling to the last row first puts the list at its end, so the pull asks for more.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // A pull of -1 is passed to ActDetailsTest.pull to pull up on the refresh layout.
        ActDetailsTest.pull(screen.findViewById(R.id.refresh), -1);
    }

    @Test
    public void uncollectsAPost() throws Exception {
        MyFragment my = MyPageTest.openMy("评论者");
        CollectListActivity screen = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.reCollect));
        assertEquals(0, deleteFirst(screen, () -> screen.deleteDialog).getAdapter().getItemCount());
        // Collections are read back with the form type and the first page of 10.
        assertTrue(Task.javaTest(UserService.class).myCollectionList(FORM, "1", "10").blockingFirst().string().contains("\"list\":[]"));
    }
}
