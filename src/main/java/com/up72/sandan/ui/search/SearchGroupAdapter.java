/*
 * Shows group search results in a RecyclerView, one row per group, with its name, group number,
 * optional "against" text, avatar and a join button styled by the follow flag. The fragment loads
 * rows with replaceAll or addAll, and joinGroupSuccess marks one row as joined. Tapping a row
 * stores its position in clickPos, which the fragment reads when an event comes back. The tap then
 * opens chat if follow is 1, or the details screen otherwise, and both routes pass on the current
 * searchContent.
 */
package com.up72.sandan.ui.search;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.searchmodel.SearchModel;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.RadianSmallImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchGroupAdapter extends RecyclerView.Adapter<SearchGroupAdapter.BaseViewHolder> {
    /**
     * Rows are added to this list, not swapped for the caller's list. getDataList returns this
     * same list, so anyone who changes it must notify the adapter.
     */
    private List<SearchModel.DataBean.ListBean> dataList = new ArrayList<>();
    private int isShare;
    /**
     * Package-private and read only when a row is tapped, so after setSearchContent even rows
     * bound earlier pass the new keyword on.
     */
    String searchContent;

    public SearchGroupAdapter(int isShare) {
        this.isShare = isShare;
    }

    public void setSearchContent(String content) {
        this.searchContent = content;
    }

    /**
     * The list is cleared first, so null or empty input leaves no rows, and the whole list is
     * redrawn.
     */
    public void replaceAll(List<SearchModel.DataBean.ListBean> datas) {
        dataList.clear();
        if (datas != null && datas.size() > 0) {
            dataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * start is taken before adding, so 20 existing rows plus 20 new ones give
     * notifyItemRangeInserted(20, 20). Null or empty input changes nothing and sends no
     * notification.
     */
    public void addAll(List<SearchModel.DataBean.ListBean> datas) {
        if (datas != null && datas.size() > 0) {
            int start = dataList.size();
            dataList.addAll(datas);
            notifyItemRangeInserted(start, datas.size());
        }
    }

    public List<SearchModel.DataBean.ListBean> getDataList() {
        return dataList;
    }

    public void clearAll() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * groupId must not be null. It is compared with String.valueOf(id), so "42" matches id 42.
     * Only the first matching row is set to followed and redrawn; with no match nothing changes.
     */
    public void joinGroupSuccess(String groupId) {
        for (int i = 0; i < dataList.size(); i++) {
            SearchModel.DataBean.ListBean model = dataList.get(i);
            if (groupId.equals(String.valueOf(model.getId()))) {
                model.setFollow(1);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Starts at 0 and is not reset when the list is replaced, so the fragment range-checks it
     * before use.
     */
    int clickPos;

    public int getClickPos() {
        return clickPos;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, and viewType is ignored.
        return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_group_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The click listeners read searchGroupModel when clicked, not when created, so a recycled
     * holder acts on whichever item it was last bound to.
     */
    class HotViewHolder extends BaseViewHolder {
        private TextView tvName, tvVs, tvVsTwo, tvJoin;
        private LinearLayout linGroups;
        private TextView tvGroupNumber;
        private RadianSmallImageView ivBg;
        SearchModel.DataBean.ListBean searchGroupModel;

        HotViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvVs = itemView.findViewById(R.id.tvVs);
            tvJoin = itemView.findViewById(R.id.tvJoin);
            linGroups = itemView.findViewById(R.id.linGroups);
            tvGroupNumber = itemView.findViewById(R.id.tvGroupNumber);
            ivBg = itemView.findViewById(R.id.circleImageView);

            // The join button is made visible for every row, whatever the layout's default.
            tvJoin.setVisibility(View.VISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    // The position is stored before navigating so the fragment can update this row
                    // when a ClickEvent arrives.
                    clickPos = getLayoutPosition();
                    // Only follow == 1 goes to chat with type 3. Any other value opens the details
                    // screen.
                    if (searchGroupModel.getFollow() == 1) {
                        RouteManager.getInstance().toChat(itemView.getContext(), searchGroupModel.getId() + "", 3, searchContent);
                    } else {
                        RouteManager.getInstance().toSearchDetails(itemView.getContext(), searchGroupModel.getId(), searchContent);
                    }
                }
            });
            tvJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    RouteManager.getInstance().toChat(itemView.getContext(), searchGroupModel.getId() + "", 3, searchContent);
                }
            });
        }

        @Override
        public void setData(Object obj, int pos) {
            if (obj instanceof SearchModel.DataBean.ListBean) {
                searchGroupModel = ((SearchModel.DataBean.ListBean) obj);
                tvName.setText(searchGroupModel.getGroup_name());
                // %d needs group_uid to be an integer type, or String.format throws.
                tvGroupNumber.setText(String.format("群号:%d", searchGroupModel.getGroup_uid()));
                // Only 0 gets the "join" style. Any other value shows "joined", whereas the row
                // click treats only 1 as joined.
                if(searchGroupModel.getFollow() == 0){
                    //未加入
                    tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                    tvJoin.setTextColor(Color.parseColor("#ffffff"));
                    tvJoin.setText("加入");
                }else{
                    tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                    tvJoin.setTextColor(Color.parseColor("#9AAFBC"));
                    tvJoin.setText("已加入");
                }
                // Visibility is set in both branches because holders are reused. Null or empty
                // text hides the view.
                if (TextUtils.isEmpty(searchGroupModel.getAgainst())) {
                    tvVs.setVisibility(View.GONE);
                } else {
                    tvVs.setVisibility(View.VISIBLE);
                    tvVs.setText(searchGroupModel.getAgainst());
                }
                // The application context ties the load to the application rather than a screen. A
                // null or failing URL shows the default image, which is also the placeholder.
                Glide.with(UP72Application.up72Application.getApplicationContext())
                        .load(UrlUtils.getFullUrl(searchGroupModel.getGroup_avatar_hd()))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(ivBg);
            }
        }
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing by default, so a subclass that does not override it shows an empty row.
         */
        public void setData(Object obj, int pos) {

        }
    }
}
