/*
 * Single-method callback that hands a SubLabel to whoever implements addLabel.
 */
package com.up72.sandan.ui.my;

import com.up72.sandan.modeltest.SubLabel;

/**
 * 标签添加监听
 */
public interface OnAddLabelListener {
    void addLabel(SubLabel subLabel);
}
