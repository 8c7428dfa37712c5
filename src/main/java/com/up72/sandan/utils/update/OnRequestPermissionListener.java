/*
 * Called on update confirmation with the dialog and the server's version data.
 */
package com.up72.sandan.utils.update;

public interface OnRequestPermissionListener {

    void requestPermission(AppUpdateDialog updateDialog, UpdateModel.DataBean version);
}
