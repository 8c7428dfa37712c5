/*
 * Forwards a group info request for an id to GroupInviteModel, which is created with this
 * presenter as its callback target, and passes the returned GroupChatInfo to GroupInviteView for
 * display.
 */
package com.up72.sandan.ui.chat.presenter;

import com.up72.sandan.ui.chat.model.GroupInviteModel;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.view.GroupInviteView;

/**
 * 集团邀请
 */
@Deprecated
public class GroupInvitePresenterImp implements GroupInvitePresenter {

    GroupInviteView groupInviteView;
    GroupInviteModel groupInviteModel;

    /**
     * The model is given this presenter so that its results come back through the interface
     * methods.
     */
    public GroupInvitePresenterImp(GroupInviteView groupInviteView){
        this.groupInviteView = groupInviteView;
        groupInviteModel = new GroupInviteModel(this);
    }

    public void getGroupInfo(String groupId){
        groupInviteModel.getGroupInfo(groupId);
    }

    @Override
    public void onGroupInfoSuccess(GroupChatInfo groupChatInfo) {
        groupInviteView.showGroupInfo(groupChatInfo);
    }

    @Override
    public void onHistorySeqListSuccess(String msgList) {
    }

    @Override
    public void onGetShareIdSuccess(String shareId) {

    }

    @Override
    public void onFailed(String msg) {

    }
}
