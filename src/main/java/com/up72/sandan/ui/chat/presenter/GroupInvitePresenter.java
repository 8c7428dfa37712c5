/*
 * Callback contract that GroupInvitePresenterImp implements and passes to GroupInviteModel, which
 * reports group info, history, a share id or failure through it.
 */
package com.up72.sandan.ui.chat.presenter;

import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;

@Deprecated
public interface GroupInvitePresenter {

    //获取群信息
    void onGroupInfoSuccess(GroupChatInfo groupChatInfo);

    //通知展示界面历史消息
    void onHistorySeqListSuccess(String msgList);

    //分享成功获取分享ID
    void onGetShareIdSuccess(String shareId);

    //失败
    void onFailed(String msg);
}
