/*
 * Indicator contract: attached to a root container, moved by finger offsets, told of finger
 * release, and shown against a ViewPager.
 */
package com.up72.sandan.ui.chat.view;

import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * 聊天界面废弃的indicator接口
 * @deprecated 废弃
 * */
@Deprecated
public interface IIndicator {
    void attach(FrameLayout rootContainer);

    void move(float offsetX, float offsetY);

    void fingerRelease(boolean isEat, boolean isIntruder);

    void onShow(ViewPager viewPager);
}
