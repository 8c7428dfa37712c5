package com.up72.sandan.ui.act;

import android.os.Message;

import com.up72.sandan.ui.UploadOssCallbackListener;

/**
 * Upload callback for one named image. Success queues code 1 carrying the object name and an image
 * count, and failure queues code 2, both on the activity's handler.
 */
class ActActivity$3 implements UploadOssCallbackListener {

     ActActivity$3(ActActivity activity, String objectImgName) {
         this.activity=activity;
         this.objectImgName=objectImgName;
     }

    public void upLoadSuccess() {
        Message msg = Message.obtain();
        msg.what = 1;
        msg.obj = objectImgName;
        // The count is read when the upload finishes, not when it starts; for example, three
        // images in the adapter gives arg1 = 3.
        msg.arg1 = activity.adapter.getImages().size();
        activity.handler.sendMessage(msg);
    }

    public void upLoadFailed() {
        Message msg = Message.obtain();
        msg.what = 2;
        activity.handler.sendMessage(msg);
    }


    final  String objectImgName;
    final ActActivity activity;
}
