/*
 * Upload callback tied to recordManager's file. Success deletes that local file and then queues
 * code 3 on the activity's handler; failure queues code 4.
 */
package com.up72.sandan.ui.act;

import android.os.Message;

import com.up72.sandan.ui.UploadOssCallbackListener;

 class ActActivity$2 implements UploadOssCallbackListener {

     ActActivity$2(ActActivity activity) {
         this.activity=activity;
     }

    public void upLoadSuccess() {
        // The boolean result of delete() is ignored, so a failed delete still sends code 3.
        activity.recordManager.getFile().delete();
        // Message.obtain takes a pooled Message rather than allocating one; the handler processes
        // it later on its own looper.
        Message msg = Message.obtain();
        msg.what = 3;
        activity.handler.sendMessage(msg);
    }

    public void upLoadFailed() {
        Message msg = Message.obtain();
        msg.what = 4;
        activity.handler.sendMessage(msg);
    }

    final ActActivity activity;
}
