package com.up72.sandan.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.R;
import com.up72.sandan.ui.act.actnew.NewWest3Adapter;
import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Posting a text dynamic from ActActivity lands it at the top of the Dynamics tab's newest feed (issue 8, job 2). */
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

        // The Dynamics tab's newest feed (type 2) loads on first sight and lists the post first.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActListFragment feed = new ActListFragment();
        Bundle args = new Bundle();
        args.putInt("type", 2);
        feed.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        RecyclerView list = feed.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        NewWest3Adapter adapter = (NewWest3Adapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals("first post from the screen", adapter.getDataList().get(0).getContent());
    }
}
