/*
 * Defines the two sides of the vote-details screen: the presenter requests details by id, and the
 * view receives the model, an error message or loading changes.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.VoteModel;

public interface ActVoteDetailsContract {
    interface Presenter extends BasePresenter {
        void voteDetails(long id);
    }

    //view层
    interface View extends BaseView {
        void onActVoteDetailsSuccess(VoteModel voteModel);

        void onActVoteDetailsFailure(String msg);

        void loading(boolean isLoading);
    }
}
