/*
 * Carries one change event inside a group message: a type code from the CHANGE_TYPE constants, the
 * user and avatar involved, a score, a team id and a self-join flag. An instance is either built
 * empty and filled through setters, or built in one step through the six-argument constructor.
 */
package com.up72.sandan.ui.chat.model.bean;

/**
 * 描述：群消息Bean中传递的对象
 */
public class ChangeInfo {
    /**
     * The six type codes run from 0 to 5 with no gaps; changeType keeps any int exactly as given,
     * so a value outside this range is stored unchanged.
     */
    public static final int CHANGE_TYPE_LIKE = 0;
    public static final int CHANGE_TYPE_SEND = 1;
    public static final int CHANGE_TYPE_JOIN = 2;
    public static final int CHANGE_TYPE_LEAVE = 3;
    public static final int CHANGE_TYPE_SEND_OR_LIKE = 4;
    public static final int CHANGE_TYPE_CANCEL_LIKE = 5;
    private int changeType;
    private String changeUser;
    private int changeScore;
    private String changeUserAvatar;
    private String changeTeamId;
    private boolean isReceiveSelfJoin;

    public ChangeInfo() {
    }

    /**
     * Arguments follow the field declaration order, so callers must not swap changeUser and
     * changeUserAvatar, which are both Strings.
     */
    public ChangeInfo(int changeType, String changeUser, int changeScore, String changeUserAvatar, String changeTeamId, boolean isReceiveSelfJoin) {
        this.changeType = changeType;
        this.changeUser = changeUser;
        this.changeScore = changeScore;
        this.changeUserAvatar = changeUserAvatar;
        this.changeTeamId = changeTeamId;
        this.isReceiveSelfJoin = isReceiveSelfJoin;
    }

    public boolean isReceiveSelfJoin() {
        return isReceiveSelfJoin;
    }

    public void setReceiveSelfJoin(boolean receiveSelfJoin) {
        isReceiveSelfJoin = receiveSelfJoin;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public String getChangeUser() {
        return changeUser;
    }

    public void setChangeUser(String changeUser) {
        this.changeUser = changeUser;
    }

    public int getChangeScore() {
        return changeScore;
    }

    public void setChangeScore(int changeScore) {
        this.changeScore = changeScore;
    }

    public String getChangeUserAvatar() {
        return changeUserAvatar;
    }

    public void setChangeUserAvatar(String changeUserAvatar) {
        this.changeUserAvatar = changeUserAvatar;
    }

    public String getChangeTeamId() {
        return changeTeamId;
    }

    public void setChangeTeamId(String changeTeamId) {
        this.changeTeamId = changeTeamId;
    }
}
