package com.up72.sandan.ui.act.actnew;

import com.up72.sandan.R;

// 播放完成后停止动画
class AudioPlayCompleteRunnable implements Runnable {
    final AudioPlayCompleteCallback parent;
    AudioPlayCompleteRunnable(AudioPlayCompleteCallback parent){
        this.parent=parent;
    }
    @Override
    public void run() {
        // With no animation there is nothing to stop, and the play icon is left as it is.
        if (parent.animationDrawable != null) {
            parent.animationDrawable.stop();
            parent.holder.ivAudioPlay.setImageResource(R.drawable.ic_act_playing);
        }
    }
}
