package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.msg.MsgService;
import com.up72.sandan.ui.my.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs: the blacklist with remove; the notification switches. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTzTest {

    @Test
    public void takesAUserOffMyBlacklist() throws Exception {
        SignedIn.start("13800000101", "拉黑者");
        String other = SignedIn.signUp("13800000102", "吵闹邻居", false);
        Task.javaTest(MsgService.class).addToBlack("application/x-www-form-urlencoded", other).blockingFirst().close();

        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        SignedIn.until(() -> rows.getAdapter().getItemCount() > 0);
        SignedIn.layout(rows);
        assertTrue(SignedIn.texts(rows).contains("吵闹邻居"));
        rows.getChildAt(0).findViewById(R.id.tvBlack).performClick();
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(Task.javaTest(UserService.class).blackList("1", "10").blockingFirst().string().contains(other));
    }

    @Test
    public void turnsOffLikeNotices() throws Exception {
        SignedIn.start("13800000103", "免打扰");
        TzSettingActivity screen = Robolectric.buildActivity(TzSettingActivity.class).setup().get();
        Switch likes = screen.findViewById(R.id.shTz4);
        SignedIn.until(likes::isChecked);
        likes.performClick();
        SignedIn.until(() -> false);
        assertFalse(likes.isChecked());
        assertTrue(Task.javaTest(UserService.class).getSettingList().blockingFirst().string().contains("{\"type\":4,\"value\":0}"));
    }
}
