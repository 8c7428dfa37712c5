/*
 * RecyclerView adapter that shows group members as avatar items. All rows come from one list:
 * replaceAll resets it and addAll appends to it, each followed by the matching change
 * notification. Every row uses HotViewHolder, which loads the avatar thumbnail with Glide. Each
 * holder also attaches a HotViewHolderClickListener that opens the member's profile.
 */
package com.up72.sandan.ui.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.up72.sandan.R;
import com.up72.sandan.model.SandanUserModel;
import com.up72.sandan.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SandanMemberAdapter extends RecyclerView.Adapter<SandanMemberAdapter.BaseViewHolder> {
    private List<SandanUserModel.DataBean> dataList = new ArrayList<>();

    /**
     * The list is cleared first, so a null or empty argument leaves the adapter empty before the
     * full refresh.
     */
    public void replaceAll(List<SandanUserModel.DataBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     * A null or empty list changes nothing. With 10 rows held and 5 added, this notifies an insert
     * at position 10, count 5.
     */
    public void addAll(List<SandanUserModel.DataBean> list) {
        if (list != null && list.size() > 0) {
            int tempSize = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(tempSize, list.size());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // There is a single row type, so viewType is not consulted.
        return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sandan_user_top_list,
                parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // dataList is set at declaration and never reassigned here, so in practice this returns
        // its size.
        return dataList == null ? 0 : dataList.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Default does nothing; subclasses bind their own data.
         */
        public void setData(Object data, int position) {

        }
    }

    class HotViewHolder extends BaseViewHolder {
        /**
         * Holds the member most recently bound; the click listener reads it when tapped.
         */
        SandanUserModel.DataBean SandanUserModel;
        private ImageView ivBg;

        HotViewHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.circleImageView);
            // One listener per holder. It reads the member at tap time, so a recycled holder opens
            // the profile it currently shows.
            itemView.setOnClickListener(new HotViewHolderClickListener(this, SandanMemberAdapter.this, itemView));
        }

        @Override
        public void setData(Object data, int position) {
            // Data of any other type is ignored, leaving the previous member and avatar in place.
            if (data instanceof SandanUserModel.DataBean) {
                SandanUserModel = (SandanUserModel.DataBean) data;
                Glide.with(itemView.getContext()).load(SandanUserModel.getAvatar_thumbnail()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(ivBg);
            }
        }
    }

}
