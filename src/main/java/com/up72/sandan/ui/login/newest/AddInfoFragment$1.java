/*
 * Permission-result callback for the avatar picker. When permission is granted it opens the
 * picker. After a denial with do-not-ask, it shows a settings dialog whose first listener opens
 * settings and whose second only dismisses the dialog.
 */
package com.up72.sandan.ui.login.newest;

import com.up72.sandan.utils.PermissionUtils;

class AddInfoFragment$1 implements PermissionUtils.PermissionCheckCallBack {
    final AddInfoFragment fragment;

    AddInfoFragment$1(AddInfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public void onHasPermission() {
        this.fragment.setLoaderImageConfig();
    }

    public void onUserHasAlreadyTurnedDown(String... permission) {
    }

    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
        PermissionUtils.getInstance().showToAppSettingDialog(this.fragment.getActivity(), permission, new AddInfoFragment$1$1(this), (dialog, which) -> dialog.dismiss());
    }
}
