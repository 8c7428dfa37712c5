/*
 * Carries the result of a message load: a repeat flag, plus separate lists for single-chat and
 * group messages that are each set independently.
 */
package com.up72.sandan.ui.chat.model.bean;

import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;

import java.util.List;

public class LoadMsgInfo {
    /**
     * 数据库查询是否有重复的数据
     */
    private boolean repeatWithLocal;

    /**
     * Returns false until setRepeatWithLocal(true) is called, because a boolean field defaults to
     * false.
     */
    public boolean isRepeatWithLocal() {
        return repeatWithLocal;
    }

    public void setRepeatWithLocal(boolean repeatWithLocal) {
        this.repeatWithLocal = repeatWithLocal;
    }

    /**
     * Both lists start as null and stay null unless set, so readers must check for null; the
     * getters return the stored list itself.
     */
    private List<SingleChatMsg> uiSingleMsgList;
    private List<GroupMessage> uiGroupMsgList;

    public List<SingleChatMsg> getUiSingleMsgList() {
        return uiSingleMsgList;
    }

    public void setUiSingleMsgList(List<SingleChatMsg> uiSingleMsgList) {
        this.uiSingleMsgList = uiSingleMsgList;
    }

    public List<GroupMessage> getUiGroupMsgList() {
        return uiGroupMsgList;
    }

    public void setUiGroupMsgList(List<GroupMessage> uiGroupMsgList) {
        this.uiGroupMsgList = uiGroupMsgList;
    }
}
