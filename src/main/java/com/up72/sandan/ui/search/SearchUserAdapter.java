/*
 * Shows user search results in a RecyclerView and carries out follow requests for them.
 * SearchUserFragment feeds pages in through replaceAll and addAll. Each row's HotViewHolder binds
 * one list item and attaches ItemClickListener and FollowClickListener. Those listeners read this
 * adapter's credentials, presenter and followUid directly. When the presenter reports success,
 * onAddUserSuccess marks every row with that uid as followed and posts a USER_STAR ClickEvent;
 * SearchUserFragment answers such events by calling setFollowStatus.
 */
package com.up72.sandan.ui.search;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.searchmodel.SearchUserModel;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索用户适配器
 */
public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.BaseViewHolder> implements AddUserContract.View {
    private List<SearchUserModel.DataBean.ListBean> dataList = new ArrayList<>();
    private Activity mActivity;
    /**
     * The credentials are read once, at construction, with empty strings when absent. followUid is
     * the uid of the most recent follow tap; the success callback uses whatever value the latest
     * tap stored.
     */
    String access_token, uid, followUid;
    AddUserContract.AddUserPresenter addUserPresenter;

    public SearchUserAdapter(Activity mActivity) {
        this.mActivity = mActivity;
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");
        addUserPresenter = new AddUserPresenter(SearchUserAdapter.this);
    }

    /**
     * A null or empty list leaves the adapter empty, and a full redraw follows either way.
     */
    public void replaceAll(List<SearchUserModel.DataBean.ListBean> newDataList) {
        dataList.clear();
        if (newDataList != null && newDataList.size() > 0) {
            dataList.addAll(newDataList);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<SearchUserModel.DataBean.ListBean> newDataList) {
        if (newDataList != null && newDataList.size() > 0) {
            int start = dataList.size();
            dataList.addAll(newDataList);
            // Only the new rows are announced: with 20 rows shown and 20 added,
            // notifyItemRangeInserted(20, 20) is called.
            notifyItemRangeInserted(start, newDataList.size());
        }
    }

    public void clearAll() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Applies a follow status that came from elsewhere, via an event. It stores the uid first
     * because the private overload matches on followUid.
     */
    public void setFollowStatus(String followdUid, String status) {
        followUid = followdUid;
        setFollowStatus(status);
        notifyDataSetChanged();
    }

    /**
     * Every row whose uid string equals followUid is updated, so duplicates all change. status
     * must parse as an int, or Integer.parseInt throws.
     */
    private void setFollowStatus(String status) {
        for (int i = 0; i < dataList.size(); i++) {
            if (followUid.equals(String.valueOf(dataList.get(i).getUid()))) {
                dataList.get(i).setStatus(Integer.parseInt(status));
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HotViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_user_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.setData(dataList.get(i), i);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, though dataList is created non-null at construction.
        return dataList == null ? 0 : dataList.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Default binding does nothing; HotViewHolder overrides it.
         */
        public void setData(Object data, int position) {

        }
    }

    class HotViewHolder extends BaseViewHolder {
        private TextView tvName;
        TextView tvGz;
        private ImageView ivSex, ivBg;
        private TextView tvFans;
        /**
         * Set on each bind and read by both click listeners, so the listeners, created once per
         * holder, always see the current item.
         */
        SearchUserModel.DataBean.ListBean listBean;

        HotViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvGz = view.findViewById(R.id.tvGz);
            ivBg = view.findViewById(R.id.circleImageView);
            ivSex = view.findViewById(R.id.ivSex);
            tvFans = view.findViewById(R.id.tvFans);
            // Listeners are attached once per view holder, not per bind, and rely on listBean for
            // the current item.
            view.setOnClickListener(new ItemClickListener(this, SearchUserAdapter.this, view));
            tvGz.setOnClickListener(new FollowClickListener(this, SearchUserAdapter.this));
        }

        @Override
        public void setData(Object data, int position) {
            // Any other data type leaves the row showing whatever it was last bound to.
            if (data instanceof SearchUserModel.DataBean.ListBean) {
                listBean = (SearchUserModel.DataBean.ListBean) data;
                tvName.setText(listBean.getNickname());
                tvFans.setText(String.format("粉丝 %d", listBean.getFans()));
                if (listBean.getGender() == 1) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                }else{
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // The signed-in user's own row gets no follow button (GONE), so it takes no space.
                // Other followed rows use INVISIBLE, which keeps the layout width.
                if (String.valueOf(listBean.getUid()).equals(UserManagerV2.getInstance().getV2Uid())){
                    tvGz.setVisibility(View.GONE);
                }else{
                    if (listBean.getStatus() == 0) {
                        tvGz.setVisibility(View.VISIBLE);
                        tvGz.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvGz.setTextColor(Color.parseColor("#ffffff"));
                        tvGz.setText("关注");
                    } else {
                        tvGz.setVisibility(View.INVISIBLE);
                        tvGz.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvGz.setTextColor(Color.parseColor("#02DCE3"));
                        tvGz.setText("已关注");
                    }
                }
                // Uses the application context so the image load is not tied to this adapter's
                // Activity.
                Glide.with(UP72Application.up72Application.getApplicationContext()).load(UrlUtils.getFullUrl(listBean.getAvatar_hd()))
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                        .into(ivBg);
            }
        }
    }

    @Override
    public void onAddUserSuccess(AddUserModel model) {
        // A null model or a non-zero errcode produces no change, toast or event. The row was
        // already shown as followed by FollowClickListener.
        if (model != null && model.getErrcode() == 0) {
            setFollowStatus("1");
            AlertUtil.showToast("关注成功");
            // arg1 is the uid and arg2 the status "1", the pair SearchUserFragment.onClickEvent
            // passes back to setFollowStatus.
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, followUid, "1"));
        }
    }

    @Override
    public void onAddUserFailure(String msg) {

    }
}
