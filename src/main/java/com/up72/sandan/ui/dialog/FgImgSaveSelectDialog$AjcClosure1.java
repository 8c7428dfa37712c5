/*
 * Carries the save dialog, the clicked view and the join point in its state array; run hands them
 * to FgImgSaveSelectDialog.onClick_aroundBody0 when the click aspect proceeds, and then returns
 * null.
 */
package com.up72.sandan.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FgImgSaveSelectDialog$AjcClosure1 extends AroundClosure {
    public FgImgSaveSelectDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        FgImgSaveSelectDialog.onClick_aroundBody0((FgImgSaveSelectDialog) this.state[0], (View) this.state[1],
                (JoinPoint) this.state[2]);
        return null;
    }
}
