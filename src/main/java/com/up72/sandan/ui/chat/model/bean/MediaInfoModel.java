/*
 * Describes one media item for the large-image preview and lets it be passed between Android
 * components as a Parcelable. It keeps the source view's position and size, the target draw size,
 * animation and close state codes, a media type that defaults to 1, a list of image URIs, and a
 * video URI with its snapshot. writeToParcel and the private Parcel constructor must stay in
 * lockstep, because each handles the fields in the same fixed order.
 */
package com.up72.sandan.ui.chat.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：浏览大图时的媒体源
 */
public class MediaInfoModel implements Parcelable {
    /**
     * 当前被操作的媒体对象id
     */
    private String mediaId;
    /**
     * 被操作媒体对象的view在全局的坐标及尺寸
     */
    private int left, top, width, height;
    /**
     * 终点图片显示的尺寸
     */
    private int drawWidth, drawHeight;
    /**
     * 动画显示状态
     */
    private int showAnimation;

    /**
     * 预览页面关闭时的状态
     */
    private int isClose;
    /**
     * 当前媒体的显示类型
     */
    private int mediaType = 1;

    /**
     * May be null on an object built with the no-argument constructor; after a parcel round trip
     * it is always a non-null list.
     */
    private List<String> imageUriList;
    private String videoUri;// 视频Uri
    /**
     * 视频快照
     */
    private String videoSnapshot;

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getShowAnimation() {
        return showAnimation;
    }

    public void setShowAnimation(int showAnimation) {
        this.showAnimation = showAnimation;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;
    }

    public List<String> getImageUriList() {
        return imageUriList;
    }

    public void setImageUriList(List<String> imageUriList) {
        this.imageUriList = imageUriList;
    }

    public MediaInfoModel() {
    }

    public int getDrawWidth() {
        return drawWidth;
    }

    public void setDrawWidth(int drawWidth) {
        this.drawWidth = drawWidth;
    }

    public int getDrawHeight() {
        return drawHeight;
    }

    public void setDrawHeight(int drawHeight) {
        this.drawHeight = drawHeight;
    }

    public String getVideoSnapshot() {
        return videoSnapshot;
    }

    public void setVideoSnapshot(String videoSnapshot) {
        this.videoSnapshot = videoSnapshot;
    }

    /**
     * Returns 0 because no field here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes thirteen values in a fixed order: videoSnapshot comes before videoUri, and
        // mediaType comes last. The constructor below reads them back in exactly that order. A new
        // field must be written and read at the same position, or every later value lands in the
        // wrong field.
        dest.writeString(mediaId);
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(drawWidth);
        dest.writeInt(drawHeight);
        dest.writeInt(showAnimation);
        dest.writeInt(isClose);
        dest.writeList(imageUriList);
        dest.writeString(videoSnapshot);
        dest.writeString(videoUri);
        dest.writeInt(mediaType);
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the private constructor, and newArray
     * builds an empty typed array of the requested size.
     */
    public static final Creator<MediaInfoModel> CREATOR = new Creator<MediaInfoModel>() {
        @Override
        public MediaInfoModel createFromParcel(Parcel in) {
            return new MediaInfoModel(in);
        }

        @Override
        public MediaInfoModel[] newArray(int size) {
            return new MediaInfoModel[size];
        }
    };

    private MediaInfoModel(Parcel dest) {
        mediaId = dest.readString();
        left = dest.readInt();
        top = dest.readInt();
        width = dest.readInt();
        height = dest.readInt();
        drawWidth = dest.readInt();
        drawHeight = dest.readInt();
        showAnimation = dest.readInt();
        isClose = dest.readInt();
        // imageUriList is always null at this point, so a fresh list is always created; readList
        // then appends the parcelled items to it.
        if (null == imageUriList)
            imageUriList = new ArrayList<>();
        dest.readList(imageUriList, String.class.getClassLoader());
        videoSnapshot = dest.readString();
        videoUri = dest.readString();
        // Overwrites the default of 1 with the value that was written.
        mediaType = dest.readInt();
    }
}
