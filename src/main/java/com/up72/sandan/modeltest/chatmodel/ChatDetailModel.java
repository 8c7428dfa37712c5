/*
 * Holds one response envelope: an int errcode, a string errmsg and a GroupChatInfo payload, all
 * read-only through getters.
 */
package com.up72.sandan.modeltest.chatmodel;

import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;

public class ChatDetailModel implements java.io.Serializable {
    private int errcode;
    private GroupChatInfo data;
    private String errmsg;

    public int getErrcode() { return errcode; }
    public GroupChatInfo getData() { return data; }
    public String getErrmsg() { return errmsg; }
}
