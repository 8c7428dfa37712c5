/*
 * Tests comments on a post through its page and the comment screen, sharing DynamicsTest's users,
 * call helper and screen queue. Before each test both users are signed in; after it every opened
 * screen is closed. postPage opens the only card in the newest feed and fires the web view's
 * page-finished callback by hand. grid finds a picker grid in a view tree, and tap asserts the
 * view is on screen before clicking. The tests cover a comment with pictures and a face, the reply
 * sheet driven through the sd_app bridge, and a Save repeated after an offline failure.
 */
package com.up72.sandan.ui.act;

import static com.up72.sandan.ui.act.DynamicsTest.ann;
import static com.up72.sandan.ui.act.DynamicsTest.bob;
import static com.up72.sandan.ui.act.DynamicsTest.call;
import static com.up72.sandan.ui.act.DynamicsTest.launch;
import static com.up72.sandan.ui.act.DynamicsTest.newest;
import static com.up72.sandan.ui.act.DynamicsTest.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.up72.sandan.R;
import com.up72.sandan.ui.home.SignedIn;
import com.ypx.imagepicker.activity.ImagePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Comments on a post, from its card on the Dynamics tab: pictures, a face from the face panel, replies, likes and deletes, a Save made without network made again. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {
    /**
     * Set by each test before firstComment runs; firstComment builds its query from it.
     */
    String dynId;

    @Before
    public void users() throws Exception {
        new DynamicsTest().users();
    }

    @After
    public void close() {
        new DynamicsTest().close();
    }

    JsonObject firstComment() throws Exception {
        // Reads the post as the signed-in user and returns the first entry of its comment list.
        // get(0) throws if the post has no comment yet.
        return call(ann, "api/v2/dynamic/show?dyn_id=" + dynId).getAsJsonObject("comments").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /** The post page, opened from its card. */
    static ActH5DetailsActivity postPage() throws Exception {
        // Takes the card of a feed that must list exactly one post, so callers create exactly one
        // post first.
        newest(launch(), 1).getChildAt(0).performClick();
        ActH5DetailsActivity page = next(ActH5DetailsActivity.class);
        WebView web = page.findViewById(R.id.h5WebView);
        // The shadow WebView loads no page, so onPageFinished is called directly to start whatever
        // the page does once loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/details.html");
        SignedIn.settle();
        return page;
    }

    public static GridView grid(View v) {
        // Depth-first: returns the view itself if it is a GridView, else the first GridView among
        // its descendants in child order, else null.
        if (v instanceof GridView) {
            return (GridView) v;
        }
        // The instanceof check in the condition ends the loop at once for leaf views.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            GridView g = grid(((ViewGroup) v).getChildAt(i));
            if (g != null) {
                return g;
            }
        }
        return null;
    }

    /** A tap as a person makes it: on a view that is shown and has a size. */
    static void tap(View v) {
        // performClick ignores visibility and size, so this assertion is what keeps the tap to
        // what a person could reach.
        assertTrue(v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        v.performClick();
    }

    private static final byte[] PHOTO = {1, 2, 3, 4};

    /** From the post page's picture button: the given photos are picked, and the comment screen opens with them. */
    private ActCommentActivity commentWithPictures(String... names) throws Exception {
        // Each file added to Media goes to the front of its rows, so later names come first in
        // queries.
        for (String name : names) DynamicsTest.Media.add(name, "image/jpeg", PHOTO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.up72.sandan.utils.PermissionUtils.PERMISSIONS);
        tap(postPage().findViewById(R.id.ivPic));
        ImagePickerActivity picker = next(ImagePickerActivity.class);
        GridView cells = grid(picker.getWindow().getDecorView());
        // One cell per picture plus one more; the pictures sit at positions 1 to n and position 0
        // is skipped.
        SignedIn.until(() -> cells.getAdapter().getCount() == names.length + 1);
        for (int i = 1; i <= names.length; i++) cells.performItemClick(null, i, i);
        ((ViewGroup) ((ViewGroup) cells.getParent()).getChildAt(0)).getChildAt(2).performClick();
        // The click above reaches the picker's confirm control by position: the third child of the
        // first child of the grid's parent.
        return next(ActCommentActivity.class);
    }

    @Test
    public void aCommentWithPicturesAndAFaceIsSentAndTellsTheAuthor() throws Exception {
        dynId = call(bob, "api/v2/dynamic/create", "content", "Bob's post").get("id").getAsString();
        ActCommentActivity comment = commentWithPictures("a.jpg", "b.jpg");
        RecyclerView pictures = comment.findViewById(R.id.addImgRecyclerView);
        SignedIn.settle();
        // One row per picked photo must reach the comment screen.
        assertEquals(2, pictures.getChildCount());
        EditText edit = comment.findViewById(R.id.edit);
        edit.setText("look");
        // 表情 opens the face panel, which stays open as the screen's frames run, and a tapped face goes into the text
        tap(comment.findViewById(R.id.ivFace));
        SignedIn.settle();
        // The first child of the face list is the tapped face; its own text is appended after
        // "look".
        TextView face = (TextView) ((RecyclerView) comment.findViewById(R.id.comment_recycler_emoji)).getChildAt(0);
        tap(face);
        // The expected text uses the face's own text, so the test does not depend on which face
        // comes first.
        String text = "look" + face.getText();
        assertEquals(text, edit.getText().toString());
        tap(comment.findViewById(R.id.tvSave));
        SignedIn.until(comment::isFinishing);
        JsonObject sent = firstComment();
        assertEquals(text, sent.get("comment_content").getAsString());
        JsonArray urls = sent.getAsJsonArray("comment_img_hd_arr");
        assertEquals(2, urls.size());
        for (int i = 0; i < 2; i++) {
            // Each HD URL is downloaded and compared with PHOTO, which proves the upload kept the
            // bytes.
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(urls.get(i).getAsJsonObject().get("url").getAsString()).build()).execute()) {
                assertArrayEquals(PHOTO, r.body().bytes());
            }
        }
        JsonObject told = call(bob, "api/v1/message/getsysmsgs").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("评论了你的动态：" + text, told.get("content").getAsString());
        // jump_id is the post id and the comment id joined by an underscore, for example post 12
        // and comment 34 give "12_34".
        assertEquals(dynId + "_" + sent.get("id").getAsString(), told.get("jump_id").getAsString());
    }

    @Test
    public void theReplySheetWritesAReplyLikesAndDeletes() throws Exception {
        dynId = call(ann, "api/v2/dynamic/create", "content", "Ann's post").get("id").getAsString();
        String commentId = call(bob, "api/v2/comment/create", "dyn_id", dynId, "comment_content", "nice").get("id").getAsString();
        ActH5DetailsActivity page = postPage();
        // sd_app is the bridge the page's JavaScript calls; the test calls its methods directly,
        // as the page would.
        sd_app bridge = sd_app.getInstance();
        // the page's comment row, tapped
        bridge.naShowComment("{\"com_data\":" + firstComment() + "}");
        SignedIn.until(() -> page.getSupportFragmentManager().findFragmentByTag("bottomsheet") != null);
        View sheet = page.getSupportFragmentManager().findFragmentByTag("bottomsheet").getView();
        // The sheet is ready once it shows the reply-count text for zero replies.
        SignedIn.until(() -> SignedIn.texts(sheet).contains("0条回复"));
        ((EditText) sheet.findViewById(R.id.editReply)).setText("thanks");
        sheet.findViewById(R.id.tvSend).performClick();
        SignedIn.until(() -> SignedIn.texts(sheet).contains("thanks"));
        JsonObject reply = call(ann, "api/v2/comment/reply?comment_id=" + commentId).getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("thanks", reply.get("reply_content").getAsString());
        RecyclerView replies = sheet.findViewById(R.id.recyclerView);
        SignedIn.until(() -> {
            SignedIn.layout(replies);
            // Row 0 holds the comment itself and row 1 the new reply, whose like control must be
            // bound before it is clicked.
            return replies.getChildCount() > 1 && replies.getChildAt(1).findViewById(R.id.commentZan_relayout) != null;
        });
        SignedIn.layout(replies);
        replies.getChildAt(1).findViewById(R.id.commentZan_relayout).performClick();
        SignedIn.settle();
        assertEquals(1, call(ann, "api/v2/comment/reply?comment_id=" + commentId).getAsJsonArray("comments").get(0).getAsJsonObject().get("like_count").getAsInt());

        // Likes the comment itself, not the reply, then deletes the reply and then the comment.
        // Each step settles before the backend is read.
        bridge.naLikeComment("{\"com_id\":\"" + commentId + "\"}");
        SignedIn.settle();
        assertEquals("1", firstComment().get("like_count").getAsString());
        bridge.naDeleteReply("{\"reply_id\":\"" + reply.get("reply_id").getAsString() + "\"}");
        SignedIn.settle();
        assertEquals("0", firstComment().get("reply_count").getAsString());
        bridge.naDeleteComment("{\"com_id\":\"" + commentId + "\"}");
        SignedIn.settle();
        // Deleting the comment leaves the post with a totalCount of 0.
        assertEquals(0, call(ann, "api/v2/dynamic/show?dyn_id=" + dynId).getAsJsonObject("comments").get("totalCount").getAsInt());
    }

    @Test
    public void aSaveWithoutNetworkCanBeMadeAgain() throws Exception {
        dynId = call(bob, "api/v2/dynamic/create", "content", "Bob's post").get("id").getAsString();
        ActCommentActivity comment = commentWithPictures("a.jpg");
        SignedIn.settle();
        ((EditText) comment.findViewById(R.id.edit)).setText("look");
        ConnectivityManager cm = (ConnectivityManager) comment.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        // A null active network makes the app see no connection; the old NetworkInfo is kept so it
        // can be restored.
        shadowOf(cm).setActiveNetworkInfo(null);
        View save = comment.findViewById(R.id.tvSave);
        tap(save);
        // Waits for the app's network-error string as a toast, so the failed send has finished
        // before the retry.
        SignedIn.until(() -> comment.getString(R.string.net_error_txt).equals(ShadowToast.getTextOfLatestToast()));
        SignedIn.settle();
        // the network is back: Save takes a tap again and sends the comment with its picture
        shadowOf(cm).setActiveNetworkInfo(net);
        // The failed attempt must leave Save clickable; tap checks only visibility and size, so
        // this assertion covers clickability.
        assertTrue(save.isClickable());
        tap(save);
        SignedIn.until(comment::isFinishing);
        assertEquals("look", firstComment().get("comment_content").getAsString());
        assertEquals(1, firstComment().getAsJsonArray("comment_img_hd_arr").size());
    }
}
