/*
 * Callback that receives upload progress as bytes sent so far and total bytes, both widened to
 * float by the caller.
 */
package com.tencent.qcloud.uikit.sdwork;

public interface ProgressListener {
     void onProgress(float currentSize,float size);
}
