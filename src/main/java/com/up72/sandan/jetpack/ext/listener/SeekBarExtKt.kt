/*
 * Passes SeekBar progress changes to one lambda, with the new progress and whether the user caused
 * it; touch start and stop are ignored.
 */
@file:JvmName("SeekBarExtKt")

package com.up72.sandan.jetpack.ext.listener

import android.widget.SeekBar

/**
 * @description SeekBar 扩展
 *
 */
fun SeekBar.onProgressBarChanged(action: (Int, Boolean) -> Unit) {
    val listener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            action(progress, fromUser)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }
    // This setter replaces any listener set before.
    setOnSeekBarChangeListener(listener)
}
