/*
 * Declares the views and presenters for the notification settings screen. View receives the loaded
 * settings as a NoticeSettingModel, plus a loading flag. NoticeSwitchView and SysNoticeSwitchView
 * each receive a StateModel or a failure message for one switch request and have no loading
 * callback. MySettingListPresenter loads settings and changes the switch for each type, while
 * SysNoticeSettingPresenter changes one system switch by numeric device and type.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.NoticeSettingModel;
import com.up72.sandan.modeltest.StateModel;

public interface ActNoticeContract {

    interface View extends BaseView {
        void onSetSuccess(NoticeSettingModel noticeSettingModel);

        void onSetFailure(String message);

        void loading(boolean isLoading);
    }

    interface NoticeSwitchView extends BaseView {
        void onNoticeSwitchSuccess(StateModel stateModel);

        void onNoticeSwitchFailure(String message);
    }

    interface SysNoticeSwitchView extends BaseView {
        void onSysNoticeSwitchSuccess(StateModel stateModel);

        void onSysNoticeSwitchFailure(String message);
    }

    interface MySettingListPresenter extends BasePresenter {
        void getSettingList(String token);

        void setNoticeSwitch(String token, String userId, String device, String commentSwitch,
                             String upvoteSwitch, String followerSwitch, String systemSwitch);
    }

    interface SysNoticeSettingPresenter extends BasePresenter {
        void setSysNoticeSwitch(String token, String userId, int device, int type);
    }
}
