/*
 * Shows a video as a sized thumbnail card and plays it in place with ExoPlayer. setVideoModel
 * computes a box from the video's stored width and height, lays out a cover image, a centred play
 * icon, a bottom strip and the duration text, and loads the snapshot with Glide. initializePlayer
 * builds the player, but nothing plays until start() or a tap on the play icon, so
 * initializePlayer and setVideoModel must come first; playback begins muted. The player listener
 * hides the overlay once the player is ready, and releasePlayer shows it again. getInstanceState
 * and savedInstanceState carry track selection and the resume point through a Bundle.
 */
package com.up72.sandan.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.leo.click.SingleClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.model.Video;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.utils.GlideApp;

import java.util.Formatter;
import java.util.Locale;

public class TextureVideoView extends CustomPlayView implements View.OnClickListener {

    /**
     * Bundle keys that savedInstanceState writes and getInstanceState reads back; both sides must
     * use the same four keys.
     */
    private static final String KEY_TRACK_SELECTOR_PARAMETERS = "track_selector_parameters";
    private static final String KEY_WINDOW = "window";
    private static final String KEY_POSITION = "position";
    private static final String KEY_AUTO_PLAY = "auto_play";

    private Context mContext;
    private ImageView defaultImageView, playImageView;
    private TextView tvDuration;
    private ImageView durationBgView;
    private Video mVideoModel;

    //最大宽高
    protected int maxSize, minSize;
    /**
     * Used only as a height cap in the branch for videos whose stored width is "0".
     */
    protected int singleImageSize = 250;//单张图的大小
    protected int gridWidth, gridHeight;
    /**
     * Left and top margins, in pixels, of the duration text, measured from the top-left corner of
     * the box.
     */
    private int duration_left, duration_bottom;
    /**
     * Width-over-height ratio assumed when the video's size is unknown.
     */
    protected float singleImageRatio = 1;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    private DefaultTrackSelector trackSelector;
    private DefaultTrackSelector.Parameters trackSelectorParameters;
    /**
     * The resume point is filled from the player by updateStartPosition, from a Bundle by
     * getInstanceState, or reset by clearStartPosition; a startWindow of C.INDEX_UNSET means play
     * from the beginning.
     */
    private boolean startAutoPlay;
    private int startWindow;
    private long startPosition;

    public TextureVideoView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    /**
     * Creates the overlay views but does not attach them; setWidthHeight adds them once the box
     * size is known.
     */
    private void init() {
        defaultImageView = new ImageView(mContext);
        defaultImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        defaultImageView.setImageResource(R.drawable.ic_main_default);

        playImageView = new ImageView(mContext);
        playImageView.setImageResource(R.mipmap.icon_play);
        // The tap goes through start(), which does nothing unless initializePlayer has already
        // built a player.
        playImageView.setOnClickListener(view -> start());

        tvDuration = new TextView(mContext);
        tvDuration.setTextSize(10);
        tvDuration.setTextColor(Color.WHITE);
        durationBgView = new ImageView(mContext);
        durationBgView.setImageResource(R.drawable.draw_video_bg);

        setUseArtwork(true);
        setDefaultArtwork(this.getResources().getDrawable(R.drawable.ic_main_default));
        setErrorMessageProvider(new PlayerErrorMessageProvider());

        // On a 1080-pixel-wide screen, maxSize is 1016 and minSize is 508, so the box is at most
        // about twice as long as it is short.
        minSize = (maxSize = getResources().getDisplayMetrics().widthPixels - 64) / 2;
    }

