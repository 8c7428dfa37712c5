package com.up72.sandan.ui.act.actnew;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GroupStatusClickClosure extends AroundClosure
    {
        public GroupStatusClickClosure(Object[] args)
        {
            super(args);
        }
        public Object run(Object[] args)
        {
            Object[] state = (Object[])this.state;
            // Calls onClickBody with the state from GroupStatusClickListener.onClick: listener,
            // view, join point.
            GroupStatusClickListener.onClickBody((GroupStatusClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
            return null;
        }
    }
