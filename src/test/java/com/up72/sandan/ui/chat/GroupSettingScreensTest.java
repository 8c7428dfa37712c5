/*
 * Robolectric tests that drive the group chat screens the way a user taps through them, then check
 * the UI, the IM server and the backend's JSON. Setup resets the IM server, signs up four users
 * and has the last of them create a group the others join. The screens are reached with chat,
 * settings and next, and each is built from the intent its caller started. Every controller is
 * kept in the static OPENED list so closeAll can destroy it after the test. Waits poll with
 * SignedIn.until, because loading and network answers arrive later on the main looper.
 */
package com.up72.sandan.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.JoinGroupData;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.SupportCodeActivity;
import com.up72.sandan.ui.act.CommentsTest;
import com.up72.sandan.ui.act.DynamicsTest;
import com.up72.sandan.ui.act.ReportActivity;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.view.activity.GroupChatActivity2;
import com.up72.sandan.ui.group.GroupNumberActivity;
import com.up72.sandan.ui.home.HasGroup2Adapter;
import com.up72.sandan.ui.home.HasGroupFragment;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.rank.RankListActivity;
import com.ypx.imagepicker.activity.ImagePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Jobs from the group chat, reached from the launcher and Home: its settings, where the owner
 * manages and reports members, edits the group's name and intro, invites to another of
 * the user's groups and edits a PK group's teams; its ranking; a support code made
 * on the invite screen and copied.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupSettingScreensTest {
    /** The screens opened, closed after each test as the user leaves the app (else their lists stay registered for events). */
    private static final List<ActivityController<?>> OPENED = new java.util.ArrayList<>();
    /**
     * Id of the group made in setup by Bob, the last user signed up, so Bob owns it.
     */
    private String groupId;
    /**
     * Read right after Ann's start, before the later sign-ups write other uids into the prefs.
     */
    private String annUid;
    private String cidUid;
    /**
     * Eve's cookie, kept so a test can ask the backend whether she is still a member after she is
     * reported.
     */
    private String eve;

    /**
     * Order matters: cookie() reads whoever is in the prefs, so each cookie is taken right after
     * its own sign-up. Bob signs up last, so his cookie creates the group and he stays the app's
     * user in the tests. The group then has four members: Bob and the three joiners.
     */
    @Before
    public void group() throws Exception {
        // Clears messages from earlier tests, so history lookups such as the newest five in the
        // invite test see only this test's messages.
        ImServer.get().reset();
        SignedIn.start("13800000031", "Ann");
        String ann = cookie();
        annUid = PrefsUtils.read(UP72Application.up72Application, "uid", "");
        cidUid = SignedIn.signUp("13800000032", "Cid", true);
        String cid = cookie();
        SignedIn.signUp("13800000035", "Eve", true);
        eve = cookie();
        SignedIn.signUp("13800000033", "Bob", true);
        // Mode "1" here; the PK tests create their groups with mode "2".
        groupId = create("读书会", "1", cookie());
        for (String member : new String[]{ann, cid, eve}) {
            call("api/v1/group/join", member, "group_id", groupId);
        }
    }

    /**
     * Also called in the middle of the rename test, to throw away every screen before opening the
     * group again.
     */
    @After
    public void leave() {
        closeAll();
    }

    /**
     * Pauses and stops only a screen still at least STARTED, since a screen the support code test
     * already stopped must not be paused a second time. Every controller is then destroyed, and
     * the list is emptied so the next test starts with no screens.
     */
    static void closeAll() {
        for (ActivityController<?> c : OPENED) {
            if (!(c.get() instanceof androidx.lifecycle.LifecycleOwner)
                    || ((androidx.lifecycle.LifecycleOwner) c.get()).getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                c.pause().stop();
            }
            c.destroy();
        }
        OPENED.clear();
    }

    /**
     * Returns the same controller with its type intact, so a call such as
     * track(buildActivity(...).setup()).get() can be chained.
     */
    static <C extends ActivityController<?>> C track(C controller) {
        OPENED.add(controller);
        return controller;
    }

    @Test
    public void theOwnerSetsAndCancelsAnAdminRemovesAndReportsMembersAndHandsTheGroupOver() throws Exception {
        // Opens the member list from the settings; its rows load later, hence the wait on a
        // member's name.
        GroupNumberActivity members = next(settings(), R.id.lay_group, GroupNumberActivity.class);
        SignedIn.until(() -> shown(members).contains("Cid"));
        // Tapped before any manage call, which relies on the tvGl button in each row.
        click(members.findViewById(R.id.ivSetting));

        // The same action run twice toggles the role: the first call makes Ann an admin and the
        // one after it takes the role away.
        manage(members, "Ann", R.id.tvMange, "设置成功");
        SignedIn.until(() -> shown(members).contains("管理员"));
        // In the shown texts the role header comes just before the names under it, so the entry at
        // Ann's index minus one is her label.
        assertEquals("管理员", shown(members).get(shown(members).indexOf("Ann") - 1));
        manage(members, "Ann", R.id.tvMange, "设置成功");
        SignedIn.until(() -> !shown(members).contains("管理员"));
        assertTrue(!shown(members).contains("管理员"));
        manage(members, "Cid", R.id.tvRemove, "删除成功");
        assertTrue(!shown(members).contains("Cid"));
        // the report made from the sheet removes Eve, as its confirm says
        manage(members, "Eve", R.id.tvDeleteReport, null);
        Activity report = track(Robolectric.buildActivity(ReportActivity.class, shadowOf(members).getNextStartedActivity()).setup()).get();
        // The report screen's content root holds a container whose first child is the list of
        // reasons.
        ViewGroup reasons = (ViewGroup) ((ViewGroup) ((ViewGroup) report.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        click(reasons.getChildAt(0));
        // The second child of the reasons' parent is the control that sends the report.
        click(((ViewGroup) reasons.getParent()).getChildAt(1));
        SignedIn.until(() -> !shown(members).contains("Eve"));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(members).toString(), !shown(members).contains("Eve"));
        // Checked on the backend with Eve's own cookie: is_join 0 means she is no longer in the
        // group.
        assertEquals(0, call("api/v1/group/is_join?group_id=" + groupId, eve).get("is_join").getAsInt());
        manage(members, "Ann", R.id.tvTransfer, "转让成功");
        SignedIn.until(() -> shown(members).indexOf("Ann") == 1);
        // After the handover Ann is under the owner's header and Bob under the members' header,
        // and Bob's settings icon is hidden because he no longer owns the group.
        assertEquals(java.util.Arrays.asList("群主", "Ann", "群成员", "Bob"), shown(members).subList(0, 4));
        assertEquals(View.GONE, members.findViewById(R.id.ivSetting).getVisibility());
    }

    @Test
    public void aRemovalTheGroupRefusesLeavesTheMemberListed() throws Exception {
        // Bob's cookie, taken before Fay's sign-up puts her in the prefs.
        String owner = cookie();
        String fay = SignedIn.signUp("13800000036", "Fay", true);
        // cookie() now gives Fay's, so Fay joins and the app runs as Fay.
        call("api/v1/group/join", cookie(), "group_id", groupId);
        // Type "1" makes Fay an admin, so her screen offers removal; type "2" below takes the role
        // back after the list has loaded.
        call("api/v1/group/admin/set", owner, "group_id", groupId, "uid", fay, "type", "1");
        GroupNumberActivity members = next(settings(), R.id.lay_group, GroupNumberActivity.class);
        SignedIn.until(() -> shown(members).contains("Cid"));
        click(members.findViewById(R.id.ivSetting));
        // meanwhile the owner takes Fay's admin role away, so the group refuses her removal
        call("api/v1/group/admin/set", owner, "group_id", groupId, "uid", fay, "type", "2");
        manage(members, "Cid", R.id.tvRemove, "删除失败");
        // The list still shows Cid because the refused removal left the rows unchanged.
        assertTrue(shown(members).contains("Cid"));
    }

    @Test
    public void theOwnerRenamesTheGroupAndRewritesItsIntro() throws Exception {
        EditGroupInfoActivity info = next(settings(), R.id.ReDetails, EditGroupInfoActivity.class);
        // The name and the intro both open EditGroupNameActivity, each with a different field
        // filled in.
        edit(next(info, R.id.reGroupName, EditGroupNameActivity.class), R.id.edit, "周末读书会");
        edit(next(info, R.id.reSchool, EditGroupNameActivity.class), R.id.editSignature, "每周六读一本书");
        // The info screen shows both new values as soon as each editor has finished.
        assertEquals("周末读书会", ((TextView) info.findViewById(R.id.tvGroupName)).getText().toString());
        assertEquals("每周六读一本书", ((TextView) info.findViewById(R.id.tvInfo)).getText().toString());

        // With OPENED emptied, chat() finds no open main screen and launches the app again, so the
        // new name and intro must come back from the backend.
        leave(); // opened again after a new start
        Activity reopened = settings("周末读书会");
        SignedIn.until(() -> SignedIn.texts(reopened.getWindow().getDecorView()).contains("每周六读一本书"));
        assertTrue(SignedIn.texts(reopened.getWindow().getDecorView()).contains("周末读书会"));
    }

    @Test
    public void theOpenChatKeepsTheNewNameWhenAMemberWritesAfterTheRename() throws Exception {
        GroupChatActivity2 chat = chat("读书会");
        Activity settings = next(chat, R.id.iv_group_setting, GroupSettingActivity.class);
        // The settings title may carry text before the name, so the wait checks the ending.
        SignedIn.until(() -> SignedIn.texts(settings.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith("读书会")));
        EditGroupInfoActivity info = next(settings, R.id.ReDetails, EditGroupInfoActivity.class);
        edit(next(info, R.id.reGroupName, EditGroupNameActivity.class), R.id.edit, "周末读书会");
        TextView title = chat.findViewById(R.id.tv_group_title);
        // The chat's title has the form name( followed by more text; it changes while the chat
        // sits under the settings.
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("周末读书会("));

        // Ann writes in the group; the chat, still open under the settings, takes her message
        UiShowMsg show = GroupChatUtil.buildTextMessage("改名了").getUiShowMsg();
        // Team "0" is set on the message before it is sent as JSON text, the way GroupChatUtil's
        // message is shaped for the app.
        show.setTeam(new UiShowMsg.TeamBean("0"));
        say(annUid, new TIMTextElem(), new Gson().toJson(show));
        RecyclerView list = chat.findViewById(R.id.recycler_group_msg);
        SignedIn.until(() -> rows(list).contains("改名了"));
        // The incoming message must not bring the old name back into the title.
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("周末读书会("));
    }

    @Test
    public void theOwnerPicksANewAvatarOnceThePhotosAreAllowed() throws Exception {
        // A 200×200 red JPEG registered with DynamicsTest.Media, so the image picker has a photo
        // to list.
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 90, photo);
        DynamicsTest.Media.add("group.jpg", "image/jpeg", photo.toByteArray());
        EditGroupInfoActivity info = next(settings(), R.id.ReDetails, EditGroupInfoActivity.class);
        click(info.findViewById(R.id.ivBg));
        // asked for the camera and storage the first time; allowed, the picker opens
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        shadowOf(info.getApplication()).grantPermissions(asked.requestedPermissions);
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Intent started = shadowOf(info).getNextStartedActivity();
        // Intents without a component come before the picker's and are skipped.
        while (started != null && started.getComponent() == null) { // the system's permission request
            started = shadowOf(info).getNextStartedActivity();
        }
        assertNotNull("no picker after the permissions were allowed", started);
        assertEquals(ImagePickerActivity.class.getName(), started.getComponent().getClassName());
        ImagePickerActivity picker = track(Robolectric.buildActivity(ImagePickerActivity.class, started).setup()).get();
        GridView cells = CommentsTest.grid(picker.getWindow().getDecorView());
        // Position 1 is tapped, so the wait asks for more than one cell.
        SignedIn.until(() -> cells.getAdapter().getCount() > 1);
        cells.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Reset so the wait accepts only a toast raised after the confirm.
        ShadowToast.reset();
        picker.findViewById(R.id.tv_rightBtn).performClick();
        SignedIn.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend's group details must now hold an uploaded avatar path.
        String avatar = call("api/v1/group/details?group_id=" + groupId, cookie()).getAsJsonObject("group_info").get("group_avatar_hd").getAsString();
        assertTrue(avatar, avatar.contains("avatar/group/"));
    }

    @Test
    public void anInviteCardReachesAnotherOfMyGroups() throws Exception {
        // A second group owned by Bob, so his list of groups has two entries.
        String other = create("跑步团", "1", cookie());
        String me = PrefsUtils.read(UP72Application.up72Application, "uid", "");
        GroupInviteActivity invite = next(settings(), R.id.reInvite, GroupInviteActivity.class);
        SignedIn.until(() -> SignedIn.texts(invite.getWindow().getDecorView()).contains("读书会"));
        Activity mine = next(invite, R.id.reSdGroup, SandanGroup2Activity.class);
        ListView groups = (ListView) ((ViewGroup) mine.findViewById(android.R.id.content)).getChildAt(0);
        SignedIn.until(() -> groups.getCount() == 2);
        // The list's items compare equal to group names, so the tap goes to whichever position
        // shows the second group.
        groups.performItemClick(null, "跑步团".equals(groups.getItemAtPosition(0)) ? 0 : 1, 0);

        // the card, among the group's newest messages (a join tip may come after it)
        java.util.function.Supplier<java.util.Optional<TIMMessage>> card = () -> ImServer.get().history(TIMConversationType.Group, other, 0, 5)
                .stream().filter(m -> m.getElement(0) instanceof TIMTextElem && ((TIMTextElem) m.getElement(0)).getText().contains("读书会")).findFirst();
        SignedIn.until(() -> card.get().isPresent());
        assertEquals(me, card.get().get().getSender());
        // a plain group's card (its name and members), shown when its chat is opened again
        RecyclerView list = chat("跑步团").findViewById(R.id.recycler_group_msg);
        // The card shows the first group's four members: Bob and the three who joined in setup.
        SignedIn.until(() -> rows(list).contains("4人已加入"));
        assertTrue(rows(list).toString(), rows(list).contains("读书会") && rows(list).contains("4人已加入"));
    }

    @Test
    public void theRankingNamesTheMembersByLikesAndByMessages() throws Exception {
        // The seq of Cid's first message, which Ann's like below points at.
        long liked = say(cidUid, new TIMTextElem(), "早");
        say(cidUid, new TIMTextElem(), "今天读第三章");
        say(annUid, new TIMTextElem(), "好");
        // A like as the app sends it: a custom element with Ann's uid as data and the liked seq,
        // as decimal text, as ext. text is null so say() does not treat it as a text element.
        TIMCustomElem like = new TIMCustomElem();
        like.setData(annUid.getBytes());
        like.setExt(String.valueOf(liked).getBytes());
        say(annUid, like, null);

        RankListActivity rank = next(chat("读书会"), R.id.iv_group_rank, RankListActivity.class);
        List<androidx.fragment.app.Fragment> pages = rank.getSupportFragmentManager().getFragments();
        // Waits for both ranking pages to exist and list Cid, because their data loads later.
        SignedIn.until(() -> pages.size() == 2 && pages.stream().allMatch(f -> texts(f).contains("Cid")));
        // The tab bar is the first child of the container under the screen's content root.
        TabLayout tabs = (TabLayout) ((ViewGroup) ((ViewGroup) rank.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("人气榜", tabs.getTabAt(0).getText());
        // By likes Cid leads with Ann's one like. By messages Cid's two texts beat Ann's one; her
        // like is not counted as a message.
        assertEquals(java.util.Arrays.asList("NO.1", "Cid", "1人点赞"), texts(pages.get(0)).subList(0, 3));
        assertEquals("发言榜", tabs.getTabAt(1).getText());
        assertEquals(java.util.Arrays.asList("NO.1", "Cid", "2条发言", "NO.2", "Ann", "1条发言"), texts(pages.get(1)).subList(0, 6));
    }

    @Test
    public void theOwnerRenamesThePkTeams() throws Exception {
        // Mode "2" makes a PK group; create always sends the two default team names.
        String pk = create("对线群", "2", cookie());
        GroupChatActivity2 chat = chat("对线群");
        Activity settings = next(chat, R.id.iv_group_setting, GroupSettingActivity.class);
        // The team edit entry becomes visible only after the PK group's details have loaded.
        SignedIn.until(() -> settings.findViewById(R.id.tvTeamEdit).getVisibility() == View.VISIBLE);
        EditTeamActivity teams = next(settings, R.id.tvTeamEdit, EditTeamActivity.class);
        ((EditText) teams.findViewById(R.id.edit)).setText("猫派");
        ((EditText) teams.findViewById(R.id.edit2)).setText("狗派");
        ShadowToast.reset();
        click(teams.findViewById(R.id.tvBtnNext));
        SignedIn.until(teams::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // the chat, still open under the settings, shows the new names on its PK bar
        View bar = chat.findViewById(R.id.group_team_pk_bar);
        assertEquals("猫派", ((TextView) bar.findViewById(R.id.tv_left_name)).getText().toString());
        assertEquals("狗派", ((TextView) bar.findViewById(R.id.tv_right_name)).getText().toString());

        // The backend lists the right team first: index 0 holds the name typed into edit2, and
        // index 1 the one from edit.
        com.google.gson.JsonArray read = call("api/v1/group/details?group_id=" + pk, cookie()).getAsJsonArray("team_info");
        assertEquals("狗派", read.get(0).getAsJsonObject().get("team_name").getAsString());
        assertEquals("猫派", read.get(1).getAsJsonObject().get("team_name").getAsString());
    }

    @Test
    public void aTeamPictureThatFailsToUploadIsTold() throws Exception {
        create("对线群", "2", cookie());
        Activity settings = next(chat("对线群"), R.id.iv_group_setting, GroupSettingActivity.class);
        SignedIn.until(() -> settings.findViewById(R.id.tvTeamEdit).getVisibility() == View.VISIBLE);
        EditTeamActivity teams = next(settings, R.id.tvTeamEdit, EditTeamActivity.class);
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.JPEG, 90, photo);
        DynamicsTest.Media.add("team.jpg", "image/jpeg", photo.toByteArray());
        // Granted before the tap, so the picker opens at once with no permission round trip.
        shadowOf(teams.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImagePickerActivity picker = next(teams, R.id.ivBg, ImagePickerActivity.class);
        GridView cells = CommentsTest.grid(picker.getWindow().getDecorView());
        SignedIn.until(() -> cells.getAdapter().getCount() > 1);
        cells.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // the server can't be reached: the picture shows, but its upload fails, and the user is told
        backend.Backend.stop();
        ShadowToast.reset();
        picker.findViewById(R.id.tv_rightBtn).performClick();
        SignedIn.until(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSupportCodeIsMadeAndCopiedAndBringsItsScreenWhenTheAppComesBack() throws Exception {
        create("对线群", "2", cookie());
        GroupInviteActivity invite = next(settings("对线群"), R.id.reInvite, GroupInviteActivity.class);
        // The code button is shown only once the invite screen knows the group is a PK group.
        SignedIn.until(() -> invite.findViewById(R.id.tv_create_pkcode).getVisibility() == View.VISIBLE);
        click(invite.findViewById(R.id.tv_create_pkcode));
        // the code in its dialog with the places to share it, and the message copied
        androidx.fragment.app.FragmentManager fragments = invite.getSupportFragmentManager();
        // The share dialog is a fragment tagged "share"; the wait covers both its creation and its
        // view.
        SignedIn.until(() -> fragments.findFragmentByTag("share") != null && fragments.findFragmentByTag("share").getView() != null);
        View dialog = fragments.findFragmentByTag("share").getView();
        // Laid out first, so the texts can be read from its views.
        SignedIn.layout(dialog);
        assertTrue(SignedIn.texts(dialog).containsAll(java.util.Arrays.asList("QQ好友", "微信好友", "QQ空间", "朋友圈", "站内群组")));
        String code = ((TextView) dialog.findViewById(R.id.dialog_support_code_tv_emoji)).getText().toString();
        ClipboardManager clipboard = invite.getSystemService(ClipboardManager.class);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must hold the group's name, a fixed label and the code from the dialog
        // on its own line; an empty code fails the check.
        assertTrue(copied, !code.isEmpty() && copied.contains("对线群对线支援码是：\n" + code + "\n"));

        // Dan's phone, where the text Bob sent is copied: Dan is signed in, and it is not his own share
        SignedIn.signUp("13800000034", "Dan", true);
        PrefsUtils.write(UP72Application.up72Application, "selfSharePkContent", "");
        // the app goes to the back, then its last screen comes to the front
        OPENED.forEach(c -> c.pause().stop());
        OPENED.get(OPENED.size() - 1).restart().resume();
        // The support screen is started later, so the test waits until an intent is queued.
        SignedIn.until(() -> shadowOf(invite).peekNextStartedActivity() != null);
        Intent support = shadowOf(invite).getNextStartedActivity();
        assertNotNull("no screen opened on coming back", support);
        assertEquals(SupportCodeActivity.class.getName(), support.getComponent().getClassName());
        Activity screen = track(Robolectric.buildActivity(SupportCodeActivity.class, support).setup()).get();
        // The support screen names Bob, the user who made and shared the code.
        assertTrue(SignedIn.texts(screen.getWindow().getDecorView()).contains("Bob"));
    }

    @Test
    public void anInviteReachesAFriendIFollow() throws Exception {
        String me = PrefsUtils.read(UP72Application.up72Application, "uid", "");
        // Bob follows Ann; the form field named follower_uid carries Ann's uid.
        call("api/v2/friendship/following/add", cookie(), "follower_uid", annUid);
        GroupInviteActivity invite = next(settings(), R.id.reInvite, GroupInviteActivity.class);
        SignedIn.until(() -> SignedIn.texts(invite.getWindow().getDecorView()).contains("读书会"));
        SelectSdUserActivity friends = next(invite, R.id.reSdFriend, SelectSdUserActivity.class);
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        // Ann is the only user Bob follows, so the list has exactly one row.
        SignedIn.until(() -> list.getAdapter().getItemCount() == 1);
        // Laid out so the list's first child exists before it is tapped.
        SignedIn.layout(friends.getWindow().getDecorView());
        click(list.getChildAt(0));
        click(friends.findViewById(R.id.tvSave));

        // The invite arrives as a one-to-one message to Ann, so her conversation's last message
        // must be sent by Bob.
        SignedIn.until(() -> TIMManager.getInstance().getConversation(TIMConversationType.C2C, annUid).getLastMsg() != null);
        assertEquals(me, TIMManager.getInstance().getConversation(TIMConversationType.C2C, annUid).getLastMsg().getSender());
    }

    /** A member's message as their app sends it into the IM; its seq. */
    private long say(String uid, com.tencent.imsdk.TIMElem elem, String text) {
        // Only a text element gets text; callers pass null with a custom element, which is never
        // cast.
        if (text != null) {
            ((TIMTextElem) elem).setText(text);
        }
        TIMMessage m = new TIMMessage();
        m.addElement(elem);
        // The IM server returns 0 when it accepts the message.
        assertEquals(0, ImServer.get().sendMessage(uid, TIMConversationType.Group, groupId, m));
        // Reads back the seq of the newest message in the group, which is the one just sent.
        return ImServer.get().history(TIMConversationType.Group, groupId, 0, 1).get(0).getSeq();
    }

    /** What the rows of the list show (layout_group_chat stacks more than a screen: the list alone is laid out). */
    private static List<String> rows(RecyclerView list) {
        SignedIn.layout(list);
        List<String> out = new java.util.ArrayList<>();
        // Reads only the children the list has attached, so rows that are scrolled out are left
        // out.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.addAll(SignedIn.texts(list.getChildAt(i)));
        }
        return out;
    }

    private static List<String> texts(androidx.fragment.app.Fragment page) {
        // Reads only the page's own list, laid out first, so its texts are in row order.
        SignedIn.layout(page.getView());
        return SignedIn.texts(page.getView().findViewById(R.id.recyclerView));
    }

    /**
     * Builds the header for whoever is in the prefs now, in the form "uid=<uid>;
     * access_token=<token>"; callers that need another user's cookie must capture it while that
     * user is signed in.
     */
    static String cookie() {
        UP72Application app = UP72Application.up72Application;
        return "uid=" + PrefsUtils.read(app, "uid", "") + "; access_token=" + PrefsUtils.read(app, "access_token", "");
    }

    private Activity settings() throws Exception {
        return settings("读书会");
    }

    /** The group's settings as its member reaches them: its chat from Home, then the settings button. */
    static Activity settings(String name) throws Exception {
        // The wait ends only once the settings show a text ending in the group's name, meaning the
        // details have loaded.
        Activity settings = next(chat(name), R.id.iv_group_setting, GroupSettingActivity.class);
        SignedIn.until(() -> SignedIn.texts(settings.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(name)));
        return settings;
    }

    /**
     * From the launcher, or back on the main screen already open: Home lists my groups; a tap on
     * the group's row opens its chat, once loaded.
     */
    static GroupChatActivity2 chat(String name) throws Exception {
        // Reuses a main screen still open in this test; otherwise the app is launched through
        // SignedIn and tracked.
        MainActivity home = (MainActivity) OPENED.stream().map(ActivityController::get).filter(a -> a instanceof MainActivity).findFirst().orElse(null);
        if (home == null) {
            home = track(SignedIn.launch()).get();
        }
        MainActivity shown = home;
        // A one-element array lets the lambda store the row it found, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        // row returns null until Home's list is loaded and bound, so the wait keeps trying.
        SignedIn.until(() -> (row[0] = row(shown, name)) != null);
        click(row[0]);
        // The chat is built from the intent Home started when its row was tapped.
        GroupChatActivity2 chat = track(Robolectric.buildActivity(GroupChatActivity2.class, shadowOf(home).getNextStartedActivity()).setup()).get();
        // loaded: the title and the members, the membership from the backend (not the one Room kept), and I am signed in to the IM
        RecyclerView members = chat.findViewById(R.id.recycler_member);
        androidx.lifecycle.LiveData<com.up72.sandan.ui.chat.model.entity.GroupIsJoinData> joined =
                com.up72.sandan.ui.chat.model.worker.GroupIsJoinWorker.Companion.isJoinLiveData();
        // Waits for four things: the title in the form name(, at least one member, a known
        // membership (not -1) and a signed-in IM user.
        SignedIn.until(() -> ((TextView) chat.findViewById(R.id.tv_group_title)).getText().toString().startsWith(name + "(")
                && members.getAdapter().getItemCount() > 0 && joined.getValue() != null && joined.getValue().is_join() != -1
                && !TIMManager.getInstance().getLoginUser().isEmpty());
        return chat;
    }

    /** The row of Home's joined groups that shows the name. */
    private static View row(MainActivity home, String name) {
        // Looks in each added tab's child fragments for the joined-groups page; a tab that is not
        // added yields no pages, because getChildFragmentManager throws on a fragment that is not
        // attached.
        for (androidx.fragment.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment page : tab.isAdded() ? tab.getChildFragmentManager().getFragments()
                    : java.util.Collections.<androidx.fragment.app.Fragment>emptyList()) {
                if (page instanceof HasGroupFragment && page.getView() != null) {
                    RecyclerView list = page.getView().findViewById(R.id.recyclerView);
                    List<JoinGroupData> groups = ((HasGroup2Adapter) list.getAdapter()).getDataList();
                    for (int i = 0; i < groups.size(); i++) {
                        if (name.equals(groups.get(i).getGroup_info().getGroup_name())) {
                            // Scrolls to the matching entry and lays the list out so its view
                            // holder exists; if it is still not bound, null makes the caller wait.
                            list.scrollToPosition(i);
                            SignedIn.layout(list);
                            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                            return row == null ? null : row.itemView;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Taps the view and opens the screen it starts. */
    static <A extends Activity> A next(Activity from, int id, Class<A> screen) throws Exception {
        // Empties the queue of started intents, so the one read after the tap belongs to the tap.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // what the screen started before the tap (a permission request it makes on opening)
        }
        click(from.findViewById(id));
        Intent started = shadowOf(from).getNextStartedActivity();
        // Fails if the tap started a different screen; a tap that starts nothing fails on the null
        // intent.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup() runs the screen through create, start and resume before it is returned.
        return track(Robolectric.buildActivity(screen, started).setup()).get();
    }

    static void click(View v) {
        v.performClick();
        // past the debounce of the click advice (1 s on the same view)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Fills the field, saves, and waits for the editor to finish before checking its toast.
     */
    private static void edit(EditGroupNameActivity screen, int field, String text) throws Exception {
        ((EditText) screen.findViewById(field)).setText(text);
        click(screen.findViewById(R.id.tvSave));
        SignedIn.until(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** The manage button of the member's row, the action in the sheet, then confirm. */
    private static void manage(GroupNumberActivity members, String name, int action, String done) throws Exception {
        // Finds the member's row by name among the attached rows and taps its tvGl button, which
        // opens the action sheet.
        RecyclerView list = members.findViewById(R.id.recyclerView);
        SignedIn.layout(members.getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tvName);
            if (row != null && name.equals(row.getText().toString())) {
                click(list.getChildAt(i).findViewById(R.id.tvGl));
            }
        }
        // The sheet is the latest dialog; the tapped action then opens a confirm dialog, which
        // becomes the latest in turn.
        click(ShadowDialog.getLatestDialog().findViewById(action));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Reset before the confirm, so a toast left by an earlier action cannot end the wait. When
        // the admin role is set twice, each call would otherwise see the first call's toast.
        ShadowToast.reset();
        click(confirm.findViewById(R.id.tvSure));
        if (done != null) {
            SignedIn.until(() -> done.equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(done, ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * The texts come in row order, headers included, which the index checks in the first test rely
     * on.
     */
    private static List<String> shown(GroupNumberActivity members) {
        View list = members.findViewById(R.id.recyclerView);
        SignedIn.layout(members.getWindow().getDecorView());
        return SignedIn.texts(list);
    }

    /** A group the user of the cookie creates through the create endpoint, as the create-group screens end; its id. */
    static String create(String name, String mode, String cookie) {
        return call("api/v1/group/create", cookie, "group_name", name, "mode_type", mode, "group_type", "1",
                "rteam_name", "红队", "lteam_name", "蓝队").get("group_id").getAsString();
    }

    /** The backend's answer to the user of the cookie: a GET, or with kv a POST of that form. */
    static com.google.gson.JsonObject call(String path, String cookie, String... kv) {
        Request.Builder request = new Request.Builder().url(backend.Backend.url() + path).header("Cookie", cookie);
        FormBody.Builder form = new FormBody.Builder();
        // Keys and values come in pairs, so kv must have an even length.
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        String json;
        try {
            // Without kv the request is a plain GET; with kv the form is posted.
            json = new OkHttpClient().newCall(kv.length == 0 ? request.build() : request.post(form.build()).build()).execute().body().string();
        } catch (java.io.IOException e) {
            // A network failure becomes an AssertionError, so the test fails with the cause.
            throw new AssertionError(e);
        }
        com.google.gson.JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
        // Any errcode other than 0 fails the test, with the whole body as the message.
        assertEquals(json, 0, answer.get("errcode").getAsInt());
        // Returns data only when it is a JSON object; callers that ignore the answer may get null.
        return answer.get("data") instanceof com.google.gson.JsonObject ? answer.getAsJsonObject("data") : null;
    }
}
