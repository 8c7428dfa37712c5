package com.up72.sandan.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.up72.sandan.UP72Application;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.UploadOssCallbackListener;
import com.up72.sandan.ui.chat.model.ProgressListener;
import com.vincent.videocompressor.VideoController;

/**
 * The app's file store on OSS, through the served Aliyun OSS SDK, at the backend's host (the
 * setting Task reads), with the STS credentials STSGetter fetches from it.
 */
public class OSSUtils {
    /** The bucket the app's code names (SDIMManager uses it too). */
    private static final String BUCKET = "sandanapp-oss-online";
    public static OSS oss;
    private static String endpoint;

    /** Where an upload of initPutOss / initPutOssCompress tells how it went. */
    public interface OnPutResult {
        /** The upload is stored; url is its full URL. */
        void success(String url);

        void failure();

        void compressStart();

        /** The compressed file's name, under which it is stored (in the object key's folder). */
        void compressSuccess(String fileName);

        /** percent: 0 to 100. */
        void compressProgress(int progress);
    }

    /** The client, made anew when the backend's host changes; STSGetter fetches its credentials. */
    private static synchronized OSS client() {
        if (oss == null || !Task.baseUrl().equals(endpoint)) {
            endpoint = Task.baseUrl();
            oss = new OSSClient(UP72Application.up72Application, endpoint, new STSGetter(), config());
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

    /**
     * The SDK sends an IP endpoint this as its Host header, and asks for "//<key>" (no bucket),
     * which the backend's HTTP server takes only in a proxy's absolute form: so the backend is
     * its proxy too.
     */
    private static com.alibaba.sdk.android.oss.ClientConfiguration config() {
        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        java.net.URI uri = java.net.URI.create(endpoint);
        conf.setHttpDnsEnable(false);
        conf.setIpWithHeader(uri.getAuthority());
        conf.setProxyHost(uri.getHost());
        conf.setProxyPort(uri.getPort());
        return conf;
    }

    /** Uploads the file at path under objectKey (type 0 image, 1 audio); result hears of it. */
    public static void initPutOss(int type, String path, String objectKey, OnPutResult result) {
        client().asyncPutObject(new PutObjectRequest(BUCKET, objectKey, path),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult r) {
                        result.success(getFullUrl(objectKey));
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException client, ServiceException service) {
                        result.failure();
                    }
                });
    }

    /**
     * Compresses the video at path (type 2) into the app's cache on a worker thread, then uploads it
     * in objectKey's folder under the compressed file's name, which compressSuccess tells.
     */
    public static void initPutOssCompress(int type, String path, String objectKey, OnPutResult result) {
        new Thread(() -> {
            result.compressStart();
            String name = System.currentTimeMillis() + ".mp4";
            java.io.File out = new java.io.File(UP72Application.up72Application.getCacheDir(), name);
            if (!VideoController.getInstance().convertVideo(path, out.getPath(), type,
                    percent -> result.compressProgress((int) percent))) {
                result.failure();
                return;
            }
            result.compressSuccess(name);
            initPutOss(type, out.getPath(), objectKey.substring(0, objectKey.lastIndexOf('/') + 1) + name, result);
        }, "oss-compress").start();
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
