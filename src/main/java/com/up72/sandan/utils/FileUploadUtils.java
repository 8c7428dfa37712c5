package com.up72.sandan.utils;

import java.util.List;

/**
 * Where a screen that uploads pictures hears of the uploaded files' addresses or of a failure.
 */
public class FileUploadUtils {
    public interface UploadListener {
        void getUrlList(List<String> urlList);

        void getUpFailure(String msg);
    }

    private UploadListener uploadListener;

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }
}
