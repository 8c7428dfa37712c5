/*
 * Handles the three outcomes of a camera permission check for ActActivity. A grant opens the
 * selector fragment's camera action. A plain refusal asks again, and a don't-ask refusal shows a
 * settings dialog wired to ActActivity$12$1 and ActActivity$12$2.
 */
package com.up72.sandan.ui.act;

import android.Manifest;

import com.up72.sandan.utils.PermissionUtils;

class ActActivity$12 implements PermissionUtils.PermissionCheckCallBack {

     ActActivity$12(ActActivity activity) {
         this.activity=activity;
     }

    public void onHasPermission() {
        // The adapter's current images choose the code: an empty list gives 259; otherwise a first
        // image with isFileType true gives 258 and any other gives 257. Only element 0 is checked.
        if (activity.adapter.getImages().size() == 0) {
            activity.selectorFragment.showCameraAction(259);
        } else {
            if (activity.adapter.getImages().get(0).isFileType()) {
                activity.selectorFragment.showCameraAction(258);
            } else {
                activity.selectorFragment.showCameraAction(257);
            }
        }
    }

    public void onUserHasAlreadyTurnedDown(String... permission) {
         // Re-requests CAMERA alone, ignoring the permission array passed in.
         PermissionUtils.requestPermission(activity,Manifest.permission.CAMERA, PermissionUtils.REQUEST_CODE_CAMERA);
    }

    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
        PermissionUtils.getInstance().showToAppSettingDialog(activity, permission, new ActActivity$12$1(ActActivity$12.this), new ActActivity$12$2(ActActivity$12.this));
    }


    final ActActivity activity;
}
