/*
 * Carries the activity, clicked view and join point for the single-click aspect and, when run,
 * replays them into ReportUserActivity.onClickAroundBody.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportUserActivity$AjcClosure1 extends AroundClosure {
    public ReportUserActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored; state is read in the order onClick fills it: activity,
        // then view, then join point.
        ReportUserActivity.onClickAroundBody((ReportUserActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
