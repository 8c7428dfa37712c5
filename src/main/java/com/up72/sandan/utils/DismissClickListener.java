/*
 * Cancel-button handler for AlertUtil.alertDialog: it only closes the dialog and calls no
 * listener.
 */
package com.up72.sandan.utils;

import android.app.Dialog;
import android.view.View;

import cn.leo.click.SingleClick;

final class DismissClickListener implements View.OnClickListener {
    final Dialog dialog;

    DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SingleClick(0)
    public void onClick(View view) {
        dialog.dismiss();
    }

}
