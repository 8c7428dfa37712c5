/*
 * Exercises the post screen opened by the main screen's add button, reusing DynamicsTest's users,
 * backend calls and screen helpers. Setup signs in both users and teardown closes every screen the
 * helpers opened. One test posts text and finds it in the newest feed. Another registers a video
 * in the fake media store, posts it, checks the uploaded bytes and the author's notice, then reads
 * another user's bullet comment from the video page's cache. The last checks that the picker grid
 * appears only after the permission result.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.up72.sandan.R;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.utils.barrage.BarrageCacheUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Posting from the main screen's add button: text, a video that opens with its bullet comments, and the picker after the storage permission. */
@RunWith(RobolectricTestRunner.class)
public class ActActivityPostTest {
    /**
     * Kept so the feed can be read on the same main screen after the post screen finishes.
     */
    MainActivity main;

    @Before
    public void signIn() throws Exception {
        // Delegates to DynamicsTest so the static bob and ann credentials are set before each
        // test, with ann signed in on the device.
        new DynamicsTest().users();
    }

    @After
    public void close() {
        new DynamicsTest().close();
    }

    /** The post screen, opened by the main screen's add button. */
    ActActivity add() throws InterruptedException {
        main = launch();
        main.findViewById(R.id.ivAdd).performClick();
        // next builds ActActivity from the intent the click queued; settle then lets its startup
        // work run.
        ActActivity act = next(ActActivity.class);
        SignedIn.settle();
        return act;
    }

    @Test
    public void aTextPostShowsInTheNewestFeed() throws Exception {
        ActActivity act = add();
        ((EditText) act.findViewById(R.id.edit)).setText("first post from the screen");
        act.findViewById(R.id.tvSave).performClick();
        // Saving finishes the screen only after the post is accepted, so waiting on isFinishing
        // orders the feed check after the upload.
        SignedIn.until(act::isFinishing);
        assertTrue(act.isFinishing());
        TextView content = newest(main, 1).getChildAt(0).findViewById(R.id.tvContent);
        assertEquals("first post from the screen", content.getText().toString());
    }

    @Test
    public void aVideoPostOpensWithItsBulletComments() throws Exception {
        // 5000 bytes of 7 give a file whose upload can be compared byte for byte with the download
        // below.
        byte[] clip = new byte[5000];
        Arrays.fill(clip, (byte) 7);
        String path = DynamicsTest.Media.add("clip.mp4", "video/mp4", clip);
        // The shadow retriever returns these values for this path, so the app reads a 10-second
        // 320x240 video. 10000 ms shows in the grid as "00:10".
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        // Granted before the screen opens so the picker grid is built at once, unlike the last
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
        ActActivity act = add();
        GridView cells = CommentsTest.grid(act.findViewById(R.id.image_grid));
        // One media row yields two cells; the click at position 1 selects the video, so position 0
        // is a different cell.
        SignedIn.until(() -> cells.getAdapter().getCount() == 2);
        SignedIn.layout(act.getWindow().getDecorView());
        SignedIn.until(() -> SignedIn.texts(cells).contains("00:10"));
        cells.performItemClick(null, 1, 1);
        act.findViewById(R.id.tvSave).performClick();
        SignedIn.until(act::isFinishing);
        assertTrue(act.isFinishing());

        // The newest list, read as the signed-in poster, gives the post id and the uploaded
        // video's URL.
        JsonObject video = call(ann, "api/v2/dynamic/newest").getAsJsonArray("list").get(0).getAsJsonObject();
        String id = video.get("id").getAsString(), url = video.getAsJsonObject("video").get("video_url").getAsString();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(clip, r.body().bytes());
        }
        // The other user comments with barrage play and show times, which the video page reads as
        // a bullet comment.
        call(bob, "api/v2/comment/create", "dyn_id", id, "comment_content", "wow", "barrage_playtime", "3", "barrage_showtime", "3");
        JsonObject told = call(ann, "api/v1/message/getsysmsgs").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(1, told.get("right_area_type").getAsInt());
        assertTrue(told.get("video_json").getAsString().contains(url));

        newest(main, 1).getChildAt(0).performClick();
        next(ActVideoDetailsActivity.class);
        // Cache name is the post id followed by the video's file name with .mp4 replaced by .txt.
        // For example, id 7 and a URL ending /abc.mp4 give "7abc.txt".
        String cache = id + url.substring(url.lastIndexOf('/') + 1).replace(".mp4", ".txt");
        SignedIn.until(() -> !BarrageCacheUtil.getInstance().readBarrageCache(cache).isEmpty());
        assertEquals("wow", BarrageCacheUtil.getInstance().readBarrageCache(cache).get(0).text);
    }

    @Test
    public void thePickerShowsOnceStorageIsGranted() throws Exception {
        ActActivity act = add();
        // Without the permission no grid exists yet; grid returns null.
        assertNull(CommentsTest.grid(act.findViewById(R.id.image_grid)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.PERMISSIONS);
        int[] granted = new int[PermissionUtils.PERMISSIONS.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Passes the request code the activity itself used so its callback accepts the result.
        // grantPermissions alone changes the state but delivers no callback.
        act.onRequestPermissionsResult(shadowOf(act).getLastRequestedPermission().requestCode, PermissionUtils.PERMISSIONS, granted);
        SignedIn.until(() -> CommentsTest.grid(act.findViewById(R.id.image_grid)) != null);
        assertTrue(CommentsTest.grid(act.findViewById(R.id.image_grid)).isShown());
    }
}
