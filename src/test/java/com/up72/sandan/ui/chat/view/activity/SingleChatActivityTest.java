package com.up72.sandan.ui.chat.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.up72.sandan.R;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.SplashActivity;
import com.up72.sandan.ui.chat.model.bean.ShareInfo;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Job: chat privately (opened by a link): the text goes through the IM, the answer shows and is read while open; a shared group's card opens the group by its words. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatActivityTest {

    @Test
    public void aTextReachesThePeerAndTheAnswerShows() throws Exception {
        // Bob signs up first; Alice becomes the signed-in user after him.
        String bob = SignedIn.start("13900000012", "Bob");
        String alice = SignedIn.signUp("13900000011", "Alice", true);
        // the deep link opens the chat over the main screen, which logs in to the IM
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sandan://app/chat/" + bob));
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // The first intent the splash started is kept to open the chat later, and the next one is
        // built as the main screen.
        Intent open = shadowOf(splash).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        // The chat is built only once Alice is logged in to the IM.
        SignedIn.until(() -> alice.equals(TIMManager.getInstance().getLoginUser()));
        SingleChatActivity activity = Robolectric.buildActivity(SingleChatActivity.class, open).setup().get();
        for (int i = 0; i < 5; i++) {
            SignedIn.until(() -> true);
        }

        ((EditText) activity.findViewById(R.id.edit_input)).setText("hello Bob");
        // The send button in the chat's input box.
        activity.findViewById(R.id.tv_input_send).performClick();
        // Waits until the conversation with Bob holds a last message.
        SignedIn.until(() -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, bob).getLastMsg() != null);
        TIMMessage sent = TIMManager.getInstance().getConversation(TIMConversationType.C2C, bob).getLastMsg();
        assertEquals(alice, sent.getSender());
        // The text element holds the message JSON, so contains finds the typed words inside it.
        assertTrue(((TIMTextElem) sent.getElement(0)).getText().contains("hello Bob"));

        // Bob's answer goes through the IM as a message built by the app's own helpers.
        ImServer.get().sendMessage(bob, TIMConversationType.C2C, alice,
                SingleChatUtil.uiShowMsg2TIMMessage(SingleChatUtil.buildTextMessage("hi Alice")));
        SignedIn.until(() -> {
            SignedIn.layout(activity.getWindow().getDecorView());
            return SignedIn.texts(activity.getWindow().getDecorView()).contains("hi Alice");
        });
        assertTrue(SignedIn.texts(activity.getWindow().getDecorView()).toString(),
                SignedIn.texts(activity.getWindow().getDecorView()).contains("hi Alice"));
        // An open chat marks arriving messages as read, so the unread count stays at 0.
        assertEquals("read while open", 0, TIMManager.getInstance().getConversation(TIMConversationType.C2C, bob).getUnreadMessageNum());

        ShareInfo group = new ShareInfo();
        group.setGroupId("100001");
        group.setGroupName("羽毛球群");
        // A member count of 1 is expected to show on the card as 1人已加入, the words tapped below.
        group.setMemberCount(1);
        group.setTeamInfo(new ArrayList<>());
        ImServer.get().sendMessage(bob, TIMConversationType.C2C, alice,
                SingleChatUtil.uiShowMsg2TIMMessage(SingleChatUtil.buildKuaKuaShareMessage(group)));
        View root = activity.getWindow().getDecorView();
        SignedIn.until(() -> {
            SignedIn.layout(root);
            return SignedIn.texts(root).contains("1人已加入");
        });
        tap(root, "1人已加入");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupChatActivity2.class.getName(), opened.getComponent().getClassName());
        // The group id is passed to the group chat through the groupId extra.
        assertEquals("100001", opened.getStringExtra("groupId"));
    }

    /** A finger's tap on the words where they show. */
    private static void tap(View root, String words) {
        // Layout first, so the view's location and size are known.
        SignedIn.layout(root);
        View v = SignedIn.view(root, words);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre of the words, for example a view at (0, 300) with width 200 and height 60
        // gives (100, 330).
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down, then up 50 ms later at the same point, which the views take as a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the main looper's queued work so the click handler has run before the test reads
        // the started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
