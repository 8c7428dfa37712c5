package com.up72.sandan.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.ui.group.GroupNumberActivity;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.makeplay.MakeGroupTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Jobs from the group settings screen: the owner manages members (13), edits the group's name and
 * intro (12) and invites to another of the user's groups (14).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingScreensTest {
    private String groupId;
    private String annUid;

    @Before
    public void group() throws Exception {
        ImServer.get().reset();
        SignedIn.start("13800000031", "Ann");
        String ann = cookie();
        annUid = PrefsUtils.read(UP72Application.up72Application, "uid", "");
        SignedIn.signUp("13800000032", "Cid", true);
        String cid = cookie();
        SignedIn.signUp("13800000033", "Bob", true);
        groupId = String.valueOf(MakeGroupTest.create("读书会", "1", "3").getData().getGroup_id());
        for (String member : new String[]{ann, cid}) {
            Request join = new Request.Builder().url(backend.Backend.url() + "api/v1/group/join").header("Cookie", member)
                    .post(new FormBody.Builder().add("group_id", groupId).build()).build();
            assertEquals(0, JsonParser.parseString(new OkHttpClient().newCall(join).execute().body().string())
                    .getAsJsonObject().get("errcode").getAsInt());
        }
    }

    @Test
    public void theOwnerSetsAndCancelsAnAdminRemovesAMemberAndHandsTheGroupOver() throws Exception {
        GroupNumberActivity members = next(settings(), R.id.lay_group, GroupNumberActivity.class);
        SignedIn.until(() -> shown(members).contains("Cid"));
        click(members.findViewById(R.id.ivSetting));

        manage(members, "Ann", R.id.tvMange, "设置成功");
        SignedIn.until(() -> shown(members).contains("管理员"));
        assertEquals("管理员", shown(members).get(shown(members).indexOf("Ann") - 1));
        manage(members, "Ann", R.id.tvMange, "设置成功");
        SignedIn.until(() -> !shown(members).contains("管理员"));
        assertTrue(!shown(members).contains("管理员"));
        manage(members, "Cid", R.id.tvRemove, "删除成功");
        assertTrue(!shown(members).contains("Cid"));
        manage(members, "Ann", R.id.tvTransfer, "转让成功");
        SignedIn.until(() -> shown(members).indexOf("Ann") == 1);
        assertEquals(java.util.Arrays.asList("群主", "Ann", "群成员", "Bob"), shown(members).subList(0, 4));
        assertEquals(View.GONE, members.findViewById(R.id.ivSetting).getVisibility());
    }

    @Test
    public void theOwnerRenamesTheGroupAndRewritesItsIntro() throws Exception {
        EditGroupInfoActivity info = next(settings(), R.id.ReDetails, EditGroupInfoActivity.class);
        edit(next(info, R.id.reGroupName, EditGroupNameActivity.class), R.id.edit, "周末读书会");
        edit(next(info, R.id.reSchool, EditGroupNameActivity.class), R.id.editSignature, "每周六读一本书");
        assertEquals("周末读书会", ((TextView) info.findViewById(R.id.tvGroupName)).getText().toString());
        assertEquals("每周六读一本书", ((TextView) info.findViewById(R.id.tvInfo)).getText().toString());

        Activity reopened = settings();
        SignedIn.until(() -> SignedIn.texts(reopened.getWindow().getDecorView()).contains("每周六读一本书"));
        assertTrue(SignedIn.texts(reopened.getWindow().getDecorView()).contains("周末读书会"));
    }

    @Test
    public void anInviteCardReachesAnotherOfMyGroups() throws Exception {
        String other = String.valueOf(MakeGroupTest.create("跑步团", "1", "3").getData().getGroup_id());
        String me = PrefsUtils.read(UP72Application.up72Application, "uid", "");
        TIMManager.getInstance().login(me, GenerateTestUserSig.genTestUserSig(me), null);
        GroupInviteActivity invite = next(settings(), R.id.reInvite, GroupInviteActivity.class);
        SignedIn.until(() -> SignedIn.texts(invite.getWindow().getDecorView()).contains("读书会"));
        Activity mine = next(invite, R.id.reSdGroup, SandanGroup2Activity.class);
        ListView groups = (ListView) ((ViewGroup) mine.findViewById(android.R.id.content)).getChildAt(0);
        SignedIn.until(() -> groups.getCount() == 2);
        groups.performItemClick(null, "跑步团".equals(groups.getItemAtPosition(0)) ? 0 : 1, 0);

        SignedIn.until(() -> !ImServer.get().history(TIMConversationType.Group, other, 0, 1).isEmpty());
        TIMMessage card = ImServer.get().history(TIMConversationType.Group, other, 0, 1).get(0);
        assertEquals(me, card.getSender());
        assertTrue(((TIMTextElem) card.getElement(0)).getText().contains("读书会"));
    }

    @Test
    public void anInviteReachesAFriendIFollow() throws Exception {
        String me = PrefsUtils.read(UP72Application.up72Application, "uid", "");
        String ann = annUid;
        Request follow = new Request.Builder().url(backend.Backend.url() + "api/v2/friendship/following/add").header("Cookie", cookie())
                .post(new FormBody.Builder().add("follower_uid", ann).build()).build();
        new OkHttpClient().newCall(follow).execute().close();
        TIMManager.getInstance().login(me, GenerateTestUserSig.genTestUserSig(me), null);
        GroupInviteActivity invite = next(settings(), R.id.reInvite, GroupInviteActivity.class);
        SignedIn.until(() -> SignedIn.texts(invite.getWindow().getDecorView()).contains("读书会"));
        SelectSdUserActivity friends = next(invite, R.id.reSdFriend, SelectSdUserActivity.class);
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        SignedIn.until(() -> list.getAdapter().getItemCount() == 1);
        SignedIn.layout(friends.getWindow().getDecorView());
        click(list.getChildAt(0));
        click(friends.findViewById(R.id.tvSave));

        SignedIn.until(() -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, ann).getLastMsg() != null);
        assertEquals(me, TIMManager.getInstance().getConversation(TIMConversationType.C2C, ann).getLastMsg().getSender());
    }

    private static String cookie() {
        UP72Application app = UP72Application.up72Application;
        return "uid=" + PrefsUtils.read(app, "uid", "") + "; access_token=" + PrefsUtils.read(app, "access_token", "");
    }

    private Activity settings() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteManager.getInstance().toGroupSetting(from, groupId, "0");
        Activity settings = Robolectric.buildActivity(GroupSettingActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        SignedIn.until(() -> SignedIn.texts(settings.getWindow().getDecorView()).contains("读书会")
                || SignedIn.texts(settings.getWindow().getDecorView()).contains("周末读书会"));
        return settings;
    }

    /** Taps the view and opens the screen it starts. */
    private static <A extends Activity> A next(Activity from, int id, Class<A> screen) throws Exception {
        click(from.findViewById(id));
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static void click(View v) {
        v.performClick();
        // past the debounce of the click advice (1 s on the same view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static void edit(EditGroupNameActivity screen, int field, String text) throws Exception {
        ((EditText) screen.findViewById(field)).setText(text);
        click(screen.findViewById(R.id.tvSave));
        SignedIn.until(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** The manage button of the member's row, the action in the sheet, then confirm. */
    private static void manage(GroupNumberActivity members, String name, int action, String done) throws Exception {
        RecyclerView list = members.findViewById(R.id.recyclerView);
        SignedIn.layout(members.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tvName);
            if (row != null && name.equals(row.getText().toString())) {
                click(list.getChildAt(i).findViewById(R.id.tvGl));
            }
        }
        click(ShadowDialog.getLatestDialog().findViewById(action));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        click(confirm.findViewById(R.id.tvSure));
        SignedIn.until(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(done, ShadowToast.getTextOfLatestToast());
    }

    private static List<String> shown(GroupNumberActivity members) {
        View list = members.findViewById(R.id.recyclerView);
        SignedIn.layout(members.getWindow().getDecorView());
        return SignedIn.texts(list);
    }
}
