/*
 * Stores the dialog, clicked view and join point for SingleClickAspect; run passes that state to
 * FgSelectDialog.handleClick and ignores args.
 */
package com.up72.sandan.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FgSelectDialogClickClosure extends AroundClosure {
    public FgSelectDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FgSelectDialog.handleClick((FgSelectDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
