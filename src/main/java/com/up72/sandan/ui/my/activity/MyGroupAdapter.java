/*
 * Holds the rows of a group list and binds each one to a row showing the group's name, number and
 * avatar. Callers replace the rows with replaceAll, append a later page with addAll, or empty the
 * list with clear. Each change sends its own notification to RecyclerView. All rows use one layout
 * and one holder type, and tapping a row opens that group's chat.
 */
package com.up72.sandan.ui.my.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.mymodel.MyGroupListModel;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.RadianSmallImageView;

import java.util.ArrayList;
import java.util.List;

public class MyGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MyGroupListModel.DataBean.ListBean> dataList = new ArrayList<>();
    private Activity mActivity;

    public MyGroupAdapter(Activity context, int contentType) {
        this.mActivity = context;
    }

    /**
     * A null or empty list leaves the adapter empty, and the full-data notification is sent either
     * way.
     */
    public void replaceAll(List<MyGroupListModel.DataBean.ListBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing. With 20 rows shown and 20 new ones, notifyItemRangeInserted(20,
     * 20) marks rows 20 to 39 as new. A null or empty list changes nothing and sends no
     * notification.
     */
    public void addAll(List<MyGroupListModel.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            int oldSize = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(oldSize, list.size());
        }
    }

    public void clear() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getView(R.layout.item_search_group_list, parent);
        return new HotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HotViewHolder) holder).setData(dataList.get(position), position);
    }

    private View getView(@LayoutRes int layoutId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params resolve against it.
        return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object model, int position) {
        }
    }

    class HotViewHolder extends BaseViewHolder {
        private TextView tvName, tvVs, tvGroupNumber;
        MyGroupListModel.DataBean.ListBean myGrouplist;
        private RadianSmallImageView ivBg;

        HotViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvVs = (TextView) itemView.findViewById(R.id.tvVs);
            tvGroupNumber = (TextView) itemView.findViewById(R.id.tvGroupNumber);
            ivBg = (RadianSmallImageView) itemView.findViewById(R.id.circleImageView);
            tvVs.setVisibility(View.GONE);
            // The listener is attached once per holder and reads myGrouplist when tapped, so it
            // follows each rebinding.
            itemView.setOnClickListener(new MyGroupAdapter$HotViewHolder$1(this, MyGroupAdapter.this, itemView));
        }

        @Override
        public void setData(Object model, int position) {
            // A model of any other type is ignored, and the row keeps whatever it showed before.
            if (model instanceof MyGroupListModel.DataBean.ListBean) {
                myGrouplist = (MyGroupListModel.DataBean.ListBean) model;
                tvName.setText(myGrouplist.getGroup_name());
                // %d needs getGroup_uid to return an integer type, or String.format throws.
                tvGroupNumber.setText(String.format("群号:%d", myGrouplist.getGroup_uid()));
                // Loading through the application context keeps the request outside the activity's
                // lifecycle. The same default drawable shows while loading and when loading fails.
                Glide.with(UP72Application.up72Application.getApplicationContext()).load(UrlUtils.getFullUrl(myGrouplist.getGroup_avatar_hd())).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(ivBg);
            }
        }
    }
}
