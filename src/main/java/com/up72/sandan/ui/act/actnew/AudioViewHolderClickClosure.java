package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

    public class AudioViewHolderClickClosure extends AroundClosure
    {
        public AudioViewHolderClickClosure(Object[] args)
        {
            super(args);
        }
        public Object run(Object[] args)
        {
            Object[] state = this.state;
            // Passes holder, view and join point, in that order, to the holder's
            // onClick; run's own args are not used.
            ((NewWest3Adapter.ActAudioViewHolder) state[0]).onClick((View) state[1]);
            return null;
        }
    }
