/*
 * Upload callbacks for start, compression progress as an int, success and failure.
 */
package com.up72.sandan.ui;

public interface UploadOssListener {
    void startUpload();

    void compressProgress(int progress);

    void upLoadSuccess();

    void upLoadFailed();
}
