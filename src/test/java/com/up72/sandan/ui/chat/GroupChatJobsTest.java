package com.up72.sandan.ui.chat;

import static com.up72.sandan.ui.chat.GroupSettingScreensTest.call;
import static com.up72.sandan.ui.chat.GroupSettingScreensTest.chat;
import static com.up72.sandan.ui.chat.GroupSettingScreensTest.click;
import static com.up72.sandan.ui.chat.GroupSettingScreensTest.cookie;
import static com.up72.sandan.ui.chat.GroupSettingScreensTest.create;
import static com.up72.sandan.ui.chat.GroupSettingScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.up72.sandan.R;
import com.up72.sandan.ui.chat.chattest.storm_strike_card.StormStrikeStartActivity;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.manager.GroupDbManager;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.model.worker.MemberInfoWorker;
import com.up72.sandan.ui.chat.view.activity.GroupChatActivity2;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.activity.EditNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The group chat's jobs from the launcher, Home's group row and the chat's and its settings' own
 * buttons, against the backend and IM replacements; Bob, another member, answers in the IM: the
 * PK score and leaving, a forbidden word, history, the crit card, pin,
 * nickname and quit. The support code is made in GroupSettingScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobsTest {
    private String bob;
    private String bobCookie;
    private String me;
    private String mine;

    @Before
    public void setUp() throws Exception {
        ImServer.get().reset();
        // group ids start again with each backend start; Room's file outlives the test
        Executors.newSingleThreadExecutor().submit(() -> GroupDbManager.INSTANCE.deleteAllGroupMsg()).get();
        bob = SignedIn.start("13800000011", "Bob");
        bobCookie = cookie();
        me = SignedIn.signUp("13800000012", "Ann", true);
        mine = cookie();
        // Ann's crit cards (the app keeps the count the first PK chat of its life reads)
        backend.ChatApi.giveCrits(Long.parseLong(me), 3);
    }

    @After
    public void leave() {
        GroupSettingScreensTest.closeAll();
    }

    @Test
    public void aJoinAMessageAndALikeKeepTheirScoreWhenTheChatIsLeftAndReopened() throws Exception {
        String groupId = create("红蓝对决", "2", mine);
        String blue = call("api/v1/group/details?group_id=" + groupId, mine).getAsJsonArray("team_info").get(1).getAsJsonObject().get("id").getAsString();
        GroupChatActivity2 chat = chat("红蓝对决");
        View bar = chat.findViewById(R.id.group_team_pk_bar);
        SignedIn.until(() -> bar.getVisibility() == View.VISIBLE);

        // Bob joins the blue team and writes; I like his message
        call("api/v1/group/join", bobCookie, "group_id", groupId, "team_id", blue);
        SignedIn.until(() -> score(bar, "蓝队").equals("1"));
        bobSays(groupId, blue, "蓝队加油");
        tap(chat, row(chat, "蓝队加油").findViewById(R.id.iv_like));
        SignedIn.until(() -> score(bar, "蓝队").equals("3"));
        assertEquals("1", text(row(chat, "蓝队加油"), R.id.tv_like_num));
        assertEquals(3, backend.ChatApi.score(Long.parseLong(groupId), 2));
        // the like in the IM: mine, pointing at Bob's message
        TIMMessage like = ImServer.get().history(TIMConversationType.Group, groupId, 0, 1).get(0);
        assertEquals(me, like.getSender());
        long liked = Long.parseLong(new String(((TIMCustomElem) like.getElement(0)).getExt()));
        assertTrue(((TIMTextElem) ImServer.get().history(TIMConversationType.Group, groupId, liked + 1, 1).get(0).getElement(0)).getText().contains("蓝队加油"));

        // back, and out of the app: the chat tells the backend I left it; then the app starts again
        click(chat.findViewById(R.id.iv_group_back));
        assertTrue(chat.isFinishing());
        GroupSettingScreensTest.closeAll();
        SignedIn.until(() -> backend.ChatApi.leaves().contains(me + ":" + groupId));
        assertTrue(backend.ChatApi.leaves().contains(me + ":" + groupId));
        View reopened = chat("红蓝对决").findViewById(R.id.group_team_pk_bar);
        SignedIn.until(() -> reopened.getVisibility() == View.VISIBLE);
        assertEquals("3", score(reopened, "蓝队"));
        assertEquals("0", score(reopened, "红队"));
    }

    @Test
    public void aForbiddenWordFailsAsATipAndLocksTheInput() throws Exception {
        joined(create("读书会", "1", bobCookie), "");
        GroupChatActivity2 chat = chat("读书会");
        // and my ban state, read as it opens, is in: its answer comes after Room's rows for this group id
        // (an earlier test's) have shown the title and ranking, and would lift a lock that came before it
        SignedIn.until(() -> MemberInfoWorker.Companion.getForbiddenWordLiveData().getValue() != null);

        ((EditText) chat.findViewById(R.id.edit_input)).setText("你是傻逼");
        chat.findViewById(R.id.tv_input_send).performClick();

        row(chat, "的键盘已被没收");
        assertEquals(View.GONE, chat.findViewById(R.id.edit_input).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.can_not_input_view).getVisibility());
        assertTrue(ImServer.get().history(TIMConversationType.Group, idOf(chat), 0, 10).stream()
                .noneMatch(m -> m.getElement(0) instanceof TIMTextElem && ((TIMTextElem) m.getElement(0)).getText().contains("傻逼")));
    }

    @Test
    public void historyComesFromTheServerWhenRoomHasNoneAndIsKept() throws Exception {
        String groupId = create("读书会", "1", bobCookie);
        for (int i = 1; i <= 3; i++) {
            bobSays(groupId, "0", "第" + i + "条");
        }
        joined(groupId, "");
        // the start's IM warm-up keeps the group's messages in Room; this phone has lost them when the chat opens
        GroupSettingScreensTest.track(SignedIn.launch());
        SignedIn.until(() -> stored(groupId) >= 3);
        Executors.newSingleThreadExecutor().submit(() -> GroupDbManager.INSTANCE.deleteAllGroupMsg()).get();
        GroupChatActivity2 chat = chat("读书会");

        // oldest at the top, once the list stands still
        SignedIn.until(() -> above(chat, "第1条", "第2条") && above(chat, "第2条", "第3条"));
        assertTrue(texts(chat).toString(), above(chat, "第1条", "第2条") && above(chat, "第2条", "第3条"));
        assertTrue(stored(groupId) >= 3);
    }

    @Test
    public void aCritCardIsClaimedPlayedAndSentToTheGroup() throws Exception {
        joined(create("红蓝对决", "2", bobCookie), "红队");
        GroupChatActivity2 chat = chat("红蓝对决");
        View box = chat.findViewById(R.id.bottom_chat_box);
        click(box.findViewById(R.id.iv_input_prop));
        SignedIn.until(() -> "x3".equals(text(box, R.id.tv_prop_count)) && "领取".equals(text(box, R.id.tv_prop_status)));

        click(box.findViewById(R.id.tv_prop_status));
        SignedIn.until(() -> shadowOf(chat).peekNextStartedActivity() != null);
        StormStrikeStartActivity game = GroupSettingScreensTest.track(
                Robolectric.buildActivity(StormStrikeStartActivity.class, shadowOf(chat).getNextStartedActivity()).setup()).get();
        assertEquals(1, call("api/v1/activity/crit/count", mine).get("received").getAsInt());
        View start = game.findViewById(R.id.start_btn);
        for (int i = 0; i < 4; i++) {
            long t = SystemClock.uptimeMillis();
            start.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
            start.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("x4", text(game.getWindow().getDecorView(), R.id.storm_num_tv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(game.isFinishing());

        SignedIn.until(() -> lastText(idOf(chat)).contains("\"Nums\":\"4\""));
        assertTrue(lastText(idOf(chat)), lastText(idOf(chat)).contains("\"Nums\":\"4\""));
        assertEquals(me, ImServer.get().history(TIMConversationType.Group, idOf(chat), 0, 1).get(0).getSender());
    }

    @Test
    public void settingsPinRenameAndQuit() throws Exception {
        String groupId = create("读书会", "1", bobCookie);
        joined(groupId, "");
        Activity settings = GroupSettingScreensTest.settings("读书会");

        click(settings.findViewById(R.id.shTop));
        SignedIn.until(() -> "1".equals(call("api/v1/group/details?group_id=" + groupId, mine).get("is_top").getAsString()));
        assertEquals("1", call("api/v1/group/details?group_id=" + groupId, mine).get("is_top").getAsString());
        EditNameActivity rename = next(settings, R.id.reNickName, EditNameActivity.class);
        ((EditText) rename.findViewById(R.id.edit)).setText("安安");
        click(rename.findViewById(R.id.tvSave));
        SignedIn.until(() -> "安安".equals(text(settings.getWindow().getDecorView(), R.id.tvName)));
        assertEquals("安安", call("api/v1/group/details?group_id=" + groupId, mine).get("nickname").getAsString());

        click(settings.findViewById(R.id.tvDeleteGroup));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSure));
        SignedIn.until(settings::isFinishing);
        assertEquals(0, call("api/v1/group/is_join?group_id=" + groupId, mine).get("is_join").getAsInt());
    }

    /** I joined the group (the team named, for a PK group) before this start. */
    private void joined(String groupId, String team) {
        String teamId = "";
        for (com.google.gson.JsonElement t : call("api/v1/group/details?group_id=" + groupId, mine).getAsJsonArray("team_info")) {
            if (team.equals(t.getAsJsonObject().get("team_name").getAsString())) {
                teamId = t.getAsJsonObject().get("id").getAsString();
            }
        }
        call("api/v1/group/join", mine, "group_id", groupId, "team_id", teamId);
    }

    /** Bob's text as his app writes it into the IM: the bubble's JSON, with his team. */
    private void bobSays(String groupId, String team, String text) {
        UiShowMsg show = GroupChatUtil.buildTextMessage(text).getUiShowMsg();
        show.setTeam(new UiShowMsg.TeamBean(team));
        TIMTextElem elem = new TIMTextElem();
        elem.setText(new Gson().toJson(show));
        TIMMessage m = new TIMMessage();
        m.addElement(elem);
        assertEquals(0, ImServer.get().sendMessage(bob, TIMConversationType.Group, groupId, m));
    }

    /** The group's messages Room holds. */
    private static int stored(String groupId) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> GroupDbManager.INSTANCE.queryGroupMsgList(groupId, 20).size()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A finger on the view where it shows: it is shown and has a size. */
    private static void tap(Activity screen, View v) {
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String idOf(GroupChatActivity2 chat) {
        return chat.getIntent().getStringExtra("groupId");
    }

    /** The text of the group's last message in the IM. */
    private static String lastText(String groupId) {
        List<TIMMessage> last = ImServer.get().history(TIMConversationType.Group, groupId, 0, 1);
        return last.isEmpty() || !(last.get(0).getElement(0) instanceof TIMTextElem) ? "" : ((TIMTextElem) last.get(0).getElement(0)).getText();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** What the chat's list shows, laid out. */
    private static List<String> texts(GroupChatActivity2 chat) {
        SignedIn.layout(chat.getWindow().getDecorView());
        return SignedIn.texts(chat.findViewById(R.id.recycler_group_msg));
    }

    /** The row of the chat's list that shows a text holding text, once it arrived. */
    private static View row(GroupChatActivity2 chat, String text) throws Exception {
        View[] row = new View[1];
        SignedIn.until(() -> (row[0] = shown(chat, text)) != null);
        assertTrue(texts(chat).toString(), row[0] != null);
        return row[0];
    }

    /** The row that shows a text holding text, as the list is laid out now, or null. */
    private static View shown(GroupChatActivity2 chat, String text) {
        SignedIn.layout(chat.getWindow().getDecorView());
        RecyclerView list = chat.findViewById(R.id.recycler_group_msg);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignedIn.texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                row = list.getChildAt(i);
            }
        }
        return row;
    }

    /** Both rows show, the first above the second. */
    private static boolean above(GroupChatActivity2 chat, String upper, String lower) {
        View a = shown(chat, upper);
        View b = shown(chat, lower);
        return a != null && b != null && a.getTop() < b.getTop();
    }

    /** The score the PK bar shows beside the team's name. */
    private static String score(View bar, String team) {
        boolean left = team.equals(text(bar, R.id.tv_left_name));
        return text(bar, left ? R.id.tv_left_score : R.id.tv_right_score);
    }
}
