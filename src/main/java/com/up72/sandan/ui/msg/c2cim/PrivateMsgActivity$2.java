/*
 * Title-bar right-icon listener. Each click is wrapped in a join point and a closure and passed to
 * SingleClickAspect, which may then run onClick_aroundBody0. That body opens the chat settings
 * screen using the activity's chatId and name and the avatar captured at construction, except when
 * chatId is "admin".
 */
package com.up72.sandan.ui.msg.c2cim;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PrivateMsgActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PrivateMsgActivity activity;
    /**
     * Avatar URL read from the intent in initView; it is held here because the activity keeps no
     * field for it.
     */
    final String avatarImg;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("PrivateMsgActivity.java", PrivateMsgActivity$2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.msg.c2cim.PrivateMsgActivity$2",
                "android.view.View", "view", "", "void"), 173);
    }

    PrivateMsgActivity$2(PrivateMsgActivity activity, String str) {
        this.activity = activity;
        this.avatarImg = str;
    }

    static final void onClick_aroundBody0(PrivateMsgActivity$2 listener, View v, JoinPoint point) {
        // Matches initView, which hides the right icon for "admin", so an admin conversation never
        // opens settings. chatId must be non-null here, or equals throws.
        if (!listener.activity.chatId.equals("admin")) {
            RouteManager.getInstance().toChatSetting(listener.activity, listener.activity.chatId, listener.activity.name, listener.avatarImg);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Slots 0, 1 and 2 hold listener, view and join point, which is the order
            // PrivateMsgActivity$2$AjcClosure1 casts them in.
            Object[] os = {this, v, point};
            aspect.aroundJoinPoint(new PrivateMsgActivity$2$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
