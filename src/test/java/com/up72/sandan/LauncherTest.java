/*
 * Checks under Robolectric that the manifest declares exactly one launcher activity, the splash
 * screen. It then checks that starting the splash with no stored user finishes it at once and
 * starts NewLoginActivity.
 */
package com.up72.sandan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherSendsANewUserToLogin() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // Limits the query to this app's package so launcher activities of other packages are not
        // counted.
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        List<ResolveInfo> found = ctx.getPackageManager().queryIntentActivities(query, 0);
        assertEquals(1, found.size());
        String name = found.get(0).activityInfo.name;
        assertEquals("com.up72.sandan.ui.SplashActivity", name);

        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // The class is loaded by the name the manifest gave; setup runs the lifecycle through
        // resume.
        Activity splash = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), launch).setup().get();
        assertTrue("the splash never stays", splash.isFinishing());
        // Robolectric records started intents instead of launching them; this reads the one the
        // splash sent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.up72.sandan.ui.login.newest.NewLoginActivity", next.getComponent().getClassName());
    }
}
