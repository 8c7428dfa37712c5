/*
 * Shows the signed-in user's fans in a RecyclerView, one row each with nickname, gender icon,
 * signature, avatar and a follow button. Callers fill the rows through replaceAll, addAll and
 * clear, and HotViewHolder draws each row from its ListBean. A tap on the follow button goes to
 * FollowClickListener. It stores the row's uid in userId, sends an add or remove request through
 * the presenters with the access_token and uid read in onCreateViewHolder, and flips is_follower
 * on the row at once. When the request succeeds, the success callbacks post a USER_STAR ClickEvent
 * carrying userId, and other screens can push changes back through setFollowStatus or remove.
 */
package com.up72.sandan.ui.my.activity;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.mymodel.MyFansModel;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FansUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AddUserContract.View, RemoveUserContract.View {

    private Activity mActivity;
    /**
     * The adapter keeps its own list: callers' lists are copied in by addAll, so changing a
     * caller's list later does not change the rows.
     */
    private List<MyFansModel.DataBean.ListBean> datalist = new ArrayList<>();
    /**
     * Both presenters are created in onCreateViewHolder and called only from FollowClickListener.
     */
    AddUserContract.AddUserPresenter addUserPresenter;
    RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    /**
     * Holds the uid of the last tapped row, written by both click listeners. The success callbacks
     * and remove() read it.
     */
    String userId;
    /**
     * access_token and uid are read from preferences (default "") in onCreateViewHolder and joined
     * into the cookie string by FollowClickListener.
     */
    String access_token;
    String uid;

    public FansUserAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * A null or empty list leaves the adapter empty; either way the whole list is redrawn.
     */
    public void replaceAll(List<MyFansModel.DataBean.ListBean> myFansModels) {
        datalist.clear();
        if (myFansModels != null && myFansModels.size() > 0) {
            datalist.addAll(myFansModels);
        }
        notifyDataSetChanged();
    }

    private View getView(int layout, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(layout, parent, false);
    }

    /**
     * Notifies only the appended range. With 20 rows and 10 new ones, this calls
     * notifyItemRangeInserted(20, 10). Null or empty input changes nothing and sends no
     * notification.
     */
    public void addAll(List<MyFansModel.DataBean.ListBean> myFansModels) {
        if (myFansModels != null && myFansModels.size() > 0) {
            int start = datalist.size();
            datalist.addAll(myFansModels);
            notifyItemRangeInserted(start, myFansModels.size());
        }
    }

    public void clear() {
        datalist.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Each new holder rebuilds the presenters and rereads the credentials, replacing the
        // previous ones. viewType is ignored, so every row uses the same layout.
        addUserPresenter = new AddUserPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");
        view = getView(R.layout.item_group_user_list, parent);
        return new HotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HotViewHolder) holder).setData(datalist.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }


    class HotViewHolder extends BaseViewHolder {
        private TextView tvName, tvGl;
        private ImageView ivBg, ivSex;
        private TextView tvFans;
        MyFansModel.DataBean.ListBean listBean;

        HotViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvGl = itemView.findViewById(R.id.tvGl);
            ivBg = itemView.findViewById(R.id.circleImageView);
            ivSex = itemView.findViewById(R.id.ivSex);
            tvFans = itemView.findViewById(R.id.tvFans);
            itemView.setOnClickListener(new ItemClickListener(this,FansUserAdapter.this,itemView));
            tvGl.setOnClickListener(new FollowClickListener(HotViewHolder.this, FansUserAdapter.this));
        }

        /**
         * Gender 1 shows ic_sex and any other value shows ic_sex_boy. An empty sign hides the
         * signature line. is_follower 0 gives the white follow style, and any other value gives
         * the grey followed style. listBean is kept so the click listeners act on the row
         * currently shown.
         */
        @Override
        public void setData(Object data, int position) {
            if (data instanceof MyFansModel.DataBean.ListBean) {
                MyFansModel.DataBean.ListBean bean = (MyFansModel.DataBean.ListBean) data;
                listBean = bean;
                tvName.setText(bean.getNickname());
                if (listBean.getGender() == 1) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                if (TextUtils.isEmpty(listBean.getSign())) {
                    tvFans.setVisibility(View.GONE);
                } else {
                    tvFans.setText(listBean.getSign());
                    tvFans.setVisibility(View.VISIBLE);
                }
                if (listBean.getIs_follower() == 0) {
                    tvGl.setVisibility(View.VISIBLE);
                    tvGl.setBackgroundResource(R.drawable.bg_group_search_join);
                    tvGl.setTextColor(Color.parseColor("#ffffff"));
                    tvGl.setText("关注");
                } else {
                    tvGl.setVisibility(View.VISIBLE);
                    tvGl.setBackgroundResource(R.drawable.bg_group_has_join);
                    tvGl.setTextColor(Color.parseColor("#9AAFBC"));
                    tvGl.setText("已关注");
                }
            }
            // Glide is given the application object, so the load is scoped to the application
            // rather than the activity.
            Glide.with(UP72Application.up72Application).load(UrlUtils.getFullUrl(listBean.getAvatar_hd()))
                    .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(ivBg);
        }
    }


    /**
     * Sets the title only when data is a String; other data leaves the view unchanged.
     */
    private class TitleViewHolder extends BaseViewHolder {
        private TextView tvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }

        @Override
        public void setData(Object data, int position) {
            if (data instanceof String) {
                String title = (String) data;
                tvTitle.setText(title);
            }
        }
    }

    /**
     * setData does nothing here; subclasses override it to bind a row.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object data, int positon) {
        }
    }


    /**
     * On errcode 0, posts USER_STAR with the clicked uid and "0" for subscribers. Failure below
     * posts nothing.
     */
    @Override
    public void onRemoveUserSuccess(RemoveUserModel model) {
        if (model != null && model.getErrcode() == 0) {
            AlertUtil.showToast("取消关注");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, userId,"0"));
        }
    }

    @Override
    public void onRemoveUserFailure(String msg) {
    }

    /**
     * On errcode 0, posts USER_STAR with the clicked uid and "1" for subscribers. Failure below
     * posts nothing.
     */
    @Override
    public void onAddUserSuccess(AddUserModel model) {
        if (model != null && model.getErrcode() == 0) {
            AlertUtil.showToast("关注成功");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, userId,"1"));
        }
    }

    @Override
    public void onAddUserFailure(String msg) {
    }

    /**
     * Removes every row whose uid equals userId, the last tapped uid. science must parse as an int
     * or NumberFormatException is thrown. The i-- rechecks index i after a removal. For rows A, B,
     * B with userId B, index 1 is removed, i goes back to 1, and the second B, now at index 1, is
     * also removed.
     */
    public void remove(String science) {
        for (int i = 0; i < datalist.size(); i++) {
            if (userId.equals((datalist.get(i).getUid() + ""))) {
                datalist.get(i).setIs_follower(Integer.parseInt(science));
                datalist.remove(i);
                notifyItemRemoved(i);
                i--;
            }
        }
    }

    /**
     * Sets is_follower on every row whose uid matches the given uid and redraws it. stat must parse
     * as an int, or NumberFormatException is thrown.
     */
    public void setFollowStatus(String uid, String stat) {
        for (int i = 0; i < datalist.size(); i++) {
            if (uid.equals((datalist.get(i).getUid() + ""))) {
                datalist.get(i).setIs_follower(Integer.parseInt(stat));
                notifyItemChanged(i);
            }
        }
    }
}
