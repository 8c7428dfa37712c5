/*
 * Loads or uploads chat media into a MediaItemView through one shared, process-wide instance that
 * chained setters configure and into finishes. with ignores its Context and returns that single
 * instance, so every setter writes shared state. A chain must reach into before another chain
 * starts, and any value a chain does not set keeps whatever the previous chain left. into sizes
 * the view, then chooses by loadType between a Glide download, showing an uploaded or failed
 * state, or starting or reusing an UploadThread tracked in threadMap.
 */
package com.up72.sandan.ui.chat.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.chat.view.widget.MediaItemView;

import java.util.HashMap;

public class GlidePlus {
    public static final int PHOTO = 0;
    public static final int VIDEO = 1;

    public static final int DOWNLOADING = 0;
    public static final int UPLOADING = 1;
    public static final int UPLOAD_SUCCESS = 2;
    public static final int DOWNLOAD_FAILED = 3;

    private int width;
    private int height;
    private int mediaType;
    private int loadType;
    private String imageUri;
    private int chatType;
    private String videoPath;
    private long duration;
    private String uniqueId;
    private LoadListener loadListener;

    /**
     * Upload threads are keyed by uniqueId followed by imageUri, e.g. "42" and "/a.jpg" give
     * "42/a.jpg". Entries leave the map only through uploadFailed.
     */
    private HashMap<String, UploadThread> threadMap = new HashMap<>();

    private static GlidePlus glidePlus = new GlidePlus();

    private GlidePlus() {

    }

    public static GlidePlus with(Context context) {
        return glidePlus;
    }

    public GlidePlus uniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }

    public GlidePlus chatType(int type) {
        this.chatType = type;
        return this;
    }

    public GlidePlus mediaType(int type) {
        this.mediaType = type;
        return this;
    }

    public GlidePlus loadType(int type) {
        this.loadType = type;
        return this;
    }

    public GlidePlus imageSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public GlidePlus videoDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public GlidePlus videoPath(String path) {
        this.videoPath = path;
        return this;
    }

    public GlidePlus load(String imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    public GlidePlus addLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
        return this;
    }

    public void into(final MediaItemView mediaItemView) {
        mediaItemView.setImageDimen(width, height);
        mediaItemView.initLoad(mediaType, duration);
        // A loadType outside the four constants matches no case, so the view is only sized and
        // initialised.
        switch (loadType) {
            case DOWNLOADING:
                startLoad(mediaItemView, imageUri, mediaType, loadListener);
                break;
            case UPLOAD_SUCCESS:
                mediaItemView.uploadSuccess(mediaType, imageUri);
                break;
            case DOWNLOAD_FAILED:
                mediaItemView.endLoad(mediaType, null);
                break;
            case UPLOADING:
                // Reusing an existing thread lets a view rebound to the same message attach to the
                // upload already running instead of starting a second one. The listener and view
                // are replaced on each call.
                UploadThread uploadThread = threadMap.get(uniqueId + imageUri);
                if (uploadThread == null) {
                    uploadThread = new UploadThread(chatType, mediaType, imageUri, videoPath);
                    this.threadMap.put(uniqueId + imageUri, uploadThread);
                    uploadThread.start();
                }
                mediaItemView.uploading(mediaType, imageUri);
                uploadThread.addLoadListener(loadListener);
                uploadThread.setMediaView(mediaItemView);
                break;
        }
    }

    /**
     * chatId must equal the uniqueId used in into for the key to match. Once the entry is removed,
     * the next UPLOADING call for that pair starts a new thread.
     */
    public void uploadFailed(String chatId, String imageUri) {
        threadMap.remove(chatId + imageUri);
    }

    private void startLoad(final MediaItemView mediaItemView, final String imageUri, final int type, final LoadListener loadListener) {
        mediaItemView.startLoad(type);
        //等待中  R.drawable.chat_place_holder
        //下载失败	R.drawable.ic_default_user

        Glide.with(UP72Application.up72Application)
                .load(imageUri)
                .placeholder(R.drawable.chat_place_holder)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mediaItemView.endLoad(type);
                        // loadListener is dereferenced without a check, so a DOWNLOADING request
                        // needs a listener set in the chain, or the previous one still held by the
                        // shared instance.
                        loadListener.onDownloadFailed();
                        // Returning false lets Glide go on to show the error drawable in the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mediaItemView.endLoad(type);
                        return false;
                    }
                })
                .error(R.drawable.ic_default_user)
                .into(mediaItemView.getIvBack());
    }


    public interface LoadListener {
        void onUpLoadSuccess(String groupId, String chatId, String oldPath, String imageUri);

        void onDownloadFailed();

        void onUploadFailed();
    }
}
