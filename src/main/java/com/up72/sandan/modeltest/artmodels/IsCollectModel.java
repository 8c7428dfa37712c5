/*
 * Carries no error code; only data.id is read, and data itself may be null.
 */
package com.up72.sandan.modeltest.artmodels;

/** Response of GET /api/v1/dynamic/is_collect. */
public class IsCollectModel {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private int id;

        public int getId() { return id; }
    }
}
