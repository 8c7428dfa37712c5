/*
 * Two Robolectric tests that drive screens reached from My's settings and then check the result on
 * the server through the same services the app uses. The first blacklists two newly signed-up
 * users through MsgService and opens the blacklist. It taps both rows' remove buttons back to back
 * and expects the list to empty and the server's first blacklist page to name neither user. The
 * second opens the notification settings and waits for the likes switch to load as on. It turns
 * the switch off and reads the server's setting list to find type 4 stored with value 0.
 */
package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.msg.MsgService;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.ui.my.UserService;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs, from My and Settings: the blacklist with remove; the notification switches. */
@RunWith(RobolectricTestRunner.class)
public class BlackListTzTest {

    @Test
    public void takesAUserOffMyBlacklist() throws Exception {
        SignedIn.start("13800000101", "拉黑者");
        // signUp returns the id that the blacklist call takes and that the server's list is later
        // searched for.
        String other = SignedIn.signUp("13800000102", "吵闹邻居", false);
        String second = SignedIn.signUp("13800000105", "深夜歌手", false);
        Task.javaTest(MsgService.class).addToBlack("application/x-www-form-urlencoded", other).blockingFirst().close();
        Task.javaTest(MsgService.class).addToBlack("application/x-www-form-urlencoded", second).blockingFirst().close();

        MyFragment my = MyPageTest.openMy("拉黑者");
        Activity settings = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.reSetting));
        Activity privacy = MyPageTest.tap(settings, settings.findViewById(R.id.reYs));
        BlackListActivity screen = MyPageTest.tap(privacy, privacy.findViewById(R.id.reBlacklist));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Both rows must be loaded before layout, because the taps below reach the second child;
        // with only one row loaded getChildAt(1) would be null.
        SignedIn.until(() -> rows.getAdapter().getItemCount() > 1);
        // Laying out the list turns its items into child views, so their texts and remove buttons
        // can be read.
        SignedIn.layout(rows);
        assertTrue(SignedIn.texts(rows).containsAll(Arrays.asList("吵闹邻居", "深夜歌手", "移除")));
        // both rows' remove tapped before either answer comes: each answer takes its own row off
        rows.getChildAt(0).findViewById(R.id.tvBlack).performClick();
        rows.getChildAt(1).findViewById(R.id.tvBlack).performClick();
        // The count reaches 0 only if the two answers removed two different rows.
        SignedIn.until(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        // The server's first page of 10 is read as a raw body, and neither id may appear in it.
        String left = Task.javaTest(UserService.class).blackList("1", "10").blockingFirst().string();
        assertFalse(left.contains(other));
        assertFalse(left.contains(second));
    }

    @Test
    public void turnsOffLikeNotices() throws Exception {
        SignedIn.start("13800000103", "免打扰");
        MyFragment my = MyPageTest.openMy("免打扰");
        Activity settings = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.reSetting));
        TzSettingActivity screen = MyPageTest.tap(settings, settings.findViewById(R.id.reTz));
        Switch likes = screen.findViewById(R.id.shTz4);
        // The switch state comes from the server, so the test waits until it shows on; a click
        // before that could turn it on instead of off.
        SignedIn.until(likes::isChecked);
        likes.performClick();
        SignedIn.settle();
        assertFalse(likes.isChecked());
        // The server's settings must now hold type 4 with value 0, the off state set by the
        // switch.
        assertTrue(Task.javaTest(UserService.class).getSettingList().blockingFirst().string().contains("{\"type\":4,\"value\":0}"));
    }
}
