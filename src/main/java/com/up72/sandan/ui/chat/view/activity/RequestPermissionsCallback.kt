/*
 * Permission-check callback for GroupChatActivity2. If the permission is held, it opens the
 * activity's drawer. If it is refused, it shows a denial toast. If it is refused with "don't ask
 * again", it first offers a dialog that leads to the app settings.
 */
package com.up72.sandan.ui.chat.view.activity

import android.content.DialogInterface

import com.up72.sandan.utils.PermissionUtils

class RequestPermissionsCallback(private val activity: GroupChatActivity2) : PermissionUtils.PermissionCheckCallBack {
    override fun onHasPermission() {
        activity.openDrawer()
    }

    override fun onUserHasAlreadyTurnedDown(vararg permission: String) {
        activity.showToast("你拒绝了此权限，此功能无法使用")
    }

    override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String) {
          // Both dialog buttons end with the same toast. The first button calls
          // PermissionUtils.toAppSetting before showing it, and the second dismisses the dialog.
          PermissionUtils.getInstance().showToAppSettingDialog(activity, permission, DialogInterface.OnClickListener { di, i ->
                  PermissionUtils.toAppSetting()
                  activity.showToast("你拒绝了此权限，此功能无法使用")
          },
            DialogInterface.OnClickListener { di: DialogInterface, i: Int ->
            di.dismiss()
            activity.showToast("你拒绝了此权限，此功能无法使用")
        })
        }
  }
