/*
 * Declares two view contracts, one for creating an act and one for deleting a post, and a single
 * presenter interface holding both operations. Each view has a loading toggle, a success callback
 * with a parsed model and a failure callback with a message.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.CreateActModel;

public interface CreateActContract {
    interface View extends BaseView {
        void loading(boolean isLoading);
        void onCreateActSuccess(CreateActModel createActModel);

        void onCreateActFailure(String msg);
    }

    interface DeleteView extends BaseView{
        void onDeleteActSuccess(StateModel stateModel);
        void onDeleteActFailure(String msg);
        void  loading(boolean isLoading);
    }

    interface CreateActPresenter extends BasePresenter {
        /**
         * All fourteen values are strings, including the dates, coordinates and number.
         */
        void CreateAct(String title, String cover, String beginDate, String endDate, String position,String address,
                       String longitude,String latitude, String desc,String type, String number,  String utel,
                       String extra, String content);

        /**
         * The shown presenter sends only contentType and dynId for deletion.
         */
        void dynDelete(String contentType, String cookie, String dynId);
    }
}
