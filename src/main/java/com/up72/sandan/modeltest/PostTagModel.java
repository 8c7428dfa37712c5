/*
 * Stores one tag row as two groups of values, the rel_* fields and the custom_* fields, each group
 * with its own delete flag. Every accessor reads or writes one field, and nothing links the two
 * groups.
 */
package com.up72.sandan.modeltest;

/**
 * 帖子标签model
 */
public class PostTagModel {

    private int rel_id;
    private int tag_id;
    /**
     * rel_is_del and custom_is_del are separate ints that default to 0; changing one never changes
     * the other.
     */
    private int rel_is_del;
    private int custom_id;
    private String custom_tag_name;
    private int custom_is_del;

    public int getRel_id() {
        return rel_id;
    }

    public void setRel_id(int rel_id) {
        this.rel_id = rel_id;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public int getRel_is_del() {
        return rel_is_del;
    }

    public void setRel_is_del(int rel_is_del) {
        this.rel_is_del = rel_is_del;
    }

    public int getCustom_id() {
        return custom_id;
    }

    public void setCustom_id(int custom_id) {
        this.custom_id = custom_id;
    }

    public String getCustom_tag_name() {
        return custom_tag_name;
    }

    public void setCustom_tag_name(String custom_tag_name) {
        this.custom_tag_name = custom_tag_name;
    }

    public int getCustom_is_del() {
        return custom_is_del;
    }

    public void setCustom_is_del(int custom_is_del) {
        this.custom_is_del = custom_is_del;
    }
}
