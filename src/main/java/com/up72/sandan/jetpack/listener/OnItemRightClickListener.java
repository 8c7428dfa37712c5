/*
 * Callback that receives an item's data binding, the clicked view and its position.
 */
package com.up72.sandan.jetpack.listener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public interface OnItemRightClickListener {
    void OnItemRightClick(ViewDataBinding dataBinding, View view, int position);
}
