/*
 * Toggles the like state of a reply row when its like icon is tapped. The tap passes through
 * SingleClickAspect by way of a ZanClickClosure. doOnClick then sends a request through the
 * adapter's like presenter and updates the bean, the icon and the count immediately, without
 * waiting for the response.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;
import com.up72.sandan.modeltest.artmodels.RePlyCommentListModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ZanClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart staticPart = null;

    final CommentReplyAdapter.ReplyListHolder holder;
    final CommentReplyAdapter adapter;

    ZanClickListener(CommentReplyAdapter.ReplyListHolder holder, CommentReplyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    static final void doOnClick(ZanClickListener listener, View v, JoinPoint joinPoint) {
        // is_like 1 counts as liked and sends action 3; any other value counts as not liked and
        // sends action 1.
        if (listener.holder.commentsBean.getIs_like() == 1) {
            // Credentials travel as one cookie-style string, for example access_token=abc;uid=7;
            // built from the values the adapter read from preferences.
            listener.adapter.likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "access_token=" + listener.adapter.access_token + ";uid=" + listener.adapter.uid + ";", listener.holder.commentsBean.getComment_id() + "", "3");
            RePlyCommentListModel.DataBean.CommentsBean commentsBean = listener.holder.commentsBean;
            // The count changes locally before any response arrives; a count of 5 becomes 4, and
            // the label shows the number even when it reaches 0.
            commentsBean.setLike_count(commentsBean.getLike_count() - 1);
            listener.holder.tvZanNumber.setText(String.valueOf(listener.holder.commentsBean.getLike_count()));
            listener.holder.ivCommentZan.setImageResource(R.drawable.ic_act_dz);
            // Stores 3, the same action value just sent, so the next tap takes the like branch
            // because the value is not 1.
            listener.holder.commentsBean.setIs_like(3);
            return;
        }
        listener.adapter.likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "access_token=" + listener.adapter.access_token + ";uid=" + listener.adapter.uid + ";", listener.holder.commentsBean.getComment_id() + "", "1");
        // Liking adds one, so 4 becomes 5, and sets is_like to 1 so the next tap takes the unlike
        // branch.
        listener.holder.commentsBean.setLike_count(listener.holder.commentsBean.getLike_count() + 1);
        listener.holder.tvZanNumber.setText(String.valueOf(listener.holder.commentsBean.getLike_count()));
        listener.holder.ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
        listener.holder.commentsBean.setIs_like(1);
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommentReplyAdapter.java", ZanClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.CommentReplyAdapter$ReplyListHolder$3", "android.view.View", "v", "", "void"), 188);
    }

    // Routed through SingleClickAspect so repeated taps are filtered
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint closure = new ZanClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
            aspect.aroundJoinPoint(closure);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initStaticPart();
    }
}
