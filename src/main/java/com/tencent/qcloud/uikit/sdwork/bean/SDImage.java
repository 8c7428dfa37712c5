package com.tencent.qcloud.uikit.sdwork.bean;

/** One entry of a message's ImageList (filled by Gson): 1 thumbnail, 2 large, 3 original. */
public class SDImage {

    private int Type;
    private String Url;
    private String Uuid;

    public int getType() {
        return Type;
    }

    public String getUrl() {
        return Url;
    }

    public String getUuid() {
        return Uuid;
    }
}
