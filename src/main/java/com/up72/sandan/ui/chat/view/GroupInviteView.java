/*
 * Single-method view contract through which an invite screen receives group info to display.
 */
package com.up72.sandan.ui.chat.view;

import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;

/**
 * 邀请界面接口
 * @deprecated 废弃
 *
 */
@Deprecated
public interface GroupInviteView {

    void showGroupInfo(GroupChatInfo groupInfo);
}
