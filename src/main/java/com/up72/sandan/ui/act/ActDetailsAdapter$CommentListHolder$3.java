/*
 * Like button listener for a comment that toggles its like state. After SingleClickAspect lets the
 * click through, the body checks whether the model's is_like is "1". If so, it sends action "3" to
 * the like presenter, lowers the count and shows the unliked icon and color. Otherwise it sends
 * "1", raises the count, plays the animation and shows the liked icon. The model is updated in
 * place, so the next click takes the other branch without waiting for the request.
 */
package com.up72.sandan.ui.act;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ActDetailsAdapter$CommentListHolder$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ActDetailsAdapter.CommentListHolder holder;
    /**
     * No item view is kept, because the colors come from the adapter's mContext.
     */
    final ActDetailsAdapter adapter;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ActDetailsAdapter.java", ActDetailsAdapter$CommentListHolder$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActDetailsAdapter$CommentListHolder$3", "android.view.View", "v", "", "void"), 371);
    }

    ActDetailsAdapter$CommentListHolder$3(ActDetailsAdapter.CommentListHolder holder, ActDetailsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new ActDetailsAdapter$CommentListHolder$3$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(ActDetailsAdapter$CommentListHolder$3 ajc$this, View v, JoinPoint joinPoint) {
        // getIs_like must not be null here. Any value other than "1" takes the like branch below.
        if (ajc$this.holder.commentListModel.getIs_like().equals("1")) {
            // Liked: send action "3" for this comment id, with the access_token and uid header
            // built from the adapter's fields.
            ajc$this.holder.this$0.likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "access_token=" + ajc$this.holder.this$0.access_token + ";uid=" + ajc$this.holder.this$0.uid + ";", "" + ajc$this.holder.commentListModel.getId(), "3");
            // like_count is stored as text. For example, "5" parses to 5, becomes 4 and is stored
            // back as "4". Text that is not a number throws NumberFormatException before any view
            // changes.
            ajc$this.holder.commentListModel.setLike_count(String.valueOf(Integer.parseInt(ajc$this.holder.commentListModel.getLike_count()) - 1));
            // The label shows the count that was just stored in the model.
            ajc$this.holder.tvZanNumber.setText(ajc$this.holder.commentListModel.getLike_count());
            ajc$this.holder.tvZanNumber.setTextColor(ajc$this.holder.this$0.mContext.getResources().getColor(R.color.blue_9AAFBC));
            ajc$this.holder.ivCommentZan.setImageResource(R.drawable.ic_act_dz);
            // Storing "3" instead of "1" makes the next click take the like branch.
            ajc$this.holder.commentListModel.setIs_like("3");
            // The return keeps the like branch from also running.
            return;
        }
        // Not liked: send action "1" for this comment id with the same header.
        ajc$this.holder.this$0.likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "access_token=" + ajc$this.holder.this$0.access_token + ";uid=" + ajc$this.holder.this$0.uid + ";", "" + ajc$this.holder.commentListModel.getId(), "1");
        // For example, "5" becomes "6", and the label on the next line shows it.
        ajc$this.holder.commentListModel.setLike_count(String.valueOf(Integer.parseInt(ajc$this.holder.commentListModel.getLike_count()) + 1));
        ajc$this.holder.tvZanNumber.setText(ajc$this.holder.commentListModel.getLike_count());
        ajc$this.holder.tvZanNumber.setTextColor(ajc$this.holder.this$0.mContext.getResources().getColor(R.color.red_F95D7B));
        // The adapter's shared anim starts on the icon, and the liked image is set right after.
        ajc$this.holder.ivCommentZan.startAnimation(ajc$this.holder.this$0.anim);
        ajc$this.holder.ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
        // Marks the model as liked, so the next click goes to the unlike branch.
        ajc$this.holder.commentListModel.setIs_like("1");
    }

    // Rethrows any throwable unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }
}
