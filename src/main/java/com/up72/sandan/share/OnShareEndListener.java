/*
 * Callback that hands the int shareType to the implementer.
 */
package com.up72.sandan.share;

public interface OnShareEndListener {
    void onShareSuccess(int shareType);
}
