/*
 * Wires one SimpleExoPlayer at a time to a texture surface and to a listener that resizes the
 * frame, hides the artwork and shows errors. Player changes are passed on to the registered
 * ExoPlayerViewListeners, and the control view is one of them. The preparer and visibility
 * listener are stored here and pushed to the control view whenever either side changes, so they
 * can be set in any order. The inner TouchListener reads this view's player, flags and listeners
 * to turn touches into control toggles, seek previews, volume and window brightness.
 */
package com.up72.sandan.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackPreparer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.up72.sandan.interfaces.ExoPlayerViewListener;
import com.up72.sandan.interfaces.OnGestureProgressListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows an ExoPlayer's video on a TextureView kept at the video's aspect ratio, with an artwork
 * image until the first frame and the error text of a failed playback. Its controls are a
 * CustomPlayerControlView placed elsewhere in the screen (setControllerView); a tap shows or hides
 * them. With gestures on, a horizontal drag seeks, and in landscape a vertical drag changes the
 * volume (right half) or the brightness (left half); the control view and the gesture listener
 * are told as the drag goes.
 */
public class CustomPlayView extends FrameLayout {
    /**
     * When set, the same object is also in playerViewListeners, so it hears player, volume and
     * brightness changes.
     */
    protected CustomPlayerControlView controllerView;
    private final AspectRatioFrameLayout contentFrame;
    private final TextureView surfaceView;
    private final ImageView artworkView;
    private final TextView errorView;
    /**
     * getPlayerViewListeners returns this list itself, so outside code can add to it. Each entry
     * gets setPlayer, volume, brightness and gesture-end calls.
     */
    private final List<ExoPlayerViewListener> playerViewListeners = new ArrayList<>();
    private SimpleExoPlayer player;
    private boolean useController;
    private boolean useArtwork;
    private Drawable defaultArtwork;
    private ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider;
    private PlaybackPreparer playbackPreparer;
    private CustomPlayerControlView.VisibilityListener controllerVisibilityListener;
    private OnGestureProgressListener onGestureProgressListener;
    /**
     * When off, drags never pick a mode, so every release is treated as a tap.
     */
    private boolean gestureOnTouch;
    /**
     * Only in landscape do vertical drags change volume or brightness; in portrait they pick no
     * mode.
     */
    private boolean land;
    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onVideoSizeChanged(VideoSize size) {
            // A height of 0 would divide by zero. 1920×1080 with a pixel ratio of 1 gives about
            // 1.78.
            if (size.height > 0) {
                contentFrame.setAspectRatio(size.width * size.pixelWidthHeightRatio / size.height);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            artworkView.setVisibility(GONE);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // With no provider, or when the provider returns null, the error view stays hidden.
            Pair<Integer, String> message = errorMessageProvider == null ? null : errorMessageProvider.getErrorMessage(error);
            if (message != null) {
                errorView.setText(message.second);
                errorView.setVisibility(VISIBLE);
            }
        }
    };

    public CustomPlayView(Context context) {
        this(context, null);
    }

