/*
 * Result callback for a file download: onSuccess gets the local file path, and onFailed carries no
 * detail.
 */
package com.tencent.qcloud.uikit.sdwork;

public interface SDCallBack {

     void onSuccess(String filePath);

     void onFailed();

}
