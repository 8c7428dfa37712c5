/*
 * Fetches group details for the settings screen through GroupService and reports back to the
 * contract view on the main thread. groupSettingInfo shows loading, runs the request on the io
 * scheduler, then delivers the model or an error message and hides loading.
 */
package com.up72.sandan.ui.chat;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.model.GroupDetailsModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GroupSettingInfoPresenter implements GroupSettingInfoContract.Presenter {
    private final GroupSettingInfoContract.View view;

    public GroupSettingInfoPresenter(GroupSettingInfoContract.View view) {
        this.view = view;
    }

    @Override
    public void groupSettingInfo(long groupId, long memberIdentify) {
        // With no view, nothing is requested, so no callback can reach a null view.
        if (view != null) {
            view.loading(true);
            Task.java(GroupService.class).groupDetails(groupId, memberIdentify)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<GroupDetailsModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(GroupDetailsModel model) {
                            // Success is delivered before loading(false), which comes from
                            // onComplete once the stream ends.
                            view.onGroupSettingInfoSuccess(model);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // An error whose message is null or empty is reported with its
                            // description, then loading(false).
                            view.onGroupSettingInfoFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // onError and onComplete are exclusive in RxJava, so loading(false) is
                            // called once per request on either path.
                            view.loading(false);
                        }
                    });
        }
    }
}
