/*
 * Holds the count response: status fields and a data object with two ints, received and nums.
 */
package com.up72.sandan.modeltest;

/** Response of GET /api/v1/activity/crit/count. */
public class StormStrikeCardModel {
    private int errcode;
    private String errmsg;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int received;
        private int nums;

        public int getReceived() { return received; }
        /**
         * received is the only writable field, so a caller can update it in place while nums stays
         * as loaded.
         */
        public void setReceived(int received) { this.received = received; }
        public int getNums() { return nums; }
    }
}
