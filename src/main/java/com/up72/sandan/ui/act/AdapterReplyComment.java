/*
 * Shows a list of reply comments in a RecyclerView, either as normal reply rows or, when the first
 * entry's id is -1, as prompt rows. Callers fill the list with addAll, replaceAll, remove and
 * clear, and each of these notifies the RecyclerView of the change. Each reply row shows the
 * nickname, avatar, time, linked content, an optional parent nickname and a like toggle. Tapping
 * the like area updates the row and its bean at once and sends the change through a
 * ReplyLikePresenter, whose view callbacks come back to this adapter. Tapping the avatar opens
 * that replier's user page.
 */
package com.up72.sandan.ui.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.CheckHostParams;
import com.up72.sandan.modeltest.artmodels.RePlyCommentListModel;
import com.up72.sandan.modeltest.artmodels.ReplyLikeModel;
import com.up72.sandan.ui.act.actlist.ReplyLikeContract;
import com.up72.sandan.ui.act.actlist.ReplyLikePresenter;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.TextViewLinkHelper;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

public class AdapterReplyComment extends RecyclerView.Adapter<AdapterReplyComment.BaseViewHolder> implements ReplyLikeContract.View {

    class ReplyListHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView user_avatar;

        private TextView userNameTv;
        private TextView tvZanNumber;
        private TextView at_tv;
        private ExpandableTextView contentTv;
        private TextView publishTimeTv;
        private ImageView ivCommentZan;

        private ConstraintLayout commentZan_relayout;


        /**
         * Bean from the last setData call that received a reply bean. It is the same object held
         * in dataList, so the like changes onClick makes to it are still there when the row is
         * bound again.
         */
        private RePlyCommentListModel.DataBean.CommentsBean commentsBean;

        ReplyListHolder(View view) {
            super(view);
            userNameTv = view.findViewById(R.id.userNameTv);
            tvZanNumber = view.findViewById(R.id.tvZanNumber);
            at_tv = view.findViewById(R.id.at_tv);
            contentTv = view.findViewById(R.id.publishContentTv);
            publishTimeTv = view.findViewById(R.id.publishTimeTv);
            user_avatar = view.findViewById(R.id.user_avatar);
            ivCommentZan = view.findViewById(R.id.ivCommentZan);
            commentZan_relayout = view.findViewById(R.id.commentZan_relayout);

        }

        @Override
        public void setData(Object object, int position) {

            if (object instanceof RePlyCommentListModel.DataBean.CommentsBean) {
                RePlyCommentListModel.DataBean.CommentsBean commentsBean = (RePlyCommentListModel.DataBean.CommentsBean) object;
                this.commentsBean = commentsBean;
                userNameTv.setText(commentsBean.getNickname());
                tvZanNumber.setText(String.valueOf(this.commentsBean.getLike_count()));
                // Link parameters for the content view: a route built from the adapter's dynId,
                // plus this comment's id and reply id, each turned into a string by concatenation.
                CheckHostParams checkHostParams = new CheckHostParams();
                checkHostParams.setRoute("/dynamics/" + dynId);
                checkHostParams.setComment_id("" + commentsBean.getId());
                checkHostParams.setReply_id(commentsBean.getReply_id() + "");
                TextViewLinkHelper.Companion.setTextLink(contentTv, checkHostParams);
                contentTv.setContent(commentsBean.getReply_content());

                // Loads the avatar with the application context, using the URL that UrlUtils makes
                // full and the shared avatar request options.
                Glide.with(UP72Application.up72Application)
                        .load(UrlUtils.getFullUrl(commentsBean.getAvatar_hd()))
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                        .into(user_avatar);
                publishTimeTv.setText(AgeUtil.getAddTime(commentsBean.getAddtime() + ""));
                if (commentsBean.getIs_like() == 1) { //若点过赞
                    ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                    tvZanNumber.setTextColor(mContext.getResources().getColor(R.color.red_F95D7B));
                } else {
                    ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                    tvZanNumber.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                }
                // Shows the count as a plain decimal, so 0 gives "0" and 12 gives "12". This
                // replaces the text set earlier in this bind.
                if (commentsBean.getLike_count() == 0) {
                    tvZanNumber.setText("0");
                } else {
                    tvZanNumber.setText(String.format("%d", commentsBean.getLike_count()));
                }

                // Both branches set visibility explicitly because holders are recycled; without
                // the GONE branch, a row with no parent nickname could keep the previous row's
                // label.
                if (TextUtils.isEmpty(commentsBean.getParent_nickname())) {
                    at_tv.setVisibility(View.GONE);
                } else {
                    at_tv.setVisibility(View.VISIBLE);
                    at_tv.setText(commentsBean.getParent_nickname());
                }
            }

            // Listeners are attached on every bind, even when the object is not a reply bean.
            user_avatar.setOnClickListener(this);
            commentZan_relayout.setOnClickListener(this);

        }

