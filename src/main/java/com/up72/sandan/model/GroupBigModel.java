/*
 * Wraps a single GroupModel, created empty so getGroup returns an object by default.
 */
package com.up72.sandan.model;

/**
 * 组圈子
 */
public class GroupBigModel {
    private GroupModel group = new GroupModel();

    public GroupModel getGroup() {
        return group;
    }
}
