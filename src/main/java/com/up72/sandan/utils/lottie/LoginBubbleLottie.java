/*
 * Drives a bubble animation in frame segments. play builds an endlessly repeating config of
 * one-step frame animators over a segment, while translate first moves from the current frame to a
 * segment's start and then calls play. translateToken makes sure that only the latest translate,
 * and none after cancel, goes on to play.
 */
package com.up72.sandan.utils.lottie;

import android.animation.AnimatorSet;

import com.airbnb.lottie.LottieAnimationView;
import com.up72.sandan.modeltest.LottieAnimationConfig;

public class LoginBubbleLottie extends BaseLottie {
    private static final int DELAY = 800;
    private static final int DURATION = 300;
    private static final int FRAME_TIME = 36;
    private int translateToken;
    /**
     * Each pair is a start (inclusive) and end (exclusive) step index; each step i covers frames i
     * * 36 to (i + 1) * 36, so {24, 34} spans frames 864 to 1224.
     */
    private static final int[][] ANIMATION_FRAMES = new int[][]{
            {0, 18}, {24, 34}, {40, 52}, {58, 70}, {76, 86},
    };

    public LoginBubbleLottie() {
        super();
    }

    public LoginBubbleLottie(LottieAnimationView lottieAnimationView) {
        super(lottieAnimationView);
    }

    public void play(final int currentIndex) {
        LottieAnimationConfig config = new LottieAnimationConfig(0, LottieHelper.INFINITE);

        // Each step waits DELAY (800 ms) and then runs DURATION (300 ms); the steps play one after
        // another, so segment {0, 18} takes 18 × 1100 ms per loop.
        for (int i = ANIMATION_FRAMES[currentIndex][0]; i < ANIMATION_FRAMES[currentIndex][1]; i++) {
            // 模式0：按帧播放
            config.addAnimation(0, i * FRAME_TIME, (i + 1) * FRAME_TIME,
                    DELAY, DURATION);
        }

        helper.play(config, lottieAnimationView, null);
    }

    public void translate(final int currentIndex) {
        // The view is used directly here, so one must have been set.
        final int currentFrame = lottieAnimationView.getFrame();
        // The token is bumped before helper.play, because play cancels the previous set and that
        // fires its end callback, which then sees a stale token and does not call play.
        final int token = ++translateToken;
        LottieAnimationConfig config = new LottieAnimationConfig(0, LottieHelper.NO_REPEAT);
        config.addAnimation(0, currentFrame,
                ANIMATION_FRAMES[currentIndex][0] * FRAME_TIME, 0, DURATION);
        helper.play(config, lottieAnimationView, new LottieHelper.AnimatorSetListener() {
            @Override
            public void onAnimationEnd(AnimatorSet animatorSet) {
                if (token == translateToken) {
                    LoginBubbleLottie.this.play(currentIndex);
                }
            }
        });
    }

    public void cancel() {
        // Invalidates any pending translate callback before cancelling, since cancelling fires the
        // end listener.
        translateToken++;
        helper.cancel();
    }

    public void pause() {
        helper.pause();
    }

    public void resume() {
        helper.resume();
    }
}
