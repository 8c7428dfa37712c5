/*
 * Runnable posted to the audio play icon once playback ends; it stops the playing animation and
 * puts back the static play image.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.R;

class NewWestAdapter$AudioViewHolder$3$1 implements Runnable {
    final NewWestAdapter$AudioViewHolder$3 this$2;

    NewWestAdapter$AudioViewHolder$3$1(NewWestAdapter$AudioViewHolder$3 this$2) {
        this.this$2 = this$2;
    }

    @Override
    public void run() {
        // With no drawable there is nothing to stop, and the icon is left unchanged.
        if (this.this$2.val$animationDrawable != null) {
            this.this$2.val$animationDrawable.stop();
            this.this$2.holder.ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
        }
    }
}
