/*
 * Receives the outcome of the permission re-check after the system request returns to
 * onRequestPermissionsResult. When permission is granted it asks the server whether the user has
 * joined the group, which starts the group-loading chain. A plain denial finishes the activity. A
 * don't-ask-again denial shows a dialog whose two buttons, ChatActivity$10$1 and
 * ChatActivity$10$2, both end by finishing it.
 */
package com.up72.sandan.ui.chat;

import com.up72.sandan.utils.PermissionUtils;

class ChatActivity$10 implements PermissionUtils.PermissionCheckCallBack {
    final ChatActivity activity;

    ChatActivity$10(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onHasPermission() {
        this.activity.isjoinGroupPresenter.IsJoinGroup("access_token=" + this.activity.access_token
                + ";uid=" + this.activity.uid + ";", this.activity.groupId);
    }

    @Override
    public void onUserHasAlreadyTurnedDown(String... permission) {
        this.activity.finish();
    }

    @Override
    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
        PermissionUtils.getInstance().showToAppSettingDialog(this.activity, permission,
                new ChatActivity$10$1(this),
                new ChatActivity$10$2(this));
    }
}
