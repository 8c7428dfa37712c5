/*
 * Holds an image's height and width as strings and can be passed through an Android Parcel. The
 * only constructor reads from a Parcel, so instances come from CREATOR. The getters substitute "0"
 * for null or empty values, while writeToParcel and toString use the raw fields.
 */
package com.up72.sandan.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片尺寸
 */

public class ImgDimensionModel implements Parcelable {
    private String high = "";
    private String width = "";

    protected ImgDimensionModel(Parcel in) {
        high = in.readString();
        width = in.readString();
    }

    public static final Creator<ImgDimensionModel> CREATOR = new Creator<ImgDimensionModel>() {
        @Override
        public ImgDimensionModel createFromParcel(Parcel in) {
            return new ImgDimensionModel(in);
        }

        @Override
        public ImgDimensionModel[] newArray(int size) {
            return new ImgDimensionModel[size];
        }
    };

    /**
     * Returns "0" for null or "" so callers always get text. For example, high "" gives "0" and
     * high "720" gives "720". The value is not checked to be numeric.
     */
    public String getHigh() {
        if (high == null || high.equals("")) {
            return "0";
        }
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getWidth() {

        if (width == null || width.equals("")) {
            return "0";
        }
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(high);
        dest.writeString(width);
    }

    @Override
    public String toString() {
        return "ImgDimensionModel{" +
                "high='" + high + '\'' +
                ", width='" + width + '\'' +
                '}';
    }
}
