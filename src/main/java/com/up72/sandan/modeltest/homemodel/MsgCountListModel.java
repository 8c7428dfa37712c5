package com.up72.sandan.modeltest.homemodel;

import com.up72.sandan.ui.chat.model.entity.GroupRankInfo;

import java.util.List;

/** Response of a group's member count list: the members of the rank strip, cached as GroupRankInfo rows. */
public class MsgCountListModel {
    private int errcode;
    private String errmsg;
    private List<GroupRankInfo> data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public List<GroupRankInfo> getData() { return data; }

    /** A member added on the screen as the server would list it. */
    public static class DataBean extends GroupRankInfo {
    }
}
