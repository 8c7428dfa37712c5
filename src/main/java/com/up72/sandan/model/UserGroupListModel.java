/*
 * Pairs a reported group count, kept as text and not derived from the list, with the joined groups
 * as SearchGroupModel entries.
 */
package com.up72.sandan.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 三耽小站-加入的组
 */

public class UserGroupListModel {
    //加入组的个数
    private String groupSize = "";
    //加入组的列表
    private List<SearchGroupModel> groupList = new ArrayList<>();

    public String getGroupSize() {
        return groupSize;
    }

    public List<SearchGroupModel> getGroupList() {
        return groupList;
    }
}
