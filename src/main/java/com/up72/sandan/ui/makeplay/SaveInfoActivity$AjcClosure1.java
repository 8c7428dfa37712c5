/*
 * Runs SaveInfoActivity.clickBody with the activity, view and join point stored at indices 0, 1
 * and 2 of the state array; the run arguments are ignored and null is returned.
 */
package com.up72.sandan.ui.makeplay;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 切面放行后执行实际的点击处理
public class SaveInfoActivity$AjcClosure1 extends AroundClosure {
    public SaveInfoActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] stateOfRun) {
        Object[] state = this.state;
        SaveInfoActivity.clickBody((SaveInfoActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
