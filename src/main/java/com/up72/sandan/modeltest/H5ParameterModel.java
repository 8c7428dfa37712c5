/*
 * Carries a set of string identifiers plus one CommentListBean, and every field is null until its
 * setter runs. All ids, including sort, are kept as strings, so no number parsing or range check
 * happens here. The ids pair up by prefix as uid and id for dyn, com and reply, and com_data holds
 * a whole object alongside com_id.
 */
package com.up72.sandan.modeltest;

public class H5ParameterModel {
    private String dyn_uid;
    private String dyn_id;
    private String com_uid;
    private String com_id;
    private CommentListBean com_data;
    private String reply_uid;
    private String reply_id;
    private String sort;

    public String getDyn_uid() {
        return dyn_uid;
    }

    public void setDyn_uid(String dyn_uid) {
        this.dyn_uid = dyn_uid;
    }

    public String getDyn_id() {
        return dyn_id;
    }

    public void setDyn_id(String dyn_id) {
        this.dyn_id = dyn_id;
    }

    public String getCom_uid() {
        return com_uid;
    }

    public void setCom_uid(String com_uid) {
        this.com_uid = com_uid;
    }

    public String getCom_id() {
        return com_id;
    }

    public void setCom_id(String com_id) {
        this.com_id = com_id;
    }

    public CommentListBean getCom_data() {
        return com_data;
    }

    public void setCom_data(CommentListBean com_data) {
        this.com_data = com_data;
    }

    public String getReply_uid() {
        return reply_uid;
    }

    public void setReply_uid(String reply_uid) {
        this.reply_uid = reply_uid;
    }

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
