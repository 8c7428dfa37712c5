/*
 * Holds chat-wide constants in a Kotlin object: a shared mutable list of Activity instances, three
 * permission arrays for the audio, camera and image inputs, and three emoji sets, each extending
 * the one before.
 */
package com.up72.sandan.ui.chat.model

import android.Manifest
import android.app.Activity

/**
 * Chat constants: the open chat screens, the permissions each input drawer needs and the emoji
 * the panel offers by Android version.
 */
object ImConstant {
    @JvmField
    val startChatActivityList = ArrayList<Activity>()

    val AUDIO_PERMISSIONS = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val IMAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmField
    val EMOJI_V20 = arrayOf(
        "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
        "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE0E",
        "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE31", "\uD83D\uDE21",
        "\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83D\uDCAA", "\u2764"
    )

    /**
     * Array plus builds a new array, so EMOJI_V20 keeps 24 entries, this set has 28 and EMOJI_V28
     * has 32. Each set must be declared after the one it extends, since object properties
     * initialise in order.
     */
    @JvmField
    val EMOJI_V26 = EMOJI_V20 + arrayOf("\uD83E\uDD14", "\uD83E\uDD23", "\uD83E\uDD1D", "\uD83E\uDD17")

    @JvmField
    val EMOJI_V28 = EMOJI_V26 + arrayOf("\uD83E\uDD29", "\uD83E\uDD2A", "\uD83E\uDD2F", "\uD83E\uDD70")
}
