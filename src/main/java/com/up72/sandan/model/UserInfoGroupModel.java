/*
 * Pairs one user with one group. The constructor gives both fields fresh default instances, so
 * neither getter returns null.
 */
package com.up72.sandan.model;

public class UserInfoGroupModel {

    private UserListModel user;
    private UserGroupListModel group;

    public UserInfoGroupModel() {
        user = new UserListModel();
        group = new UserGroupListModel();
    }

    public UserListModel getUser() {
        return user;
    }

    public UserGroupListModel getGroup() {
        return group;
    }
}
