/*
 * Creates an act or deletes a post, depending on which view the instance was built with. Each
 * constructor fills exactly one of the two view fields and leaves the other null, and each
 * operation first checks its own field, so an instance serves only one of the two. Both paths set
 * loading on, run the request on an IO thread, parse the body with Gson on the main thread and
 * report success or failure. A failed body read is routed into the observer's own onError, so it
 * gets the same message fallback and loading reset.
 */
package com.up72.sandan.ui.act.actlist;

import com.google.gson.Gson;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.CreateActModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.act.ActService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class CreateActPresenter implements CreateActContract.CreateActPresenter {

    /**
     * Set only by the View constructor; it stays null otherwise, which makes CreateAct a no-op.
     */
    private CreateActContract.View view;
    /**
     * Set only by the DeleteView constructor; null otherwise, which makes dynDelete a no-op.
     */
    private  CreateActContract.DeleteView deleteView;

    public CreateActPresenter(CreateActContract.View view) {
        this.view = view;
    }

    /**
     * An argument whose type implements both View and DeleteView needs a cast to pick a
     * constructor, since the call would otherwise be ambiguous and fail to compile.
     */
    public CreateActPresenter(CreateActContract.DeleteView deleteView){
        this.deleteView = deleteView;
    }



    @Override
    public void CreateAct(String title, String cover, String beginDate, String endDate, String position,String address, String longitude,String latitude, String desc, String type, String number, String utel, String extra, String content) {
        if (view != null) {
            // Raised before subscribing; cleared by onError or onComplete below.
            view.loading(true);
            // The fourteen arguments are passed to dynCreate unchanged and in the order received.
            Task.javaTest(ActService.class).dynCreate(  title,  cover,  beginDate,  endDate,  position, address, longitude,  latitude,  desc,  type,  number,  utel,  extra,  content).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    // This local content shadows the content parameter and holds the response
                    // body. A failed read is passed to onError and ends this callback.
                    String content = null;
                    try {
                        content = value.string();
                    } catch (IOException e) {
                        // Reuses this observer's onError, so the view gets onCreateActFailure with
                        // the message fallback and loading is cleared.
                        onError(e);
                        return;
                    }

                    // Gson maps the JSON body onto CreateActModel by field name.
                    CreateActModel createActModel = new Gson().fromJson(content, CreateActModel.class);
                    view.onCreateActSuccess(createActModel);

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Message-less errors are reported with the exception's description.
                    view.onCreateActFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    view.loading(false);

                }

                @Override
                public void onComplete() {
                    // Clears loading after a normal end of the stream.
                    view.loading(false);
                }
            });

        }
    }

    @Override
    public void dynDelete(String contentType, String cookie, String dynId) {
        // Returns silently when built with the View constructor. cookie is not sent.
        if(deleteView!=null){
            deleteView.loading(true);
            // Only contentType and dynId reach dynDelete.
            Task.javaTest(ActService.class).dynDelete(contentType,dynId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseBody value) {
                    String content = null;
                    try {
                        content = value.string();
                    } catch (IOException e) {
                        // Same routing as in CreateAct: the read failure is reported through
                        // onDeleteActFailure and loading is reset.
                        onError(e);
                        return;
                    }

                    // The delete reply is parsed into a StateModel rather than a type of its own.
                    StateModel stateModel = new Gson().fromJson(content, StateModel.class);
                    deleteView.onDeleteActSuccess(stateModel);

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    deleteView.onDeleteActFailure(StringUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                    deleteView.loading(false);

                }

                @Override
                public void onComplete() {
                    // Ends the delete loading state after a normal completion.
                    deleteView.loading(false);
                }
            });

        }

    }
}
