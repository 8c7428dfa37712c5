/*
 * Callback reporting a control view's new visibility as an int.
 */
package com.up72.sandan.interfaces;

public interface OnControlViewVisibilityListener {

    void onVisibilityChange(int visibility);

}
