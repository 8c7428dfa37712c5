package com.up72.sandan.utils.update.downloadfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;


import com.sun.net.httpserver.HttpServer;
import com.up72.sandan.ui.home.SignedIn;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: an offered update's APK downloads into the app's files and goes to the installer through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileServiceTest {

    @Test
    public void downloadsTheApkAndAsksToInstallIt() throws Exception {
        byte[] apk = "not really an apk, but its bytes".getBytes("UTF-8");
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/files/app-2.apk", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(apk);
            }
        });
        files.start();
        try {
            String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/files/app-2.apk";
            Intent intent = new Intent().putExtra("updateurl", url).putExtra("DOWN_TYPE", DownloadFileService.REQ_DOWN_APK)
                    .putExtra("bNotify", true);
            Robolectric.buildService(DownloadFileService.class, intent).create().startCommand(0, 1);
            Application app = RuntimeEnvironment.getApplication();
            SignedIn.until(() -> shadowOf(app).peekNextStartedActivity() != null);

            File saved = new File(app.getFilesDir(), "download/app-2.apk");
            assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("content://com.up72.sandan.fileProvider/files/download/app-2.apk", install.getData().toString());
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            assertNotNull(nm.getNotificationChannel("SANDAN_CHANNEL_DOWN_NOTICE"));
        } finally {
            files.stop(0);
        }
    }
}
