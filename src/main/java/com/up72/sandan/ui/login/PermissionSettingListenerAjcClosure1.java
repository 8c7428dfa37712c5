/*
 * Closure for the settings-dialog click. run unpacks the listener, dialog, boxed button index and
 * join point by position, unboxes the index with Conversions.intValue, and calls
 * PermissionSettingListener.handleClick. It returns null for the void handler.
 */
package com.up72.sandan.ui.login;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PermissionSettingListenerAjcClosure1 extends AroundClosure {
    public PermissionSettingListenerAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        PermissionSettingListener.
                handleClick((PermissionSettingListener) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