        @Override
        @SingleClick
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.user_avatar:
                    // Stores the tapped row's current layout position in the adapter-wide field.
                    clickPosition = getLayoutPosition();
                    // reply_uid must be a decimal number string, because Long.parseLong throws
                    // NumberFormatException on anything else, including null.
                    RouteManager.getInstance().toUserInfoAct(
                            mContext,
                            0,
                            Long.parseLong(commentsBean.getReply_uid())
                    );
                    break;

                case R.id.commentZan_relayout:
                    // Any is_like other than 1 counts as not liked. That case sends "1", adds one
                    // to the count, switches to the liked icon and colour and stores 1. The else
                    // branch sends "3", subtracts one and stores 3. Example: count 4, not liked,
                    // shows 5 liked after a tap, then 4 unliked after another.
                    if (commentsBean.getIs_like() != 1) {
                        replyLikePresenter.ReplyLike("application/x-www-form-urlencoded", "", String.valueOf(commentsBean.getReply_id()), "1");
                        commentsBean.setLike_count(commentsBean.getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(commentsBean.getLike_count()));
                        tvZanNumber.setTextColor(mContext.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        commentsBean.setIs_like(1);
                    } else {
                        replyLikePresenter.ReplyLike("application/x-www-form-urlencoded", "", String.valueOf(commentsBean.getReply_id()), "3");
                        commentsBean.setLike_count(commentsBean.getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(commentsBean.getLike_count()));
                        tvZanNumber.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        commentsBean.setIs_like(3);
                    }
                    break;
            }
        }
    }

    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_NORMAL = 1;

    private String dynId;
    private List<RePlyCommentListModel.DataBean.CommentsBean> dataList = new ArrayList<>();

    private Context mContext;
    private int clickPosition;
    /**
     * Created once in the constructor and shared by every row's like click.
     */
    private ReplyLikeContract.ReplyLikePresenter replyLikePresenter;

    public AdapterReplyComment(Context mContext, String dynId) {
        this.mContext = mContext;
        this.dynId = dynId;
        // The presenter gets this adapter as its View, so its results arrive in loading,
        // onReplyLikeSuccess and onReplyLikeFailure below.
        replyLikePresenter = new ReplyLikePresenter(this);
    }

    /**
     * Returns the backing list itself; edits made through it send no change notification.
     */
    public List<RePlyCommentListModel.DataBean.CommentsBean> getDataList() {
        return dataList;
    }

    /**
     * The old size is read before appending, so the inserted range starts there. For example, 10
     * rows plus 5 gives notifyItemRangeInserted(10, 5). A null or empty list changes nothing and
     * sends no notification.
     */
    public void addAll(List<RePlyCommentListModel.DataBean.CommentsBean> list) {
        if (list != null && list.size() > 0) {
            int oldSize = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(oldSize, list.size());
        }
    }

    /**
     * The list is always cleared, so a null or empty argument leaves the adapter empty and still
     * redraws.
     */
    public void replaceAll(List<RePlyCommentListModel.DataBean.CommentsBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the row, then re-binds the rows after it so their positions stay current. For
     * example, with 5 rows, removing 2 leaves 4 and refreshes positions 2 and 3. Nothing is
     * refreshed when the removed row was the last one.
     */
    public void remove(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        if (position != dataList.size()) {
            notifyItemRangeChanged(position, dataList.size() - position);
        }
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row's type follows the first entry alone: a list whose first bean has id -1 is
        // drawn entirely as prompt rows.
        if (dataList.get(0).getId() == -1) {
            return TYPE_EMPTY;
        } else {
            return TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_EMPTY) {
            return new AdapterReplyComment.DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_comment_prompt, parent, false));
        } else {
            return new ReplyListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_comment, parent, false));
        }
    }

    /**
     * 请求前的Loading状态
     */
    @Override
    public void loading(boolean pullToRefresh) {

    }

    /**
     * 回复/取消 点赞的回调结果
     */
    @Override
    public void onReplyLikeSuccess(ReplyLikeModel replyLikeModel) {

    }

    /**
     * Both like callbacks have empty bodies, so a row keeps the state set at click time.
     */
    @Override
    public void onReplyLikeFailure(String error) {

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        // Only reply rows are bound; the prompt row has nothing to fill.
        if (holder instanceof ReplyListHolder) {
            holder.setData(dataList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Common base so one adapter type serves both row kinds; setData does nothing unless a
     * subclass overrides it.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressLint("ClickableViewAccessibility")
        public void setData(Object bean, int position) {
        }
    }

    /**
     * Holder for the prompt layout used when the first entry's id is -1; it binds nothing.
     */
    private class DataViewHolder extends BaseViewHolder {

        DataViewHolder(View view) {
            super(view);

        }

        @Override
        public void setData(Object object, int position) {

        }
    }
}
