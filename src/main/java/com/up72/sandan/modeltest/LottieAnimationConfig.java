package com.up72.sandan.modeltest;

import java.util.ArrayList;

/**
 * desc: 序列动画的配置
 */

public class LottieAnimationConfig {

    /**
     * The mode passed to addAnimation decides whether from and to are frame numbers or progress
     * values.
     */
    public static final int MODE_FRAME = 0; //每次偏移帧数
    public static final int MODE_SPEED = 1; //每次偏移进度

    public static final int INFINITE = -1;  //无限循环
    public static final int NO_REPEAT = 0;

    private int delay;
    private int repeat;
    private ArrayList<LottieAnimationModel> animations;

    /**
     * @param delay  每个动画的衔接时间
     * @param repeat 整个序列播放的次数
     *               NO_REPEAT 不多次播放
     *               INFINITE 无数次
     *               正数 指定次数
     */
    public LottieAnimationConfig(int delay, int repeat) {
        // There are no setters, so delay and repeat are fixed once constructed.
        this.delay = delay;
        this.repeat = repeat;
        animations = new ArrayList<>();
    }

    /**
     * @param mode    0 or 1
     * @param speed   默认播放速度
     * @param from    mode = 0时 from代表开始帧
     *                mode = 1时 from代表开始进度
     * @param to      mode = 0时 to代表结束帧
     *                mode = 1时 to代表结束进度
     * @param viewRaw 资源
     */
    public void addAnimation(int mode, float speed, float from, float to, float viewRaw) {
        // Nothing checks the mode or the from/to ordering. Entries are appended, so call order is
        // the playback order.
        animations.add(new LottieAnimationModel(mode, speed, from, to, viewRaw));
    }

    /**
     * Returns the live list, so changes made by the caller alter this config.
     */
    public ArrayList<LottieAnimationModel> getAnimations() {
        return animations;
    }

    public int getDelay() {
        return delay;
    }

    public int getRepeat() {
        return repeat;
    }
}
