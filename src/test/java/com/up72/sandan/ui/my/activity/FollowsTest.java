package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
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

/** Job: searching my follows from My. */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {

    @Test
    public void searchesWhoIFollow() throws Exception {
        SignedIn.start("13800000061", "关注者");
        String other = SignedIn.signUp("13800000062", "羽球搭子", false);
        Task.javaTest(UserService.class).addUser("application/x-www-form-urlencoded", other).blockingFirst().close();

        MyFragment my = MyPageTest.openMy("关注者");
        GzFansGroupActivity lists = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.linGz));
        RecyclerView rows = lists.findViewById(R.id.recyclerView);
        SignedIn.until(() -> rows.getAdapter().getItemCount() > 0);

        EditText search = lists.findViewById(R.id.edit);
        search.requestFocus();
        shadowOf(lists).setCurrentFocus(search); // the host doesn't pass the window's focus on to the activity
        search.setText("没有这人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
