/*
 * Exercises a private chat opened by a deep link through Users.link. The chat helper types into
 * edit_input, taps send and waits until the IM conversation has a last message. last reads that
 * message from TIMManager under its current login. find and pop locate a bubble by its exact text
 * and click an action in the popup that a long press opens. The tests cover a message to admin
 * reaching the backend, delete and revoke from the popup, and a revoke in another conversation
 * leaving this chat untouched.
 */
package com.up72.sandan.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Private chat (opened by a link): a message to "admin" (named as the IM has it) goes through send_to_admin; a revoke (message/update) reaches the peer, a delete takes the message off the chat. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatActionsTest {

    /** The chat a link opens, with text sent from it. */
    private static Activity chat(String peer, String text) throws Exception {
        Activity activity = Users.link("chat/" + peer);
        // The chat screen is settled before typing, so its input is in place when the text is set.
        SignedIn.settle();
        ((EditText) activity.findViewById(R.id.edit_input)).setText(text);
        activity.findViewById(R.id.tv_input_send).performClick();
        // Sending counts as done only once the conversation with peer has a last message in the
        // IM, so callers can rely on it existing.
        SignedIn.until(() -> last(peer) != null);
        return activity;
    }

    private static TIMMessage last(String peer) {
        // The message is read from the conversation seen by whoever TIMManager is logged in as;
        // chat treats null as not sent yet.
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).getLastMsg();
    }

    @Test
    public void aMessageToAdminGoesThroughTheBackend() throws Exception {
        Users u = new Users();
        Activity chat = chat("admin", "help me");
        // Each entry the backend took in starts with the sender's uid and a colon, and exactly one
        // entry shows the text was handed over once.
        List<String> taken = backend.MsgApi.toAdmin();
        assertEquals(1, taken.size());
        assertTrue(taken.get(0), taken.get(0).startsWith(u.alice + ":") && taken.get(0).contains("help me"));
        assertEquals("三丹小管家", ((TextView) chat.findViewById(R.id.tv_single_title)).getText().toString());
    }

    @Test
    public void aDeletedMessageLeavesTheChatARevokedOneIsRevokedForThePeer() throws Exception {
        Users u = new Users();
        Activity activity = chat(u.bob, "bye");
        View root = activity.getWindow().getDecorView();
        // Delete is chosen from the popup, and settling plus a fresh layout let the chat drop the
        // bubble before the tree is searched for its text.
        pop(root, "bye", R.id.tv_msg_delete);
        SignedIn.settle();
        SignedIn.layout(root);
        assertTrue(SignedIn.texts(root).toString(), find(root, "bye") == null);

        ((EditText) activity.findViewById(R.id.edit_input)).setText("oops");
        activity.findViewById(R.id.tv_input_send).performClick();
        // The wait for seq 2 ensures the second message of this conversation, oops after bye, has
        // reached the IM before its bubble is long-pressed.
        SignedIn.until(() -> last(u.bob).getSeq() == 2);
        pop(root, "oops", R.id.tv_msg_revoke);
        SignedIn.until(() -> {
            SignedIn.layout(root);
            return String.join("", SignedIn.texts(root)).contains("撤回了一条消息");
        });
        assertTrue(SignedIn.texts(root).toString(), String.join("", SignedIn.texts(root)).contains("撤回了一条消息"));

        // Logging in as Bob's client switches TIMManager to Bob, so last(u.alice) then reads Bob's
        // side of the conversation, whose last message must be marked revoked.
        Users.client(u.bob);
        assertEquals(TIMMessageStatus.HasRevoked, last(u.alice).status());
    }

    @Test
    public void aMessageRevokedInAnotherChatLeavesThisOne() throws Exception {
        Users u = new Users();
        Activity activity = chat(u.bob, "hi");
        View root = activity.getWindow().getDecorView();
        // Waiting for seq 1 puts the chat's own first message in place, so the admin message
        // below, which also gets seq 1, checks that a revoke is matched by conversation and not by
        // seq alone.
        SignedIn.until(() -> last(u.bob).getSeq() == 1);
        // the helper writes to me and revokes it: seq 1 of another chat
        assertEquals(0, ImServer.get().sendMessage("admin", TIMConversationType.C2C, u.alice,
                SingleChatUtil.uiShowMsg2TIMMessage(SingleChatUtil.buildTextMessage("在吗"))));
        assertTrue(ImServer.get().revokeMessage("admin", TIMConversationType.C2C, u.alice, 1));

        SignedIn.settle();
        SignedIn.layout(root);
        // hi must still show and no revoke notice may appear, because the revoke belongs to the
        // admin conversation.
        assertTrue(SignedIn.texts(root).toString(), find(root, "hi") != null
                && !String.join("", SignedIn.texts(root)).contains("撤回了一条消息"));
    }

    /** Long-presses the message showing text and taps the action of its popup. */
    private static void pop(View root, String text, int action) throws Exception {
        SignedIn.until(() -> {
            SignedIn.layout(root);
            return find(root, text) != null;
        });
        View bubble = find(root, text);
        // The text view itself may not take long presses, so the walk climbs to the nearest
        // long-clickable ancestor, which is the view that opens the popup.
        while (!bubble.isLongClickable()) {
            bubble = (View) bubble.getParent();
        }
        bubble.performLongClick();
        // The popup is taken from the application's shadow as the latest PopupWindow shown, and
        // the requested action inside it is clicked.
        shadowOf(UP72Application.up72Application).getLatestPopupWindow().getContentView().findViewById(action).performClick();
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text; partial
     * matches do not count, and null means no view matched.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
