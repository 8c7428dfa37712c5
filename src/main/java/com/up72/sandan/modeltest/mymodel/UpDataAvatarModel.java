/*
 * Holds errcode and a DataBean with two avatar strings, avatar_thumbnail and avatar_hd, both
 * read-only.
 */
package com.up72.sandan.modeltest.mymodel;

public class UpDataAvatarModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String avatar_thumbnail;
        private String avatar_hd;

        public String getAvatar_thumbnail() { return avatar_thumbnail; }
        public String getAvatar_hd() { return avatar_hd; }
    }
}
