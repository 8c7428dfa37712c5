/*
 * Holds a parsed response as a tree of plain data classes. The outer object carries errcode,
 * errmsg and timestamp plus a DataBean payload. DataBean holds status fields and a list of
 * RspMsgListBean entries, and each entry's MsgBodyBean points to a group info object and an
 * operator member object. Every class only stores and returns values through getter and setter
 * pairs, with no checks or conversion. All nested classes are static, so each level can be created
 * on its own without an enclosing instance.
 */
package com.up72.sandan.modeltest.homemodel;

import java.util.List;

public class EsMessagesModel {

    private int errcode;
    private String errmsg;
    private long timestamp;
    /**
     * Stays null when the payload is absent, so callers must check getData before reading any
     * nested value.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the response: status strings and codes, a group id and the list of returned
     * messages.
     */
    public static class DataBean {

        /**
         * Fields keep their capitalized spelling, so a mapper that matches by field name expects
         * keys spelled exactly the same; renaming a field stops that key from filling it.
         */
        private String ActionStatus;
        private String ErrorInfo;
        private int ErrorCode;
        /**
         * Int flag stored as received; this class gives its values no meaning, and it reads 0 when
         * never set.
         */
        private int IsFinished;
        private String GroupId;
        private List<RspMsgListBean> RspMsgList;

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

        public int getIsFinished() {
            return IsFinished;
        }

        public void setIsFinished(int IsFinished) {
            this.IsFinished = IsFinished;
        }

        public String getGroupId() {
            return GroupId;
        }

        public void setGroupId(String GroupId) {
            this.GroupId = GroupId;
        }

        public List<RspMsgListBean> getRspMsgList() {
            return RspMsgList;
        }

        /**
         * Stores the caller's list reference itself, and the getter returns that same list, so a
         * change made through either side shows in the other; it is null, not empty, until set.
         */
        public void setRspMsgList(List<RspMsgListBean> RspMsgList) {
            this.RspMsgList = RspMsgList;
        }

        /**
         * One element of RspMsgList: the sender account, priority, random, sequence and time
         * numbers as ints, two int flags and the message body.
         */
        public static class RspMsgListBean {

            private String From_Account;
            private int MsgPriority;
            private int MsgRandom;
            private MsgBodyBean MsgBody;
            private int IsSystemMsg;
            private int IsPlaceMsg;
            private int MsgSeq;
            /**
             * As an int it holds values only up to Integer.MAX_VALUE, 2147483647; the outer
             * timestamp field is a long.
             */
            private int MsgTimeStamp;

            public String getFrom_Account() {
                return From_Account;
            }

            public void setFrom_Account(String From_Account) {
                this.From_Account = From_Account;
            }

            public int getMsgPriority() {
                return MsgPriority;
            }

            public void setMsgPriority(int MsgPriority) {
                this.MsgPriority = MsgPriority;
            }

            public int getMsgRandom() {
                return MsgRandom;
            }

            public void setMsgRandom(int MsgRandom) {
                this.MsgRandom = MsgRandom;
            }

            public MsgBodyBean getMsgBody() {
                return MsgBody;
            }

            public void setMsgBody(MsgBodyBean MsgBody) {
                this.MsgBody = MsgBody;
            }

            public int getIsSystemMsg() {
                return IsSystemMsg;
            }

            public void setIsSystemMsg(int IsSystemMsg) {
                this.IsSystemMsg = IsSystemMsg;
            }

            public int getIsPlaceMsg() {
                return IsPlaceMsg;
            }

            public void setIsPlaceMsg(int IsPlaceMsg) {
                this.IsPlaceMsg = IsPlaceMsg;
            }

            public int getMsgSeq() {
                return MsgSeq;
            }

            public void setMsgSeq(int MsgSeq) {
                this.MsgSeq = MsgSeq;
            }

            public int getMsgTimeStamp() {
                return MsgTimeStamp;
            }

            public void setMsgTimeStamp(int MsgTimeStamp) {
                this.MsgTimeStamp = MsgTimeStamp;
            }

            /**
             * Body of one message; both nested objects stay null when absent, while OpType
             * defaults to 0, which cannot be told apart from a received 0.
             */
            public static class MsgBodyBean {

                private MsgGroupNewInfoBean MsgGroupNewInfo;
                private String Operator_Account;
                private int OpType;
                private MsgOperatorMemberExtraInfoBean MsgOperatorMemberExtraInfo;

                public MsgGroupNewInfoBean getMsgGroupNewInfo() {
                    return MsgGroupNewInfo;
                }

                public void setMsgGroupNewInfo(MsgGroupNewInfoBean MsgGroupNewInfo) {
                    this.MsgGroupNewInfo = MsgGroupNewInfo;
                }

                public String getOperator_Account() {
                    return Operator_Account;
                }

                public void setOperator_Account(String Operator_Account) {
                    this.Operator_Account = Operator_Account;
                }

                public int getOpType() {
                    return OpType;
                }

                public void setOpType(int OpType) {
                    this.OpType = OpType;
                }

                public MsgOperatorMemberExtraInfoBean getMsgOperatorMemberExtraInfo() {
                    return MsgOperatorMemberExtraInfo;
                }

                public void setMsgOperatorMemberExtraInfo(MsgOperatorMemberExtraInfoBean MsgOperatorMemberExtraInfo) {
                    this.MsgOperatorMemberExtraInfo = MsgOperatorMemberExtraInfo;
                }

                /**
                 * Wraps the group name carried in a message body; GroupName is null when not
                 * supplied.
                 */
                public static class MsgGroupNewInfoBean {

                    private String GroupName;

                    public String getGroupName() {
                        return GroupName;
                    }

                    public void setGroupName(String GroupName) {
                        this.GroupName = GroupName;
                    }
                }

                /**
                 * Operator member details: an int role, which defaults to 0, and two string
                 * identifiers that stay null when missing.
                 */
                public static class MsgOperatorMemberExtraInfoBean {

                    private int Role;
                    private String UserId;
                    private String User_Account;

                    public int getRole() {
                        return Role;
                    }

                    public void setRole(int Role) {
                        this.Role = Role;
                    }

                    public String getUserId() {
                        return UserId;
                    }

                    public void setUserId(String UserId) {
                        this.UserId = UserId;
                    }

                    public String getUser_Account() {
                        return User_Account;
                    }

                    public void setUser_Account(String User_Account) {
                        this.User_Account = User_Account;
                    }
                }
            }
        }
    }
}
