/*
 * Follows or unfollows the dynamic's author from the top bar button. The button's look, the bean's
 * is_follow and the request to addUserPresenter or removeUserPresenter all change in one tap,
 * before the server answers. The activity's success callbacks then post USER_STAR with otherUid,
 * while its failure callbacks leave the button and bean as they are.
 */
package com.up72.sandan.ui.act;

import android.graphics.Color;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsActivity$13 implements View.OnClickListener {
    /**
     * Static join point part, built once in the static initializer.
     */
    private static JoinPoint.StaticPart tjp = null;
    final ActDetailsActivity activity;

    static {
        preClinit();
    }

    ActDetailsActivity$13(ActDetailsActivity activity) {
        this.activity = activity;
    }

    private static void preClinit() {
        Factory factory = new Factory("ActDetailsActivity.java", ActDetailsActivity$13.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsActivity$13", "android.view.View", "v", "", "void"), 605);
    }

    static final void onClick_aroundBody0(ActDetailsActivity$13 listener, View v, JoinPoint joinPoint) {
        // Set first so onAddUserSuccess and onRemoveUserSuccess post the author's uid.
        listener.activity.otherUid = listener.activity.dyuid;
        if (listener.activity.dynamicBean != null) {
            // Any is_follow that contains "0" counts as not followed; after following it is set to
            // "1", so the next path taken would be unfollow.
            if (listener.activity.dynamicBean.getIs_follow().contains("0")) {
                listener.activity.addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + listener.activity.access_token + ";uid=" + listener.activity.uid + ";", listener.activity.dyuid);
                listener.activity.tvTopJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                listener.activity.tvTopJoin.setTextColor(Color.parseColor("#02DCE3"));
                listener.activity.tvTopJoin.setText("已关注");
                // The followed style hides the button, and an invisible view takes no taps, so
                // this listener is not reached again until something makes the button visible.
                listener.activity.tvTopJoin.setVisibility(View.INVISIBLE);
                listener.activity.dynamicBean.setIs_follow("1");
                return;
            }
            // Unfollow restores the visible follow style and sets is_follow to "0".
            listener.activity.removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + listener.activity.access_token + ";uid=" + listener.activity.uid + ";", listener.activity.dyuid);
            listener.activity.tvTopJoin.setBackgroundResource(R.drawable.bg_group_search_join);
            listener.activity.tvTopJoin.setTextColor(Color.parseColor("#ffffff"));
            listener.activity.tvTopJoin.setText("关注");
            listener.activity.tvTopJoin.setVisibility(View.VISIBLE);
            listener.activity.dynamicBean.setIs_follow("0");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ActDetailsActivity$13$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged through the cast to T.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
