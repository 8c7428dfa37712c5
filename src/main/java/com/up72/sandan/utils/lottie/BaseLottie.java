/*
 * Base class for the Lottie wrappers: it holds the view and a LottieHelper that subclasses use to
 * drive it. Setting a non-null view sets it to restart, loop without end and play at speed 1; the
 * no-argument constructor leaves the view null until setLottieAnimationView is called.
 */
package com.up72.sandan.utils.lottie;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

/**
 * @Description: 基本动画
 */
public class BaseLottie {

    protected LottieAnimationView lottieAnimationView;

    protected LottieHelper helper;

    public BaseLottie() {
        this(null);
    }

    public BaseLottie(LottieAnimationView lottieAnimationView) {
        helper = new LottieHelper();
        setLottieAnimationView(lottieAnimationView);
    }

    public LottieAnimationView getLottieAnimationView() {
        return lottieAnimationView;
    }

    public void setLottieAnimationView(LottieAnimationView lottieAnimationView) {
        this.lottieAnimationView = lottieAnimationView;
        if (this.lottieAnimationView != null) {
            this.lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
            this.lottieAnimationView.setRepeatCount(LottieHelper.INFINITE);
            this.lottieAnimationView.setSpeed(1);
        }
    }

}
