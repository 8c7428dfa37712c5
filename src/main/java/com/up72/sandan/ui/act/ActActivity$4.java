package com.up72.sandan.ui.act;

import android.os.Message;

import com.up72.sandan.ui.UploadOssListener;

/**
 * Turns upload events into messages on the activity's handler: start sends 6, compression progress
 * sends 5, success sends 3 and failure sends 2.
 */
class ActActivity$4 implements UploadOssListener {

     ActActivity$4(ActActivity activity) {
         this.activity=activity;
     }

    public void startUpload() {
        Message msg = Message.obtain();
        msg.what = 6;
        activity.handler.sendMessage(msg);
    }

    public void compressProgress(int progress) {
        Message msg = Message.obtain();
        // progress is autoboxed to an Integer, so the handler must unbox obj to read it.
        msg.obj = progress;
        // Each progress step queues its own message, and the handler takes them in send order.
        msg.what = 5;
        activity.handler.sendMessage(msg);
    }

    @Override
    public void upLoadSuccess() {
        Message msg = Message.obtain();
        msg.what = 3;
        activity.handler.sendMessage(msg);
    }

    @Override
    public void upLoadFailed() {
        Message msg = Message.obtain();
        msg.what = 2;
        activity.handler.sendMessage(msg);
    }

    final ActActivity activity;
}
