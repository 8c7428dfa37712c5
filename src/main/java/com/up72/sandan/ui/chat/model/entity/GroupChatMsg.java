/*
 * Holds one chat message as the UI sees it: identifiers from the IM layer, a UI message type and a
 * status drawn from the int constants below, display flags, the raw IM SDK message, and three
 * optional payload beans for group notices, mixed-function content and custom tips. Nothing here
 * maps IM messages to these types or moves the status along; the class only stores values for
 * other code to set and read.
 */
package com.up72.sandan.ui.chat.model.entity;

import com.tencent.imsdk.TIMMessage;
import com.up72.sandan.ui.chat.model.bean.FunctionMsg;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;

import java.util.UUID;

/**
 * 聊天信息
 */
@Deprecated
public class GroupChatMsg {

    /**
     * 下面是UI显示的消息类型，不是im消息类型
     */

    /********************** 正常的消息 ****************************/
    public static final int MSG_TYPE_TEXT = 10;                         //文本消息
    /**
     * Normal content types step by 10 from 10 to 120, while 500 and 510 to 590 mark custom
     * notices. msgType holds any of them, so a new type needs a value not already used in either
     * run to stay distinct.
     */
    public static final int MSG_TYPE_IMAGE = 20;                        //图片消息
    public static final int MSG_TYPE_AUDIO = 30;                        //音频
    public static final int MSG_TYPE_VIDEO = 40;                        //视频
    public static final int MSG_TYPE_FILE = 50;                         //文件
    public static final int MSG_TYPE_LOCATION = 60;                     //位置
    public static final int MSG_TYPE_CUSTOM_FACE = 70;                  //自定义表情
    public static final int MSG_TYPE_GANG_JING_SHARE = 80;              //刚警分享
    public static final int MSG_TYPE_KUA_KUA_SHARE = 90;                //跨跨校园分享（是动态）
    public static final int MSG_TYPE_DYNAMIC_SHARE = 100;               //好同学（是动态）分享
    public static final int MSG_TYPE_CRIT = 110;                        //评论
    public static final int MSG_TYPE_GROUP_TIPS = 120;                  //群提示通知
    public static final int MSG_TYPE_TIPS = 500;                        //用户个人自定义通知


    /********************** 自定义的 发送过来的 类型 ****************************/
    public static final int MSG_TYPE_GROUP_CREATE = 510;                //用户被强制拉入群
    /**
     * The values from 510 to 590 differ from every normal type and from 500, so a switch on
     * msgType can list each one as its own case.
     */
    public static final int MSG_TYPE_GROUP_DELETE = 520;                //群解散
    public static final int MSG_TYPE_GROUP_JOIN = 530;                  //加群通知
    public static final int MSG_TYPE_GROUP_QUITE = 540;                 //退群通知
    public static final int MSG_TYPE_GROUP_KICK = 550;                  //踢群通知
    public static final int MSG_TYPE_GROUP_MODIFY_NAME = 560;           //修改群名称通知
    public static final int MSG_TYPE_GROUP_MODIFY_NOTICE = 570;         //修改群公告通知
    public static final int MSG_TYPE_LIKE = 580;                        //点赞
    public static final int MSG_TYPE_CANCEL_CRIT = 590;                 //个人取消评论

    /********************** 自定义状态 ****************************/
    public static final int MSG_STATUS_NORMAL = 0;                      // 消息正常状态
    /**
     * Status values form two runs: 0 to 6 track sending and downloading, and 600 to 620 mark read,
     * removed or revoked. status holds one value at a time, so a message set to MSG_STATUS_REVOKE
     * (620) no longer records whether it was downloaded (6).
     */
    public static final int MSG_STATUS_SENDING = 1;                     // 消息发送中
    public static final int MSG_STATUS_SEND_SUCCESS = 2;                // 消息发送成功
    public static final int MSG_STATUS_SEND_FAIL = 3;                   // 消息发送失败
    public static final int MSG_STATUS_DOWNLOADING = 4;                 // 消息下载中
    public static final int MSG_STATUS_UN_DOWNLOAD = 5;                 // 消息未下载
    public static final int MSG_STATUS_DOWNLOADED = 6;                  // 下载完成(一般指视频和文件)
    public static final int MSG_STATUS_READ = 600;                      // 消息已读状态
    public static final int MSG_STATUS_DELETE = 610;                    // 消息退群通知， 已删除状态或踢群通知
    public static final int MSG_STATUS_REVOKE = 620;                    // 消息已撤回状态

