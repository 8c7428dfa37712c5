package com.up72.sandan.interfaces;

/**
 * Receives volume changes during a swipe, as a value and a progress.
 */
public interface OnGestureVolumeListener {

    /**
     * 滑动屏幕音量 调用接口
     *
     * @param volume
     * @param volumeProgress
     */
    void setVolumePosition(int volume, int volumeProgress);
}
