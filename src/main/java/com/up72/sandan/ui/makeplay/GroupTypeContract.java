package com.up72.sandan.ui.makeplay;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.SelectTypeModel;

import java.util.List;

/**
 * Contract between the group-type screen and its presenter.
 */
public interface GroupTypeContract {
    interface View extends BaseView {
        void onGroupTypeSuccess(List<SelectTypeModel> data);

        /**
         * Called on any error; one without a message passes the error's description.
         */
        void onGroupTypeFailure(String message);

        /**
         * True when a request starts and false when it ends, whether it succeeds or fails.
         */
        void loading(boolean isLoading);
    }

    interface Presenter extends BasePresenter {
        void groupType(long loginUserId, int type);
    }
}
