/*
 * Closure that lets the single-click aspect run the delete dialog's confirm action; it unpacks the
 * listener, dialog, boxed button index and join point captured by
 * AudioDeleteClickListener.onClick.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AudioDeleteClickClosure extends AroundClosure {
    public AudioDeleteClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
       AudioDeleteClickListener.onClickImpl((AudioDeleteClickListener) state[0], (DialogInterface) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
