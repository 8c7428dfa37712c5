/*
 * A Robolectric test of the interest-label editor reached from My's profile screen. open() taps
 * the labels row and builds the recorded intent into a live ActMineLabel through its controller.
 * firstGroup() waits until a SubLabelFragment has laid out label views, then returns a group. The
 * test picks the first label and saves. It tears the first screen down, reopens the editor and
 * expects its chosen-labels box to hold only that label.
 */
package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.up72.sandan.R;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: from My, edit my interest labels; saved through POST /api/v1/tag/interest/me/update and shown again. */
@RunWith(RobolectricTestRunner.class)
public class MineLabelTest {

    /** My's profile editing, then its labels row. */
    private static ActivityController<ActMineLabel> open(MyFragment my) throws Exception {
        UserInfoActivity info = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.tvName));
        info.findViewById(R.id.reSdLabel).performClick();
        // The tap only records the intent; the activity is built and brought up from it here, and
        // the controller is returned so the caller can later tear the screen down.
        return Robolectric.buildActivity(ActMineLabel.class, shadowOf(info).getNextStartedActivity()).setup();
    }

    private static ViewGroup firstGroup(ActMineLabel label) throws Exception {
        // Labels load asynchronously, so the wait requires a fragment with a view whose group
        // already has children.
        SignedIn.until(() -> label.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SubLabelFragment && f.getView() != null
                        && ((ViewGroup) f.getView().findViewById(R.id.sub_box_layout)).getChildCount() > 0));
        for (Fragment f : label.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubLabelFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.sub_box_layout);
            }
        }
        // Reached only when no SubLabelFragment has a view.
        throw new AssertionError("no label group shown");
    }

    @Test
    public void chosenLabelIsSavedAndShownAgain() throws Exception {
        SignedIn.start("13800000071", "标签");
        MyFragment my = MyPageTest.openMy("标签");
        ActivityController<ActMineLabel> screen = open(my);
        ActMineLabel label = screen.get();
        assertEquals("保存", ((TextView) label.findViewById(R.id.tvFinish)).getText().toString());
        TextView first = (TextView) firstGroup(label).getChildAt(0);
        // The first label of the first group is expected to be 手游.
        assertEquals("手游", first.getText().toString());
        first.performClick();
        SignedIn.settle();
        label.findViewById(R.id.tvFinish).performClick();
        SignedIn.until(label::isFinishing);
        assertEquals(true, label.isFinishing());
        // The first screen is paused, stopped and destroyed, and the looper runs two seconds on,
        // so work from the teardown ends before the editor is opened again.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ActMineLabel again = open(my).get();
        ViewGroup mine = again.findViewById(R.id.label_boxLayout);
        SignedIn.until(() -> mine.getChildCount() > 0);
        // The reopened editor must show exactly the one saved label.
        assertEquals(Collections.singletonList("手游"), SignedIn.texts(mine));
    }
}
