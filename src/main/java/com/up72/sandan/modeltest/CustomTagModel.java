/*
 * Pairs an int tag id with a tag name. The id starts at 0 and the name at null until they are set.
 */
package com.up72.sandan.modeltest;

public class CustomTagModel {
    private int custom_id;
    private String tag_name;

    public int getCustom_id() {
        return custom_id;
    }

    public void setCustom_id(int custom_id) {
        this.custom_id = custom_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
