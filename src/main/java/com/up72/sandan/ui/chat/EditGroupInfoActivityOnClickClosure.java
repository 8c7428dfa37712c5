/*
 * Keeps the activity, clicked view and join point, and when the aspect proceeds runs
 * EditGroupInfoActivity.onClickBody with them, always returning null.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditGroupInfoActivityOnClickClosure extends AroundClosure {

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        EditGroupInfoActivity.onClickBody((EditGroupInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

    public EditGroupInfoActivityOnClickClosure(Object[] args) {
        super(args);
    }
}
