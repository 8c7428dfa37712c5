/*
 * Holds one single-chat message as plain data: integer codes for message type and status, the
 * participants, ids, sequence and time, some flags, and the objects attached for display and for
 * the Tencent IM SDK. Every field is read and written only through a getter and a setter with no
 * logic between them. Defaults are set per instance: msgId starts as an empty string, status
 * starts as MSG_STATUS_SEND_SUCCESS, and a fresh UiShowMsg, UiTipsMsg and TIMMessage are created
 * for every object.
 */
package com.up72.sandan.ui.chat.model.entity;

import com.tencent.imsdk.TIMMessage;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;

public class SingleChatMsg {
    ///消息类型
    public static final int MSG_TYPE_TEXT= 10;
    public static final int MSG_TYPE_IMAGE= 20;
    public static final int MSG_TYPE_AUDIO= 30;
    public static final int MSG_TYPE_VIDEO= 40;
    public static final int MSG_TYPE_FILE= 50;
    public static final int MSG_TYPE_LOCATION= 60;
    public static final int MSG_TYPE_CUSTOM_FACE= 70;
    public static final int MSG_TYPE_GANG_JING_SHARE= 80;
    public static final int MSG_TYPE_KUA_KUA_SHARE = 90;
    public static final int MSG_TYPE_DYNAMIC_SHARE = 100;
    public static final int MSG_TYPE_SINGLE_TIPS = 120;
    public static final int MSG_TYPE_TIPS= 500;
    //消息状态
    public static final int MSG_STATUS_NORMAL = 0;
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_DOWNLOADING = 4;
    public static final int MSG_STATUS_UN_DOWNLOAD = 5;
    public static final int MSG_STATUS_DOWNLOADED = 6;
    public static final int MSG_STATUS_UPLOADING = 7;

    public static final int MSG_STATUS_READ = 600;
    public static final int MSG_STATUS_DELETE = 610;
    public static final int MSG_STATUS_REVOKE = 620;

    private String loginUser;
    private String peer;      //对方
    /**
     * Starts as "" rather than null, so getMsgId never returns null unless setMsgId(null) is
     * called.
     */
    private String msgId="";    //消息ID
    private String fromUser;  //from
    private long msgSeq;
    private int msgType;  //消息类型
    private String filePath;    //文件地址
    private long msgTime;  //消息时间
    /**
     * A new object starts as already sent (2), not MSG_STATUS_NORMAL (0). Code that builds an
     * outgoing message must set MSG_STATUS_SENDING itself.
     */
    private int status = MSG_STATUS_SEND_SUCCESS;
    private String extra;
    /**
     * This flag is separate from MSG_STATUS_READ. Setting one does not change the other.
     */
    private boolean isRead;     //是否已读
    private String msgDesc;
    private boolean isSelf; //是否是自己发的
    private boolean isHistory;
    /**
     * Each object gets its own display helpers, so getUiShowMsg and getUiTipsMsg return non-null
     * values unless a setter is given null.
     */
    private UiShowMsg uiShowMsg = new UiShowMsg();
    private UiTipsMsg uiTipsMsg = new UiTipsMsg();
    /**
     * A TIMMessage is built for every instance, even one whose setTimMessage later replaces it.
     */
    private TIMMessage timMessage = new TIMMessage();

    public SingleChatMsg() {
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

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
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

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMsgDesc() {
        return msgDesc;
    }

    public void setMsgDesc(String msgDesc) {
        this.msgDesc = msgDesc;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public UiShowMsg getUiShowMsg() {
        return uiShowMsg;
    }

    /**
     * Setters store the reference they are given. Later changes to that object show through this
     * message.
     */
    public void setUiShowMsg(UiShowMsg uiShowMsg) {
        this.uiShowMsg = uiShowMsg;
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
}
