/*
 * Presenter for SearchUserListContract. searchUserList shows loading, calls
 * SearchService.getAllUser on the IO scheduler, and delivers results, errors and the end of
 * loading to the view on the Android main thread.
 */
package com.up72.sandan.ui.search;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.model.UserListModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 搜索用户
 */
public class SearchUserListPresenter implements SearchUserListContract.Presenter {
    private final SearchUserListContract.View view;

    /**
     * constructor
     */
    public SearchUserListPresenter (SearchUserListContract.View view) {
        this.view = view;
    }

    @Override
    public void searchUserList(long userId, String userName, int pageNumber, int pageSize, int searchType) {
        // A null view makes the call do nothing, and no request is sent.
        if (view == null) {
            return;
        }
        view.loading(true);

        // Task.java supplies the SearchService instance, and all view callbacks run on the main
        // thread because of observeOn.
        Task.java(SearchService.class)
                .getAllUser(userId,userName,pageNumber,pageSize,searchType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<UserListModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(List<UserListModel> list) {
                        // Loading is left on here and switched off in onComplete.
                        view.onSearchUserListSuccess(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The failure callback gets the error's description when it has no message.
                        // loading(false) runs either way.
                        view.onSearchUserListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());

                        view.loading(false);
                    }

                    @Override
                    public void onComplete() {
                        view.loading(false);
                    }
                });


    }
}
