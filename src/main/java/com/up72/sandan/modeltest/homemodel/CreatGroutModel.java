/*
 * Holds errmsg and a DataBean with the int group_id. Unlike most envelopes here, it has no errcode
 * field.
 */
package com.up72.sandan.modeltest.homemodel;

public class CreatGroutModel {
    private DataBean data;
    private String errmsg;

    public DataBean getData() { return data; }
    public String getErrmsg() { return errmsg; }

    public static class DataBean {
        private int group_id;

        public int getGroup_id() { return group_id; }
    }
}
