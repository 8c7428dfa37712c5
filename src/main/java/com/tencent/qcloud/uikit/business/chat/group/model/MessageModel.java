/*
 * Plain data holder for one group chat message, nested as Msg → MsgBody → MsgContent → Text and
 * accompanied by session and team ids. The capitalized field names match the keys in the sample
 * JSON comments, and every class exposes only getters and setters with no checks or defaults.
 * Object fields stay null and int fields stay 0 until they are set.
 */
package com.tencent.qcloud.uikit.business.chat.group.model;

public class MessageModel {

    /**
     * MsgBody : {"MsgContent":{"Text":"哈哈，你妹啊"},"MsgType":0}
     */
    private MsgBean Msg;
    /**
     * Top-level message type, kept apart from the MsgType inside MsgBodyBean; the two are never
     * compared or synced here.
     */
    private int MsgType;
    /**
     * Wraps only the chat id of the session the message belongs to.
     */
    private SessionBean Session;
    /**
     * Wraps only the id of the team the message relates to.
     */
    private TeamBean Team;

    public MsgBean getMsg() {
        return Msg;
    }

    public void setMsg(MsgBean Msg) {
        this.Msg = Msg;
    }

    public int getMsgType() {
        return MsgType;
    }

    public void setMsgType(int MsgType) {
        this.MsgType = MsgType;
    }

    public SessionBean getSession() {
        return Session;
    }

    public void setSession(SessionBean Session) {
        this.Session = Session;
    }

    public TeamBean getTeam() {
        return Team;
    }

    public void setTeam(TeamBean Team) {
        this.Team = Team;
    }

    public static class TeamBean {
        private String TeamId;

        public String getTeamId() {
            return TeamId;
        }

        public void setTeamId(String TeamId) {
            this.TeamId = TeamId;
        }
    }

    public static class SessionBean {
        private String MsgChatId;

        public String getMsgChatId() {
            return MsgChatId;
        }

        public void setMsgChatId(String MsgChatId) {
            this.MsgChatId = MsgChatId;
        }
    }

    public static class MsgBean {
        private MsgBodyBean MsgBody;
        /**
         * Sender id, held as a plain string next to the body.
         */
        private String MsgFrom;

        public MsgBodyBean getMsgBody() {
            return MsgBody;
        }

        public void setMsgBody(MsgBodyBean MsgBody) {
            this.MsgBody = MsgBody;
        }

        public String getMsgFrom() {
            return MsgFrom;
        }

        public void setMsgFrom(String MsgFrom) {
            this.MsgFrom = MsgFrom;
        }

        /**
         * Body holding its own MsgType (0 in the sample) and the content object.
         */
        public static class MsgBodyBean {
            /**
             * MsgContent : {"Text":"哈哈，你妹啊"}
             * MsgType : 0
             */

            private MsgContentBean MsgContent;
            private int MsgType;

            public MsgContentBean getMsgContent() {
                return MsgContent;
            }

            public void setMsgContent(MsgContentBean MsgContent) {
                this.MsgContent = MsgContent;
            }

            public int getMsgType() {
                return MsgType;
            }

            public void setMsgType(int MsgType) {
                this.MsgType = MsgType;
            }

            /**
             * Innermost level holding the message text; getText returns null unless setText or a
             * mapper filled it.
             */
            public static class MsgContentBean {
                /**
                 * Text : 哈哈，你妹啊
                 */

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
}
