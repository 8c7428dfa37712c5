/*
 * Hosts a video player view that sizes itself from a Video model's width and height, builds a
 * SimpleExoPlayer on demand and plays the model's URL through a read-and-write cache. The caller
 * sets the model with setVideoModel, may attach a control view, restores state with
 * getInstanceState and then calls start; pause, resume, stop and release drive the player after
 * that. startWindow, startPosition and trackSelectorParameters are shared state:
 * savedInstanceState and releasePlayer capture them from the live player, and setPlayData reads
 * them to seek before preparing. Clicks pass through SingleClickAspect before reaching
 * onClickBody.
 */
package com.up72.sandan.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.leo.click.SingleClickAspect;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.interfaces.OnControlViewVisibilityListener;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.VideoCache;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.utils.GlideApp;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 播放的自定义View布局（带控制面板布局）
 *
 */

public class SurfaceVideoView extends CustomPlayView implements View.OnClickListener, PlaybackPreparer, CustomPlayerControlView.VisibilityListener {

    private static final String KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters";
    private static final String KEY_WINDOW = "window";
    private static final String KEY_POSITION = "position";
    private static final String KEY_AUTO_PLAY = "auto_play";
    /**
     * Describes the onClick(View) method for the join point built on each click; it is filled once
     * in the static block below.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private Context mContext;
    private SimpleExoPlayer player;
    private Video mVideoModel;

    /**
     * maxSize and maxHeight are the screen width and height in pixels, read in every constructor
     * before init.
     */
    protected int maxSize;// 最大宽
    public int maxHeight;// 最大高
    /**
     * Chosen layout size; after setFullScreen either one may hold the MATCH_PARENT constant rather
     * than a pixel count.
     */
    protected int gridWidth;// 实际宽
    protected int gridHeight;// 实际高
    private DefaultTrackSelector trackSelector;
    private MediaSource mediaSource;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    private boolean startAutoPlay;
    /**
     * A startWindow equal to C.INDEX_UNSET means no saved point. As plain fields these start at 0,
     * which counts as a saved point at window 0 until getInstanceState or clearStartPosition runs.
     */
    private int startWindow;
    private long startPosition;
    private CustomPlayerControlView controlView;
    private OnControlViewVisibilityListener listener;
    private ImageView defaultImageView;
    private OnPlayEndListener onPlayEndListener;

