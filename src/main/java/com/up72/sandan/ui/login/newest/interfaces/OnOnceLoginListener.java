/*
 * Receives ActOnceLogin's result: registered flag, line number, and a server token only when
 * unregistered.
 */
package com.up72.sandan.ui.login.newest.interfaces;

public interface OnOnceLoginListener {
    void onceLogin(boolean registered, String phoneNumber, String token, String timestamp);
}
