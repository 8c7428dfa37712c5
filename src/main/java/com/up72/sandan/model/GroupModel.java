/*
 * Holds one group's data (name, role, mode, flags, counts, teams and members) and lets Android
 * pass it between components as a Parcelable. writeToParcel writes a fixed sequence of fields, and
 * the Parcel constructor reads them back in that same sequence. Teams are handed to
 * TeamListModel's own parceling. orderList, timMessages, groupMessageList and islun are never
 * written, so a copy rebuilt through CREATOR has those lists empty and islun 0. getName and
 * setName read and write the same groupName field as getGroupName and setGroupName.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 三耽小站
 */

public class GroupModel implements Parcelable {
    private long id;//id
    private String groupName = "";
    private long groupId;//组id
    private String groupTypeName = "";//角色
    private int groupType;//角色id
    private String groupAvatarImg = "";//组头像
    private String addTime = "";
    private String addUser = "";
    private String modeTypeName = "";//模式
    private String isDisable = "";//是否被禁用，1被禁用
    private String commendSort = "";//运营排序值-推荐栏用
    private String isCommend = "";//是否推荐
    private int modeType;//模式类型，0PK模式，1投票模式
    private int total;//人数
    private String details = "";//详情
    private String isDel = "";//是否删除，1被删除
    private long groupUid;//组成员数
    private int count;//群成员个数
    private boolean isExist;//是否移除该组，false-否，true-是
    private long groupTeamId;//组队伍id
    /**
     * Teams are the only list that is parceled. Each element is written and read through
     * TeamListModel's writeToParcel and CREATOR.
     */
    private List<TeamListModel> teamList = new ArrayList<>();
    /**
     * Kept only in memory. writeToParcel skips this list and the next two, so they do not survive
     * a parcel round trip.
     */
    private List<GroupUserModel> orderList = new ArrayList<>();//群成员
    private List<TIMMessage> timMessages = new ArrayList<>();//当前群耽聊
    private List<ToastModel> groupMessageList = new ArrayList<>();//当前选中项的选择理由
    /**
     * Also left out of the parcel, so a copy rebuilt from one always holds 0 here.
     */
    private int islun;//是否是地主，0是，非0不是

    /**
     * Leaves every field at its initializer: strings empty, numbers 0, isExist false, and all four
     * lists empty and non-null.
     */
    public GroupModel() {
    }

    /**
     * Sets only id and groupName. groupName is stored as given, so passing null replaces the empty
     * default with null.
     */
    public GroupModel(long id, String groupName) {
        this.id = id;
        this.groupName = groupName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, which differs from declaration
     * order: groupTeamId comes before isExist here. Adding, removing or reordering a read without
     * the matching write shifts every later value. For example, an extra readInt after total would
     * hand details the data written for a different field.
     */
    protected GroupModel(Parcel in) {
        id = in.readLong();
        groupName = in.readString();
        groupId = in.readLong();
        groupTypeName = in.readString();
        groupType = in.readInt();
        groupAvatarImg = in.readString();
        addTime = in.readString();
        addUser = in.readString();
        modeTypeName = in.readString();
        isDisable = in.readString();
        commendSort = in.readString();
        isCommend = in.readString();
        modeType = in.readInt();
        total = in.readInt();
        details = in.readString();
        isDel = in.readString();
        groupUid = in.readLong();
        count = in.readInt();
        groupTeamId = in.readLong();
        // Any nonzero byte counts as true. writeToParcel only ever writes 1 or 0.
        isExist = in.readByte() != 0;
        // Rebuilds the list with TeamListModel.CREATOR. If a null list was written, this yields
        // null rather than an empty list.
        teamList = in.createTypedArrayList(TeamListModel.CREATOR);
    }

    /**
     * Android's parceling looks up this static field to rebuild GroupModel objects and typed
     * arrays of them.
     */
    public static final Creator<GroupModel> CREATOR = new Creator<GroupModel>() {
        @Override
        public GroupModel createFromParcel(Parcel in) {
            return new GroupModel(in);
        }

        @Override
        public GroupModel[] newArray(int size) {
            return new GroupModel[size];
        }
    };

    /**
     * Returning 0 declares that the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here defines the layout the Parcel constructor must mirror. A new field needs a
     * write here and a read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(groupName);
        dest.writeLong(groupId);
        dest.writeString(groupTypeName);
        dest.writeInt(groupType);
        dest.writeString(groupAvatarImg);
        dest.writeString(addTime);
        dest.writeString(addUser);
        dest.writeString(modeTypeName);
        dest.writeString(isDisable);
        dest.writeString(commendSort);
        dest.writeString(isCommend);
        dest.writeInt(modeType);
        dest.writeInt(total);
        dest.writeString(details);
        dest.writeString(isDel);
        dest.writeLong(groupUid);
        dest.writeInt(count);
        dest.writeLong(groupTeamId);
        // isExist goes out as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (isExist ? 1 : 0));
        dest.writeTypedList(teamList);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }
    /**
     * Alias of getGroupName; both return the same groupName field.
     */
    public String getName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public void setName(String groupName) {
        this.groupName = groupName;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getGroupAvatarImg() {
        return groupAvatarImg;
    }

    public void setGroupAvatarImg(String groupAvatarImg) {
        this.groupAvatarImg = groupAvatarImg;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddUser() {
        return addUser;
    }

    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }

    public String getModeTypeName() {
        return modeTypeName;
    }

    public void setModeTypeName(String modeTypeName) {
        this.modeTypeName = modeTypeName;
    }

    public String getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(String isDisable) {
        this.isDisable = isDisable;
    }

    public String getCommendSort() {
        return commendSort;
    }

    public void setCommendSort(String commendSort) {
        this.commendSort = commendSort;
    }

    public String getIsCommend() {
        return isCommend;
    }

    public void setIsCommend(String isCommend) {
        this.isCommend = isCommend;
    }

    public int getModeType() {
        return modeType;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public long getGroupUid() {
        return groupUid;
    }

    public void setGroupUid(long groupUid) {
        this.groupUid = groupUid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getGroupTeamId() {
        return groupTeamId;
    }

    public void setGroupTeamId(long groupTeamId) {
        this.groupTeamId = groupTeamId;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public List<TeamListModel> getTeamList() {
        return teamList;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up here and are parceled
     * with the group.
     */
    public void setTeamList(List<TeamListModel> teamList) {
        this.teamList = teamList;
    }

    public List<GroupUserModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<GroupUserModel> orderList) {
        this.orderList = orderList;
    }

    public List<TIMMessage> getTimMessages() {
        return timMessages;
    }

    public void setTimMessages(List<TIMMessage> timMessages) {
        this.timMessages = timMessages;
    }

    public List<ToastModel> getGroupMessageList() {
        return groupMessageList;
    }

    public void setGroupMessageList(List<ToastModel> groupMessageList) {
        this.groupMessageList = groupMessageList;
    }

    public int getIslun() {
        return islun;
    }

    public void setIslun(int islun) {
        this.islun = islun;
    }
}
