/*
 * Feeds a RecyclerView with feedback rows. Callers push data through replaceAll or addAll, which
 * update the backing list and fire the matching change notifications. Every row is inflated from
 * the right-side layout into a RightViewHolder, and binding hands that row's list entry to the
 * holder's setData. Each holder wires its image view to a click listener that keeps the holder and
 * this adapter, so click code can read the bound entry. LeftViewHolder shows either an image or a
 * time and text for a FeedBackModel, depending on its content type.
 */
package com.up72.sandan.ui.my.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.model.FeedBackModel;
import com.up72.sandan.modeltest.searchmodel.OptionListModel;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服内容
 */

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.BaseViewHolder> {
    private Context mContext;
    /**
     * Created here and only ever cleared or appended to, so it is never null. Incoming lists have
     * their entries copied in; the lists themselves are not kept.
     */
    private List<OptionListModel.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * Null or empty input leaves the adapter empty. notifyDataSetChanged redraws everything
     * because any position may have changed.
     */
    public void replaceAll(List<OptionListModel.DataBean.ListBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A null or empty list changes nothing and sends no notification.
     */
    public void addAll(List<OptionListModel.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            // The old size must be read before addAll. Example: with 30 rows, adding 10 calls
            // notifyItemRangeInserted(30, 10), so only positions 30 to 39 are bound as new.
            int orignalSize = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(orignalSize, list.size());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the right-side layout. Passing false for
        // attachToRoot lets RecyclerView attach the view itself while the parent still supplies
        // its layout params.
        return new RightViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_back_right, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The entry is passed as Object, and each holder checks the type itself.
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Gives every holder a setData that does nothing by default, so the adapter can bind any
     * subclass through one call.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object data, int pos) {
        }
    }

    /**
     * 根据contentType=1,显示图片，反之：显示contentTime，content
     */
    class LeftViewHolder extends BaseViewHolder {
        private TextView tvTime;
        private TextView tvContent;
        private CircleImageView circleImageView;
        private ImageView ivBg;
        private FeedBackModel feedBackModel;

        LeftViewHolder(final View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.circleImageView);
            ivBg = (ImageView) itemView.findViewById(R.id.ivBg);

            // The listener gets this holder and the outer adapter so the click code can reach the
            // bound model.
            ivBg.setOnClickListener(new LeftViewHolderClickListener(this,FeedBackAdapter.this));
        }
        @Override
        public void setData(Object data, int pos) {
            if (data instanceof FeedBackModel) {
                feedBackModel = (FeedBackModel) data;
                // Content type "1" means the content holds an image path. The text views are
                // hidden so a recycled row does not show stale text.
                if (feedBackModel.getContentType().equals("1")) {//图片
                    tvTime.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    ivBg.setVisibility(View.VISIBLE);
                    // The content path goes through UrlUtils.getFullUrl before loading. The
                    // default drawable shows while loading and on error.
                    Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(feedBackModel.getContent())).
                            apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(ivBg);
                } else {
                    // Both branches set all three visibilities because a recycled holder may still
                    // carry the other branch's state.
                    tvTime.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    ivBg.setVisibility(View.GONE);

                    tvTime.setText(feedBackModel.getContentTime());
                    tvContent.setText(feedBackModel.getContent());
                }
                //头像
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(feedBackModel.getAvatarImg())).
                        apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(circleImageView);

            }
        }
    }

    class RightViewHolder extends BaseViewHolder {
        private TextView tvContent;
        private TextView tvTime;
        private CircleImageView circleImageView;
        private ImageView ivBg;
        /**
         * Package-visible so RightViewHolderClickListener can read it when the image is clicked.
         */
        OptionListModel.DataBean.ListBean listBean;

        RightViewHolder(final View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tvContent);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.circleImageView);
            ivBg = (ImageView) itemView.findViewById(R.id.ivBg);
            ivBg.setOnClickListener(new RightViewHolderClickListener(this,FeedBackAdapter.this));
        }

        @Override
        public void setData(Object data, int pos) {
            // Only records the entry for the click listener. An argument of any other type leaves
            // listBean as it was.
            if (data instanceof OptionListModel.DataBean.ListBean) {
                listBean = (OptionListModel.DataBean.ListBean) data;
            }
        }
    }
}
