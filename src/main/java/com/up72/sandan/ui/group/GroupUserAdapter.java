/*
 * Shows a group's members in a RecyclerView as title rows and member rows. Each ItemModel's type
 * picks the holder, and its data is what that holder binds. replaceAll, addAll and remove change
 * the list and notify the view. setGl turns management mode on or off and works out whether the
 * logged-in user owns the group. HotViewHolder.setData uses both flags to decide which rows show
 * the manage label. Row taps open a profile. Manage-label taps record selectPos and post an event.
 */
package com.up72.sandan.ui.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.ItemModel;
import com.up72.sandan.modeltest.chatmodel.GroupMemberModel;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupUserAdapter extends RecyclerView.Adapter<GroupUserAdapter.BaseViewHolder> {

    private List<ItemModel> dataList = new ArrayList<>();
    /**
     * isCanGl enables the manage label at all. isGroupOwer is set only by setGl, and no code here
     * clears it once it is true.
     */
    private boolean isCanGl = false;
    private boolean isGroupOwer;
    /**
     * Written by the manage-label listener with the tapped row's layout position, and read back
     * through getSelectPos.
     */
    int selectPos;

    /**
     * The list is cleared first, so a null or empty list empties the adapter. A full data-set
     * change then rebinds every row.
     */
    public void replaceAll(List<ItemModel> list) {
        this.dataList.clear();
        if (null != list && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The start index is taken before appending. For example, with 5 rows and 3 new ones, the
     * adapter notifies an insert of 3 at 5. A null or empty list changes nothing.
     */
    public void addAll(List<ItemModel> list) {
        if (null != list && list.size() > 0) {
            int start = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    /**
     * pos must be in 0..size-1, or List.remove throws. On an empty list nothing happens.
     */
    public void remove(int pos) {
        if (dataList != null && dataList.size() > 0) {
            dataList.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    /**
     * Call this after the members are loaded, since it scans only the current rows. A member row
     * counts as the owner when its position_type is 1 and its uid string equals the logged-in V2
     * uid. Rows added later do not update isGroupOwer. The final notify rebinds all rows so the
     * label visibility follows the new flags.
     */
    public void setGl(boolean isCanGl){
        this.isCanGl = isCanGl;

        for (ItemModel entity : dataList) {
            if (entity.data instanceof GroupMemberModel.DataBean.ListBean) {
                GroupMemberModel.DataBean.ListBean userListModel = (GroupMemberModel.DataBean.ListBean) entity.data;
                if(userListModel.getPosition_type() == 1 && userListModel.getUid().equals(String.valueOf(UserManagerV2.getInstance().getV2Uid()))){
                    isGroupOwer = true;
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<ItemModel> getDataList() {
        return dataList;
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    public GroupUserAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1005 makes a title row and 1006 a member row. Any other type returns null, so
        // every ItemModel.type must be one of these two.
        switch (viewType) {
            case 1005:
                return new GroupUserAdapter.TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_user_list_title, parent, false));
            case 1006:
                return new GroupUserAdapter.HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_user_list, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The data is passed uncast. Each holder checks its type and ignores data it does not
        // handle.
        holder.setData(dataList.get(position).data, position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    /**
     * Common base so one adapter type can hold both row kinds. The default setData binds nothing.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object data, int position) {
        }
    }


    private class TitleViewHolder extends BaseViewHolder {

        private TextView tvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void setData(Object o, int position) {
            // Non-String data leaves the previous text in place on a reused holder.
            if (o instanceof String) {
                String entity = (String) o;
                tvTitle.setText(entity);
            }
        }
    }

    class HotViewHolder extends BaseViewHolder {

        private TextView tvName;
        private ImageView ivBg;
        private ImageView ivSex;
        private TextView tvFans;
        private TextView tvGl;
        GroupMemberModel.DataBean.ListBean userListModel;

        HotViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvGl = itemView.findViewById(R.id.tvGl);
            ivBg = itemView.findViewById(R.id.circleImageView);
            ivSex = itemView.findViewById(R.id.ivSex);
            tvFans = itemView.findViewById(R.id.tvFans);


            // The label starts hidden until setData decides. Its style is set once per holder.
            tvGl.setVisibility(View.GONE);
            tvGl.setBackgroundResource(R.drawable.bg_group_manager);
            tvGl.setTextColor(UP72Application.up72Application.getApplicationContext().getResources().getColor(R.color.blue_9AAFBC));

            // Both listeners are attached once per holder and read userListModel when tapped, so
            // they follow whatever member was bound last.
            itemView.setOnClickListener(new GroupUserAdapter$HotViewHolder$1(this, GroupUserAdapter.this, itemView));

            tvGl.setOnClickListener(new GroupUserAdapter$HotViewHolder$2(this, GroupUserAdapter.this));
        }


        public void setData(Object o, int position) {
            if (o instanceof GroupMemberModel.DataBean.ListBean) {
                userListModel = (GroupMemberModel.DataBean.ListBean) o;

                tvName.setText(userListModel.getNickname());
                tvFans.setText(userListModel.getSign());
                // getSign must be non-null here. An empty sign hides the second line, and any
                // other sign shows it.
                if(!userListModel.getSign().equals("")){
                    tvFans.setVisibility(View.VISIBLE);
                }else {
                    tvFans.setVisibility(View.GONE);
                }

                // Gender 1 gets ic_sex, and every other value gets ic_sex_boy.
                if (userListModel.getGender() == 1){
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // With management on and the user as owner, every row except the user's own shows
                // the label. With management on and the user not the owner, rows with
                // position_type 1 or 2 hide it and all others show it. With management off, it is
                // always hidden.
                if(isCanGl){
                    if(isGroupOwer){
                        if(userListModel.getUid().equals(String.valueOf(UserManagerV2.getInstance().getV2Uid()))){
                            tvGl.setVisibility(View.GONE);
                        } else {
                            tvGl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (userListModel.getPosition_type() == 1){
                            tvGl.setVisibility(View.GONE);
                        } else if(userListModel.getPosition_type() == 2){
                            tvGl.setVisibility(View.GONE);
                        } else {
                            tvGl.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    tvGl.setVisibility(View.GONE);
                }
                // The avatar thumbnail path is expanded to a full URL and loaded by Glide with the
                // shared avatar options.
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(userListModel.getAvatar_thumbnail())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(ivBg);
            }
        }
    }
}
