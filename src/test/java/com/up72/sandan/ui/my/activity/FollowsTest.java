/*
 * A Robolectric test of the follows list opened from My. Two newly signed-up users are followed
 * through UserService.addUser, and the test waits until both rows are shown. It then types part of
 * one nickname into the list's search box and fires the search editor action, expecting the list
 * to shrink to that single user.
 */
package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.ui.my.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: searching my follows from My by part of a name. */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {

    @Test
    public void searchesWhoIFollow() throws Exception {
        SignedIn.start("13800000061", "关注者");
        for (String[] other : new String[][]{{"13800000062", "羽球搭子"}, {"13800000063", "跑步达人"}}) {
            String uid = SignedIn.signUp(other[0], other[1], false);
            // The follows are made on the server before My opens, so the list loads them on its
            // first request.
            Task.javaTest(UserService.class).addUser("application/x-www-form-urlencoded", uid).blockingFirst().close();
        }

        MyFragment my = MyPageTest.openMy("关注者");
        GzFansGroupActivity lists = MyPageTest.tap(my.getActivity(), SignedIn.shown(my.getView().findViewById(R.id.linGz)));
        RecyclerView rows = lists.findViewById(R.id.recyclerView);
        // Exactly two rows, one for each follow made above.
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 2);

        EditText search = lists.findViewById(R.id.edit);
        search.requestFocus();
        shadowOf(lists).setCurrentFocus(search); // the host doesn't pass the window's focus on to the activity
        search.setText("羽球");
        // Search is fired through the editor action that a keyboard's search key sends, so typing
        // alone is not relied on.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 羽球 matches only 羽球搭子, so a single row should remain; the rows are laid out before their
        // texts are read.
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 1);
        SignedIn.layout(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(SignedIn.texts(rows).toString(), SignedIn.texts(rows).contains("羽球搭子"));
    }
}
