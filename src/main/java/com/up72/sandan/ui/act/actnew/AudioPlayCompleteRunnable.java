/*
 * Stops the play animation and sets the ic_act_playing image on the holder's ivAudioPlay; when no
 * AnimationDrawable was captured it does nothing, leaving the icon unchanged.
 */
package com.up72.sandan.ui.act.actnew;

import com.up72.sandan.R;

class AudioPlayCompleteRunnable
implements Runnable {
    final AudioPlayCallbackImpl callback;

    AudioPlayCompleteRunnable(AudioPlayCallbackImpl audioPlayCallback) {
        this.callback = audioPlayCallback;
    }

    @Override
    public void run() {
        if (this.callback.animationDrawable != null) {
            this.callback.animationDrawable.stop();
            this.callback.viewHolder.ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
        }
    }
}
