/*
 * Declares the favorites view and presenter. Storing a post and cancelling a favorite both answer
 * through this one View, with separate success callbacks but a shared onStoreFailure and a loading
 * flag.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.StateModel;

public interface ActStoreArtContract {
    interface View extends BaseView{

        void onStoreSuccess(StateModel stateModel);

        void onCancelStoreSuccess(StateModel stateModel);

        void onStoreFailure(String msg);

        void loading(boolean isLoading);
    }

    interface MyStoreArtPresenter extends BasePresenter {
        void storeArt(String token, String userId, String artId);

        void deleteFavoriteDynamic(String token, String userId, String USerId, long time);
    }
}