    public CustomPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Children are added bottom to top: the video frame, the artwork over it, then the error
        // text centred on top.
        super(context, attrs, defStyleAttr);
        contentFrame = new AspectRatioFrameLayout(context);
        surfaceView = new TextureView(context);
        contentFrame.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        artworkView = new ImageView(context);
        artworkView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        artworkView.setVisibility(GONE);
        addView(artworkView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorView = new TextView(context);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPlayer(SimpleExoPlayer player) {
        // Passing the same player again would otherwise add playerListener a second time.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(playerListener);
            this.player.clearVideoTextureView(surfaceView);
        }
        this.player = player;
        errorView.setVisibility(GONE);
        // The artwork covers the new player's surface until onRenderedFirstFrame hides it.
        artworkView.setVisibility(useArtwork && defaultArtwork != null ? VISIBLE : GONE);
        if (player != null) {
            player.setVideoTextureView(surfaceView);
            player.addListener(playerListener);
        }
        // The control view, when set, is in this list and gets the new player here.
        for (ExoPlayerViewListener listener : playerViewListeners) {
            listener.setPlayer(player);
        }
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public void setUseArtwork(boolean useArtwork) {
        this.useArtwork = useArtwork;
        if (!useArtwork) {
            artworkView.setVisibility(GONE);
        }
    }

    public void setDefaultArtwork(Drawable defaultArtwork) {
        this.defaultArtwork = defaultArtwork;
        artworkView.setImageDrawable(defaultArtwork);
    }

    public void setErrorMessageProvider(ErrorMessageProvider<? super ExoPlaybackException> errorMessageProvider) {
        this.errorMessageProvider = errorMessageProvider;
    }

    public void setControllerView(CustomPlayerControlView controllerView) {
        if (this.controllerView != null) {
            // The old control view leaves the list, so it stops getting player and gesture calls.
            playerViewListeners.remove(this.controllerView);
        }
        this.controllerView = controllerView;
        if (controllerView != null) {
            playerViewListeners.add(controllerView);
            // Pushes the current player, preparer and visibility listener, so this call may come
            // before or after those setters.
            controllerView.setPlayer(player);
            controllerView.setPlaybackPreparer(playbackPreparer);
            controllerView.setVisibilityListener(controllerVisibilityListener);
        }
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        // Turning the controller off hides it; turning it on shows nothing until the next tap.
        if (!useController && controllerView != null) {
            controllerView.hide();
        }
    }

    public void setPlaybackPreparer(PlaybackPreparer playbackPreparer) {
        this.playbackPreparer = playbackPreparer;
        if (controllerView != null) {
            controllerView.setPlaybackPreparer(playbackPreparer);
        }
    }

    public void setControllerVisibilityListener(CustomPlayerControlView.VisibilityListener listener) {
        controllerVisibilityListener = listener;
        if (controllerView != null) {
            controllerView.setVisibilityListener(listener);
        }
    }

    public TimeBar getTimeBar() {
        return controllerView == null ? null : controllerView.getTimeBar();
    }

    public List<ExoPlayerViewListener> getPlayerViewListeners() {
        return playerViewListeners;
    }

    public void setOnGestureProgressListener(OnGestureProgressListener listener) {
        onGestureProgressListener = listener;
    }

    public void setPlayerGestureOnTouch(boolean gestureOnTouch) {
        this.gestureOnTouch = gestureOnTouch;
    }

    public void setLand(boolean land) {
        this.land = land;
    }

    /** Gives the video back its surface when the screen returns. */
    public void onResume() {
        if (player != null) {
            player.setVideoTextureView(surfaceView);
        }
    }

    /** Takes the surface away from the player while the screen is paused. */
    public void onPause() {
        if (player != null) {
            player.clearVideoTextureView(surfaceView);
        }
    }

    /** Taps toggle the controls; drags seek, or change volume and brightness in landscape. */
    protected class TouchListener implements OnTouchListener {
        /**
         * NONE means both "no drag chosen yet" and "tap". While the mode is still NONE, it is
         * chosen again on each move.
         */
        private static final int NONE = 0;
        private static final int SEEK = 1;
        private static final int VOLUME = 2;
        private static final int BRIGHTNESS = 3;
        /**
         * The drag threshold is 10 dp: 20 px at density 2.
         */
        private final int slop = (int) (10 * getResources().getDisplayMetrics().density);
        private float downX;
        private float downY;
        private int mode;
        private long startPosition;
        /**
         * Last position computed by seek(); it is handed over on release.
         */
        private long newPosition;
        private int startVolume;
        private float startBrightness;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    mode = NONE;
                    // Each drag is measured from these touch-down snapshots, not from the previous
                    // move.
                    startPosition = player == null ? 0 : player.getCurrentPosition();
                    startVolume = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
                    startBrightness = brightness();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - downX;
                    // Inverted so that an upward drag is positive and raises volume or brightness.
                    float dy = downY - event.getY();
                    if (mode == NONE && gestureOnTouch && (Math.abs(dx) > slop || Math.abs(dy) > slop)) {
                        // The larger axis wins: with a 20 px slop, dx 30 and dy 12 gives SEEK. A
                        // vertical drag in landscape is VOLUME on the right half and BRIGHTNESS on
                        // the left, judged by the touch-down x. In portrait it stays NONE, so a
                        // later move can still become SEEK.
                        mode = Math.abs(dx) >= Math.abs(dy) ? SEEK : !land ? NONE : downX > getWidth() / 2f ? VOLUME : BRIGHTNESS;
                    }
                    if (mode == SEEK) {
                        seek(dx);
                    } else if (mode == VOLUME) {
                        volume(dy);
                    } else if (mode == BRIGHTNESS) {
                        brightness(dy);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // A seek drag ends by handing newPosition to the gesture listener, since
                    // seek() only computes and previews it. A release with no mode counts as a
                    // tap.
                    if (mode == SEEK && onGestureProgressListener != null) {
                        onGestureProgressListener.endGestureProgress(newPosition);
                    } else if (mode == NONE && useController && controllerView != null) {
                        if (controllerView.isVisible()) {
                            controllerView.hide();
                        } else {
                            controllerView.show();
                        }
                    }
                    // Runs on every release, tap or drag, so the mode resets and each listener
                    // gets showGestureView(0).
                    endGesture();
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    endGesture();
                    return true;
                default:
                    // Other actions, such as a second finger coming down, are not consumed.
                    return false;
            }
        }

        private void seek(float dx) {
            // ExoPlayer reports an unknown duration as a negative value. That becomes 0 here,
            // which stops the seek.
            long duration = player == null ? 0 : Math.max(player.getDuration(), 0);
            if (duration <= 0 || getWidth() == 0) {
                return;
            }
            // The full width maps to the full duration. With a width of 1000 px and a duration of
            // 600000 ms, dx 250 adds 150000 ms to the start position, clamped to 0..duration.
            newPosition = Math.max(0, Math.min(duration, startPosition + (long) (dx / getWidth() * duration)));
            if (onGestureProgressListener != null) {
                StringBuilder sb = new StringBuilder();
                java.util.Formatter f = new java.util.Formatter(sb);
                String current = Util.getStringForTime(sb, f, newPosition);
                String total = Util.getStringForTime(sb, f, duration);
                // The percent uses integer division: 150000 * 100 / 600000 gives 25.
                onGestureProgressListener.showProgressDialog(startPosition, duration, newPosition * 100 / duration,
                        current, total, newPosition);
            }
        }

        private void volume(float dy) {
            AudioManager am = audio();
            int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The full height maps to the whole volume range. With max 15, height 1000 and dy 500,
            // this adds 7 (7.5 truncated), clamped to 0..max.
            int volume = Math.max(0, Math.min(max, startVolume + (int) (dy / getHeight() * max)));
            // Flags of 0 change the volume with no system volume panel or sound.
            am.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            for (ExoPlayerViewListener listener : playerViewListeners) {
                // A max of 0 would divide by zero, so the percent is then 0.
                listener.setVolumePosition(volume, max == 0 ? 0 : volume * 100 / max);
            }
        }

        private void brightness(float dy) {
            // Window brightness needs an Activity; with any other context nothing changes.
            if (!(getContext() instanceof Activity)) {
                return;
            }
            // The full height maps to the whole 0..1 range, floored at 0.01. Starting at 0.5, a
            // drag down by half the height gives 0, which is raised to 0.01.
            float value = Math.max(0.01f, Math.min(1f, startBrightness + dy / getHeight()));
            WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
            lp.screenBrightness = value;
            ((Activity) getContext()).getWindow().setAttributes(lp);
            for (ExoPlayerViewListener listener : playerViewListeners) {
                // Reported both on a 0..255 scale and as a percent: 0.5 gives 127 and 50.
                listener.setBrightnessPosition((int) (value * 255), (int) (value * 100));
            }
        }

        private float brightness() {
            if (getContext() instanceof Activity) {
                float b = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
                // A negative value means the window follows the system brightness, so drags start
                // from 0.5.
                if (b >= 0) {
                    return b;
                }
            }
            return 0.5f;
        }

        private AudioManager audio() {
            return (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        }

        private void endGesture() {
            mode = NONE;
            for (ExoPlayerViewListener listener : playerViewListeners) {
                listener.showGestureView(0);
            }
        }
    }
}
