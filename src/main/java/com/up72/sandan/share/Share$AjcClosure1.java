/*
 * Lets the single-click aspect run Share's click body. The constructor stores the state array, and
 * run casts its three entries back to Share, View and JoinPoint and then calls
 * onClick_aroundBody0.
 */
package com.up72.sandan.share;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Share$AjcClosure1 extends AroundClosure {

    public Share$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        Share m_this = (Share)state[0];
        Share.onClick_aroundBody0(m_this, (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
