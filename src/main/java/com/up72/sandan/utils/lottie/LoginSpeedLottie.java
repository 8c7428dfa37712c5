/*
 * Gives the view a short speed burst and then restores normal looping playback. translate runs two
 * 150 ms speed animators in sequence that go out from 1 to an extreme and back to 1, with no
 * repeat; play resets the speed, repeat mode and count and starts the view's own playback.
 */
package com.up72.sandan.utils.lottie;

import android.animation.ValueAnimator;

import com.up72.sandan.modeltest.LottieAnimationConfig;

public class LoginSpeedLottie extends BaseLottie {

    private static final int duration = 150;
    private static final float fwStartIndex = 1f;
    private static final float fwEndIndex = 100f;
    private static final float rsStartIndex = -1f;
    private static final float rsEndIndex = -100f;

    public void translate(boolean forward) {
        LottieAnimationConfig config = new LottieAnimationConfig(0, LottieHelper.NO_REPEAT);

        // 模式1：改变播放速度
        if (forward) {
            // The forward path swings the speed negative, to -100 and back to 1; the other path
            // goes to 100 and back to 1.
            config.addAnimation(1, fwStartIndex, rsEndIndex, 0, duration);
            config.addAnimation(1, rsEndIndex, fwStartIndex, 0, duration);
        } else {
            config.addAnimation(1, fwStartIndex, fwEndIndex, 0, duration);
            config.addAnimation(1, fwEndIndex, fwStartIndex, 0, duration);
        }

        // With no listener, nothing is called when the burst ends; the last animator leaves the
        // speed at 1.
        helper.play(config, lottieAnimationView);
    }

    public void play() {
        if (lottieAnimationView != null) {
            lottieAnimationView.setSpeed(1);
            lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
            lottieAnimationView.setRepeatCount(LottieHelper.INFINITE);
            lottieAnimationView.playAnimation();
        }
    }
}
