/*
 * Opens a post's page through CommentsTest.postPage, which fires the web view's page-finished
 * event by hand, and checks that the native header fills in from the post. The paging test starts
 * with a post that has no comments, so a pull up brings the no-more-data toast. It then adds 21
 * comments, pulls down to refresh and up again. The page must push the next batch into the web
 * view with a javascript:h5AppendDynamic call. pull replays a finger drag on the refresh layout.
 */
package com.up72.sandan.ui.act;

import static com.up72.sandan.ui.act.DynamicsTest.bob;
import static com.up72.sandan.ui.act.DynamicsTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.up72.sandan.R;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A card on the Dynamics tab opens the post's page, which shows the post from GET /api/v2/dynamic/show, and pages its comments in as they come. */
@RunWith(RobolectricTestRunner.class)
public class ActDetailsTest {
    @Test
    public void aCardOpensThePostPage() throws Exception {
        new DynamicsTest().users();
        call(bob, "api/v2/dynamic/create", "content", "details of a post");
        ActH5DetailsActivity page = CommentsTest.postPage();
        TextView name = page.findViewById(R.id.tvTopName);
        // The name arrives from the show request after the page opens, so the test polls for it.
        SignedIn.until(() -> "Bob".contentEquals(name.getText()));
        assertEquals("Bob", name.getText().toString());
        assertEquals("刚刚", ((TextView) page.findViewById(R.id.tvTopTime)).getText().toString());
        // The skeleton placeholder must be hidden once the post data is shown.
        assertEquals(View.GONE, page.findViewById(R.id.skeleton).getVisibility());
    }

    @Test
    public void afterAnEmptyPageAPullDownLetsLaterCommentsPageIn() throws Exception {
        new DynamicsTest().users();
        String id = call(bob, "api/v2/dynamic/create", "content", "talk to me").get("id").getAsString();
        ActH5DetailsActivity page = CommentsTest.postPage();
        View refresh = page.findViewById(R.id.h5RefreshLayout);
        WebView web = page.findViewById(R.id.h5WebView);
        pull(refresh, -1);
        // With no comments, the pull for more ends in the no-more-data toast.
        SignedIn.until(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // 21 comments: one more than the page's 20
        for (int i = 0; i <= 20; i++) {
            // The loop runs for i from 0 to 20, so 21 comments exist and the first page cannot
            // hold them all.
            call(bob, "api/v2/comment/create", "dyn_id", id, "comment_content", "c" + i);
        }
        // The pull down reloads the first page before the pull up asks for the next one.
        pull(refresh, 1);
        SignedIn.settle();
        pull(refresh, -1);
        // getLastEvaluatedJavascript may be null; String.valueOf turns that into "null" so
        // startsWith cannot throw.
        SignedIn.until(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:h5AppendDynamic"));
        assertTrue(String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:h5AppendDynamic"));
    }

    /** A finger's pull on the page: down (1) to refresh, up (-1) for more. */
    public static void pull(View refresh, int way) {
        // Laying out first gives the view a size, so the touch points fall inside it.
        SignedIn.layout(refresh);
        long t = SystemClock.uptimeMillis();
        // A down pull starts near the top at y=100 and ends at 1700. An up pull starts at 1700 and
        // ends at 100.
        int from = way > 0 ? 100 : 1700;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, from, 0));
        // Eight moves of 200 px, 200 ms apart, spread the 1600 px drag so the layout sees a drag
        // rather than a jump.
        for (int d = 200; d <= 1600; d += 200) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + d, MotionEvent.ACTION_MOVE, 500, from + way * d, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 1700, MotionEvent.ACTION_UP, 500, from + way * 1600, 0));
    }
}
