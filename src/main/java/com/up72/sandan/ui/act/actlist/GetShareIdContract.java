/*
 * Contract for fetching a share id. The presenter takes the content type, share type, article id
 * and child ids, and the view receives either the id as text or a failure message.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;

/**
 * 获取分享id
 */

public interface GetShareIdContract {
    interface GetShareIdPresenter extends BasePresenter {
        void getShareId(String contentType, String cookie, String shareType, String articleId, String sonIds);
    }

    interface View extends BaseView {
        void onGetShareIdSuccess(String data);

        void onGetShareIdFailure(String msg);
    }
}
