package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that runs AudioItemClickListener.onClickImpl when the single-click aspect proceeds; run
 * ignores its argument and uses the listener, View and join point captured at construction.
 */
public class AudioItemClickClosure extends AroundClosure {
    public AudioItemClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
       AudioItemClickListener.onClickImpl((AudioItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
