/*
 * Bundles the save listener, the clicked view and the join point, so that when the single-click
 * aspect proceeds, SaveClickListener.handleClick runs.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 定义 SaveClickClosure 类, 继承于 AroundClosure
public class SaveClickClosure extends AroundClosure {

    public SaveClickClosure(Object[] state) {
        super(state);
    }

    /**
     * The args array is ignored; the state order must match the array built in
     * SaveClickListener.onClick.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        SaveClickListener.handleClick((SaveClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }


}
