/*
 * Parcelable model of a two-option vote. It holds option names and counts, rate strings, a title,
 * relative-time text, comment and like counts, a like type and a nested VoteResultModel. The
 * no-arg constructor fills every String with "" and creates an empty VoteResultModel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR lets
 * Android rebuild instances and arrays from a Parcel. Only the option counts, comment count, like
 * count and like type have setters.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteModel implements Parcelable {

    private int id;
    private int optionAcount;
    private String optionAname;
    private int optionBcount;
    private String optionBname;
    private String rateA;
    private String rateB;
    private String title;

    private String beforeTimeStr; //几分钟前
    private int countComments; //评论数
    private String likeCount;
    private String likeType;

    //是否投票
    private VoteResultModel voteResult;

    /**
     * The empty likeCount default matters: getLikeCount calls equals on it directly. If
     * setLikeCount is passed null, later calls to getLikeCount throw NullPointerException.
     */
    public VoteModel() {
        this.optionAname = "";
        this.optionBname = "";
        this.rateA = "";
        this.rateB = "";
        this.title = "";
        this.beforeTimeStr = "";
        this.likeCount = "";
        this.likeType = "";
        this.voteResult = new VoteResultModel();
    }

    /**
     * Must match writeToParcel field for field and type for type: int, int, String, int, String,
     * then five Strings, int, two Strings and the nested parcelable. If either side is reordered,
     * every later value shifts. The nested model is loaded with VoteResultModel's class loader so
     * that its CREATOR can be found.
     */
    protected VoteModel(Parcel in) {
        id = in.readInt();
        optionAcount = in.readInt();
        optionAname = in.readString();
        optionBcount = in.readInt();
        optionBname = in.readString();
        rateA = in.readString();
        rateB = in.readString();
        title = in.readString();
        beforeTimeStr = in.readString();
        countComments = in.readInt();
        likeCount = in.readString();
        likeType = in.readString();
        voteResult = in.readParcelable(VoteResultModel.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray to allocate a typed
     * array when unparcelling.
     */
    public static final Creator<VoteModel> CREATOR = new Creator<VoteModel>() {
        @Override
        public VoteModel createFromParcel(Parcel in) {
            return new VoteModel(in);
        }

        @Override
        public VoteModel[] newArray(int size) {
            return new VoteModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getOptionAcount() {
        return optionAcount;
    }

    public String getOptionAname() {
        return optionAname;
    }

    public int getOptionBcount() {
        return optionBcount;
    }

    public String getOptionBname() {
        return optionBname;
    }

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public String getTitle() {
        return title;
    }

    public VoteResultModel getVoteResult() {
        return voteResult;
    }

    public String getBeforeTimeStr() {return beforeTimeStr;}
    public int getCountComments() {return countComments;}
    /**
     * An empty likeCount is reported as "0", so a freshly built model shows 0 likes. Any other
     * value, such as "12", is returned unchanged.
     */
    public String getLikeCount() {
        if(likeCount.equals("")){
            return "0";
        }
        return likeCount;
    }
    public String getLikeType() {return likeType;}

    public void setCountComments(int countComments) {
        this.countComments = countComments;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeType(String likeType) {
        this.likeType = likeType;
    }

    public void setOptionAcount(int optionAcount) {
        this.optionAcount = optionAcount;
    }

    public void setOptionBcount(int optionBcount) {
        this.optionBcount = optionBcount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(optionAcount);
        dest.writeString(optionAname);
        dest.writeInt(optionBcount);
        dest.writeString(optionBname);
        dest.writeString(rateA);
        dest.writeString(rateB);
        dest.writeString(title);
        dest.writeString(beforeTimeStr);
        dest.writeInt(countComments);
        dest.writeString(likeCount);
        dest.writeString(likeType);
        dest.writeParcelable(voteResult, flags);
    }

    @Override
    public String toString() {
        return "VoteModel{" +
                "id=" + id +
                ", optionAcount=" + optionAcount +
                ", optionAname='" + optionAname + '\'' +
                ", optionBcount=" + optionBcount +
                ", optionBname='" + optionBname + '\'' +
                ", rateA='" + rateA + '\'' +
                ", rateB='" + rateB + '\'' +
                ", title='" + title + '\'' +
                ", beforeTimeStr='" + beforeTimeStr + '\'' +
                ", countComments=" + countComments +
                ", likeCount='" + likeCount + '\'' +
                ", likeType='" + likeType + '\'' +
                ", voteResult=" + voteResult +
                '}';
    }
}
