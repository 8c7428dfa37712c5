package com.up72.sandan.ui.chat.view;

import android.graphics.Bitmap;

/**
 * Module: 消息回调通知
 */
public interface IUIKitCallBack {

    /**
     * 回调成功
     */
    void onSuccess(Object data);

    /**
     * 视频回调
     * @param path 文件地址
     * @param cover 封面
     */
    void onVideoSuccess(String path, Bitmap cover);

    /**
     * 回调错误
     */
    void onError(String module, int errCode, String errMsg);
}
