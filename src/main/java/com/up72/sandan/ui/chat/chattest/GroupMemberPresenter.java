/*
 * Loads one page of a group's members, filtered by keyword, and reports it to the view. The
 * request runs on the io scheduler, and the reply is read on the main thread and parsed into
 * GroupMemberModel. With errcode 0 the model goes whole to onGroupMemberSuccess; otherwise an
 * error text goes to onGroupMemberFailure.
 */
package com.up72.sandan.ui.chat.chattest;

import com.google.gson.Gson;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.GroupService;
import com.up72.sandan.modeltest.chatmodel.GroupMemberModel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

public class GroupMemberPresenter implements GroupMemberCortract.GroupMemberPresenter {
    private final GroupMemberCortract.View view;

    public GroupMemberPresenter(GroupMemberCortract.View view) {
        this.view = view;
    }

    @Override
    public void GroupMember(String contentType, String cookie, String groupId, String keyword, String page, String limit) {
        // Page and limit reach GroupService as the strings given, so any paging arithmetic stays
        // with the caller.
        Task.javaTest(GroupService.class)
                .groupMembers(contentType, cookie, groupId, keyword, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            GroupMemberModel model = new Gson().fromJson(json, GroupMemberModel.class);
                            if (model.getErrcode() == 0) {
                                view.onGroupMemberSuccess(model);
                            } else {
                                // On a nonzero errcode the text is read from the raw JSON's errmsg
                                // field rather than from the model. If that field is absent, get
                                // returns null and the chained call throws, which the catch below
                                // reports.
                                view.onGroupMemberFailure(com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("errmsg").getAsString());
                            }
                        } catch (Exception e) {
                            // Catches read, parse and errmsg lookup failures alike. e.getMessage()
                            // may be null here.
                            view.onGroupMemberFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGroupMemberFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
