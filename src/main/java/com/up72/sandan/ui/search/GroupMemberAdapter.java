/*
 * Backs the group member list in a RecyclerView, holding member records in one list that
 * replaceAll, addAll and remove change, each followed by the matching notify call so only the
 * affected rows redraw. Every row is a HotViewHolder that shows the member's nickname and avatar,
 * and shows the tvIsGroup marker only on the row at position 0. Each holder keeps the record it
 * last bound so that its click listener, HotViewHolderClickListener, can read the member's uid
 * when the row is tapped.
 */
package com.up72.sandan.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.up72.sandan.R;
import com.up72.sandan.modeltest.chatmodel.GroupMemberModel;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.BaseViewHolder> {

    private List<GroupMemberModel.DataBean.ListBean> dataList = new ArrayList<>();
    private long groupId;

    /**
     * A null or empty argument leaves the list empty; the full refresh redraws every row.
     */
    public void replaceAll(List<GroupMemberModel.DataBean.ListBean> data) {
        dataList.clear();
        if (data != null && data.size() > 0) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows: with 10 rows and 5 new ones, rows 10 to 14 are reported as
     * inserted. A null or empty argument changes nothing and notifies nothing.
     */
    public void addAll(List<GroupMemberModel.DataBean.ListBean> data) {
        if (data != null && data.size() > 0) {
            int index = dataList.size();
            dataList.addAll(data);
            notifyItemRangeInserted(index, data.size());
        }
    }

    /**
     * Removes only the first member whose uid matches, and notifies just that row. Each stored
     * member's uid must be non-null, since equals is called on it.
     */
    public void remove(String uid) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getUid().equals(uid)) {
                dataList.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_member_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Default does nothing; subclasses bind their own data types.
         */
        public void setData(Object data, int pos) {
        }
    }

    class HotViewHolder extends BaseViewHolder {
        private TextView tvName;
        private TextView tvIsGroup;
        private ImageView ivBg;
        /**
         * Updated on each bind and read by the click listener when the row is tapped, so a
         * recycled holder opens the member it currently shows.
         */
        GroupMemberModel.DataBean.ListBean userListModel;

        HotViewHolder(View item) {
            super(item);
            tvName = item.findViewById(R.id.tvName);
            tvIsGroup = item.findViewById(R.id.tvIsGroup);
            ivBg = item.findViewById(R.id.circleImageView);
            // One listener per holder, created once and reused across rebinds.
            item.setOnClickListener(new HotViewHolderClickListener(this, GroupMemberAdapter.this, item));
        }

        @Override
        public void setData(Object data, int pos) {
            // Data of any other type leaves the row's views as they were.
            if (data instanceof GroupMemberModel.DataBean.ListBean) {
                userListModel = (GroupMemberModel.DataBean.ListBean) data;
                tvName.setText(userListModel.getNickname());
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(userListModel.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(ivBg);
                // Only position 0 shows the marker, so the first member in the list is the one
                // flagged.
                if (pos == 0) {
                    tvIsGroup.setVisibility(View.VISIBLE);
                } else {
                    tvIsGroup.setVisibility(View.GONE);
                }
            }
        }
    }

}
