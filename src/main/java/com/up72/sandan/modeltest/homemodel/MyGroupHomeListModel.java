package com.up72.sandan.modeltest.homemodel;

import java.util.List;

public class MyGroupHomeListModel {
    private int errcode;
    private String errmsg;
    private List<String> data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public List<String> getData() { return data; }
}
