/*
 * Stores the dialog, the clicked view and the join point in its state array; when the click aspect
 * calls run, it passes them on to the dialog's click body and returns null.
 */
package com.up72.sandan.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FgEditDialog$AjcClosure1 extends AroundClosure {
    public FgEditDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        FgEditDialog.onClick_aroundBody0((FgEditDialog) this.state[0], (View) this.state[1], (JoinPoint)
                this.state[2]);
        return null;
    }
}
