/*
 * Adapter for a list of users, where each row shows nickname, gender icon, sign and avatar.
 * HotViewHolder attaches a listener for taps on the whole row and one for the follow button. The
 * adapter also serves as the view for the add-user and remove-user presenters. On success those
 * callbacks post a USER_STAR ClickEvent on EventBus for the row at clickPos. Outside code keeps
 * the list in step through replaceAll, addAll, remove and setFollowStatus; setFollowStatus needs
 * userId, which only a row tap sets.
 */
package com.up72.sandan.ui.my.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.mymodel.MyFollowerModel;
import com.up72.sandan.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FollowerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AddUserContract.View, RemoveUserContract.View {
    private List<MyFollowerModel.DataBean.ListBean> datalist = new ArrayList<>();
    private Activity mActivity;
    /**
     * A new presenter pair is created in every onCreateViewHolder, and the listeners use whichever
     * instance is current.
     */
    AddUserContract.AddUserPresenter addUserPresenter;
    RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    /**
     * Null until the first view holder is created; an empty string if the preference is missing.
     */
    String access_token;
    /**
     * uid is the "uid" preference sent in request headers. userId is the uid of the last tapped
     * row and is what setFollowStatus matches against.
     */
    String uid, userId;
    /**
     * Stays -1 until a follow button is tapped. The success callbacks index datalist with it.
     */
    int clickPos = -1;

    public FollowerAdapter(Activity activity) {
        this.mActivity = activity;
    }

    public void replaceAll(List<MyFollowerModel.DataBean.ListBean> datas) {

        // Clears first, so a null or empty argument leaves the list empty.
        datalist.clear();
        if (null != datas && datas.size() > 0) {
            datalist.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<MyFollowerModel.DataBean.ListBean> datas) {
        if (null != datas && datas.size() > 0) {
            // Only the new range is notified. For example, with 10 rows and 5 added this becomes
            // notifyItemRangeInserted(10, 5). A null or empty argument does nothing.
            int pos = datalist.size();
            datalist.addAll(datas);
            notifyItemRangeInserted(pos, datas.size());
        }
    }

    public void clear() {
        datalist.clear();
        notifyDataSetChanged();
    }

    public void remove(List<MyFollowerModel.DataBean.ListBean> datas) {
        if (null != datas && datas.size() > 0) {
            // List.removeAll matches rows using the beans' equals.
            datalist.removeAll(datas);
            notifyDataSetChanged();
        }
    }


    private View getView(@LayoutRes int res, ViewGroup parent) {
        // Inflated against the list, so the row's root takes the list's width.
        View view = LayoutInflater.from(mActivity).inflate(res, parent, false);
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Presenters, token and uid are refreshed each time a holder is created, so requests use
        // the preferences as they were at the latest creation.
        addUserPresenter = new AddUserPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");
        View view;
        // The view type is ignored, so every row is a HotViewHolder, which the cast in
        // onBindViewHolder relies on.
        view = getView(R.layout.item_group_user_list, viewGroup);
        return new HotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((HotViewHolder) viewHolder).setData(datalist.get(i), i);
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    class HotViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg, ivSex;
        private TextView tvName, tvFans;
        TextView tvGl;
        MyFollowerModel.DataBean.ListBean listBean;

        HotViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvGl = view.findViewById(R.id.tvGl);
            ivBg = view.findViewById(R.id.circleImageView);
            ivSex = view.findViewById(R.id.ivSex);
            tvFans = view.findViewById(R.id.tvFans);

            // The whole row opens the profile. The follow label has its own listener, so taps on
            // it go there instead.
            view.setOnClickListener(new FollowerAdapter$HotViewHolder$1(this, FollowerAdapter.this, view));
            tvGl.setOnClickListener(new FollowerAdapter$HotViewHolder$2(this, FollowerAdapter.this));
        }

        public void setData(Object data, int position) {
            // Only a ListBean replaces listBean. Other data leaves the previous bean in place for
            // the sign and avatar steps below.
            if (data instanceof MyFollowerModel.DataBean.ListBean) {
                listBean = (MyFollowerModel.DataBean.ListBean) data;
                tvName.setText(listBean.getNickname());

                // Gender 1 shows ic_sex; any other value, 0 included, shows ic_sex_boy.
                if (listBean.getGender() == 1) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
            }

            // Visibility is set in both branches because holders are recycled and may still carry
            // the previous row's state.
            if (TextUtils.isEmpty(listBean.getSign())) {
                tvFans.setVisibility(View.GONE);
            } else {
                tvFans.setText(listBean.getSign());
                tvFans.setVisibility(View.VISIBLE);
            }
            // Glide is given the application context, so the load is bound to the application
            // rather than to the activity's lifecycle.
            Glide.with(UP72Application.up72Application.getApplicationContext()).load(listBean.getAvatar_hd()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(ivBg);
        }
    }

    /**
     * Holder for a title row. setData shows the data only when it is a String and otherwise leaves
     * the text as it was.
     */
    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;

        TitleViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
        }

        public void setData(Object data, int position) {
            if (data instanceof String) {
                String titleStr = (String) data;
                tvTitle.setText(titleStr);
            }
        }
    }

    @Override
    public void onAddUserFailure(String msg) {
    }

    @Override
    public void onAddUserSuccess(AddUserModel model) {
        if (null != model) {
            // The event is posted only when errcode is 0. It carries the uid of the row at
            // clickPos and "1" for followed.
            if (model.getErrcode() == 0) {
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, String.valueOf(datalist.get(clickPos).getUid()), "1"));
            }
        }
    }

    @Override
    public void onRemoveUserFailure(String msg) {

    }

    @Override
    public void onRemoveUserSuccess(RemoveUserModel model) {
        if (null != model) {
            if (model.getErrcode() == 0) {
                // Same as the add callback, but the event carries "0" for not followed.
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, String.valueOf(datalist.get(clickPos).getUid()), "0"));
            }
        }
    }

    /**
     * Removes rows whose uid equals the given uid.
     */
    public void remove(String uid) {
        for (int i = 0; i < datalist.size(); i++) {
            // Each uid is compared in its string form, so a uid of 42 matches "42".
            if (uid.equals(String.valueOf(datalist.get(i).getUid()))) {
                datalist.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    public void setFollowStatus(String status) {
        for (int i = 0; i < datalist.size(); i++) {
            // Each row is matched against userId. The status string is parsed as an int, so "1"
            // sets status 1 and rebinds that row.
            if (userId.equals(String.valueOf(datalist.get(i).getUid()))) {
                datalist.get(i).setStatus(Integer.parseInt(status));
                notifyItemChanged(i);
            }
        }
    }

}
