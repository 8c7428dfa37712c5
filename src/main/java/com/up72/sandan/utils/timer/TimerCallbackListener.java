/*
 * The shared timer invokes this callback on the main thread at every tick.
 */
package com.up72.sandan.utils.timer;

public interface TimerCallbackListener {
    void timerCallback();
}
