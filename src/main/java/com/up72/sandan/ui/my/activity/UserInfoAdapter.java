/*
 * Shows a list of groups, each row with name, uid label and avatar; tapping a row opens that
 * group's chat. replaceAll or addAll fill dataList. onCreateViewHolder inflates a HotViewHolder
 * per row, and onBindViewHolder hands it the item through setData. The click handler reads the
 * row's bound group and the userId given to setUserId when the tap happens, not when the row was
 * built.
 */
package com.up72.sandan.ui.my.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.UserDataModel;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.RadianSmallImageView;

import java.util.ArrayList;
import java.util.List;

public class UserInfoAdapter extends RecyclerView.Adapter<UserInfoAdapter.BaseViewHolder> {
    private List<UserDataModel.DataBean.GroupInfoBean.ListBean> dataList = new ArrayList<>();
    private int isShare;
    private String userId;

    public UserInfoAdapter(int isShare) {
        this.isShare = isShare;
    }

    public void setUserId(String UserId) {
        userId = UserId;
    }

    /**
     * Clears first, so a null or empty list leaves the adapter empty and still refreshes the whole
     * list.
     */
    public void replaceAll(List<UserDataModel.DataBean.GroupInfoBean.ListBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends and notifies only the new range. For example, with 3 rows already present, adding 2
     * calls notifyItemRangeInserted(3, 2). A null or empty list changes nothing and sends no
     * notification.
     */
    public void addAll(List<UserDataModel.DataBean.GroupInfoBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            int size = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout; the view type argument is not consulted.
        return new HotViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_group_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.setData(dataList.get(i), i);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * No-op in the base class; HotViewHolder overrides it to fill the row.
         */
        public void setData(Object data, int position) {
        }
    }

    private class HotViewHolder extends BaseViewHolder {
        private TextView tvName;
        private TextView tvVs;
        private TextView tvGroupNumber;
        private RadianSmallImageView ivBg;

        private UserDataModel.DataBean.GroupInfoBean.ListBean myGrouplist;

        public HotViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvVs = itemView.findViewById(R.id.tvVs);
            tvGroupNumber = itemView.findViewById(R.id.tvGroupNumber);
            ivBg = itemView.findViewById(R.id.circleImageView);
            // The vs label in the shared row layout is always hidden in this list.
            tvVs.setVisibility(View.GONE);

            // myGrouplist and userId are read at tap time, so a recycled holder opens the group it
            // was last bound to, and a setUserId call made after replaceAll still applies. The
            // group id is turned into a string by concatenation.
            itemView.setOnClickListener(v -> RouteManager.getInstance().toChat(itemView.getContext(), "" + myGrouplist.getGroup_id(), 10, userId));
        }

        @Override
        public void setData(Object data, int position) {
            // Data of any other type is ignored, so the holder keeps whatever it showed before.
            if (data instanceof UserDataModel.DataBean.GroupInfoBean.ListBean) {
                myGrouplist = (UserDataModel.DataBean.GroupInfoBean.ListBean) data;
                tvName.setText(myGrouplist.getGroup_name());

                // The %d format means the uid is printed as a decimal integer after the label
                // text.
                tvGroupNumber.setText(String.format("散弹号:%d", myGrouplist.getGroup_uid()));
                // Loads with the application context, so the request is not tied to the hosting
                // activity. The same default drawable covers both loading and failure.
                Glide.with(UP72Application.up72Application.getApplicationContext())
                        .load(UrlUtils.getFullUrl(myGrouplist.getGroup_avatar_hd()))
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default))
                        .into(ivBg);
            }
        }
    }


}
