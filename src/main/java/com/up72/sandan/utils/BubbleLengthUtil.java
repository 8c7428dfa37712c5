/*
 * Lazily created singleton that maps a voice length in seconds to a chat bubble width in pixels,
 * rising from 160 toward 1.1·(maxLen−160)+160 as the seconds grow.
 */
package com.up72.sandan.utils;

import com.up72.sandan.UP72Application;

public class BubbleLengthUtil {
    private int minLen = 160;
    private double maxLen;

    private BubbleLengthUtil() {
        // Screen width is read only once, when getInstance first runs.
        this.maxLen = UP72Application.up72Application.getResources().getDisplayMetrics().widthPixels * 0.6d;
    }

    private static class SingleHolder {
        static final BubbleLengthUtil mInstance = new BubbleLengthUtil();
    }

    public static BubbleLengthUtil getInstance() {
        return SingleHolder.mInstance;
    }

    /**
     * Rises from 160 at zero seconds. With a 1080 px screen maxLen is 648; 10 seconds give
     * atan(1)·2/π = 0.5, so 488 × 1.1 × 0.5 + 160 = 428.
     */
    public int setBubbleLength(int seconds) {
        return (int) ((this.maxLen - this.minLen) * 1.1d * Math.atan(seconds / 10.0d) * 2.0d / 3.141592653589793d + this.minLen);
    }
}
