/*
 * Holds a response envelope of errcode, errmsg and timestamp plus one nested ImInfoBean carrying a
 * status, error details and message identifiers. Accessors only store and return fields; getImInfo
 * returns null until setImInfo is called.
 */
package com.up72.sandan.modeltest;

public class SendAdminModel {

    private int errcode;
    private String errmsg;
    private long timestamp;
    private ImInfoBean imInfo;

    public ImInfoBean getImInfo() {
        return imInfo;
    }

    public void setImInfo(ImInfoBean imInfo) {
        this.imInfo = imInfo;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The fields start with capital letters while the accessors use names such as getActionStatus.
     * JavaBeans introspection therefore reports properties such as actionStatus, while code that
     * reads the fields directly sees ActionStatus.
     */
    public static class ImInfoBean {

        private String ActionStatus;
        private String ErrorInfo;
        /**
         * ErrorCode, MsgTime and MsgSeq are ints; they read 0 when unset, which cannot be told
         * apart from a real 0, and they cannot hold values above 2147483647.
         */
        private int ErrorCode;
        private int MsgTime;
        private int MsgSeq;
        private String MsgKey;

        public String getActionStatus() {
            return ActionStatus;
        }

        public void setActionStatus(String ActionStatus) {
            this.ActionStatus = ActionStatus;
        }

        public String getErrorInfo() {
            return ErrorInfo;
        }

        public void setErrorInfo(String ErrorInfo) {
            this.ErrorInfo = ErrorInfo;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public void setErrorCode(int ErrorCode) {
            this.ErrorCode = ErrorCode;
        }

        public int getMsgTime() {
            return MsgTime;
        }

        public void setMsgTime(int MsgTime) {
            this.MsgTime = MsgTime;
        }

        public int getMsgSeq() {
            return MsgSeq;
        }

        public void setMsgSeq(int MsgSeq) {
            this.MsgSeq = MsgSeq;
        }

        public String getMsgKey() {
            return MsgKey;
        }

        public void setMsgKey(String MsgKey) {
            this.MsgKey = MsgKey;
        }
    }
}
