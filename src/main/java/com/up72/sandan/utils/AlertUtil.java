/*
 * Shows a centered two-button confirm dialog and short centered toasts, and declares listener
 * interfaces that each turn the dialog's confirm click into a single no-argument or one-boolean
 * callback. alertDialog inflates the layout, wires the cancel button to DismissClickListener and
 * the confirm button to ConfirmClickListener, which dismisses and then calls the caller's
 * listener. The View-listener overload wraps its listener into that same path.
 */
package com.up72.sandan.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.up72.sandan.R;
import com.up72.sandan.UP72Application;

public class AlertUtil {

    /**
     * title and Content fill tvTitle and tvTwoTitle, and the button texts are fixed as 取消 and 确定.
     * The dialog is shown before the method returns, so the listener runs later, on the confirm
     * click, not here.
     */
    public static void alertDialog(Activity context, String title, String Content, DialogInterface.OnClickListener onClickListener) {
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.layout_group_user_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.animation_dialog);
        dialog.setContentView(contentView);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
        }

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Leaves 280 pixels of margin in total: on a 1080-pixel-wide screen the dialog is 800
        // pixels wide.
        params.width = context.getResources().getDisplayMetrics().widthPixels - 280;
        dialog.getWindow().setAttributes(params);

        TextView qRemind = contentView.findViewById(R.id.tvTitle);
        TextView sTitle = contentView.findViewById(R.id.tvTwoTitle);
        TextView cancel = contentView.findViewById(R.id.tvCancel);
        TextView sure = contentView.findViewById(R.id.tvSure);


        cancel.setText("取消");
        sure.setText("确定");
        sure.setTextColor(context.getResources().getColor(R.color.red));
        qRemind.setText(title);
        sTitle.setText(Content);
        // Cancel only dismisses; the listener passed in is not told about it.
        cancel.setOnClickListener(new DismissClickListener(dialog));
        sure.setOnClickListener(new ConfirmClickListener(dialog, onClickListener));
        dialog.show();
    }

    /** The same dialog for callers with a view listener: it runs on confirm, given no view. */
    public static void alertDialog(Activity context, String title, String Content, final View.OnClickListener onClickListener) {
        alertDialog(context, title, Content, (dialog, which) -> onClickListener.onClick(null));
    }

    /**
     * Uses the application context, so no Activity is needed; null or empty content shows nothing.
     */
    public static void showToast(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Toast toast = Toast.makeText(UP72Application.up72Application.getApplicationContext(), content, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /*
     * The confirm callbacks the callers give alertDialog: each is a DialogInterface.OnClickListener
     * whose click on the confirm button calls its own method.
     */
    public interface OnConfirm extends DialogInterface.OnClickListener {
        /**
         * The default onClick below always passes true.
         */
        void onConfirm(boolean isConfirm);

        default void onClick(DialogInterface dialog, int which) {
            onConfirm(true);
        }
    }

    /**
     * onCancelBtnClick defaults to doing nothing, and alertDialog's cancel button never calls it,
     * since that button only dismisses.
     */
    public interface OnBtnCallBack extends DialogInterface.OnClickListener {
        void onOkBtnClick();

        default void onCancelBtnClick() {
        }

        default void onClick(DialogInterface dialog, int which) {
            onOkBtnClick();
        }
    }

    /**
     * Because onClick has a default body, onPositiveClick is the one abstract method, so this
     * type, like the other interfaces here, can be written as a no-argument lambda. Its simple
     * name matches View.OnClickListener's, so a file using both must qualify which one it means.
     */
    public interface OnClickListener extends DialogInterface.OnClickListener {
        void onPositiveClick();

        default void onClick(DialogInterface dialog, int which) {
            onPositiveClick();
        }
    }

    public interface OnOkListener extends DialogInterface.OnClickListener {
        void OnOk();

        default void onClick(DialogInterface dialog, int which) {
            OnOk();
        }
    }

    public interface OnPositiveButtonClick extends DialogInterface.OnClickListener {
        void onOkButtonClick();

        default void onClick(DialogInterface dialog, int which) {
            onOkButtonClick();
        }
    }

    public interface SuccessListener extends DialogInterface.OnClickListener {
        void onSure();

        default void onClick(DialogInterface dialog, int which) {
            onSure();
        }
    }

    public interface OnAlertListener extends DialogInterface.OnClickListener {
        void onPositive();

        default void onClick(DialogInterface dialog, int which) {
            onPositive();
        }
    }
}
