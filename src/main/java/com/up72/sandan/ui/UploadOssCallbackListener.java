/*
 * Callback pair reporting whether an upload succeeded or failed.
 */
package com.up72.sandan.ui;

public interface UploadOssCallbackListener {
    void upLoadSuccess();

    void upLoadFailed();
}
