/*
 * Handles the dialog button that backs the right team. onClick wraps its call for
 * SingleClickAspect's around advice, and the body runs when that advice proceeds. The body records
 * the right team as the chosen team, sends the join request with that team's id, and dismisses the
 * dialog.
 */
package com.up72.sandan.ui.chat;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatActivity$4 implements View.OnClickListener {
    final ChatActivity activity;
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Creates the static description of onClick(View) once at class load; each click pairs it with
     * this listener and the view.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatActivity.java", ChatActivity$4.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.ChatActivity$4", "android.view.View", "view",
                        "", "void"), 553);
    }

    ChatActivity$4(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    // 支持右侧队伍并加群
    static final void onClick_aroundBody0(ChatActivity$4 listener, View view, JoinPoint joinPoint) {
        // joinedTeamId must be set before the request is sent, because onJoinGroupSuccess reads it
        // to set the current team and reload messages.
        listener.activity.joinedTeamId = listener.activity.rightTeamId;
        listener.activity.joinGroupPresenter.JoinGroup("application/x-www-form-urlencoded", "access_token=" + listener.activity.access_token
                + ";uid=" + listener.activity.uid + ";", listener.activity.groupId, "" + listener.activity.rightTeamId);
        listener.activity.likeDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this,
                    (Object) this, (Object) view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new ChatActivity$4$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchecked through an erased generic cast; it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