    static {
        Factory factory = new Factory("SurfaceVideoView.java", SurfaceVideoView.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.widget.SurfaceVideoView", "android.view.View",
                        "v", "", "void"), 127);
    }

    public SurfaceVideoView(Context context) {
        super(context);
        this.mContext = context;
        maxSize = getResources().getDisplayMetrics().widthPixels;
        maxHeight = getResources().getDisplayMetrics().heightPixels;
        init();
    }

    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        maxSize = getResources().getDisplayMetrics().widthPixels;
        maxHeight = getResources().getDisplayMetrics().heightPixels;
        init();
    }

    public SurfaceVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        maxSize = getResources().getDisplayMetrics().widthPixels;
        maxHeight = getResources().getDisplayMetrics().heightPixels;
        init();
    }

    /**
     * Sets up the cover ImageView that setWidthHeight later places behind the video, along with
     * the default artwork, the error provider and touch handling.
     */
    private void init() {
        defaultImageView = new ImageView(mContext);
        defaultImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        setUseArtwork(true);
        setDefaultArtwork(getResources().getDrawable(R.drawable.ic_main_default));
        setErrorMessageProvider(new PlayerErrorMessageProvider());
        this.setOnTouchListener(new TouchListener());
    }

    @Override
    public void onClick(View v) {
        // 通过 SingleClickAspect 处理点击
        try {
            // Wraps this view and the clicked view in a join point and a closure, and hands them
            // to SingleClickAspect's around advice. The closure is what calls onClickBody.
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(SurfaceVideoView view, View v, JoinPoint joinPoint) {

    }

    /**
     * Casting to a type variable lets a checked Throwable be thrown without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(...); the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The controller's play tap on an idle player, as after an error, prepares the video again.
     */
    @Override
    public void preparePlayback() {
        // Only rebuilds the media source on an existing player; before start there is nothing to
        // prepare.
        if (player != null) {
            setPlayData();
        }
    }

    @Override
    public void onVisibilityChange(int visibility) {
        if (listener != null) {
            listener.onVisibilityChange(visibility);
        }
    }

    public SimpleExoPlayer getSimpleExoPlayer() {
        return player;
    }

    private static class PlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            return null;
        }
    }

    /**
     * 播放状态更新回调
     */
    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playbackState == Player.STATE_ENDED) {
                // setOnPlayEndListener must have been called before a video reaches STATE_ENDED,
                // since the listener is called directly here.
                onPlayEndListener.playEnd();
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // Clearing the start position means the next prepare, from a play tap, starts from the
            // default position with autoplay on.
            clearStartPosition();
        }
    }

    /**
     * 设置视频的宽高
     */
    public void setWidthHeight() {
        // Does nothing until a model is set. Width and height arrive as strings, so a non-numeric
        // value throws NumberFormatException.
        if (mVideoModel != null) {
            if (Integer.parseInt(mVideoModel.getVideo_width()) != 0) {
                // The ratio is width over height. 1920 by 1080 gives about 1.78 and takes the
                // landscape branch; 720 by 1280 gives 0.5625 and takes the portrait one. A height
                // of 0 with a nonzero width gives Infinity, which also counts as landscape.
                double percent = (double) Integer.parseInt(mVideoModel.getVideo_width()) / (double) Integer.parseInt(mVideoModel.getVideo_height() + "") * 1.0;
                if (percent > 1) {
                    gridWidth = maxSize;
                    gridHeight = UIUtils.getPxByDp(202);
                } else if (percent <= 1) {
                    gridWidth = maxSize;
                    // A BigDecimal built from the string 0.8 keeps the factor exact before
                    // truncating: a screen height of 2340 gives 1872.
                    gridHeight = new BigDecimal(Double.toString(0.8)).multiply(new BigDecimal(Double.toString((double) maxHeight))).intValue();
                }
            } else {
                // A width of 0 falls back to the landscape size, full width by 202 dp.
                gridWidth = maxSize;
                gridHeight = UIUtils.getPxByDp(202);
            }
            FrameLayout.LayoutParams defaultChildItemParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            defaultImageView.setLayoutParams(defaultChildItemParams);
            // Removing first stops repeated calls from adding the cover twice. Index 0 puts it
            // beneath every existing child, so the video draws over it.
            removeView(defaultImageView);
            addView(defaultImageView, 0);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.width = gridWidth;
            params.height = gridHeight;
            this.setLayoutParams(params);
            // Loads a blurred variant of the snapshot into the cover by appending a processing
            // query to its URL. If loading fails, the black background drawable is shown instead.
            GlideApp.with(UP72Application.up72Application).asBitmap()
                    .error(R.drawable.draw_black_bg).load(mVideoModel.getSnapshot_url() + "?x-oss-process=style/blur").into(defaultImageView);
        }
    }

    /**
     * 全屏时候调用
     */
    public void setFullScreen() {
        if (mVideoModel != null) {
            // Fullscreen sizing. Landscape uses width MATCH_PARENT and height maxSize; portrait
            // uses width maxSize and height MATCH_PARENT. The cover image is not re-added here.
            if (Integer.parseInt(mVideoModel.getVideo_width()) != 0) {
                double percent = (double) Integer.parseInt(mVideoModel.getVideo_width()) / (double) Integer.parseInt(mVideoModel.getVideo_height() + "") * 1.0;
                if (percent > 1) {
                    gridWidth = RelativeLayout.LayoutParams.MATCH_PARENT;
                    gridHeight = maxSize;
                } else if (percent <= 1) {
                    gridWidth = maxSize;
                    gridHeight = RelativeLayout.LayoutParams.MATCH_PARENT;
                }
            } else {
                // With a width of 0 it keeps the normal size, full width by 202 dp.
                gridWidth = maxSize;
                gridHeight = UIUtils.getPxByDp(202);
            }


            FrameLayout.LayoutParams defaultChildItemParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            defaultImageView.setLayoutParams(defaultChildItemParams);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.width = gridWidth;
            params.height = gridHeight;
            this.setLayoutParams(params);
        }
    }

    /**
     * 获取播放状态
     */
    public void getInstanceState(Bundle bundle) {
        // Restores state written by savedInstanceState. Call it before start, so that
        // initializePlayer applies the track parameters and setPlayData seeks to the saved point.
        // A null bundle gives default parameters and clears the position, so playback starts from
        // the beginning with autoplay on.
        if (bundle != null) {
            trackSelectorParameters = bundle.getParcelable(KEY_TRACK_SELECTOR_PARAMETERS);
            startAutoPlay = bundle.getBoolean(KEY_AUTO_PLAY);
            startWindow = bundle.getInt(KEY_WINDOW);
            startPosition = bundle.getLong(KEY_POSITION);
        } else {
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(/* context= */ mContext).build();
            clearStartPosition();
        }
    }

    /**
     * 保持播放状态
     */
    public void savedInstanceState(Bundle bundle) {
        // Pulls values from a live player first, so the bundle holds the present position rather
        // than the last captured one. The bundle must not be null.
        updateTrackSelectorParameters();
        updateStartPosition();
        bundle.putParcelable(KEY_TRACK_SELECTOR_PARAMETERS, trackSelectorParameters);
        bundle.putBoolean(KEY_AUTO_PLAY, startAutoPlay);
        bundle.putInt(KEY_WINDOW, startWindow);
        bundle.putLong(KEY_POSITION, startPosition);
    }

    /**
     * 初始化播放器
     */
    private void initializePlayer() {
        // Builds a player only once; later calls to start do nothing until releasePlayer clears
        // the field.
        if (player == null) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(/* context= */ mContext, trackSelectionFactory);
            // Reuses restored track parameters. Otherwise it copies the selector's defaults, so
            // savedInstanceState has something to store.
            if (trackSelectorParameters != null) {
                trackSelector.setParameters(trackSelectorParameters);
            } else {
                trackSelectorParameters = trackSelector.getParameters().buildUpon().build();
            }
            RenderersFactory renderersFactory = UP72Application.up72Application.buildRenderersFactory( /* preferExtensionRenderer= */
                    false);
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(mContext, renderersFactory);
            builder.setTrackSelector(trackSelector);
            builder.setBandwidthMeter(bandwidthMeter);
            player = builder.build();
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
            player.addListener(new PlayerEventListener());
            player.setAudioAttributes(AudioAttributes.DEFAULT, /* handleAudioFocus= */ true);
            player.addAnalyticsListener(new EventLogger(trackSelector));
            // Preparation happens inside setPlayData, which needs mVideoModel to be set.
            setPlayData();
        }
    }

    /**
     * 设置播放数据
     */
    private void setPlayData() {
        setPlayer(player);
        // C.INDEX_UNSET is the value clearStartPosition writes, so only a captured or restored
        // window triggers the seek below.
        boolean haveStartPosition = startWindow != C.INDEX_UNSET;
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "sandan"));
        // Long.MAX_VALUE as the fragment size keeps each cached file from being split by size.
        CacheDataSinkFactory cacheDataSinkFactory = new CacheDataSinkFactory(VideoCache.getInstance(), Long.MAX_VALUE);

        // Reads go through VideoCache and fall back to the network, and fetched data is written
        // back to the cache. FLAG_BLOCK_ON_CACHE waits while another reader is writing the same
        // range. FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache error.
        CacheDataSourceFactory cacheDataSourceFactory =
                new CacheDataSourceFactory(
                        VideoCache.getInstance(),
                        dataSourceFactory,
                        new FileDataSourceFactory(),
                        cacheDataSinkFactory,
                        CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                        null);
        Uri videoUri = Uri.parse(mVideoModel.getVideo_url());

        mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(videoUri);
        // The player seeks before prepare, and resetPosition stays false, so the seek is kept. For
        // example, a saved window 0 and position 12000 ms resume at 12 seconds. With no saved
        // window, prepare resets to the default position.
        if (haveStartPosition) {
            player.seekTo(startWindow, startPosition);
        }
        player.prepare(mediaSource, !haveStartPosition, false);
        player.setPlayWhenReady(true);
    }

    /**
     * 释放播放
     */
    private void releasePlayer() {
        if (player != null) {
            // Captures the parameters and position before release, since a later start rebuilds
            // the player and setPlayData seeks to this saved point.
            updateTrackSelectorParameters();
            updateStartPosition();
            player.release();
            // Clearing the references lets initializePlayer build a new player on the next start.
            player = null;
            mediaSource = null;
            trackSelector = null;
        }
    }

    private void updateTrackSelectorParameters() {
        if (trackSelector != null) {
            trackSelectorParameters = trackSelector.getParameters();
        }
    }

    private void updateStartPosition() {
        if (player != null) {
            startAutoPlay = player.getPlayWhenReady();
            startWindow = player.getCurrentWindowIndex();
            // Negative content positions are clamped to 0, so the saved seek never lands before
            // the start.
            startPosition = Math.max(0, player.getContentPosition());
        }
    }


    private void clearStartPosition() {
        // Marks that there is no saved point, so setPlayData skips the seek and prepares from the
        // default position.
        startAutoPlay = true;
        startWindow = C.INDEX_UNSET;
        startPosition = C.TIME_UNSET;
    }

    /**
     * 开始
     */
    public void start() {
        initializePlayer();
    }

    /**
     * 继续开始
     */
    public void resume() {
        if (player != null) {
            // startAutoPlay records the play or pause choice, so savedInstanceState stores it.
            startAutoPlay = true;
            player.setPlayWhenReady(true);
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        if (player != null) {
            startAutoPlay = false;
            player.setPlayWhenReady(false);
        }
    }

    /**
     * 停止
     */
    public void stop() {
        if (player != null) {
            // stop(true) resets the player but keeps the instance, so the controller can prepare
            // it again through preparePlayback.
            player.stop(true);
        }
    }

    public void release() {
        releasePlayer();
    }

    /**
     * 设置数据
     */
    public void setVideoModel(Video videoModel) {
        // Must come before setControlView and start, which both read mVideoModel; sizing runs at
        // once.
        this.mVideoModel = videoModel;
        setWidthHeight();
    }

    @Override
    public CustomDefaultTimeBar getTimeBar() {
        // controllerView comes from the parent view. Its time bar is expected to be a
        // CustomDefaultTimeBar.
        return (CustomDefaultTimeBar) controllerView.getTimeBar();
    }

    public void setControlView(CustomPlayerControlView controlView) {
        // The field is assigned before setDuration, which writes to it. mVideoModel must already
        // be set.
        this.controlView = controlView;
        setDuration(mVideoModel.getVideo_duration());
        setControllerView(controlView);
        setUseController(true);
        setPlaybackPreparer(this);
        setControllerVisibilityListener(this);
    }

    public void setDuration(String duration) {
        // An empty or null duration leaves the control view unchanged; non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(duration)) {
            controlView.setDuration(Long.parseLong(duration));
        }
    }

    public interface PlayUpdateListener {
        void onPlayOnOff(boolean on);
    }

    public interface OnSeekBarCompleteListener {
        void complete();
    }

    public SurfaceView getSurfaceView() {
        // Which cast succeeds depends on the surface type the parent created; the other one throws
        // ClassCastException.
        return (SurfaceView) getVideoSurfaceView();
    }

    public TextureView getTextureView() {
        return (TextureView) getVideoSurfaceView();
    }

    public void setListener(OnControlViewVisibilityListener listener) {
        this.listener = listener;
    }

    public void setOnPlayEndListener(OnPlayEndListener onPlayEndListener) {
        this.onPlayEndListener = onPlayEndListener;
    }

    public interface OnPlayEndListener {
        void playEnd();
    }
}
