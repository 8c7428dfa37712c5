package com.up72.sandan.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.Video;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.utils.barrage.BarrageCacheUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Replies, comment likes, deletes through the sd_app bridge, and a video post's bullet comments (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    final DynamicsTest d = new DynamicsTest();
    final UP72Application app = UP72Application.up72Application;
    String dynId;

    @Before
    public void post() throws Exception {
        d.signIn();
        d.create("a post");
        dynId = d.firstId();
    }

    /** The backend's answer to a call made as the signed-in user (GET when kv is empty). */
    JsonObject call(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request.Builder req = new Request.Builder().url(d.base + path)
                .header("Cookie", "access_token=" + d.ann.get("access_token").getAsString() + ";uid=" + d.ann.get("uid").getAsString() + ";");
        String json = new OkHttpClient().newCall((kv.length == 0 ? req : req.post(form.build())).build()).execute().body().string();
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
    }

    JsonObject firstComment() throws Exception {
        return call("api/v2/dynamic/show?dyn_id=" + dynId).getAsJsonObject("comments").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void replyScreenWritesAReplyAndLikesFromItsRow() throws Exception {
        String commentId = call("api/v2/comment/create", "dyn_id", dynId, "comment_content", "nice").get("id").getAsString();
        FabulousModel fabulous = new FabulousModel();
        fabulous.setId(Integer.parseInt(commentId));
        fabulous.setType("0");
        fabulous.setLike_count("0");
        RouteManager.getInstance().toCommentReply2(app, commentId, d.ann.get("uid").getAsString(), "Ann", "0", "0", "nice", "", fabulous, "1", 0, null);
        Intent next = shadowOf(app).getNextStartedActivity();
        CommentReplyActivity screen = Robolectric.buildActivity(CommentReplyActivity.class, next).setup().get();
        View root = screen.findViewById(android.R.id.content);
        SignedIn.until(() -> SignedIn.texts(root).contains("0条回复"));
        EditText edit = screen.findViewById(R.id.editComment);
        edit.setText("thanks");
        shadowOf(screen).setCurrentFocus(edit);
        screen.findViewById(R.id.tvSend).performClick();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        SignedIn.until(() -> list.getAdapter().getItemCount() == 1);
        SignedIn.layout(list);
        assertTrue(SignedIn.texts(list).contains("thanks"));
        assertEquals("1条回复", ((android.widget.TextView) screen.findViewById(R.id.tvTitle)).getText().toString());

        list.getChildAt(0).findViewById(R.id.ivCommentZan).performClick();
        SignedIn.until(() -> false);
        assertEquals("1", firstComment().get("like_count").getAsString());
        assertEquals("1", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tvZanNumber)).getText().toString());
    }

    @Test
    public void bridgeShowsRepliesLikesAndDeletesACommentAndAReply() throws Exception {
        String commentId = call("api/v2/comment/create", "dyn_id", dynId, "comment_content", "nice").get("id").getAsString();
        String replyId = call("api/v2/comment/reply", "comment_id", commentId, "reply_content", "thanks").get("reply_id").getAsString();
        RouteManager.getInstance().toActDetails(app, d.ann.get("uid").getAsString(), dynId, 1, "");
        ActH5DetailsActivity a = Robolectric.buildActivity(ActH5DetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView web = a.findViewById(R.id.h5WebView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/details.html");
        SignedIn.until(() -> false);
        sd_app bridge = sd_app.getInstance();

        bridge.naShowComment("{\"com_data\":" + firstComment() + "}");
        SignedIn.until(() -> a.getSupportFragmentManager().findFragmentByTag("bottomsheet") != null);
        View sheet = a.getSupportFragmentManager().findFragmentByTag("bottomsheet").getView();
        SignedIn.until(() -> SignedIn.texts(sheet).contains("thanks"));
        RecyclerView replies = sheet.findViewById(R.id.recyclerView);
        SignedIn.layout(replies);
        replies.getChildAt(1).findViewById(R.id.commentZan_relayout).performClick();
        SignedIn.until(() -> false);
        assertEquals(1, call("api/v2/comment/reply?comment_id=" + commentId).getAsJsonArray("comments").get(0).getAsJsonObject().get("like_count").getAsInt());

        bridge.naLikeComment("{\"com_id\":\"" + commentId + "\"}");
        SignedIn.until(() -> false);
        assertEquals("1", firstComment().get("like_count").getAsString());
        bridge.naDeleteReply("{\"reply_id\":\"" + replyId + "\"}");
        SignedIn.until(() -> false);
        assertEquals("0", firstComment().get("reply_count").getAsString());
        bridge.naDeleteComment("{\"com_id\":\"" + commentId + "\"}");
        SignedIn.until(() -> false);
        assertEquals(0, call("api/v2/dynamic/show?dyn_id=" + dynId).getAsJsonObject("comments").get("totalCount").getAsInt());
    }

    @Test
    public void videoPostShowsItsBulletComments() throws Exception {
        String id = call("api/v2/dynamic/create", "content", "a clip", "video_url", "dynamic/video/a/b/clip.mp4", "video_duration", "10",
                "video_width", "320", "video_height", "240", "video_format", "mp4").get("id").getAsString();
        call("api/v2/comment/create", "dyn_id", id, "comment_content", "wow", "barrage_playtime", "3", "barrage_showtime", "3");
        Video video = d.newest().getData().getList().get(0).getVideo();
        RouteManager.getInstance().toActVideoDetails(app, d.ann.get("uid").getAsString(), id, video);
        Robolectric.buildActivity(ActVideoDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        SignedIn.until(() -> !BarrageCacheUtil.getInstance().readBarrageCache(id + "clip.txt").isEmpty());
        assertEquals("wow", BarrageCacheUtil.getInstance().readBarrageCache(id + "clip.txt").get(0).text);
    }
}
