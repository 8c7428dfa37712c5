/*
 * Holds one group or class-roster related message as a tree of plain beans. The outer object
 * carries a type string, a session holder, a team holder and the message; the message carries its
 * sender and body; the body carries a type string plus one content bean. UiShowMsgConvert turns
 * the whole tree into a JSON string with a default Gson and back, so each field name here is used
 * exactly, case included, as its JSON key. There is no logic or validation: every getter returns
 * the stored field, every setter overwrites it, and any field left unset stays null.
 */
package com.up72.sandan.ui.chat.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 群和同学录等相关消息
 */
public class UiShowMsg {

    /**
     * These field names start with a capital letter, and Gson matches keys case-sensitively, so
     * JSON for this object must use "Msg", "MsgType", "Session" and "Team". Renaming any of these
     * fields makes rows already stored under the old key come back with that part null.
     */
    private MsgBean Msg;
    /**
     * Top-level type string, separate from MsgBodyBean's own MsgType and from
     * MsgContentBean.messageType; nothing here keeps the three in step.
     */
    private String MsgType;
    private SessionBean Session;
    private TeamBean Team;

    public MsgBean getMsg() {
        return Msg;
    }

    public void setMsg(MsgBean Msg) {
        this.Msg = Msg;
    }

    public String getMsgType() {
        return MsgType;
    }

