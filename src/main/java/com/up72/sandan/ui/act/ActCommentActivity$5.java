/*
 * Acts on the permission result after a runtime request. If permission is granted, the image
 * picker opens. A plain refusal closes the activity. A "don't ask again" refusal shows a dialog
 * whose buttons either open app settings or dismiss, and both buttons then finish the activity.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.utils.PermissionUtils;

class ActCommentActivity$5 implements PermissionUtils.PermissionCheckCallBack {
    final ActCommentActivity activity;

    ActCommentActivity$5(ActCommentActivity activity) {
        this.activity = activity;
    }

    public void onHasPermission() {
        activity.setLoaderImageConfig();
    }

    public void onUserHasAlreadyTurnedDown(String... permission) {
        activity.finish();
    }

    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
        // ActCommentActivity$5$1 is the go-to-settings button and ActCommentActivity$5$2 the
        // cancel button.
        PermissionUtils.getInstance().showToAppSettingDialog(activity, permission, new ActCommentActivity$5$1(this), new ActCommentActivity$5$2(this));
    }
}
