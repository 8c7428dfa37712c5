/*
 * Drives the update flow from app start to installer inside Robolectric. It signs a user in and
 * has the in-memory backend publish version 999, then launches the main screen and accepts the
 * update dialog and the install-permission prompt. It answers the unknown-sources settings request
 * with RESULT_OK and runs the download service it started by hand. It then checks the saved APK's
 * bytes, the installer intent's content URI and the notification channel.
 */
package com.up72.sandan.utils.update.downloadfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.up72.sandan.R;
import com.up72.sandan.ui.MainActivity;
import com.up72.sandan.ui.home.SignedIn;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.utils.update.AppUpdateDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: at the start an offered update asks for the install permission; back from its settings screen
 * the APK the backend serves downloads into the app's files and goes to the installer through the
 * FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileServiceTest {

    @Test
    public void offeredUpdateDownloadsAndInstallsAfterThePermission() throws Exception {
        SignedIn.start("13800000111", "升级者");
        // Version code 999 comes back in the saved file name app-999.apk and in the URI asserted
        // below; false is the force flag.
        backend.Backend.publishVersion(999, "9.9.9", "修复问题", false);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtils.PERMISSIONS);
        MainActivity main = SignedIn.launch().get();
        SignedIn.until(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Once the update dialog is confirmed, the latest dialog is the AlertDialog asking for the
        // install permission.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, so that the settings request has been started
        // before it is read below.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent settings;
        do { // the start's permission requests come first
            // Each call takes one queued for-result start; if the unknown-sources request never
            // came, the call would give null and .intent would throw.
            settings = shadowOf(main).getNextStartedActivityForResult().intent;
        } while (!Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(settings.getAction()));
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);

        // Robolectric only records the service start, so the intent is taken here and the service
        // is run by hand below.
        Intent download = shadowOf(app).getNextStartedService();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened before
        }
        // onStartCommand gets flags 0 and start id 1; the installer may start only later, hence
        // the wait on the next line.
        Robolectric.buildService(DownloadFileService.class, download).create().startCommand(0, 1);
        SignedIn.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        File saved = new File(app.getFilesDir(), "download/app-999.apk");
        // The expected body is the version name and the update text joined by a newline, in UTF-8.
        assertArrayEquals("9.9.9\n修复问题".getBytes("UTF-8"), Files.readAllBytes(saved.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file lies under getFilesDir(), so its URI has files/download/app-999.apk under the
        // com.up72.sandan.fileProvider authority.
        assertEquals("content://com.up72.sandan.fileProvider/files/download/app-999.apk", install.getData().toString());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("SANDAN_CHANNEL_DOWN_NOTICE"));
    }
}
