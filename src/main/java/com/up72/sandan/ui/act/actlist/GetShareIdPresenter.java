/*
 * Requests a share id from ShareService and reports it to a GetShareIdContract.View as a string.
 * The response is read with org.json rather than a model class. An errcode of "0" means success,
 * and data.share_id is then read as an int; any other errcode sends errmsg to the failure
 * callback. Read errors, parse errors and stream errors also arrive as failures. No loading state
 * is kept, and the subscription is made even when no view check is done.
 */
package com.up72.sandan.ui.act.actlist;

import com.up72.library.utils.StringUtils;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.ShareService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 获取分享id
 */

public class GetShareIdPresenter implements GetShareIdContract.GetShareIdPresenter {
    /**
     * Assigned once; getShareId calls it directly, so the constructor needs a non-null view.
     */
    private final GetShareIdContract.View view;

    public GetShareIdPresenter(GetShareIdContract.View view) {
        this.view = view;
    }


    @Override
    public void getShareId(String contentType, String cookie, String shareType, String articleId, String sonIds) {
        // Four values go to the service: contentType, shareType, articleId and sonIds.
        Task.javaTest(ShareService.class)
                .getShareId(contentType, shareType, articleId, sonIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            //获取json字符串
                            String responses = responseBody.string();
                            JSONObject jsonObject = new JSONObject(responses);
                            // getString throws a JSONException when errcode is absent, and that
                            // exception lands in the catch below. A numeric errcode comes back as
                            // its text, so a JSON 0 compares equal to "0".
                            String errcode = jsonObject.getString("errcode");
                            // Any other errcode is reported to the view as a failure with its errmsg.
                            if (errcode.equals("0")) {
                                JSONObject cataObj = jsonObject.getJSONObject("data");
                                // getInt accepts either a number or a numeric string; for example,
                                // share_id 42 reaches the view as the text "42".
                                int id= cataObj.getInt("share_id");
                                view.onGetShareIdSuccess(id + "");
                            } else {
                                // optString does not throw when errmsg is missing, so this branch
                                // still reaches the view.
                                view.onGetShareIdFailure(jsonObject.optString("errmsg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Catching Exception covers both body read errors and JSONExceptions
                            // from missing or mistyped fields. getMessage may be null here,
                            // because unlike onError this path has no fallback.
                            view.onGetShareIdFailure(e.getMessage());
                        }


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // Empty error messages are replaced by the exception's description.
                        if (StringUtils.isEmpty(throwable.getMessage())) {
                            view.onGetShareIdFailure(throwable.toString());
                            return;
                        }
                        view.onGetShareIdFailure(throwable.getMessage());

                    }

                    // Nothing to do on completion, since no loading state is shown.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
