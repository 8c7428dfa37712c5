/*
 * Forwards a tap on a row's status icon to the host's onClickSendFailed; the icon is shown for
 * messages whose status is 3.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.view.View;

import com.up72.sandan.ui.chat.model.entity.GroupMessage;

class SendFailedClickListener implements View.OnClickListener {
    final GroupChatAdapter2 adapter;
    final GroupMessage msg;

    SendFailedClickListener(GroupChatAdapter2 adapter, GroupMessage msg) {
        this.adapter = adapter;
        this.msg = msg;
    }

    @Override
    public void onClick(View view) {
        adapter.mListEvent.onClickSendFailed(msg);
    }
}
