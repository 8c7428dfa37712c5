package com.up72.sandan.ui.login;

import static com.up72.sandan.ui.home.SignedIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.ui.login.newest.NewLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The sign-in screen against the backend replacement and the share/login stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        System.setProperty("sandan.api.url", backend.Backend.start());
        app = RuntimeEnvironment.getApplication();
        // the sign-in's endless animations keep a frame due at every instant: frames are held
        ShadowChoreographer.setPaused(true);
        // the label page's base fragment injects through ARouter, which the application does not
        // set up yet (and ARouter needs a version name the manifest does not give)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void qqLoginReportsTheMissingApp() throws Exception {
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        login.findViewById(R.id.tvQq).performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertEquals("", PrefsUtils.read(app, "access_token", ""));
        assertFalse(login.isFinishing());
    }
}
