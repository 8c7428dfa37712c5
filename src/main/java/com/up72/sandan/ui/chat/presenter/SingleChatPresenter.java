/*
 * Callback contract for one-to-one chat: SingleChatPresenterImp implements it and passes itself to
 * SingleChatModel, which reports member info, history, incoming messages, send results, pop
 * actions, revokes and failures through it.
 */
package com.up72.sandan.ui.chat.presenter;

import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;

import java.util.HashMap;
import java.util.List;

@Deprecated
public interface SingleChatPresenter {

    void onMemberInfoSuccess(HashMap<String,UserInfoBean> userModelHashMap);

    void onNewMsgCome(SingleChatMsg singleChatMsg);

    void onSingleChatMsgSuccess(List<SingleChatMsg> msgList);

    void onSendSingleMsgSuccess(SingleChatMsg singleChatMsg);

    void onSendSingleMsgFailed(SingleChatMsg singleChatMsg);

    void onFailed(String msg);

    void onMsgRevoke(long msgSeq);

    void onPopActionSuccess(String response);
}
