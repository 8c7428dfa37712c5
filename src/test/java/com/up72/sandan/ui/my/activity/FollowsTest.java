package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.UserService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: my follows, found again by searching their nickname. */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {

    @Test
    public void findsWhoIFollowAndSearchesThem() throws Exception {
        SignedIn.start("13800000061", "关注者");
        String other = SignedIn.signUp("13800000062", "羽球搭子", false);
        Task.javaTest(UserService.class).addUser("application/x-www-form-urlencoded", other).blockingFirst().close();

        UserListFragment follows = new UserListFragment();
        Bundle args = new Bundle();
        args.putInt("type", 0);
        follows.setArguments(args);
        SignedIn.show(follows);
        RecyclerView rows = follows.getView().findViewById(R.id.recyclerView);
        SignedIn.until(() -> rows.getAdapter().getItemCount() > 0);
        SignedIn.layout(rows);
        assertTrue(SignedIn.texts(rows).contains("羽球搭子"));

        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.SEARCH_GROUP_USER, null, "没有这人"));
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        EventBus.getDefault().unregister(follows);
    }
}
