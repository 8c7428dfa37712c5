/*
 * Holds the arguments captured by GroupDeleteClickListener.onClick so that SingleClickAspect can
 * later run the real click body through run.
 */
package com.up72.sandan.ui.act.actnew;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

    public class GroupDeleteClickClosure extends AroundClosure
    {
        public GroupDeleteClickClosure(Object[] args)
        {
            super(args);
        }
        public Object run(Object[] args)
        {
            Object[] state = this.state;
            // The slots follow the array built in onClick: listener, dialog, boxed which, join
            // point. Slot 2 is unboxed back to an int.
            GroupDeleteClickListener.onClickBody((GroupDeleteClickListener)state[0],(DialogInterface)state[1],Conversions.intValue(state[2]),(JoinPoint)state[3]);
            return null;
        }
    }
