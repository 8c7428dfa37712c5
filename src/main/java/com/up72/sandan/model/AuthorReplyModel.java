/*
 * Wraps the text of the original poster's reply to a comment and carries it through Parcel as a
 * single string.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 楼主回复对象
 */
public class AuthorReplyModel implements Parcelable {
    private String replyContent = "";//作者回复内容

    /**
     * Reads the one string that writeToParcel writes, replacing the empty-string default.
     */
    protected AuthorReplyModel(Parcel in) {
        replyContent = in.readString();
    }

    /**
     * Stores the given text unchanged, so passing null replaces the empty default with null.
     */
    public AuthorReplyModel(String replyContent) {
        this.replyContent = replyContent;
    }

    public static final Creator<AuthorReplyModel> CREATOR = new Creator<AuthorReplyModel>() {
        @Override
        public AuthorReplyModel createFromParcel(Parcel in) {
            return new AuthorReplyModel(in);
        }

        @Override
        public AuthorReplyModel[] newArray(int size) {
            return new AuthorReplyModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(replyContent);
    }

    public String getReplyContent() {
        return replyContent;
    }
}
