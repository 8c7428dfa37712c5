/*
 * Video view that wraps a BrowsePlayerView and a play icon, with one ExoPlayer created in the
 * constructor and bound to the player view. Callers prepare a URL through a cache-backed source,
 * then play, pause or seek. pause and resume keep the last position in currentPosition so playback
 * continues where it stopped. The player is never recreated, so nothing can be played after
 * releasePlayer.
 */
package com.up72.sandan.ui.chat.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.VideoCache;

public class BrowseVideoView extends FrameLayout {




    private BrowsePlayerView playerView;
    private ImageView ivPlayImage;
    private SimpleExoPlayer exoPlayer;
    /**
     * Position saved by pause and consumed by resume. The value 0 means nothing is pending, so a
     * pause at exactly 0 ms is not resumed.
     */
    private long currentPosition;


    public BrowseVideoView(Context context) {
        this(context, null);
    }

    public BrowseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_browse_video, this);
        playerView = findViewById(R.id.pv_chat_video);
        ivPlayImage = findViewById(R.id.iv_play_view);
        initPlayer();
    }

    private void initPlayer() {
        exoPlayer = new SimpleExoPlayer.Builder(getContext()).build();
        playerView.setPlayer(exoPlayer);
    }

    /**
     * 设置视频源，显示封面，并不播放
     *
     * @param snapshotUrl 封面url
     * @param videoUrl    视频url
     */
    public void prepareVideoWithSnapshot(String snapshotUrl, String videoUrl) {
        // The cover loads through the application context, so the request is tied to the app
        // rather than to this view's lifecycle.
        Glide.with(UP72Application.up72Application).load(snapshotUrl).into(playerView.getSnapshot());
        prepareVideo(videoUrl);
        // Preparing and then pausing keeps the source loaded with play-when-ready off, so nothing
        // plays until a caller starts it.
        pauseVideo();
    }

    /**
     * 设置视频源，自动播放
     *
     * @param videoUrl 视频url
     */
    public void preparePlayVideo(String videoUrl) {
        prepareVideo(videoUrl);
        playVideo();
    }

    /**
     * 设置视频资源
     * @param videoUrl
     */
    public void prepareVideo(String videoUrl) {
        // A null URL leaves the player's current source untouched.
        if (videoUrl == null) {
            return;
        }
        // Reads go through VideoCache: cached bytes are read from file, and misses go to the
        // network and are written with a Long.MAX_VALUE fragment size. Blocking on a locked cache
        // and ignoring the cache on error make a cache failure fall back to the upstream.
        DataSource.Factory httpDataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "sandan"));
        DataSink.Factory cache = new CacheDataSinkFactory(VideoCache.getInstance(), Long.MAX_VALUE);
        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(VideoCache.getInstance(), httpDataSourceFactory, new FileDataSourceFactory(), cache, CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
        MediaSource videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUrl));
        exoPlayer.prepare(videoSource);
    }

    public void pauseVideo() {
        exoPlayer.setPlayWhenReady(false);
    }

    public void playVideo() {
        exoPlayer.setPlayWhenReady(true);
    }

    public void playVideo(long position) {
        exoPlayer.seekTo(position);
        exoPlayer.setPlayWhenReady(true);
    }

    public void rePlayVideo() {
        // Only seeks to the start and leaves play-when-ready as it was.
        exoPlayer.seekTo(0);
    }

    /**
     * 显示快照
     *
     * @param snapshotUrl
     */
    public void showSnapshot(String snapshotUrl) {
        Glide.with(UP72Application.up72Application).load(snapshotUrl).into(playerView.getSnapshot());
    }

    public void setSnapshotVisibility(int visibility) {
        playerView.getSnapshot().setVisibility(visibility);
    }

    public void setPlayImageVisibility(int visibility) {
        ivPlayImage.setVisibility(visibility);
    }

    public PlayerView getPlayerView() {
        return playerView;
    }


    public ImageView getPlayImage() {
        return ivPlayImage;
    }

    public SimpleExoPlayer getPlayer() {
        return exoPlayer;
    }

    public void resume() {
        // Example: a pause at 12000 ms stores 12000, and resume seeks there, plays and clears it,
        // so a second resume does nothing.
        if (currentPosition != 0) {
            exoPlayer.seekTo(currentPosition);
            playVideo();
            currentPosition = 0;
        }
    }

    public void pause() {
        // An ended player stores no new position, so finished playback is not restarted by resume.
        if (exoPlayer.getPlaybackState() != Player.STATE_ENDED) {
            currentPosition = exoPlayer.getCurrentPosition();
            pauseVideo();
        }
    }

    public void stopVideo(boolean stop) {
        // The flag goes to ExoPlayer's stop, which also resets the player when true.
        exoPlayer.stop(stop);
    }

    public void releasePlayer() {
        exoPlayer.release();
    }
}
