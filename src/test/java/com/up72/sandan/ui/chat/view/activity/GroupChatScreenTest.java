package com.up72.sandan.ui.chat.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.ui.chat.model.ImConstant;
import com.up72.sandan.ui.chat.model.bean.ShareInfo;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.view.widget.MediaItemView;
import com.up72.sandan.ui.chat.viewmodel.MsgViewModel;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.makeplay.MakeGroupTest;
import com.up72.sandan.utils.UrlUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Jobs in the group chat screen, with a second member in the IM: send a photo (3), view it full
 * screen and enlarge a text (7), open a shared post (8).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatScreenTest {
    private String bob;
    private String groupId;
    private GroupChatActivity2 chat;

    @Before
    public void openChat() throws Exception {
        ImServer.get().reset();
        bob = SignedIn.start("13800000041", "Bob");
        groupId = String.valueOf(MakeGroupTest.create("读书会", "1", "3").getData().getGroup_id());
        String me = SignedIn.signUp("13800000042", "Ann", true);
        TIMManager.getInstance().login(me, GenerateTestUserSig.genTestUserSig(me), null);
        // what the main screen starts once signed in: Room and the IM message listener
        new MsgViewModel().initMessage();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteManager.getInstance().toChat(from, groupId, 2, "0", "", false);
        chat = Robolectric.buildActivity(GroupChatActivity2.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // the chat joins the group: the IM's join tip reaches me
        SignedIn.until(() -> TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId).getLastMsg() != null);
    }

    @Test
    public void aPostBobSharesOpensItsDetails() throws Exception {
        ShareInfo post = new ShareInfo();
        post.setDynamicId("7");
        post.setUid(bob);
        post.setNickName("Bob");
        post.setContent("读书笔记");
        bobSends(GroupChatUtil.buildDynamicShareMessage(post));
        View card = bubbleOf("读书笔记");

        card.findViewById(R.id.content_group).performClick();

        Intent details = shadowOf(chat).getNextStartedActivity();
        assertEquals("com.up72.sandan.ui.act.ActH5DetailsActivity", details.getComponent().getClassName());
        assertEquals("7", details.getStringExtra("id"));
        assertEquals(bob, details.getStringExtra("dyuid"));
    }

    @Test
    public void aDoubleTappedTextOpensEnlarged() throws Exception {
        bobSends(GroupChatUtil.buildTextMessage("今晚八点开读"));
        View bubble = bubbleOf("今晚八点开读");

        bubble.findViewById(R.id.content_group).performClick();
        bubble.findViewById(R.id.content_group).performClick();

        Intent enlarged = shadowOf(chat).getNextStartedActivity();
        Activity big = Robolectric.buildActivity(EnlargeTextActivity.class, enlarged).setup().get();
        assertTrue(SignedIn.texts(big.getWindow().getDecorView()).contains("今晚八点开读"));
    }

    @Test
    public void aPhotoIsUploadedThenSentAndOpensFullScreen() throws Exception {
        shadowOf(UP72Application.up72Application).grantPermissions(ImConstant.INSTANCE.getCAMERA_PERMISSIONS());
        chat.findViewById(R.id.bottom_chat_box).findViewById(R.id.iv_take_photo).performClick();
        assertEquals(JCameraActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        File shot = new File(chat.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // what the camera screen hands back when the shutter is pressed
        JCameraActivity.mCallBack.onSuccess(shot.getPath());

        RecyclerView list = chat.findViewById(R.id.recycler_group_msg);
        SignedIn.until(() -> {
            SignedIn.layout(list);
            return !ImServer.get().history(TIMConversationType.Group, groupId, 0, 1).isEmpty();
        });
        String sent = ((TIMTextElem) ImServer.get().history(TIMConversationType.Group, groupId, 0, 1).get(0).getElement(0)).getText();
        String url = new Gson().fromJson(sent, UiShowMsg.class).getMsg().getMsgBody().getMsgContent().getImageList().get(0).getUrl();
        assertEquals(shot.length(), new OkHttpClient().newCall(new Request.Builder().url(UrlUtils.getFullUrl(url)).build())
                .execute().body().bytes().length);

        SignedIn.layout(list);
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
        Robolectric.buildActivity(BrowseMediaActivity.class, browse).setup();
    }

    /** Bob's message as the app writes it into the IM (the bubble's JSON, with his team). */
    private void bobSends(GroupMessage message) {
        UiShowMsg show = message.getUiShowMsg();
        show.setTeam(new UiShowMsg.TeamBean("0"));
        TIMTextElem elem = new TIMTextElem();
        elem.setText(new Gson().toJson(show));
        TIMMessage m = new TIMMessage();
        m.addElement(elem);
        assertEquals(0, ImServer.get().sendMessage(bob, TIMConversationType.Group, groupId, m));
    }

    /** The row of the chat list that shows the text, once it arrived. */
    private View bubbleOf(String text) throws Exception {
        RecyclerView list = chat.findViewById(R.id.recycler_group_msg);
        View[] row = new View[1];
        SignedIn.until(() -> {
            // layout_group_chat stacks every view the chat looks up, more than a screen: the list alone
            SignedIn.layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (SignedIn.texts(list.getChildAt(i)).toString().contains(text)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        assertTrue(SignedIn.texts(list).toString(), row[0] != null);
        return row[0];
    }
}
