/*
 * Checks the two ways a push reaches the user. A tapped notification's payload is a JSON string in
 * the "body" extra. The push splash screen finishes and forwards the payload to the main screen as
 * a PushExtraModel.ExtraBean under push_bundle. The main screen then starts the screen the payload
 * names. An in-app custom message handed to the handler the main screen registered must show its
 * text as one toast.
 */
package com.up72.sandan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.up72.sandan.modeltest.PushExtraModel;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs: a tapped push notification opens the screen its payload names, over the main screen; an in-app push shows its toast. */
@RunWith(RobolectricTestRunner.class)
public class SplashPushTest {

    @Test
    public void groupPushOpensTheGroupChat() throws Exception {
        SignedIn.start("13800000009", "推送");
        Intent tap = new Intent().putExtra("body",
                "{\"extra\":{\"type\":\"0\",\"body\":{\"childType\":\"1\",\"childBody\":{\"group_id\":\"100001\"}}}}");
        SplashPushActivity push = Robolectric.buildActivity(SplashPushActivity.class, tap).setup().get();
        // Idling the main looper runs the posted work that starts the main screen and finishes the
        // splash.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(push.isFinishing());
        // The forwarded intent is read from the push screen's own started-activity queue.
        Intent main = shadowOf(push).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("100001", ((PushExtraModel.ExtraBean) main.getSerializableExtra("push_bundle")).getBody().getChildBody().getGroup_id());

        // the main screen (MainActivity.setIntentDetail) opens the screen the payload names
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(".ui.chat.view.activity.GroupChatActivity2", chat.getComponent().getShortClassName());
        assertEquals("100001", chat.getStringExtra("groupId"));
    }

    @Test
    public void anInAppPushShowsItsToastOnce() throws Exception {
        SignedIn.start("13800000010", "推送");
        MainActivity main = SignedIn.launch().get();
        // Idling lets the main screen's setup finish, including setting the push agent's message
        // handler, before a message is delivered to it.
        shadowOf(Looper.getMainLooper()).idle();

        // the push service hands a custom message to the handler the main screen set
        UMessage msg = new UMessage();
        msg.display_type = UMessage.DISPLAY_TYPE_CUSTOM;
        // The mes extra carries its own JSON string; its inner mes field is the text expected in
        // the toast.
        msg.extra.put("mes", "{\"groupId\":\"100001\",\"mes\":\"群里有新消息\"}");
        // Counting toasts before and after proves exactly one was added, not merely that the
        // latest one matches.
        int before = ShadowToast.shownToastCount();
        PushAgent.getInstance(main).getMessageHandler().handleMessage(main, msg);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("群里有新消息", ShadowToast.getTextOfLatestToast());
        assertEquals("shown once", 1, ShadowToast.shownToastCount() - before);
    }
}
