package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls onClickBody with the state from AudioItemClickListener.onClick, read as listener, view,
 * join point; run ignores its own args.
 */
public class AudioItemClickClosure extends AroundClosure
    {
        public AudioItemClickClosure(Object[] args)
        {
            super(args);
        }
        public Object run(Object[] args)
        {
            Object[] state = (Object[])this.state;
            AudioItemClickListener.onClickBody((AudioItemClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
            return null;
        }
    }
