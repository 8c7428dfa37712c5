/*
 * Handles the cancel button of the delete-comment dialog. Each click is wrapped in an AspectJ join
 * point and passed to SingleClickAspect as around advice. The real work, dismissing the activity's
 * delete dialog, runs in onClickBody only when the aspect proceeds through
 * CancelDeleteClickClosure.
 */
package com.up72.sandan.ui.my.activity;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//取消删除评论
class CancelDeleteClickListener implements View.OnClickListener {
    /**
     * Shared description of the click join point, built once by the static initializer so that
     * onClick can pass it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyCommentListActivity.java", CancelDeleteClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.up72.sandan.ui.my.activity.MyCommentListActivity$3",
                        "android.view.View",
                        "view", "", "void"), 298);
    }

    final MyCommentListActivity activity;

    CancelDeleteClickListener(MyCommentListActivity activity) {
        this.activity = activity;
    }

    static final void onClickBody(CancelDeleteClickListener my, View
            view, JoinPoint joinPoint) {
        // Only hides the dialog; the comment stored in the activity's myConmmentList stays as it
        // is until the next DELETE_COMMENT event replaces it.
        my.activity.deleteDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            Object[] state = {this, view, linkClosureAndJoinPoint};
            SingleClickAspect.aspectOf().aroundJoinPoint(new CancelDeleteClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable without checking it: T is inferred as RuntimeException at the call
     * site, so checked exceptions from the aspect leave onClick without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
