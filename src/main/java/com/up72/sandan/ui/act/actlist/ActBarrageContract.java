package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.ActBarrageModel;

/**
 * Pairs the barrage view callbacks with a presenter that fetches a post's barrage entries between
 * a start and an end time.
 */
public interface ActBarrageContract {
    interface View extends BaseView{
        void onBarrageSuccess(ActBarrageModel model);

        void onBarrageFailure(String msg);
    }

    interface ActBarragePresenter extends BasePresenter{
        void getBarrage(String dynId ,long startTime,long endTime);
    }
}
