/*
 * Holds errcode and a list of tabs, each a DataBean with a display name and an int group_type.
 */
package com.up72.sandan.modeltest.homemodel;

import java.util.List;

public class GroupTabTitleModel {
    private List<DataBean> data;
    private int errcode;

    public List<DataBean> getData() { return data; }
    /**
     * data, name and group_type have setters, so the tab list can be built or edited in code.
     * errcode stays read-only.
     */
    public void setData(List<DataBean> data) { this.data = data; }
    public int getErrcode() { return errcode; }

    public static class DataBean {
        private String name;
        private int group_type;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public int getGroup_type() { return group_type; }
        public void setGroup_type(int group_type) { this.group_type = group_type; }
    }
}
