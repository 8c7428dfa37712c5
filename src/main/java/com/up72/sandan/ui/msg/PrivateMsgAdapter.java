package com.up72.sandan.ui.msg;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.up72.sandan.R;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.ui.chat.model.bean.PrivateMsg;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.OSSUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import cn.leo.click.SingleClick;

/**
 * Conversation list, kept sorted by priority (higher first), then by msgTime (newer first).
 * totalUnread is the sum of per-conversation unread counts as far as replaceAll and updateMsg2
 * maintain it.
 */
public class PrivateMsgAdapter extends RecyclerView.Adapter<PrivateMsgAdapter.BaseViewHolder> {

    private List<PrivateMsg> dataList = new ArrayList<>();
    private long totalUnread;

    /**
     * A null list is ignored and the current rows stay. An empty list clears the rows and resets
     * totalUnread to 0.
     */
    public void replaceAll(List<PrivateMsg> list) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            PrivateMsg msg = list.get(i);
            if (msg.isRevoke()) {
                // The lookup runs against the rows shown before this call, so it must stay ahead
                // of dataList.clear(). A revoked entry with no previous row for that user is kept
                // as received.
                PrivateMsg oldMsg = getMsgFromList(msg.getUserId());
                if (oldMsg != null) {
                    oldMsg.setUnread(0);
                    oldMsg.setMessage("你撤回了一条消息");
                    list.set(i, oldMsg);
                }
            }
        }
        dataList.clear();
        if (list.size() > 0) {
            dataList.addAll(list);
        }
        // Recomputed from scratch rather than adjusted, so any earlier drift from incremental
        // updates is discarded here.
        totalUnread = 0;
        for (PrivateMsg msg : dataList) {
            totalUnread += msg.getUnread();
        }
        sortMsgList();
        notifyDataSetChanged();
    }

    public void clearAll() {
        dataList.clear();
        notifyDataSetChanged();
    }

    private PrivateMsg getMsgFromList(String userId) {
        for (PrivateMsg msg : dataList) {
            if (msg.getUserId().equals(userId)) {
                return msg;
            }
        }
        return null;
    }

    /**
     * Appends as-is: rows are not re-sorted and totalUnread is not changed.
     */
    public void addAll(List<PrivateMsg> list) {
        if (list != null && list.size() > 0) {
            int index = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(index, list.size());
        }
    }

    private void sortMsgList() {
        Collections.sort(dataList, new Comparator<PrivateMsg>() {
            @Override
            public int compare(PrivateMsg s1, PrivateMsg s2) {
                // Integer.compare and Long.compare avoid the overflow that subtraction could cause
                // with large times or priorities.
                if (s2.getPriority() != s1.getPriority()) {
                    return Integer.compare(s2.getPriority(), s1.getPriority());
                }
                return Long.compare(s2.getMsgTime(), s1.getMsgTime());
            }
        });
    }

    /**
     * Applies one incoming message. An existing row for the same userId gets unread +1 and the new
     * text and time. An unknown user is added with unread 1. Example: total 3 and the sender's row
     * at 2 gives row 3 and returns total 4.
     */
    long updateMsg2(PrivateMsg msgModel) {
        boolean isAddNew = true;
        String userId = msgModel.getUserId();
        for (int i = 0; i < dataList.size(); i++) {
            PrivateMsg oldMsg = dataList.get(i);
            if (oldMsg.getUserId().equals(userId)) {
                oldMsg.setUnread(oldMsg.getUnread() + 1);
                oldMsg.setMessage(msgModel.getMessage());
                oldMsg.setMsgTime(msgModel.getMsgTime());
                isAddNew = false;
                break;
            }
        }

        if (isAddNew) {
            msgModel.setUnread(1);
            dataList.add(msgModel);
        }
        // Both branches add exactly one unread, so the total moves by one per call.
        totalUnread += 1;
        sortMsgList();
        notifyDataSetChanged();

        return totalUnread;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HotViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_private_msg_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.setData(dataList.get(i), i);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    long getTotalUnread() {
        return totalUnread;
    }

    class HotViewHolder extends BaseViewHolder {
        private LinearLayout itemMsg;
        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvSig;
        private TextView tvTime;
        private TextView tvNum;

        HotViewHolder(@NonNull View itemView) {
            super(itemView);
            itemMsg = itemView.findViewById(R.id.item_private_msg);
            circleImageView = itemView.findViewById(R.id.circleImageView);
            tvName = itemView.findViewById(R.id.tvName);
            tvSig = itemView.findViewById(R.id.tvSig);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvNum = itemView.findViewById(R.id.tvNum);
            itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    // msgModel is the field reassigned on each bind, so a recycled holder opens
                    // the conversation it currently shows.
                    RouteManager.getInstance().toPrivateMsg(itemView.getContext(), msgModel.getUserId());
                }
            });
        }

        PrivateMsg msgModel;

        @Override
        public void setData(Object it, int i) {
            if (it instanceof PrivateMsg) {
                msgModel = (PrivateMsg) it;
                // Any positive priority gets the highlighted background. The else branch resets
                // it, because recycled rows keep the previous background.
                if (msgModel.getPriority() > 0) {
                    itemMsg.setBackgroundColor(Color.parseColor("#F5F7F9"));
                }
                else {
                    itemMsg.setBackgroundColor(itemMsg.getResources().getColor(R.color.transparent));
                }
                tvSig.setText(msgModel.getMessage());
                tvTime.setText(DateUtil.getTimeStringAutoShort2(msgModel.getMsgTime(), true));
                long unread = msgModel.getUnread();
                // The badge is hidden at 0, so a row never shows "0".
                if (unread > 0) {
                    tvNum.setText(String.valueOf(unread));
                    tvNum.setVisibility(View.VISIBLE);
                }
                else {
                    tvNum.setVisibility(View.GONE);
                }

                // Profile lookup happens only when both nickname and avatar are missing. On
                // success both are stored on the model, so later binds of this row skip the fetch.
                if (msgModel.getNickName() == null && msgModel.getAvatarUrl() == null) {
                    List<String> users = new ArrayList<>();
                    users.add(msgModel.getUserId());
                    //拉取对方的资料
                    TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                        @Override
                        public void onError(int code, String desc) {
                            System.out.println(desc);
                        }

                        @Override
                        public void onSuccess(final List<TIMUserProfile> users) {
                            if (users != null && users.size() > 0) {
                                TIMUserProfile user = users.get(0);
                                String nickName = user.getNickName();
                                String iconUrl = user.getFaceUrl();
                                // Face URLs not starting with "http" are treated as storage keys
                                // and expanded through OSSUtils before loading.
                                if (!iconUrl.startsWith("http")) {
                                    iconUrl = OSSUtils.getFullUrl(iconUrl);
                                }
                                msgModel.setNickName(nickName);
                                msgModel.setAvatarUrl(iconUrl);
                                tvName.setText(nickName);
                                Glide.with(itemView.getContext())
                                        .load(iconUrl)
                                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                            }
                        }
                    });
                }
                else {
                    tvName.setText(msgModel.getNickName());
                    Glide.with(itemView.getContext())
                            .load(msgModel.getAvatarUrl())
                            .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                }
            }
        }
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void setData(Object it, int i) {

        }
    }
}
