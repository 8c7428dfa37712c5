/*
 * Checks that a follow shows on Alice's interaction message list and that both of the row's
 * targets act on it. The app is first made Bob with Users.as, and Bob follows Alice through
 * UserService.addUser. The prefs are then switched back to Alice before the main screen launches,
 * because the launch signs in with whatever tokens are saved there.
 */
package com.up72.sandan.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job: read system and interaction messages (with their time), open what one names, follow back from it. */
@RunWith(RobolectricTestRunner.class)
public class MsgListFragmentTest {

    @Test
    public void aFollowShowsAsAMessageThatOpensTheUserAndFollowsBack() throws Exception {
        Users users = new Users();
        users.as(users.bob); // Bob's client follows Alice
        // The response body is closed once it arrives, because only the follow recorded on the
        // server is needed.
        Task.javaTest(UserService.class).addUser("application/x-www-form-urlencoded", users.alice).blockingFirst().close();
        users.as(users.alice);

        MainActivity main = Users.launch();
        RecyclerView list = Users.msgPage(main, MsgListFragment.class).requireView().findViewById(R.id.recyclerView);
        SignedIn.until(() -> {
            SignedIn.layout(list);
            return list.getChildCount() > 0;
        });
        View row = list.getChildAt(0);
        List<String> texts = SignedIn.texts(row);
        // 刚刚 is the time label for the follow just made, and the separate 关注 is the row's
        // follow-back button, before it is tapped.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Bob", "关注了你", "刚刚", "关注")));
        assertFalse("no picture on a follow", row.findViewById(R.id.ivGroupBg).isShown());

        row.performClick();
        Intent user = shadowOf(main).getNextStartedActivity();
        assertEquals("com.up72.sandan.ui.my.activity.UserInfoActActivity", user.getComponent().getClassName());
        assertEquals(Long.parseLong(users.bob), user.getLongExtra("userId", 0));

        // Tapping tvJoin follows Bob back, and the list is laid out again on each check until some
        // row shows 已关注.
        row.findViewById(R.id.tvJoin).performClick();
        SignedIn.until(() -> {
            SignedIn.layout(list);
            return SignedIn.texts(list).contains("已关注");
        });
        assertTrue(SignedIn.texts(list).contains("已关注"));
    }
}
