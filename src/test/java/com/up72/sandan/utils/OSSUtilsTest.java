package com.up72.sandan.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.up72.sandan.task.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A file uploaded through OSSUtils reaches the backend replacement, and its URL serves the same bytes. */
@RunWith(RobolectricTestRunner.class)
public class OSSUtilsTest {

    @Test
    public void uploadedFileIsServedAtItsUrl() throws Exception {
        System.setProperty(Task.BASE_URL_PROPERTY, backend.Backend.start());
        OSSUtils.oss = null;
        byte[] bytes = new byte[70000];
        new java.util.Random(7).nextBytes(bytes);
        File file = File.createTempFile("upload", ".jpg");
        Files.write(file.toPath(), bytes);
        AtomicReference<String> url = new AtomicReference<>();
        OSSUtils.initPutOss(0, file.getPath(), "feedback/2026/12/a.jpg", new OSSUtils.OnPutResult() {
            public void success(String u) { url.set(u); }
            public void failure() { url.set("failed"); }
            public void compressStart() { }
            public void compressSuccess(String fileName) { }
            public void compressProgress(int progress) { }
        });
        for (int i = 0; i < 200 && url.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(url.get(), url.get().startsWith(Task.baseUrl()));
        assertEquals(url.get(), UrlUtils.getOssFullUrl("feedback/2026/12/a.jpg"));
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(UrlUtils.addThumbEnd(url.get())).build()).execute()) {
            assertEquals(200, r.code());
            assertArrayEquals(bytes, r.body().bytes());
        }
    }
}
