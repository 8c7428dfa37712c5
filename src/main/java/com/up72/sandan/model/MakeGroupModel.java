/*
 * Read-only pair of a group id and a name, empty by default.
 */
package com.up72.sandan.model;

public class MakeGroupModel {
    private long id;
    private String name = "";

    public long getId() {
        return id;
    }
    public String getName() {
        return name;
    }
}
