/*
 * Holds a group's member list, which starts as an empty ArrayList so getUserList does not return
 * null unless the field is replaced by reflection.
 */
package com.tencent.qcloud.uikit.model;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsModel {

    private List<UserListModel> memberList = new ArrayList<>() ;

    /**
     * Returns the live list itself, so changes made by callers change this model.
     */
    public List<UserListModel> getUserList() {
        return memberList;
    }

}
