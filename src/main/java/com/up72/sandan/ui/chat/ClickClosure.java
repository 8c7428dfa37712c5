/*
 * Bundles the activity, the clicked view and the join point, so that when the single-click aspect
 * proceeds, SelectSdUserActivity.handleClick runs.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 定义 ClickClosure 类, 继承于 AroundClosure
public class ClickClosure extends AroundClosure {

    public ClickClosure(Object[] state) {
        super(state);
    }

    /**
     * The args array is ignored; everything comes from the state captured in the constructor.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectSdUserActivity.handleClick((SelectSdUserActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }


}
