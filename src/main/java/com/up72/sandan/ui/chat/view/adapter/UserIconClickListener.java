/*
 * Forwards a tap on a sender's avatar to the host's onUserIconClick with the bound message; bind
 * attaches it only when an event handler is set.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.view.View;

import com.up72.sandan.ui.chat.model.entity.GroupMessage;

class UserIconClickListener implements View.OnClickListener {
    final GroupChatAdapter2 adapter;
    final GroupMessage msg;

    UserIconClickListener(GroupChatAdapter2 adapter, GroupMessage msg) {
        this.adapter = adapter;
        this.msg = msg;
    }

    @Override
    public void onClick(View v) {
        adapter.mListEvent.onUserIconClick(msg);
    }
}
