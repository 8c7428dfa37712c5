/*
 * Runs one HTTP download on a new thread and exposes its progress through volatile fields that
 * another thread can poll. downloadFile resets the counters and starts the thread, and download
 * streams the body to the file. The callback then hears either status 400 on success or a
 * DownException with code 0 on failure. isbFinish is true before the first start and again after
 * either outcome.
 */
package com.up72.sandan.utils.update.downloadfile;

import com.up72.sandan.utils.update.exception.DownException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download slot of DownloadFileService: fetches a url into path/name on its own thread,
 * counting bytes for the progress notification, and reports status 400 when the file is complete.
 */
public class DownloadFileUtils {
    private String url;
    private String path;
    private String name;
    private DownloadFileCallback callback;
    private volatile boolean bFinish = true;
    private volatile long fileSize;
    private volatile long totalReadSize;

    public DownloadFileUtils(String url, String path, String name, int threadCount, DownloadFileCallback callback) {
        setDownloadFileUtils(url, path, name, threadCount, callback);
    }

    public void setDownloadFileUtils(String url, String path, String name, int threadCount, DownloadFileCallback callback) {
        this.url = url;
        this.path = path;
        this.name = name;
        this.callback = callback;
    }

    public void downloadFile() {
        // Reset before the thread starts, so a poll right after this call already sees an
        // unfinished download at zero bytes.
        bFinish = false;
        fileSize = 0;
        totalReadSize = 0;
        new Thread(this::download).start();
    }

    private void download() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // getContentLength gives -1 when the server sends no length, so fileSize may not give
            // a usable total.
            fileSize = connection.getContentLength();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(path, name))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    totalReadSize += n;
                }
            }
            // Set before the callback, so anything the callback triggers already reads the
            // download as finished.
            bFinish = true;
            callback.handleStatus(url, 400);
        } catch (Exception e) {
            bFinish = true;
            callback.handleException(new DownException(url, e), 0);
        }
    }

    public boolean isbFinish() {
        return bFinish;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getTotalReadSize() {
        return totalReadSize;
    }

    public String getUrl() {
        return url;
    }
}
