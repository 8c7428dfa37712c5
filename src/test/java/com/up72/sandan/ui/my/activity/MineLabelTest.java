package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.up72.sandan.R;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.ui.home.SignedIn;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job: edit my interest labels; saved through POST /api/v1/tag/interest/me/update and shown again. */
@RunWith(RobolectricTestRunner.class)
public class MineLabelTest {

    private static ActivityController<ActMineLabel> open() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouteManager.getInstance().toActLabel(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(ActMineLabel.class, next).setup();
    }

    private static ViewGroup firstGroup(ActMineLabel label) throws Exception {
        SignedIn.until(() -> label.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SubLabelFragment && f.getView() != null
                        && ((ViewGroup) f.getView().findViewById(R.id.sub_box_layout)).getChildCount() > 0));
        for (Fragment f : label.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubLabelFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.sub_box_layout);
            }
        }
        throw new AssertionError("no label group shown");
    }

    @Test
    public void chosenLabelIsSavedAndShownAgain() throws Exception {
        SignedIn.start("13800000071", "标签");
        android.app.Application app = RuntimeEnvironment.getApplication();
        // the base screen injects through ARouter, which needs a version name
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        ActivityController<ActMineLabel> screen = open();
        ActMineLabel label = screen.get();
        TextView first = (TextView) firstGroup(label).getChildAt(0);
        assertEquals("手游", first.getText().toString());
        first.performClick();
        SignedIn.until(() -> false);
        label.findViewById(R.id.tvFinish).performClick();
        SignedIn.until(label::isFinishing);
        assertEquals(true, label.isFinishing());
        screen.pause().stop().destroy();

        ActMineLabel again = open().get();
        ViewGroup mine = again.findViewById(R.id.label_boxLayout);
        SignedIn.until(() -> mine.getChildCount() > 0);
        assertEquals(Collections.singletonList("手游"), SignedIn.texts(mine));
    }
}
