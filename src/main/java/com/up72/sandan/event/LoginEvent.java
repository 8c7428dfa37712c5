/*
 * Carries a single boolean, isLogin, which is set at construction and stays publicly writable
 * afterwards.
 */
package com.up72.sandan.event;

public class LoginEvent {
    public boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
