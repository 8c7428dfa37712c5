/*
 * Confirm-button handler built by AlertUtil.alertDialog: it closes the dialog first, then calls
 * the caller's listener with that dialog and button index 0.
 */
package com.up72.sandan.utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import cn.leo.click.SingleClick;

final class ConfirmClickListener implements View.OnClickListener {
    final Dialog dialog;
    final DialogInterface.OnClickListener listener;

    ConfirmClickListener(Dialog dialog, DialogInterface.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    @SingleClick(0)
    public void onClick(View view) {
        dialog.dismiss();
        listener.onClick(dialog, 0);
    }
}
