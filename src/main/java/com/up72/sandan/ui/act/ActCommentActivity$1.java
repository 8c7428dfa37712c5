/*
 * Sends the result of one OSS image upload to the activity's handler as a Message. A success
 * carries the uploaded name and the current image count. A failure carries only its code.
 */
package com.up72.sandan.ui.act;

import android.os.Message;

import com.up72.sandan.ui.UploadOssCallbackListener;

class ActCommentActivity$1 implements UploadOssCallbackListener {
    final ActCommentActivity activity;
    final String objectName;

    ActCommentActivity$1(ActCommentActivity activity, String objectName) {
        this.activity = activity;
        this.objectName = objectName;
    }

    @Override
    public void upLoadSuccess() {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = objectName;
        // UploadHandler publishes once its success counter equals this count. With 3 images, the
        // third success publishes.
        message.arg1 = activity.pathList.size();
        activity.handler.sendMessage(message);
    }

    @Override
    public void upLoadFailed() {
        Message message = Message.obtain();
        message.what = 2;
        activity.handler.sendMessage(message);
    }
}
