/*
 * Fetches group details, recent message sequence numbers and a share id for the group invite flow,
 * and reports each result to a GroupInvitePresenter. The constructor reads the stored login and
 * opens the GroupChatInfo table. getGroupInfo answers from that table when a row exists and
 * otherwise falls back to the group details request. Network calls run on the io scheduler with
 * callbacks on the Android main thread, and response bodies are read as strings and parsed with
 * Gson or org.json inside onNext.
 */
package com.up72.sandan.ui.chat.model;

import com.google.gson.Gson;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.dao.DaoMaster;
import com.up72.sandan.dao.GroupChatInfoDao;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.ShareService;
import com.up72.sandan.ui.chat.model.bean.SDIMMessageData;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.presenter.GroupInvitePresenter;
import com.up72.sandan.ui.home.HomeService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

@Deprecated
public class GroupInviteModel {
    private String uid;
    private GroupInvitePresenter presenter;
    private GroupChatInfoDao groupChatInfoDao;
    private String cookie;

    public GroupInviteModel(GroupInvitePresenter presenter) {
        this.presenter = presenter;
        String accessToken = PrefsUtils.read(UP72Application.up72Application, "access_token", "");
        uid = PrefsUtils.read(UP72Application.up72Application, "uid", "");
        groupChatInfoDao = new DaoMaster(UP72Application.devOpenHelper.getWritableDatabase()).newSession().getGroupChatInfoDao();

        // The cookie has the form access_token=<token>;uid=<uid>;, so token abc and uid 7 give
        // access_token=abc;uid=7;.
        cookie = "access_token" + "=" + accessToken + ";"
                + "uid" + "=" + uid + ";";
    }

    public void getGroupInfo(String groupId) {
        // Both conditions must hold, so a group cached under another logged-in uid is not
        // returned. unique yields null when nothing matches, which sends the lookup to the server.
        GroupChatInfo groupChatInfo = groupChatInfoDao.queryBuilder().where(
                GroupChatInfoDao.Properties
                        .LoginUser
                        .eq(uid))
                .where(GroupChatInfoDao.Properties.GroupId.eq(groupId))
                .build().unique();
        if (groupChatInfo != null) {
            presenter.onGroupInfoSuccess(groupChatInfo);
        } else {
            getRemoteGroupInfo(groupId);
        }
    }

    /**
     * A successful remote result is passed to the presenter but not written into the local table
     * here, so each later getGroupInfo for an uncached group repeats the request.
     */
    private void getRemoteGroupInfo(String groupId) {
        Task.javaTest(HomeService.class)
                .groupDetailsList(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            ChatDetailModel chatDetailModel = new Gson().fromJson(result, ChatDetailModel.class);
                            // Errcode 0 passes the data object on as the group info, and any other
                            // code reports errmsg through onFailed.
                            if (chatDetailModel.getErrcode() == 0) {
                                GroupChatInfo info = chatDetailModel.getData();
                                presenter.onGroupInfoSuccess(info);
                            } else {
                                presenter.onFailed(chatDetailModel.getErrmsg());
                            }
                        } catch (IOException e) {
                            // Only a failure reading the body is caught here, and it is reported
                            // through onFailed with its message.
                            e.printStackTrace();
                            presenter.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        presenter.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getHistoryMessage(final String groupId) {
        // Requests 50 messages starting at seq 0 and reads the raw body so it can be parsed here.
        Task.javaTest(SDIMService.class)
                .esGroupMessages2("application/x-www-form-urlencoded", groupId, String.valueOf(50), String.valueOf(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            SDIMMessageData sdimMessageData = new Gson().fromJson(result, SDIMMessageData.class);
                            List data = sdimMessageData.getData().getList();
                            // The list is copied before reversing, so the parsed response keeps
                            // the order in which it was received.
                            ArrayList newData = new ArrayList<>(data);
                            Collections.reverse(newData);

                            //构建消息对象
                            List<GroupMessage> list = GroupChatUtil.SDHisMessage2LoadMsgInfo(newData, 0L)
                                    .getUiGroupMsgList();

                            // Collects at most 11 sequence numbers, because the break runs after
                            // the element at index 10 is appended. A list of 20 gives indices 0
                            // through 10.
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < list.size(); i++) {
                                sb.append(list.get(i).getMsgSeq()).append(",");
                                if (i == 10) {
                                    break;
                                }
                            }
                            String seqList = "";
                            // The last character is the trailing comma, so 5,6,7, becomes 5,6,7,
                            // while an empty list leaves seqList empty.
                            if (sb.length() > 0) {
                                seqList = sb.toString().substring(0, sb.length() - 1);
                            }
                            presenter.onHistorySeqListSuccess(seqList);
                        } catch (IOException e) {
                            // Read failures here and errors in onError are only printed, and the
                            // presenter is not told.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports share_id as a string when errcode is "0". Any other errcode reports the server errmsg
     * through onFailed.
     */
    public void getShareId(String roomsId, String toId, String messageIds) {
        Task.javaTest(ShareService.class).
                getShareId("application/x-www-form-urlencoded",
                        roomsId,
                        toId,
                        messageIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            String result = value.string();
                            JSONObject jsonObject = new JSONObject(result);
                            // errcode is compared as text. A missing data or share_id throws a
                            // JSONException, which the catch below reports through onFailed.
                            if (jsonObject.getString("errcode").equals("0")) {
                                JSONObject dataObj = jsonObject.getJSONObject("data");
                                int shareId = dataObj.getInt("share_id");
                                // share_id is read as an int and handed on as its decimal string,
                                // e.g. 1024 becomes "1024".
                                presenter.onGetShareIdSuccess(shareId + "");
                            } else {
                                // optString returns an empty string when errmsg is absent rather
                                // than throwing.
                                presenter.onFailed(jsonObject.optString("errmsg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            presenter.onFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        presenter.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
