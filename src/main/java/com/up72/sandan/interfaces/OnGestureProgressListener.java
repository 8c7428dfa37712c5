package com.up72.sandan.interfaces;

/**
 * Swipe-to-seek callbacks: update the preview while swiping, then receive the final position when
 * the gesture ends.
 */
public interface OnGestureProgressListener {

    /**
     * 显示滑动进度条
     * @param mCurrentPosition
     * @param totalDuration
     * @param progress
     * @param currentDuration
     * @param totalDurationText
     * @param newPosition
     */
    void showProgressDialog(long mCurrentPosition, long totalDuration, long progress, String currentDuration, String totalDurationText, long newPosition);

    /**
     * 结束滑动
     * @param newPosition
     */
    void endGestureProgress(long newPosition);
}
