/*
 * Reacts to each outcome of a record-audio permission check by calling back into the ActActivity
 * it was built with.
 */
package com.up72.sandan.ui.act;

import android.Manifest;

import com.up72.sandan.utils.PermissionUtils;

/**
 * Record-audio permission callback; on grant it sets the record state, on denial it asks again
 * with REQUEST_CODE_RECORD.
 */
class ActActivity$13 implements PermissionUtils.PermissionCheckCallBack {

     ActActivity$13(ActActivity activity) {
         this.activity=activity;
     }

    public void onHasPermission() {
        activity.setRecordState();
    }

    public void onUserHasAlreadyTurnedDown(String... permission) {
         // Asks again only for RECORD_AUDIO, whatever the permission array holds.
         PermissionUtils.requestPermission(activity,Manifest.permission.RECORD_AUDIO, PermissionUtils.REQUEST_CODE_RECORD);
    }

    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
        // Both dialog listeners get this callback as their outer.
        PermissionUtils.getInstance().showToAppSettingDialog(activity, permission, new ActActivity$13$1(ActActivity$13.this), new ActActivity$13$2(ActActivity$13.this));
    }
    final ActActivity activity;
}
