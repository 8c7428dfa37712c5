/*
 * Listener on a comment row that opens the reply screen for that comment. Once SingleClickAspect
 * lets the click through, the body stores the row's layout position in the adapter's
 * commentClickPos and writes direction "1" to preferences. It then passes the comment's fields, a
 * like summary from setFabulousData and the activity's share info to RouteManager.toCommentReply2.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.manager.RouteManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsAdapter$CommentListHolder$4 implements View.OnClickListener {
    /**
     * Set once when the class loads and shared by every reply listener instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ActDetailsAdapter.CommentListHolder holder;
    final ActDetailsAdapter adapter;
    final View itemView;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActDetailsAdapter.java", ActDetailsAdapter$CommentListHolder$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsAdapter$CommentListHolder$4", "android.view.View", "view", "", "void"), 394);
    }

    ActDetailsAdapter$CommentListHolder$4(ActDetailsAdapter.CommentListHolder holder, ActDetailsAdapter adapter, View view) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = view;
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // The closure gets this, the view and the join point in that order.
            aspectOf.aroundJoinPoint(new ActDetailsAdapter$CommentListHolder$4$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ActDetailsAdapter$CommentListHolder$4 ajc$this, View view, JoinPoint joinPoint) {
        // getLayoutPosition gives the row's current position in the layout. It is stored on the
        // adapter so other adapter code can refer to the clicked row.
        ajc$this.holder.this$0.commentClickPos = ajc$this.holder.getLayoutPosition();
        // The preference key direction is written as "1" before the reply screen opens.
        PrefsUtils.write(ajc$this.holder.this$0.mContext, "direction", "1");
        // Each field is turned into text by string concatenation, so a null field arrives as the
        // text null. The like summary comes from setFabulousData on the comment's id, is_like and
        // like_count. mContext must be an ActDetailsActivity, or the cast throws
        // ClassCastException.
        RouteManager.getInstance().toCommentReply2(ajc$this.itemView.getContext(), "" + ajc$this.holder.commentListModel.getId(), "" + ajc$this.holder.commentListModel.getUid(), "" + ajc$this.holder.commentListModel.getNickname(), "" + ajc$this.holder.commentListModel.getBirthday(), "" + ajc$this.holder.commentListModel.getAddtime(), "" + ajc$this.holder.commentListModel.getComment_content(), "" + ajc$this.holder.commentListModel.getAvatar_hd(), ajc$this.holder.this$0.setFabulousData(ajc$this.holder.commentListModel.getId(), ajc$this.holder.commentListModel.getIs_like(), ajc$this.holder.commentListModel.getLike_count()), "" + ajc$this.holder.commentListModel.getGender(), 0, ((ActDetailsActivity) ajc$this.holder.this$0.mContext).shareInfoModel2);
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets a checked Throwable from the advice leave onClick without being declared.
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }
}
