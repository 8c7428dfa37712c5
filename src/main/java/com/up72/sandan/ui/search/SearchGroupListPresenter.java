/*
 * Runs the group search through SearchService and passes the result back to the view. The request
 * is subscribed on an IO thread and observed on the main thread, so every view callback runs where
 * views may be touched. loading(true) is called before the request, and loading(false) on
 * completion or error. The list arrives through onNext, and a failure becomes message text.
 */
package com.up72.sandan.ui.search;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.model.SearchGroupModel;
import com.up72.sandan.task.Task;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchGroupListPresenter implements SearchGroupListContract.Presenter {
    private final SearchGroupListContract.View view;

    public SearchGroupListPresenter(SearchGroupListContract.View view){
        this.view = view;
    }

    @Override
    public void searchGroupList(long uid, String keyword, int pageNo, int pageSize, int isShare) {
        // With a null view, no request is made and no callback fires.
        if (view != null) {
            view.loading(true);
            Task.java(SearchService.class).getAllGroup(uid, keyword, pageNo, pageSize, isShare)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<SearchGroupModel>>() {
                        // The Disposable is not stored, so nothing in this class cancels a running
                        // request.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<SearchGroupModel> modelList) {
                            view.onSearchGroupListSuccess(modelList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // The failure callback fires with the error's description when it has no
                            // message; loading(false) is called either way.
                            view.onSearchGroupListFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                            view.loading(false);
                        }

                        @Override
                        public void onComplete() {
                            // onNext has already delivered the list by this point, so only loading
                            // is switched off here.
                            view.loading(false);
                        }
                    });
        }
    }
}
