/*
 * Contract for the ranking screens: the presenter loads one of two member lists for a group, and
 * the view receives the list, a failure message or the loading state.
 */
package com.up72.sandan.ui.rank;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.model.RankListModel;

import java.util.List;

public interface RankListContract {
    interface View {
        void onRankListSuccess(List<RankListModel.DataBean> rankModels);

        void onRankListFailure(String message);

        void loading(boolean isLoading);
    }

    interface Presenter extends BasePresenter {
        /** Members by likes their messages got. */
        void popularList(String cookie, String groupId);

        /** Members by messages sent. */
        void msgCountList(String cookie, String groupId);
    }
}
