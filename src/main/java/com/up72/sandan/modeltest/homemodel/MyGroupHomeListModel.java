/*
 * Wraps errcode, errmsg and a list of JoinGroupData rows under data. The list is null until
 * assigned.
 */
package com.up72.sandan.modeltest.homemodel;

import com.up72.sandan.modeltest.JoinGroupData;
import java.util.List;

public class MyGroupHomeListModel {
    private int errcode;
    private String errmsg;
    private List<JoinGroupData> data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public List<JoinGroupData> getData() { return data; }
}
