/*
 * Callback that reports only whether an upload succeeded or failed, with no result data.
 */
package com.tencent.qcloud.uikit.sdwork;

public interface UploadOssCallbackListener {
     void upLoadSuccess();

     void upLoadFailed();
}
