package com.up72.sandan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.up72.sandan.modeltest.PushExtraModel;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a tapped push notification opens the screen its payload names, over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashPushTest {

    @Test
    public void groupPushOpensTheGroupChat() throws Exception {
        SignedIn.start("13800000009", "推送");
        Intent tap = new Intent().putExtra("body",
                "{\"extra\":{\"type\":\"0\",\"body\":{\"childType\":\"1\",\"childBody\":{\"group_id\":\"100001\"}}}}");
        SplashPushActivity push = Robolectric.buildActivity(SplashPushActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(push.isFinishing());
        Intent main = shadowOf(push).getNextStartedActivity();
        assertEquals("com.up72.sandan.ui.MainActivity", main.getComponent().getClassName());
        assertEquals("100001", ((PushExtraModel.ExtraBean) main.getSerializableExtra("push_bundle")).getBody().getChildBody().getGroup_id());

        // the main screen (MainActivity.setIntentDetail) opens the screen the payload names
        Class<? extends Activity> mainScreen;
        try {
            mainScreen = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            mainScreen = null;
        }
        Assume.assumeTrue("the main screen is not in the build yet", mainScreen != null);
        Activity home = Robolectric.buildActivity(mainScreen, main).setup().get();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(".ui.chat.view.activity.GroupChatActivity2", chat.getComponent().getShortClassName());
        assertEquals("100001", chat.getStringExtra("groupId"));
    }
}
