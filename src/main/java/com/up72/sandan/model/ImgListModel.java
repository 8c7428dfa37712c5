/*
 * One image entry: its image string and id string, both empty by default.
 */
package com.up72.sandan.model;

/**
 * 图片
 */

public class ImgListModel {
    private String img = "";
    private String id = "";

    public String getImg() {
        return img;
    }

    public String getId() {
        return id;
    }
}
