/*
 * Carries one picked image or video between screens and across recreation as a Parcelable. The
 * Parcel constructor and writeToParcel must visit path, mineType, type, the video flag and the
 * Video in the same order, and CREATOR rebuilds items from that stream.
 */
package com.up72.sandan.imagespickers;

import android.os.Parcel;
import android.os.Parcelable;

import com.up72.sandan.model.Video;

/**
 * A picked image or video. Equality is identity: lists find the very item they hold.
 */
public class Image implements Parcelable {
    public String path;
    public String mineType;
    /** 0: taken with the camera, 1: cropped. */
    private int type;
    /** True for a video. */
    private boolean fileType;
    private Video video;

    public Image() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value.
     */
    protected Image(Parcel in) {
        path = in.readString();
        mineType = in.readString();
        type = in.readInt();
        // The flag travels as an int, 1 for true and 0 for false, matching how writeToParcel
        // encodes it.
        fileType = in.readInt() != 0;
        // The Video goes through Java serialization, and a null Video comes back as null.
        video = (Video) in.readSerializable();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(mineType);
        dest.writeInt(type);
        dest.writeInt(fileType ? 1 : 0);
        dest.writeSerializable(video);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMineType() {
        return mineType;
    }

    public void setMineType(String mineType) {
        this.mineType = mineType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFileType() {
        return fileType;
    }

    public void setFileType(boolean fileType) {
        this.fileType = fileType;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Returns the bare path, so printing a list of picks shows their paths.
     */
    @Override
    public String toString() {
        return path;
    }
}
