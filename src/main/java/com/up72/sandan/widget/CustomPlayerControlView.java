/*
 * Builds its own controls in code and keeps them in step with the SimpleExoPlayer given through
 * setPlayer. The player listener refreshes the play icon and starts updateProgress, which reposts
 * itself every UPDATE_MS while the player is neither idle nor ended and the view is attached, and
 * passes position and duration to the progress listener. Dragging the time bar sets the scrubbing
 * flag so that the refresh leaves the bar alone, and it seeks only when the drag ends without
 * being cancelled. show and hide change the visibility and tell the visibility listener, and
 * hideLater schedules hideAction only while the player is playing.
 */
package com.up72.sandan.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Util;
import com.up72.sandan.interfaces.ExoPlayerViewListener;

/**
 * Video controls: a back button, and a bar with play/pause, position, seek bar and duration; a
 * centred text shows what a gesture on the video does (seek time, volume, brightness). Shown and
 * hidden by taps on the video, it hides itself after a few seconds of playing.
 */
public class CustomPlayerControlView extends FrameLayout implements ExoPlayerViewListener {
    /**
     * Delay before the controls hide after the last interaction while playing; hideLater removes
     * any earlier posting first, so each tap or drag restarts the full 3000 ms.
     */
    private static final int HIDE_DELAY_MS = 3000;
    /**
     * Period of the progress refresh loop; 200 ms refreshes the position text five times a second.
     */
    private static final int UPDATE_MS = 200;
    private final ImageView playButton;
    private final TextView positionView;
    private final TextView durationView;
    private final TextView gestureView;
    private final CustomDefaultTimeBar timeBar;
    /**
     * Buffer and formatter reused by every Util.getStringForTime call for the position and
     * duration texts; for example 65000 ms becomes 01:05.
     */
    private final StringBuilder formatBuilder = new StringBuilder();
    private final java.util.Formatter formatter = new java.util.Formatter(formatBuilder);
    private SimpleExoPlayer player;
    /**
     * Only changeOrientation reads this, to reach the Activity; setmContext can replace the
     * constructor's context.
     */
    private Context mContext;
    private PlaybackPreparer playbackPreparer;
    private VisibilityListener visibilityListener;
    private ProgressUpdateListener progressUpdateListener;
    private ProgressUpdateEndListener progressUpdateEndListener;
    private SurfaceVideoView.PlayUpdateListener playUpdateListener;
    private OrientationListener orientationListener;
    private ExoClickListener exoClickListener;
    /**
     * True from onScrubStart to onScrubStop; while it is set, updateProgress leaves the bar
     * position and position text to the drag.
     */
    private boolean scrubbing;
    /**
     * Set by changeOrientation; onBack reads it to choose between leaving and returning to
     * portrait.
     */
    private boolean landscape;
    /**
     * Both runnables are kept in fields so that removeCallbacks cancels the same instance
     * postDelayed queued; a new lambda each time would never match.
     */
    private final Runnable hideAction = this::hide;
    private final Runnable updateAction = this::updateProgress;
    /**
     * Registered on the current player in setPlayer and removed when the player changes or is
     * cleared.
     */
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updatePlayButton();
            if (playUpdateListener != null) {
                // Forwards each playing change, including pauses from buffering, not only taps on
                // the play button.
                playUpdateListener.onPlayOnOff(isPlaying);
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // Restarts the refresh loop, which stops itself on idle or ended; for example going
            // from buffering to ready resumes the 200 ms ticks.
            updateProgress();
        }
    };

    public CustomPlayerControlView(Context context) {
        this(context, null);
    }

    public CustomPlayerControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // 8 dp in pixels; at density 3.0 this gives 24 px of padding.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(this::onBack);
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        gestureView = new TextView(context);
        gestureView.setTextColor(Color.WHITE);
        gestureView.setVisibility(GONE);
        addView(gestureView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, 0, pad, 0);
        playButton = new ImageView(context);
        playButton.setOnClickListener(v -> togglePlay());
        positionView = timeText(context);
        timeBar = new CustomDefaultTimeBar(context);
        durationView = timeText(context);
        bar.addView(playButton);
        bar.addView(positionView);
        // Zero width with weight 1 makes the time bar take all the room left between the position
        // and duration texts.
        bar.addView(timeBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(durationView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar bar, long position) {
                scrubbing = true;
                // Cancels a pending hide so the controls cannot disappear in the middle of a drag;
                // onScrubStop schedules it again.
                removeCallbacks(hideAction);
                if (progressUpdateEndListener != null) {
                    progressUpdateEndListener.onProgressUpdateStart(position);
                }
            }

            @Override
            public void onScrubMove(TimeBar bar, long position) {
                // The drag sets the position text itself, because updateProgress skips it while
                // scrubbing.
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
                if (progressUpdateEndListener != null) {
                    progressUpdateEndListener.onProgressUpdateMove(position);
                }
            }

            @Override
            public void onScrubStop(TimeBar bar, long position, boolean canceled) {
                scrubbing = false;
                // A cancelled drag does not seek, so the next refresh tick moves the bar back to
                // the real position.
                if (player != null && !canceled) {
                    player.seekTo(position);
                }
                if (progressUpdateEndListener != null) {
                    progressUpdateEndListener.onProgressUpdateEnd(position);
                }
                hideLater();
            }
        });
        // Without a player yet, this shows the play icon.
        updatePlayButton();
    }

    /**
     * Builds the white 12 sp time text shown before the first refresh.
     */
    private static TextView timeText(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setTextSize(12);
        view.setText("00:00");
        return view;
    }

    @Override
    public void setPlayer(SimpleExoPlayer exoPlayer) {
        // Setting the same player again returns early, which keeps playerListener from being added
        // twice.
        if (player == exoPlayer) {
            return;
        }
        if (player != null) {
            player.removeListener(playerListener);
        }
        player = exoPlayer;
        if (player != null) {
            player.addListener(playerListener);
        }
        // Refreshes for the new player; with null, updateProgress only cancels the pending
        // refresh.
        updatePlayButton();
        updateProgress();
    }

    @Override
    public void onDestroy() {
        // Cancels both posted runnables before clearing the player, so neither can run against a
        // released player.
        removeCallbacks(updateAction);
        removeCallbacks(hideAction);
        setPlayer(null);
    }

    public void setmContext(Context context) {
        mContext = context;
    }

    /** The length shown before the player knows it, in milliseconds. */
    public void setDuration(long durationMs) {
        // A player duration above zero overwrites this in updateProgress, so this value shows only
        // until the player knows its length.
        timeBar.setDuration(durationMs);
        durationView.setText(Util.getStringForTime(formatBuilder, formatter, durationMs));
    }

    public TimeBar getTimeBar() {
        return timeBar;
    }

    void setPlaybackPreparer(PlaybackPreparer preparer) {
        playbackPreparer = preparer;
    }

    void setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    public void setProgressUpdateListener(ProgressUpdateListener listener) {
        progressUpdateListener = listener;
    }

    public void setProgressUpdateEndListener(ProgressUpdateEndListener listener) {
        progressUpdateEndListener = listener;
    }

    public void setPlayUpdateListener(SurfaceVideoView.PlayUpdateListener listener) {
        playUpdateListener = listener;
    }

    public void setOrientationListener(OrientationListener listener) {
        orientationListener = listener;
    }

    public void setExoClickListener(ExoClickListener listener) {
        exoClickListener = listener;
    }

    /**
     * Turns the screen to portrait (0) or landscape (1) and tells the orientation listener;
     * with followSensor the screen may also take the upside-down variant of that orientation.
     */
    public void changeOrientation(boolean followSensor, int orientation) {
        // Any value other than 1 is treated as portrait.
        landscape = orientation == 1;
        // Only an Activity can change the requested orientation; with any other context only the
        // listener is told.
        if (mContext instanceof Activity) {
            ((Activity) mContext).setRequestedOrientation(landscape
                    ? (followSensor ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    : (followSensor ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        }
        if (orientationListener != null) {
            orientationListener.onOrientationChange(orientation);
        }
    }

    private void onBack(View v) {
        // In portrait the press means leaving. A listener returning true takes over completely;
        // otherwise landscape goes back to fixed portrait, and portrait does nothing here.
        boolean leave = !landscape;
        if (exoClickListener != null && exoClickListener.onClick(v, leave)) {
            return;
        }
        if (!leave) {
            changeOrientation(false, 0);
        }
    }

    private void togglePlay() {
        if (player == null) {
            return;
        }
        // An idle player is prepared through the preparer, and an ended one is rewound to 0 so
        // that play starts from the beginning.
        if (player.getPlaybackState() == Player.STATE_IDLE && playbackPreparer != null) {
            playbackPreparer.preparePlayback();
        } else if (player.getPlaybackState() == Player.STATE_ENDED) {
            player.seekTo(0);
        }
        // Flips based on isPlaying, so a tap while buffering, where isPlaying is false, sets
        // playWhenReady to true rather than pausing.
        player.setPlayWhenReady(!player.isPlaying());
        hideLater();
    }

    private void updatePlayButton() {
        boolean playing = player != null && player.isPlaying();
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void updateProgress() {
        // Removes any queued tick first, so repeated triggers never start a second parallel loop.
        removeCallbacks(updateAction);
        if (player == null) {
            return;
        }
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        // An unknown duration (zero or negative) keeps whatever was shown before, such as the
        // value from setDuration.
        if (duration > 0) {
            timeBar.setDuration(duration);
            durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
        }
        if (!scrubbing) {
            timeBar.setPosition(position);
            timeBar.setBufferedPosition(player.getBufferedPosition());
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        }
        // Listeners get the position even during a drag, and may receive an unknown (non-positive)
        // duration.
        if (progressUpdateListener != null) {
            progressUpdateListener.onProgressUpdate(position, duration);
            progressUpdateListener.onProgressUpdateTime(position);
        }
        int state = player.getPlaybackState();
        // The loop stops on idle or ended or when detached; a state change or reattachment
        // restarts it.
        if (state != Player.STATE_IDLE && state != Player.STATE_ENDED && isAttachedToWindow()) {
            postDelayed(updateAction, UPDATE_MS);
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        // Only a hidden-to-visible change notifies and refreshes; every call re-arms the
        // auto-hide.
        if (!isVisible()) {
            setVisibility(VISIBLE);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(VISIBLE);
            }
            updateProgress();
        }
        hideLater();
    }

    public void hide() {
        if (isVisible()) {
            setVisibility(GONE);
            // Removes a pending hide so it cannot fire again after a manual hide.
            removeCallbacks(hideAction);
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChange(GONE);
            }
        }
    }

    private void hideLater() {
        removeCallbacks(hideAction);
        // When paused, no hide is queued, so the controls stay up until tapped away.
        if (player != null && player.isPlaying()) {
            postDelayed(hideAction, HIDE_DELAY_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the refresh loop, which does not post while detached.
        updateProgress();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both loops so nothing posts to a detached view.
        removeCallbacks(updateAction);
        removeCallbacks(hideAction);
    }

    @Override
    public void setVolumePosition(int volume, int volumeProgress) {
        // Shows only the percentage, for example 40 becomes "40%".
        showGesture(volumeProgress + "%");
    }

    @Override
    public void setBrightnessPosition(int brightness, int brightnessProgress) {
        showGesture(brightnessProgress + "%");
    }

    @Override
    public void setOpenSeek(boolean openSeek) {
        // With false, the time bar is disabled and does not respond to drags.
        timeBar.setEnabled(openSeek);
    }

    @Override
    public void setTimePosition(SpannableString text, long mCurrentPosition, long totalDuration) {
        showGesture(text);
    }

    /** 0 hides the gesture text, anything else shows it. */
    @Override
    public void showGestureView(int flag) {
        gestureView.setVisibility(flag == 0 ? GONE : VISIBLE);
    }

    private void showGesture(CharSequence text) {
        // The text stays visible until showGestureView(0) hides it.
        gestureView.setText(text);
        gestureView.setVisibility(VISIBLE);
    }

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public interface ProgressUpdateListener {
        void onProgressUpdate(long progress, long duration);

        void onProgressUpdateTime(long progress);
    }

    public interface ProgressUpdateEndListener {
        void onProgressUpdateStart(long progress);

        void onProgressUpdateMove(long progress);

        void onProgressUpdateEnd(long progress);
    }

    public interface OrientationListener {
        void onOrientationChange(int orientation);
    }

    public interface ExoClickListener {
        /** isLeave: the back button was pressed in portrait, where it leaves the screen. */
        boolean onClick(View v, boolean isLeave);
    }
}
