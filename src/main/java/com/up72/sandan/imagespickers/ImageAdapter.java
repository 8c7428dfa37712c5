/*
 * Backs a grid of media thumbnails for a picker. An optional camera cell at position 0 shifts
 * every Image down by one position. Each image cell shows a check mark and a mask when its Image
 * is in selectedImageList, which select toggles and the setDefaultSelected methods fill by
 * matching paths. For a video Image with no Video attached, a background thread reads the file's
 * metadata and attaches a Video. It then posts the formatted duration through handler, so the text
 * is set on the thread that created the adapter. Thumbnails are drawn by the ImageConfig's loader
 * only after setItemSize has set a positive size.
 */
package com.up72.sandan.imagespickers;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.up72.sandan.R;
import com.up72.sandan.model.Video;
import com.up72.sandan.utils.DateUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {

    private static final String TAG = "ImageAdapter";
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_NORMAL = 1;

    private int mItemSize;
    private AbsListView.LayoutParams mItemLayoutParams;
    private LayoutInflater mLayoutInflater;
    private boolean showCamera = true;
    private boolean showSelectIndicator = true;

    private Context context;
    private ArrayList<Image> selectedImageList; // 存放已选中的Image
    private List<Image> imageList;
    private ImageConfig imageConfig;
    /**
     * A Handler built without a Looper uses the looper of the thread that constructs the adapter.
     * The only messages it receives come from asyncGetVideoInfo and carry a VideoUpdate.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            VideoUpdate videoUpdate = (VideoUpdate) msg.obj;
            videoUpdate.getTextView().setText(videoUpdate.getDuration());

            return false;
        }
    });

    public ImageAdapter(Context context, List<Image> imageList, ImageConfig imageConfig) {
        selectedImageList = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.imageList = imageList;
        this.imageConfig = imageConfig;
        // Until setItemSize runs, mItemSize is 0 and cells use these MATCH_PARENT params.
        mItemLayoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT);
    }


    /**
     * Keeps the existing selection and appends each Image whose path matches. Paths with no match
     * are skipped, and the grid refreshes only when the selection ends up nonempty.
     */
    public void setDefaultSelected(ArrayList<Image> resultList) {
        for (Image loadProgressImage : resultList) {
            Image image = getImageByPath(loadProgressImage.getPath());
            if (image != null) {
                selectedImageList.add(image);
            }
        }
        if (selectedImageList.size() > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike setDefaultSelected, this clears the selection first, forces the indicator on, and
     * goes through select. A path listed twice therefore toggles its Image on and then off again.
     */
    public void setDefaultSelecteds(ArrayList<Image> resultList) {
        showSelectIndicator = true;
        selectedImageList.clear();
        for (Image loadProgressImage : resultList) {
            Image image = getImageByPath(loadProgressImage.getPath());
            if (image != null) {
                select(image);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Matching ignores case and returns the first hit. A null or empty imageList yields null.
     */
    private Image getImageByPath(String path) {
        if (imageList != null && imageList.size() > 0) {
            for (Image image : imageList) {
                if (image.path.equalsIgnoreCase(path)) {
                    return image;
                }
            }
        }
        return null;
    }

    public void setItemSize(int columnWidth) {

        // Returning early on an unchanged width avoids a redundant redraw.
        if (mItemSize == columnWidth) {
            return;
        }

        mItemSize = columnWidth;

        mItemLayoutParams = new AbsListView.LayoutParams(mItemSize, mItemSize);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 5 images with the camera shown give 6 cells.
        return showCamera ? imageList.size() + 1 : imageList.size();
    }

    @Override
    public Image getItem(int i) {
        // Position 0 is the camera cell and has no Image. Position 3 maps to imageList index 2.
        if (showCamera) {
            if (i == 0) {
                return null;
            }
            return imageList.get(i - 1);
        } else {
            return imageList.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        int type = getItemViewType(i);

        if (type == TYPE_CAMERA) {
            // The camera cell is inflated fresh every time. Its tag is nulled so that if the view
            // is later recycled for an image, the holder == null check below catches it.
            view = mLayoutInflater.inflate(R.layout.imageselector_item_camera, viewGroup, false);
            view.setTag(null);
        } else if (type == TYPE_NORMAL) {

            ViewHolder holder;
            if (view == null) {
                view = mLayoutInflater.inflate(R.layout.imageselector_item_image, viewGroup, false);
                holder = new ViewHolder(view);
            } else {
                holder = (ViewHolder) view.getTag();
                // A recycled view with a null tag is a camera cell, so a new image cell is
                // inflated in its place.
                if (holder == null) {
                    view =
                            mLayoutInflater.inflate(R.layout.imageselector_item_image, viewGroup, false);
                    holder = new ViewHolder(view);
                }
            }

            if (showSelectIndicator) {
                holder.photo_check.setVisibility(View.VISIBLE);
                // Membership is decided by contains, so it depends on Image's equals.
                if (selectedImageList.contains(getItem(i))) {
                    holder.photo_check.setImageResource(R.mipmap.ic_selected);
                    holder.photo_mask.setVisibility(View.VISIBLE);
                } else {
                    holder.photo_check.setImageResource(R.mipmap.ic_no_selected);
                    holder.photo_mask.setVisibility(View.GONE);
                }
            } else {
                holder.photo_check.setVisibility(View.GONE);
            }
            Image image = getItem(i);
            if (image != null) {
                if (image.getMineType().startsWith("video/")) {
                    Video video = image.getVideo();
                    if (video == null) {
                        // Until the thread attaches a Video, getVideo() stays null, so rebinding
                        // the same cell in the meantime starts another lookup.
                        asyncGetVideoInfo(image, holder.videoDuration);
                    } else {
                        String video_duration = video.getVideo_duration();
                        // An empty duration string is treated as 0 before it is formatted.
                        long duration = TextUtils.isEmpty(video_duration) ? 0 : Long.parseLong(video_duration);
                        holder.videoDuration.setText(DateUtil.durationParse(duration));
                    }
                    holder.videoLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.videoLayout.setVisibility(View.GONE);
                }
            }

            // Thumbnails are requested only once setItemSize has supplied a positive size.
            if (mItemSize > 0) {
                imageConfig.getImageLoader().displayImage(context, getItem(i), holder.photo_image);
            }
        }

        /**
         * Fix GridView item height
         */
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) view.getLayoutParams();
        // Before setItemSize runs, mItemSize is 0, and a MATCH_PARENT height of -1 never equals
        // it, so every cell gets mItemLayoutParams.
        if (lp.height != mItemSize) {
            view.setLayoutParams(mItemLayoutParams);
        }

        return view;
    }

    /**
     * Caches the child views of an image cell. The constructor stores the holder as the view's
     * tag, which getView reads back when it reuses a view.
     */
    class ViewHolder {
        ImageView photo_image;
        View photo_mask;
        ImageView photo_check;
        RelativeLayout videoLayout;
        TextView videoDuration;

        ViewHolder(View view) {
            photo_image = view.findViewById(R.id.photo_image);
            photo_mask = view.findViewById(R.id.photo_mask);
            photo_check = view.findViewById(R.id.photo_check);
            videoLayout = view.findViewById(R.id.video_info_layout);
            videoDuration = view.findViewById(R.id.video_info_duration);
            view.setTag(this);
        }
    }

    private void asyncGetVideoInfo(final Image image, final TextView textView) {
        // Each call starts its own thread, because MediaMetadataRetriever reads the file
        // synchronously.
        new Thread() {
            @Override
            public void run() {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();// 视频数据获取
                String width, height, angle, videoDuration;
                try {
                    mediaMetadataRetriever.setDataSource(image.getPath());
                    width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH); // 宽
                    height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); // 高
                    angle = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION); // 角度
                    videoDuration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);  // 时长
                } catch (RuntimeException e) {
                    // An unreadable or missing file shows no duration.
                    e.printStackTrace();
                    return;
                } finally {
                    // The retriever holds native resources until it is released.
                    try {
                        mediaMetadataRetriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // A missing width or height counts as 0.
                int w = TextUtils.isEmpty(width) ? 0 : Integer.parseInt(width);
                int h = TextUtils.isEmpty(height) ? 0 : Integer.parseInt(height);
                Video video = new Video();
                video.setVideo_angle(angle);
                video.setVideo_duration(videoDuration);
                video.setVideo_url(image.getPath());
                // The format is the part of the MIME type after the slash; for example, video/mp4
                // gives mp4.
                video.setVideo_format(image.getMineType().split("/")[1]);
                // The size is the file length in bytes, which File.length reports as 0 for a
                // missing file.
                video.setVideo_size(String.valueOf(new File(image.getPath()).length()));
                // With a rotation of 0, 180 or unknown, the larger side becomes the width: a
                // 1080x1920 frame gives width 1920 and height 1080. Any other angle swaps this,
                // putting the larger side in the height.
                if (TextUtils.isEmpty(angle) || angle.equals("0") || angle.equals("180")) {
                    int width_size = Math.max(w, h);
                    int height_size = Math.min(w, h);
                    video.setVideo_width(String.valueOf(width_size));
                    video.setVideo_height(String.valueOf(height_size));
                } else {
                    int width_size = Math.min(w, h);
                    int height_size = Math.max(w, h);
                    video.setVideo_width(String.valueOf(width_size));
                    video.setVideo_height(String.valueOf(height_size));
                }
                video.setVideo_mirror("2");
                // Once the Video is attached, getView reads the duration directly instead of
                // starting another thread.
                image.setVideo(video);

                long duration = TextUtils.isEmpty(videoDuration) ? 0 : Long.parseLong(videoDuration);
                // Message.obtain takes a message from the shared pool rather than allocating a new
                // one.
                Message message = Message.obtain();
                message.obj = new VideoUpdate(textView, DateUtil.durationParse(duration));
                handler.sendMessage(message);
            }
        }.start();
    }

    @Override
    public int getItemViewType(int position) {
        if (showCamera && position == 0) {
            return TYPE_CAMERA;
        }
        return TYPE_NORMAL;
    }

    /**
     * 是否显示选择指示器
     *
     * @param b
     */
    public void setShowSelectIndicator(boolean b) {
        // No refresh is triggered here; the change shows at the grid's next redraw.
        showSelectIndicator = b;
    }

    public void setShowCamera(boolean b) {
        // An unchanged value returns early. Otherwise the count and every position change by one,
        // so the grid is refreshed.
        if (showCamera == b) return;

        showCamera = b;
        notifyDataSetChanged();
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    // 选择图片
    public void select(Image image) {
        // Toggles membership, so selecting an already selected Image removes it.
        if (selectedImageList.contains(image)) {
            selectedImageList.remove(image);
        } else {
            selectedImageList.add(image);
        }
        notifyDataSetChanged();
    }
}
