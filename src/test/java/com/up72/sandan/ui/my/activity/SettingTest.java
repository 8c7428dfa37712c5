/*
 * Robolectric tests of the settings screen opened from My; a @Before signs in and opens it for
 * each test. confirm() taps a row and presses sure in the screen's deleteDialog, the confirm step
 * for both log-out and cache clearing. Log-out must finish the screen, start SplashActivity and
 * leave no token, no logged-in user and no IM login. Clearing the cache must delete a 3 MB file
 * placed in the cache directory and show a size beginning with 0.0. The update check must first
 * report the latest version. After the backend publishes a newer one, it must show an
 * AppUpdateDialog with the release notes.
 */
package com.up72.sandan.ui.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.imsdk.TIMManager;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.ui.my.MyFragment;
import com.up72.sandan.ui.my.MyPageTest;
import com.up72.sandan.utils.update.AppUpdateDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs, from My's Settings: log out, clear the cache; check for an update from Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Set anew before each test, so no screen carries over between tests.
     */
    private SettingActivity screen;

    @Before
    public void open() throws Exception {
        SignedIn.start("13800000081", "设置者");
        MyFragment my = MyPageTest.openMy("设置者");
        screen = MyPageTest.tap(my.getActivity(), my.getView().findViewById(R.id.reSetting));
    }

    /**
     * The dialog is shown after the tap, so it is awaited before sure is pressed; the caller waits
     * for the outcome.
     */
    private void confirm(int row) throws Exception {
        screen.findViewById(row).performClick();
        SignedIn.until(() -> screen.deleteDialog.isShowing());
        screen.deleteDialog.findViewById(R.id.tvSure).performClick();
    }

    @Test
    public void logOutClearsMeAndGoesBackToTheStart() throws Exception {
        // signed in to the IM by the cold start
        assertEquals(PrefsUtils.read(screen, "uid", ""), TIMManager.getInstance().getLoginUser());
        confirm(R.id.tvLoginOut);
        SignedIn.until(screen::isFinishing);
        // The next started activity shows where log-out leads.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.up72.sandan.ui.SplashActivity", next.getComponent().getClassName());
        // With an empty default, the check passes only if the token is gone or empty.
        assertEquals("", PrefsUtils.read(screen, "access_token", ""));
        assertFalse(UserManagerV2.getInstance().isLogin());
        // The IM login user must also be cleared, not just the app's own state.
        assertTrue(TextUtils.isEmpty(TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void clearsTheCache() throws Exception {
        File junk = new File(screen.getCacheDir(), "img/junk.bin");
        junk.getParentFile().mkdirs();
        // 3 MB of zeros under img/ in the cache directory gives the clear something to delete.
        Files.write(junk.toPath(), new byte[3 * 1024 * 1024]);
        confirm(R.id.reHc);
        SignedIn.until(() -> !junk.exists());
        assertFalse(junk.exists());
        // The shown size is recomputed after clearing and must start with 0.0.
        assertTrue(screen.tvSize.getText().toString().startsWith("0.0"));
    }

    @Test
    public void offersANewerVersionOrSaysItIsTheLatest() throws Exception {
        assertEquals("检查更新", SignedIn.texts(screen.findViewById(R.id.update_layout)).get(0));
        screen.findViewById(R.id.update_layout).performClick();
        SignedIn.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // The backend now offers a newer version with the notes 修复问题, so the second check has
        // something to offer.
        backend.Backend.publishVersion(999, "9.9.9", "修复问题", false);
        SignedIn.settle();
        screen.findViewById(R.id.update_layout).performClick();
        // Polls until the latest dialog is the update offer rather than any earlier one.
        SignedIn.until(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(SignedIn.texts(offer.getWindow().getDecorView()).toString().contains("修复问题"));
    }
}
