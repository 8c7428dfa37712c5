/*
 * Handles a tap on a comment row: it stores the row's position on the adapter, writes "direction"
 * as "1" to preferences, and opens the comment reply screen with that comment's fields. onClick
 * does not do this work itself. It packs the listener, the view and a join point into an array,
 * wraps them in a closure, and passes the closure to SingleClickAspect. The body in
 * onClick_aroundBody0 runs only if the aspect proceeds with that closure.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

    class ActDetailsAdapter$CommentListHolder$5 implements View.OnClickListener {
        /**
         * Signature of onClick. It is built once when the class loads, and on each click it is
         * paired with this listener and the clicked view to form the join point.
         */
        private static JoinPoint.StaticPart onClickStaticPart;
        final /* synthetic */ ActDetailsAdapter.CommentListHolder holder;
        final /* synthetic */ ActDetailsAdapter adapter;
        /**
         * Row view whose context is used to start the reply screen.
         */
        final /* synthetic */ View itemView;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("ActDetailsAdapter.java", ActDetailsAdapter$CommentListHolder$5.class);
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsAdapter$CommentListHolder$5",
                            "android.view.View", "v", "", "void"), 405);
        }

        ActDetailsAdapter$CommentListHolder$5(ActDetailsAdapter.CommentListHolder holder, ActDetailsAdapter adapter, View view) {
            this.holder = holder;
            this.adapter = adapter;
            this.itemView = view;
        }

        static final void onClick_aroundBody0(ActDetailsAdapter$CommentListHolder$5 listener, View v, JoinPoint joinPoint) {
            ActDetailsAdapter.CommentListHolder holder = listener.holder;
            // Records the row's current layout position on the adapter before navigating, so the
            // stored value matches the row that was tapped, not the one originally bound.
            holder.this$0.commentClickPos = holder.getLayoutPosition();

            PrefsUtils.write(holder.this$0.mContext, "direction", "1");

            // Each value is turned into text with + "", so a null reference is passed as "null".
            // The second argument is the comment's uid. setFabulousData is evaluated from the id,
            // like flag and like count before the route call runs. The last argument casts the
            // adapter's context to ActDetailsActivity, so the adapter must live in that activity
            // or the click throws ClassCastException.
            RouteManager.getInstance().toCommentReply2(listener.itemView.getContext(), holder.commentListModel.getId() + "",
                    holder.commentListModel.getUid() + "",
                    holder.commentListModel.getNickname() + "",
                    holder.commentListModel.getBirthday() + "",
                    holder.commentListModel.getAddtime() + "",
                    holder.commentListModel.getComment_content() + "",
                    holder.commentListModel.getAvatar_hd() + "",
                    holder.this$0.setFabulousData(holder.commentListModel.getId(),
                            holder.commentListModel.getIs_like(),
                            holder.commentListModel.getLike_count()), holder.commentListModel.getGender() + "", 0,
                    ((ActDetailsActivity) holder.this$0.mContext).shareInfoModel2);
        }

        @Override
        public void onClick(View v) {
            // The click body runs through SingleClickAspect, which filters repeated clicks
            try {
                JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                // Array order is listener, view, join point; the closure reads its state in this
                // order.
                Object[] state = {this, v, joinPoint};
                // If the aspect does not proceed, no position is stored and no screen is opened.
                aspect.aroundJoinPoint(new ActDetailsAdapter$CommentListHolder$5$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Rethrows any Throwable unchanged, checked ones included, without declaring it, by
         * casting it to the type parameter. The RuntimeException return type only exists so
         * callers can write throw sneakyThrow(...).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
