/*
 * Loads a page of users for a group and reports the result to the contract view. The request runs
 * on the RxJava io scheduler and its results are delivered on the Android main thread, so the view
 * callbacks can touch the UI. The loading indicator is shown before subscribing and cleared on
 * either completion or error.
 */
package com.up72.sandan.ui.chat;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.model.SandanUserModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SelectSdUserPresenter implements SelectSdUserContract.Presenter {


    private final SelectSdUserContract.View view;

    public SelectSdUserPresenter(SelectSdUserContract.View view) {
        this.view = view;
    }

    @Override
    public void sandanUser(String user_id, String group_id,  int pageindex, int pagesize) {
        // With a null view, no request is made and no callback fires.
        if (view != null) {
            view.loading(true);
             Task.javaTest(GroupService.class)
                     .getSandanFriends(group_id,pageindex,pagesize)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new Observer<SandanUserModel>(){

                         @Override
                         public void onSubscribe(Disposable d) {

                         }

                         @Override
                         public void onNext(SandanUserModel response) {
                             // The whole response model is passed through; paging and emptiness
                             // are left to the view.
                             view.onSdUserSuccess(response);
                         }

                         @Override
                         public void onError(Throwable e) {
                             e.printStackTrace();
                             // When StringUtils.isEmpty reports the message empty, the throwable's
                             // toString is used instead, which at least names its class.
                             view.onSdUserFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                             // RxJava calls onError and onComplete exclusively, so loading is
                             // cleared exactly once on either path.
                             view.loading(false);
                         }

                         @Override
                         public void onComplete() {
                             view.loading(false);

                         }
                     });

        }

    }


}
