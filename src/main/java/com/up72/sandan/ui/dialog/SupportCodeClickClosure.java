/*
 * Holds a dialog, the clicked View and its JoinPoint in the state array passed at construction.
 * When run, it unpacks them in that order, calls SupportCodeDialog.handleClick and returns null.
 */
package com.up72.sandan.ui.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SupportCodeClickClosure extends AroundClosure {
    public SupportCodeClickClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object target = state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        SupportCodeDialog.handleClick((SupportCodeDialog) target, view, joinPoint);
        return null;
    }
}
