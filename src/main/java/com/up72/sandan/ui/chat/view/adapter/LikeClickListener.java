/*
 * Handles a tap on a row's like area by forwarding the message to the host, then redrawing and
 * animating that row's like icon.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.view.View;

import com.up72.sandan.ui.chat.model.entity.GroupMessage;

class LikeClickListener implements View.OnClickListener {
    final GroupChatAdapter2 adapter;
    final GroupMessage msg;
    final GroupChatAdapter2.BaseChatHolder chatHolder;

    LikeClickListener(GroupChatAdapter2 adapter, GroupMessage msg, GroupChatAdapter2.BaseChatHolder chatHolder) {
        this.adapter = adapter;
        this.msg = msg;
        this.chatHolder = chatHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.mListEvent.onClickLike(msg);
        // The redraw reads the per-seq like store right after the host handler returns.
        adapter.updateMsgLike(chatHolder, msg);
        adapter.animateLike(chatHolder.ivLike);

    }
}
