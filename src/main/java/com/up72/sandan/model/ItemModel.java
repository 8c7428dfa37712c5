package com.up72.sandan.model;

/** One row of a mixed list: type picks the row layout, data holds what the row shows. */
public class ItemModel {
    public int type;
    public Object data;

    public ItemModel(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
