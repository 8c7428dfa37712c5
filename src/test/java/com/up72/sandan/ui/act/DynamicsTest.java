/*
 * Holds the Dynamics feed tests and the helpers the other post tests import. Before each test,
 * users() signs in a first account and then signs up a second one, which stays signed in on the
 * device. The uid and access token of each are kept. call sends requests straight to the backend
 * as either user by cookie. launch and next open screens through Robolectric and record their
 * controllers in OPENED, so close can tear them down. newest waits until the newest feed shows a
 * given post count. Media is a content provider for the media store authority, so the app's
 * pickers read the files tests add.
 */
package com.up72.sandan.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.chat.SandanGroup2Activity;
import com.up72.sandan.ui.chat.view.activity.GroupChatActivity2;
import com.up72.sandan.ui.dialog.FgShareDialog;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.makeplay.MakeGroupTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Dynamics from the launcher: a like on a card reaches other users and tells the author,
 * cards show the day they were made, cancel in the share sheet leaves a collection alone, a post
 * shared from the sheet lands in one of my groups, a report from the sheet is sent, the video
 * page's bridge reports and unlikes a comment, the post page's group card opens the
 * group's chat, only my own card deletes its post, a refused link is not loaded, pictures saved
 * from a post page are all kept, and back on the video page closes the face panel first. The
 * helpers serve the other tests of posts.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicsTest {
    /** uid and access token of Bob, another user, and of Ann, the user signed in on this device. */
    static String[] bob, ann;
    /** The screens a test opened, closed after it (they leave EventBus, which outlives a test). */
    static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @Before
    public void users() throws Exception {
        // The first sign-in's uid and token are read right away, before signUp replaces the stored
        // values.
        Application app = RuntimeEnvironment.getApplication();
        SignedIn.start("13800000002", "Bob");
        bob = new String[]{PrefsUtils.read(app, "uid", ""), PrefsUtils.read(app, "access_token", "")};
        // signUp returns the new uid; the token read after it belongs to the second account, the
        // one left on the device.
        ann = new String[]{SignedIn.signUp("13800000001", "Ann", true), PrefsUtils.read(app, "access_token", "")};
    }

    @After
    public void close() {
        // Walking backwards closes the last-opened screen first. remove empties the static list so
        // the next test starts with none.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.remove(i).pause().stop().destroy();
        }
    }

    /** The backend's data for a call made as the user (GET when kv is empty). */
    static JsonObject call(String[] as, String path, String... kv) throws Exception {
        // kv holds alternating keys and values, for example "dyn_id", id, "comment_content",
        // "nice". An odd count reads past its end and throws.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request.Builder req = new Request.Builder().url(backend.Backend.url() + path)
                .header("Cookie", "access_token=" + as[1] + ";uid=" + as[0] + ";");
        // No pairs sends a GET; any pair sends the form as a POST. The response body is read in
        // full as a string.
        String json = new OkHttpClient().newCall((kv.length == 0 ? req : req.post(form.build())).build()).execute().body().string();
        // Returns only the top-level data object; a response without one gives null.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data");
    }

    /** The post as the user reads it. */
    static JsonObject post(String[] as, String id) throws Exception {
        // The post sits under dynamic in the show response, beside its comments.
        return call(as, "api/v2/dynamic/show?dyn_id=" + id).getAsJsonObject("dynamic");
    }

    /** The signed-in user's main screen, reached from the launcher. */
    static MainActivity launch() {
        ActivityController<MainActivity> main = SignedIn.launch();
        // Recorded so close() destroys the main screen after the test.
        OPENED.add(main);
        return main.get();
    }

    /** The screen of that class the app started last, created and shown. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent;
        do {
            // Skips queued intents of other classes and intents without a component. It fails with
            // the class name if the queue empties first.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(type.getSimpleName() + " never started", intent);
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        // setup runs the screen through create, start and resume so its views exist when returned.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(screen);
        return screen.get();
    }

    /** The Dynamics tab's newest feed, laid out once it lists n posts. */
    static RecyclerView newest(MainActivity main, int n) throws InterruptedException {
        // The Act tab is clicked first so its fragment and child pages exist.
        main.findViewById(R.id.tvAct).performClick();
        RecyclerView[] list = new RecyclerView[1];
        SignedIn.until(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                // Only children of NewActFragment are searched; the child whose type argument is 2
                // supplies the list.
                for (Fragment f : tab instanceof NewActFragment ? tab.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                    if (f.getArguments().getInt("type") == 2 && f.getView() != null) {
                        list[0] = f.getView().findViewById(R.id.recyclerView);
                    }
                }
            }
            // Polls until the adapter holds exactly n posts; laying out afterwards gives the list
            // child views to read.
            return list[0] != null && list[0].getAdapter().getItemCount() == n;
        });
        SignedIn.layout(list[0]);
        return list[0];
    }

    /** The share sheet a card's share button opens. */
    static View shareSheet(MainActivity main, View card) throws InterruptedException {
        SignedIn.shown(card.findViewById(R.id.ivShare)).performClick();
        SignedIn.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // isAdded filters out a share sheet that was dismissed but is still listed.
            if (f instanceof FgShareDialog && f.isAdded()) {
                return f.getView();
            }
        }
        throw new AssertionError("no share sheet");
    }

    @Test
    public void aLikeOnACardReachesOthersAndTellsTheAuthor() throws Exception {
        String id = call(bob, "api/v2/dynamic/create", "content", "Bob's day").get("id").getAsString();
        View card = newest(launch(), 1).getChildAt(0);
        // A post made moments ago shows the just-now label in its time field.
        assertEquals("刚刚", ((TextView) card.findViewById(R.id.tvTime)).getText().toString());
        card.findViewById(R.id.ivDz).performClick();
        SignedIn.settle();
        assertEquals("1", post(bob, id).get("like_count").getAsString());
        JsonObject told = call(bob, "api/v1/message/getsysmsgs").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("Ann", told.get("title").getAsString());
        assertEquals(id, told.get("jump_id").getAsString());
        // After the like, the dislike button moves the vote: the like count drops to 0 and the
        // dislike count becomes 1.
        card.findViewById(R.id.ivCai).performClick();
        SignedIn.settle();
        assertEquals("0", post(bob, id).get("like_count").getAsString());
        assertEquals("1", post(bob, id).get("dislike_count").getAsString());
    }

    @Test
    public void cancelInTheShareSheetLeavesTheCollection() throws Exception {
        String id = call(bob, "api/v2/dynamic/create", "content", "keep me").get("id").getAsString();
        MainActivity main = launch();
        View sheet = shareSheet(main, newest(main, 1).getChildAt(0));
        sheet.findViewById(R.id.tvSanCollect).performClick();
        SignedIn.settle();
        // is_collect returns a positive id once the post is in the collection.
        int collected = call(ann, "api/v1/dynamic/is_collect?dyn_id=" + id).get("id").getAsInt();
        assertTrue(collected > 0);
        sheet.findViewById(R.id.tvCancel).performClick();
        SignedIn.settle();
        // The same id before and after Cancel shows Cancel closed the sheet without removing the
        // collection.
        assertEquals(collected, call(ann, "api/v1/dynamic/is_collect?dyn_id=" + id).get("id").getAsInt());
        assertEquals(id, call(ann, "api/v2/user/me/collection").getAsJsonArray("list").get(0).getAsJsonObject().get("dyn_id").getAsString());
    }

    /** Picks the 4th reason on the report screen the app opened and sends it; the report the backend keeps, as DynamicApi.reports() lists it. */
    static String report() throws InterruptedException {
        ReportActivity report = next(ReportActivity.class);
        ((RadioButton) report.reasons.getChildAt(3)).setChecked(true);
        // The submit control is reached by position: the second child of the content view's root.
        View root = ((android.view.ViewGroup) report.findViewById(android.R.id.content)).getChildAt(0);
        ((android.view.ViewGroup) root).getChildAt(1).performClick();
        SignedIn.until(report::isFinishing);
        assertTrue(report.isFinishing());
        List<String> all = backend.DynamicApi.reports();
        // The last report the backend holds is the one just sent.
        return all.get(all.size() - 1);
    }

    /** A post shared from its sheet through 站内好友 into one of my groups lands there as its card. */
    @Test
    public void theShareSheetSharesAPostIntoMyGroup() throws Exception {
        String id = call(bob, "api/v2/dynamic/create", "content", "worth a read").get("id").getAsString();
        String group = String.valueOf(MakeGroupTest.create("Ann's club", "1", "3").getData().getGroup_id());
        MainActivity main = launch();
        // The site-friends entry opens the screen listing the user's groups.
        SignedIn.shown(shareSheet(main, newest(main, 1).getChildAt(0)).findViewById(R.id.tvSanFriend)).performClick();
        ListView groups = (ListView) ((ViewGroup) next(SandanGroup2Activity.class).findViewById(android.R.id.content)).getChildAt(0);
        // The user belongs to one group, the one created above.
        SignedIn.until(() -> groups.getChildCount() == 1);
        assertEquals("Ann's club", groups.getItemAtPosition(0));
        groups.performItemClick(SignedIn.shown(groups.getChildAt(0)), 0, 0);

        // Searches the group's five latest messages for a text element that carries the post's
        // content.
        Supplier<TIMMessage> card = () -> ImServer.get().history(TIMConversationType.Group, group, 0, 5).stream()
                .filter(m -> m.getElement(0) instanceof TIMTextElem && ((TIMTextElem) m.getElement(0)).getText().contains("worth a read"))
                .findFirst().orElse(null);
        SignedIn.until(() -> card.get() != null);
        TIMMessage sent = card.get();
        assertNotNull("no card of the post in the group", sent);
        assertEquals(ann[0], sent.getSender());
        // The text element holds JSON; the post's card lies under Msg.MsgBody.MsgContent.
        JsonObject shared = JsonParser.parseString(((TIMTextElem) sent.getElement(0)).getText()).getAsJsonObject()
                .getAsJsonObject("Msg").getAsJsonObject("MsgBody").getAsJsonObject("MsgContent");
        assertEquals("11000", shared.get("messageType").getAsString()); // a post's card
        assertEquals(id, shared.get("id").getAsString());
        assertEquals(bob[0], shared.get("uid").getAsString());
    }

    @Test
    public void theShareSheetReportsAPost() throws Exception {
        String id = call(bob, "api/v2/dynamic/create", "content", "rude").get("id").getAsString();
        MainActivity main = launch();
        shareSheet(main, newest(main, 1).getChildAt(0)).findViewById(R.id.tvSanReport).performClick();
        // The report reads reporter uid, owner uid, a kind number, the post id and the reason
        // position. The kind is 2 here and 3 for the comment report below.
        assertEquals(ann[0] + ":" + bob[0] + ":2:" + id + ":4", report());
    }

    @Test
    public void theVideoPageReportsAndUnlikesAComment() throws Exception {
        // The post is created with a stored video path directly, with no upload, so the card opens
        // the video page.
        String id = call(bob, "api/v2/dynamic/create", "content", "clip", "video_url", "dynamic/video/2026/12/16/clip.mp4", "video_duration", "10",
                "video_width", "320", "video_height", "240").get("id").getAsString();
        String commentId = call(bob, "api/v2/comment/create", "dyn_id", id, "comment_content", "nice").get("id").getAsString();
        newest(launch(), 1).getChildAt(0).performClick();
        next(ActVideoDetailsActivity.class);
        SignedIn.settle();
        // The bridge methods take the comment as JSON with com_id and com_uid.
        String comment = "{\"com_id\":\"" + commentId + "\",\"com_uid\":\"" + bob[0] + "\"}";
        sd_app.getInstance().naReportComment(comment);
        assertEquals(ann[0] + ":" + bob[0] + ":3:" + commentId + ":4", report());
        sd_app.getInstance().naLikeComment(comment);
        SignedIn.settle();
        // The like count is read from the post's comments object as the signed-in user.
        assertEquals("1", post(ann, id).getAsJsonObject("comments").get("like_count").getAsString());
        sd_app.getInstance().naUnlikeComment(comment);
        SignedIn.settle();
        assertEquals("0", post(ann, id).getAsJsonObject("comments").get("like_count").getAsString());
    }

    @Test
    public void thePostPageGroupCardOpensTheChatOrSaysTheGroupIsGone() throws Exception {
        String group = call(bob, "api/v1/group/create", "group_name", "Bob's group", "mode_type", "1", "group_type", "3").get("group_id").getAsString();
        call(bob, "api/v2/dynamic/create", "content", "join us", "group_id", group);
        CommentsTest.postPage();
        // An existing group id opens its chat; below, "404" is an id no group has and only brings
        // a toast.
        sd_app.getInstance().naClickGroup(group);
        SignedIn.settle();
        assertEquals(group, next(GroupChatActivity2.class).getIntent().getStringExtra("groupId"));
        sd_app.getInstance().naClickGroup("404");
        SignedIn.settle();
        assertEquals("群组已经消失", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyMyOwnCardDeletesItsPost() throws Exception {
        call(bob, "api/v2/dynamic/create", "content", "Bob's");
        call(ann, "api/v2/dynamic/create", "content", "mine");
        RecyclerView feed = newest(launch(), 2);
        // Ann's post, created second, sits at position 0; Bob's at position 1 must hide its delete
        // button.
        assertEquals(View.GONE, feed.getChildAt(1).findViewById(R.id.ivDelete).getVisibility());
        feed.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        // Deletion needs the confirm dialog's sure button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        SignedIn.settle();
        // One post remains after the delete.
        assertEquals(1, call(ann, "api/v2/dynamic/newest").getAsJsonArray("list").size());
    }

    @Test
    public void aRefusedLinkInAPostIsNotLoaded() throws Exception {
        // The backend refuses this host, so the app's browser must show its refusal view.
        backend.DynamicApi.refuseHost("bad.example");
        call(bob, "api/v2/dynamic/create", "content", "see http://bad.example/x");
        TextView content = newest(launch(), 1).getChildAt(0).findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the content is the link; clicking it starts BrowserActivity.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        BrowserActivity browser = next(BrowserActivity.class);
        View refused = browser.findViewById(R.id.rlErr);
        SignedIn.until(refused::isShown);
        assertTrue(SignedIn.texts(refused).contains("该链接不允许访问"));
        // A null last URL shows the web view was never asked to load the refused page.
        assertEquals(null, shadowOf((android.webkit.WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Pictures saved one after another from a post page are all kept, none overwriting another. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pictures are decoded
    public void picturesSavedFromThePostPageAreAllKept() throws Exception {
        // An 8x8 bitmap is compressed to JPEG; native graphics mode makes compress and the app's
        // later decode real.
        Bitmap pixels = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        pixels.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        for (String key : new String[]{"dynamic/img/p1.jpg", "dynamic/img/p2.jpg"}) {
            // PUT stores both images at those keys so the post's picture URLs serve real JPEG
            // bytes.
            new OkHttpClient().newCall(new Request.Builder().url(backend.Backend.url() + key)
                    .put(RequestBody.create(MediaType.parse("image/jpeg"), jpeg.toByteArray())).build()).execute().close();
        }
        String id = call(bob, "api/v2/dynamic/create", "content", "two pictures", "img", "dynamic/img/p1.jpg,dynamic/img/p2.jpg").get("id").getAsString();
        CommentsTest.postPage();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sandan");
        // img_hd is a comma-separated list of URLs, saved one by one.
        for (String url : post(ann, id).get("img_hd").getAsString().split(",")) {
            sd_app.getInstance().naSaveImage(url);
            // Waits for the saved toast, then resets toasts so the next wait sees only the next
            // save's toast.
            SignedIn.until(() -> "已保存".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
        }
        // Two files prove the second save did not overwrite the first; an overwrite would leave
        // one.
        assertEquals(2, saved.list().length);
    }

    /** Back on the video page closes the open face panel first, and only the next back leaves. */
    @Test
    public void backOnTheVideoPageClosesTheFacePanelFirst() throws Exception {
        call(bob, "api/v2/dynamic/create", "content", "clip", "video_url", "dynamic/video/2026/12/16/clip.mp4", "video_duration", "10",
                "video_width", "320", "video_height", "240");
        newest(launch(), 1).getChildAt(0).performClick();
        ActVideoDetailsActivity video = next(ActVideoDetailsActivity.class);
        SignedIn.settle();
        SignedIn.layout(video.getWindow().getDecorView());
        // The face button opens mEmojiFl; tap requires the button to be laid out and shown.
        CommentsTest.tap(video.findViewById(R.id.ivFace));
        SignedIn.settle();
        assertTrue(video.mEmojiFl.isShown());
        // The first back only hides the face panel; the activity stays.
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(video.isFinishing());
        assertFalse(video.mEmojiFl.isShown());
        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(video.isFinishing());
    }

    /** The device's media store: the pictures and videos added to it (the pickers read it). */
    public static class Media extends ContentProvider {
        /**
         * Each row holds id, path, MIME type, a fixed duration of 10000 and the media type, newest
         * first.
         */
        static final List<Object[]> ROWS = new ArrayList<>();

        /** A file of the device's media, as the camera or a download leaves it; its path. */
        public static String add(String name, String mime, byte[] data) throws Exception {
            // Registers this provider under the media store authority on every call, so the app's
            // queries reach it.
            Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
            Files.write(file.toPath(), data);
            // The id is the row count before adding plus one, giving 1, 2 and so on. Inserting at
            // index 0 lists newer files first.
            ROWS.add(0, new Object[]{ROWS.size() + 1, file.getPath(), mime, 10000,
                    mime.startsWith("video") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
            return file.getPath();
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Column names in the order the row arrays hold them; a requested column missing here
            // gives index -1 and throws.
            List<String> all = java.util.Arrays.asList("_id", "_data", "mime_type", "duration", "media_type");
            // Selection, arguments and sort order are ignored; every row is returned in list
            // order.
            MatrixCursor c = new MatrixCursor(projection);
            for (Object[] row : ROWS) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row[all.indexOf(projection[i])];
                }
                c.addRow(values);
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            // Nothing to load, so creation succeeds at once.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The rest are no-ops: null type, no insert, and zero rows deleted or updated.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
