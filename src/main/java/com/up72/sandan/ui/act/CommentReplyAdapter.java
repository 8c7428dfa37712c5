/*
 * Shows the replies to a comment in a RecyclerView, one ReplyListHolder per row. replaceAll and
 * addAll fill the backing list and signal the change. Binding copies each bean's name, time,
 * gender icon, avatar, like state, like count and content into the row. Each holder attaches five
 * click listeners, which read the adapter's package-visible fields: the like presenter, the access
 * token and uid, the context and clickPos. setActivity must supply the context before the first
 * holder is created, because credentials are read from preferences at that point.
 */
package com.up72.sandan.ui.act;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.modeltest.artmodels.RePlyCommentListModel;
import com.up72.sandan.modeltest.artmodels.ReplyLikeModel;
import com.up72.sandan.ui.act.actlist.LikeCommentContarct;
import com.up72.sandan.ui.act.actlist.LikeCommentPresenter;
import com.up72.sandan.ui.act.actlist.ReplyLikeContract;
import com.up72.sandan.ui.act.actlist.ReplyLikePresenter;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论回复列表
 */

public class CommentReplyAdapter extends RecyclerView.Adapter<CommentReplyAdapter.BaseViewHolder>
        implements LikeCommentContarct.View, ReplyLikeContract.View {

    /**
     * The field is only assigned here, so getDataList hands out the live list, and changes made
     * through it are not signalled to the view.
     */
    private List<RePlyCommentListModel.DataBean.CommentsBean> dataList = new ArrayList<>();
    /**
     * Package-visible so ZanClickListener can send like requests; it is created in
     * onCreateViewHolder, so it stays null until the first holder exists.
     */
    LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;
    private ReplyLikeContract.ReplyLikePresenter replyLikePresenter;
    /**
     * Read from preferences in onCreateViewHolder with an empty-string default, then joined into
     * the credential string that like requests send.
     */
    String access_token, uid;
    Context mContext;
    /**
     * Layout position of the row whose reply label was last tapped; ReplyNumClickListener sets it.
     */
    int clickPos;

    /**
     * Null or empty input leaves the list empty, and every row is redrawn either way.
     */
    public void replaceAll(List<RePlyCommentListModel.DataBean.CommentsBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows and reports only the inserted range; for example, 10 existing
     * rows plus 5 new ones notify positions 10 to 14. Null or empty input does nothing.
     */
    public void addAll(List<RePlyCommentListModel.DataBean.CommentsBean> list) {
        if (list != null && list.size() > 0) {
            int oldSize = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(oldSize, list.size());
        }
    }
    public int getClickPos() {
        return clickPos;
    }
    public List<RePlyCommentListModel.DataBean.CommentsBean> getDataList() {
        return dataList;
    }

    /**
     * Stores the context used for preference reads and for the CommentReplyActivity casts in the
     * row listeners.
     */
    public void setActivity(Context mContext, int actId) {
        this.mContext = mContext;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Presenters and credentials are rebuilt each time a holder is created, so taps use the
        // values from the latest creation.
        likeCommentPresenter = new LikeCommentPresenter(this);
        replyLikePresenter = new ReplyLikePresenter(this);
        access_token = PrefsUtils.read(mContext, "access_token", "");
        uid = PrefsUtils.read(mContext, "uid", "");
        return new ReplyListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_reply_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void loading(boolean isLoading) {
    }

    @Override
    public void onLikeCommentSuccess(CommentLikeModel model) {
    }

    @Override
    public void onLikeCommentFailure(String msg) {
    }

    /**
     * A non-null model with errcode 0 shows the success toast, any other errcode shows the failure
     * toast, and a null model shows nothing.
     */
    @Override
    public void onReplyLikeSuccess(ReplyLikeModel model) {
        if (model != null) {
            if(model.getErrcode()==0){
                AlertUtil.showToast("回复成功");
            }else{
                AlertUtil.showToast("回复失败");
            }
        }
    }
    @Override
    public void onReplyLikeFailure(String msg) {
    }

    /**
     * Base type that lets onBindViewHolder call setData without knowing the row type; this setData
     * does nothing.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View view) {
            super(view);
        }

        public void setData(Object item, int position) {
        }
    }

    class ReplyListHolder extends BaseViewHolder {
        /**
         * The last bound bean, which the click listeners read at tap time rather than when they
         * are attached.
         */
        RePlyCommentListModel.DataBean.CommentsBean commentsBean;
        private CircleImageView circleImageView;
        private TextView tvName, tvTime, tvContent;
        private ImageView ivSex;
        ImageView ivCommentZan;
        TextView tvZanNumber;
        private TextView tvReplyNum;
        private RelativeLayout reReply;
        private TextView tvLookReply, tvReplayContent;


        ReplyListHolder(View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.circleImageView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivSex = itemView.findViewById(R.id.ivSex);
            ivCommentZan = itemView.findViewById(R.id.ivCommentZan);
            tvZanNumber = itemView.findViewById(R.id.tvZanNumber);
            tvReplyNum = itemView.findViewById(R.id.tvReplyNum);
            reReply = itemView.findViewById(R.id.reReply);
            tvLookReply = itemView.findViewById(R.id.tvLookReply);
            tvReplayContent = itemView.findViewById(R.id.tvReplayContent);


            // Listeners are attached once per holder and keep a reference to it, so after
            // recycling they act on the newly bound bean.
            circleImageView.setOnClickListener(new AvatarClickListener(this, CommentReplyAdapter.this, itemView));
            tvName.setOnClickListener(new NameClickListener(this, CommentReplyAdapter.this, itemView));
            ivCommentZan.setOnClickListener(new ZanClickListener(this, CommentReplyAdapter.this));
            itemView.setOnClickListener(new ItemClickListener(this, CommentReplyAdapter.this));
            tvReplyNum.setOnClickListener(new ReplyNumClickListener(this, CommentReplyAdapter.this));

        }

        @Override
        public void setData(Object item, int position) {
            if (item instanceof RePlyCommentListModel.DataBean.CommentsBean) {
                commentsBean = (RePlyCommentListModel.DataBean.CommentsBean) item;

                tvName.setText(commentsBean.getNickname());
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(commentsBean.getAddtime())));
                // Gender 1 selects ic_sex; every other value, including 0, selects ic_sex_boy.
                if (commentsBean.getGender() == 1) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                RequestOptions option = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_main_default)
                        .error(R.drawable.ic_main_default);
                // The same drawable serves as placeholder and error image, so a failed load still
                // shows a picture.
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(commentsBean.getAvatar_hd())).apply(option).into(circleImageView);
                // Only is_like 1 shows the liked icon; ZanClickListener changes this field on each
                // tap.
                if (commentsBean.getIs_like() == 1) {
                    ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                } else {
                    ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                }

                // A count of zero shows an empty label rather than 0.
                if (commentsBean.getLike_count() == 0) {
                    tvZanNumber.setText("");
                } else {
                    tvZanNumber.setText(String.format("%d", commentsBean.getLike_count()));
                }


                tvReplyNum.setText("回复");


                tvContent.setText(commentsBean.getReply_content());



            }

        }
    }

}
