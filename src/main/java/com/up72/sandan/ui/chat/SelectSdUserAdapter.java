/*
 * Shows a list of users, each with a marker that can be selected, and keeps the selection state in
 * a map keyed by numeric uid, separate from the list. replaceAll resets the list and marks every
 * listed user unselected. putChangeUser marks the users passed to it as selected. Row clicks flip
 * entries through SelectSdUserClickListener, which writes to the same map. Binding reads the map
 * to set each marker, so every writer must notify the adapter afterwards, as each one here does.
 */
package com.up72.sandan.ui.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.up72.sandan.R;
import com.up72.sandan.model.SandanUserModel;
import com.up72.sandan.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSdUserAdapter extends RecyclerView.Adapter<SelectSdUserAdapter.BaseViewHolder> {

    private List<SandanUserModel.DataBean> dataList = new ArrayList<>();

    /**
     * Package-visible so the click listener can write to it. A uid with no entry reads as
     * unselected, because Boolean.TRUE.equals(null) is false.
     */
    Map<Long,Boolean> map = new HashMap<>();

    /**
     * The map is not cleared, so entries for users dropped from the list stay in it. Each uid must
     * parse as a long, or NumberFormatException escapes before any notification.
     */
    public void replaceAll(List<SandanUserModel.DataBean> dataList) {
        this.dataList.clear();
        if (dataList != null && dataList.size() > 0)
            this.dataList.addAll(dataList);
        for (int i=0;i<this.dataList.size();i++){
            map.put(Long.parseLong(this.dataList.get(i).getUid()),false);
        }
        notifyDataSetChanged();
    }

    /**
     * Appended users get no map entries, so they show as unselected until clicked or passed to
     * putChangeUser. With 10 rows and 5 new ones, positions 10 to 14 are reported inserted.
     */
    public void addAll(List<SandanUserModel.DataBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            final int startPosition = this.dataList.size();
            this.dataList.addAll(dataList);
            notifyItemRangeInserted(startPosition, dataList.size());
        }
    }
    /**
     * First resets every listed user to false, then sets true only for users in data that the list
     * contains. contains relies on DataBean's equality, and users in data but not in the list are
     * ignored. A null data leaves the map unchanged but still refreshes every row.
     */
    public void putChangeUser( List<SandanUserModel.DataBean> data){
        if(data!=null){
            for(int i=0;i<dataList.size();i++){
                //将dataList中所有数据放入Map中 默认值为false
                map.put(Long.parseLong(dataList.get(i).getUid()),false);
            }
            for(int i=0;i<data.size();i++){
                //修改添加新数据带过来的Boolean值
                if(this.dataList.contains(data.get(i))){
                    map.put(Long.parseLong(data.get(i).getUid()),true);
                }
            }

        }
        notifyDataSetChanged();

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sandan_user_list, parent, false));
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

        /**
         * No-op default; HotViewHolder overrides it to bind a user.
         */
        public void setData(Object object, int position) {
        }
    }

    class HotViewHolder extends BaseViewHolder {

        private TextView tvName;
        private ImageView circleImageView;
        ImageView iv;
        SandanUserModel.DataBean sandanUserModel;

        HotViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            iv = itemView.findViewById(R.id.iv);
            circleImageView = itemView.findViewById(R.id.circleImageView);
            // One listener per holder, created once. It reads the holder's current sandanUserModel
            // at click time, so it follows whichever user was last bound.
            itemView.setOnClickListener(new SelectSdUserClickListener(this,SelectSdUserAdapter.this));
        }

        @Override
        public void setData(Object object, int position) {
            if (!(object instanceof SandanUserModel.DataBean))
                return;
            sandanUserModel = (SandanUserModel.DataBean) object;
            tvName.setText(sandanUserModel.getNickname());
            // Selection comes from the map, not from the view, so a recycled row shows the state
            // of the user now bound to it.
            if(Boolean.TRUE.equals(map.get(Long.parseLong(sandanUserModel.getUid())))){
                iv.setSelected(true);
            }else{
                iv.setSelected(false);
            }
            Glide.with(itemView.getContext())
                    .load(sandanUserModel.getAvatar_thumbnail())
                    .apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                    .into(circleImageView);
        }
    }
}
