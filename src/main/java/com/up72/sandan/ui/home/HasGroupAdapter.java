/*
 * Lists the user's groups in a RecyclerView and, on a tap, asks GroupStatusPresenter whether the
 * group still exists before opening its chat. Each onCreateViewHolder replaces the presenter and
 * rereads access_token and uid from prefs. The row's click listener uses those values and stores
 * the tapped row in clickPosition, which onGroupStatusSuccess reads back when the reply comes.
 * Binding lays out a row by the group's mode_type. Mode "1" shows one large avatar and fades in
 * messages. Mode "2" shows two team panels whose widths follow the teams' scores, and animates
 * message bubbles in and out. replaceAll and addAll feed the rows and send the matching change
 * notifications.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMConversation;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.MsgDataBean;
import com.up72.sandan.modeltest.TeamInfoBean;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.homemodel.MyGroupHomeListModel;
import com.up72.sandan.ui.act.actlist.GroupStatusContract;
import com.up72.sandan.ui.act.actlist.GroupStatusPresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.RadianImageView;
import com.up72.sandan.widget.CircleImageView;
import com.up72.sandan.widget.RadianSmallImageView;
import com.up72.sandan.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements GroupStatusContract.View so that this adapter, handed to each presenter it creates,
 * receives the status replies.
 */
@Deprecated
public class HasGroupAdapter extends RecyclerView.Adapter<HasGroupAdapter.BaseViewHolder> implements GroupStatusContract.View {
    /**
     * Rows in display order; only replaceAll and addAll change it, and each sends RecyclerView the
     * matching notification.
     */
    private List<MyGroupHomeListModel> dataList = new ArrayList<>();

    private int mType;
    /**
     * Adapter position of the last tapped row, -1 until the first tap; onClickBody writes it, and
     * setRefreshPosition and onGroupStatusSuccess read it.
     */
    int clickPosition = -1;
    private Activity mActivity;

    private Map<String, Boolean> map = new HashMap<>();

    // 用户信息相关
    String access_token;
    /**
     * Both are reread from prefs, defaulting to empty, in every onCreateViewHolder, so they are
     * set before any row exists to be tapped; onClickBody joins them into the credential string.
     */
    String uid;


