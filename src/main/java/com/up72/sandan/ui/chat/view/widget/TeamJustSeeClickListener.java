/*
 * Handles the just-looking button of the team selection dialog from
 * GroupDiaLogManager.initTeamSelectDialog: it dismisses the manager's likeDialog and selects no
 * team. The click is routed through SingleClickAspect as a closure, so the dismissal happens only
 * when the advice proceeds.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TeamJustSeeClickListener implements View.OnClickListener {
    /**
     * Assigned once by the static initializer, before any click can read it.
     */
    private static JoinPoint.StaticPart tjp = null;
    /**
     * Used at click time to reach likeDialog, the field that initTeamSelectDialog fills.
     */
    final GroupDiaLogManager manager;

    TeamJustSeeClickListener(GroupDiaLogManager manager) {
        this.manager = manager;
    }

    static final void onClickBody(TeamJustSeeClickListener self, View view, JoinPoint joinPoint) {
        self.manager.likeDialog.dismiss();
    }

    private static void preClinit() {
        Factory factory = new Factory("GroupDiaLogManager.java", TeamJustSeeClickListener.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.TeamJustSeeClickListener", "android.view.View", "view", "", "void"), 98);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // These positions are the ones the closure casts back.
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new TeamJustSeeClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables propagate exactly as thrown.
            throw rethrow(throwable);
        }
    }

    // rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
