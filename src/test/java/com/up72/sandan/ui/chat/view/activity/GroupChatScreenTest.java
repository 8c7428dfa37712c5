/*
 * Robolectric tests that drive the group chat screen against the in-process IM server (ImServer)
 * and the app's backend. Setup resets the IM, clears stored group messages, has Bob create a group
 * and post a welcome, then signs up a second user, launches the main screen, opens the chat from
 * Home's row and waits for the join tip. The tests then act on the laid-out view tree and check
 * either what the list shows or what the IM holds, polling with SignedIn.until because delivery
 * does not happen at once. Group messages travel as a TIMTextElem whose text is the bubble's
 * UiShowMsg as Gson JSON, which is how bobSends writes them and lastText reads them back.
 */
package com.up72.sandan.ui.chat.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.chat.model.ImConstant;
import com.up72.sandan.ui.chat.model.bean.ShareInfo;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.manager.GroupDbManager;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.view.ChatVideoView;
import com.up72.sandan.ui.chat.view.widget.MediaItemView;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.makeplay.MakeGroupTest;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.UrlUtils;

import me.panpf.sketch.SketchImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Jobs in the group chat screen, opened from the launcher and Home's group row, with a second
 * member in the IM: the messages in the list under the title with the creator's name, send, the
 * long-press menu (copy, delete, revoke), send a photo, view it full screen and enlarge a text,
 * open a shared post, play a video in the floating player.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatScreenTest {
    /**
     * Bob's IM user id from SignedIn.start; it is the sender in bobSends and the expected author
     * id of a shared post.
     */
    private String bob;
    /**
     * The backend's group id as a string, also used as the IM group conversation id.
     */
    private String groupId;
    private ActivityController<MainActivity> main;
    private GroupChatActivity2 chat;
    private View root;

    @Before
    public void openChat() throws Exception {
        ImServer.get().reset();
        // group ids start again with each backend start; Room's file outlives the test
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> GroupDbManager.INSTANCE.deleteAllGroupMsg()).get();
        bob = SignedIn.start("13800000041", "Bob");
        // Bob is the signed-in user at this point, so he creates the group, which is why his name
        // is expected on his message as the creator's.
        groupId = String.valueOf(MakeGroupTest.create("读书会", "1", "3").getData().getGroup_id());
        // The welcome is in the IM before the second user exists, so it reaches her as history
        // when the chat opens.
        bobSends(GroupChatUtil.buildTextMessage("欢迎新人"));
        SignedIn.signUp("13800000042", "Ann", true);
        main = launch();
        chat = open(main.get(), "读书会");
        root = chat.getWindow().getDecorView();
        // the chat joins the group: the IM's join tip reaches me
        SignedIn.until(() -> TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId).getLastMsg() != null);
    }

    @After
    public void closeMain() {
        // Home's lists would otherwise still take the app's events in the next test
        main.pause().stop().destroy();
    }

    /** SignedIn.launch, once the app has logged in to the IM (what it starts first set aside). */
    public static ActivityController<MainActivity> launch() throws Exception {
        // a cold start: no IM login is left from the previous test; the app logs in itself
        TIMManager.getInstance().logout(null);
        // The app's own launch; the next step waits for the app to finish its IM login.
        ActivityController<MainActivity> main = SignedIn.launch();
        SignedIn.until(() -> !TIMManager.getInstance().getLoginUser().isEmpty());
        // getNextStartedActivity removes each intent the app started while launching, so this loop
        // empties the queue and open later sees only the chat's intent.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            continue;
        }
        return main;
    }

    /** Home's row of the group named name tapped: its chat, once it shows the title. */
    public static GroupChatActivity2 open(MainActivity main, String name) throws Exception {
        tap(main.getWindow().getDecorView(), name);
        // Waits until the tap has started an activity, without taking the intent off the queue.
        SignedIn.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The started intent is taken from the queue and built into the chat screen, then taken
        // through create, start and resume by setup.
        GroupChatActivity2 chat = Robolectric.buildActivity(GroupChatActivity2.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // startsWith rather than equals, so a title with more after the group's name still passes.
        SignedIn.until(() -> ((TextView) chat.findViewById(R.id.tv_group_title)).getText().toString().startsWith(name));
        return chat;
    }

    @Test
    public void theMessagesShowUnderTheTitleAndATextIsSent() throws Exception {
        // Also waits until the welcome has arrived and the screen has been laid out.
        View row = bubbleOf("欢迎新人");
        RecyclerView list = chat.findViewById(R.id.recycler_group_msg);
        SignedIn.layout(root);
        // The list must be taller than 1000 pixels for the message to fill the screen.
        assertTrue("the list fills the screen: " + list.getHeight(), list.getHeight() > 1000);
        assertTrue("the title is above the list", top(chat.findViewById(R.id.tv_group_title)) < top(list));
        // The row's top falls inside the list's vertical span, so the message shows inside the
        // list.
        assertTrue(top(row) >= top(list) && top(row) < top(list) + list.getHeight());
        // texts holds one entry for each view, so contains matches a whole shown text, not part of
        // one.
        assertTrue(SignedIn.texts(root).toString(), !SignedIn.texts(root).contains("支持"));
        // the creator's name stands on his message
        assertTrue(SignedIn.texts(bubbleOf("Bob")).contains("欢迎新人"));

        ((EditText) chat.findViewById(R.id.edit_input)).setText("大家好");
        // The send button is looked up only inside the bottom input box.
        tap(chat.findViewById(R.id.bottom_chat_box), "发送");

        // The IM's last message is the bubble JSON, so contains finds the typed words inside it.
        SignedIn.until(() -> lastText().contains("大家好"));
        assertTrue(lastText().contains("大家好"));
        // The sent text must also show as a row in the list.
        bubbleOf("大家好");
    }

    @Test
    public void bobsMessageIsCopiedThenDeletedFromTheMenu() throws Exception {
        // Long-pressing Bob's welcome opens the popup menu.
        View menu = menuOf("欢迎新人");
        // tapTarget gives null when no shown view carries the words, so the menu offers no revoke
        // for another user's message.
        assertTrue("no revoke of another's message", tapTarget(menu, "撤回") == null);
        tapTarget(menu, "复制").performClick();
        ClipboardManager clip = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("欢迎新人", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // A fresh long-press opens the menu again for the delete entry.
        tapTarget(menuOf("欢迎新人"), "删除").performClick();
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Each poll lays the screen out again and collects the list's texts afresh, because the
        // rows change only after the delete has gone through.
        SignedIn.until(() -> {
            SignedIn.layout(root);
            shown.clear();
            shown.addAll(SignedIn.texts(chat.findViewById(R.id.recycler_group_msg)));
            return shown.contains("你加入此群") && !shown.contains("欢迎新人");
        });
        // The texts last collected are printed if the check fails.
        assertTrue(shown.toString(), shown.contains("你加入此群") && !shown.contains("欢迎新人"));
    }

    @Test
    public void myMessageIsRevokedFromTheMenuForEveryone() throws Exception {
        ((EditText) chat.findViewById(R.id.edit_input)).setText("说错了");
        tap(chat.findViewById(R.id.bottom_chat_box), "发送");
        // Waits until the IM holds the new text as the group's last message.
        SignedIn.until(() -> lastText().contains("说错了"));

        tapTarget(menuOf("说错了"), "撤回").performClick();

        // history with 0 and 1 returns the newest message, the same one lastText reads, and its
        // status must turn to revoked in the IM.
        SignedIn.until(() -> ImServer.get().history(TIMConversationType.Group, groupId, 0, 1).get(0).status()
                == com.tencent.imsdk.TIMMessageStatus.HasRevoked);
        View tip = bubbleOf("你撤回了一条消息");
        // A tip row shows exactly one text and no sender name.
        assertEquals("a tip row shows its words alone", java.util.Collections.singletonList("你撤回了一条消息"), SignedIn.texts(tip));
        // The tip row hides the sender's avatar.
        assertEquals(View.GONE, tip.findViewById(R.id.iv_user_icon).getVisibility());
    }

    @Test
    public void aMessageRevokedInAnotherGroupLeavesThisChat() throws Exception {
        // The welcome must show before the revoke elsewhere, or its staying in the list would
        // prove nothing.
        bubbleOf("欢迎新人");
        long seq = 0;
        // Looks through up to 20 messages of the group's history; if several match, the last match
        // found gives the seq.
        for (TIMMessage m : ImServer.get().history(TIMConversationType.Group, groupId, 0, 20)) {
            if (m.getElement(0) instanceof TIMTextElem && ((TIMTextElem) m.getElement(0)).getText().contains("欢迎新人")) {
                seq = m.getSeq();
            }
        }
        // another group of Bob's and mine, whose message of the same seq Bob revokes
        String other = "9" + groupId;
        // Bob creates the second group with the signed-in user as its member.
        ImServer.get().createGroup(other, bob, java.util.Collections.singletonList(TIMManager.getInstance().getLoginUser()));
        // As many texts as the welcome's seq, so the other group's messages run up to the same seq
        // number, for example three messages when seq is 3.
        for (long i = 1; i <= seq; i++) {
            GroupMessage text = GroupChatUtil.buildTextMessage("别的群" + i);
            // Team set the same way as in bobSends.
            text.getUiShowMsg().setTeam(new UiShowMsg.TeamBean("0"));
            TIMTextElem elem = new TIMTextElem();
            elem.setText(new Gson().toJson(text.getUiShowMsg()));
            TIMMessage m = new TIMMessage();
            m.addElement(elem);
            // sendMessage returns 0 when the IM accepts the message.
            assertEquals(0, ImServer.get().sendMessage(bob, TIMConversationType.Group, other, m));
        }
        SignedIn.settle();

        // The revoke in the other group must succeed before the check below means anything.
        assertTrue(ImServer.get().revokeMessage(bob, TIMConversationType.Group, other, seq));

        SignedIn.settle();
        SignedIn.layout(root);
        java.util.List<String> shown = SignedIn.texts(chat.findViewById(R.id.recycler_group_msg));
        // The welcome stays in this chat and no revoke tip appears in any of the list's texts.
        assertTrue(shown.toString(), shown.contains("欢迎新人") && !String.join("", shown).contains("撤回了一条消息"));
    }

    @Test
    public void aPostBobSharesOpensItsDetails() throws Exception {
        ShareInfo post = new ShareInfo();
        post.setDynamicId("7");
        // Bob's id is expected back as the dyuid extra of the details intent.
        post.setUid(bob);
        post.setNickName("Bob");
        post.setContent("读书笔记");
        bobSends(GroupChatUtil.buildDynamicShareMessage(post));
        View card = bubbleOf("读书笔记");

        // Tapping the share card opens the post's details screen.
        card.findViewById(R.id.content_group).performClick();

        Intent details = shadowOf(chat).getNextStartedActivity();
        // Compared by class name.
        assertEquals("com.up72.sandan.ui.act.ActH5DetailsActivity", details.getComponent().getClassName());
        assertEquals("7", details.getStringExtra("id"));
        assertEquals(bob, details.getStringExtra("dyuid"));
    }

    @Test
    public void aDoubleTappedTextOpensEnlarged() throws Exception {
        bobSends(GroupChatUtil.buildTextMessage("今晚八点开读"));
        View bubble = bubbleOf("今晚八点开读");

        // Two clicks in a row count as the double tap that opens the enlarged text.
        bubble.findViewById(R.id.content_group).performClick();
        bubble.findViewById(R.id.content_group).performClick();

        Intent enlarged = shadowOf(chat).getNextStartedActivity();
        // The enlarge screen is built from the intent the chat started, to check the text it
        // shows.
        Activity big = Robolectric.buildActivity(EnlargeTextActivity.class, enlarged).setup().get();
        assertTrue(SignedIn.texts(big.getWindow().getDecorView()).contains("今晚八点开读"));
    }

    @Test
    public void aPhotoIsUploadedThenSentAndOpensFullScreen() throws Exception {
        // With the camera permissions granted, the photo button starts the camera screen directly.
        shadowOf(UP72Application.up72Application).grantPermissions(ImConstant.INSTANCE.getCAMERA_PERMISSIONS());
        chat.findViewById(R.id.bottom_chat_box).findViewById(R.id.iv_take_photo).performClick();
        assertEquals(JCameraActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        // A 64 by 48 JPEG is written to the cache, and its size is checked both after upload and
        // on the full-screen view.
        File shot = new File(chat.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // what the camera screen hands back when the shutter is pressed
        JCameraActivity.mCallBack.onSuccess(shot.getPath());

        RecyclerView list = chat.findViewById(R.id.recycler_group_msg);
        // The photo message's JSON carries an imageList field, so its arrival as the IM's last
        // message ends the wait.
        SignedIn.until(() -> {
            SignedIn.layout(root);
            return lastText().contains("imageList");
        });
        // The first image's URL is read from the parsed bubble JSON.
        String url = new Gson().fromJson(lastText(), UiShowMsg.class).getMsg().getMsgBody().getMsgContent().getImageList().get(0).getUrl();
        // The file downloaded from the full URL must have exactly the taken photo's length, which
        // shows the upload stored the same bytes.
        assertEquals(shot.length(), new OkHttpClient().newCall(new Request.Builder().url(UrlUtils.getFullUrl(url)).build())
                .execute().body().bytes().length);

        SignedIn.layout(root);
        // Counts media rows while clicking each one; exactly one must be present, so the click
        // below opens the photo's screen.
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View media = list.getChildAt(i).findViewById(R.id.content_group);
            if (media instanceof MediaItemView) {
                shown++;
                media.performClick();
            }
        }
        assertEquals(1, shown);
        Intent browse = shadowOf(chat).getNextStartedActivity();
        assertEquals(BrowseMediaActivity.class.getName(), browse.getComponent().getClassName());
        Activity browser = Robolectric.buildActivity(BrowseMediaActivity.class, browse).setup().get();
        SketchImageView photo = browser.findViewById(R.id.browse_photo_view);
        // Each poll lays out the full-screen view again until the photo has loaded.
        SignedIn.until(() -> {
            SignedIn.layout(browser.getWindow().getDecorView());
            return photo != null && photo.getDrawable() != null;
        });
        // the photo shown full screen is the one taken
        assertEquals(64, photo.getDrawable().getIntrinsicWidth());
        assertEquals(48, photo.getDrawable().getIntrinsicHeight());
    }

    @Test
    public void aTappedVideoPlaysInsideTheScreenUntilClosed() throws Exception {
        // Bob's app uploads the video's first frame
        java.io.ByteArrayOutputStream frame = new java.io.ByteArrayOutputStream();
        // A 64 by 48 frame compressed to JPEG in memory.
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, frame);
        String snapshot = OSSUtils.getFullUrl("chat/group/0/clip.jpg");
        // The frame is put at the storage URL that the message then gives as its snapshot.
        new OkHttpClient().newCall(new Request.Builder().url(snapshot)
                .put(okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), frame.toByteArray())).build()).execute().close();
        // A text message is turned into a video by setting the type both on the bubble and in its
        // message body.
        GroupMessage video = GroupChatUtil.buildTextMessage("");
        video.getUiShowMsg().setMsgType("TIMVideoElem");
        video.getUiShowMsg().getMsg().getMsgBody().setMsgType("TIMVideoElem");
        // The video URL is a relative storage path, while the snapshot is a full URL.
        video.getUiShowMsg().getMsg().getMsgBody().getMsgContent().setVideoUrl("chat/group/3/clip.mp4");
        video.getUiShowMsg().getMsg().getMsgBody().getMsgContent().setSnapshotUrl(snapshot);
        bobSends(video);
        RecyclerView list = chat.findViewById(R.id.recycler_group_msg);
        // A one-element array so that the lambda can store the row it finds.
        View[] bubble = new View[1];
        SignedIn.until(() -> {
            SignedIn.layout(root);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.content_group) instanceof MediaItemView) {
                    bubble[0] = list.getChildAt(i).findViewById(R.id.content_group);
                }
            }
            return bubble[0] != null;
        });

        bubble[0].performClick();
        // the frame shows blurred behind the player (Blurry tags its layer)
        SignedIn.until(() -> root.findViewWithTag("Blurry") != null);
        SignedIn.layout(root);
        ChatVideoView floating = chat.findViewById(R.id.chat_video_view);
        View player = chat.findViewById(R.id.pv_chat_video);
        // The floating player must be visible and set to play as soon as it is ready.
        assertTrue(floating.isShown() && floating.getPlayer().getPlayWhenReady());
        // The player must have a height and lie between 0 and 1920 pixels, the bound the message
        // calls the screen.
        assertTrue("the player lies within the screen: " + top(player) + " + " + player.getHeight(),
                player.getHeight() > 0 && top(player) >= 0 && top(player) + player.getHeight() <= 1920);
        // The list keeps more than 1000 pixels of height while the player is open.
        assertTrue("the list keeps the rest: " + list.getHeight(), list.getHeight() > 1000);

        chat.findViewById(R.id.iv_video_close).performClick();
        // Closing hides the floating player.
        SignedIn.until(() -> floating.getVisibility() == View.GONE);
        SignedIn.layout(root);
        assertEquals(View.GONE, floating.getVisibility());
        assertTrue(chat.findViewById(R.id.tv_group_title).isShown());
        // After closing, the title shows above the list again.
        assertTrue(top(list) > top(chat.findViewById(R.id.tv_group_title)));
    }

    /** Bob's message as the app writes it into the IM (the bubble's JSON, with his team). */
    private void bobSends(GroupMessage message) {
        UiShowMsg show = message.getUiShowMsg();
        // Team set before serialising, as part of the bubble JSON.
        show.setTeam(new UiShowMsg.TeamBean("0"));
        TIMTextElem elem = new TIMTextElem();
        elem.setText(new Gson().toJson(show));
        TIMMessage m = new TIMMessage();
        m.addElement(elem);
        // Sent as Bob directly through the IM server; 0 means the IM accepted it.
        assertEquals(0, ImServer.get().sendMessage(bob, TIMConversationType.Group, groupId, m));
    }

    /** The text of the group's last message in the IM. */
    private String lastText() {
        java.util.List<TIMMessage> last = ImServer.get().history(TIMConversationType.Group, groupId, 0, 1);
        // Gives an empty string when the group has no messages or the newest message's first
        // element is not text.
        return last.isEmpty() || !(last.get(0).getElement(0) instanceof TIMTextElem) ? "" : ((TIMTextElem) last.get(0).getElement(0)).getText();
    }

    /** The row of the chat list that shows the text, once it arrived, with the screen laid out. */
    private View bubbleOf(String text) throws Exception {
        RecyclerView list = chat.findViewById(R.id.recycler_group_msg);
        View[] row = new View[1];
        SignedIn.until(() -> {
            SignedIn.layout(root);
            // Checks every row on screen; if several show the text, the last one is kept.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (SignedIn.texts(list.getChildAt(i)).contains(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        // The screen's texts are printed if the row never showed.
        assertTrue(SignedIn.texts(root).toString(), row[0] != null);
        return row[0];
    }

    /** The long-press menu of the message showing text. */
    private View menuOf(String text) throws Exception {
        // The long-press goes to the bubble's content view, which carries the menu.
        View bubble = bubbleOf(text).findViewById(R.id.content_group);
        bubble.performLongClick();
        // The menu opens as a popup window, so its content is read from the latest popup window.
        return shadowOf(UP72Application.up72Application).getLatestPopupWindow().getContentView();
    }

    /** The shown view under root with the text (its nearest clickable parent), or null. */
    private static View tapTarget(View root, String text) {
        View v = SignedIn.view(root, text);
        // Climbs from the view with the text up to its nearest clickable parent; gives null when
        // there is no such view or no clickable parent.
        while (v != null && !v.isClickable()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the view under root showing the text, once it shows on the laid-out screen. */
    public static void tap(View root, String text) throws Exception {
        SignedIn.until(() -> {
            // The whole window is laid out each time, since the text may be in a view that has not
            // been measured yet.
            SignedIn.layout(root.getRootView());
            return tapTarget(root, text) != null;
        });
        SignedIn.layout(root.getRootView());
        assertTrue(SignedIn.texts(root).toString(), tapTarget(root, text) != null);
        // The lookup is done again because the layout above may have replaced the views.
        tapTarget(root, text).performClick();
        SignedIn.until(() -> true);
    }

    /** The view's top on the screen. */
    static int top(View v) {
        int y = 0;
        // Adds each view's offset inside its parent, up to but not including the root; for example
        // a row at 40 inside a list at 200 inside a frame at 0 gives 240.
        for (View p = v; p != null && p != p.getRootView(); p = (View) p.getParent()) {
            y += p.getTop();
        }
        return y;
    }
}
