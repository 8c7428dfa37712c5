/*
 * Detects double taps on a text bubble and reports them to the host's onTextDoubleClick.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.view.View;

import cn.leo.click.SingleClick;

import com.up72.sandan.ui.chat.model.entity.GroupMessage;

class TextClickListener implements View.OnClickListener {
    final GroupChatAdapter2 adapter;
    final GroupMessage msg;
    private long lastClickTime;

    TextClickListener(GroupChatAdapter2 adapter, GroupMessage msg) {
        this.adapter = adapter;
        this.msg = msg;
        this.lastClickTime = 0;
    }

    // 两次点击间隔小于 500ms 视为双击
    @SingleClick(0)
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Taps at 1000 and 1300 ms differ by 300, so the second one fires; resetting to 0 makes a
        // third tap at 1600 start a new pair instead of firing again.
        if (currentTime - lastClickTime < 500) {
            adapter.mListEvent.onTextDoubleClick(msg);
            lastClickTime = 0;
        } else {
            lastClickTime = currentTime;
        }
    }
}
