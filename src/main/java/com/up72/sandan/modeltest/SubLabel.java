/*
 * Holds one sub-label with an id, a name, two relation fields and two boolean states, and can be
 * passed between Android components as a Parcelable. writeToParcel writes six values, the Parcel
 * constructor reads them back in the same order, and CREATOR exposes that constructor to the
 * framework.
 */
package com.up72.sandan.modeltest;

import android.os.Parcel;
import android.os.Parcelable;

public class SubLabel implements Parcelable{

    private int sub_label_id;
    private String sub_label_name;
    private boolean isCheck;
    private boolean isCustom;
    private int rel_id;
    private int rel_is_del;

    public SubLabel(){

    }
    /**
     * Reads in exactly the order writeToParcel writes (int, String, int, int, byte, byte);
     * reordering one side without the other shifts every later value into the wrong field.
     */
    protected SubLabel(Parcel in) {
        sub_label_id = in.readInt();
        sub_label_name = in.readString();
        rel_id = in.readInt();
        rel_is_del = in.readInt();
        // A byte becomes true when it is non-zero, matching the 1 or 0 written for isCheck and
        // isCustom.
        isCheck = in.readByte() != 0;
        isCustom = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR field by name when it rebuilds objects from a
     * Parcel.
     */
    public static final Creator<SubLabel> CREATOR = new Creator<SubLabel>() {
        @Override
        public SubLabel createFromParcel(Parcel in) {
            return new SubLabel(in);
        }

        @Override
        public SubLabel[] newArray(int size) {
            return new SubLabel[size];
        }
    };

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sub_label_id);
        dest.writeString(sub_label_name);
        dest.writeInt(rel_id);
        dest.writeInt(rel_is_del);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeByte((byte) (isCustom ? 1 : 0));
    }

    public int getRel_id() {
        return rel_id;
    }

    public void setRel_id(int rel_id) {
        this.rel_id = rel_id;
    }

    public int getSub_label_id() {
        return sub_label_id;
    }

    public void setSub_label_id(int sub_label_id) {
        this.sub_label_id = sub_label_id;
    }

    public String getSub_label_name() {
        return sub_label_name;
    }

    public void setSub_label_name(String sub_label_name) {
        this.sub_label_name = sub_label_name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public int getRel_is_del() {
        return rel_is_del;
    }

    public void setRel_is_del(int rel_is_del) {
        this.rel_is_del = rel_is_del;
    }
}
