/*
 * A Robolectric test that a pull on the feedback list's refresh layout reloads the list from the
 * server. One piece of feedback is sent before the list opens and a second after the list has
 * loaded. The second must stay hidden until a hand-built drag (down, moves, up) is dispatched to
 * the refresh view. While waiting for it to appear, the test lays out the rows again on each poll.
 */
package com.up72.sandan.ui.my.feedback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A job resting on a replaced library: a pull reloads the feedback list. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackListRulesTest {

    @Test
    public void pullReloadsTheListFromTheBackend() throws Exception {
        SignedIn.start("13800000052", "下拉");
        send("第一条意见");
        FeesBackListActivity list = open("下拉");
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        SignedIn.until(() -> rows.getAdapter().getItemCount() > 0);
        // Sent while the list is already open, so only a reload can bring it in.
        send("第二条意见");
        SignedIn.settle();
        SignedIn.layout(rows);
        // Sending alone does not update a list that is already shown.
        assertFalse(SignedIn.texts(rows).contains("第二条意见"));

        View refresh = list.findViewById(R.id.refresh);
        // The refresh view is laid out first, so the touches fall inside it.
        SignedIn.layout(refresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        // Eight moves, from y 300 to 1700 in steps of 200, each stamped y milliseconds after the
        // down; from the down at y 100 that is a 1600-pixel drag.
        for (int y = 300; y <= 1700; y += 200) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        // Lifting at y 1700 ends the drag.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 1800, MotionEvent.ACTION_UP, 500, 1700, 0));
        // Rows are laid out on each poll, since the reload replaces them.
        SignedIn.until(() -> {
            SignedIn.layout(rows);
            return SignedIn.texts(rows).contains("第二条意见");
        });
        assertTrue(SignedIn.texts(rows).contains("第二条意见"));
    }

    /** The feedback list, from My. */
    private static FeesBackListActivity open(String nickname) throws Exception {
        MyFragment my = MyPageTest.openMy(nickname);
        return MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.reIdea));
    }

    private static void send(String text) {
        // Feedback is posted straight to the server, with the two fields before the text left
        // empty.
        Task.javaTest(UserService.class).optionSend("application/x-www-form-urlencoded", "", "", text).blockingFirst();
    }
}
