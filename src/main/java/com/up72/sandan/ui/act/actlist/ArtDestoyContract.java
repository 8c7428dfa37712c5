package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.artmodels.ArtDestoryModel;

public interface ArtDestoyContract {
    interface View extends BaseView{
        void  loading(boolean isLoading);
        void onArtDestoySuccess(ArtDestoryModel artDestoryModel);

        void onArtDestoyFailure(String msg);
    }

    /**
     * Both presenters share the same View. cookie is in both signatures, but the shown
     * implementations send only contentType and commentId.
     */
    interface artDestoyPresenter extends BasePresenter{
        void artDestoy(String contentType,String cookie,String commentId);
    }

    interface ArtV2DestoryPresenter extends BasePresenter{
        void artV2Destoy(String contentType,String cookie,String commentId);
    }
}
