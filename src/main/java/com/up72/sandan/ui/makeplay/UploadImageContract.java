/*
 * Declares an image upload taking any number of images, plus its view's success and failure
 * callbacks.
 */
package com.up72.sandan.ui.makeplay;

import com.up72.sandan.ui.chat.model.bean.UploadImage;

public interface UploadImageContract {

    interface View{
        void onSuccess();

        void onFailed();
    }

    void uploadImage(UploadImage... images);


}
