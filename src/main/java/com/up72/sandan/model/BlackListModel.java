/*
 * Holds a list of BlackModel entries, starting as an empty list rather than null.
 */
package com.up72.sandan.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单模型
 */
public class BlackListModel {
    private List<BlackModel> list = new ArrayList<>();

    public List<BlackModel> getList() {
        return list;
    }
}
