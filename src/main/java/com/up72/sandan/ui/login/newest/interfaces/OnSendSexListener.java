/*
 * Callback passing a phone number, token and timestamp, with no sex value.
 */
package com.up72.sandan.ui.login.newest.interfaces;

public interface OnSendSexListener {
    void sendSex(String phoneNumber, String token, String timestamp);
}
