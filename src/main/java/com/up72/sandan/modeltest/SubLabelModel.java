/*
 * Groups one parent label id and name with a list of SubLabel children; the list is null until
 * setList is called, and getList returns the stored list itself.
 */
package com.up72.sandan.modeltest;

import java.util.List;

public class SubLabelModel {

    private int p_label_id;
    private String p_label_name;
    private List<SubLabel> list;

    public int getP_label_id() {
        return p_label_id;
    }

    public void setP_label_id(int p_label_id) {
        this.p_label_id = p_label_id;
    }

    public String getP_label_name() {
        return p_label_name;
    }

    public void setP_label_name(String p_label_name) {
        this.p_label_name = p_label_name;
    }

    public List<SubLabel> getList() {
        return list;
    }

    public void setList(List<SubLabel> list) {
        this.list = list;
    }
}
