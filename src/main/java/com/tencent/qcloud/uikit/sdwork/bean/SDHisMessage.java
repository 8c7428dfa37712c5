/*
 * Models a response that wraps a list of history records: an error code, an error message and a
 * timestamp sit beside a DataBean, which holds a total count and the record list. Each ListBean
 * record carries sender, group, sequence and time fields plus a list of message bodies, and each
 * body pairs a type string with content that holds only text. The classes only store values;
 * nothing here reads or checks them. Reaching a record's text means going through getData,
 * getList, getMsgBody and getMsgContent, and any of these returns null if its value was never set.
 */
package com.tencent.qcloud.uikit.sdwork.bean;

import java.util.List;

public class SDHisMessage {

    /**
     * Null until setData is called, while the int and long fields below default to 0, so an unset
     * errcode reads the same as a stored 0.
     */
    private DataBean data;
    private int errcode;
    private String errmsg;
    private long timestamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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
     * totalCount is stored apart from list and nothing keeps them equal, so it can differ from
     * list.size(), for example a count of 50 with a list of 20 entries.
     */
    public static class DataBean {

        private int totalCount;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through the returned
         * list change this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Field names keep their capitalised and underscored spelling while the accessors use
         * camel case, so code that binds by field name and code that uses the getters see
         * different names for the same value.
         */
        public static class ListBean {

            private String From_Account;
            private String Type;
            private String CallbackCommand;
            private int MsgSeq;
            private String GroupId;
            private String Data;
            private String Detail;
            private String Ext;
            private String Desc;
            private String Sound;
            private long MsgTime;
            private long Random;
            /**
             * A record holds a list of bodies, unlike SDIMMessage.MsgBean, which holds a single
             * MsgBodyBean.
             */
            private List<MsgBodyBean> MsgBody;
            private String Operator_Account;
            /**
             * Held as an int here, while SDIMMessage.TeamBean keeps TeamId as a String, so moving
             * a value between the two needs a conversion.
             */
            private int TeamId;

            public String getCallbackCommand() {
                return CallbackCommand;
            }

            public void setCallbackCommand(String callbackCommand) {
                CallbackCommand = callbackCommand;
            }

            public String getData() {
                return Data;
            }

            public void setData(String data) {
                Data = data;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String desc) {
                Desc = desc;
            }

            public String getDetail() {
                return Detail;
            }

            public void setDetail(String detail) {
                Detail = detail;
            }

            public String getExt() {
                return Ext;
            }

            public void setExt(String ext) {
                Ext = ext;
            }

            public String getFrom_Account() {
                return From_Account;
            }

            public void setFrom_Account(String from_Account) {
                From_Account = from_Account;
            }

            public String getGroupId() {
                return GroupId;
            }

            public void setGroupId(String groupId) {
                GroupId = groupId;
            }

            public int getMsgSeq() {
                return MsgSeq;
            }

            public void setMsgSeq(int msgSeq) {
                MsgSeq = msgSeq;
            }

            public long getMsgTime() {
                return MsgTime;
            }

            public void setMsgTime(long msgTime) {
                MsgTime = msgTime;
            }

            public String getOperator_Account() {
                return Operator_Account;
            }

            public void setOperator_Account(String operator_Account) {
                Operator_Account = operator_Account;
            }

            public long getRandom() {
                return Random;
            }

            public void setRandom(long random) {
                Random = random;
            }

            public String getSound() {
                return Sound;
            }

            public void setSound(String sound) {
                Sound = sound;
            }

            public int getTeamId() {
                return TeamId;
            }

            public void setTeamId(int teamId) {
                TeamId = teamId;
            }

            public String getType() {
                return Type;
            }

            public void setType(String type) {
                Type = type;
            }

            public List<MsgBodyBean> getMsgBody() {
                return MsgBody;
            }

            public void setMsgBody(List<MsgBodyBean> msgBody) {
                MsgBody = msgBody;
            }

            /**
             * MsgContent here exposes only Text, so content such as the paths or image lists that
             * SDIMMessage carries has no place in this type.
             */
            public static class MsgBodyBean {

                private String MsgType;
                private MsgContentBean MsgContent;

                public MsgContentBean getMsgContent() {
                    return MsgContent;
                }

                public void setMsgContent(MsgContentBean msgContent) {
                    MsgContent = msgContent;
                }

                public String getMsgType() {
                    return MsgType;
                }

                public void setMsgType(String msgType) {
                    MsgType = msgType;
                }

                public static class MsgContentBean {

                    private String Text;

                    public String getText() {
                        return Text;
                    }

                    public void setText(String text) {
                        Text = text;
                    }
                }
            }
        }
    }
}
