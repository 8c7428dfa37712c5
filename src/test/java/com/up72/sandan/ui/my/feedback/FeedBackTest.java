package com.up72.sandan.ui.my.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.ui.home.SignedIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: send feedback from the list's button and find it in the list. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackTest {

    @Test
    public void sendsFeedbackAndFindsItInTheList() throws Exception {
        SignedIn.start("13800000031", "反馈人");
        UserManagerV2.getInstance().save(MyPageTest.me());
        FeesBackListActivity list = Robolectric.buildActivity(FeesBackListActivity.class).setup().get();
        list.findViewById(R.id.reToFeedBack).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("FeedBackActivity"));

        FeedBackActivity send = Robolectric.buildActivity(FeedBackActivity.class, next).setup().get();
        send.findViewById(R.id.tvSave).performClick();
        assertEquals("请输入反馈意见~", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.etContext)).setText("聊天页偶尔闪退");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        send.findViewById(R.id.tvSave).performClick();
        SignedIn.until(send::isFinishing);
        assertTrue(send.isFinishing());

        FeesBackListActivity again = Robolectric.buildActivity(FeesBackListActivity.class).setup().get();
        RecyclerView rows = again.findViewById(R.id.recyclerView);
        SignedIn.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        SignedIn.layout(rows);
        assertTrue(SignedIn.texts(rows).contains("聊天页偶尔闪退"));
    }
}
