/*
 * Plays a LottieAnimationConfig by turning each of its models into a ValueAnimator, running them
 * in sequence in one AnimatorSet and restarting that set until its repeat count runs out. Mode 0
 * models set the view's frame directly, and other modes animate its playback speed. At most one
 * InnerAnimatorSet is active: play cancels the current one before creating the next, and each set
 * calls its listener once, whether it ran out of repeats or was cancelled.
 */
package com.up72.sandan.utils.lottie;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;
import com.up72.sandan.modeltest.LottieAnimationConfig;
import com.up72.sandan.modeltest.LottieAnimationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: LottieHelper
 * @Description: 播放一个动画，动画由一系列的重复动画组成, 支持动态变更效果
 */
public class LottieHelper {

    public static final int INFINITE = -1;
    public static final int NO_REPEAT = 0;
    private InnerAnimatorSet innerAnimator;

    LottieHelper() {

    }

    /**
     * 播放一个动画(可改变平滑状态，无变更效果)
     */
    public void play(LottieAnimationConfig config, LottieAnimationView lottieAnimationView) {
        play(config, lottieAnimationView, null);
    }

    /**
     * 播放一个动画 可改变平滑状态
     */
    public void play(final LottieAnimationConfig config, final LottieAnimationView lottieAnimationView,
                     AnimatorSetListener listener) {
        // Cancelling first means only one set drives the view; the old set's end listener fires
        // during this call.
        cancel();
        innerAnimator = new InnerAnimatorSet(config, lottieAnimationView, listener);
    }

    public void pause() {
        if (innerAnimator != null) {
            innerAnimator.pause();
        }
    }

    public void resume() {
        if (innerAnimator != null) {
            innerAnimator.resume();
        }
    }

    public void cancel() {
        if (innerAnimator != null) {
            // The field is cleared before the old set is cancelled, so code run from its end
            // listener sees no active set.
            InnerAnimatorSet old = innerAnimator;
            innerAnimator = null;
            old.cancel();
        }
    }

    public static class InnerAnimatorSet {
        private AnimatorSet animatorSet;
        private int repeat;
        private int delay;
        private boolean isEnd;
        private AnimatorSetListener listener;

        InnerAnimatorSet(LottieAnimationConfig config, final LottieAnimationView lottieAnimationView,
                         AnimatorSetListener listener) {
            // INFINITE becomes 10000000 repeats. The start callback decrements and the end
            // callback restarts while repeat >= 0, so the set runs repeat + 1 times: NO_REPEAT (0)
            // goes 0 → -1 on start and stops after one run.
            repeat = config.getRepeat() == INFINITE ? 10000000 : config
                    .getRepeat();
            delay = config.getDelay();
            animatorSet = new AnimatorSet();
            this.listener = listener;
            isEnd = false;
            List<Animator> animatorList = new ArrayList<>();
            for (LottieAnimationModel model : config.getAnimations()) {
                if (model.getMode() == 0) {
                    // Frame values are whole ints, and each update holds the view's own playback
                    // speed at 0 while the frame is set directly.
                    ValueAnimator animator = ValueAnimator.ofInt((int) model.getStart(), (int) model.getEnd());
                    animator.setDuration((long) model.getDuration());
                    animator.setStartDelay((long) model.getDelay());
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (lottieAnimationView != null) {
                                lottieAnimationView.setFrame((int) animation.getAnimatedValue());
                                lottieAnimationView.setSpeed(0);
                            }
                        }
                    });
                    animatorList.add(animator);
                } else {
                    // Any mode other than 0 animates playback speed as a float.
                    ValueAnimator animator = ValueAnimator.ofFloat(model.getStart(), model.getEnd());
                    animator.setDuration((long) model.getDuration());
                    animator.setStartDelay((long) model.getDelay());
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (lottieAnimationView != null) {
                                lottieAnimationView.setSpeed((float) animation.getAnimatedValue());
                            }
                        }
                    });
                    animatorList.add(animator);
                }
            }
            animatorSet.addListener(new Animator.AnimatorListener() {
                // AnimatorSet.cancel calls onAnimationCancel before onAnimationEnd; this flag
                // keeps that end callback from restarting the set.
                private boolean mCanceled = false;

                @Override
                public void onAnimationStart(Animator animation) {
                    repeat--;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!mCanceled && animatorSet != null) {
                        if (repeat >= 0) {
                            animatorSet.start();
                        } else {
                            endAnimatorSet();
                        }
                    } else {
                        endAnimatorSet();
                    }

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mCanceled = true;
                    endAnimatorSet();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

            });
            // The set's start delay comes from the config and applies again on each restart from
            // onAnimationEnd.
            animatorSet.setStartDelay(config.getDelay());
            // Sequential play means each animator's own start delay runs between steps.
            animatorSet.playSequentially(animatorList);
            animatorSet.start();
        }

        public int getRepeat() {
            return repeat;
        }

        public int getDelay() {
            return delay;
        }

        /**
         * isEnd makes the listener fire once, although the cancel, end and cancel() paths can all
         * reach here for one set.
         */
        private void endAnimatorSet() {
            if (listener != null && !isEnd) {
                isEnd = true;
                listener.onAnimationEnd(animatorSet);
            }
        }

        /**
         * Pausing is done only while running; resume calls through whatever the set's state.
         */
        public void pause() {
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.pause();
            }
        }

        public void resume() {
            if (animatorSet != null) {
                animatorSet.resume();
            }
        }

        public void stop() {
            if (animatorSet != null) {
                // end() fires the end callback above, so the repeat logic still decides whether
                // the set starts again.
                animatorSet.end();
            }
        }

        public boolean isRunning() {
            return animatorSet.isRunning();
        }

        public boolean isStarted() {
            return animatorSet != null ? animatorSet.isStarted() : false;
        }

        public void cancel() {
            if (animatorSet != null) {
                animatorSet.cancel();
                endAnimatorSet();
            }
        }

    }

    /**
     * Called once for each InnerAnimatorSet, when its repeats run out or it is cancelled, with
     * that set's AnimatorSet.
     */
    public interface AnimatorSetListener {
        void onAnimationEnd(AnimatorSet animatorSet);
    }

}
