/*
 * Opens the reply detail screen when a whole reply row is tapped. onClick builds a join point from
 * the static part made once in the static initializer and passes an ItemClickClosure to
 * SingleClickAspect. When the aspect proceeds, doOnClick gathers the row's data and calls
 * RouteManager.toCommentReply2.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart staticPart = null;

    final CommentReplyAdapter.ReplyListHolder holder;
    final CommentReplyAdapter adapter;

    ItemClickListener(CommentReplyAdapter.ReplyListHolder holder, CommentReplyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    static final void doOnClick(ItemClickListener listener, View view, JoinPoint joinPoint) {
        // The adapter's context must be a CommentReplyActivity, because it is cast to reach
        // setFabulousData, replyPage and infoModel. replyPage is pre-incremented, so each tap that
        // gets through raises it by one and passes the new value; for example, 1 becomes 2. A
        // comment_id that is not an int throws NumberFormatException. Numeric fields become
        // strings by concatenation with an empty string.
        RouteManager.getInstance().toCommentReply2(listener.adapter.mContext, listener.holder.commentsBean.getReply_id() + "", listener.holder.commentsBean.getUid(), listener.holder.commentsBean.getNickname(), listener.holder.commentsBean.getBirthday() + "", listener.holder.commentsBean.getAddtime() + "", listener.holder.commentsBean.getReply_content(), listener.holder.commentsBean.getAvatar_hd(), ((CommentReplyActivity) listener.adapter.mContext).setFabulousData(Integer.parseInt(listener.holder.commentsBean.getComment_id()), String.valueOf(listener.holder.commentsBean.getIs_like()), String.valueOf(listener.holder.commentsBean.getLike_count())), listener.holder.commentsBean.getGender() + "", ++((CommentReplyActivity) listener.adapter.mContext).replyPage, ((CommentReplyActivity) listener.adapter.mContext).infoModel);
    }

    private static void initStaticPart() {
        Factory factory = new Factory("CommentReplyAdapter.java", ItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.CommentReplyAdapter$ReplyListHolder$4", "android.view.View", "v", "", "void"), 207);
    }

    // Routed through SingleClickAspect so repeated taps are filtered
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint closure = new ItemClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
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
