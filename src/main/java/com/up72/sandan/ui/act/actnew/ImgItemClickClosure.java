/*
 * Carries the listener, view and join point captured by ImgItemClickListener.onClick. When
 * SingleClickAspect proceeds, run passes them in that order to onClickBody and ignores its own
 * argument.
 */
package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImgItemClickClosure extends AroundClosure
    {
        public ImgItemClickClosure(Object[] args)
    {
        super(args);
    }
        public Object run(Object[] args)
        {
            Object[] state = this.state;
            ImgItemClickListener.onClickBody((ImgItemClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
            return null;
        }
    }
