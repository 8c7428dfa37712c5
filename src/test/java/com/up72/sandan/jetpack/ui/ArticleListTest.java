/*
 * Runs the jetpack article screens against a fresh backend. One test publishes 21 articles and
 * checks that the list first shows 20, newest first, then 21 after scrolling to the end. The other
 * opens MainActivity on an empty square and checks that the title stays empty. Waiting, layout and
 * text collection come from SignedIn.
 */
package com.up72.sandan.jetpack.ui;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job: the jetpack article list pages the square's articles in from the backend, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListTest {

    @Test
    public void articlesLoadPageByPage() throws Exception {
        System.setProperty(Task.BASE_URL_PROPERTY, backend.Backend.start());
        // 21 is one more than the 20-row first page, so exactly one row must arrive with the
        // second load.
        for (int i = 1; i <= 21; i++) {
            backend.ArticleApi.publish("作者" + i, "广场", "文章" + i);
        }
        ARouterActivity screen = Robolectric.buildActivity(ARouterActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvArticle);
        // Waits on the count because the first page arrives off the main thread.
        SignedIn.until(() -> list.getAdapter().getItemCount() == 20);
        SignedIn.layout(list);
        // The first row's texts are taken before scrolling; article 21, published last, must head
        // the list.
        List<String> row = SignedIn.texts(list.getChildAt(0));
        // scrolled to the end of the first page, the next one loads
        list.scrollToPosition(19);
        // Laying out again applies the scroll, so the list sees it has reached the last row and
        // asks for the next page.
        SignedIn.layout(list);
        SignedIn.until(() -> list.getAdapter().getItemCount() == 21);
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("文章21", row.get(0));
        assertEquals("广场", row.get(1));
        // The author is the fourth text in the row; the third is not checked.
        assertEquals("作者21", row.get(3));
    }

    @Test
    public void anEmptySquareShowsNoTitle() throws Exception {
        System.setProperty(Task.BASE_URL_PROPERTY, backend.Backend.start());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the square has no article yet: the title line stays empty
        SignedIn.shown(screen.findViewById(R.id.login)).performClick();
        SignedIn.settle();
        // The title is found as the first child of the login view's parent, so this lookup depends
        // on that layout order.
        TextView title = (TextView) ((ViewGroup) screen.findViewById(R.id.login).getParent()).getChildAt(0);
        assertEquals("", title.getText().toString());
    }
}
