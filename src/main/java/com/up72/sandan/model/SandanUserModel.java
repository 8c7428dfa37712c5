/*
 * Parcelable list of users with a status code and message. writeToParcel writes errcode, errmsg
 * and then the user list, and the Parcel constructor reads them back in that order. DataBean does
 * the same for uid, nickname and avatar_thumbnail. The static CREATOR fields are what Android
 * looks up to rebuild each class from a parcel.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Response with a list of users (uid, nickname, avatar); also carried in parcels by DtModel and CommentListModel. */
public class SandanUserModel implements Parcelable {
    private int errcode;
    private String errmsg;
    private List<DataBean> data;

    public SandanUserModel() {
    }

    /**
     * Reads must follow the write order of writeToParcel exactly; swapping two reads would shift
     * every later value.
     */
    protected SandanUserModel(Parcel in) {
        errcode = in.readInt();
        errmsg = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so a
        // missing list survives the round trip as null.
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public List<DataBean> getData() { return data; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errcode);
        dest.writeString(errmsg);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<SandanUserModel> CREATOR = new Creator<SandanUserModel>() {
        @Override
        public SandanUserModel createFromParcel(Parcel in) {
            return new SandanUserModel(in);
        }

        @Override
        public SandanUserModel[] newArray(int size) {
            // newArray only allocates, leaving every slot null.
            return new SandanUserModel[size];
        }
    };

    public static class DataBean implements Parcelable {
        private String uid;
        private String nickname;
        private String avatar_thumbnail;

        public DataBean() {
        }

        /**
         * Same order as DataBean.writeToParcel: uid, nickname, avatar_thumbnail.
         */
        protected DataBean(Parcel in) {
            uid = in.readString();
            nickname = in.readString();
            avatar_thumbnail = in.readString();
        }

        public String getUid() { return uid; }
        public String getNickname() { return nickname; }
        public String getAvatar_thumbnail() { return avatar_thumbnail; }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeString(nickname);
            dest.writeString(avatar_thumbnail);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
