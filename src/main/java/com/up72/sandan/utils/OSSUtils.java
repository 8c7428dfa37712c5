package com.up72.sandan.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.UploadOssCallbackListener;
import com.up72.sandan.ui.chat.model.ProgressListener;

/**
 * The app's file store on OSS, through the served Aliyun OSS SDK, at the backend's host (the
 * setting Task reads), with the STS credentials the app keeps in its preferences.
 */
public class OSSUtils {
    private static final String BUCKET = "sandan";
    public static OSS oss;

    private static OSS client() {
        if (oss == null) {
            android.content.Context app = UP72Application.up72Application;
            oss = new OSSClient(app, Task.baseUrl(), new OSSStsTokenCredentialProvider(
                    PrefsUtils.read(app, "oss_data_key_id", ""), PrefsUtils.read(app, "oss_data_key_secret", ""),
                    PrefsUtils.read(app, "oss_data_key_sign", "")));
        }
        return oss;
    }

    /** Uploads the file at path under objectKey; type is the kind of file (0: an image). */
    public static void initPutOss(int type, String path, String objectKey, UploadOssCallbackListener listener) {
        client().asyncPutObject(new PutObjectRequest(BUCKET, objectKey, path),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        listener.upLoadSuccess();
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException client, ServiceException service) {
                        listener.upLoadFailed();
                    }
                });
    }

    /** The full URL of a stored object key; a URL or an empty path stays as it is. */
    public static String getFullUrl(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : Task.baseUrl() + BUCKET + "/" + path;
    }

    /**
     * Uploads a chat file (chatType 0 group, 1 private; mediaType 0 image, 1 voice, 3 video) on the
     * calling thread, telling progress, and returns its full URL.
     */
    public static String uploadMediaToOss(int chatType, String path, String name, int mediaType, ProgressListener listener)
            throws ClientException, ServiceException {
        String key = (chatType == 0 ? "chat/group/" : "chat/c2c/") + mediaType + "/" + name;
        PutObjectRequest request = new PutObjectRequest(BUCKET, key, path);
        if (listener != null) {
            request.setProgressCallback((r, current, total) -> listener.onProgress(current, total));
        }
        client().putObject(request);
        return getFullUrl(key);
    }
}
