package com.up72.sandan.ui.act.actnew;

import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

/**
 * What an audio card of the feed hears about its clip. UIKitAudioArmMachine reports the end of a
 * clip as playComplete, which is the card's completion.
 */
public interface PlayListener extends UIKitAudioArmMachine.AudioPlayCallback {
    void onCompletion();

    void onInterrupt();

    void onError();

    @Override
    default void playComplete() {
        onCompletion();
    }
}
