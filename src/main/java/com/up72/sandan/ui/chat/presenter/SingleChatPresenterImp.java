/*
 * Mediates between SingleChatView and SingleChatModel for a chat with one friend. getMemberInfo
 * stores friendId, which every later model call uses, and starts the member load.
 * onMemberInfoSuccess then pushes the member map to the view and fetches history, which arrives in
 * onSingleChatMsgSuccess. sendSingleChatMsg stamps an outgoing message, shows and saves it, then
 * sends it through the model, whose success and failure callbacks redraw that same message.
 */
package com.up72.sandan.ui.chat.presenter;

import com.tencent.imsdk.TIMManager;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.ui.chat.model.SingleChatModel;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.view.SingleChatView;
import com.up72.sandan.ui.chat.view.widget.SingleDiaLogManager;

import java.util.HashMap;
import java.util.List;

/**
 * 聊天
 */
@Deprecated
public class SingleChatPresenterImp implements SingleChatPresenter {



    private SingleChatView chatView;
    private SingleChatModel singleChatModel;

    /**
     * Set only by getMemberInfo, so that method must run before listening, loading or sending.
     */
    private String friendId; //好友ID

    public SingleChatPresenterImp(SingleChatView chatView) {
        this.chatView = chatView;
        singleChatModel = new SingleChatModel(this);
    }

    public void getMemberInfo(String friendId) {
        this.friendId = friendId;
        singleChatModel.initMemberInfo(friendId);
    }

    public void addNewMsgListener() {
        singleChatModel.addNewMsgListener(friendId);
    }

    public void removeMsgListener() {
        singleChatModel.removeNewMsgListener();
    }

    public void getSingleChatMsg(){
        singleChatModel.getSingleChatMsg(friendId);
    }

    public void sendTimMessage(SingleChatMsg chatMsg) {
        // Sends as is, without the stamping, display and saving that sendSingleChatMsg does.
        singleChatModel.sendSingleMessage(friendId, chatMsg);
    }

    public void sendSingleChatMsg(boolean isResend, SingleChatMsg singleChatMsg, long timeOut) {

        String senderId = TIMManager.getInstance().getLoginUser();

        // The message must carry a UiShowMsg; the team is always "0" and the session is the
        // friend's id.
        UiShowMsg uiShowMsg = singleChatMsg.getUiShowMsg();

        uiShowMsg.getMsg().setMsgFrom(senderId);
        uiShowMsg.setTeam(new UiShowMsg.TeamBean("0"));
        uiShowMsg.setSession(new UiShowMsg.SessionBean(friendId));

        // Time is kept in whole seconds, e.g. 12,345,678 ms becomes 12,345.
        long msgTime = System.currentTimeMillis() / 1000;
        singleChatMsg.setMsgTime(msgTime);
        singleChatMsg.setPeer(friendId);
        singleChatMsg.setSelf(true);
        singleChatMsg.setFromUser(senderId);
        singleChatMsg.setLoginUser(senderId);

        // The status is set to sending before the view sees the message; the model's send
        // callbacks redraw it afterwards.
        singleChatMsg.setStatus(SingleChatMsg.MSG_STATUS_SENDING);

        // A resend redraws the existing row and keeps its sequence, while a new message is shown,
        // given timeOut as its sequence and saved.
        if (isResend){ //重发消息
            chatView.updateSingleChatMsg(singleChatMsg);


        }else {
            //先把本地消息显示出来
            chatView.addNewSingleMessage(singleChatMsg);

            //保存消息入库
            singleChatMsg.setMsgSeq(timeOut);
            singleChatModel.saveSingleMsg(singleChatMsg);
        }


        //发送消息 并响应回调, 类型20和40的消息不在这里发送
        int msgType = singleChatMsg.getMsgType();
        // Image and video messages are still shown and saved but are not sent here.
        if (msgType != SingleChatMsg.MSG_TYPE_IMAGE && msgType != SingleChatMsg.MSG_TYPE_VIDEO) {
            singleChatModel.sendSingleMessage(friendId, singleChatMsg);
        }
    }

    @Override
    public void onMemberInfoSuccess(HashMap<String, UserInfoBean> userModelHashMap) {
        //刷新adapter
        chatView.onUpdateAdapterInfo(userModelHashMap);
        //请求数据
        getSingleChatMsg();
    }


    @Override
    public void onNewMsgCome(SingleChatMsg singleChatMsg) {
        //将消息输出
        chatView.addNewSingleMessage(singleChatMsg);
    }

    @Override
    public void onSingleChatMsgSuccess(List<SingleChatMsg> singleChatMsgList) {
        //初始化消息.
        chatView.loadHistoryGroupMsg(singleChatMsgList);
    }

    @Override
    public void onSendSingleMsgSuccess(SingleChatMsg singleChatMsg) {
        chatView.updateSingleChatMsg(singleChatMsg);
    }

    @Override
    public void onSendSingleMsgFailed(SingleChatMsg singleChatMsg) {
        chatView.updateSingleChatMsg(singleChatMsg);
    }

    @Override
    public void onPopActionSuccess(String response) {
        chatView.onPopActionSuccess(response);
    }

    @Override
    public void onFailed(String msg) {
        chatView.onFailed(msg);
    }

    @Override
    public void onMsgRevoke(long msgSeq) {

    }

    //聊天界面 POP框点击: 0复制 1删除 2撤回
    public void onMsgPopAction(SingleChatMsg msg, int action) {
        // The codes come from SingleDiaLogManager and any other code is ignored; only revoke needs
        // friendId.
        if (action == SingleDiaLogManager.ACTION_COPY){
            singleChatModel.copyGroupMsg(msg);

        }else if (action == SingleDiaLogManager.ACTION_DELETE) {
            singleChatModel.deleteGroupMsg(msg);

        }else if (action == SingleDiaLogManager.ACTION_REVOKE){
            singleChatModel.revokeSingleMsg(friendId,msg);

        }
    }


}