    // UUID
    private String id = UUID.randomUUID().toString();
    private String msgId;                                               // 消息ID
    private long msgSeq;                                                // 消息序列号
    private String peer;                                                // 对方Id
    private String fromUser;                                            // 发送的用户ID
    /**
     * Holds one of the UI type constants above, not the IM SDK's own element type; the int is not
     * checked against them.
     */
    private int msgType;                                                // 消息类型(这个类型可以是自己自定义的消息类型)
    private String filePath;                                            // 文件路径
    private long msgTime;                                               // 消息时间
    /**
     * Kept only in memory on this object. The full constructor does not take it, so a message
     * built from stored values has a null timMessage until setTimMessage is called.
     */
    private TIMMessage timMessage;                                      // 消息
    private int status;                                                 // 消息状态
    private String extra;                                               // 附加字段

    /**
     * None of these seven flags is a constructor argument. Both constructors leave them false, so
     * code restoring a message must set them itself.
     */
    private boolean isSelf;                                             // 是否是自己发送的消息
    private boolean isMyLike;                                           // 是否是自己点的赞
    private boolean isCanceledLike;                                     // 是否取消点的赞
    private boolean isHistory;                                          // 是否是历史消息
    private boolean isMyTips;                                           // 是否是自定义消息
    private boolean isSendOver1s;                                       // 是否发送一秒后就展示，阅后即焚开始倒计时
    private boolean isBoom;                                             // 是否在倒计时之后已经消失了，不需要再查看


    /**
     * Each payload bean is optional and independent. A message may carry none, one or several, and
     * the getter returns null for any that is not set.
     */
    private UiShowMsg uiShowMsg;                                        // 群和同学录等相关消息(统一通知UI使用)
    private FunctionMsg functionMsg;                                    // 功能混合类
    private UiTipsMsg uiTipsMsg;                                        // 群和同学录自定义通知bean


    /**
     * Keeps the random UUID string made by id's field initializer, so each new message gets a
     * fresh local id.
     */
    public GroupChatMsg() {
    }

    /**
     * Takes every stored value except timMessage and the boolean flags. The id passed in
     * overwrites the generated UUID, so passing null leaves id null.
     */
    public GroupChatMsg(String id, String msgId, long msgSeq, String peer, String fromUser, int msgType, String filePath, long msgTime, int status, String extra, UiShowMsg uiShowMsg, FunctionMsg functionMsg,UiTipsMsg uiTipsMsg) {
        this.id = id;
        this.msgId = msgId;
        this.msgSeq = msgSeq;
        this.peer = peer;
        this.fromUser = fromUser;
        this.msgType = msgType;
        this.filePath = filePath;
        this.msgTime = msgTime;
        this.status = status;
        this.extra = extra;
        this.uiShowMsg = uiShowMsg;
        this.functionMsg = functionMsg;
        this.uiTipsMsg = uiTipsMsg;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(long msgSeq) {
        this.msgSeq = msgSeq;
    }

    public String getPeer() {
        return peer;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public boolean isMyLike() {
        return isMyLike;
    }

    public void setMyLike(boolean myLike) {
        isMyLike = myLike;
    }

    public boolean isCanceledLike() {
        return isCanceledLike;
    }

    public void setCanceledLike(boolean canceledLike) {
        isCanceledLike = canceledLike;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public boolean isMyTips() {
        return isMyTips;
    }

    public void setMyTips(boolean myTips) {
        isMyTips = myTips;
    }

    /**
     * Nothing in this class times anything. This flag and isBoom change only through their
     * setters.
     */
    public boolean isSendOver1s() {
        return isSendOver1s;
    }

    public void setSendOver1s(boolean sendOver1s) {
        isSendOver1s = sendOver1s;
    }

    public UiShowMsg getUiShowMsg() {
        return uiShowMsg;
    }

    public void setUiShowMsg(UiShowMsg uiShowMsg) {
        this.uiShowMsg = uiShowMsg;
    }

    public FunctionMsg getFunctionMsg() {
        return functionMsg;
    }

    public void setFunctionMsg(FunctionMsg functionMsg) {
        this.functionMsg = functionMsg;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public UiTipsMsg getUiTipsMsg() {
        return uiTipsMsg;
    }

    public void setUiTipsMsg(UiTipsMsg uiTipsMsg) {
        this.uiTipsMsg = uiTipsMsg;
    }

    public boolean isBoom() {
        return isBoom;
    }

    public void setBoom(boolean boom) {
        isBoom = boom;
    }

}
