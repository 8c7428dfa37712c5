/*
 * Callbacks a single file download uses to report progress with speed and download type,
 * exceptions with a status code, cancellation and status.
 */
package com.up72.sandan.utils.update.downloadfile;

import com.up72.sandan.utils.update.exception.DownException;

/**
 * 单个文件回调接口
 */
public interface DownloadFileCallback {


    /**
     * 下载进度回调
     */
    void handleProcess(long speed, long progress,String down_type);
    /**
     * 返回异常回调
     * @param e
     * @param statusCode
     */
    void handleException(DownException e, int statusCode);

    void handleCancel(String msg);

    void handleStatus(String responeId,int nDownType);
}
