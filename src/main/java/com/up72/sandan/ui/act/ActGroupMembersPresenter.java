/*
 * Sends three group-membership requests (set an admin, transfer the group, remove a member) and
 * reports each outcome to the View. Each method does nothing when the view is null. Otherwise it
 * turns loading on, runs the ActService call on the RxJava IO scheduler and receives the result on
 * the Android main thread. A successful body is read as text and parsed with Gson into a
 * StateModel for the matching success callback, while errors go to the matching failure callback.
 * Loading is turned off in onComplete or onError.
 */
package com.up72.sandan.ui.act;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * The view it reports to is its only state, so one instance can issue several requests, each with
 * its own observer.
 */
public class ActGroupMembersPresenter implements ActGroupMembersSetContract.MyGroupMembersPresenter {
    private final ActGroupMembersSetContract.View view;

    public ActGroupMembersPresenter(ActGroupMembersSetContract.View view) {
        this.view = view;
    }

    @Override
    public void setAdmin(String contentType, String cookie, String groupId, String uid, String type) {
        // With a null view the call returns without making a request, so the callbacks below can
        // use view without a check.
        if (view != null) {
            view.loading(true);
            // subscribeOn sends the request on the IO scheduler, and observeOn brings every
            // callback back to the Android main thread, where the view may change its widgets.
            Task.javaTest(ActService.class).setAdmin(contentType, groupId, uid, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String string = null;
                            try {
                                // A response body can be read only once. If reading fails, the
                                // failure callback gets the error message and the success callback
                                // is not called.
                                string = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                view.onSetAdminFailure(e.getMessage());
                                return;
                            }
                            // Gson maps the JSON text onto StateModel fields by name; fields the
                            // text lacks keep their defaults, and unknown keys are skipped.
                            StateModel stateModel = new Gson().fromJson(string, StateModel.class);
                            view.onSetAdminSuccess(stateModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error without a message is reported with its description. Loading
                            // is turned off either way.
                            view.onSetAdminFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // onComplete follows a normal onNext, so this is where loading ends on
                            // success; onNext itself leaves the indicator on.
                            view.loading(false);
                        }
                    });
        }
    }

    @Override
    public void transferGroup(String contentType, String cookie, String groupId, String uid) {
        if (view != null) {
            view.loading(true);
            // Sends groupId and uid with the same threading as setAdmin; unlike setAdmin there is
            // no type argument.
            Task.javaTest(ActService.class).transferGroup(contentType, groupId, uid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String string = null;
                            try {
                                string = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            StateModel stateModel = new Gson().fromJson(string, StateModel.class);
                            // The parsed StateModel is passed on as it is; whether the server
                            // accepted the transfer is for the view to judge from it.
                            view.transferGroupSuccess(stateModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error with an empty message is reported with its description, and
                            // loading is still turned off.
                            view.transferGroupFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Ends loading after a successful response, as onError does on
                            // failure, so the indicator goes off on both paths.
                            view.loading(false);
                        }
                    });
        }
    }

    @Override
    public void removeGroupUser(String contentType, String cookie, String groupId, String uid) {
        if (view != null) {
            view.loading(true);
            // Follows the same pattern as transferGroup, with the removeGroupUser request and the
            // removeGroup callbacks.
            Task.javaTest(ActService.class).removeGroupUser(contentType, groupId, uid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            String string = null;
                            try {
                                string = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            StateModel stateModel = new Gson().fromJson(string, StateModel.class);
                            view.removeGroupSuccess(stateModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error with an empty message is reported with its description, and
                            // loading is still turned off.
                            view.removeGroupFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // Loading goes off here after success; onError covers the failure
                            // path.
                            view.loading(false);
                        }
                    });
        }
    }
}
