/*
 * Loads the list of group types from HomeService and reports it to a view. The request runs on an
 * IO thread and the callbacks on the main thread. The response body is parsed with Gson into
 * GroupTypeModel and passed to onHomeGroupTypeSuccess, while read errors and stream errors go to
 * onHomeGroupTypeFailure. Loading is shown before the call and hidden by onComplete or onError.
 */
package com.up72.sandan.ui.makeplay.makeplaytest;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.homemodel.GroupTypeModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.home.HomeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class HomeGroupTypePresenter implements HomeGroupTypeContract.HomeGroupTypePresenter{
   private final HomeGroupTypeContract.View view;

   public HomeGroupTypePresenter(HomeGroupTypeContract.View view) {
      this.view = view;
   }

   @Override
   public void homeGroupType(String str) {
      // With no view there is nothing to report to, so no request is made and no loading is shown.
      if (view!=null){
         view.loading(true);
         Task.javaTest(HomeService.class).homeGroupType()
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                       try {
                          // Reading the body may throw IOException, which is the only exception
                          // caught around the parse.
                          String string = responseBody.string();
                          Gson gson=new Gson();
                          GroupTypeModel groupTypeModel = gson.fromJson(string, GroupTypeModel.class);
                          view.onHomeGroupTypeSuccess(groupTypeModel);
                       } catch (IOException e) {
                          e.printStackTrace();
                          // After a read failure the stream still completes normally, so
                          // onComplete hides the loading indicator.
                          view.onHomeGroupTypeFailure(e.getMessage());
                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                       e.printStackTrace();
                       // A message-less error is reported with its description, and the
                       // indicator is still hidden.
                       view.onHomeGroupTypeFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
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
