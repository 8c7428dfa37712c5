package com.up72.sandan.ui.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.JoinGroupData;
import com.up72.sandan.modeltest.MsgDataBean;
import com.up72.sandan.modeltest.TeamInfoBean;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.RoundCornerImageView;
import com.up72.sandan.widget.TeamVsView;

import java.util.ArrayList;
import java.util.List;

public class HasGroup2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity mActivity;
    private List<JoinGroupData> dataList = new ArrayList<>();
    private int clickPosition = -1;
    private final int KUA_KUA_TYPE = 1;//模式是1
    private final int GANG_JING_TYPE = 2;//模式是2
    private int mType, tag;


    public HasGroup2Adapter(Activity context) {
        this.mActivity = context;
    }

    public void replaceAll(List<JoinGroupData> list) {
        dataList.clear();
        if (list != null && list.size() > 0) dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(List<JoinGroupData> list) {
        if (list != null && list.size() > 0) {
            int lastIndex = this.dataList.size();
            this.dataList.addAll(list);

            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public List<JoinGroupData> getDataList() {
        return dataList;
    }

    /**
     * 获得itemView
     */
    private View getView(int layoutID, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(layoutID, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == KUA_KUA_TYPE) {
            itemView = getView(R.layout.item_has_group_list, parent);
            return new KuaKuaViewHolder(itemView);
        } else if (viewType == GANG_JING_TYPE) {
            itemView = getView(R.layout.item_has_group_list2, parent);
            return new GangJinViewHold(itemView);
        }
        return null;
    }

    public void setRefreshPosition() {
        if (clickPosition > -1) {
            notifyItemChanged(clickPosition);
        }
    }

    /**
     * 根据群组id更新未读消息显示
     *
     * @param group_id
     */
    public void updateItemUnread(String group_id) {
        for (int i = 0; i < dataList.size(); i++) {
            JoinGroupData joinGroupData = dataList.get(i);
            if (group_id.endsWith(String.valueOf(joinGroupData.getGroup_info().getId()))) {
                joinGroupData.setUnread(0);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 根据群组id更新未读消息显示
     *
     * @param group_id
     */
    public void updateItemUnreadNum(String group_id, long unread) {
        for (int i = 0; i < dataList.size(); i++) {
            JoinGroupData joinGroupData = dataList.get(i);
            if (group_id.equals(String.valueOf(joinGroupData.getGroup_info().getId()))) {
                joinGroupData.setUnread(unread);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 根据群组id更新未读消息显示
     *
     * @param group_id
     */
    public void updateItemUnreadNum(String group_id, long unread, MsgDataBean bean) {
        for (int i = 0; i < dataList.size(); i++) {
            JoinGroupData joinGroupData = dataList.get(i);
            if (group_id.equals(String.valueOf(joinGroupData.getGroup_info().getId()))) {
                joinGroupData.setUnread(unread);
                List<MsgDataBean> msg_data = joinGroupData.getMsg_data();
                if (msg_data.size() == 30) {
                    msg_data.remove(0);
                }
                msg_data.add(msg_data.size(), bean);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * 夸夸模式的群组条目
     */
    public class KuaKuaViewHolder extends RecyclerView.ViewHolder {
        JoinGroupData joinGroupData;
        private RoundCornerImageView ivKKbg;
        private TextView tv_KkGroupType;
        private TextView tvKKMsgSum;
        private TextView tvKKName;
        private TextView TvKKJoinSum;
        private ViewFlipper2 vfMsg;
        private ViewFlipper2 vfRMsg;

        KuaKuaViewHolder(View itemView) {
            super(itemView);
            ivKKbg = itemView.findViewById(R.id.iv_KKbg);
            tv_KkGroupType = itemView.findViewById(R.id.tv_KkGroupType);
            tvKKMsgSum = itemView.findViewById(R.id.tv_KKMsgSum);
            tvKKName = itemView.findViewById(R.id.tv_KKName);
            TvKKJoinSum = itemView.findViewById(R.id.tv_KKJoinSum);
            vfMsg = itemView.findViewById(R.id.vfMsg);
            vfRMsg = itemView.findViewById(R.id.vfRMsg);
            itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toChat(mActivity, joinGroupData.getGroup_info().getId() + "", 2, "");
                }
            });
        }

        public void setData(Object obj, int position) {
            if (obj instanceof JoinGroupData) {
                joinGroupData = (JoinGroupData) obj;
                Glide.with(UP72Application.up72Application.getApplicationContext())
                        .load(UrlUtils.getFullUrl(joinGroupData.getGroup_info().getGroup_avatar_hd()))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(ivKKbg);

                long unread = joinGroupData.getUnread();
                if (unread > 0) {
                    tvKKMsgSum.setVisibility(View.VISIBLE);
                } else {
                    tvKKMsgSum.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(joinGroupData.getGroup_info().getType_name())) {
                    tv_KkGroupType.setText("夸夸群");
                } else {
                    tv_KkGroupType.setText(joinGroupData.getGroup_info().getType_name());
                }
                tvKKMsgSum.setText(unread > 99 ? "99+" : ("" + unread));
                tvKKName.setText(joinGroupData.getGroup_info().getGroup_name());
                TvKKJoinSum.setText(joinGroupData.getMember_count() + "人加入");
                List<MsgDataBean> listR = new ArrayList<>();
                List<MsgDataBean> listL = new ArrayList<>();
                if (joinGroupData.getMsg_data().size() > 0) {
                    List<MsgDataBean> list = joinGroupData.getMsg_data();
                    for (int i = 0; i < list.size(); i++) {
                        if (i < list.size() / 2) {
                            listL.add(list.get(i));
                        } else {
                            listR.add(list.get(i));
                        }
                    }
                    if (listR.size() > 0) {
                        if (vfRMsg.getChildCount() > 0) {
                            vfRMsg.removeAllViews();
                        }
                        vfRMsg.setTeam_position(1);
                        vfRMsg.setMsg_data(listR);
                        startAnimation(vfRMsg);
                        vfRMsg.setVisibility(View.VISIBLE);
                    } else {
                        vfRMsg.setVisibility(View.GONE);
                    }
                    if (listL.size() > 0) {
                        if (vfMsg.getChildCount() > 0) {
                            vfMsg.removeAllViews();
                        }
                        vfMsg.setTeam_position(2);
                        vfMsg.setMsg_data(listL);
                        startAnimation(vfMsg);
                        vfMsg.setVisibility(View.VISIBLE);
                    } else {
                        vfMsg.setVisibility(View.GONE);
                    }
                } else {
                    vfMsg.setVisibility(View.GONE);
                    vfRMsg.setVisibility(View.GONE);
                }
            }
        }
    }

    public class GangJinViewHold extends RecyclerView.ViewHolder {
        private RoundCornerImageView ivBg;
        private RoundCornerImageView ivBg2;
        private TextView tvGroupType;
        private TextView tvMsgSum;
        private TextView tvName;
        private TextView tvJoinSum;
        private ViewFlipper2 reLeftMsg;
        private ViewFlipper2 reRightMsg;
        private TeamVsView teamVs;
        JoinGroupData joinGroupData;

        public GangJinViewHold(final View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.ivBg);
            ivBg2 = itemView.findViewById(R.id.ivBg2);
            tvGroupType = itemView.findViewById(R.id.tvGroupType);
            tvMsgSum = itemView.findViewById(R.id.tvMsgSum);
            tvName = itemView.findViewById(R.id.tvName);
            tvJoinSum = itemView.findViewById(R.id.tvJoinSum);
            reLeftMsg = itemView.findViewById(R.id.reLeftMsg);
            reRightMsg = itemView.findViewById(R.id.reRightMsg);
            teamVs = itemView.findViewById(R.id.teamVs);

            itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toChat(mActivity, joinGroupData.getGroup_info().getId() + "", 2, "");
                }
            });
        }
        public void setData(Object obj, int position) {
            if (obj instanceof JoinGroupData) {
                joinGroupData = (JoinGroupData) obj;
                List<MsgDataBean> list_right = new ArrayList<>();
                List<MsgDataBean> list_left = new ArrayList<>();
                List<MsgDataBean> list_all = joinGroupData.getMsg_data();
                tvGroupType.setText(joinGroupData.getGroup_info().getType_name());
                tvJoinSum.setText(joinGroupData.getMember_count() + "人加入");
                tvName.setText(joinGroupData.getGroup_info().getGroup_name());
                List<TeamInfoBean> team_list = joinGroupData.getTeam_info();
                teamVs.setTeamScoreVisible(View.GONE);
                long unread = joinGroupData.getUnread();
                if (unread > 0) {
                    tvMsgSum.setVisibility(View.VISIBLE);
                } else {
                    tvMsgSum.setVisibility(View.GONE);
                }
                tvMsgSum.setText(unread > 99 ? "99+" : ("" + unread));
                int left_team_id = 0, right_team_id = 0;
                int left_socre = 0, right_socre = 0;
                String left_name = "", right_name = "", left_bg_url = "", right_bg_url = "";
                for (TeamInfoBean bean : team_list) {
                    for (MsgDataBean msgBean : list_all) {
                        if (msgBean.getTeam_id() == bean.getId()) {
                            if (bean.getTeam_position() == 1) {
                                list_right.add(msgBean);
                            } else {
                                list_left.add(msgBean);
                            }
                        }
                    }
                    if (bean.getTeam_position() == 1) {
                        right_team_id = bean.getTeam_position();
                        right_name = bean.getTeam_name();
                        right_socre = bean.getScore();
                        right_bg_url = bean.getTeam_avatar_hd();
                    } else {
                        left_team_id = bean.getTeam_position();
                        left_name = bean.getTeam_name();
                        left_socre = bean.getScore();
                        left_bg_url = bean.getTeam_avatar_hd();
                    }
                }

                if (list_right.size() > 0) {
                    if (reRightMsg.getChildCount() > 0) {
                        reRightMsg.removeAllViews();
                    }
                    reRightMsg.setTeam_position(right_team_id);
                    reRightMsg.setMsg_data(list_right);
                    startAnimation(reRightMsg);
                    reRightMsg.setVisibility(View.VISIBLE);
                } else {
                    reRightMsg.setVisibility(View.GONE);
                }

                if (list_left.size() > 0) {
                    if (reLeftMsg.getChildCount() > 0) {
                        reLeftMsg.removeAllViews();
                    }
                    reLeftMsg.setTeam_position(left_team_id);
                    reLeftMsg.setMsg_data(list_left);
                    startAnimation(reLeftMsg);
                    reLeftMsg.setVisibility(View.VISIBLE);
                } else {
                    reLeftMsg.setVisibility(View.GONE);
                }

                teamVs.setScore(left_socre, right_socre);
                teamVs.setTeamName(left_name, right_name);
                Glide.with(UP72Application.up72Application.getApplicationContext())
                        .load(UrlUtils.getFullUrl(left_bg_url))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(ivBg);
                Glide.with(UP72Application.up72Application.getApplicationContext())
                        .load(UrlUtils.getFullUrl(right_bg_url))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(ivBg2);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof KuaKuaViewHolder) {
            ((KuaKuaViewHolder) holder).setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        } else if (holder instanceof GangJinViewHold) {
            ((GangJinViewHold) holder).setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position).getGroup_info().getMode_type().equals("1")) {
            return KUA_KUA_TYPE;
        } else if (dataList.get(position).getGroup_info().getMode_type().equals("2")) {
            return GANG_JING_TYPE;
        }
        return GANG_JING_TYPE;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 设置信息滚动动画
     *
     * @param view
     */
    private void startAnimation(ViewFlipper2 view) {
        view.setFlipInterval(1000);
        view.startFlipping();
    }
}
