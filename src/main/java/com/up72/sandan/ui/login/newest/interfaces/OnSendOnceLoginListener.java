/*
 * Single no-argument callback, sendOnceLogin, with no result passed.
 */
package com.up72.sandan.ui.login.newest.interfaces;

public interface OnSendOnceLoginListener {
    void sendOnceLogin();
}
