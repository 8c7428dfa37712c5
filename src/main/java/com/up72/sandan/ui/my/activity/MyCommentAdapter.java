/*
 * Lists comment rows in a RecyclerView, each drawn with the current user's name and avatar plus a
 * summary of the commented post, a media preview, like and dislike counts, and share, delete and
 * open actions. Callers fill dataList through replaceAll, addAll, upDateActModel and
 * setCommentReplyNum, and CommentViewHolder.setData draws one entry per row. Like and dislike taps
 * change the row's model and views at once, then call the like presenter; on a success reply the
 * snapshot written by setFabulousData is posted on EventBus. Group card taps go through
 * CommentGroupClickListener to the group-status presenter, whose reply either shows a toast or
 * opens a chat. Both presenters and the credentials are only assigned inside onCreateViewHolder,
 * so every click path relies on at least one holder having been created.
 */
package com.up72.sandan.ui.my.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.CheckHostParams;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.mymodel.MyCommentListModel;
import com.up72.sandan.ui.act.actlist.GroupStatusContract;
import com.up72.sandan.ui.act.actlist.GroupStatusPresenter;
import com.up72.sandan.ui.act.actlist.LikeCommentContarct;
import com.up72.sandan.ui.act.actlist.LikeCommentPresenter;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.BubbleLengthUtil;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.TextViewLinkHelper;
import com.up72.sandan.widget.RadianSmallImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCommentAdapter extends RecyclerView.Adapter<MyCommentAdapter.BaseViewHolder> implements GroupStatusContract.View, LikeCommentContarct.View {

    /**
     * Backing list for all rows; it is created here and never reassigned, and getDataList hands
     * out this same mutable instance.
     */
    private List<MyCommentListModel.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * One shared instance that setFabulousData overwrites on every like or dislike tap and
     * onLikeCommentSuccess posts, so each event carries whatever the latest tap wrote.
     */
    private FabulousModel fabulousModel = new FabulousModel();
    /**
     * Holds the viewType of the most recently created holder; the adapter never overrides
     * getItemViewType, so this is the default type.
     */
    private int artType = 0;
    private Context mContext;
    //点踩时的抖动动画
    private Animation anim;
    //点赞的commentid
    private int fabulousId;
    //刷新点击事件使用
    private int clickPostion;
    //查询群组状态
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    /**
     * Declared but never assigned or read in this class; the methods below take a parameter of the
     * same name instead.
     */
    private List<MyCommentListModel.DataBean.ListBean> recommendArt;
    /**
     * Read from preferences in onCreateViewHolder with "" as the default, then joined into the
     * "access_token=...;uid=...;" string sent to both presenters.
     */
    String uid, access_token;
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;

    /**
     * Loads the shake animation once so that every dislike tap reuses the same Animation object.
     */
    public MyCommentAdapter(Context mContext) {
        this.mContext = mContext;
        anim = AnimationUtils.loadAnimation(mContext, R.anim.slight_shake);
    }

    /**
     * Replaces the whole list; a null or empty argument leaves the adapter empty rather than
     * keeping the old rows.
     */
    public void replaceAll(List<MyCommentListModel.DataBean.ListBean> recommendArt) {
        dataList.clear();
        if (recommendArt != null && recommendArt.size() > 0) {
            dataList.addAll(recommendArt);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rows and notifies only the inserted range, so with 10 rows present and 5 new ones
     * the call is notifyItemRangeInserted(10, 5); null or empty input changes nothing and sends no
     * notification.
     */
    public void addAll(List<MyCommentListModel.DataBean.ListBean> recommendArt) {
        if (recommendArt != null && recommendArt.size() > 0) {
            int size = dataList.size();
            dataList.addAll(recommendArt);
            notifyItemRangeInserted(size, recommendArt.size());
        }
    }

    /**
     * Row position recorded by the last dislike, like or delete tap; onGroupStatusSuccess also
     * reads it to choose the row whose chat is opened.
     */
    public int getClickPostion() {
        return clickPostion;
    }

    public List<MyCommentListModel.DataBean.ListBean> getDataList() {
        return dataList;
    }

    /**
     * Besides inflating the row, each call re-reads the credentials and builds new presenters
     * bound to this adapter, so the latest holder creation decides which presenter instances the
     * click handlers use.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.artType = viewType;
        access_token = PrefsUtils.read(mContext, "access_token", "");
        uid = PrefsUtils.read(mContext, "uid", "");
        groupStatusPresenter = new GroupStatusPresenter(this);
        likeCommentPresenter = new LikeCommentPresenter(this);
        return new CommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_coment_list, parent, false));
    }

    /**
     * Delegates to the holder's setData with the entry at the same position; the list must not be
     * shorter than the count RecyclerView was last told about.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Reports 0 for a null list; dataList is never null in this class, so this is effectively
        // its size.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void loading(boolean isShow) {

    }

    /**
     * Binds one comment row; it keeps a reference to the bound model so click handlers can change
     * it in place, and the views then show the new state without a rebind.
     */
    class CommentViewHolder extends BaseViewHolder implements View.OnClickListener {
        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvContent;
        private ImageView ivSex;
        private ConstraintLayout linBottom;
        @BindView(R.id.ReDetails)
        RelativeLayout ReDetails;
        private ImageView ivDz;
        private ImageView ivCai;
        private ImageView ivReplay;
        private ImageView ivShare;
        private ImageView ivDelete;
        @BindView(R.id.tvActName)
        TextView tvActName;
        @BindView(R.id.tvActTitle)
        TextView tvActTitle;
        @BindView(R.id.reAudio)
        RelativeLayout reAudio;
        private ImageView ivTop;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        @BindView(R.id.dtReDetails)
        LinearLayout dtReDetails;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        @BindView(R.id.ivBg)
        RadianSmallImageView ivBg;
        private TextView tvDz;
        private TextView tvCai;
        private TextView tvReplay;
        /**
         * The entry last bound by setData; every click case reads or changes this object, which is
         * the same instance held in dataList.
         */
        MyCommentListModel.DataBean.ListBean myCommentList;
        private Video videoModel;
        /**
         * The bound entry as JSON, handed to the detail screens when the post is opened.
         */
        private String dynamic;
        @BindView(R.id.ivActBg)
        ImageView ivActBg;
        @BindView(R.id.ivPlay)
        ImageView ivPlay;
        @BindView(R.id.tvState)
        TextView tvState;

        /**
         * ButterKnife.bind fills the annotated fields, and the findViewById calls that follow
         * assign those and the plain fields again from the same view tree.
         */
        CommentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            circleImageView = view.findViewById(R.id.circleImageView);
            this.tvName = view.findViewById(R.id.tvName);
            this.tvTime = view.findViewById(R.id.tvTime);
            tvContent = view.findViewById(R.id.tvContent);
            ivSex = view.findViewById(R.id.ivSex);
            linBottom = view.findViewById(R.id.linBottom);
            ReDetails = view.findViewById(R.id.ReDetails);
            ivDz = view.findViewById(R.id.ivDz);
            ivCai = view.findViewById(R.id.ivCai);
            ivReplay = view.findViewById(R.id.ivReplay);
            ivShare = view.findViewById(R.id.ivShare);
            ivDelete = view.findViewById(R.id.ivDelete);
            tvActName = view.findViewById(R.id.tvActName);
            tvActTitle = view.findViewById(R.id.tvActTitle);
            reAudio = view.findViewById(R.id.reAudio);
            ivTop = view.findViewById(R.id.ivTop);
            tvAudioTime = view.findViewById(R.id.tvAudioTime);
            dtReDetails = view.findViewById(R.id.dtReDetails);
            tvGroupName = view.findViewById(R.id.tvGroupName);
            tvGroupNum = view.findViewById(R.id.tvGroupNum);
            ivBg = view.findViewById(R.id.ivBg);
            ivDelete.setOnClickListener(this);
            this.tvDz = view.findViewById(R.id.tvDz);
            tvCai = view.findViewById(R.id.tvCai);
            tvReplay = view.findViewById(R.id.tvReplay);
            ivActBg = view.findViewById(R.id.ivActBg);
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ReDetails.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            dtReDetails.setOnClickListener(this);
            // This replaces the holder listener set on ReDetails a few lines above, because a view
            // keeps only one click listener; taps on the group card therefore go to the
            // group-status query and never reach the holder's onClick switch.
            ReDetails.setOnClickListener(new CommentGroupClickListener(this, MyCommentAdapter.this));
        }

        @Override
        public void setData(Object data, int position) {
            // Anything other than a comment entry leaves the row as it was last drawn.
            if (data instanceof MyCommentListModel.DataBean.ListBean) {
                myCommentList = (MyCommentListModel.DataBean.ListBean) data;
                dynamic = new Gson().toJson(myCommentList);
                // A deleted post takes priority over a disabled one: if both flags are 1 the label
                // says deleted, and the label is hidden only when neither flag is 1.
                if (myCommentList.getDyn_is_del() == 1 && myCommentList.getDyn_is_disable() == 1) {
                    tvState.setText("原贴已删除");
                    tvState.setVisibility(View.VISIBLE);
                } else if (myCommentList.getDyn_is_del() == 1) {
                    tvState.setText("原贴已删除");
                    tvState.setVisibility(View.VISIBLE);
                } else if (myCommentList.getDyn_is_disable() == 1) {
                    tvState.setText("原贴违规无法查看");
                    tvState.setVisibility(View.VISIBLE);
                } else {
                    tvState.setVisibility(View.GONE);
                }
                // The link to the original post is hidden whenever either flag is 1, so a removed
                // or blocked post cannot be opened from this row.
                if (myCommentList.getDyn_is_del() == 1 || myCommentList.getDyn_is_disable() == 1) {
                    dtReDetails.setVisibility(View.GONE);
                } else {
                    dtReDetails.setVisibility(View.VISIBLE);
                }
                // Name, sex icon and avatar come from the logged-in user held by UserManagerV2,
                // not from the row, so every row shows the same author.
                tvName.setText(UserManagerV2.getInstance().getUserV2Model().getData().getNickname());
                // Gender 1 selects ic_sex; any other value, including unset, selects ic_sex_boy.
                if (UserManagerV2.getInstance().getUserV2Model().getData().getGender() == 1) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                Glide.with(UP72Application.up72Application.getApplicationContext())
                        .load(UserManagerV2.getInstance().getUserV2Model().getData().getAvatar_thumbnail())
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                        .into(circleImageView);
                ivDelete.setVisibility(View.VISIBLE);
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(myCommentList.getAddtime())));
                tvContent.setText(myCommentList.getComment_content());
                // Link params for the comment text carry both the post id and the comment id under
                // the "/my/comments" route; the post title below gets only the post id.
                CheckHostParams params = new CheckHostParams();
                params.setRoute("/my/comments");
                params.setDyn_id(myCommentList.getDyn_id() + "");
                params.setComment_id(myCommentList.getComment_id() + "");
                TextViewLinkHelper.Companion.setTextLink(tvContent, params);
                // Like_true encodes this user's vote on the comment: 1 for a like, 2 for a
                // dislike, anything else for no vote, which shows both icons and counts in the
                // neutral color.
                if (myCommentList.getLike_true() == 1) {
                    //点赞
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mContext.getResources().getColor(R.color.red_F95D7B));
                } else if (myCommentList.getLike_true() == 2) {
                    //点踩
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                    tvCai.setTextColor(mContext.getResources().getColor(R.color.red_F95D7B));
                    tvDz.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                } else {
                    //当没有点踩点赞的时候全部显示灰色
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                    tvCai.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                }
                tvActName.setText(String.format("%s: ", myCommentList.getNickname()));
                tvActTitle.setText(myCommentList.getContent());
                CheckHostParams params1 = new CheckHostParams();
                params1.setRoute("/my/comments");
                params1.setDyn_id(myCommentList.getDyn_id() + "");
                TextViewLinkHelper.Companion.setTextLink(tvActTitle, params1);
                tvDz.setText(String.valueOf(myCommentList.getLike_count()));
                tvCai.setText(String.valueOf(myCommentList.getDislike_count()));
                tvReplay.setText(String.valueOf(myCommentList.getReply_count()));
                // A count of "0" is made INVISIBLE rather than GONE, so the icons keep their
                // place; the comparison is on the string, so it matches only the exact text "0".
                if (myCommentList.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);

                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (myCommentList.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.INVISIBLE);
                }
                if (myCommentList.getReply_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                // Only is_top 0 hides the pin icon; every other value shows it.
                if (myCommentList.getIs_top() == 0) {
                    ivTop.setVisibility(View.INVISIBLE);
                } else {

                    ivTop.setVisibility(View.VISIBLE);
                }
                // Preview choice: without audio, a video URL wins and shows its snapshot with a
                // play icon; otherwise the first image is used. With audio, only the voice bubble
                // is shown and no picture.
                if (TextUtils.isEmpty(myCommentList.getAudio())) {
                    reAudio.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(myCommentList.getDyn_video().getVideo_url())) {
                        //视频
                        if (TextUtils.isEmpty(myCommentList.getDyn_video().getVideo_url())) {
                            ivActBg.setVisibility(View.GONE);
                            ivPlay.setVisibility(View.GONE);
                        } else {
                            ivActBg.setVisibility(View.VISIBLE);
                            ivPlay.setVisibility(View.VISIBLE);
                            Glide.with(UP72Application.up72Application.getApplicationContext())
                                    .load(myCommentList.getDyn_video().getSnapshot_url())
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_main_default)
                                            .error(R.drawable.ic_main_default))
                                    .into(ivActBg);

                        }
                    } else {
                        ivPlay.setVisibility(View.GONE);
                        // img_hd is a comma-separated list and only its first entry is shown, so
                        // "a.jpg,b.jpg" loads "a.jpg"; an empty string splits to [""], which fails
                        // the isEmpty check and hides the image.
                        List<String> pictures = Arrays.asList(myCommentList.getImg_hd().split(","));
                        if (pictures.size() > 0 && !TextUtils.isEmpty(pictures.get(0))) {
                            ivActBg.setVisibility(View.VISIBLE);
                            Glide.with(UP72Application.up72Application.getApplicationContext())
                                    .load(pictures.get(0))
                                    .apply(new RequestOptions()
                                            .centerCrop()
                                            .placeholder(R.drawable.ic_main_default)
                                            .error(R.drawable.ic_main_default))
                                    .into(ivActBg);
                        } else {
                            ivActBg.setVisibility(View.GONE);
                        }
                    }
                    //语音
                } else if (!TextUtils.isEmpty(myCommentList.getAudio())) {
                    reAudio.setVisibility(View.VISIBLE);
                    // audio_seconds must be an integer string, or parseInt throws; the bubble
                    // width grows with the length, and 12 seconds is labelled 12".
                    int length = Integer.parseInt(myCommentList.getAudio_seconds());
                    // The cast assumes reAudio sits inside a LinearLayout in the row layout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) reAudio.getLayoutParams();
                    layoutParams.width = BubbleLengthUtil.getInstance().setBubbleLength(length);
                    reAudio.setLayoutParams(layoutParams);
                    tvAudioTime.setText(String.format("%s\"", String.valueOf(length)));
                    ivActBg.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                } else if (myCommentList.getGroup_id().equals("")) {
                    dtReDetails.setVisibility(View.GONE);
                    ReDetails.setVisibility(View.VISIBLE);
                    tvGroupName.setText(myCommentList.getGroup_name());
                    tvGroupNum.setText(myCommentList.getGroup_details());
                    Glide.with(UP72Application.up72Application.getApplicationContext())
                            .load(myCommentList.getGroup_avatar_thumbnail())
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_main_default)
                                    .error(R.drawable.ic_main_default))
                            .into(ivBg);
                }
            }

        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // tvAge has a case here, but the constructor never registers a listener on it, so that
            // case only runs if a listener is added elsewhere.
            switch (view.getId()) {
                case R.id.tvName:
                case R.id.tvAge:
                case R.id.circleImageView:
                    // Opens the current user's profile, since the displayed author is always that
                    // user; getV2Uid must be a numeric string for parseLong.
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0,Long.parseLong(UserManagerV2.getInstance().getV2Uid()));
                    break;
                case R.id.ivReplay:
                case R.id.dtReDetails:
                    // A post with a video URL opens the video detail screen with its video model,
                    // any other post opens the normal detail screen; both receive the serialized
                    // row and the value 4.
                    if (!TextUtils.isEmpty(myCommentList.getDyn_video().getVideo_url())) {
                        RouteManager.getInstance().toActVideoDetails(itemView.getContext(), myCommentList.getDyn_uid(), myCommentList.getDyn_id(), myCommentList.getDyn_video(), dynamic,4,"");
                    } else {
                        RouteManager.getInstance().toActDetails(itemView.getContext(), myCommentList.getDyn_uid(), myCommentList.getDyn_id(), dynamic, 4,"");
                    }
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    // Position and comment id are stored before the model changes so
                    // setFabulousData and later callbacks refer to this row.
                    clickPostion = getLayoutPosition();
                    fabulousId = myCommentList.getComment_id();
                    // Tapping dislike again cancels it: the dislike count drops by one, the state
                    // returns to 0, and action "3" is sent.
                    if (myCommentList.getLike_true() == 2) {
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        myCommentList.setDislike_count(   String.valueOf(Integer.parseInt(myCommentList.getDislike_count())-1));
                        tvCai.setText(myCommentList.getDislike_count());
                        tvCai.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCommentList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.INVISIBLE);
                        }
                        myCommentList.setLike_true(0);
                        // The token and uid go as one "access_token=...;uid=...;" string, with the
                        // comment id and the action code; the views have already been updated
                        // before the request is made.
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCommentList.getComment_id() + "", "3");
                    } else {
                        // Otherwise a dislike is added: the count rises by one and, if the row was
                        // liked, the like is withdrawn too.
                        ivCai.startAnimation(anim);
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);

                           myCommentList.setDislike_count(   String.valueOf(Integer.parseInt(myCommentList.getDislike_count())+1));


                        tvCai.setText(myCommentList.getDislike_count());
                        tvCai.setTextColor(mContext.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCommentList.getDislike_count().equals("0")) {

                            tvCai.setVisibility(View.INVISIBLE);

                        } else {

                            tvCai.setVisibility(View.INVISIBLE);

                        }
                        // This check must come before setLike_true(2) below; afterwards the
                        // previous like would be lost. Example: like 5, dislike 2, state 1 becomes
                        // like 4, dislike 3, state 2.
                        if (myCommentList.getLike_true() == 1) {
                            myCommentList.setLike_count(   String.valueOf(Integer.parseInt(myCommentList.getLike_count())-1));

                            tvDz.setText(myCommentList.getLike_count());
                            if (myCommentList.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        myCommentList.setLike_true(2);
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCommentList.getComment_id() + "", "2");
                    }
                    // Copies the row's new state into the shared fabulousModel; it is only posted
                    // if the server reply reports success.
                    setFabulousData(myCommentList.getLike_true(), myCommentList.getLike_count(), myCommentList.getDislike_count());
                    break;
                case R.id.ivDz:
                case R.id.tvDz:
                    clickPostion = getLayoutPosition();
                    fabulousId = myCommentList.getComment_id();
                    // Tapping like again cancels it and sends "3"; otherwise the like is added
                    // with "1", and an existing dislike is withdrawn in the same step.
                    if (myCommentList.getLike_true() == 1) {
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // The decrement reads the number shown in tvDz rather than the model;
                        // setData and earlier taps keep that text equal to like_count, so both
                        // give the same result, and a non-numeric text throws.
                        myCommentList.setLike_count(String.valueOf((Integer.parseInt(tvDz.getText().toString()) - 1)));
                        tvDz.setText(myCommentList.getLike_count());
                        tvCai.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (myCommentList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        myCommentList.setLike_true(0);
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCommentList.getComment_id() + "", "3");
                    } else {
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                           myCommentList.setLike_count(   String.valueOf(Integer.parseInt(myCommentList.getLike_count())+1));
                        tvDz.setText(myCommentList.getLike_count());
                        tvCai.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mContext.getResources().getColor(R.color.red_F95D7B));
                        if (myCommentList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        // The dislike is checked before setLike_true(1) overwrites the state.
                        // Example: like 3, dislike 1, state 2 becomes like 4, dislike 0, state 1.
                        if (myCommentList.getLike_true() == 2) {
                              myCommentList.setDislike_count(   String.valueOf(Integer.parseInt(myCommentList.getDislike_count())-1));
                            tvCai.setText(myCommentList.getDislike_count());
                            if (myCommentList.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.INVISIBLE);
                            }
                        }
                        myCommentList.setLike_true(1);
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCommentList.getComment_id() + "", "1");
                    }
                    setFabulousData(myCommentList.getLike_true(), myCommentList.getLike_count(), myCommentList.getDislike_count());
                    break;
                case R.id.ivShare:
                    // Sharing is handed off as an event; the payload is built by shareData from
                    // the bound row.
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_SHARE, null, shareData(myCommentList)));
                    break;
                case R.id.ivDelete:
                    // Delete only records the position and posts the row on EventBus; the row is
                    // not removed from dataList here, and getClickPostion exposes the position to
                    // whoever handles the event.
                    clickPostion = getLayoutPosition();
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_COMMENT, null, myCommentList));
                    break;
            }
        }

    }


    /**
     * Reply to a group-status query: errcode 0 with data 0 shows a toast, errcode 0 with any other
     * data opens the chat for the post at clickPostion, and any other errcode or a null model does
     * nothing.
     */
    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 groupStatusModel) {
        if (groupStatusModel != null && groupStatusModel.getErrcode() == 0) {
            if (groupStatusModel.getData() == 0) {
                //群组已不存在
                AlertUtil.showToast("群组已经消失");
            } else {
                RouteManager.getInstance().toChat(mContext,dataList.get(clickPostion).getDyn_id());
            }

        }
    }

    /**
     * Failures are ignored, so a tap that fails shows no message and opens nothing.
     */
    @Override
    public void onGroupStatusFailure(String loadMsg) {

    }


    /**
     * Only a reply with errcode 0 posts the MYCOMMENT_FABULOUS event; the counts already changed
     * on screen stay either way.
     */
    @Override
    public void onLikeCommentSuccess(CommentLikeModel commentLikeModel) {
        if (commentLikeModel != null && commentLikeModel.getErrcode() == 0) {
            //如果点赞刷新成功传值
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.MYCOMMENT_FABULOUS, null, fabulousModel));

        }
    }

    /**
     * The optimistic view and model changes made in onClick are left in place when the request
     * fails.
     */
    @Override
    public void onLikeCommentFailure(String loadMsg) {

    }


    /**
     * Copies the reply count from the given entry into every row with the same dyn_id, then
     * rebuilds the list in the same order and redraws all rows; rows for other posts are kept as
     * they are.
     */
    public void upDateActModel(MyCommentListModel.DataBean.ListBean myCommentList) {
        List<MyCommentListModel.DataBean.ListBean> upDateModel = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MyCommentListModel.DataBean.ListBean myCommentListModel = dataList.get(i);
            //遍历的时候如果和刷新的item内容相同就把值赋回去，然后其他的不动
            if (myCommentListModel.getDyn_id().equals(myCommentList.getDyn_id())) {
                myCommentListModel.setReply_count(myCommentList.getReply_count());
                upDateModel.add(myCommentListModel);
            } else {
                //不相同的model直接add到集合里面
                upDateModel.add(dataList.get(i));
            }
        }
        //每次更新都会空集合然后重新把新的数据添加进去
        dataList.clear();
        dataList.addAll(upDateModel);
        notifyDataSetChanged();
    }

    /**
     * 构建分享数据
     *
     * @param dataBean
     * @return
     */
    private ShareInfoModel2 shareData(MyCommentListModel.DataBean.ListBean dataBean) {
        // Builds share data from the commented post, not the comment itself: the post id, author,
        // text, thumbnail, audio and group.
        ShareInfoModel2 shareInfoModel2 = new ShareInfoModel2();
        shareInfoModel2.setId(String.valueOf(dataBean.getDyn_id()));
        shareInfoModel2.setUid(dataBean.getDyn_uid());
        shareInfoModel2.setContent(dataBean.getContent());
        shareInfoModel2.setImageUrl(dataBean.getImg_thumbnail());
        shareInfoModel2.setAudioUrl(dataBean.getAudio());
        shareInfoModel2.setGroupId(dataBean.getGroup_id());
        // Video fields are copied only when a video object exists, and width and height are parsed
        // only when non-empty, so a missing size keeps the model's default; a non-numeric size
        // throws.
        if (dataBean.getDyn_video() != null) {
            shareInfoModel2.setVideoUrl(dataBean.getDyn_video().getVideo_url());
            shareInfoModel2.setSnapshotUrl(dataBean.getDyn_video().getSnapshot_url());
            if (!TextUtils.isEmpty(dataBean.getDyn_video().getVideo_width())) {
                shareInfoModel2.setVideoWidth(Integer.parseInt(dataBean.getDyn_video().getVideo_width()));
            }
            if (!TextUtils.isEmpty(dataBean.getDyn_video().getVideo_height())) {
                shareInfoModel2.setVideoHeight(Integer.parseInt(dataBean.getDyn_video().getVideo_height()));
            }
        }
        shareInfoModel2.setNickName(dataBean.getNickname());
        // Both codes are fixed for every share built here.
        shareInfoModel2.setShareType(2);
        shareInfoModel2.setReportType(3);
        return shareInfoModel2;
    }

    /**
     * Common holder type for the adapter; its setData does nothing, so a subclass must override it
     * to draw anything.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View view) {
            super(view);
        }

        public void setData(Object data, int position) {

        }
    }

    //点赞结果，随事件发出
    private void setFabulousData(int like_tree, String like_count, String disLike_count) {
        // fabulousId is the comment id stored by the tap that triggered this call, and like_tree
        // becomes the type string, such as "2" after a dislike.
        fabulousModel.setId(fabulousId);
        fabulousModel.setType(String.valueOf(like_tree));
        fabulousModel.setLike_count(like_count);
        fabulousModel.setDisLike_count(disLike_count);
    }
    /**
     * 更新评论的回复数量
     *
     * @param commentId
     * @param replyCount
     */
    public void setCommentReplyNum(String commentId, String replyCount) {
        // commentId must be a numeric string, or parseInt throws; every row whose comment_id
        // matches gets the new count and its own change notification, and no match changes
        // nothing.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getComment_id() == Integer.parseInt(commentId)) {
                dataList.get(i).setReply_count(replyCount);
                notifyItemChanged(i);
            }
        }
    }

}
