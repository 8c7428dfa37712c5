package com.up72.sandan.model;

public class UserModel {
    private long id;

    public long getId() { return id; }
}
