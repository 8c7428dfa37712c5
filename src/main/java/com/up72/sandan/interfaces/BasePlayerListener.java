/*
 * Receives a SimpleExoPlayer through setPlayer and exposes an onDestroy teardown hook.
 */
package com.up72.sandan.interfaces;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface BasePlayerListener {

    /**
     * 数据加载完成
     *
     * @param exoPlayer
     */
    void setPlayer(SimpleExoPlayer exoPlayer);

    /**
     * 生命周期
     */
    void onDestroy();

}
