/*
 * Handles the confirm button of the delete-comment dialog. Each click is wrapped in an AspectJ
 * join point and passed to SingleClickAspect as around advice, and onClickBody runs through
 * SureDeleteClickClosure only when the aspect proceeds. The body sends a delete request for the
 * comment stored in the activity, then closes the dialog, and the result arrives later in the
 * activity's onArtDestoySuccess or onArtDestoyFailure.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//确定删除我的评论
class SureDeleteClickListener implements View.OnClickListener {
    /**
     * Set by initJoinPoints from the static initializer; a static method can be called there even
     * though it is declared further down the class.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    final MyCommentListActivity activity;

    SureDeleteClickListener(MyCommentListActivity activity) {
        this.activity = activity;
    }

    static final void onClickBody(SureDeleteClickListener my, View view, JoinPoint joinPoint) {
        // Uses the comment id from the activity's myConmmentList, which the DELETE_COMMENT event
        // sets just before showing the dialog. The dialog is dismissed right after sending,
        // without waiting for the response.
        my.activity.artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + my.activity.access_token + ";uid=" + my.activity.uid + ";",  String.valueOf(my.activity.myConmmentList.getComment_id()));
        my.activity.deleteDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            Object[] state = {this, view, linkClosureAndJoinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new SureDeleteClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable without checking it; T is inferred as RuntimeException at the call
     * site, so onClick needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyCommentListActivity.java", SureDeleteClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.up72.sandan.ui.my.activity.MyCommentListActivity$4",
                        "android.view.View",
                        "view", "", "void"), 304);
    }
}
