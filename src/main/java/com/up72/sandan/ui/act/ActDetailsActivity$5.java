/*
 * Sends the typed comment when the send control is tapped, using the same steps as the editor's
 * send action in initListener. Non-blank text hides the keyboard and goes to
 * createCommentPresenter with the activity's id. The input is then cleared and the send control
 * swapped back for the more panel. Blank text only shows a toast, and onCreateCommentSuccess later
 * inserts the new comment into the list.
 */
package com.up72.sandan.ui.act;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsActivity$5 implements View.OnClickListener {
    /**
     * Static join point part, set up once by preClinit.
     */
    private static JoinPoint.StaticPart tjp = null;
    final ActDetailsActivity activity;

    static {
        preClinit();
    }

    ActDetailsActivity$5(ActDetailsActivity activity) {
        this.activity = activity;
    }

    private static void preClinit() {
        Factory factory = new Factory("ActDetailsActivity.java", ActDetailsActivity$5.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsActivity$5", "android.view.View", "v", "", "void"), 285);
    }

    static final void onClick_aroundBody0(ActDetailsActivity$5 listener, View v, JoinPoint joinPoint) {
        // Trimmed, so input made only of spaces counts as empty.
        if (listener.activity.editComment.getText().toString().trim().length() > 0) {
            ((InputMethodManager) listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(listener.activity.getCurrentFocus().getWindowToken(), 2);
            // The text is read for the request before the clear on the next line; swapping them
            // would send an empty comment.
            listener.activity.createCommentPresenter.CreateComment("application/x-www-form-urlencoded", "access_token=" + listener.activity.access_token + ";uid=" + listener.activity.uid + ";", listener.activity.id, listener.activity.editComment.getText().toString().trim());
            listener.activity.editComment.getText().clear();
            // Same swap the global layout listener makes once the keyboard has closed.
            listener.activity.tvSend.setVisibility(View.GONE);
            listener.activity.reMore.setVisibility(View.VISIBLE);
            return;
        }
        listener.activity.showToast("评论内容不能为空");
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ActDetailsActivity$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged, so checked exceptions escape onClick undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
