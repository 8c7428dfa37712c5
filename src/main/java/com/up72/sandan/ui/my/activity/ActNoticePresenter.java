/*
 * Serves three notification-setting views from one presenter class. Each constructor fills exactly
 * one view field and leaves the other two null. Each request method first checks its own field, so
 * a presenter built for one view sends nothing when a method meant for another view is called.
 * Every request runs on an RxJava io thread and its callbacks run on the Android main thread.
 * There the body is read, parsed by Gson and passed to that view's success callback, while request
 * errors and body-read failures go to its failure callback. Only getSettingList drives a loading
 * indicator.
 */
package com.up72.sandan.ui.my.activity;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.NoticeSettingModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.UserService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ActNoticePresenter implements ActNoticeContract.MySettingListPresenter,
        ActNoticeContract.SysNoticeSettingPresenter {
    /**
     * Not final, because each constructor assigns just one of these three fields and the rest stay
     * null for the life of the presenter.
     */
    private ActNoticeContract.View view;
    private ActNoticeContract.NoticeSwitchView noticeSwitchView;
    private ActNoticeContract.SysNoticeSwitchView sysNoticeSwitchView;

    /**
     * Use this constructor for setSysNoticeSwitch. With it, getSettingList and setNoticeSwitch do
     * nothing.
     */
    public ActNoticePresenter(ActNoticeContract.SysNoticeSwitchView sysNoticeSwitchView) {
        this.sysNoticeSwitchView = sysNoticeSwitchView;
    }

    /**
     * Use this constructor for getSettingList. The two switch methods then do nothing.
     */
    public ActNoticePresenter(ActNoticeContract.View view) {
        this.view = view;
    }

    /**
     * Use this constructor for setNoticeSwitch. The settings list and the system switch are then
     * unavailable.
     */
    public ActNoticePresenter(ActNoticeContract.NoticeSwitchView noticeSwitchView) {
        this.noticeSwitchView = noticeSwitchView;
    }

    @Override
    public void getSettingList(String token) {
        // Returns without a request when this presenter was built with one of the other two views.
        if (view != null) {
            view.loading(true);
            // The settings request takes no arguments. The reply is turned into a
            // NoticeSettingModel in onNext.
            Task.javaTest(UserService.class).getSettingList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // A failed read goes to onSetFailure.
                            String json = null;
                            try {
                                json = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onSetFailure(e.getMessage());
                                return;
                            }
                            NoticeSettingModel noticeSettingModel = new Gson().fromJson(json, NoticeSettingModel.class);
                            // A failed read has already returned above, so success and failure are
                            // never both reported for one response.
                            view.onSetSuccess(noticeSettingModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Errors without a message are reported with their description, and
                            // loading is still turned off.
                            view.onSetFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Either onError or onComplete ends the stream, so loading goes off
                            // exactly once. A failed body read in onNext is also followed by this
                            // onComplete.
                            view.loading(false);
                        }
                    });
        }
    }

    @Override
    public void setNoticeSwitch(String token, String userId, String noticeType, String commentSwitch,
                                String likeSwitch, String followSwitch, String systemSwitch) {
        // No loading indicator is used here, since NoticeSwitchView has no loading callback.
        if (noticeSwitchView != null) {
            // token, noticeType and the four switch strings for comment, like, follow and system
            // are passed to the service in that order.
            Task.javaTest(UserService.class).setNoticeSwitch(token, noticeType, commentSwitch
                    , likeSwitch, followSwitch, systemSwitch)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // A failed read goes to onNoticeSwitchFailure.
                            String json = null;
                            try {
                                json = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                noticeSwitchView.onNoticeSwitchFailure(e.getMessage());
                                return;
                            }
                            StateModel stateModel = new Gson().fromJson(json, StateModel.class);
                            // The parsed StateModel goes to the view without checking its error
                            // code, so the view must judge whether the switch change was accepted.
                            noticeSwitchView.onNoticeSwitchSuccess(stateModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Example: an exception with no message is reported as its class name
                            // alone, because Throwable.toString then omits the ": message" part.
                            e.printStackTrace();
                            // Errors with an empty message are reported with their description.
                            noticeSwitchView.onNoticeSwitchFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        }

                        // Empty because this view has no loading state to reset when the stream
                        // ends.
                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    @Override
    public void setSysNoticeSwitch(String token, String userId, int device, int type) {
        // Unlike the string switches of setNoticeSwitch, device and type are ints here. token,
        // device and type are sent.
        if (sysNoticeSwitchView != null) {
            Task.javaTest(UserService.class).setSysNoticeSwitch(token, device, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            // A failed read goes to onSysNoticeSwitchFailure.
                            String json = null;
                            try {
                                json = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                sysNoticeSwitchView.onSysNoticeSwitchFailure(e.getMessage());
                                return;
                            }
                            StateModel stateModel = new Gson().fromJson(json, StateModel.class);
                            // As with setNoticeSwitch, the StateModel reaches the view unchecked.
                            sysNoticeSwitchView.onSysNoticeSwitchSuccess(stateModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Errors with an empty message are reported with their description.
                            sysNoticeSwitchView.onSysNoticeSwitchFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                        }

                        // Empty for the same reason as in setNoticeSwitch: there is no loading
                        // state for this view.
                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
