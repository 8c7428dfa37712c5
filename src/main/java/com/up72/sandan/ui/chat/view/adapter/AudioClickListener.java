/*
 * Handles a tap on a voice bubble: it stops any recording already playing, or shows a toast for a
 * missing or failed download, or else swaps in an animated play icon and plays the message's local
 * file. Completion goes to a PlayCompleteCallback that carries this listener and the running
 * animation.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.up72.sandan.R;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;

class AudioClickListener implements View.OnClickListener {
    final GroupChatAdapter2 adapter;
    final GroupMessage msg;
    final Context context;
    final GroupChatAdapter2.ChatAudioHolder audioHolder;

    AudioClickListener(GroupChatAdapter2 adapter, GroupMessage msg, Context context, GroupChatAdapter2.ChatAudioHolder holder) {
        this.adapter = adapter;
        this.msg = msg;
        this.context = context;
        this.audioHolder = holder;
    }

    @Override
    public void onClick(View view) {
        // Any playback, even of another message, is stopped by this tap, which then does nothing
        // else; a second tap is needed to start this message.
        if(UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
            UIKitAudioArmMachine.getInstance().stopPlayRecord();
            return;
        }
        // "error" is the marker the adapter stores when a download failed or the uuid was refused
        // as a file name.
        if(TextUtils.isEmpty(msg.getFilePath()) || msg.getFilePath().equals("error")) {
            Toast.makeText(context, "文件不存在或已损坏", Toast.LENGTH_SHORT).show();
            return;
        }
        if(adapter.transparentItem) {
            audioHolder.imgPlay.setImageResource(R.drawable.play_voice_message);
        } else if(msg.isSelf()) {
            audioHolder.imgPlay.setImageResource(R.drawable.play_voice_message);
        } else {
            audioHolder.imgPlay.setImageResource(R.drawable.play_black_voice_message);
        }
        // The cast requires both play drawables set above to be frame animations.
        AnimationDrawable animation = (AnimationDrawable) audioHolder.imgPlay.getDrawable();
        animation.start();
        UIKitAudioArmMachine.getInstance().playRecord(msg.getFilePath(), new PlayCompleteCallback(this, animation));
    }
}
