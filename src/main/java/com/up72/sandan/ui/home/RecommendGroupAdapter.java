/*
 * Renders recommended chat groups as RecyclerView rows and checks a group's status with the server
 * before opening its chat. The adapter keeps GroupRecommendModel items in dataList, and
 * onBindViewHolder hands each one to HotViewHolder.setData. setData reads entry `position` of the
 * model's own data list and draws one of two layouts: a single-group layout for mode_type "1", or
 * a two-team layout with score-weighted panel widths for mode_type "2". A row click stores
 * clickPosition and asks a GroupStatusPresenter, created in onCreateViewHolder, for the group's
 * status using credentials read from preferences. The presenter answers through
 * onGroupStatusSuccess, which reads clickPosition, so a click must happen before that callback can
 * work.
 */
package com.up72.sandan.ui.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMConversation;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.MsgDataBean;
import com.up72.sandan.modeltest.RecommendGroupData;
import com.up72.sandan.modeltest.TeamInfoBean;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.homemodel.GroupRecommendModel;
import com.up72.sandan.ui.act.actlist.GroupStatusContract;
import com.up72.sandan.ui.act.actlist.GroupStatusPresenter;
import com.up72.sandan.utils.RadianImageView;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CircleImageView;
import com.up72.sandan.widget.RadianSmallImageView;
import com.up72.sandan.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

import cn.leo.click.SingleClick;

/**
 * Acts both as the list adapter and as the GroupStatusContract view, so each presenter it creates
 * reports its results back to this object.
 */
@Deprecated
public class RecommendGroupAdapter extends RecyclerView.Adapter<RecommendGroupAdapter.BaseViewHolder> implements GroupStatusContract.View {
    /**
     * Rows shown by the list. replaceAll and addAll are the only writers shown, and each element
     * is indexed again by row position inside its own getData() list.
     */
    private List<GroupRecommendModel> dataList = new ArrayList<>();
    /**
     * Row last clicked, set by the click listener and read by setRefreshPosition and
     * onGroupStatusSuccess. -1 means there has been no click yet.
     */
    private int clickPosition = -1;
    private Activity mActivity;
    private Map<String, Boolean> map=new HashMap<>();

