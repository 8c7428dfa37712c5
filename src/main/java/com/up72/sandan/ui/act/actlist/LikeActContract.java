/*
 * Contract for liking content. The presenter sends the content type, target id and like type, and
 * the view receives an ArtLikeModel or a failure message.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;

public interface LikeActContract {

    interface LikeActPresenter extends BasePresenter {
        void LikeAct(String contentType, String cookie, String dynId, String likeType);
    }

    interface View extends BaseView {
        void onLikeActSuccess(ArtLikeModel model);

        void onLikeActFailure(String msg);
    }
}
