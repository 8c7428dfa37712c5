package com.up72.sandan.ui.chat.model.bean;

import java.util.List;

/**
 * GET /api/v1/group/messages/es (and the C2C twin): a page of IM history in the errcode, errmsg,
 * data envelope.
 */
public class SDIMMessageData {
    private int errcode;
    private String errmsg;
    private DataBean data;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalCount;
        private List<SDIMMessage> list;

        public int getTotalCount() {
            return totalCount;
        }

        public List<SDIMMessage> getList() {
            return list;
        }
    }
}
