/*
 * Toggles the current user's like on the shown dynamic. The bean's like type and counts change
 * locally, the matching request goes to likeActPresenter, and the icon and count text refresh.
 * setFabulousData then copies the new state into the activity's fabulousModel, which
 * onLikeActSuccess reads when the reply arrives, so the copy has to happen in the same tap as the
 * request. Taps pass through SingleClickAspect's around advice before reaching the body.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsActivity$11 implements View.OnClickListener {
    /**
     * Static join point part, set up once by preClinit when the class initialises.
     */
    private static JoinPoint.StaticPart tjp = null;
    final ActDetailsActivity activity;

    static {
        preClinit();
    }

    ActDetailsActivity$11(ActDetailsActivity activity) {
        this.activity = activity;
    }

    private static void preClinit() {
        Factory factory = new Factory("ActDetailsActivity.java", ActDetailsActivity$11.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsActivity$11", "android.view.View", "v", "", "void"), 560);
    }

    static final void onClick_aroundBody0(ActDetailsActivity$11 listener, View v, JoinPoint joinPoint) {
        // Nothing happens until a load has set dynamicBean.
        if (listener.activity.dynamicBean != null) {
            // Any type other than "1" becomes "1". Counts are decimal strings that are parsed,
            // changed by one and written back: type "2", like "7", dislike "3" ends as dislike
            // "2", like "8".
            if (!listener.activity.dynamicBean.getLike_type().equals("1")) {
                if (listener.activity.dynamicBean.getLike_type().equals("2")) {
                    listener.activity.dynamicBean.setDislike_count((Integer.parseInt(listener.activity.dynamicBean.getDislike_count()) - 1) + "");
                }
                listener.activity.likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + listener.activity.access_token + ";uid=" + listener.activity.uid + ";", listener.activity.dynamicBean.getId() + "", "1");
                listener.activity.dynamicBean.setLike_type("1");
                listener.activity.dynamicBean.setLike_count((Integer.parseInt(listener.activity.dynamicBean.getLike_count()) + 1) + "");
                listener.activity.ivDz.setImageResource(R.drawable.ic_act_has_dz);
                listener.activity.tvDz.setText(listener.activity.dynamicBean.getLike_count());
            } else if (listener.activity.dynamicBean.getLike_type().equals("1")) {
                listener.activity.ivDz.setImageResource(R.drawable.ic_act_dz);
                listener.activity.likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + listener.activity.access_token + ";uid=" + listener.activity.uid + ";", listener.activity.dynamicBean.getId() + "", "3");
                listener.activity.dynamicBean.setLike_type("3");
                listener.activity.dynamicBean.setLike_count((Integer.parseInt(listener.activity.dynamicBean.getLike_count()) - 1) + "");
                listener.activity.tvDz.setText(listener.activity.dynamicBean.getLike_count());
            }
            // Runs after either branch so fabulousModel matches the bean before the server
            // replies.
            listener.activity.setFabulousData(listener.activity.dynamicBean.getId(), listener.activity.dynamicBean.getLike_type(), listener.activity.dynamicBean.getLike_count(), listener.activity.dynamicBean.getDislike_count());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ActDetailsActivity$11$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged through the unchecked cast to T, so checked
     * exceptions pass out undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
