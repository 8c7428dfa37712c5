/*
 * Carries a single boolean, isRegister, which is set at construction and stays publicly writable
 * afterwards.
 */
package com.up72.sandan.event;

public class RegisterEvent {
    public boolean isRegister;

    public RegisterEvent(boolean isRegister) {
        this.isRegister = isRegister;
    }
}
