/*
 * Chat video view combining a player view, a snapshot image, a blurred background and a progress
 * bar from its layout. The ExoPlayer is created lazily by getPlayer and recreated after release,
 * so each method reaches it through getPlayer. Sources are built over the shared VideoCache.
 * Callers prepare the video paused or play it, show or hide the snapshot and progress bar, and
 * pause and resume through the saved currentPosition.
 */
package com.up72.sandan.ui.chat.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.VideoCache;

import jp.wasabeef.blurry.Blurry;

public class ChatVideoView extends FrameLayout {




    private PlayerView playerView;
    private ImageView ivSnapshot;
    private ImageView ivBlurImage;
    private FrameLayout blurLayout;
    private ProgressBar progressBar;
    private SimpleExoPlayer exoPlayer;
    /**
     * Position saved by pause and restored once by resume. The value 0 means nothing is pending.
     */
    private long currentPosition;


    public ChatVideoView(Context context) {
        this(context, null);
    }

    public ChatVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_chat_video, this);
        ivBlurImage = findViewById(R.id.iv_video_blur_back);
        blurLayout = findViewById(R.id.blur_layout);
        playerView = findViewById(R.id.pv_chat_video);
        ivSnapshot = findViewById(R.id.iv_video_snapshot);
        // No player is made here; the first getPlayer call creates and attaches it.
        progressBar = findViewById(R.id.iv_video_progressbar);
    }

    /**
     * 设置视频源，显示封面，并不播放
     * @param snapShotUrl 封面url
     * @param videoUrl 视频url
     */
    public void prepareVideoWithSnapshot(String snapShotUrl, String videoUrl) {
        // Cover and source load independently, and prepare leaves play-when-ready off, so nothing
        // plays until a caller starts it.
        Glide.with(UP72Application.up72Application).load(snapShotUrl).into(ivSnapshot);
        prepare(videoUrl);

    }

    /**
     * 显示快照
     * @param snapShotUrl
     */
    public void showSnapshot(String snapShotUrl) {
        Glide.with(UP72Application.up72Application).load(snapShotUrl).into(ivSnapshot);
    }

    /**
     * 设置视频源，不自动播放
     * @param videoUrl 视频地址
     */
    public void prepare(String videoUrl) {
        // Same cache chain as the browse view: VideoCache serves cached bytes from file, misses go
        // to the network and are stored, and cache errors fall back to the upstream.
        com.google.android.exoplayer2.upstream.DataSource.Factory httpDataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "sandan"));
        DataSink.Factory cache = new CacheDataSinkFactory(VideoCache.getInstance(), Long.MAX_VALUE);
        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(VideoCache.getInstance(), httpDataSourceFactory, new FileDataSourceFactory(), cache, CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUrl));
        // The local shadows the field, so a released player is replaced by a new one before
        // prepare.
        SimpleExoPlayer exoPlayer = getPlayer();
        exoPlayer.prepare(videoSource);
        exoPlayer.setPlayWhenReady(false);
    }

    public void playVideo(String videoUrl) {
        prepare(videoUrl);
        SimpleExoPlayer exoPlayer = getPlayer();
        // prepare sets play-when-ready to false and this sets it true right after, so playback
        // starts once buffering allows.
        exoPlayer.setPlayWhenReady(true);
    }

    public void playVideoWithSnapshot(String snapShotUrl, String videoUrl) {
        // Loads the same image twice: once sharp into the snapshot, and once into the blur image,
        // whose ready callback then blurs the layout.
        Glide.with(UP72Application.up72Application).load(snapShotUrl).into(ivSnapshot);

        Glide.with(UP72Application.up72Application).load(snapShotUrl).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Posted to the layout's queue so it runs after the loaded image is set. The old
                // overlay is deleted first so repeated calls do not stack blurs.
                blurLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        Blurry.delete(blurLayout);
                        Blurry.with(getContext())
                                .radius(50)
                                .sampling(8)
                                .async()
                                .animate(200)
                                .onto(blurLayout);
                    }
                });
                // Returning false lets Glide still deliver the image into ivBlurImage.
                return false;
            }
        }).into(ivBlurImage);

        playVideo(videoUrl);
    }

    public void setSnapshotVisibility(int visibility) {
        ivSnapshot.setVisibility(visibility);
    }

    public void setProgressBarVisibility(int visibility) {
        progressBar.setVisibility(visibility);
    }

    public void setSnapshotBackColor(int color) {
        ivSnapshot.setBackgroundColor(color);
    }

    public SimpleExoPlayer getPlayer() {
        // Created once and reused by later calls until release clears it.
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(getContext()).build();
            playerView.setPlayer(exoPlayer);
        }
        return exoPlayer;
    }

    public PlayerView getPlayerView() {
        return playerView;
    }


    public void resume() {
        SimpleExoPlayer exoPlayer = getPlayer();
        if (exoPlayer != null) {
            // Example: a pause at 5000 ms is restored once here, then currentPosition is reset, so
            // a second resume does nothing.
            if (currentPosition != 0) {
                exoPlayer.seekTo(currentPosition);
                exoPlayer.setPlayWhenReady(true);
                currentPosition = 0;
            }
        }
    }

    public void pause() {
        SimpleExoPlayer exoPlayer = getPlayer();
        // Ended playback keeps any earlier saved position instead of recording the end.
        if (exoPlayer != null && exoPlayer.getPlaybackState() != Player.STATE_ENDED) {
            currentPosition = exoPlayer.getCurrentPosition();
            exoPlayer.setPlayWhenReady(false);
        }
    }

    public void stop(boolean stop) {
        // Creates a player first if none exists, because stop goes through getPlayer.
        getPlayer().stop(stop);
    }

    public void release() {
        // If no player exists yet, one is created just to be released. The released player is
        // cleared, so getPlayer creates a new one on next use.
        getPlayer().release();
        exoPlayer = null;
    }
}