    /**
     * Does nothing while no video model is set. Width and height are parsed from strings on each
     * use, so any value other than "0" must be a decimal integer or Integer.parseInt throws
     * NumberFormatException.
     */
    public void setWidthHeight() {
        if(mVideoModel != null) {
            String video_width = mVideoModel.getVideo_width();
            if(!video_width.equals("0")) {
                double ratio = Integer.parseInt(mVideoModel.getVideo_width()) / (1.0 * Integer.parseInt(mVideoModel.getVideo_height()));
                double maxRatio = maxSize / (1.0 * minSize);
                setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                if(ratio > 1) {
                    // With a 1016-pixel maxSize, a 1920x1080 video has a ratio of 1.78, which is
                    // within the limit of 2.0, so the box is 1016 wide and 1080/1920*1016 = 571
                    // high.
                    if(ratio <= maxRatio) {
                        gridWidth = maxSize;
                        gridHeight = (int) (Integer.parseInt(mVideoModel.getVideo_height()) / (1.0 * Integer.parseInt(mVideoModel.getVideo_width())) * maxSize);
                        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                    } else if (ratio > maxRatio) {
                        gridWidth = maxSize;
                        gridHeight = minSize;
                    }
                    // Places the duration text 40 dp left of the right edge and 16 dp above the
                    // bottom; UIUtils.getPxByDp supplies the pixel amounts.
                    duration_left = gridWidth - UIUtils.getPxByDp(40);
                    duration_bottom = gridHeight - UIUtils.getPxByDp(16);
                } else if (ratio < 1) {
                    if(ratio > (1.0 * Integer.parseInt(mVideoModel.getVideo_height()) / Integer.parseInt(mVideoModel.getVideo_width()))) {
                        gridHeight = maxSize;
                        gridWidth = (int) (maxSize * ratio);
                    } else {
                        // A portrait video such as 720x1280 gets a 508 by 1016 box, and ZOOM mode
                        // fills it by cropping.
                        gridWidth = minSize;
                        gridHeight = maxSize;
                        setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    }
                    duration_left = gridWidth - UIUtils.getPxByDp(32);
                    duration_bottom = gridHeight - UIUtils.getPxByDp(16);
                } else if (ratio == 1){
                    gridWidth = maxSize;
                    gridHeight = maxSize;
                    duration_left = gridWidth - UIUtils.getPxByDp(40);
                    duration_bottom = gridHeight - UIUtils.getPxByDp(16);
                }
            } else {
                // With the default singleImageRatio of 1, both dimensions come out as -1, which is
                // the MATCH_PARENT value.
                gridWidth = LinearLayout.LayoutParams.MATCH_PARENT;
                gridHeight = (int) (gridWidth / singleImageRatio);
                if (gridHeight > singleImageSize) {
                    gridWidth = (int) (gridWidth * (singleImageSize * 1.0f / gridHeight));
                    gridHeight = singleImageSize;
                }
            }
            //设置播放器大小
            LinearLayout.LayoutParams playerLayoutPs = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            playerLayoutPs.width = gridWidth;
            playerLayoutPs.height = gridHeight;
            // The view sets LinearLayout params on itself, so it expects a LinearLayout parent.
            setLayoutParams(playerLayoutPs);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = gridWidth;
            params.height = gridHeight;
            defaultImageView.setLayoutParams(params);
            // Removing before adding lets setWidthHeight run again on a new model without adding
            // the same child twice, which throws IllegalStateException. It also keeps the z-order:
            // cover, then icon, then strip, then text on top.
            removeView(defaultImageView);
            addView(defaultImageView);

            FrameLayout.LayoutParams paramsPlay = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Centres the icon: a 1016-wide box and a 96-pixel icon give a left margin of 508 - 48
            // = 460.
            paramsPlay.leftMargin = gridWidth / 2 - playImageView.getDrawable().getIntrinsicWidth() / 2;
            paramsPlay.topMargin = gridHeight / 2 - playImageView.getDrawable().getIntrinsicHeight() / 2;
            playImageView.setLayoutParams(paramsPlay);
            removeView(playImageView);
            addView(playImageView);

            // A full-width strip, 24 dp high, pinned to the bottom behind the duration text.
            FrameLayout.LayoutParams paramsDurationBgView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UIUtils.getPxByDp(24));
            paramsDurationBgView.gravity = Gravity.BOTTOM;
            durationBgView.setLayoutParams(paramsDurationBgView);
            removeView(durationBgView);
            addView(durationBgView);

            setDurationData(mVideoModel);
            FrameLayout.LayoutParams paramsDuration = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            paramsDuration.leftMargin = duration_left;
            paramsDuration.topMargin = duration_bottom;
            tvDuration.setLayoutParams(paramsDuration);
            removeView(tvDuration);
            addView(tvDuration);
        }
    }

    /**
     * Call this before initializePlayer. With a Bundle it restores the saved values; without one
     * it uses default track parameters and clears the position. If it is never called, startWindow
     * stays 0, and setPlayData seeks to window 0 at position 0.
     */
    public void getInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            trackSelectorParameters = savedInstanceState.getParcelable(KEY_TRACK_SELECTOR_PARAMETERS);
            startAutoPlay = savedInstanceState.getBoolean(KEY_AUTO_PLAY);
            startWindow = savedInstanceState.getInt(KEY_WINDOW);
            startPosition = savedInstanceState.getLong(KEY_POSITION);
        } else {
            trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder(mContext).build();
            clearStartPosition();
        }
    }

    /**
     * Reads the live values from the selector and player first, so a running player's current
     * position is saved. With no player, the last stored values are written unchanged.
     */
    public void savedInstanceState(Bundle outState) {
        updateTrackSelectorParameters();
        updateStartPosition();
        outState.putParcelable(KEY_TRACK_SELECTOR_PARAMETERS, trackSelectorParameters);
        outState.putBoolean(KEY_AUTO_PLAY, startAutoPlay);
        outState.putInt(KEY_WINDOW, startWindow);
        outState.putLong(KEY_POSITION, startPosition);
    }

    /**
     * Does nothing while a player exists. Restored parameters go to the new selector; otherwise
     * the selector's defaults are copied so that a later save has something to write.
     */
    public void initializePlayer() {
        if (player == null) {
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(mContext, trackSelectionFactory);
            if (trackSelectorParameters != null) {
                trackSelector.setParameters(trackSelectorParameters);
            } else {
                trackSelectorParameters = trackSelector.getParameters().buildUpon().build();
            }
            RenderersFactory renderersFactory = UP72Application.up72Application.buildRenderersFactory(false);
            player = new SimpleExoPlayer.Builder(mContext, renderersFactory).setTrackSelector(trackSelector).build();
            player.addListener(new PlayerEventListener());
            player.addAnalyticsListener(new EventLogger(trackSelector));
        }
    }

    /**
     * Starts muted. Passing true to setAudioAttributes makes the player handle audio focus itself.
     */
    private void setPlayer() {
        if (player != null) {
            player.setVolume(0f);
            player.setAudioAttributes(AudioAttributes.DEFAULT, true);
            setPlayData();
        }
    }

    /**
     * Needs a video model, because the URL comes from mVideoModel. Each call builds a fresh
     * progressive source and prepares the player again.
     */
    private void setPlayData() {
        setPlayer(player);

        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "sandan"));
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mVideoModel.getVideo_url()));
        boolean haveStartPosition = startWindow != C.INDEX_UNSET;
        if (haveStartPosition) {
            player.seekTo(startWindow, startPosition);
        }
        // When a seek was made, resetPosition is false, so prepare keeps the seeked position
        // instead of starting from zero.
        player.prepare(mediaSource, !haveStartPosition, false);
        player.setPlayWhenReady(true);
    }

    /**
     * After release, player is null, so initializePlayer builds a new one later;
     * trackSelectorParameters survive, and the cover, icon and duration reappear.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
            trackSelector = null;

            defaultImageView.setVisibility(View.VISIBLE);
            playImageView.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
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
            // Clamps any negative position reported by the player to 0 before it is stored.
            startPosition = Math.max(0, player.getContentPosition());
        }
    }

    /**
     * Makes the next prepare start from the beginning with autoplay on.
     */
    private void clearStartPosition() {
        startAutoPlay = true;
        startWindow = C.INDEX_UNSET;
        startPosition = C.TIME_UNSET;
    }

    public void start() {
        setPlayer();
    }

    /**
     * Records startAutoPlay so that a later save keeps the intended state; resume and pause do
     * nothing without a player.
     */
    public void resume() {
        if (player != null) {
            startAutoPlay = true;
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            startAutoPlay = false;
            player.setPlayWhenReady(false);
        }
    }

    /**
     * stop(true) resets the player but keeps the instance, so start() can prepare it again, unlike
     * release().
     */
    public void stop(){
        if (player != null) {
            player.stop(true);
        }
    }

    public void release() {
        releasePlayer();
    }

    /**
     * The box is sized before the image loads. The video must be non-null, because setDefaultImage
     * dereferences it.
     */
    public void setVideoModel(Video video) {
        mVideoModel = video;
        setWidthHeight();
        setDefaultImage(video);
    }

    /**
     * Loads through the application context, so the request is not tied to an activity. It caches
     * the decoded resource and falls back to the default drawable on error.
     */
    public void setDefaultImage(Video video) {
        if(!TextUtils.isEmpty(video.getSnapshot_url())) {
            GlideApp.with(UP72Application.up72Application).
                    asBitmap().
                    apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.drawable.ic_main_default)).load(video.getSnapshot_url()).into(defaultImageView);
        } else {
            defaultImageView.setImageResource(R.drawable.ic_main_default);
        }
    }

    private void setDurationData(Video video) {
        if(video != null && !TextUtils.isEmpty(video.getVideo_duration())) {
            StringBuilder mFormatBuilder = new StringBuilder();
            Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
            // The duration string is read as milliseconds; 65000 formats as "01:05", and a value
            // over an hour gains an hours field.
            String s = Util.getStringForTime(mFormatBuilder, mFormatter, Long.parseLong(video.getVideo_duration()));
            tvDuration.setText(s);
        }
    }

    private static class PlayerErrorMessageProvider implements ErrorMessageProvider<ExoPlaybackException> {
        @Override
        public Pair<Integer, String> getErrorMessage(ExoPlaybackException e) {
            return null;
        }
    }

    private class PlayerEventListener implements Player.EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Once the first frame can play, the overlay is hidden; only releasePlayer makes it
            // visible again.
            if (playbackState == Player.STATE_READY) {
                defaultImageView.setVisibility(View.GONE);
                playImageView.setVisibility(View.GONE);
                tvDuration.setVisibility(View.GONE);

            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // After an error, the resume point is cleared so the next start plays from the
            // beginning.
            clearStartPosition();
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {

    }
}
