/*
 * One-method callback a dialog calls when the user confirms it.
 */
package com.up72.sandan.ui.chat.view;

/**
 * Module: 通用弹窗接口
 *
 */
public interface OnDialogClickListener {

    void onConfirm();
}
