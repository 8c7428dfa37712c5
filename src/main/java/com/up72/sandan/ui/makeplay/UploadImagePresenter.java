/*
 * Implements the upload contract, keeping the View given at construction; uploadImage takes zero
 * or more images.
 */
package com.up72.sandan.ui.makeplay;

import com.up72.sandan.ui.chat.model.bean.UploadImage;

public class UploadImagePresenter implements UploadImageContract{
    private View view;

    public UploadImagePresenter(View view) {
        this.view = view;
    }

    @Override
    public void uploadImage(UploadImage... images) {

    }

}
