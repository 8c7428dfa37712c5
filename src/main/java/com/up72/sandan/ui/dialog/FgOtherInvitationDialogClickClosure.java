/*
 * Holds the dialog, clicked view and join point for SingleClickAspect and, when run, passes them
 * to FgOtherInvitationDialog.handleClick, ignoring its own args parameter.
 */
package com.up72.sandan.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FgOtherInvitationDialogClickClosure extends AroundClosure {
    public FgOtherInvitationDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FgOtherInvitationDialog.handleClick((FgOtherInvitationDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
