/*
 * Holds one activity entry as a numeric type plus a dynamic post (DtModel) and a vote (VoteModel),
 * and passes it between Android components through Parcel. The Parcel constructor reads the values
 * in the same order writeToParcel writes them: type, then dynamic, then vote. A new field must be
 * added to both places in the same position.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动模型
 */
public class ActModel implements Parcelable {
    private int type;
    /**
     * Starts as an empty object so getters on a freshly built instance return non-null values; the
     * setters or a parceled null can still replace it with null.
     */
    private DtModel dynamic = new DtModel();
    private VoteModel vote = new VoteModel();

    public ActModel() {
    }

    /**
     * Each nested object is read with its own class's loader, matching the writeParcelable calls
     * in writeToParcel.
     */
    protected ActModel(Parcel in) {
        type = in.readInt();
        dynamic = in.readParcelable(DtModel.class.getClassLoader());
        vote = in.readParcelable(VoteModel.class.getClassLoader());
    }

    public static final Creator<ActModel> CREATOR = new Creator<ActModel>() {
        @Override
        public ActModel createFromParcel(Parcel in) {
            return new ActModel(in);
        }

        @Override
        public ActModel[] newArray(int size) {
            return new ActModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(dynamic, flags);
        dest.writeParcelable(vote, flags);
    }

    public int getType() {
        return type;
    }

    public DtModel getDynamic() {
        return dynamic;
    }

    public VoteModel getVote() {
        return vote;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDynamic(DtModel dynamic) {
        this.dynamic = dynamic;
    }

    public void setVote(VoteModel vote) {
        this.vote = vote;
    }

    @Override
    public String toString() {
        return "ActModel{" +
                "type=" + type +
                ", dynamic=" + dynamic +
                ", vote=" + vote +
                '}';
    }
}
