package com.up72.sandan.ui.my.activity;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

/** Playback events of a collected voice post; the player's end of play (or failure) arrives as onPlayEnd. */
interface IAudioPlayListener extends UIKitAudioArmMachine.AudioPlayCallback {
    void onPlayStart(int duration, int format);

    void onPlayEnd();

    void onPlayFailed();

    void onProgress(int progress, int total);

    @Override
    default void playComplete() {
        onPlayEnd();
    }
}
