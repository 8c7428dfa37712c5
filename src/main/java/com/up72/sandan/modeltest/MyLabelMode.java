package com.up72.sandan.modeltest;

import com.up72.sandan.jetpack.model.bean.TagBean;

import java.util.List;

/** Response of the user's own labels: the preset tags chosen (user_tag) and the custom ones (custom_tag). */
public class MyLabelMode {
    private int errcode;
    private String errmsg;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<TagBean> user_tag;
        private List<TagBean> custom_tag;

        public List<TagBean> getUser_tag() { return user_tag; }
        public List<TagBean> getCustom_tag() { return custom_tag; }
    }
}
