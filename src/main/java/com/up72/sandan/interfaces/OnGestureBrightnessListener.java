package com.up72.sandan.interfaces;

/**
 * Receives brightness changes during a swipe, as a value and a progress.
 */
public interface OnGestureBrightnessListener {

    /**
     * 滑动屏幕亮度 调用接口高度
     *
     * @param brightness
     * @param brightnessProgress
     */
    void setBrightnessPosition(int brightness, int brightnessProgress);
}
