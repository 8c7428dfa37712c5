/*
 * Opens a confirmation dialog when the delete icon is tapped. The dialog uses title and content
 * strings from resources and a $12$1 listener that performs the deletion. The icon is only made
 * visible when the shown dynamic belongs to the logged-in user, and the tap reaches the body
 * through SingleClickAspect's around advice.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;
import com.up72.sandan.utils.AlertUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsActivity$12 implements View.OnClickListener {
    /**
     * Static join point part, prepared once by preClinit.
     */
    private static JoinPoint.StaticPart tjp = null;
    final ActDetailsActivity activity;

    static {
        preClinit();
    }

    ActDetailsActivity$12(ActDetailsActivity activity) {
        this.activity = activity;
    }

    private static void preClinit() {
        Factory factory = new Factory("ActDetailsActivity.java", ActDetailsActivity$12.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsActivity$12", "android.view.View", "v", "", "void"), 590);
    }

    static final void onClick_aroundBody0(ActDetailsActivity$12 listener, View v, JoinPoint joinPoint) {
        // Passes this listener as the parent so the dialog's listener can reach the activity
        // through it.
        AlertUtil.alertDialog(listener.activity, listener.activity.getResources().getString(R.string.del_dyn_title_txt), listener.activity.getResources().getString(R.string.del_dyn_content_txt), new ActDetailsActivity$12$1(listener));
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ActDetailsActivity$12$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged, so checked exceptions pass out of onClick
     * undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
