/*
 * Single callback handing on sex, phone number, objectName, nickname, captcha and timestamp
 * together.
 */
package com.up72.sandan.ui.login.newest.interfaces;

public interface OnAddInfoSuccessListener {
    void addInfoSuccess(String sex, String phoneNumber, String objectName, String nickName, String captcha, String timestamp);
}
