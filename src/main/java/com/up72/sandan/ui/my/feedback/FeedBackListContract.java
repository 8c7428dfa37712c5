/*
 * Pairs the feedback list screen with its presenter: the presenter takes a page number, and the
 * view receives loading toggles and either the fetched list or an error message.
 */
package com.up72.sandan.ui.my.feedback;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.FeedBackModel;

import java.util.List;

public interface FeedBackListContract {
    interface View extends BaseView {
        void loading(boolean isLoad);

        void onFeedBackSuccess(List<FeedBackModel> feedBackModels);

        void onFeedBackFailure(String msg);
    }

    interface Presenter extends BasePresenter {
        void feedBack(int pageNum);
    }
}
