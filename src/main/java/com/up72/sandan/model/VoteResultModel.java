/*
 * Parcelable record of one vote cast: its own id, the vote's id, the chosen option string, the
 * vote time and the voting user's id. VoteModel holds one instance and writes it with
 * writeParcelable, which calls this class's writeToParcel. On the reading side, CREATOR rebuilds
 * it through the Parcel constructor.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteResultModel implements Parcelable {

    private long id;
    private long voteId;
    private String voteOption;
    private String voteTime;
    private long voteUserId;

    /**
     * Only voteOption gets an empty default, so a model built this way reports "" as its option.
     * voteTime stays null and all three ids stay 0.
     */
    public VoteResultModel(){
        voteOption = "";
    }

    /**
     * Reads long, long, String, String, long in the same order writeToParcel writes them. Changing
     * one side without the other corrupts every later field.
     */
    protected VoteResultModel(Parcel in) {
        id = in.readLong();
        voteId = in.readLong();
        voteOption = in.readString();
        voteTime = in.readString();
        voteUserId = in.readLong();
    }

    public static final Creator<VoteResultModel> CREATOR = new Creator<VoteResultModel>() {
        @Override
        public VoteResultModel createFromParcel(Parcel in) {
            return new VoteResultModel(in);
        }

        @Override
        public VoteResultModel[] newArray(int size) {
            return new VoteResultModel[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getVoteId() {
        return voteId;
    }

    public void setVoteId(long voteId) {
        this.voteId = voteId;
    }

    public String getVoteOption() {
        return voteOption;
    }

    public void setVoteOption(String voteOption) {
        this.voteOption = voteOption;
    }

    public String getVoteTime() {
        return voteTime;
    }

    public void setVoteTime(String voteTime) {
        this.voteTime = voteTime;
    }

    public long getVoteUserId() {
        return voteUserId;
    }

    public void setVoteUserId(long voteUserId) {
        this.voteUserId = voteUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(voteId);
        dest.writeString(voteOption);
        dest.writeString(voteTime);
        dest.writeLong(voteUserId);
    }

    @Override
    public String toString() {
        return "VoteResultModel{" +
                "id=" + id +
                ", voteId=" + voteId +
                ", voteOption='" + voteOption + '\'' +
                ", voteTime='" + voteTime + '\'' +
                ", voteUserId=" + voteUserId +
                '}';
    }
}
