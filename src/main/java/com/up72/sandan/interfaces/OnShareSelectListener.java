/*
 * Callback receiving the selected share option as an int type.
 */
package com.up72.sandan.interfaces;

public interface OnShareSelectListener {
    void selectType(int type);
}
