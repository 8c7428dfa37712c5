/*
 * Handles taps and long presses on a nine-grid image layout. On a tap, it measures each grid
 * cell's on-screen bounds and drawn size. It packs these, with the thumbnail and large-image URLs,
 * into MediaInfoModel entries and opens BrowseMediaActivity at the tapped index. Long presses go
 * to the superclass first, then to an optional listener. The status bar height is read once in the
 * constructor by reflection.
 */
package com.up72.sandan.ui.act;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.view.activity.BrowseMediaActivity;
import com.up72.sandan.widget.NineGridView;
import com.up72.sandan.widget.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理图片的点击事件
 */
public class NineGridViewClickAdapter extends NineGridViewAdapter {
    /**
     * Pixel height from getStatusHeight, or -1 when the reflective lookup fails.
     */
    private int statusHeight;
    /**
     * Kept because startBrowseActivity needs it as an AppCompatActivity; any other Activity
     * subclass fails the cast when an image is tapped.
     */
    private Activity activity;
    /**
     * Optional; while null, long presses get only the superclass handling.
     */
    private OnItemLongClickLisetener longClickLisetener;

    public NineGridViewClickAdapter(Activity activity, List<ImageInfo> imageInfo) {
        super(activity, imageInfo);
        this.activity = activity;
        // 获取状态栏高
        statusHeight = getStatusHeight(activity);
    }

    public void setLongClickLisetener(OnItemLongClickLisetener longClickLisetener) {
        this.longClickLisetener = longClickLisetener;
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // 传入imageView在屏幕上的位置信息
        ArrayList<MediaInfoModel> mediaInfoModelList = new ArrayList<MediaInfoModel>();
        // One MediaInfoModel is built per image, including images beyond the visible cells, so
        // list positions line up with imageInfo and with index.
        for (int i = 0; i < imageInfo.size(); i++) {
            ImageInfo info = imageInfo.get(i);
            ImageView iv = null;
            // Images past the last cell borrow that cell's bounds: with getMaxSize 9 and 12
            // images, images 9 to 11 all use child 8.
            if (i < nineGridView.getMaxSize()) {
                iv = (ImageView) nineGridView.getChildAt(i);
            } else {
                iv = (ImageView) nineGridView.getChildAt(nineGridView.getMaxSize() - 1);
            }
            // Writes the measurements back into the caller's ImageInfo objects, not copies.
            info.imageViewWidth = iv.getWidth();
            info.imageViewHeight = iv.getHeight();

            int[] points = new int[2];
            // Gives absolute screen coordinates of the cell's top-left corner, so the viewer can
            // start from the cell's real position.
            iv.getLocationOnScreen(points);
            info.imageViewX = points[0];
            info.imageViewY = points[1];
            Drawable drawable = iv.getDrawable();
            MediaInfoModel mediaInfoModel = new MediaInfoModel();
            mediaInfoModel.setLeft(info.imageViewX);
            mediaInfoModel.setTop(info.imageViewY);
            mediaInfoModel.setWidth(info.imageViewWidth);
            mediaInfoModel.setHeight(info.imageViewHeight);
            // With no drawable loaded yet, the cell's own size stands in for the drawn size.
            if (drawable == null) {
                mediaInfoModel.setDrawWidth(info.imageViewWidth);
                mediaInfoModel.setDrawHeight(info.imageViewHeight);
            } else {
                // drawable.getIntrinsicWidth() 得到是drawable的原始宽度，并不是缩放后图片的实际显示宽度
                mediaInfoModel.setDrawWidth(drawable.getIntrinsicWidth());
                mediaInfoModel.setDrawHeight(drawable.getIntrinsicHeight());
            }
            // Thumbnail URL goes first and the large-image URL second.
            ArrayList<String> uriList = new ArrayList<>();
            uriList.add(info.thumbnailUrl);
            uriList.add(info.bigImageUrl);
            mediaInfoModel.setImageUriList(uriList);
            mediaInfoModelList.add(mediaInfoModel);
        }

        BrowseMediaActivity.startBrowseActivity((AppCompatActivity) activity,
                1, 1, index, 0L, mediaInfoModelList);
    }

    @Override
    protected void onImageItemLongClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // The superclass handling runs before the listener is told.
        super.onImageItemLongClick(context, nineGridView, index, imageInfo);
        if (longClickLisetener != null) {
            // imageInfo.get(index) expects index to lie within the list.
            longClickLisetener.onItemLongClick(index, imageInfo.get(index));
        }
    }

    // 获取通知栏高度
    public int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            // Any failure here, such as a missing class, a missing field or refused access, is
            // caught and leaves the result at -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            // The field holds a resource id. It goes through toString and parseInt and is then
            // resolved to a pixel size.
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnItemLongClickLisetener {
        void onItemLongClick(int index, ImageInfo imageInfo);
    }
}