    public RecommendGroupAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Null or empty input still clears the list, so replaceAll(null) ends with an empty list and a
     * full refresh.
     */
    public void replaceAll(List<GroupRecommendModel> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends and notifies only the new range: with 5 rows and 3 added, the inserted range starts
     * at 5 with count 3. Null or empty input changes nothing and sends no notification.
     */
    public void addAll(List<GroupRecommendModel> list) {
        if (list != null && list.size() > 0) {
            int previousSize = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(previousSize, list.size());
        }
    }

    /**
     * Redraws only the clicked row. Before any click, clickPosition is -1 and nothing happens.
     */
    public void setRefreshPosition() {
        if (clickPosition > -1) {
            notifyItemChanged(clickPosition);
        }
    }

    private int mType;

    public void setType(int type) {
        mType = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs once per created holder, so the presenter is rebuilt and the credentials are reread
        // from preferences each time. Clicks use whatever these fields hold when they fire, which
        // comes from the most recent holder creation.
        groupStatusPresenter = new GroupStatusPresenter(this);
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");
        return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_has_group_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Every holder this adapter creates is a HotViewHolder, so this reaches its setData with
        // the row's model and position.
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void loading(boolean show) {
    }

    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 groupStatusModel) {
        // A data value of 0 means the group is gone: a short toast is shown and an EDIT_GROUP
        // ClickEvent with a null payload is posted on the default EventBus. Any other value opens
        // the group's chat.
        if (groupStatusModel.getData() == 0) {
            Toast.makeText(mActivity, "群组已经消失", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        } else {
            // clickPosition indexes both the outer list and the model's inner data list, the same
            // way setData indexes them.
            RouteManager.getInstance().toChat(mActivity, dataList.get(clickPosition).getData().get(clickPosition).getGroup_info().getGroup_uid());
        }
    }

    @Override
    public void onGroupStatusFailure(String msg) {

    }

    /**
     * Assigned in onCreateViewHolder; the row click listener calls groupStatu on it.
     */
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;

    /**
     * Read from preferences under the access_token and uid keys, defaulting to empty strings, and
     * joined into the cookie-style string on each click.
     */
    String access_token;

    String uid;

    // position of the most recently bound item
    int lastBoundPosition;


    /**
     * The only row type the adapter creates. It binds group info, team panels and animated chat
     * bubbles into the item_has_group_list layout.
     */
    class HotViewHolder extends BaseViewHolder {
        private    TextView	tvName;
        private    TextView	tvJoinSum;
        private    RoundCornerImageView	ivBg2;
        private    RoundCornerImageView	ivBg;
        private    RadianImageView	ivBig;
        private    CircleImageView	ivOne;
        private    ImageView	ivVs;
        private    RelativeLayout	layFight;
        private   TextView tvFirstLt;
        private   RelativeLayout reTeam2,reTeam1;
        private RelativeLayout reLeftMsg,reRightMsg;
        private CircleImageView ivTwo;
        private   TextView tvTwoLt;

        private TextView tvTeamOneName,tvTeamTwoName;
        private int widthPixels;
        private Timer timerOrder;
        private RadianSmallImageView ivIcon;

        private TIMConversation mCurrentConversation;
        HotViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvMsgSum = (TextView) itemView.findViewById(R.id.tvMsgSum);
            tvJoinSum = (TextView) itemView.findViewById(R.id.tvJoinSum);
            tvGroupType = (TextView) itemView.findViewById(R.id.tvGroupType);
            ivBg = (RoundCornerImageView) itemView.findViewById(R.id.ivBg);
            ivBg2 = (RoundCornerImageView) itemView.findViewById(R.id.ivBg2);
            ivBig = (RadianImageView) itemView.findViewById(R.id.ivBig);
            ivOne = (CircleImageView) itemView.findViewById(R.id.ivOne);
            ivTwo = (CircleImageView) itemView.findViewById(R.id.ivTwo);
            ivVs = (ImageView) itemView.findViewById(R.id.ivVs);
            ivIcon = (RadianSmallImageView) itemView.findViewById(R.id.ivIcon);
            layFight = (RelativeLayout) itemView.findViewById(R.id.layFight);
            tvFirstLt=(TextView)itemView.findViewById(R.id.tvFirstLt);
            reTeam2=(RelativeLayout)itemView.findViewById(R.id.reTeam2);
            reTeam1=(RelativeLayout)itemView.findViewById(R.id.reTeam1);

            reLeftMsg=(RelativeLayout) itemView.findViewById(R.id.reLeftMsg);
            reRightMsg=(RelativeLayout)itemView.findViewById(R.id.reRightMsg);
            tvTwoLt=(TextView)itemView.findViewById(R.id.tvTwoLt);

            tvTeamOneName=(TextView)itemView.findViewById(R.id.tvTeamOneName);
            tvTeamTwoName=(TextView)itemView.findViewById(R.id.tvTeamTwoName);
            // Screen width in pixels less 120, the total width shared by the two team panels. For
            // example, a 1080-pixel-wide screen gives 960.
            widthPixels = itemView.getContext().getResources().getDisplayMetrics().widthPixels-120;

            // Attached once per holder, so the listener reads groupRecommendModel and the layout
            // position at click time, not at creation.
            itemView.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    // The credentials are sent as one cookie-style string,
                    // "access_token=<token>;uid=<uid>;". The server's answer arrives in
                    // onGroupStatusSuccess or onGroupStatusFailure, not here. The clicked row is
                    // kept in clickPosition for that answer.
                    clickPosition = getLayoutPosition();
                    // The group uid comes from the holder's last bound model, indexed by the
                    // current layout position, just as setData indexes it.
                    groupStatusPresenter.groupStatu("access_token=" + access_token + ";uid=" + uid + ";", groupRecommendModel.getData().get(clickPosition).getGroup_info().getGroup_uid());
                }
            });

        }

        private int sPosition=-1;
        /**
         * Data that is not a GroupRecommendModel is ignored, so the row keeps its recycled
         * contents. The position is also stored in the adapter-level field lastBoundPosition.
         */
        public void setData(Object data, int position) {
            if (data instanceof GroupRecommendModel) {
                lastBoundPosition=position;
                GroupRecommendModel model = (GroupRecommendModel) data;
                // Kept on the holder so the click listener can look up the group uid later.
                groupRecommendModel=model;

                // Every lookup takes entry `position` of the model's data list, so that list must
                // hold at least position+1 entries or get throws IndexOutOfBoundsException.
                tvName.setText(model.getData().get(position).getGroup_info().getGroup_name());
                tvJoinSum.setText(model.getData().get(position).getMember_count() + "人加入");
                tvGroupType.setText(model.getData().get(position).getGroup_info().getType_name());
                // Mode "1" is the single-group look: the big image replaces the fight panel and
                // the group avatar fills both ivBig and ivIcon. getMode_type() must not return
                // null, since equals is called on it.
                if(model.getData().get(position).getGroup_info().getMode_type().equals("1")){
                    tvGroupType.setText(model.getData().get(position).getGroup_info().getType_name());
                    layFight.setVisibility(android.view.View.GONE);
                    ivBig.setVisibility(android.view.View.VISIBLE);
                    // These requests use the application context, so Glide ties them to the
                    // application's lifecycle rather than the activity's.
                    Glide.with(UP72Application.up72Application.getApplicationContext())
                            .load(model.getData().get(position).getGroup_info().getGroup_avatar_thumbnail())
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_main_default)
                                    .error(R.drawable.ic_main_default))
                            .into(ivBig);
                    ivBg2.setVisibility(android.view.View.GONE);
                    ivBg.setVisibility(android.view.View.GONE);
                    ivVs.setVisibility(android.view.View.GONE);
                    Glide.with(UP72Application.up72Application.getApplicationContext())
                            .load(model.getData().get(position).getGroup_info().getGroup_avatar_thumbnail())
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_main_default)
                                    .error(R.drawable.ic_main_default))
                            .into(ivIcon);
                    List<MsgDataBean> msgData=model.getData().get(position).getMsg_data();
                    // Each message overwrites the same text and avatar views, so after the loop
                    // the last message's text is shown. Each pass also restarts the fade-in on
                    // reRightMsg.
                    if(msgData.size()>0){
                        tvTwoLt.setVisibility(View.VISIBLE);
                        ivTwo.setVisibility(View.VISIBLE);
                        for(int i=0;i<msgData.size();i++){
                            MsgDataBean msg=msgData.get(i);
                            tvTwoLt.setText(msg.getText());
                            Glide.with(UP72Application.up72Application.getApplicationContext())
                                    .load(model.getData().get(position).getGroup_info().getGroup_avatar_thumbnail())
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_main_default)
                                            .error(R.drawable.ic_main_default))
                                    .into(ivTwo);
                            fadeInView(reRightMsg);
                        }
                    }
                    // Stops and clears timerOrder if one is set; otherwise it does nothing.
                    cancelTimerTask();

                }else if(model.getData().get(position).getGroup_info().getMode_type().equals("2")){
                    // two teams facing each other
                    layFight.setVisibility(android.view.View.VISIBLE);
                    tvGroupType.setText(model.getData().get(position).getGroup_info().getType_name());
                    List<TeamInfoBean> teamInfoBeans=model.getData().get(position).getTeam_info();
                    // Everything below runs only when at least two teams are present, including
                    // the messages and the switch to the two-background look. With fewer teams,
                    // only layFight and the type label change.
                    if(teamInfoBeans.size()>1){
                        // Sum of the two scores, used as the divisor for the width split. A sum of
                        // 0 takes the equal-halves path instead.
                        int sum=model.getData().get(position).getTeam_info().get(0).getScore()+model.getData().get(position).getTeam_info().get(1).getScore();
                        // Team 1's name and image go to the first slots (tvTeamOneName, ivBg,
                        // reTeam1) and team 0's go to the second. The team_position 2 branch uses
                        // the same mapping, and other team_position values set no names, images or
                        // widths.
                        if( teamInfoBeans.get(0).getTeam_position()==1){
                            tvTeamOneName.setText(model.getData().get(position).getTeam_info().get(1).getTeam_name());
                            tvTeamTwoName.setText(model.getData().get(position).getTeam_info().get(0).getTeam_name());
                            Glide.with(mActivity)
                                    .load(UrlUtils.getFullUrl(model.getData().get(position).getTeam_info().get(1).getTeam_avatar_hd()))
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_main_default)
                                            .error(R.drawable.ic_main_default))
                                    .into(ivBg);
                            Glide.with(mActivity)
                                    .load(UrlUtils.getFullUrl(model.getData().get(position).getTeam_info().get(0).getTeam_avatar_hd()))
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_main_default)
                                            .error(R.drawable.ic_main_default))
                                    .into(ivBg2);
                            if(sum!=0){
                                // split the width by score, kept between 30% and 70%
                                RelativeLayout.LayoutParams layoutParamleft= (RelativeLayout.LayoutParams) reTeam1.getLayoutParams();
                                RelativeLayout.LayoutParams layoutParamright= (RelativeLayout.LayoutParams) reTeam2.getLayoutParams();
                                // Worked example with widthPixels 960. Team 1 scoring 30 and team
                                // 0 scoring 10 gives left 720, which is above 288 and at least
                                // 672, so the panels become 672 and 288. Scores of 20 and 20 give
                                // 480 each. Scores of 5 and 35 give left 120, so the panels become
                                // 288 and 672.
                                int left=model.getData().get(position).getTeam_info().get(1).getScore()*widthPixels/sum;
                                if(left>(int)(widthPixels*0.3)){
                                    // right is computed from team 1's score as well, so it equals
                                    // left and this test caps the left share at 70%.
                                    int right=model.getData().get(position).getTeam_info().get(1).getScore()*widthPixels/sum;
                                    if(right>=(int)(widthPixels*0.7)){
                                        layoutParamleft.width=(int)(widthPixels*0.7);
                                        layoutParamright.width=(int)(this.widthPixels*0.3);
                                    }else{
                                        // Integer division truncates, so the two widths can add up
                                        // to slightly less than widthPixels.
                                        layoutParamleft.width=(widthPixels*model.getData().get(position).getTeam_info().get(1).getScore())/sum;
                                        layoutParamright.width=(widthPixels*model.getData().get(position).getTeam_info().get(0).getScore())/sum;
                                    }
                                }else{
                                    layoutParamleft.width=(int)(widthPixels*0.3);
                                    layoutParamright.width=(int)(widthPixels*0.7);
                                }
                            }else{
                                // With both scores 0 the panels split evenly, for example 480 and
                                // 480 when widthPixels is 960.
                                RelativeLayout.LayoutParams layoutParamleft= (RelativeLayout.LayoutParams) reTeam1.getLayoutParams();
                                layoutParamleft.width=widthPixels/2;
                                RelativeLayout.LayoutParams layoutParamright= (RelativeLayout.LayoutParams) reTeam2.getLayoutParams();
                                layoutParamright.width=widthPixels/2;
                            }

                        }else if(teamInfoBeans.get(0).getTeam_position()==2){
                            // Same mapping and width rule as the team_position 1 branch, except
                            // that a zero score sum leaves the panel widths as they were.
                            tvTeamOneName.setText(model.getData().get(position).getTeam_info().get(1).getTeam_name());
                            tvTeamTwoName.setText(model.getData().get(position).getTeam_info().get(0).getTeam_name());
                            Glide.with(mActivity)
                                    .load(UrlUtils.getFullUrl(model.getData().get(position).getTeam_info().get(1).getTeam_avatar_hd()))
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_main_default)
                                            .error(R.drawable.ic_main_default))
                                    .into(ivBg);
                            Glide.with(mActivity)
                                    .load(UrlUtils.getFullUrl(model.getData().get(position).getTeam_info().get(0).getTeam_avatar_hd()))
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_main_default)
                                            .error(R.drawable.ic_main_default))
                                    .into(ivBg2);
                            if(sum!=0){
                                RelativeLayout.LayoutParams layoutParamleft= (RelativeLayout.LayoutParams) reTeam1.getLayoutParams();
                                RelativeLayout.LayoutParams layoutParamright= (RelativeLayout.LayoutParams) reTeam2.getLayoutParams();
                                int left=model.getData().get(position).getTeam_info().get(1).getScore()*widthPixels/sum;
                                if(left>(int)(widthPixels*0.3)){
                                    int right=model.getData().get(position).getTeam_info().get(1).getScore()*widthPixels/sum;
                                    if(right>=(int)(widthPixels*0.7)){
                                        layoutParamleft.width=(int)(widthPixels*0.7);
                                        layoutParamright.width=(int)(this.widthPixels*0.3);
                                    }else{
                                        layoutParamleft.width=(widthPixels*model.getData().get(position).getTeam_info().get(1).getScore())/sum;
                                        layoutParamright.width=(widthPixels*model.getData().get(position).getTeam_info().get(0).getScore())/sum;
                                    }
                                }else{
                                    layoutParamleft.width=(int)(widthPixels*0.3);
                                    layoutParamright.width=(int)(widthPixels*0.7);
                                }
                            }
                        }
                        // Messages are sorted by team. One whose team_id matches team 0's id goes
                        // to ivOne and tvFirstLt and animates reRightMsg; any other goes to ivTwo
                        // and tvTwoLt and animates reLeftMsg. Later messages overwrite earlier
                        // text on the same side.
                        List<MsgDataBean> msgData=model.getData().get(position).getMsg_data();
                        if(msgData.size()>0){
                            ivOne.setVisibility(View.VISIBLE);
                            tvFirstLt.setVisibility(View.VISIBLE);
                            ivTwo.setVisibility(View.VISIBLE);
                            tvTwoLt.setVisibility(View.VISIBLE);
                            // Each fadeInNew call starts its own animators and delayed posts on
                            // the view, so several messages for one side overlap their animations
                            // on it.
                            for(int i=0;i<msgData.size();i++){
                                MsgDataBean msg=msgData.get(i);
                                if(msg.getTeam_id()==teamInfoBeans.get(0).getId()){
                                    tvFirstLt.setText(msg.getText());
                                    Glide.with(mActivity)
                                            .load(UrlUtils.getFullUrl(model.getData().get(position).getGroup_info().getGroup_avatar_thumbnail()))
                                            .apply(new RequestOptions()
                                                    .centerCrop()
                                                    .placeholder(R.drawable.ic_main_default)
                                                    .error(R.drawable.ic_main_default))
                                            .into(ivOne);
                                    fadeInNew(reRightMsg,i);

                                }else{
                                    tvTwoLt.setText(msg.getText());
                                    Glide.with(mActivity)
                                            .load(UrlUtils.getFullUrl(model.getData().get(position).getGroup_info().getGroup_avatar_thumbnail()))
                                            .apply(new RequestOptions()
                                                    .centerCrop()
                                                    .placeholder(R.drawable.ic_main_default)
                                                    .error(R.drawable.ic_main_default))
                                            .into(ivTwo);
                                    fadeInNew(reLeftMsg,i);
                                }
                            }
                        }else{
                            // Without messages, all four bubble views are hidden, so a recycled
                            // row shows none from its previous binding.
                            ivOne.setVisibility(View.GONE);
                            tvFirstLt.setVisibility(View.GONE);
                            ivTwo.setVisibility(View.GONE);
                            tvTwoLt.setVisibility(View.GONE);
                        }
                        // Always true here, since this block runs only when team_info has more
                        // than one entry. It switches the row to the two-backgrounds-and-VS look.
                        if(model.getData().get(position).getTeam_info().size()>1){
                            ivBig.setVisibility(android.view.View.GONE);
                            ivBg2.setVisibility(android.view.View.VISIBLE);
                            ivBg.setVisibility(android.view.View.VISIBLE);
                            ivVs.setVisibility(android.view.View.VISIBLE);
                            Glide.with(mActivity)
                                    .load(UrlUtils.getFullUrl(model.getData().get(position).getGroup_info().getGroup_avatar_thumbnail()))
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_main_default)
                                            .error(R.drawable.ic_main_default))
                                    .into(ivIcon);
                        }

                    }

                }
            }
        }

        GroupRecommendModel groupRecommendModel;

        /**
         * Plays a two-phase bubble animation. From 0 to 800 ms the view rises 200 pixels into
         * place while alpha goes from 0 to 0.9. At 1050 ms alpha fades from 0.9 to 0 over 1000 ms,
         * and at 1300 ms the view starts moving 500 pixels up over 1000 ms, so the fade and the
         * rise overlap. Each Handler binds to the calling thread's Looper.
         */
        public void fadeInNew(final View view, int position) {
            view.setAlpha(0.8f);
            ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 0.9f, 0.9f);  // 渐显效果
            ObjectAnimator translationAnim = ObjectAnimator.ofFloat(view, "translationY", 200f, 0f,0f);  // 从底部向上平移
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(fadeInAnim, translationAnim);
            animatorSet.setDuration(800);  // 动画总时长
            animatorSet.start();
            Handler  handler = new Handler();
            Runnable runnable=new Runnable() {
                @Override
                public void run() {
                    Handler  handler = new Handler();
                    Runnable runnable=new Runnable() {
                        @Override
                        public void run() {
                            // Built here but started only by the inner runnable, 250 ms after the
                            // fade-out begins.
                            final ObjectAnimator translationAnim = ObjectAnimator.ofFloat(view, "translationY", 0f, -500f,-500f);  // 向上平移
                            ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(view, "alpha", 0.9f, 0.0f, 0.0f);  // 渐隐效果
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.play(fadeOutAnim);
                            animatorSet.setDuration(1000);  // 动画总时长
                            animatorSet.start();
                            Handler  handler = new Handler();
                            Runnable runnable=new Runnable() {
                                @Override
                                public void run() {
                                    translationAnim.setDuration(1000);
                                    translationAnim.start();
                                }
                            };
                            handler.postDelayed(runnable,250);

                        }
                    };
                    handler.postDelayed(runnable,250);


                }
            };
            handler.postDelayed(runnable,800);
        }

        /**
         * Single-phase version: the view rises 200 pixels into place while alpha goes from 0 to
         * 0.8 over 1000 ms. There is no fade-out, so the view stays visible at 0.8.
         */
        public void fadeInView(final View view) {
            view.setAlpha(0.8f);
            ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 0.8f, 0.8f);  // 渐显效果
            ObjectAnimator translationAnim = ObjectAnimator.ofFloat(view, "translationY", 200f, 0f,0f);  // 从底部向上平移
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(fadeInAnim, translationAnim);
            animatorSet.setDuration(1000);  // 动画总时长
            animatorSet.start();
        }


        private TextView tvGroupType;
        private    TextView	tvMsgSum;
        private   long groupId=-1;
        /**
         * Cancels the timer, purges its queue and drops the reference, so a repeated call does
         * nothing.
         */
        private void cancelTimerTask(){
            if(timerOrder!= null){
                timerOrder.cancel();
                timerOrder.purge();
                timerOrder=null;
            }
        }
    }

    /**
     * Base holder whose setData does nothing; HotViewHolder overrides it, which lets
     * onBindViewHolder call setData on any holder.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object data, int position) {
        }
    }
}
