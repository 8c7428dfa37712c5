package com.up72.sandan.ui.makeplay;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.MakeGroupModel;

import java.util.List;

/**
 * Contract between the play-mode list screen and its presenter.
 */
public interface MakeGroupContract {
    interface View extends BaseView {
        void onMakeGrorupSuccess(List<MakeGroupModel> data);

        /**
         * Called on any error; one without a message passes the error's description.
         */
        void onMakeGrorupFailure(String message);

        void loading(boolean isLoading);
    }

    interface Presenter extends BasePresenter {
        void makeGroup(long loginUserId);
    }
}
