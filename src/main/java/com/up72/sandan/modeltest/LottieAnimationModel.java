/*
 * Immutable value: the constructor sets mode, start, end, delay and duration once, and no method
 * changes them afterwards.
 */
package com.up72.sandan.modeltest;

/** One step of a Lottie sequence, in LottieAnimationConfig.addAnimation's argument order. */
public class LottieAnimationModel {
    private int mode;
    private float start;
    private float end;
    private float delay;
    private float duration;

    /**
     * Pass the arguments in this exact order. The four float parameters share a type, so swapping
     * any two of them still compiles without a warning.
     */
    public LottieAnimationModel(int mode, float start, float end, float delay, float duration) {
        this.mode = mode;
        this.start = start;
        this.end = end;
        this.delay = delay;
        this.duration = duration;
    }

    public int getMode() { return mode; }
    public float getStart() { return start; }
    public float getEnd() { return end; }
    public float getDelay() { return delay; }
    public float getDuration() { return duration; }
}
