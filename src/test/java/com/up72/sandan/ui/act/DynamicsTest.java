package com.up72.sandan.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.ReplyV2Model;
import com.up72.sandan.modeltest.ReportModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.CommentCreateModel;
import com.up72.sandan.modeltest.artmodels.CreateActModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.artmodels.IsCollectModel;
import com.up72.sandan.modeltest.artmodels.MyCollectListModel;
import com.up72.sandan.modeltest.artmodels.NewWestModel;
import com.up72.sandan.modeltest.artmodels.RePlyCommentListModel;
import com.up72.sandan.modeltest.artmodels.ShowListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.actlist.ActDetailContract;
import com.up72.sandan.ui.act.actlist.ActDetailPresenter;
import com.up72.sandan.ui.act.actlist.CommentReplyListContract;
import com.up72.sandan.ui.act.actlist.CommentReplyListPresenter;
import com.up72.sandan.ui.act.actlist.CreateActContract;
import com.up72.sandan.ui.act.actlist.CreateActPresenter;
import com.up72.sandan.ui.act.actlist.CreateCommentCortract;
import com.up72.sandan.ui.act.actlist.CreateCommentPresenter;
import com.up72.sandan.ui.act.actlist.GetShareIdContract;
import com.up72.sandan.ui.act.actlist.GetShareIdPresenter;
import com.up72.sandan.ui.act.actlist.GroupStatusContract;
import com.up72.sandan.ui.act.actlist.GroupStatusPresenter;
import com.up72.sandan.ui.act.actlist.LikeActContract;
import com.up72.sandan.ui.act.actlist.LikeActPresenter;
import com.up72.sandan.ui.act.actlist.NewWestArtContract;
import com.up72.sandan.ui.act.actlist.NewWestArtPresenter;
import com.up72.sandan.ui.act.actlist.ReplyContract;
import com.up72.sandan.ui.act.actlist.ReplyPresenter;
import com.up72.sandan.ui.act.actnew.IsCollecPresenter;
import com.up72.sandan.ui.my.UserService;
import com.up72.sandan.ui.my.activity.ActStoreArtContract;
import com.up72.sandan.ui.my.activity.ActStoreArtPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Posts, feeds, likes, comments, replies, deletes, reports, link hosts and group status (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest {
    static final String FORM = "application/x-www-form-urlencoded";
    String base;
    JsonObject ann;

    @Before
    public void signIn() throws Exception {
        base = backend.Backend.start();
        System.setProperty(Task.BASE_URL_PROPERTY, base);
        ann = signUp("13800000001", "Ann");
    }

    /** Signs a user up through the one-click path, as the sign-in screens do, and keeps the session. */
    JsonObject signUp(String phone, String name) throws Exception {
        String ticket = post("api/v1/common/phone/login", new FormBody.Builder().add("token", phone).build()).get("token").getAsString();
        return use(post("api/v1/user/createv2", new FormBody.Builder().add("phone", phone).add("token", ticket).add("nickname", name).build()));
    }

    static JsonObject use(JsonObject s) {
        UP72Application app = UP72Application.up72Application;
        PrefsUtils.write(app, "uid", s.get("uid").getAsString());
        PrefsUtils.write(app, "access_token", s.get("access_token").getAsString());
        PrefsUtils.write(app, "refresh_token", s.get("refresh_token").getAsString());
        return s;
    }

    JsonObject post(String path, FormBody body) throws Exception {
        String json = new OkHttpClient().newCall(new Request.Builder().url(base + path).post(body).build()).execute().body().string();
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
    }

    static <T> T await(AtomicReference<T> got) throws InterruptedException {
        for (int i = 0; i < 100 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertNotNull(got.get());
        return got.get();
    }

    CreateActModel create(String content) throws InterruptedException {
        AtomicReference<CreateActModel> got = new AtomicReference<>();
        new CreateActPresenter(new CreateActContract.View() {
            public void loading(boolean isLoading) {
            }

            public void onCreateActSuccess(CreateActModel m) {
                got.set(m);
            }

            public void onCreateActFailure(String msg) {
            }
        }).CreateAct(FORM, "", content, "", "", null, "", "", "", "", "", "", "", "");
        return await(got);
    }

    NewWestModel newest() throws InterruptedException {
        AtomicReference<NewWestModel> got = new AtomicReference<>();
        new NewWestArtPresenter(new NewWestArtContract.View() {
            public void onNewWestArtSuccess(NewWestModel m) {
                got.set(m);
            }

            public void onNewWestArtFail(String msg) {
            }

            public void loading(boolean pullToRefresh) {
            }
        }).newWestArt("", "1", "10");
        return await(got);
    }

    String firstId() throws InterruptedException {
        return String.valueOf(newest().getData().getList().get(0).getId());
    }

    @Test
    public void postShowsInTheNewestFeedAndEmptyPostIsRefused() throws Exception {
        assertEquals(0, create("hello [微笑]").getErrcode());
        assertEquals("hello [微笑]", newest().getData().getList().get(0).getContent());
        assertEquals(20013, create("").getErrcode());
        assertEquals(1, newest().getData().getList().size());
    }

    @Test
    public void likeDislikeAndCancel() throws Exception {
        create("like me");
        String id = firstId();
        for (String[] step : new String[][]{{"1", "1", "0"}, {"2", "0", "1"}, {"3", "0", "0"}}) {
            AtomicReference<Object> got = new AtomicReference<>();
            new LikeActPresenter(new LikeActContract.View() {
                public void onLikeActSuccess(com.up72.sandan.modeltest.artmodels.ArtLikeModel m) {
                    got.set(m);
                }

                public void onLikeActFailure(String msg) {
                }
            }).LikeAct(id, "", FORM, step[0]);
            await(got);
            NewWestModel.DataBean.ListBean post = newest().getData().getList().get(0);
            assertEquals(step[1], post.getLike_count());
            assertEquals(step[2], post.getDislike_count());
        }
    }

    @Test
    public void commentThenReplyShowOnThePost() throws Exception {
        create("post");
        String id = firstId();
        AtomicReference<CommentCreateModel> comment = new AtomicReference<>();
        new CreateCommentPresenter(new CreateCommentCortract.View() {
            public void loading(boolean isLoading) {
            }

            public void onCreateCommentSuccess(CommentCreateModel m) {
                comment.set(m);
            }

            public void onCreateCommentFailure(String msg) {
            }
        }).CreateComment(FORM, id, "nice", "dynamic/images/a.jpg,dynamic/images/b.jpg", "", 0);
        assertEquals("nice", await(comment).getData().getComment_content());
        String commentId = String.valueOf(comment.get().getData().getId());

        AtomicReference<ReplyV2Model> reply = new AtomicReference<>();
        new ReplyPresenter(new ReplyContract.View() {
            public void onReplySuccess(ReplyV2Model m) {
                reply.set(m);
            }

            public void onReplyFailure(String msg) {
            }

            public void loading(boolean pullToRefresh) {
            }
        }).Reply(FORM, "", "thanks", commentId, "0", "0");
        assertEquals(0, await(reply).getErrcode());

        AtomicReference<RePlyCommentListModel> replies = new AtomicReference<>();
        new CommentReplyListPresenter(new CommentReplyListContract.View() {
            public void loading(boolean isLoading) {
            }

            public void onCommentReplyListSuccess(RePlyCommentListModel m) {
                replies.set(m);
            }

            public void onCommentReplyListFailure(String msg) {
            }
        }).CommentReplyList("", commentId, "1", "10", "");
        assertEquals("thanks", await(replies).getData().getComments().get(0).getReply_content());

        AtomicReference<ShowListModel> shown = new AtomicReference<>();
        new ActDetailPresenter(new ActDetailContract.View() {
            public void onDetailSuccess(ShowListModel m) {
                shown.set(m);
            }

            public void onDetailFailure(String msg) {
            }

            public void loading(boolean isLoading) {
            }
        }).getActDetails("", id, 1, 10, 0, null, null);
        assertEquals("1", await(shown).getData().getDynamic().getComments_count());
        assertEquals("thanks", shown.get().getData().getComment().getCommentList().get(0).getReply().getReplyList().get(0).getReply_content());
    }

    StateModel delete(String id) throws InterruptedException {
        AtomicReference<StateModel> got = new AtomicReference<>();
        new CreateActPresenter(new CreateActContract.DeleteView() {
            public void onDeleteActSuccess(StateModel m) {
                got.set(m);
            }

            public void onDeleteActFailure(String msg) {
            }

            public void loading(boolean isLoading) {
            }
        }).dynDelete(FORM, "", id);
        return await(got);
    }

    @Test
    public void onlyTheAuthorDeletesAPost() throws Exception {
        create("mine");
        String id = firstId();
        signUp("13800000002", "Bob");
        assertEquals(403, delete(id).getErrcode());
        use(ann);
        assertEquals(0, delete(id).getErrcode());
        assertTrue(newest().getData().getList().isEmpty());
    }

    int isCollect(String id) throws InterruptedException {
        AtomicReference<IsCollectModel> got = new AtomicReference<>();
        new IsCollecPresenter(new IsCollectContract.View() {
            public void onIsCollectSuccess(IsCollectModel m) {
                got.set(m);
            }

            public void onIsCollectFailure(String msg) {
            }

            public void loading(boolean isVisible) {
            }
        }).IsCollect("", id);
        return await(got).getData().getId();
    }

    @Test
    public void collectShowsUnderMyCollectionsAndUncollect() throws Exception {
        create("keep");
        String id = firstId();
        AtomicReference<StateModel> stored = new AtomicReference<>();
        ActStoreArtContract.View view = new ActStoreArtContract.View() {
            public void onStoreSuccess(StateModel m) {
                stored.set(m);
            }

            public void onCancelStoreSuccess(StateModel m) {
                stored.set(m);
            }

            public void onStoreFailure(String msg) {
            }

            public void loading(boolean isLoading) {
            }
        };
        new ActStoreArtPresenter(view).storeArt(FORM, "", id);
        assertEquals(0, await(stored).getErrcode());
        int collectId = isCollect(id);
        assertTrue(collectId > 0);
        String mine = Task.javaTest(UserService.class).myCollectionList(FORM, "1", "10").blockingFirst().string();
        assertEquals(id, new Gson().fromJson(mine, MyCollectListModel.class).getData().getList().get(0).getDyn_id());
        stored.set(null);
        new ActStoreArtPresenter(view).deleteFavoriteDynamic(FORM, "", String.valueOf(collectId), 0);
        assertEquals(0, await(stored).getErrcode());
        assertEquals(0, isCollect(id));
    }

    @Test
    public void commentScreenPostsATextComment() throws Exception {
        create("post");
        String id = firstId();
        Intent intent = new Intent(UP72Application.up72Application, ActCommentActivity.class).putExtra("dynId", id).putExtra("content", "");
        ActCommentActivity screen = Robolectric.buildActivity(ActCommentActivity.class, intent).setup().get();
        ((android.widget.EditText) screen.findViewById(R.id.edit)).setText("good [微笑]");
        screen.findViewById(R.id.tvSave).performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(screen.isFinishing());
        assertEquals("1", newest().getData().getList().get(0).getComments_count());
        assertEquals("good [微笑]", newest().getData().getList().get(0).getComments().getComment_content());
    }

    @Test
    public void shareGetsAShareId() throws Exception {
        create("share me");
        AtomicReference<String> got = new AtomicReference<>();
        new GetShareIdPresenter(new GetShareIdContract.View() {
            public void onGetShareIdSuccess(String data) {
                got.set(data);
            }

            public void onGetShareIdFailure(String msg) {
            }
        }).getShareId(FORM, "", "2", firstId(), "");
        assertEquals("1", await(got));
    }

    @Test
    public void reportScreenSendsTheReport() throws Exception {
        ReportModel model = new ReportModel();
        model.setReport_type(2);
        model.setReported_uid("10001");
        model.setReported_id("7");
        ReportActivity start = Robolectric.buildActivity(ReportActivity.class).setup().get();
        RouteManager.getInstance().toShareReport(start, model);
        Intent next = shadowOf(start).getNextStartedActivity();
        ReportActivity screen = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((RadioButton) screen.reasons.getChildAt(3)).setChecked(true);
        ((Button) root.getChildAt(1)).performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusedLinkHostIsNotLoadedAndMissingGroupIsGone() throws Exception {
        backend.DynamicApi.refuseHost("bad.example");
        Intent link = new Intent(UP72Application.up72Application, BrowserActivity.class).putExtra("url", "http://bad.example/x");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, link).setup().get();
        View err = browser.findViewById(R.id.rlErr);
        for (int i = 0; i < 100 && err.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals(View.VISIBLE, err.getVisibility());
        assertEquals(null, shadowOf((android.webkit.WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        Map<String, String> params = new HashMap<>();
        params.put("url", "good.example");
        assertEquals(1, Task.javaTest(ActService.class).checkHost(params).blockingGet().getData().is_allow());

        AtomicReference<GroupStatusModelV2> got = new AtomicReference<>();
        new GroupStatusPresenter(new GroupStatusContract.View() {
            public void onGroupStatusSuccess(GroupStatusModelV2 m) {
                got.set(m);
            }

            public void onGroupStatusFailure(String msg) {
            }

            public void loading(boolean pullToRefresh) {
            }
        }).groupStatu("", "404");
        assertEquals(0, await(got).getData());
    }
}
