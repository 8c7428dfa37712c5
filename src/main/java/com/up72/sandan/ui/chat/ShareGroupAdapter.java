/*
 * Lists groups to share to. Each row shows the group's name, number and avatar, plus the two team
 * names when the mode type is "2". A row has two click targets: the item posts a SEND_MESSAGE
 * ClickEvent and the join button posts a JION_GROUP ClickEvent. Both go through listeners that
 * read the holder's current GroupModel. replaceAll swaps the whole list, and addAll appends a page
 * with a ranged insert notification.
 */
package com.up72.sandan.ui.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.modeltest.GroupInfoBean;
import com.up72.sandan.modeltest.JoinGroupData;
import com.up72.sandan.modeltest.TeamInfoBean;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.RadianSmallImageView;

import java.util.ArrayList;
import java.util.List;

public class ShareGroupAdapter extends RecyclerView.Adapter<ShareGroupAdapter.BaseViewHolder> {

    private List<JoinGroupData> dataList = new ArrayList<>();


    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * alter the rows. A null or empty argument leaves the list empty.
     */
    public void replaceAll(List<JoinGroupData> dataList) {
        this.dataList.clear();
        if (dataList != null && dataList.size() > 0)
            this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * With 20 rows and 10 new items, notifyItemRangeInserted(20, 10) is sent; a null or empty page
     * sends nothing.
     */
    public void addAll(List<JoinGroupData> dataList) {
        if (dataList != null && dataList.size() > 0) {
            final int startPosition = this.dataList.size();
            this.dataList.addAll(dataList);
            notifyItemRangeInserted(startPosition, dataList.size());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_group_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object object, int position) {
        }
    }

    class HotViewHolder extends BaseViewHolder {

        private TextView tvName;
        private TextView tvGroupNumber;
        private TextView tvVs;
        private TextView tvVsTwo;
        private TextView tvJoin;
        private LinearLayout linGroups;
        private RadianSmallImageView ivBg;
        JoinGroupData GroupModel;

        HotViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvVs = itemView.findViewById(R.id.tvVs);
            tvJoin = itemView.findViewById(R.id.tvJoin);
            linGroups = itemView.findViewById(R.id.linGroups);
            tvGroupNumber = itemView.findViewById(R.id.tvGroupNumber);
            ivBg = itemView.findViewById(R.id.circleImageView);
            itemView.setOnClickListener(new ShareGroupItemClickListener(this,ShareGroupAdapter.this));
            // Shown and given zero layout width once per holder at creation, not on every bind.
            tvJoin.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = tvJoin.getLayoutParams();
            params.width = 0;
            tvJoin.setLayoutParams(params);
            // Both listeners capture the holder rather than a data item, so they send whichever
            // GroupModel was bound last.
            tvJoin.setOnClickListener(new ShareGroupJoinClickListener(this,ShareGroupAdapter.this));

        }

        @Override
        public void setData(Object object, int position) {
            if (!(object instanceof JoinGroupData))
                return;
            GroupModel = (JoinGroupData) object;
            // Needs non-null group info and a non-null mode type, or the equals call below throws.
            GroupInfoBean infoBean = GroupModel.getGroup_info();
            tvName.setText(infoBean.getGroup_name());
            tvGroupNumber.setText("散弹号:" + infoBean.getGroup_uid());
            // In mode "2" the team list must hold at least two entries, or get(1) throws
            // IndexOutOfBoundsException. Only the first two are used; teams "A" and "B" give
            // "AvsB".
            if (infoBean.getMode_type().equals("2")) {
                tvVs.setVisibility(View.VISIBLE);
                linGroups.setVisibility(View.VISIBLE);
                List<TeamInfoBean> teams = GroupModel.getTeam_info();
                tvVs.setText(teams.get(0).getTeam_name() + "vs" + teams.get(1).getTeam_name());
            } else {
                // Hidden explicitly because a recycled holder may still show a previous mode "2"
                // row.
                tvVs.setVisibility(View.GONE);
                linGroups.setVisibility(View.GONE);
            }
            // UrlUtils.getFullUrl expands the thumbnail path; ic_main_default shows while loading
            // and if the load fails.
            Glide.with(itemView.getContext())
                    .load(UrlUtils.getFullUrl(infoBean.getGroup_avatar_thumbnail()))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                    .into(ivBg);
        }
    }
}
