package com.up72.sandan.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.UP72Application;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.model.SDGroupNewMsgCallBack;
import com.up72.sandan.ui.chat.model.SDIMGroupSendCallBack;
import com.up72.sandan.ui.chat.model.bean.ChangeInfo;
import com.up72.sandan.ui.chat.model.bean.CritCardRps;
import com.up72.sandan.ui.chat.model.bean.ForbiddenWordInfo;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.entity.MemberInfoData;
import com.up72.sandan.ui.chat.model.manager.ChatPropManager;
import com.up72.sandan.ui.chat.model.manager.GroupChatManager;
import com.up72.sandan.ui.chat.model.manager.GroupDbManager;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.model.worker.CritCardWorker;
import com.up72.sandan.ui.chat.model.worker.GroupDbWorker;
import com.up72.sandan.ui.chat.model.worker.GroupInfoWorker;
import com.up72.sandan.ui.chat.model.worker.GroupIsJoinWorker;
import com.up72.sandan.ui.chat.model.worker.GroupRankWorker;
import com.up72.sandan.ui.chat.model.worker.LeaveChatWorker;
import com.up72.sandan.ui.chat.model.worker.MemberInfoWorker;
import com.up72.sandan.ui.chat.model.worker.PkCodeWorker;
import com.up72.sandan.ui.chat.model.worker.ReceiveCritWorker;
import com.up72.sandan.ui.chat.view.activity.GroupChatActivity2;
import com.up72.sandan.ui.chat.view.activity.GroupChatScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The group chat's jobs through its own classes (the workers GroupViewModel chains, GroupChatManager,
 * Room through GroupDbManager) against the backend and IM replacements; a second member (the
 * group's owner) answers in the IM.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobsTest {
    private String base;
    private String me;
    private String owner;
    private String ownerCookie;

    @Before
    public void setUp() throws Exception {
        ImServer.get().reset();
        base = backend.Backend.start();
        System.setProperty(Task.BASE_URL_PROPERTY, base);
        JsonObject ownerSession = signUp("13800000011", "Bob");
        owner = ownerSession.get("uid").getAsString();
        ownerCookie = "uid=" + owner + "; access_token=" + ownerSession.get("access_token").getAsString();
        JsonObject mine = signUp("13800000012", "Ann");
        me = mine.get("uid").getAsString();
        UP72Application app = UP72Application.up72Application;
        PrefsUtils.write(app, "uid", me);
        PrefsUtils.write(app, "isInvalidToken", 1);
        PrefsUtils.write(app, "access_token", mine.get("access_token").getAsString());
        PrefsUtils.write(app, "refresh_token", mine.get("refresh_token").getAsString());
        TIMManager.getInstance().login(me, GenerateTestUserSig.genTestUserSig(me), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess() {
            }
        });
        idle();
        // group ids start again with each backend start; Room's file outlives the test
        db(() -> {
            GroupDbManager.INSTANCE.deleteAllGroupMsg();
            return null;
        });
    }

    @Test
    public void aJoinAMessageAndALikeKeepTheirScoreWhenTheChatIsReopened() throws Exception {
        String cookie = "uid=" + me + "; access_token=" + PrefsUtils.read(UP72Application.up72Application, "access_token", "");
        String groupId = post("api/v1/group/create", new FormBody.Builder().add("group_name", "红蓝对决").add("mode_type", "2")
                .add("group_type", "1").add("rteam_name", "红队").add("lteam_name", "蓝队").build(), cookie).get("group_id").getAsString();
        com.google.gson.JsonArray teams = get("api/v1/group/details?group_id=" + groupId, cookie).getAsJsonArray("team_info");
        String blue = teams.get(1).getAsJsonObject().get("id").getAsString();
        org.robolectric.android.controller.ActivityController<com.up72.sandan.ui.MainActivity> main = GroupChatScreenTest.launch();
        try {
            reopenedKeepsScore(main, groupId, blue);
        } finally {
            // Home's lists would otherwise still take the app's events in the next test
            main.pause().stop().destroy();
        }
    }

    private void reopenedKeepsScore(org.robolectric.android.controller.ActivityController<com.up72.sandan.ui.MainActivity> main,
            String groupId, String blue) throws Exception {
        GroupChatActivity2 chat = GroupChatScreenTest.open(main.get(), "红蓝对决");
        android.view.View bar = chat.findViewById(com.up72.sandan.R.id.group_team_pk_bar);
        waitFor(() -> bar.getVisibility() == android.view.View.VISIBLE);

        // Bob joins the blue team and writes; I like his message
        post("api/v1/group/join", new FormBody.Builder().add("group_id", groupId).add("team_id", blue).build(), ownerCookie);
        waitFor(() -> score(bar, "蓝队").equals("1"));
        com.up72.sandan.ui.chat.model.bean.UiShowMsg show = GroupChatUtil.buildTextMessage("蓝队加油").getUiShowMsg();
        show.setTeam(new com.up72.sandan.ui.chat.model.bean.UiShowMsg.TeamBean(blue));
        TIMTextElem elem = new TIMTextElem();
        elem.setText(new com.google.gson.Gson().toJson(show));
        TIMMessage m = new TIMMessage();
        m.addElement(elem);
        assertEquals(0, ImServer.get().sendMessage(owner, TIMConversationType.Group, groupId, m));
        android.view.View root = chat.getWindow().getDecorView();
        shows(root, "蓝队加油");
        androidx.recyclerview.widget.RecyclerView list = chat.findViewById(com.up72.sandan.R.id.recycler_group_msg);
        com.up72.sandan.ui.home.SignedIn.layout(root);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (com.up72.sandan.ui.home.SignedIn.texts(list.getChildAt(i)).contains("蓝队加油")) {
                list.getChildAt(i).findViewById(com.up72.sandan.R.id.love_back).performClick();
            }
        }
        waitFor(() -> score(bar, "蓝队").equals("3"));
        assertEquals(3, backend.ChatApi.score(Long.parseLong(groupId), 2));

        chat.findViewById(com.up72.sandan.R.id.iv_group_back).performClick();
        assertTrue(chat.isFinishing());
        GroupChatActivity2 again = GroupChatScreenTest.open(main.get(), "红蓝对决");
        android.view.View reopened = again.findViewById(com.up72.sandan.R.id.group_team_pk_bar);
        waitFor(() -> reopened.getVisibility() == android.view.View.VISIBLE);
        assertEquals("3", score(reopened, "蓝队"));
        assertEquals("0", score(reopened, "红队"));
    }

    /** Waits until the screen, laid out at 1080x1920, shows the text. */
    private static void shows(android.view.View root, String text) throws Exception {
        java.util.List<String> seen = new java.util.ArrayList<>();
        com.up72.sandan.ui.home.SignedIn.until(() -> {
            com.up72.sandan.ui.home.SignedIn.layout(root);
            seen.clear();
            seen.addAll(com.up72.sandan.ui.home.SignedIn.texts(root));
            return seen.contains(text);
        });
        assertTrue(seen.toString(), seen.contains(text));
    }

    /** The score the PK bar shows beside the team's name. */
    private static String score(android.view.View bar, String team) {
        boolean left = team.equals(((android.widget.TextView) bar.findViewById(com.up72.sandan.R.id.tv_left_name)).getText().toString());
        return ((android.widget.TextView) bar.findViewById(left ? com.up72.sandan.R.id.tv_left_score
                : com.up72.sandan.R.id.tv_right_score)).getText().toString();
    }

    @Test
    public void openingANormalGroupLoadsItJoinsItAndKeepsItInRoom() throws Exception {
        String groupId = createGroup("读书会", "1");

        openChat(groupId);

        assertEquals("读书会", db(() -> GroupDbManager.INSTANCE.queryGroupInfo(groupId)).getGroup_info().getGroup_name());
        assertEquals(1, db(() -> GroupDbManager.INSTANCE.queryGroupIsJoin(groupId)).is_join());
        assertEquals(1, get("api/v1/group/is_join?group_id=" + groupId, "uid=" + me + "; access_token="
                + PrefsUtils.read(UP72Application.up72Application, "access_token", "")).get("is_join").getAsInt());
        assertTrue(backend.ChatApi.visits().contains(me + ":" + groupId));
    }

    @Test
    public void aTextReachesTheOtherMemberAndTheirAnswerArrives() throws Exception {
        String groupId = createGroup("读书会", "1");
        openChat(groupId);
        List<GroupMessage> arrived = new CopyOnWriteArrayList<>();
        GroupChatManager.INSTANCE.initMsgListener();
        GroupChatManager.INSTANCE.addMsgListener(groupId, new Listener(arrived));

        List<GroupMessage> sent = send(groupId, GroupChatUtil.buildTextMessage("你好"));

        GroupMessage last = sent.get(sent.size() - 1);
        assertEquals(2, last.getStatus());
        List<TIMMessage> history = ImServer.get().history(TIMConversationType.Group, groupId, 0, 10);
        assertEquals(me, history.get(0).getSender());
        assertTrue(((TIMTextElem) history.get(0).getElement(0)).getText().contains("你好"));

        assertEquals(0, ImServer.get().sendMessage(owner, TIMConversationType.Group, groupId, text("欢迎")));
        waitFor(() -> !arrived.isEmpty());
        assertEquals(owner, arrived.get(0).getFromUser());
        assertEquals("欢迎", arrived.get(0).getUiShowMsg().getMsg().getMsgBody().getMsgContent().getText());
    }

    @Test
    public void aForbiddenWordFailsAsATipAndLocksTheInput() throws Exception {
        String groupId = createGroup("读书会", "1");
        openChat(groupId);
        List<ForbiddenWordInfo> locks = new CopyOnWriteArrayList<>();

        List<GroupMessage> sent = send(groupId, GroupChatUtil.buildTextMessage("你是傻逼"), locks);

        waitFor(() -> sent.size() >= 2);
        GroupMessage failed = sent.get(sent.size() - 1);
        assertEquals(3, failed.getStatus());
        assertTrue(failed.isBoom());
        assertEquals(4004, failed.getUiTipsMsg().getTipType());
        assertEquals(1, locks.size());
        assertEquals(0, locks.get(0).getType());
        assertTrue(ImServer.get().history(TIMConversationType.Group, groupId, 0, 10).isEmpty());
    }

    @Test
    public void historyComesFromTheServerWhenRoomHasNoneAndIsKept() throws Exception {
        String groupId = createGroup("读书会", "1");
        for (int i = 1; i <= 3; i++) {
            assertEquals(0, ImServer.get().sendMessage(owner, TIMConversationType.Group, groupId, text("第" + i + "条")));
        }
        openChat(groupId);

        // the list may also hold the tip of my own joining, when the IM listener is already up
        List<String> texts = new ArrayList<>();
        for (GroupMessage m : GroupDbWorker.Companion.getMsgListLiveData().getValue().getData()) {
            if (m.getMsgType() == 10) {
                texts.add(m.getUiShowMsg().getMsg().getMsgBody().getMsgContent().getText());
            }
        }
        assertEquals(java.util.Arrays.asList("第3条", "第2条", "第1条"), texts);
        assertTrue(db(() -> GroupDbManager.INSTANCE.queryGroupMsgList(groupId, 20).size()) >= 3);
    }

    @Test
    public void aCritCardIsReceivedOnce() throws Exception {
        backend.ChatApi.giveCrits(Long.parseLong(me), 3);
        ChatPropManager.INSTANCE.setStormStrikeCard(null); // a chat an earlier test opened cached its card
        run(new OneTimeWorkRequest.Builder(CritCardWorker.class).build());
        CritCardRps.CritData card = ChatPropManager.INSTANCE.getStormStrikeCard();
        assertEquals(3, card.getNums());

        run(new OneTimeWorkRequest.Builder(ReceiveCritWorker.class).build());

        assertTrue(ReceiveCritWorker.Companion.getReceiveCardLiveData().getValue().isFirst());
        assertEquals(1, card.getReceived());
        run(new OneTimeWorkRequest.Builder(ReceiveCritWorker.class).build());
        assertTrue(!ReceiveCritWorker.Companion.getReceiveCardLiveData().getValue().isFirst());
    }

    @Test
    public void aSupportCodeNamesTheTeamAndLeavingIsRecorded() throws Exception {
        String groupId = createGroup("红蓝对决", "2");
        openChat(groupId);
        String teamId = String.valueOf(db(() -> GroupDbManager.INSTANCE.queryGroupInfo(groupId)).getTeam_info().get(0).getId());

        run(new OneTimeWorkRequest.Builder(PkCodeWorker.class)
                .setInputData(new Data.Builder().putString("groupId", groupId).putString("teamId", teamId).build()).build());
        String code = PkCodeWorker.Companion.getPkCodeLiveData().getValue().getPkcode();
        assertTrue(code, code.contains("红队") && code.endsWith("https://app.example"));

        // the copied code is read as the app does when it returns to the foreground: the code screen opens, then the chat
        android.content.ClipboardManager clip = (android.content.ClipboardManager) UP72Application.up72Application
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(android.content.ClipData.newPlainText("", code));
        android.app.Activity front = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.up72.sandan.ui.chat.model.manager.AppLifeManager.getInstance().checkClipBoard(front);
        waitFor(() -> org.robolectric.Shadows.shadowOf(front).peekNextStartedActivity() != null);
        com.up72.sandan.ui.SupportCodeActivity screen = org.robolectric.Robolectric.buildActivity(com.up72.sandan.ui.SupportCodeActivity.class,
                org.robolectric.Shadows.shadowOf(front).getNextStartedActivity()).setup().get();
        screen.findViewById(com.up72.sandan.R.id.tv_pk_code_join).performClick();
        android.content.Intent toChat = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(groupId, toChat.getStringExtra("groupId"));
        assertEquals(teamId, toChat.getStringExtra("joinTeamId"));

        List<Object> parsed = new CopyOnWriteArrayList<>();
        new com.up72.sandan.ui.ParsePkCodePresenter(new com.up72.sandan.ui.ParseCodeContract.View() {
            @Override
            public void onSuccess(com.up72.sandan.modeltest.PkJoinModel model) {
                parsed.add(model);
            }

            @Override
            public void onFailed(String msg) {
                parsed.add(msg);
            }
        }).parsePkCode(FORM, "助力码000000 https://app.example");
        waitFor(() -> parsed.size() == 1);
        assertTrue(parsed.contains("助力码无效"));

        run(new OneTimeWorkRequest.Builder(LeaveChatWorker.class)
                .setInputData(new Data.Builder().putString("groupId", groupId).build()).build());
        assertTrue(backend.ChatApi.leaves().contains(me + ":" + groupId));
    }

    @Test
    public void settingsPinRenameListMembersAndQuit() throws Exception {
        String groupId = createGroup("读书会", "1");
        openChat(groupId);
        String cookie = "access_token=" + PrefsUtils.read(UP72Application.up72Application, "access_token", "") + ";uid=" + me + ";";
        List<Object> answers = new CopyOnWriteArrayList<>();
        com.up72.sandan.ui.chat.chattest.UpdataGroupUserContract.View updated = new com.up72.sandan.ui.chat.chattest.UpdataGroupUserContract.View() {
            @Override
            public void onUpdataGroupUserSuccess(com.up72.sandan.modeltest.chatmodel.UpdataGroupUserModel data) {
                answers.add(data);
            }

            @Override
            public void onUpdataGroupUserFailure(String data) {
                answers.add(data);
            }
        };
        new com.up72.sandan.ui.chat.chattest.UpdataGroupUserPresenter(updated).UpdataGroupUser(FORM, cookie, groupId, null, "1");
        new com.up72.sandan.ui.chat.chattest.UpdataGroupUserPresenter(updated).UpdataGroupUser(FORM, cookie, groupId, "安安", "");
        waitFor(() -> answers.size() == 2);
        JsonObject details = get("api/v1/group/details?group_id=" + groupId, cookie);
        assertEquals("1", details.get("is_top").getAsString());
        assertEquals("安安", details.get("nickname").getAsString());

        List<com.up72.sandan.modeltest.chatmodel.GroupMemberModel> lists = new CopyOnWriteArrayList<>();
        new com.up72.sandan.ui.chat.chattest.GroupMemberPresenter(new com.up72.sandan.ui.chat.chattest.GroupMemberCortract.View() {
            @Override
            public void onGroupMemberSuccess(com.up72.sandan.modeltest.chatmodel.GroupMemberModel data) {
                lists.add(data);
            }

            @Override
            public void onGroupMemberFailure(String data) {
            }
        }).GroupMember(FORM, cookie, groupId, "", "1", "10");
        waitFor(() -> !lists.isEmpty());
        assertEquals(2, lists.get(0).getData().getList().size());
        assertEquals("安安", lists.get(0).getData().getList().get(1).getNickname());

        List<String> quit = new CopyOnWriteArrayList<>();
        com.up72.sandan.ui.chat.chattest.GroupQuitContract.View quitView = new com.up72.sandan.ui.chat.chattest.GroupQuitContract.View() {
            @Override
            public void onGroupQuitSuccess(com.up72.sandan.modeltest.homemodel.GroupQuitModel data) {
                quit.add("ok");
            }

            @Override
            public void onGroupQuitFailure(String data) {
                quit.add(data);
            }

            @Override
            public void loading(boolean isLoading) {
            }
        };
        new com.up72.sandan.ui.chat.chattest.GroupQuitPresenter(quitView).GroupQuit(FORM, ownerCookie.replace("; ", ";") + ";", groupId);
        waitFor(() -> quit.size() == 1);
        assertEquals("群主不能退出群聊", quit.get(0));
        new com.up72.sandan.ui.chat.chattest.GroupQuitPresenter(quitView).GroupQuit(FORM, cookie, groupId);
        waitFor(() -> quit.size() == 2);
        assertEquals("ok", quit.get(1));
        assertEquals(0, get("api/v1/group/is_join?group_id=" + groupId, cookie).get("is_join").getAsInt());
    }

    private static final String FORM = "application/x-www-form-urlencoded";

    // a text as the app writes it into the IM message: the bubble's JSON, with the sender's team
    private static TIMMessage text(String content) {
        com.up72.sandan.ui.chat.model.bean.UiShowMsg show = GroupChatUtil.buildTextMessage(content).getUiShowMsg();
        show.setTeam(new com.up72.sandan.ui.chat.model.bean.UiShowMsg.TeamBean("0"));
        TIMTextElem elem = new TIMTextElem();
        elem.setText(new com.google.gson.Gson().toJson(show));
        TIMMessage m = new TIMMessage();
        m.addElement(elem);
        return m;
    }

    // the chain GroupViewModel.getGroupInfo enqueues when the chat opens
    private void openChat(String groupId) throws Exception {
        Data data = new Data.Builder().putString("groupId", groupId).putInt("visitType", 2).putString("visitIds", "0").build();
        List<OneTimeWorkRequest> chain = new ArrayList<>();
        for (Class<? extends androidx.work.ListenableWorker> c : new Class[]{GroupDbWorker.class, GroupInfoWorker.class,
                GroupIsJoinWorker.class, MemberInfoWorker.class, GroupRankWorker.class}) {
            chain.add(new OneTimeWorkRequest.Builder(c).setInputData(data).build());
        }
        WorkManager.getInstance(UP72Application.up72Application).beginWith(chain.get(0)).then(chain.get(1))
                .then(chain.get(2)).then(chain.subList(3, 5)).enqueue();
        for (OneTimeWorkRequest r : chain) {
            await(r);
        }
    }

    private List<GroupMessage> send(String groupId, GroupMessage msg) {
        return send(groupId, msg, new ArrayList<>());
    }

    private List<GroupMessage> send(String groupId, GroupMessage msg, List<ForbiddenWordInfo> locks) {
        List<GroupMessage> seen = new CopyOnWriteArrayList<>();
        String team = String.valueOf(db(() -> GroupDbManager.INSTANCE.queryGroupIsJoin(groupId)).getTeam_id());
        GroupChatManager.INSTANCE.sendGroupMessage(groupId, false, 0, team, msg, new SDIMGroupSendCallBack() {
            @Override
            public void onNewGroupMsg(GroupMessage groupMessage, boolean update) {
                seen.add(groupMessage);
            }

            @Override
            public void onCritCome(String fromUser, String teamId, int count) {
            }

            @Override
            public void updatePropDrawer(CritCardRps.CritData critCard) {
            }

            @Override
            public void onScoreChange(ChangeInfo changeInfo) {
            }

            @Override
            public void onForbiddenWord(ForbiddenWordInfo floodInfo) {
                locks.add(floodInfo);
            }
        });
        waitFor(() -> seen.size() >= 2);
        return seen;
    }

    private static final class Listener implements SDGroupNewMsgCallBack {
        final List<GroupMessage> arrived;

        Listener(List<GroupMessage> arrived) {
            this.arrived = arrived;
        }

        @Override
        public void onNewGroupMsg(GroupMessage groupMsg, boolean canScroll) {
            arrived.add(groupMsg);
        }

        @Override
        public void onMemberJoin(MemberInfoData memberData) {
        }

        @Override
        public void onCritCome(String fromUser, String teamId, int critCount) {
        }

        @Override
        public void onScoreChange(ChangeInfo changeInfo) {
        }

        @Override
        public void onForbiddenWord(ForbiddenWordInfo floodInfo) {
        }
    }

    private void run(OneTimeWorkRequest request) throws Exception {
        WorkManager.getInstance(UP72Application.up72Application).enqueue(request);
        await(request);
    }

    private void await(OneTimeWorkRequest request) throws Exception {
        WorkManager wm = WorkManager.getInstance(UP72Application.up72Application);
        WorkInfo info = null;
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            info = wm.getWorkInfoById(request.getId()).get();
            if (info != null && info.getState().isFinished()) {
                break;
            }
        }
        assertNotNull(info);
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        idle();
    }

    // Room refuses the main thread, as on a device
    private static <T> T db(java.util.concurrent.Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private interface Condition {
        boolean holds();
    }

    private static void waitFor(Condition c) {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end && !c.holds(); ) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", c.holds());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    // the owner creates the group through the create endpoint, as the create-group screens do
    private String createGroup(String name, String mode) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("group_name", name).add("mode_type", mode).add("group_type", "1");
        if ("2".equals(mode)) {
            form.add("rteam_name", "红队").add("lteam_name", "蓝队");
        }
        return post("api/v1/group/create", form.build(), ownerCookie).get("group_id").getAsString();
    }

    private JsonObject signUp(String phone, String nickname) throws Exception {
        String ticket = post("api/v1/common/phone/login", new FormBody.Builder().add("token", phone).build(), "")
                .get("token").getAsString();
        return post("api/v1/user/createv2", new FormBody.Builder().add("phone", phone).add("token", ticket)
                .add("nickname", nickname).build(), "");
    }

    private JsonObject post(String path, FormBody body, String cookie) throws Exception {
        return data(new Request.Builder().url(base + path).header("Cookie", cookie).post(body).build());
    }

    private JsonObject get(String path, String cookie) throws Exception {
        return data(new Request.Builder().url(base + path).header("Cookie", cookie).build());
    }

    private static JsonObject data(Request request) throws Exception {
        String json = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject answer = JsonParser.parseString(json).getAsJsonObject();
        assertEquals(json, 0, answer.get("errcode").getAsInt());
        return answer.getAsJsonObject("data");
    }
}
