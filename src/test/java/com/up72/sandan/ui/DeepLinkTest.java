/*
 * Resolves a view link against the app's intent filters, checks it lands on the splash screen,
 * runs that screen and collects every activity it starts. open requires exactly two starts, the
 * main screen and one other, keyed by short class name. The test feeds three link shapes. It
 * checks the screen each one names and the extras taken from the link's path and query.
 */
package com.up72.sandan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.up72.sandan.ui.home.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Job: a deep link sandan://app/<path> opens the screen its path names, over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** The screens the link starts, by short class name (the main screen and the one it names). */
    static java.util.Map<String, Intent> open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // resolveActivity matches the link's scheme and host against the manifest's filters.
        // Comparing targetActivity means the matching filter sits on an alias that points at the
        // splash screen.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashActivity.class.getName(), info.activityInfo.targetActivity);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        java.util.Map<String, Intent> started = new java.util.HashMap<>();
        // Drains the started-activity queue until it returns null. Keying by short class name
        // means two starts of the same screen would collapse into one entry.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.put(i.getComponent().getShortClassName(), i);
        }
        // Exactly two screens: the main screen underneath and the one the path names. A link the
        // splash screen cannot route fails here.
        assertEquals(2, started.size());
        assertEquals(true, started.containsKey(".ui.MainActivity"));
        return started;
    }

    @Test
    public void pathsOpenTheirScreens() throws Exception {
        SignedIn.start("13800000005", "链接");
        assertEquals(true, open("sandan://app/group/create").containsKey(".ui.makeplay.MakePlayActivity"));

        Intent search = open("sandan://app/search?type=group&q=羽毛").get(".ui.search.SearchActivity");
        assertEquals("羽毛", search.getStringExtra("key"));
        // The query's type value arrives as an int extra, read with -1 as the default so a missing
        // extra cannot pass as 0.
        assertEquals(0, search.getIntExtra("type", -1));

        Intent chat = open("sandan://app/group/100001").get(".ui.chat.view.activity.GroupChatActivity2");
        // The numeric path segment after group is passed on as the groupId string extra.
        assertEquals("100001", chat.getStringExtra("groupId"));
    }
}
