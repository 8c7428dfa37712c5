package com.up72.sandan.ui.act.actnew;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure run by the single-click aspect for an audio item's expand-or-contract click; state holds
 * the listener, the StatusType and the join point, in the order AudioExpandClickListener.onClick
 * packs them.
 */
public class AudioExpandClickClosure extends AroundClosure {
    public AudioExpandClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
       AudioExpandClickListener.onClickImpl((AudioExpandClickListener) state[0], (StatusType) state[1], (JoinPoint) state[2]);
        return null;
    }
}
