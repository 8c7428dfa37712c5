/*
 * Bundles the index of the tapped item with the list of media to browse, so a large-image viewer
 * can open at that item. Both values are stored as passed, and the setters can replace either one.
 */
package com.up72.sandan.ui.chat.model.bean;

import java.util.ArrayList;

/**
 * 描述：浏览大图时，需要传递的数据源
 */
public class BrowseInfo {
    /**
     * 当前点击项的索引
     */
    private int position;
    /**
     * 需要浏览的媒体聚合类
     */
    private ArrayList<MediaInfoModel> mediaList;

    public BrowseInfo(int position, ArrayList<MediaInfoModel> mediaList) {
        this.position = position;
        this.mediaList = mediaList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<MediaInfoModel> getMediaList() {
        return mediaList;
    }

    public void setMediaList(ArrayList<MediaInfoModel> mediaList) {
        this.mediaList = mediaList;
    }
}