    public void setMsgType(String MsgType) {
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
    //自己新建的TeamID
    public static class TeamBean {

        private String TeamId;

        /**
         * There is no no-arg constructor, so code building a TeamBean by hand must pass the team
         * id; the setter can replace it later.
         */
        public TeamBean(String TeamId) {
            this.TeamId = TeamId;
        }

        public String getTeamId() {
            return TeamId;
        }

        public void setTeamId(String TeamId) {
            this.TeamId = TeamId;
        }
    }
    //自己新建的MsgChatId
    public static class SessionBean {

        private String MsgChatId;

        /**
         * Same shape as TeamBean: the chat id is supplied at construction and can later be
         * overwritten.
         */
        public SessionBean(String MsgChatId) {
            this.MsgChatId = MsgChatId;
        }

        public String getMsgChatId() {
            return MsgChatId;
        }

        public void setMsgChatId(String MsgChatId) {
            this.MsgChatId = MsgChatId;
        }
    }

    /**
     * Sender id plus body. Either can be null when the JSON lacked that key, so code reading a
     * stored message should check getMsgBody() before walking into the content.
     */
    public static class MsgBean {

        private MsgBodyBean MsgBody;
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
         * The body level pairs a content bean with a type string. The content bean gathers the
         * fields of every content kind in one flat class, and Gson writes only the fields that are
         * set, so one message's JSON holds just the keys it used.
         */
        public static class MsgBodyBean {

            private MsgContentBean MsgContent;
            private String MsgType;

            public MsgContentBean getMsgContent() {
                return MsgContent;
            }

            public void setMsgContent(MsgContentBean MsgContent) {
                this.MsgContent = MsgContent;
            }

            public String getMsgType() {
                return MsgType;
            }

            public void setMsgType(String MsgType) {
                this.MsgType = MsgType;
            }


            /**
             * Numeric fields use wrapper types (Integer, Long) rather than primitives. A key
             * absent from the JSON therefore stays null and can be told apart from an explicit 0.
             * A caller that unboxes one, for example int level = getLevel(), throws
             * NullPointerException when it is unset.
             */
            public static class MsgContentBean {

                private String Text;                    //文字消息

                public String getText() {
                    return Text;
                }

                public void setText(String text) {
                    Text = text;
                }

                private String Nums;                    //表情

                public String getNums() {
                    return Nums;
                }

                public void setNums(String nums) {
                    Nums = nums;
                }

                private Integer BusinessId;  // 截图商业ID

                public Integer getBusinessId() {
                    return BusinessId;
                }

                public void setBusinessId(Integer businessId) {
                    BusinessId = businessId;
                }

                private Integer DownloadFlag;  // MsgImage 下载标识

                public Integer getDownloadFlag() {
                    return DownloadFlag;
                }

                public void setDownloadFlag(Integer downloadFlag) {
                    DownloadFlag = downloadFlag;
                }

                private Long Second;            //语音时间

                public Long getSecond() {
                    return Second;
                }

                public void setSecond(Long second) {
                    Second = second;
                }

                private Long TaskId;            //录音task_id

                public Long getTaskId() {
                    return TaskId;
                }

                public void setTaskId(Long taskId) {
                    TaskId = taskId;
                }

                private String Path;

                public String getPath() {
                    return Path;
                }

                public void setPath(String path) {
                    Path = path;
                }

                private Long DataSize;

                public Long getDataSize() {
                    return DataSize;
                }

                public void setDataSize(Long dataSize) {
                    DataSize = dataSize;
                }

                private Integer Format; // 图片格式

                public Integer getFormat() {
                    return Format;
                }

                public void setFormat(Integer format) {
                    Format = format;
                }

                /**
                 * Declared as ArrayList rather than List, so Gson builds an ArrayList when
                 * reading. The getter hands back the list itself, so a caller that adds to it
                 * changes this bean and the next JSON written from it.
                 */
                private ArrayList<ImImage> ImageList;

                public ArrayList<ImImage> getImageList() {
                    return ImageList;
                }

                public void setImageList(ArrayList<ImImage> imageList) {
                    ImageList = imageList;
                }

                private Integer Level;          // 优先级

                public Integer getLevel() {
                    return Level;
                }

                public void setLevel(Integer level) {
                    Level = level;
                }

                /**
                 * A string id stored as given; nothing in this class generates it or checks it for
                 * uniqueness.
                 */
                private String Uuid;            // 消息唯一标识。

                public String getUuid() {
                    return Uuid;
                }

                public void setUuid(String uuid) {
                    Uuid = uuid;
                }

                /**
                 * Same as ImageList: the returned list is the stored one, not a copy.
                 */
                private ArrayList<String> SoundUrls;

                public ArrayList<String> getSoundUrls() {
                    return SoundUrls;
                }

                public void setSoundUrls(ArrayList<String> soundUrls) {
                    SoundUrls = soundUrls;
                }

                private String details;

                public String getDetails() {
                    return details;
                }

                public void setDetails(String details) {
                    this.details = details;
                }

                private Integer InviteType;

                public Integer getInviteType() {
                    return InviteType;
                }

                public void setInviteType(Integer inviteType) {
                    InviteType = inviteType;
                }

                /**
                 * member_count and team_info keep their underscores because the JSON key is the
                 * field name. Renaming them to memberCount or teamInfo would stop payloads that
                 * use the underscore keys from filling them.
                 */
                private Integer member_count;
                private String groupAvatarImg;
                private String groupId;
                /**
                 * Gson reads the element type from this field's generic declaration, so each
                 * element is built as a GroupTeamInfo rather than a generic map.
                 */
                private List<GroupTeamInfo> team_info;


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

                public List<GroupTeamInfo> getTeam_info() {
                    return team_info;
                }

                public void setTeam_info(List<GroupTeamInfo> team_info) {
                    this.team_info = team_info;
                }

                /**
                 * The fields from avatar through SnapshotHeight are more flat content fields with
                 * no link to the earlier ones. For example, a payload carrying only content and
                 * title leaves every Video and Snapshot field null, and the wrapper-typed sizes
                 * and dimensions stay null rather than 0.
                 */
                private String avatar;
                private String content;
                private Integer dynamicType;
                private String uid;
                private String id;
                private String nickname;
                private String title;
                private String url;
                private String messageType;
                private String VideoUrl;
                /**
                 * VideoDuration, VideoSize and SnapshotSize are Long and the width and height
                 * fields are Integer. No units are fixed here, so whatever produces the JSON
                 * decides what they count.
                 */
                private Long VideoDuration;
                private Long VideoSize;
                private String VideoFormat;
                private String SnapshotUrl;
                private Long SnapshotSize;
                private String SnapshotFormat;
                private Integer VideoWidth;
                private Integer VideoHeight;
                private Integer SnapshotWidth;
                private Integer SnapshotHeight;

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

                public Integer getDynamicType() {
                    return dynamicType;
                }

                public void setDynamicType(Integer dynamicType) {
                    this.dynamicType = dynamicType;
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

                public String getMessageType() {
                    return messageType;
                }

                public void setMessageType(String messageType) {
                    this.messageType = messageType;
                }

                public String getVideoUrl() {
                    return VideoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    VideoUrl = videoUrl;
                }

                public Long getVideoDuration() {
                    return VideoDuration;
                }

                public void setVideoDuration(Long videoDuration) {
                    VideoDuration = videoDuration;
                }

                public Long getVideoSize() {
                    return VideoSize;
                }

                public void setVideoSize(Long videoSize) {
                    VideoSize = videoSize;
                }

                public String getVideoFormat() {
                    return VideoFormat;
                }

                public void setVideoFormat(String videoFormat) {
                    VideoFormat = videoFormat;
                }

                public String getSnapshotUrl() {
                    return SnapshotUrl;
                }

                public void setSnapshotUrl(String snapshotUrl) {
                    SnapshotUrl = snapshotUrl;
                }

                public Long getSnapshotSize() {
                    return SnapshotSize;
                }

                public void setSnapshotSize(Long snapshotSize) {
                    SnapshotSize = snapshotSize;
                }

                public String getSnapshotFormat() {
                    return SnapshotFormat;
                }

                public void setSnapshotFormat(String snapshotFormat) {
                    SnapshotFormat = snapshotFormat;
                }

                public Integer getVideoWidth() {
                    return VideoWidth;
                }

                public void setVideoWidth(Integer videoWidth) {
                    VideoWidth = videoWidth;
                }

                public Integer getVideoHeight() {
                    return VideoHeight;
                }

                public void setVideoHeight(Integer videoHeight) {
                    VideoHeight = videoHeight;
                }

                public Integer getSnapshotWidth() {
                    return SnapshotWidth;
                }

                public void setSnapshotWidth(Integer snapshotWidth) {
                    SnapshotWidth = snapshotWidth;
                }

                public Integer getSnapshotHeight() {
                    return SnapshotHeight;
                }

                public void setSnapshotHeight(Integer snapshotHeight) {
                    SnapshotHeight = snapshotHeight;
                }


            }
        }
    }
}
