/*
 * Turns the result of JCameraActivity's second permission check into an action: granted builds the
 * camera view, a plain refusal closes the screen, and a permanent refusal opens a settings dialog
 * whose two buttons both end the activity.
 */
package com.up72.sandan.ui.chat.view.activity;

import com.up72.sandan.utils.PermissionUtils;

/**
 * 申请权限回调对象
 */
class ActivityPermissionCallBack implements PermissionUtils.PermissionCheckCallBack {
    /**
     * Shared with both dialog listeners, which finish this activity through it.
     */
    final JCameraActivity activity;

    ActivityPermissionCallBack(JCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHasPermission() {
        activity.initView();
    }

    @Override
    public void onUserHasAlreadyTurnedDown(String... permission) {
        activity.finish();
    }

    @Override
    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
        //提示用户开启权限  进入设置界面
        PermissionUtils.getInstance().showToAppSettingDialog(activity, permission, new ToSettingClickListener(this),
                new CancelClickListener(this));
    }

}
