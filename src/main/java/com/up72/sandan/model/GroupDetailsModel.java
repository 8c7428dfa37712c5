/*
 * Gathers a circle's details for display: members and their count, whether the current user
 * belongs, the team list, the circle itself, and the current user's settings in the circle.
 * Through Parcel it carries only userCount, the two flags, teamList and groupDetails. userList and
 * loginUserGroupDetails are not written, so after unparceling they keep their initial empty
 * values.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子详情
 */
public class GroupDetailsModel implements Parcelable {
    private List<UserListModel> userList = new ArrayList<>();//组成员
    private int userCount;//组员人数
    private boolean isGroupUser;//是否是组成员：false不是;true是
    private List<TeamListModel> teamList = new ArrayList<>();//组队列表
    private GroupModel groupDetails = new GroupModel();//组信息对象
    private UserInGroupModel loginUserGroupDetails = new UserInGroupModel();//圈子用户信息对象，更新组信息时用
    private boolean isExist;

    public GroupDetailsModel() {
    }

    /**
     * Read order must match writeToParcel: count, isGroupUser, isExist, teams, then the group.
     */
    protected GroupDetailsModel(Parcel in) {
        userCount = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isGroupUser = in.readByte() != 0;
        isExist = in.readByte() != 0;
        teamList = in.createTypedArrayList(TeamListModel.CREATOR);
        groupDetails = in.readParcelable(GroupModel.class.getClassLoader());
    }

    public static final Creator<GroupDetailsModel> CREATOR = new Creator<GroupDetailsModel>() {
        @Override
        public GroupDetailsModel createFromParcel(Parcel in) {
            return new GroupDetailsModel(in);
        }

        @Override
        public GroupDetailsModel[] newArray(int size) {
            return new GroupDetailsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userCount);
        dest.writeByte((byte) (isGroupUser ? 1 : 0));
        dest.writeByte((byte) (isExist ? 1 : 0));
        dest.writeTypedList(teamList);
        dest.writeParcelable(groupDetails, flags);
    }

    public List<UserListModel> getUserList() {
        return userList;
    }

    public int getUserCount() {
        return userCount;
    }

    public boolean isGroupUser() {
        return isGroupUser;
    }

    public List<TeamListModel> getTeamList() {
        return teamList;
    }

    public GroupModel getGroupDetails() {
        return groupDetails;
    }

    public UserInGroupModel getLoginUserGroupDetails() {
        return loginUserGroupDetails;
    }

    public boolean isExist() {
        return isExist;
    }
}
