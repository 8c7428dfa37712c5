package com.up72.sandan.interfaces;

import android.text.SpannableString;

/**
 * Combines the player callbacks with gesture feedback for volume, brightness, seek position and
 * the single or double tap view, so one view can implement all of them.
 */
public interface ExoPlayerViewListener extends BasePlayerListener {

    /**
     * 滑动音量UI
     * @param volume
     * @param volumeProgress
     */
    void setVolumePosition(int volume, int volumeProgress);

    /**
     * 滑动亮度UI
     * @param brightness
     * @param brightnessProgress
     */
    void setBrightnessPosition(int brightness, int brightnessProgress);

    /**
     * 是否开启手势UI
     * @param openSeek
     */
    void setOpenSeek(boolean openSeek);

    /**
     * 手势滑动进度
     * @param stringBuilder
     * @param mCurrentPosition
     * @param totalDuration
     */
    void setTimePosition(SpannableString stringBuilder, long mCurrentPosition, long totalDuration);

    /**
     * 显示单双击手势view
     * @param flag
     */
    void  showGestureView(int flag);
}
