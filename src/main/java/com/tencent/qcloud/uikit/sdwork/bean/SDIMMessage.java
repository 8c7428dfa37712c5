/*
 * Models one instant message as a nested data tree: a top-level type string and three parts,
 * namely the message itself, a session holding a chat id, and a team holding a team id. The
 * message part names its sender and holds one body, whose content bean is a wide union of optional
 * fields for text, invitations, dynamic posts, user and group cards, media paths, images and sound
 * URLs. Which fields are filled depends on the kind of message, and every field is a reference
 * that may be null. The classes only store values; no method here validates or derives anything.
 */
package com.tencent.qcloud.uikit.sdwork.bean;

import java.util.ArrayList;
import java.util.List;

public class SDIMMessage {

    private MsgBean Msg;
    /**
     * This top-level type string is separate from MsgBodyBean.MsgType and from
     * MsgContentBean.messageType; nothing here keeps the three in agreement.
     */
    private String MsgType;
    private SessionBean Session;
    /**
     * Msg, Session and Team are each null when absent, independently of one another, so a message
     * can carry a session without a team.
     */
    private TeamBean Team;

    public MsgBean getMsg() {
        return Msg;
    }

    public void setMsg(MsgBean msg) {
        Msg = msg;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String msgType) {
        MsgType = msgType;
    }

    public SessionBean getSession() {
        return Session;
    }

    public void setSession(SessionBean session) {
        Session = session;
    }

    public TeamBean getTeam() {
        return Team;
    }

    public void setTeam(TeamBean team) {
        Team = team;
    }

    /**
     * Wraps the body together with MsgFrom, the sender string; both stay null until set.
     */
    public static class MsgBean {

        /**
         * A single body rather than the list used by SDHisMessage records, so one SDIMMessage
         * carries one body.
         */
        private MsgBodyBean MsgBody;
        private String MsgFrom;

        public MsgBodyBean getMsgBody() {
            return MsgBody;
        }

        public void setMsgBody(MsgBodyBean msgBody) {
            MsgBody = msgBody;
        }

        public String getMsgFrom() {
            return MsgFrom;
        }

        public void setMsgFrom(String msgFrom) {
            MsgFrom = msgFrom;
        }

        /**
         * Pairs a body type string with one content bean; nothing here checks that the filled
         * content fields match MsgType.
         */
        public static class MsgBodyBean {

            private MsgContentBean MsgContent;
            private String MsgType;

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

            /**
             * Every numeric field in this bean is a boxed Integer or Long, so an absent value
             * stays null instead of 0; assigning a getter result such as getSecond() straight to a
             * long or int unboxes it and throws NullPointerException when the value was never set.
             */
            public static class MsgContentBean {
                /**
                 * Lowercase content and capitalised Text are two distinct fields with no link
                 * between them, so reading one never returns what was set on the other.
                 */
                private String content;

                private String details;

                private Integer InviteType;

                private Integer dynamicType;

                //动态标题
                private String title;
                /**
                 * title and url are plain strings set independently, and url is not checked for
                 * form.
                 */
                private String url;


                private String messageType;

                /**
                 * id is a String, while TeamInfoBean.id is an int, so the two cannot be compared
                 * without a conversion.
                 */
                private String id;


                //用户id
                private String uid;
                //用户头像
                private String avatar;
                //用户昵称
                private String nickname;


                //群头像
                private String groupAvatarImg;
                //群id
                private String groupId;
                //群成员数量
                private Integer member_count;

                /**
                 * Stored independently of member_count, so a count of 3 alongside a list of two
                 * entries is possible.
                 */
                private List<TeamInfoBean> team_info;


                private String Text;

                /**
                 * BusinessId and DownloadFlag are boxed, so a missing flag is null, which is
                 * distinct from 0.
                 */
                private Integer BusinessId;

                private Integer DownloadFlag;

                private Long Second;

                private Long TaskId;

                /**
                 * Stored exactly as set, with no format check; an empty or missing path is kept as
                 * given.
                 */
                private String Path;

                private Long DataSize;

                private Integer Format;//照片格式

