/*
 * RecyclerView adapter for the blacklist screen that also serves as the view for the
 * remove-from-blacklist presenter. Lists arrive through replaceAll or addAll, and each row's
 * holder binds one entry and attaches two listeners: one opens the user's profile, the other sends
 * a removal request. Requests are queued in removing, and each presenter reply dequeues the oldest
 * entry, dropping its row on success. When a success leaves the list empty, an OUT_BLACK event is
 * posted on the default EventBus.
 */
package com.up72.sandan.ui.my.adapter;

import android.content.Context;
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
import com.up72.sandan.modeltest.BlackListModel;
import com.up72.sandan.modeltest.RemoveBlackModel;
import com.up72.sandan.ui.my.activity.RemoveBlackContract;
import com.up72.sandan.ui.my.activity.RemoveBlackPresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.BaseViewHolder> implements RemoveBlackContract.View {
    private List<BlackListModel.DataBean.ListBean> dataList;
    private Context context;
    /**
     * Token and uid for removal requests. They are read from preferences in onCreateViewHolder, so
     * they stay null until the first holder is created.
     */
    String access_token;
    String uid;

    /**
     * The row onRemoveBlackSuccess removes: the index of the oldest row in removing.
     */
    int clickPosition;
    /**
     * Rows whose remove request is out, in the order the remove button sent them. Each reply,
     * success or failure, answers the oldest.
     */
    List<BlackListModel.DataBean.ListBean> removing = new ArrayList<>();
    /**
     * Replaced with a new presenter each time a holder is created; clicks use whichever instance
     * is current at that moment.
     */
    RemoveBlackContract.RemoveBlackPresenter removeBlackPresenter;

    public BlackListAdapter(Context context) {
        this.dataList = new ArrayList<>();
        this.context = context;

    }

    /**
     * Null or empty input just clears the list. The full refresh is needed because every position
     * may change.
     */
    public void replaceAll(List<BlackListModel.DataBean.ListBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends and announces only the new range: with 10 rows and 5 new ones, this notifies
     * positions 10 to 14. Null or empty input leaves the list and the view untouched.
     */
    public void addAll(List<BlackListModel.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            int position = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(position, list.size());
        }
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reading these here means they hold the stored values from the latest holder creation,
        // not from adapter construction.
        access_token = PrefsUtils.read(context, "access_token", "");
        uid = PrefsUtils.read(context, "uid", "");
        removeBlackPresenter = new RemoveBlackPresenter(this);
        return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_black_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        BlackListModel.DataBean.ListBean blackModel = dataList.get(position);
        // The position is passed on, but setData does not use it.
        holder.setData(blackModel, position);

    }

    @Override
    public int getItemCount() {
        // The null check never fires, since the constructor always creates the list and nothing
        // else assigns it.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Base type that lets the adapter's generic type offer a no-op setData; only HotViewHolder is
     * ever created.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setData(Object object, int position) {
        }


    }

    class HotViewHolder extends BaseViewHolder {
        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvFans;
        private ImageView ivSex;
        private TextView tvBlack;

        BlackListModel.DataBean.ListBean blackModel;

        HotViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvFans = view.findViewById(R.id.tvFans);
            ivSex = view.findViewById(R.id.ivSex);
            tvBlack = view.findViewById(R.id.tvBlack);
            circleImageView = view.findViewById(R.id.circleImageView);

            // The listeners are set once per holder and read the holder's current blackModel on
            // click, so rebinding does not need to replace them.
            view.setOnClickListener(new BlackListAdapter$HotViewHolder$1(this, BlackListAdapter.this, view));

            tvBlack.setOnClickListener(new BlackListAdapter$HotViewHolder$2(this, BlackListAdapter.this));
        }

        @Override
        public void setData(Object object, int position) {
            // Input of any other type leaves the row showing its previous data.
            if (object instanceof BlackListModel.DataBean.ListBean) {
                blackModel = (BlackListModel.DataBean.ListBean) object;
                tvName.setText(blackModel.getNickname());
                tvFans.setText(blackModel.getSign());
                // Gender 1 shows ic_sex; any other value shows ic_sex_boy.
                if (blackModel.getGender() == 1) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // Loads through the application context, so the request is not tied to the
                // activity's lifecycle.
                Glide.with(UP72Application.up72Application.getApplicationContext())
                        .load(UrlUtils.getFullUrl(blackModel.getAvatar_thumbnail()))
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                        .into(circleImageView);
            }
        }
    }

    @Override
    public void onRemoveBlackSuccess(RemoveBlackModel removeBlackModel) {
        // Dequeues the oldest pending row before checking the result, so a failed errcode still
        // consumes it. Example: with removing [A, B] and list [X, A, B], the position is 1; on
        // errcode 0, A is removed and B stays first in the queue.
        clickPosition = dataList.indexOf(removing.remove(0));
        if (removeBlackModel != null && removeBlackModel.getErrcode() == 0) {
            AlertUtil.showToast("移除成功");
            dataList.remove(clickPosition);
            notifyItemRemoved(clickPosition);

            // Only a successful removal that empties the list posts the event.
            if (dataList.size() == 0) {
                //空数据
                ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.OUT_BLACK, null, null);
                EventBus.getDefault().post(clickEvent);

            }
        }
    }

    /**
     * Failures leave the list unchanged.
     */
    @Override
    public void onRemoveBlackFailure(String err) {
        removing.remove(0);
    }


    /**
     * Loading state is ignored.
     */
    @Override
    public void loading(boolean isLoading) {

    }
}
