/*
 * Wraps one shared OkHttp client with a 30-second connect timeout to move chat media. Downloads go
 * through save, which streams the response body into a file and returns it, or returns null when
 * the status fails, the body is missing or writing fails. downloadAsync turns that result into a
 * callback, and downloadSync returns it. uploadSync only forwards to OSSUtils.uploadMediaToOss on
 * the calling thread and maps any exception to onFailed.
 */
package com.up72.sandan.ui.chat.model.manager;

import com.up72.sandan.ui.chat.model.bean.OkFileLoad;
import com.up72.sandan.utils.OSSUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Chat file transfer: downloads media to a local file and uploads voice to the file store. */
public class OkHttpManager {
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * manager.
     */
    private static volatile OkHttpManager instance;
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).build();

    public static OkHttpManager getInstance() {
        if (instance == null) {
            synchronized (OkHttpManager.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and entering the block.
                if (instance == null) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    /** Downloads url to savePath on OkHttp's thread and tells the callback there. */
    public void downloadAsync(String savePath, String url, OkFileLoad.FileCallBack callBack) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = save(response, savePath);
                if (file == null) {
                    callBack.onFailed();
                } else {
                    callBack.onSuccess(file.getAbsolutePath());
                }
            }
        });
    }

    /** Downloads url to savePath on the calling thread; null if it failed. */
    public File downloadSync(String savePath, String url) throws IOException {
        // An IOException from execute, such as a timeout, propagates to the caller; a bad status
        // or a write error gives null instead.
        return save(client.newCall(new Request.Builder().url(url).build()).execute(), savePath);
    }

    /** Uploads the file at path as remoteName (mediaType as OSSUtils.uploadMediaToOss) and tells the callback its URL. */
    public void uploadSync(int chatType, String path, String remoteName, int mediaType, OkFileLoad.FileCallBack callBack) {
        try {
            callBack.onSuccess(OSSUtils.uploadMediaToOss(chatType, path, remoteName, mediaType, null));
        } catch (Exception e) {
            callBack.onFailed();
        }
    }

    private static File save(Response response, String savePath) {
        // A non-2xx status, such as 404, returns null without creating any file.
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            return null;
        }
        File file = new File(savePath);
        // Creates any missing folders so that FileOutputStream can open the path. A bare file name
        // has no parent and is opened as it is.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop. Each chunk of up to
            // 8192 bytes is written with its actual length n.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
