/*
 * Defines the view callbacks and presenter request for loading one group by id: progress goes
 * through loading, then the view gets either the model or a failure message.
 */
package com.up72.sandan.ui.chat;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.model.GroupModel;

public interface GroupRankContract {
    interface View extends BaseView {
        void loading(boolean isShow);

        void onGroupRankSuccess(GroupModel model);

        void onGroupRankFailure(String msg);
    }

    interface Presenter extends BasePresenter {
        void groupRank(long groupId);
    }
}
