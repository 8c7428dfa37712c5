/*
 * Carries the dialog, clicked view and join point for SingleClickAspect; run hands its captured
 * state to FgOtherPicDialog.handleClick and ignores args.
 */
package com.up72.sandan.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FgOtherPicDialogClickClosure extends AroundClosure {
    public FgOtherPicDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FgOtherPicDialog.handleClick((FgOtherPicDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
