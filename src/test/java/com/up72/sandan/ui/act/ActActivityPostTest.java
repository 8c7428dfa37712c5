package com.up72.sandan.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.up72.sandan.R;
import com.up72.sandan.modeltest.artmodels.NewWestModel;
import com.up72.sandan.ui.act.actlist.NewWestArtContract;
import com.up72.sandan.ui.act.actlist.NewWestArtPresenter;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

/** Posting a text dynamic from ActActivity lands it at the top of the newest feed (issue 8, job 2). */
@RunWith(RobolectricTestRunner.class)
public class ActActivityPostTest {

    @Test
    public void textPostFromTheScreenShowsInTheNewestFeed() throws Exception {
        SignedIn.start("13800000077", "Poster");
        ActivityController<ActActivity> c = Robolectric.buildActivity(ActActivity.class).setup();
        ActActivity act = c.get();
        ((EditText) act.findViewById(R.id.edit)).setText("first post from the screen");
        act.findViewById(R.id.tvSave).performClick();
        for (int i = 0; i < 100 && !act.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(act.isFinishing());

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
        for (int i = 0; i < 100 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals("first post from the screen", got.get().getData().getList().get(0).getContent());
    }
}
