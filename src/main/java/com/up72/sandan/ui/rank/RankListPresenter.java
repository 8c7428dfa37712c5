/*
 * Fetches a group's ranking through GroupService and hands it to the view. Both public methods
 * build a request and pass it to load. load runs the request on the IO scheduler and parses the
 * body on the main thread into RankListModel. It reports success for errcode 0, and otherwise a
 * failure carrying the server message, a parse error or a transport error. The subscription is not
 * kept, so a request cannot be cancelled and its answer reaches the view even if the view has
 * closed.
 */
package com.up72.sandan.ui.rank;

import com.google.gson.Gson;
import com.up72.sandan.model.RankListModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.GroupService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class RankListPresenter implements RankListContract.Presenter {
    private final RankListContract.View view;

    public RankListPresenter(RankListContract.View view) {
        this.view = view;
    }

    @Override
    public void popularList(String cookie, String groupId) {
        load(Task.javaTest(GroupService.class).popularList(cookie, groupId));
    }

    @Override
    public void msgCountList(String cookie, String groupId) {
        load(Task.javaTest(GroupService.class).msgCountList(cookie, groupId));
    }

    private void load(Observable<ResponseBody> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body; an empty body makes Gson return null,
                            // and the call on the null model then throws into the catch below.
                            RankListModel model = new Gson().fromJson(responseBody.string(), RankListModel.class);
                            if (model.getErrcode() == 0) {
                                view.onRankListSuccess(model.getData());
                            } else {
                                view.onRankListFailure(model.getErrmsg());
                            }
                        } catch (Exception e) {
                            // The exception's message may be null, so the view can get a null
                            // failure text.
                            view.onRankListFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onRankListFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