    public HasGroupAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Clearing first means null or empty input leaves the list empty; notifyDataSetChanged is used
     * because every position may have changed.
     */
    public void replaceAll(List<MyGroupHomeListModel> data) {
        dataList.clear();
        if (data != null && data.size() > 0) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * startIndex is read before appending so the announced range is right: with 10 rows and 5 new
     * ones, positions 10 to 14 are inserted. Null or empty input changes nothing and sends no
     * notification.
     */
    public void addAll(List<MyGroupHomeListModel> data) {
        if (data != null && data.size() > 0) {
            int startIndex = dataList.size();
            dataList.addAll(data);
            notifyItemRangeInserted(startIndex, data.size());
        }
    }

    /**
     * Redraws only the last tapped row; before any tap clickPosition is -1 and nothing happens.
     */
    public void setRefreshPosition() {
        if (clickPosition > -1) {
            notifyItemChanged(clickPosition);
        }
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs for every holder created, so the presenter and credentials are replaced each time;
        // a tap reads the field and so goes to the most recent presenter, which was given this
        // adapter as its view.
        groupStatusPresenter = new GroupStatusPresenter(this);
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");
        return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_has_group_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Passes the row's model and its position; setData also uses that position as the index
        // into the model's inner data list.
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Null until the first onCreateViewHolder; onClickBody calls groupStatu on it.
     */
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;

    /**
     * Common holder type for the adapter's generic parameter; its setData does nothing and
     * HotViewHolder overrides it.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object obj, int position) {

        }
    }

    /**
     * Overwritten on every bind; it holds the last position bound. A click records its own row in
     * clickPosition, which onGroupStatusSuccess reads.
     */
    int position;


    /**
     * Holds one row's views for both modes; setData sets each mode's visibilities explicitly,
     * since a recycled holder keeps whatever the previous row showed.
     */
    class HotViewHolder extends BaseViewHolder {
        private TextView tvName;

        private TextView tvMsgSum;
        private TextView tvJoinSum;
        private TextView tvGroupType;
        private RoundCornerImageView ivBg;
        private RoundCornerImageView ivBg2;
        private RadianImageView ivBig;

        private RelativeLayout layFight;

        private CircleImageView ivOne;
        private CircleImageView ivTwo;
        private TextView tvFirstLt, tvTwoLt;

        private RelativeLayout reTeam1;
        private RelativeLayout reTeam2;

        private RelativeLayout reLeftMsg, reRightMsg;

        private TextView tvTeamOneName;
        private TextView tvTeamTwoName;
        private ImageView ivVs;
        private RadianSmallImageView ivIcon;
        private TIMConversation mCurrentConversation;

        private int widthPixels;
        /**
         * Model of the row bound last; onClickBody reads the tapped group's id from it.
         */
        MyGroupHomeListModel myGroupHomeListModel;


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

            tvFirstLt = (TextView) itemView.findViewById(R.id.tvFirstLt);

            reTeam2 = (RelativeLayout) itemView.findViewById(R.id.reTeam2);
            reTeam1 = (RelativeLayout) itemView.findViewById(R.id.reTeam1);

            reLeftMsg = (RelativeLayout) itemView.findViewById(R.id.reLeftMsg);
            reRightMsg = (RelativeLayout) itemView.findViewById(R.id.reRightMsg);

            tvTwoLt = (TextView) itemView.findViewById(R.id.tvTwoLt);

            tvTeamOneName = (TextView) itemView.findViewById(R.id.tvTeamOneName);
            tvTeamTwoName = (TextView) itemView.findViewById(R.id.tvTeamTwoName);
            // Screen width less 120 px, read once per holder, is the total split between the two
            // team panels; a 1080 px screen gives 960.
            widthPixels = itemView.getContext().getResources().getDisplayMetrics().widthPixels - 120;
            // One listener per holder, given the holder and this adapter so the tap handler can
            // reach the bound model, clickPosition, the presenter and the credentials.
            itemView.setOnClickListener(new HotViewHolderClickListener(this, HasGroupAdapter.this));
        }


        @Override
        public void setData(Object obj, int position) {
            if (obj instanceof MyGroupHomeListModel) {
                // Every lookup below fetches entry position of this row's inner data list, so that
                // list must hold at least position + 1 entries or get throws.
                HasGroupAdapter.this.position = position;
                myGroupHomeListModel = (MyGroupHomeListModel) obj;
                tvName.setText(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getGroup_name());
                tvJoinSum.setText(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getMember_count() + "人加入");
                tvGroupType.setText(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getType_name());

                // mode_type is compared as a string; a value other than "1" or "2" skips both
                // branches and leaves the views as the last bind set them, apart from the three
                // texts above.
                if (myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getMode_type().equals("1")) {

                    tvGroupType.setText(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getType_name());

                    // Hides the team panels, backgrounds and vs mark so a holder recycled from a
                    // mode "2" row shows only the large avatar.
                    layFight.setVisibility(View.GONE);

                    ivBig.setVisibility(View.VISIBLE);

                    Glide.with(mActivity).load(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getGroup_avatar_hd())
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                            .into(ivBig);

                    ivBg2.setVisibility(View.GONE);
                    ivBg.setVisibility(View.GONE);
                    ivVs.setVisibility(View.GONE);

                    Glide.with(mActivity).load(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getGroup_avatar_thumbnail())
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                            .into(ivIcon);


                    List<MsgDataBean> msgDataBeanList = myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getMsg_data();
                    // Each message in turn overwrites the right bubble's text and restarts its
                    // fade-in, so after the loop the last message's text is the one shown.
                    if (msgDataBeanList.size() > 0) {
                        tvTwoLt.setVisibility(View.VISIBLE);
                        ivTwo.setVisibility(View.VISIBLE);
                        for (int i = 0; i < msgDataBeanList.size(); i++) {
                            tvTwoLt.setText(msgDataBeanList.get(i).getText());
                            Glide.with(mActivity).load(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getGroup_avatar_thumbnail())
                                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                                    .into(ivTwo);

                            fadeInView(reRightMsg);
                        }

                        cancelTimerTask();

                    }

                }

                // Mode "2" reads team_info entries 0 and 1 directly, so it needs at least two
                // teams or get(1) throws.
                if (myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getMode_type().equals("2")) {

                    layFight.setVisibility(View.VISIBLE);

                    tvGroupType.setText(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getType_name());

                    List<TeamInfoBean> teamInfoBeanList = myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info();
                    // Denominator for the panel split; it is tested against zero below before any
                    // division.
                    int totalScore = myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(0).getScore() + myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getScore();
                    // Both team_position branches place team_info[1] on the left (reTeam1,
                    // tvTeamOneName, ivBg) and team_info[0] on the right.
                    if (teamInfoBeanList.get(0).getTeam_position() == 1) {


                        tvTeamOneName.setText(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getTeam_name());

                        tvTeamTwoName.setText(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(0).getTeam_name());

                        Glide.with(mActivity).load(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getTeam_avatar_hd())
                                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                                .into(ivBg);

                        Glide.with(mActivity).load(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(0).getTeam_avatar_hd())
                                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                                .into(ivBg2);

                        if (totalScore != 0) {

                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) reTeam1.getLayoutParams();
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) reTeam2.getLayoutParams();

                            // The left panel gets team_info[1]'s share of widthPixels, held
                            // between 30% and 70%. With widthPixels 960, scores 90 and 10 give
                            // 864, at least 672, so the panels get 672 and 288. The product is an
                            // int, so at 960 px a score above about 2.2 million overflows it.
                            if ((myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getScore()) * widthPixels / totalScore > (int) (widthPixels * 0.3)) {


                                if ((myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getScore()) * widthPixels / totalScore >= (int) (widthPixels * 0.7)) {

                                    layoutParams1.width = (int) (widthPixels * 0.7);
                                    layoutParams2.width = (int) (widthPixels * 0.3);


                                } else {
                                    // Inside the bounds each panel gets its exact share, truncated
                                    // by integer division, so the two can sum to one less than
                                    // widthPixels: scores 1 and 2 over 1000 px give 333 and 666.
                                    layoutParams1.width = (myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getScore()) * widthPixels / totalScore;
                                    layoutParams2.width = (myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(0).getScore()) * widthPixels / totalScore;


                                }

                            } else {
                                // At or below 30% the left panel is held at 30%: scores 30 and 70
                                // over 960 px give 288, not above 288, so the panels get 288 and
                                // 672.
                                layoutParams1.width = (int) (widthPixels * 0.3);
                                layoutParams2.width = (int) (widthPixels * 0.7);

                            }
                        } else {
                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) reTeam1.getLayoutParams();
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) reTeam2.getLayoutParams();

                            // With both scores zero the width splits evenly: 960 gives 480 each.
                            layoutParams1.width = widthPixels / 2;

                            layoutParams2.width = widthPixels / 2;

                        }


                    } else if (teamInfoBeanList.get(0).getTeam_position() == 2) {


                        tvTeamOneName.setText(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getTeam_name());
                        tvTeamTwoName.setText(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(0).getTeam_name());

                        Glide.with(mActivity).load(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getTeam_avatar_hd())
                                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                                .into(ivBg);

                        Glide.with(mActivity).load(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(0).getTeam_avatar_hd())
                                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                                .into(ivBg2);


                        if (totalScore != 0) {

                            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) reTeam1.getLayoutParams();
                            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) reTeam2.getLayoutParams();

                            // As above, the thresholds test the share of team_info[1], which
                            // reTeam1 shows.
                            if ((myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getScore()) * widthPixels / totalScore > (int) (widthPixels * 0.3)) {


                                if ((myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getScore()) * widthPixels / totalScore >= (int) (widthPixels * 0.7)) {

                                    layoutParams1.width = (int) (widthPixels * 0.7);
                                    layoutParams2.width = (int) (widthPixels * 0.3);


                                } else {
                                    layoutParams1.width = (myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(1).getScore()) * widthPixels / totalScore;
                                    layoutParams2.width = (myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().get(0).getScore()) * widthPixels / totalScore;


                                }

                            } else {
                                layoutParams1.width = (int) (widthPixels * 0.3);
                                layoutParams2.width = (int) (widthPixels * 0.7);
                            }


                        }

                    }


                    List<MsgDataBean> msgDataBeanList = myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getMsg_data();

                    if (msgDataBeanList.size() > 0) {
                        ivOne.setVisibility(View.VISIBLE);
                        tvFirstLt.setVisibility(View.VISIBLE);
                        ivTwo.setVisibility(View.VISIBLE);
                        tvTwoLt.setVisibility(View.VISIBLE);
                        for (int i = 0; i < msgDataBeanList.size(); i++) {
                            // A message whose team_id equals team_info[0]'s id fills the first
                            // bubble (tvFirstLt, ivOne) and animates reRightMsg; any other message
                            // fills the second bubble and animates reLeftMsg. Both avatars load
                            // the group thumbnail, and later messages for a side overwrite earlier
                            // ones.
                            if (msgDataBeanList.get(i).getTeam_id() == teamInfoBeanList.get(0).getId()) {

                                tvFirstLt.setText(msgDataBeanList.get(i).getText());
                                Glide.with(mActivity).load(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getGroup_avatar_thumbnail())
                                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                                        .into(ivOne);
                                fadeInNew(reRightMsg, i);


                            } else {

                                tvTwoLt.setText(msgDataBeanList.get(i).getText());

                                Glide.with(mActivity).load(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getGroup_avatar_thumbnail())
                                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                                        .into(ivTwo);


                                fadeInNew(reLeftMsg, i);

                            }
                        }
                    } else {
                        // With no messages all four bubble views are hidden, so a recycled holder
                        // shows none.
                        ivOne.setVisibility(View.GONE);
                        tvFirstLt.setVisibility(View.GONE);
                        ivTwo.setVisibility(View.GONE);
                        tvTwoLt.setVisibility(View.GONE);

                    }


                    // With two or more teams the large avatar from a mode "1" bind is replaced by
                    // both team backgrounds and the vs mark.
                    if (myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getTeam_info().size() > 1) {
                        ivBig.setVisibility(View.GONE);
                        ivBg2.setVisibility(View.VISIBLE);
                        ivBg.setVisibility(View.VISIBLE);
                        ivVs.setVisibility(View.VISIBLE);
                        Glide.with(mActivity).load(myGroupHomeListModel.getData().get(HasGroupAdapter.this.position).getGroup_info().getGroup_avatar_thumbnail())
                                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                                .into(ivIcon);
                    }


                }
            }

        }

        /**
         * Runs a bubble through a fixed timeline. From 0 to 800 ms it fades to 0.9 alpha while
         * rising 200 px into place. From 1050 ms it fades out over 1000 ms, and from 1300 ms it
         * slides up to -500 px over 1000 ms. The later steps hang off nested Handler posts on the
         * calling thread's looper, so binding the same view again meanwhile starts a second
         * timeline on it.
         */
        public void fadeInNew(View view, int pos) {

            view.setAlpha(0.8f);

            // Keyframes are spread evenly over the duration, so the repeated last value holds:
            // alpha and position reach their targets at 400 ms and stay there.
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.9f, 0.9f);
            ObjectAnimator mover = ObjectAnimator.ofFloat(view, "translationY", 200f, 0f, 0f);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(anim, mover);

            set.setDuration(800);
            set.start();


            // 800 ms equals the entry duration, so the exit is timed from when the bubble has
            // settled.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {


                                            // Built here but started only by the innermost post,
                                            // 250 ms after the fade begins; the AnimatorSet below
                                            // plays the alpha fade alone.
                                            ObjectAnimator mover = ObjectAnimator.ofFloat(view, "translationY", 0f, -500f, -500f);
                                            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0.9f, 0f, 0f);

                                            AnimatorSet set = new AnimatorSet();
                                            set.play(anim);


                                            set.setDuration(1000);
                                            set.start();

                                            new android.os.Handler().postDelayed(
                                                    new Runnable() {
                                                        public void run() {
                                                            mover.setDuration(1000);
                                                            mover.start();
                                                        }
                                                    },
                                                    250);


                                        }
                                    },
                                    250);


                        }
                    },
                    800);


        }

        /**
         * Entry-only animation used in mode "1": fades to 0.8 alpha and rises 200 px over 1000 ms,
         * reaching both targets at 500 ms because of the repeated keyframe, then stays visible.
         */
        public void fadeInView(View view) {

            view.setAlpha(0.8f);

            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 0.8f, 0.8f);
            ObjectAnimator mover = ObjectAnimator.ofFloat(view, "translationY", 200f, 0f, 0f);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(anim, mover);

            set.setDuration(1000);
            set.start();

        }

        private Timer timerOrder;

        /**
         * Cancels the holder's timer and purges its cancelled tasks; nulling the field makes
         * repeated calls do nothing.
         */
        private void cancelTimerTask() {
            if (timerOrder != null) {
                timerOrder.cancel();
                timerOrder.purge();
                timerOrder = null;
            }
        }


    }

    /**
     * Reply for the last tapped group. A data value of 0 means the group no longer exists, so a
     * toast is shown and an EDIT_GROUP ClickEvent is posted on the default EventBus. Any other
     * value opens chat for the group found at clickPosition.
     */
    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 model) {
        if (model.getData() == 0) {
            AlertUtil.showToast("群组已经消失");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        } else {
            // Both indexes use the clicked row.
            RouteManager.getInstance().toChat(mActivity, dataList.get(clickPosition).getData().get(clickPosition).getGroup_info().getGroup_uid());
        }
    }

    /**
     * The loading and failure callbacks are empty, so a failed status check shows nothing and
     * opens nothing.
     */
    @Override
    public void loading(boolean b) {

    }

    @Override
    public void onGroupStatusFailure(String msg) {

    }
}
