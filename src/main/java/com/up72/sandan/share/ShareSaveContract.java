/*
 * Declares the view and presenter roles for saving a share record. The presenter's ShareSave takes
 * the content type, token and share details, and results come back through the view's loading,
 * success and failure callbacks.
 */
package com.up72.sandan.share;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.ShareSaveModel;

public interface ShareSaveContract {

    interface View extends BaseView {

        void loading(boolean isShow);

        void onShareSaveSuccess(ShareSaveModel model);

        void onShareSaveFailure(String msg);

    }

    interface Presenter extends BasePresenter {

        void ShareSave(String contentType, String token,String shareType,String fromId,String userId,String title,String description,String path);

    }

}
