/*
 * Hands on the chosen sex with the phone number, captcha and timestamp it came with.
 */
package com.up72.sandan.ui.login.newest.interfaces;

public interface OnSelectSexSuccessListener {
    void sexSuccess(String sex, String phoneNumber, String captcha, String timestamp);
}
