/*
 * Handles the left team's support button in the selection dialog built by
 * GroupDiaLogManager.initTeamSelectDialog. A click goes through SingleClickAspect as a closure;
 * when the advice proceeds, onClickBody closes the manager's likeDialog and reports the captured
 * team's id, turned into a String, to OnGroupPopListener.onSelectTeam.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.ui.chat.model.bean.TeamInfo;
import com.up72.sandan.ui.chat.view.OnGroupPopListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TeamLeftClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart tjp = null;
    final GroupDiaLogManager manager;
    final OnGroupPopListener listener;
    /**
     * The left TeamInfo passed to initTeamSelectDialog; its id is the value that gets reported.
     */
    final TeamInfo team;

    TeamLeftClickListener(GroupDiaLogManager manager, OnGroupPopListener listener, TeamInfo team) {
        this.manager = manager;
        this.listener = listener;
        this.team = team;
    }

    static final void onClickBody(TeamLeftClickListener self, View view, JoinPoint joinPoint) {
        self.manager.likeDialog.dismiss();
        // String.valueOf turns the id into text, so an id of 42 is reported as "42".
        self.listener.onSelectTeam(String.valueOf(self.team.getId()));
    }

    private static void preClinit() {
        Factory factory = new Factory("GroupDiaLogManager.java", TeamLeftClickListener.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.view.widget.TeamLeftClickListener", "android.view.View", "view", "", "void"), 84);
    }

    static {
        preClinit();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must stay in step with the closure's casts.
            Object[] args = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new TeamLeftClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrown unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    // rethrows a checked Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
