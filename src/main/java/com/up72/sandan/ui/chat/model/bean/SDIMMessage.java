/*
 * Models one message record as a plain bean. It holds routing fields such as the callback command,
 * sender, group and operator accounts, sequence number, time and team id; free-form Data, Desc,
 * Detail, Sound and Ext strings; a Status code; and a MsgBody list. Each MsgBodyBean pairs a
 * MsgType string with a MsgContentBean holding Text, so message text is reached through
 * getMsgBody().get(i).getMsgContent().getText().
 */
package com.up72.sandan.ui.chat.model.bean;

import java.util.List;

public class SDIMMessage {

    /**
     * Field names keep their capitalized spelling, and the setters take parameters with the same
     * names, so each assignment needs this. to reach the field.
     */
    private String CallbackCommand;
    private String From_Account;
    private String GroupId;
    private String Type;
    /**
     * MsgSeq and MsgTime are longs, and no unit or range is applied to them here.
     */
    private long MsgSeq;
    private long MsgTime;
    private int TeamId;
    /**
     * Random is held as a String, not as a number.
     */
    private String Random;
    private String Data;
    private String Desc;
    private String Detail;
    private String Operator_Account;
    private String Sound;
    private String Ext;

    /**
     * Status defaults to 0; setStatus takes a lower-case parameter, so it assigns the field
     * without this.
     */
    private int Status;


    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCallbackCommand() {
        return CallbackCommand;
    }

    public void setCallbackCommand(String CallbackCommand) {
        this.CallbackCommand = CallbackCommand;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }


    public String getFrom_Account() {
        return From_Account;
    }

    public void setFrom_Account(String From_Account) {
        this.From_Account = From_Account;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public long getMsgSeq() {
        return MsgSeq;
    }

    public void setMsgSeq(long MsgSeq) {
        this.MsgSeq = MsgSeq;
    }

    public long getMsgTime() {
        return MsgTime;
    }

    public void setMsgTime(long MsgTime) {
        this.MsgTime = MsgTime;
    }

    public String getOperator_Account() {
        return Operator_Account;
    }

    public void setOperator_Account(String Operator_Account) {
        this.Operator_Account = Operator_Account;
    }

    public String getRandom() {
        return Random;
    }

    public void setRandom(String Random) {
        this.Random = Random;
    }

    public String getSound() {
        return Sound;
    }

    public void setSound(String Sound) {
        this.Sound = Sound;
    }

    public int getTeamId() {
        return TeamId;
    }

    public void setTeamId(int TeamId) {
        this.TeamId = TeamId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     * Starts as null and is stored as given, so callers reading it must handle both null and an
     * empty list.
     */
    private List<MsgBodyBean> MsgBody;

    public List<MsgBodyBean> getMsgBody() {
        return MsgBody;
    }

    public void setMsgBody(List<MsgBodyBean> MsgBody) {
        this.MsgBody = MsgBody;
    }

    /**
     * The nested classes are static, so they can be created without an enclosing SDIMMessage
     * instance.
     */
    public static class MsgBodyBean {
        private String MsgType;
        private MsgContentBean MsgContent;

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgType(String MsgType) {
            this.MsgType = MsgType;
        }

        public MsgContentBean getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(MsgContentBean MsgContent) {
            this.MsgContent = MsgContent;
        }

        public static class MsgContentBean {
            private String Text;

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }
        }
    }
}
