/*
 * Describes one team of a group and can be passed through Android Parcels. GroupModel parcels its
 * team list through this class's writeToParcel and CREATOR. The only constructor reads from a
 * Parcel, and its read order must stay identical to the write order in writeToParcel. Fields are
 * exposed through getters only.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 三耽小站
 */

public class TeamListModel implements Parcelable {

    /**
     * addUser and teamPosition have no initializer, but the Parcel constructor overwrites every
     * field, and null strings round-trip as null.
     */
    private String addUser;
    private long groupId;
    private long id;
    private String teamName = "";
    private String addTime = "";
    private String teamAvatarImg = "";
    private String likeNumber = "";
    private String teamPosition;

    /**
     * Reads in write order, including teamPosition before likeNumber, which differs from field
     * declaration order. Swapping those two reads would exchange the two strings on every rebuilt
     * team.
     */
    protected TeamListModel(Parcel in) {
        addUser = in.readString();
        groupId = in.readLong();
        id = in.readLong();
        teamName = in.readString();
        addTime = in.readString();
        teamAvatarImg = in.readString();
        teamPosition = in.readString();
        likeNumber = in.readString();
    }

    public static final Creator<TeamListModel> CREATOR = new Creator<TeamListModel>() {
        @Override
        public TeamListModel createFromParcel(Parcel in) {
            return new TeamListModel(in);
        }

        @Override
        public TeamListModel[] newArray(int size) {
            return new TeamListModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addUser);
        dest.writeLong(groupId);
        dest.writeLong(id);
        dest.writeString(teamName);
        dest.writeString(addTime);
        dest.writeString(teamAvatarImg);
        dest.writeString(teamPosition);
        dest.writeString(likeNumber);
    }

    public String getAddUser() {
        return addUser;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getTeamAvatarImg() {
        return teamAvatarImg;
    }

    public String getTeamPosition() {
        return teamPosition;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    /**
     * Prints every field except likeNumber. addUser and teamPosition appear without quotes.
     */
    @Override
    public String toString() {
        return "TeamListModel{" +
                "addUser=" + addUser +
                ", groupId=" + groupId +
                ", id=" + id +
                ", teamName='" + teamName + '\'' +
                ", addTime='" + addTime + '\'' +
                ", teamAvatarImg='" + teamAvatarImg + '\'' +
                ", teamPosition=" + teamPosition +
                '}';
    }
}
