/*
 * Permission-check callback where a grant configures the activity's image loader. Every refusal
 * ends with the activity finishing, either at once or after the settings dialog.
 */
package com.up72.sandan.ui.act;

import com.up72.sandan.utils.PermissionUtils;

 class ActActivity$15 implements PermissionUtils.PermissionCheckCallBack {

         ActActivity$15(ActActivity activity) {
             this.activity=activity;
         }

        public void onHasPermission() {
            activity.setLoaderImageConfig();
        }

        public void onUserHasAlreadyTurnedDown(String... permission) {
            // A plain refusal asks for nothing again; it closes the screen directly.
            activity.finish();
        }

        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
            // Both listeners get this callback as outer and reach the activity through it.
            PermissionUtils.getInstance().showToAppSettingDialog(this.activity,permission,new ActActivity$15$1 (this), new ActActivity$15$2(this));
        }

        final ActActivity activity;
    }
