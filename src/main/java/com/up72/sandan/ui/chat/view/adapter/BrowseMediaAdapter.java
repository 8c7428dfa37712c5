/*
 * Binds a list of chat media items to RecyclerView holders, as a photo when the media type is 1
 * and as a video otherwise, each wrapped in a BrowseDragView that receives the item's size and
 * position values. Photos are fetched with Glide as downloaded files, either the full image at
 * once or a small version first and then the full one, and each full file's MIME type is recorded
 * so that a later save can pick the file extension. Each created video holder owns one player. The
 * adapter remembers the player that last reached the ready state, so the host activity can pause,
 * resume or stop it, and releasePlayers releases every player that was created. Items in the
 * shared data list carry flags the adapter rewrites: showAnimation is cleared after the first
 * bind, and isClose makes the next bind call the drag view's bigToSmall. A long press on a photo
 * opens a bottom sheet whose save action downloads the file into the image download directory.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.FileConstants;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.model.bean.OkFileLoad;
import com.up72.sandan.ui.chat.model.manager.OkHttpManager;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.view.BrowseVideoView;
import com.up72.sandan.ui.chat.view.widget.BrowseDragView;
import com.up72.sandan.utils.AlertUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.leo.click.SingleClick;
import me.panpf.sketch.SketchImageView;

public class BrowseMediaAdapter extends RecyclerView.Adapter<BrowseMediaAdapter.MediaHolder> {

    /**
     * The real screen size in pixels, used only to cap how large photos are decoded.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * The caller's list itself is kept, and the adapter writes the isClose and showAnimation flags
     * back onto its items.
     */
    private ArrayList<MediaInfoModel> dataSource;
    AppCompatActivity activity;
    /**
     * A value of 2 shows the full image at once. Any other value loads the small image first and
     * then swaps in the full one.
     */
    private int showStyle;
    /**
     * A value of 1 makes a tap on a photo call bigToSmall. Any other value makes the tap finish
     * the activity at once.
     */
    int hideStyle;
    /**
     * The start position passed to playVideo, used only when a video item is bound while its
     * showAnimation is 1.
     */
    private long videoPosition;
    /**
     * Set by a holder's player listener when playback reaches STATE_READY, and cleared by
     * stopPlay.
     */
    private BrowseVideoView playingPlayer;
    /**
     * Gets one entry for each video holder that is created. Entries are only added, and
     * releasePlayers walks the whole list.
     */
    private List<SimpleExoPlayer> playerList = new ArrayList<>();
    BottomSheetDialog sheetDialog;
    /**
     * Maps a full-size image url to the MIME type read from its downloaded file. The value can be
     * null when the file's header could not be decoded.
     */
    private Map<String, String> imageTypes = new HashMap<>();
    private TextView tvSave;

    public BrowseMediaAdapter(AppCompatActivity activity, int showStyle, int hideStyle, ArrayList<MediaInfoModel> dataSource, long videoPosition) {
        this.activity = activity;
        this.showStyle = showStyle;
        this.hideStyle = hideStyle;
        this.dataSource = dataSource;
        this.videoPosition = videoPosition;
        screenWidth = UIUtils.getScreenRealWidth(activity);
        screenHeight = UIUtils.getScreenRealHeight(activity);
    }

    /**
     * The full rebind makes onBindViewHolder see isClose == 1 for this item, call bigToSmall and
     * return before any loading.
     */
    public void shareToFinish(int position) {
        dataSource.get(position).setIsClose(1);
        notifyDataSetChanged();
    }

    public void onVideoResume() {
        if (playingPlayer != null) {
            playingPlayer.resume();
        }
    }

    public void onVideoPause() {
        if (playingPlayer != null) {
            playingPlayer.pause();
        }
    }

    /**
     * 回收所有播放器
     */
    public void releasePlayers() {
        for (int i = 0; i < playerList.size(); i++) {
            playerList.get(i).release();
        }
    }

    /**
     * Once this has run, onVideoResume and onVideoPause do nothing until another player reaches
     * the ready state.
     */
    public void stopPlay() {
        if (playingPlayer != null) {
            playingPlayer.pauseVideo();
            playingPlayer = null;
        }
    }

    @Override
    public MediaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View mediaView;
        // The view type is the item's media type (see getItemViewType), so 1 inflates a photo
        // holder and every other value inflates a video holder.
        if (viewType == 1) {
            mediaView = layoutInflater.inflate(R.layout.holder_photo_browse, parent, false);
            SketchImageView browsePhotoView = mediaView.findViewById(R.id.browse_photo_view);
            browsePhotoView.setZoomEnabled(true);
            browsePhotoView.getOptions().setDecodeGifImage(true);
            // Both caps use the longer screen side, so a 1080x2340 screen limits decoding to
            // 2340x2340 whichever way the image is oriented.
            int maxWidthHeight = Math.max(screenWidth, screenHeight);
            browsePhotoView.getOptions().setMaxSize(maxWidthHeight, maxWidthHeight);
        } else {
            mediaView = layoutInflater.inflate(R.layout.holder_video_browse, parent, false);
            BrowseVideoView browseVideoView = mediaView.findViewById(R.id.browse_video_view);
            // Keeps the holder's player so releasePlayers can release it later, including after
            // the holder has been recycled.
            playerList.add(browseVideoView.getPlayer());
        }
        BrowseDragView dragView = mediaView.findViewById(R.id.browse_drag_view);
        dragView.setDragStyle(showStyle, hideStyle);
        return new MediaHolder(mediaView);
    }


    /**
     * Holders are reused, so each bind replaces the drag view's animator listener, the click
     * handlers and the holder's player listener with ones that capture the current item.
     */
    @Override
    public void onBindViewHolder(final MediaHolder holder, int position) {
        final MediaInfoModel mediaInfo = dataSource.get(position);
        final BrowseDragView currentDragView = holder.dragView;
        currentDragView.getContext();
        // A closed item skips all setup and loading, and only calls bigToSmall on the drag view.
        if (mediaInfo.getIsClose() == 1) {
            currentDragView.bigToSmall();
            return;
        }
        final View mediaView = currentDragView.getMediaView();
        currentDragView.setOnAnimatorListener(new BrowseDragView.OnAnimatorListener() {
            @Override
            public void onStartDrag() {
                if (mediaView instanceof BrowseVideoView) {
                    ((BrowseVideoView) mediaView).getPlayerView().hideController();
                }
            }

            @Override
            public void onAnimatorStart() {
                if (mediaView instanceof BrowseVideoView) {
                    ((BrowseVideoView) mediaView).getPlayerView().hideController();
                }
            }

            @Override
            public void onAnimatorEnd() {
                // Whatever triggers the drag view's animator-end callback, the activity is
                // finished at that point.
                activity.finish();
            }
        });
        final int mediaType = mediaInfo.getMediaType();
        if (getItemViewType(position) == 1) {
            final List<String> imageList = mediaInfo.getImageUriList();
            // The list must have at least two entries. Index 0 is the small image and index 1 is
            // the full image, the same url that showBottomDialog later saves.
            final String smallUri = imageList.get(0);
            final String uri = imageList.get(1);
            final SketchImageView photoView = (SketchImageView) mediaView;
            mediaView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick(value = 1500)
                public void onClick(View v) {
                    if (hideStyle == 1) {
                        currentDragView.bigToSmall();
                    } else {
                        activity.finish();
                    }
                }
            });
            currentDragView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false reports the long press as not consumed.
                    if (mediaInfo.getMediaType() == 1) {
                        showBottomDialog(mediaInfo);
                    }
                    return false;

                }
            });
            // In this branch the layout values are applied right away, before anything has
            // downloaded, and the progress bar stays visible until the full file arrives or the
            // load fails.
            if (showStyle == 2) { //直接显示大图
                currentDragView.setImageParams(mediaType, mediaInfo.getShowAnimation(), mediaInfo.getDrawWidth(), mediaInfo.getDrawHeight(), mediaInfo.getWidth(),
                        mediaInfo.getHeight(), mediaInfo.getLeft(), mediaInfo.getTop());
                holder.progressBar.setVisibility(View.VISIBLE);
                // downloadOnly hands back the cached file, not a decoded image, so SketchImageView
                // decodes it from its path with its own size limits.
                Glide.with(UP72Application.up72Application).downloadOnly().load(uri).into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        String path = resource.getAbsolutePath();
                        // The type is recorded before the bound check, so saving still gets the
                        // right extension even if this holder has moved on to another item.
                        imageTypes.put(uri, getBitmapType(path));
                        // Glide calls back asynchronously. If the holder was recycled for another
                        // item, or no longer has a position, the result is dropped so it cannot
                        // overwrite another item's view.
                        if (!isBoundTo(holder, mediaInfo)) {
                            return;
                        }
                        photoView.displayImage(path);
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (!isBoundTo(holder, mediaInfo)) {
                            return;
                        }
                        photoView.displayResourceImage(R.drawable.default_user_icon);
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else {
                // With the entry animation pending, the back view starts fully transparent until
                // the layout values are applied after the small image loads.
                if (mediaInfo.getShowAnimation() == 1) {
                    currentDragView.getBackView().setAlpha(0f);
                }
                // The layout values are applied only after the small image arrives, so the drag
                // view is set up while a picture is already shown.
                Glide.with(UP72Application.up72Application).downloadOnly().load(smallUri).into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        currentDragView.setImageParams(mediaType, mediaInfo.getShowAnimation(), mediaInfo.getDrawWidth(), mediaInfo.getDrawHeight(), mediaInfo.getWidth(),
                                mediaInfo.getHeight(), mediaInfo.getLeft(), mediaInfo.getTop());
                        photoView.displayImage(resource.getAbsolutePath());
                        holder.progressBar.setVisibility(View.VISIBLE);
                        // Clearing the flag means that a later rebind of this item applies the
                        // layout values without the entry animation.
                        mediaInfo.setShowAnimation(0);

                        // The full-size load starts only after the small one succeeds. If the
                        // small load fails, only the default image is shown and the full url is
                        // never requested.
                        Glide.with(UP72Application.up72Application).downloadOnly().load(uri).into(new CustomTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                String path = resource.getAbsolutePath();
                                imageTypes.put(uri, getBitmapType(path));
                                if (!isBoundTo(holder, mediaInfo)) {
                                    return;
                                }
                                photoView.displayImage(path);
                                holder.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (!isBoundTo(holder, mediaInfo)) {
                                    return;
                                }
                                photoView.displayResourceImage(R.drawable.default_user_icon);
                                holder.progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed small image still applies the layout values and clears the
                        // flag, so the view can still be laid out and dragged closed.
                        currentDragView.setImageParams(mediaType, mediaInfo.getShowAnimation(), mediaInfo.getDrawWidth(), mediaInfo.getDrawHeight(), mediaInfo.getWidth(),
                                mediaInfo.getHeight(), mediaInfo.getLeft(), mediaInfo.getTop());
                        photoView.displayResourceImage(R.drawable.default_user_icon);
                        holder.progressBar.setVisibility(View.GONE);
                        mediaInfo.setShowAnimation(0);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                });

            }
        } else {
            // Videos get their layout values right away, because the view shows a snapshot instead
            // of waiting for a download.
            currentDragView.setImageParams(mediaType, mediaInfo.getShowAnimation(), mediaInfo.getDrawWidth(), mediaInfo.getDrawHeight(), mediaInfo.getWidth(),
                    mediaInfo.getHeight(), mediaInfo.getLeft(), mediaInfo.getTop());

            String snapPath = mediaInfo.getVideoSnapshot();
            final String videoUri = mediaInfo.getVideoUri();

            final BrowseVideoView chatVideoView = (BrowseVideoView) mediaView;
            chatVideoView.prepareVideoWithSnapshot(snapPath, videoUri);
            // The player belongs to the reused view, so the previous bind's listener is removed
            // first. Without this, every past listener would keep firing on the same player.
            if (holder.playerListener != null) {
                chatVideoView.getPlayer().removeListener(holder.playerListener);
            }
            holder.playerListener = new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // When playback ends, the play button and the snapshot come back. On
                    // STATE_READY the snapshot is hidden, and once buffering starts the play
                    // button is hidden.
                    if (playbackState == Player.STATE_ENDED) {
                        chatVideoView.setPlayImageVisibility(View.VISIBLE);
                        chatVideoView.setSnapshotVisibility(View.VISIBLE);
                    } else if (playbackState == Player.STATE_READY) {
                        chatVideoView.setSnapshotVisibility(View.GONE);
                        // The ready player becomes the target of onVideoPause, onVideoResume and
                        // stopPlay.
                        playingPlayer = chatVideoView;
                    } else if (playbackState == Player.STATE_BUFFERING) {
                        chatVideoView.setPlayImageVisibility(View.GONE);
                    }
                }
            };
            chatVideoView.getPlayer().addListener(holder.playerListener);
            chatVideoView.getPlayImage().setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick(value = 1500)
                public void onClick(View v) {
                    chatVideoView.preparePlayVideo(videoUri);
                }
            });
            // Only a first bind with the entry animation starts playback automatically, at
            // videoPosition. Other binds wait for a tap on the play image.
            if (mediaInfo.getShowAnimation() == 1) {
                chatVideoView.playVideo(videoPosition);
            } else {
                chatVideoView.setPlayImageVisibility(View.VISIBLE);
            }
            mediaInfo.setShowAnimation(0);
        }
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The media type is used directly as the view type, which ties the value 1 to the photo
        // layout in onCreateViewHolder.
        return dataSource.get(position).getMediaType();
    }

    /**
     * Holds the views that each bind needs, plus the player listener that was last attached, so
     * the next bind can detach it.
     */
    static class MediaHolder extends RecyclerView.ViewHolder {

        private final BrowseDragView dragView;
        private final ProgressBar progressBar;
        private Player.EventListener playerListener;

        MediaHolder(View root) {
            super(root);
            dragView = root.findViewById(R.id.browse_drag_view);
            progressBar = root.findViewById(R.id.browse_progressbar);
        }
    }

    /**
     * 展示底部保存或取消
     */
    public void showDialog(int position) {
        // Unlike the long-press path, this entry point does not check the media type, so it can
        // also offer to save a video.
        showBottomDialog(dataSource.get(position));
    }

    private void showBottomDialog(final MediaInfoModel model) {
        final int mediaType = model.getMediaType();
        // For a video, the saved url is the video uri. Because no MIME type is ever recorded for
        // it, the file keeps its original name.
        final String url = mediaType == 1 ? model.getImageUriList().get(1) : model.getVideoUri();
        // The dialog and its views are built once and then reused. The cancel action does not
        // depend on the item, so it is wired only at creation.
        if (sheetDialog == null) {
            sheetDialog = new BottomSheetDialog(activity, R.style.animation_bottom);
            View sheetView = View.inflate(activity, R.layout.dialog_bottom_save, null);
            sheetDialog.setContentView(sheetView);
            tvSave = sheetView.findViewById(R.id.tv_save);
            TextView tvCancelSave = sheetView.findViewById(R.id.tv_cancel_save);
            tvCancelSave.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick(value = 1500)
                public void onClick(View v) {
                    sheetDialog.dismiss();
                }
            });
        }
        // The save listener is set again on every call so that it captures this call's url and
        // media type, not the ones from the first call.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick(value = 1500)
            public void onClick(View v) {
                sheetDialog.dismiss();
                saveMediaFile(url, mediaType);
            }
        });
        // Showing a dialog on a finishing activity would fail to attach its window, so in that
        // case nothing is shown.
        if (!activity.isFinishing()) {
            sheetDialog.show();
        }
    }

    /**
     * 保存文件
     *
     * @param mediaType 1=图片
     */
    void saveMediaFile(String url, int mediaType) {
        // Without a dot, for example "abc" with "image/png", dot is -1, path becomes "abc.", and
        // the result is "abc.png".
        String originPath = GroupChatUtil.getFileNameByPath(url);
        // This keeps the name up to and including the last dot. It then swaps the extension for
        // the MIME subtype, so "abc.png" with "image/jpeg" becomes "abc.jpeg".
        int dot = originPath.lastIndexOf('.');
        String path = dot >= 0 ? originPath.substring(0, dot + 1) : originPath + ".";
        // The type is the one recorded for this url's full-size load. If it is unknown the
        // original file name is kept.
        String imageType = imageTypes.get(url);
        // split("/")[1] takes the subtype, for example "jpeg" from "image/jpeg".
        path = imageType != null ? path + imageType.split("/")[1] : originPath;
        String filePath = FileConstants.IMAGE_DOWNLOAD_DIR + path;
        // The download is asynchronous. Success and failure only show a toast, and the caller gets
        // no result.
        OkHttpManager.getInstance().downloadAsync(filePath, url, new OkFileLoad.FileCallBack() {
            @Override
            public void onSuccess(String path) {
                AlertUtil.showToast("已保存");
                // Broadcasting a scan request for the saved file gets the media scanner to index
                // it, so it shows up in gallery apps.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(new File(path));
                intent.setData(uri);
                activity.sendBroadcast(intent);
            }

            @Override
            public void onFailed() {
                AlertUtil.showToast("保存失败");
            }
        });
    }


    /**
     * 获取图片的类型
     */
    private String getBitmapType(String filePath) {
        // inJustDecodeBounds reads only the file header without allocating pixels. outMimeType is
        // filled in, or left null if the header cannot be decoded.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;
        return options.outMimeType;
    }

    /**
     * Checks by identity rather than equality, so the holder counts as bound only if it still
     * shows this exact item object.
     */
    private boolean isBoundTo(MediaHolder holder, MediaInfoModel mediaInfo) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && dataSource.get(pos) == mediaInfo;
    }
}
