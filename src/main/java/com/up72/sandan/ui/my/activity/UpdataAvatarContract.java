/*
 * Sets my avatar. UpdataAvatar takes the content type, cookies and the object name of an image
 * already uploaded, and the view gets the parsed reply or a failure message.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.mymodel.UpDataAvatarModel;

/** Setting my avatar to an uploaded image. */
public interface UpdataAvatarContract {

    interface View extends BaseView {
        void UpdataAvatarSuccess(UpDataAvatarModel model);

        void UpdataAvatarFailure(String msg);
    }

    interface UpdataAvatarPresenter extends BasePresenter {
        void UpdataAvatar(String contentType, String cookies, String objectName);
    }
}
