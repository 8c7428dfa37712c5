package com.up72.sandan.ui.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A post's detail screen opens from toActDetails and shows the post from GET /api/v2/dynamic/show. */
@RunWith(RobolectricTestRunner.class)
public class ActDetailsTest {
    @Test
    public void detailScreenShowsThePost() throws Exception {
        DynamicsTest d = new DynamicsTest();
        d.signIn();
        d.create("details of a post");
        UP72Application app = UP72Application.up72Application;
        RouteManager.getInstance().toActDetails(app, d.ann.get("uid").getAsString(), d.firstId(), 1, "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActH5DetailsActivity a = Robolectric.buildActivity(ActH5DetailsActivity.class, intent).setup().get();
        WebView web = a.findViewById(R.id.h5WebView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/details.html");
        TextView name = a.findViewById(R.id.tvTopName);
        for (int i = 0; i < 100 && !"Ann".contentEquals(name.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals("Ann", name.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.skeleton).getVisibility());
    }
}
