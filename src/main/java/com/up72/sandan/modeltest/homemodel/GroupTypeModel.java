/*
 * Holds a list of group types, each with id, name, typeimg and a level2 child list. There is no
 * errcode.
 */
package com.up72.sandan.modeltest.homemodel;

import java.util.List;

public class GroupTypeModel {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Reuses DataBean, so a child may carry its own level2.
         */
        private List<DataBean> level2;
        private String typeimg;

        public int getId() { return id; }
        public String getName() { return name; }
        public List<DataBean> getLevel2() { return level2; }
        public String getTypeimg() { return typeimg; }
    }
}