                /**
                 * getImageList and getSoundUrls hand back these same ArrayList objects, so adding
                 * to a returned list alters this message.
                 */
                private ArrayList<SDImage> ImageList;

                private Integer Level; //语音等级

                private String Uuid;//服务器标识

                private ArrayList<String> SoundUrls;


                /**
                 * Returns the boxed value; comparing it with == against another Integer compares
                 * references outside the small cached range, so use equals, or unbox after a null
                 * check.
                 */
                public Integer getDynamicType() {
                    return dynamicType;
                }

                public void setDynamicType(Integer dynamicType) {
                    this.dynamicType = dynamicType;
                }

                public String getText() {
                    return Text;
                }

                public void setText(String text) {
                    Text = text;
                }

                public Integer getBusinessId() {
                    return BusinessId;
                }

                public void setBusinessId(Integer businessId) {
                    BusinessId = businessId;
                }

                public Integer getDownloadFlag() {
                    return DownloadFlag;
                }

                public void setDownloadFlag(Integer downloadFlag) {
                    DownloadFlag = downloadFlag;
                }

                public Long getSecond() {
                    return Second;
                }

                public void setSecond(Long second) {
                    Second = second;
                }

                public Long getTaskId() {
                    return TaskId;
                }

                public void setTaskId(Long taskId) {
                    TaskId = taskId;
                }

                public String getPath() {
                    return Path;
                }

                public void setPath(String path) {
                    Path = path;
                }

                public Long getDataSize() {
                    return DataSize;
                }

                public void setDataSize(Long dataSize) {
                    DataSize = dataSize;
                }

                public Integer getFormat() {
                    return Format;
                }

                public void setFormat(Integer format) {
                    Format = format;
                }

                public ArrayList<SDImage> getImageList() {
                    return ImageList;
                }

                public void setImageList(ArrayList<SDImage> imageList) {
                    ImageList = imageList;
                }

                public Integer getLevel() {
                    return Level;
                }

                public void setLevel(Integer level) {
                    Level = level;
                }

                public String getUuid() {
                    return Uuid;
                }

                public void setUuid(String uuid) {
                    Uuid = uuid;
                }

                public ArrayList<String> getSoundUrls() {
                    return SoundUrls;
                }

                public void setSoundUrls(ArrayList<String> soundUrls) {
                    SoundUrls = soundUrls;
                }

                public String getDetails() {
                    return details;
                }

                public void setDetails(String details) {
                    this.details = details;
                }

                public Integer getInviteType() {
                    return InviteType;
                }

                public void setInviteType(Integer inviteType) {
                    InviteType = inviteType;
                }


                public Integer getMember_count() {
                    return member_count;
                }

                public void setMember_count(Integer member_count) {
                    this.member_count = member_count;
                }

                public String getGroupAvatarImg() {
                    return groupAvatarImg;
                }

                public void setGroupAvatarImg(String groupAvatarImg) {
                    this.groupAvatarImg = groupAvatarImg;
                }

                public String getGroupId() {
                    return groupId;
                }

                public void setGroupId(String groupId) {
                    this.groupId = groupId;
                }

                public String getMessageType() {
                    return messageType;
                }

                public void setMessageType(String messageType) {
                    this.messageType = messageType;
                }

                public List<TeamInfoBean> getTeam_info() {
                    return team_info;
                }

                public void setTeam_info(List<TeamInfoBean> team_info) {
                    this.team_info = team_info;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

            }
        }
    }

    /**
     * Carries only a chat id string; when the session is unset, getSession() returns null, so
     * reading the id needs a null check first.
     */
    public static class SessionBean {

        private String MsgChatId;

        public String getMsgChatId() {
            return MsgChatId;
        }

        public void setMsgChatId(String msgChatId) {
            MsgChatId = msgChatId;
        }
    }

    /**
     * Keeps the team id as text, so an id with leading zeros survives here but loses them when
     * copied into SDHisMessage's int TeamId.
     */
    public static class TeamBean {

        private String TeamId;

        public String getTeamId() {
            return TeamId;
        }

        public void setTeamId(String teamId) {
            TeamId = teamId;
        }
    }
}
