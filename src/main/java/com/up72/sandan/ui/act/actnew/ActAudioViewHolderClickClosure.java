/*
 * Adapts an audio view holder's click to the around-closure form: state holds the holder and the
 * clicked View, and run forwards that View to the holder's onClick.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActAudioViewHolderClickClosure extends AroundClosure {
    public ActAudioViewHolderClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
       ((NewWest2Adapter.ActAudioViewHolder) state[0]).onClick((View) state[1]);
        return null;
    }
}
