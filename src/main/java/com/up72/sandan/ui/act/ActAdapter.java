/*
 * Backs a RecyclerView of posts: each ItemModel's type picks an image and text row, an audio row
 * or a group row, and its data, a FollowerModel.DataBean.ListBean, is bound into that row. Taps on
 * like, dislike and follow update the row and the bean at once, then send a request through a
 * presenter. The adapter implements each presenter's View contract, so replies come back to its
 * callbacks, which show toasts or post ClickEvents on EventBus. The presenters and the
 * access_token/uid pair are shared fields created in onCreateViewHolder, so a Context must be set
 * before rows are created.
 */
package com.up72.sandan.ui.act;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.gson.Gson;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.ItemModel;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.artmodels.ArtDestoryModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.FollowerModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.ui.act.actlist.ArtDestoyContract;
import com.up72.sandan.ui.act.actlist.ArtDestoyPresenter;
import com.up72.sandan.ui.act.actlist.GroupStatusContract;
import com.up72.sandan.ui.act.actlist.GroupStatusPresenter;
import com.up72.sandan.ui.act.actlist.LikeActContract;
import com.up72.sandan.ui.act.actlist.LikeActPresenter;
import com.up72.sandan.ui.chat.view.widget.AudioArmBeat;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.BubbleLengthUtil;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CircleImageView;
import com.up72.sandan.widget.RadianSmallImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The inner holders are non-static, so they reach this adapter's presenters, credentials, isMy and
 * type fields directly. Implementing the four View contracts is what lets each presenter built in
 * onCreateViewHolder call back into the success and failure methods below.
 */
@Deprecated
public class ActAdapter extends RecyclerView.Adapter<ActAdapter.BaseViewHolder> implements AddUserContract.View, LikeActContract.View,
        ArtDestoyContract.View, GroupStatusContract.View
{

    /**
     * Rows in display order. Each ItemModel's type is returned as the view type, and its data
     * object is handed to a holder. Holders keep and change that same object, so like and follow
     * changes survive rebinding. Every row's data must be a ListBean, because upDateUserStarModel
     * casts it.
     */
    private List<ItemModel> dataList = new ArrayList<>();
    /**
     * The presenter fields are null until the first onCreateViewHolder and get new instances on
     * every later call. Holders read them through the adapter at click time, so all rows use the
     * most recently created presenters.
     */
    private AddUserContract.AddUserPresenter addUserPresenter;
    private LikeActContract.LikeActPresenter likeActPresenter;
    ArtDestoyContract.artDestoyPresenter artDestoyPresenter;
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    /**
     * Used for the PrefsUtils reads in onCreateViewHolder and for the delete dialogs, which cast
     * it to Activity. It must therefore be an Activity context, set through setmContext or
     * setActivity before any row is created.
     */
    private Context mContext;
    private int widthPixels;
    /**
     * When true, share taps post MY_ACT_CLICK_SHARE instead of ACT_CLICK_SHARE, avatar and name
     * taps open nothing, and the follow button stays hidden on every row.
     */
    private boolean isMy;
    private int type;
    private int artType = 0;
    /**
     * Read from preferences on each onCreateViewHolder call. Every request sends them as one
     * string of the form "access_token=<token>;uid=<uid>;", with both values filled in from these
     * fields.
     */
    String access_token, uid;
    private List<FollowerModel.DataBean.ListBean> followerlist;
    /**
     * The bean of the row whose follow button was tapped last; onAddUserSuccess rebuilds that row.
     * Because it is a single field, if a second follow tap comes before the first reply, both
     * replies rebuild the second row.
     */
    private FollowerModel.DataBean.ListBean followModel;

    /**
     * type 0 hides the follow button on other users' posts. followerlist is kept as given by
     * the caller.
     */
    public ActAdapter(List<FollowerModel.DataBean.ListBean> followerlist, int type) {
        this.followerlist = followerlist;
        this.type = type;
    }


    /**
     * Must run, directly or through setActivity, before the RecyclerView creates its first holder,
     * since onCreateViewHolder reads preferences with this context.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }


    public void setWidthPixels(int widthPixels) {
        this.widthPixels = widthPixels;
    }

    /**
     * Copies the given rows into the adapter's own list, so later changes to newList are not seen
     * here. A null or empty list just empties the adapter. The whole list is redrawn because old
     * and new rows have no positions in common.
     */
    public void replaceAll(List<ItemModel> newList) {
        dataList.clear();
        if (newList != null && newList.size() > 0) {
            dataList.addAll(newList);
        }
        notifyDataSetChanged();
    }


    /*
     * 添加集合数据
     */
    public void addAll(List<ItemModel> models) {
        if (models != null && models.size() > 0) {
            int oldSize = dataList.size();
            dataList.addAll(models);
            notifyItemRangeInserted(oldSize, models.size());
        }
    }

    /**
     * Sets the same two fields as setmContext and setWidthPixels in one call, so the rules for
     * mContext apply here too.
     */
    public void setActivity(Context activity, int widthPixels) {
        this.mContext = activity;
        this.widthPixels = widthPixels;
    }

    @Override
    public void onAddUserSuccess(AddUserModel model) {
        if (model != null) {
            //更新列表
            upDateUserStarModel(followModel);
        }
    }

    /**
     * 按条目类型重建列表中与之 id 相同的条目
     */
    public void upDateUserStarModel(FollowerModel.DataBean.ListBean model) {
        List<ItemModel> temp = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            long id = ((FollowerModel.DataBean.ListBean) dataList.get(i).data).getId();
            if (id == model.getId()) {
                // No audio or no group gives 1001. For example, audio "" with group_id 9 gives
                // 1001, and audio "a.mp3" with group_id 0 also gives 1001.
                if (model.getAudio().equals("") || (model.getGroup_id() == 0)) {
                    // The new item's data is the single matched model.
                    temp.add(new ItemModel(BUM1001, model));
                } else {
                    // This branch is reached only with non-empty audio and a group_id other than
                    // 0, so img_hd alone decides. Empty img_hd gives 1002; otherwise the check
                    // below passes and the row becomes 1004. For example, audio "a.mp3", group_id
                    // 9 and img_hd "" give 1002.
                    if (model.getGroup_id() != 0 && model.getImg_hd().equals("")) {
                        temp.add(new ItemModel(BUM1002, model));
                    } else {
                        if (model.getGroup_id() != 0) {
                            temp.add(new ItemModel(BUM1004, model));
                        }
                    }
                }
            } else {
                temp.add(dataList.get(i));
            }
        }
        // Replaces the list and redraws every row, even when no row matched. A full refresh lets a
        // row whose type changed get a holder with the new layout.
        dataList.clear();
        dataList.addAll(temp);
        notifyDataSetChanged();
    }

    /**
     * Read only inside setData, so rows already on screen keep their follow-button visibility
     * until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onLikeActSuccess(ArtLikeModel model) {

    }


    @Override
    public void onArtDestoySuccess(ArtDestoryModel model) {
        AlertUtil.showToast("删除成功");
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_ACT_LIST, null, ""));
    }

    @Override
    public void onArtDestoyFailure(String message) {

    }

    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 model) {
        if (model.getData() == 1) {
            AlertUtil.showToast("群组已经消失");
            ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, "");
            EventBus.getDefault().post(clickEvent);
        }
    }

    @Override
    public void onGroupStatusFailure(String message) {

    }

    @Override
    public void onLikeActFailure(String message) {

    }

    @Override
    public void loading(boolean isLoading) {

    }

    @Override
    public void onAddUserFailure(String message) {

    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        artType = viewType;
        addUserPresenter = new AddUserPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        artDestoyPresenter = new ArtDestoyPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);
        access_token = PrefsUtils.read(mContext, "access_token", "");
        uid = PrefsUtils.read(mContext, "uid", "");
        // The literals match BUM1001, BUM1002 and BUM1004. Any other type reaches the return of
        // null below, so whatever builds ItemModels must use one of these three.
        switch (viewType) {
            case 1001:
                View imageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_img, parent, false);
                return new ImageViewHolder(imageView);
            case 1002:
                View audioView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_audio, parent, false);
                return new AudioViewHolder(audioView);
            case 1004:
                View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_group, parent, false);
                return new GroupViewHolder(groupView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position).data, position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    /**
     * View types that upDateUserStarModel writes into ItemModel.type and onCreateViewHolder
     * matches.
     */
    static final int BUM1001 = 1001;//美文图文
    static final int BUM1002 = 1002;//音频
    static final int BUM1004 = 1004;//组群

    private class TitleViewHolder extends BaseViewHolder {
        TitleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Object data, int postion) {

        }
    }

    /**
     * Common base, so one adapter type can hold all three row kinds. setData does nothing here;
     * each row holder overrides it. As inner classes, it and its subclasses can use the adapter's
     * fields.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object data, int postion) {

        }
    }

    class AudioViewHolder extends BaseViewHolder implements View.OnClickListener {

        private CircleImageView circleImageView;
        private TextView tvName, tvTime;
        private ExpandableTextView tvContent;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        @BindView(R.id.audio_play)
        ImageView ivAudioPlay;
        private ImageView ivSex, ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvJoin, tvDz, tvCai, tvReplay;
        @BindView(R.id.reAudio)
        RelativeLayout reAudio;
        /**
         * The bean last passed to setData. It is the same object stored in dataList, so edits made
         * on taps are kept. dynamic is a JSON snapshot made at bind time and passed to the details
         * screen, so it does not show like or follow taps made since then.
         */
        FollowerModel.DataBean.ListBean followerlist;
        String dynamic;

        AudioViewHolder(View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.circleImageView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvJoin = itemView.findViewById(R.id.tvJoin);
            ivSex = itemView.findViewById(R.id.ivSex);
            ivDz = itemView.findViewById(R.id.ivDz);
            ivCai = itemView.findViewById(R.id.ivCai);
            ivReplay = itemView.findViewById(R.id.ivReplay);
            ivShare = itemView.findViewById(R.id.ivShare);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            tvDz = itemView.findViewById(R.id.tvDz);
            tvCai = itemView.findViewById(R.id.tvCai);
            // The dislike count is hidden from the start. setData still fills it, and the dislike
            // branch of onClick reads and rewrites its text, so it must keep holding a whole
            // number.
            tvCai.setVisibility(View.GONE);
            tvReplay = itemView.findViewById(R.id.tvReplay);
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            tvAudioTime = itemView.findViewById(R.id.tvAudioTime);
            ivAudioPlay = itemView.findViewById(R.id.audio_play);
            reAudio = itemView.findViewById(R.id.reAudio);

            reAudio.setOnClickListener(this);
            // A tap anywhere else on the row opens the post's details with the author uid, the
            // post id as a string and the JSON snapshot. setData sets followerlist before the row
            // can be shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerlist.getUid(), "" + followerlist.getId(), dynamic);
                }
            });

            // Tapping the expandable content opens the same details screen as a row tap.
            tvContent.setExpandOrContractClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerlist.getUid(), "" + followerlist.getId(), dynamic);
                }
            }, false);

        }

        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivDz:
                case R.id.tvDz:
                    // Any state other than "1" counts as not liked: the request sends "1", the
                    // liked icon is shown, and the displayed count goes up and is copied into
                    // like_count. For example, tvDz "5" with like_type "0" becomes "6" and "1". A
                    // second tap takes the else branch, sends "3" and returns to "5" and "0".
                    // Counts are parsed from the TextViews, so those views must hold integers.
                    if (!followerlist.getLike_type().equals("1")) {//点赞
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");
                        followerlist.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");

                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        // Leaving the "2" state also lowers the dislike count, but never below 0.
                        if (followerlist.getLike_type().equals("2")) {
                            if (Integer.parseInt(tvCai.getText().toString()) > 0) {
                                tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                            }
                        }

                        followerlist.setLike_type("1");
                    } else if (followerlist.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        followerlist.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");

                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        followerlist.setLike_type("0");
                    }

                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    // Only like_type "2" or "1" does anything here; with "0" or any other value
                    // the tap is ignored. In the "2" branch the nested test repeats the outer one,
                    // so the like count drops by one whenever it is above 0.
                    if (followerlist.getLike_type().equals("2")) {//踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "2");
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (followerlist.getLike_type().equals("2")) {
                            if (Integer.parseInt(tvDz.getText().toString()) > 0) {
                                tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                                followerlist.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                            }

                        }
                        followerlist.setLike_count("1");
                    } else if (followerlist.getLike_type().equals("1")) {
                        // From "1", the request sends "3", the dislike count is lowered with no
                        // floor at 0, and like_type becomes "0".
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "3");
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);

                        followerlist.setLike_type("0");
                    }
                    break;
                case R.id.tvReplay:
                case R.id.ivReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerlist.getUid(), "" + followerlist.getId(), dynamic);
                    break;
                case R.id.reAudio:
                    // Stops any clip already playing on the shared UIKitAudioArmMachine, so only
                    // one clip plays at a time.
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }
                    // Loading bg_play_voice_message swaps in an AnimationDrawable. The cast below
                    // relies on that resource being an animation list.
                    ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                    final AnimationDrawable constrainLayoutRecDraw = (AnimationDrawable) ivAudioPlay.getDrawable();
                    constrainLayoutRecDraw.start();
                    // UrlUtils turns the stored audio path into a full URL. When playback
                    // finishes, the animation stops and frame 2 is left as a still image, so the
                    // animation needs at least three frames.
                    UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(followerlist.getAudio()), new AudioArmBeat.IFinish() {
                        @Override
                        public void finish(String path) {
                            constrainLayoutRecDraw.stop();
                            ivAudioPlay.setImageDrawable(constrainLayoutRecDraw.getFrame(2));
                        }
                    });
                    break;
                case R.id.ivShare:
                    // The bean goes out as the event payload. isMy only decides which event type
                    // listeners receive.
                    if (!isMy) {
                        ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, followerlist);
                        EventBus.getDefault().post(clickEvent);
                    } else {
                        ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.MY_ACT_CLICK_SHARE, null, followerlist);
                        EventBus.getDefault().post(clickEvent);
                    }
                    break;
                case R.id.ivDelete:
                    // mContext is cast to Activity for the dialog. Once the user confirms, the
                    // delete request is sent and EDIT_GROUP is posted right away, before any
                    // reply. The later success callback adds a toast and REFRESH_ACT_LIST.
                    AlertUtil.alertDialog((Activity) mContext, mContext.getResources().getString(R.string.del_dyn_title_txt), mContext.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnConfirm() {
                        @Override
                        public void onConfirm(boolean isConfirm) {
                            if (isConfirm) {
                                artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + access_token
                                        + ";uid=" + uid + ";", followerlist.getId() + "");
                                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
                            }
                        }
                    });
                    break;
                case R.id.tvJoin:
                    // followModel is set first so onAddUserSuccess knows which row to rebuild.
                    // Both branches send the same addUser request with the author's uid; only the
                    // button style and is_follow differ, and they flip locally before any reply.
                    // For example, is_follow "0" turns the button to the followed style and stores
                    // "1".
                    followModel = followerlist;
                    if (followerlist.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                followerlist.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        followerlist.setIs_follow("1");
                    } else {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                followerlist.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        followerlist.setIs_follow("0");
                    }

                    break;
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    // This local long hides the uid field only from here to the end of the switch,
                    // so the earlier cases still send the String field in their requests. The
                    // author uid must parse as a long, and the user info screen opens only when
                    // isMy is false.
                    long uid = Long.parseLong(followerlist.getUid());

                    if (!isMy) {
                        RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, uid);
                    }
                    break;
            }
        }

        @Override
        public void setData(Object data, int postion) {
            if (data instanceof FollowerModel.DataBean.ListBean) {
                followerlist = (FollowerModel.DataBean.ListBean) data;
                dynamic = new Gson().toJson(followerlist);
                int audi = Integer.parseInt(followerlist.getAudio_seconds());
                LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) reAudio.getLayoutParams();
                linearParams.width = BubbleLengthUtil.getInstance().setBubbleLength(audi);// 根据时长设置长度
                reAudio.setLayoutParams(linearParams);
                tvAudioTime.setText(String.format("%s\"", String.valueOf(audi)));
                tvName.setText(followerlist.getNickname());
                // Any gender value containing "1" gets ic_sex; all other values get ic_sex_boy.
                if (followerlist.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }

                if (followerlist.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                String time = followerlist.getAddtime() + "";
                time = DateUtil.times(time);
                tvTime.setText(time);

                // A post is the user's own when its author uid matches UserManagerV2's uid, both
                // parsed as longs; own posts show delete and hide follow. When isMy is true, other
                // users' posts hide follow. Otherwise those posts hide delete and show follow
                // unless type is 0. The follow style comes from is_follow, which must parse as an
                // integer.
                if (isMy) {
                    if (Long.parseLong(followerlist.getUid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setVisibility(View.GONE);
                    }
                } else {
                    if (Long.parseLong(followerlist.getUid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        tvJoin.setVisibility(View.VISIBLE);
                        if (type == 0) {
                            tvJoin.setVisibility(View.GONE);
                        }
                        if (Integer.parseInt(followerlist.getIs_follow()) == 0) {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                            tvJoin.setTextColor(Color.parseColor("#ffffff"));
                            tvJoin.setText("关注");
                        } else {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                            tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                            tvJoin.setText("已关注");
                        }
                    }
                }

                // Only "1" shows the liked icon and only "2" the disliked one; any other value
                // shows both plain icons. These are the states the taps in onClick move between.
                if (followerlist.getLike_type().equals("1")) {//点赞
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (followerlist.getLike_type().equals("2")) {//踩
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);

                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }

                // Glide loads the avatar center-cropped, showing ic_main_default while loading and
                // on failure.
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(followerlist.getAvatar_thumbnail())).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(circleImageView);
                // Each two-character backslash-n sequence in the stored text becomes a real line
                // break before display.
                tvContent.setContent(followerlist.getContent().replace("\\n", "\n"));
                tvDz.setText(String.valueOf(followerlist.getLike_count()));
                tvCai.setText(String.valueOf(followerlist.getDislike_count()));
                tvReplay.setText(String.valueOf(followerlist.getComments_count()));

            }
        }
    }

    /**
     * Row for type 1001, a text and picture post. Unlike the other two holders, its setData shows
     * the liked icon for like_type "0" and the disliked icon for "1", and its taps move like_type
     * between those values. It checks ownership against UserManager's user model id.
     */
    class ImageViewHolder extends BaseViewHolder implements View.OnClickListener {

        private CircleImageView circleImageView;
        private TextView tvName, tvTime;
        private ExpandableTextView tvContent;
        private ImageView ivSex, ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvDz, tvCai, tvReplay, tvJoin;
        FollowerModel.DataBean.ListBean followerlist;
        String dynamic;
        private ConstraintLayout linBottom;

        ImageViewHolder(View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.circleImageView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivSex = itemView.findViewById(R.id.ivSex);
            tvJoin = itemView.findViewById(R.id.tvJoin);
            linBottom = itemView.findViewById(R.id.linBottom);
            ivDz = itemView.findViewById(R.id.ivDz);
            ivCai = itemView.findViewById(R.id.ivCai);
            ivReplay = itemView.findViewById(R.id.ivReplay);
            ivShare = itemView.findViewById(R.id.ivShare);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            tvDz = itemView.findViewById(R.id.tvDz);
            tvCai = itemView.findViewById(R.id.tvCai);
            tvCai.setVisibility(View.GONE);
            tvReplay = itemView.findViewById(R.id.tvReplay);
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            // linBottom gets this holder as its listener but matches no case in onClick. Taps on
            // it therefore do nothing and do not reach the row listener.
            linBottom.setOnClickListener(this);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps are routed by the post's fields. group_id 0 with a non-empty img_hd
                    // opens img_hd in the web view. A non-zero group_id with a non-empty img_hd
                    // opens group details from name, image_url and image_thumb. An empty img_hd
                    // opens the post details; for example, group_id 0 with img_hd "" goes to the
                    // post details.
                    if (followerlist.getGroup_id() == 0 && !followerlist.getImg_hd().equals("")) {
                        RouteManager.getInstance().toWebActivityV2(itemView.getContext(), followerlist.getImg_hd());
                    } else if (!followerlist.getImg_hd().equals("")) {
                        RouteManager.getInstance().toGroupDetails(itemView.getContext(), followerlist.getGroup_id() + "", followerlist.getName(), followerlist.getImage_url(),followerlist.getImage_thumb());
                    } else {
                        RouteManager.getInstance().toActDetails(itemView.getContext(), followerlist.getUid(), "" + followerlist.getId(), dynamic);
                    }
                }
            });

            tvContent.setExpandOrContractClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerlist.getUid(), "" + followerlist.getId(), dynamic);
                }
            }, false);
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivDz://点赞
                case R.id.tvDz:
                    // like_type "1" sends "1", shows the liked icon, raises the count by one,
                    // lowers the dislike count when it is above 0, and stores "0". like_type "0"
                    // sends "3", shows the plain icon, lowers the count, copies it into like_count
                    // and stores "1". Other values do nothing. For example, tvDz "3" with
                    // like_type "1" becomes "4" and "0".
                    if (followerlist.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");

                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (followerlist.getLike_type().equals("1")) {
                            if (Integer.parseInt(tvCai.getText().toString()) > 0) {
                                tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                            }
                        }

                        followerlist.setLike_type("0");
                    } else if (followerlist.getLike_type().equals("0")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        followerlist.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");

                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        followerlist.setLike_type("1");
                    }

                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    // Only "2" and "1" react. "2" sends "2", raises the dislike count, lowers the
                    // like count when it is above 0, and stores "1". "1" sends "3", lowers the
                    // dislike count and stores "3".
                    if (followerlist.getLike_type().equals("2")) {//踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "2");
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (followerlist.getLike_type().equals("2")) {
                            if (Integer.parseInt(tvDz.getText().toString()) > 0) {
                                tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                                followerlist.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                            }

                        }
                        followerlist.setLike_type("1");
                    } else if (followerlist.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "3");
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);

                        followerlist.setLike_type("3");
                    }
                    break;
                case R.id.tvReplay:
                case R.id.ivReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerlist.getUid(), "" + followerlist.getId(), dynamic);
                    break;
                case R.id.ivShare:
                    if (!isMy) {
                        ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, followerlist);
                        EventBus.getDefault().post(clickEvent);
                    } else {
                        ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.MY_ACT_CLICK_SHARE, null, followerlist);
                        EventBus.getDefault().post(clickEvent);
                    }
                    break;
                case R.id.ivDelete:
                    AlertUtil.alertDialog((Activity) mContext, mContext.getResources().getString(R.string.del_dyn_title_txt), mContext.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnConfirm() {
                        @Override
                        public void onConfirm(boolean isConfirm) {
                            if (isConfirm) {
                                // artType is set to 1001 before the request. Unlike the audio row,
                                // no EDIT_GROUP event is posted here, so the REFRESH_ACT_LIST from
                                // the success callback is the only refresh signal.
                                artType = 1001;
                                artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + access_token
                                        + ";uid=" + uid + ";", followerlist.getId() + "");
                            }

                        }
                    });
                    break;
                case R.id.tvJoin:
                    // Same follow toggle as the audio row: followModel is recorded, the same
                    // addUser request is sent either way, and the button and is_follow flip
                    // locally.
                    followModel = followerlist;
                    if (followerlist.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                followerlist.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        followerlist.setIs_follow("1");
                    } else {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                followerlist.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        followerlist.setIs_follow("0");
                    }

                    break;
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    // Opens the author's profile only when isMy is false. The uid must parse as a
                    // long.
                    if (!isMy) {
                        RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(followerlist.getUid()));
                    }
                    break;
            }
        }

        @Override
        public void setData(Object data, int postion) {
            if (data instanceof FollowerModel.DataBean.ListBean) {
                followerlist = (FollowerModel.DataBean.ListBean) data;
                dynamic = new Gson().toJson(followerlist);
                tvName.setText(followerlist.getNickname());
                DateUtil.getAgeByBirthday(DateUtil.getDate(DateUtil.timedate(followerlist.getBirthday())));

                if (followerlist.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }

                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(followerlist.getAvatar_thumbnail())).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(circleImageView);
                tvContent.setContent(followerlist.getContent().replace("\\n", "\n"));
                tvDz.setText(String.valueOf(followerlist.getLike_count()));
                tvCai.setText(String.valueOf(followerlist.getDislike_count()));
                tvReplay.setText(String.valueOf(followerlist.getComments_count()));
                String time = followerlist.getAddtime() + "";

                time = DateUtil.times(time);
                tvTime.setText(time);
                if (followerlist.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }

                // Ownership compares the author uid with UserManager's user model id, so
                // UserManager must hold a user model when rows bind. Follow-button visibility and
                // style then follow the same rules as in the audio row.
                if (isMy) {
                    if (Long.parseLong(followerlist.getUid()) == UserManager.getInstance().getUserModel().getId()) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setVisibility(View.GONE);
                    }
                } else {
                    if (Long.parseLong(followerlist.getUid()) == UserManager.getInstance().getUserModel().getId()) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        tvJoin.setVisibility(View.VISIBLE);
                        if (type == 0) {
                            tvJoin.setVisibility(View.GONE);
                        }
                        if (Integer.parseInt(followerlist.getIs_follow()) == 0) {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                            tvJoin.setTextColor(Color.parseColor("#ffffff"));
                            tvJoin.setText("关注");
                        } else {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                            tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                            tvJoin.setText("已关注");
                        }
                    }
                }

                // In this holder "0" shows the liked icon and "1" the disliked one, the values the
                // taps above move between. Any other value shows both plain icons.
                if (followerlist.getLike_type().equals("0")) {//点赞
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (followerlist.getLike_type().equals("1")) {//踩
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);

                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }

            }
        }


    }

    /**
     * Row for type 1004, a post that shares a group. Besides the post fields, it shows the group's
     * name, details text and avatar. Its ReDetails block opens the group, while the rest of the
     * row opens the post.
     */
    class GroupViewHolder extends BaseViewHolder implements View.OnClickListener {

        private CircleImageView circleImageView;
        private TextView tvName, tvTime;
        private ExpandableTextView tvContent;
        private ImageView ivSex, ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvDz, tvCai, tvReplay, tvJoin;
        FollowerModel.DataBean.ListBean followerlist;
        @BindView(R.id.ivBg)
        RadianSmallImageView ivBg;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        String dynamic;
        @BindView(R.id.ReDetails)
        RelativeLayout ReDetails;

        GroupViewHolder(View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.circleImageView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivSex = itemView.findViewById(R.id.ivSex);
            ivDz = itemView.findViewById(R.id.ivDz);
            ivCai = itemView.findViewById(R.id.ivCai);
            ivReplay = itemView.findViewById(R.id.ivReplay);
            ivShare = itemView.findViewById(R.id.ivShare);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivDelete.setOnClickListener(this);
            tvDz = itemView.findViewById(R.id.tvDz);
            tvCai = itemView.findViewById(R.id.tvCai);
            tvCai.setVisibility(View.GONE);
            tvReplay = itemView.findViewById(R.id.tvReplay);
            tvJoin = itemView.findViewById(R.id.tvJoin);
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            ivBg = itemView.findViewById(R.id.ivBg);
            tvGroupName = itemView.findViewById(R.id.tvGroupName);
            tvGroupNum = itemView.findViewById(R.id.tvGroupNum);
            ReDetails = itemView.findViewById(R.id.ReDetails);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerlist.getUid(), "" + followerlist.getId(), dynamic);
                }
            });

            ReDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Group details are opened with the group_id as a string, the group_name and
                    // both group avatar URLs.
                    RouteManager.getInstance().toGroupDetails(itemView.getContext(), followerlist.getGroup_id() + "", followerlist.getGroup_name(), followerlist.getGroup_avatar(),followerlist.getGroup_avatar_thumbnail());
                }
            });

            tvContent.setExpandOrContractClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerlist.getUid(), "" + followerlist.getId(), dynamic);
                }
            }, false);

        }

        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivDz:
                case R.id.tvDz:
                    // Same like toggle as the text and picture row: "1" sends "1" and stores "0",
                    // "0" sends "3" and stores "1", and other values do nothing. Counts are parsed
                    // from the TextViews and written back to them.
                    if (followerlist.getLike_type().equals("1")) {//点赞
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");

                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (followerlist.getLike_type().equals("1")) {
                            if (Integer.parseInt(tvCai.getText().toString()) > 0) {
                                tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                            }
                        }

                        followerlist.setLike_type("0");
                    } else if (followerlist.getLike_type().equals("0")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        followerlist.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");

                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        followerlist.setLike_type("1");
                    }

                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    // Same dislike handling as the text and picture row: "2" sends "2" and stores
                    // "1", and "1" sends "3" and stores "3".
                    if (followerlist.getLike_type().equals("2")) {//踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "2");
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (followerlist.getLike_type().equals("2")) {
                            if (Integer.parseInt(tvDz.getText().toString()) > 0) {
                                tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                                followerlist.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                            }

                        }
                        followerlist.setLike_type("1");
                    } else if (followerlist.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", followerlist.getId() + "", "3");
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);

                        followerlist.setLike_type("3");
                    }
                    break;
                case R.id.tvReplay:
                case R.id.ivReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerlist.getUid(), "" + followerlist.getId(), dynamic);
                    break;
                case R.id.ivShare:
                    if (!isMy) {
                        ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, followerlist);
                        EventBus.getDefault().post(clickEvent);
                    } else {
                        ClickEvent clickEvent = new ClickEvent(ClickEvent.Type.MY_ACT_CLICK_SHARE, null, followerlist);
                        EventBus.getDefault().post(clickEvent);
                    }
                    break;
                case R.id.ivDelete:
                    // Sends the delete request at once, with no confirm dialog and no EDIT_GROUP
                    // post. The list refreshes only through onArtDestoySuccess.
                    artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + access_token
                            + ";uid=" + uid + ";", followerlist.getId() + "");
                    break;
                case R.id.tvJoin:
                    // Same follow toggle as the other rows: followModel is recorded, the same
                    // addUser request goes out either way, and the button and is_follow flip
                    // locally.
                    followModel = followerlist;
                    if (followerlist.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                followerlist.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        followerlist.setIs_follow("1");
                    } else {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                followerlist.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        followerlist.setIs_follow("0");
                    }

                    break;
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    // As in the audio row, this local long hides the uid field only for the rest
                    // of the switch. The author uid must parse as a long.
                    long uid = Long.parseLong(followerlist.getUid());

                    if (!isMy) {
                        RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, uid);
                    }
                    break;
            }
        }

        @Override
        public void setData(Object data, int postion) {
            if (data instanceof FollowerModel.DataBean.ListBean) {
                followerlist = (FollowerModel.DataBean.ListBean) data;
                dynamic = new Gson().toJson(followerlist);
                tvName.setText(followerlist.getNickname());
                // Here gender must equal "1" exactly to get ic_sex, while the other rows accept
                // any value containing "1".
                if (followerlist.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }


                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(followerlist.getAvatar_thumbnail())).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(circleImageView);
                tvContent.setContent(followerlist.getContent().replace("\\n", "\n"));
                tvDz.setText(String.valueOf(followerlist.getLike_count()));
                tvCai.setText(String.valueOf(followerlist.getDislike_count()));
                tvReplay.setText(String.valueOf(followerlist.getComments_count()));
                String time = followerlist.getAddtime() + "";
                time = DateUtil.times(time);
                tvTime.setText(time);

                // StringUtils.isEmpty decides the content visibility in this row.
                if (!StringUtils.isEmpty(followerlist.getContent())) {
                    tvContent.setVisibility(View.VISIBLE);
                } else {
                    tvContent.setVisibility(View.GONE);
                }

                // Ownership uses UserManager's user model id, as in the text and picture row. The
                // follow button is hidden when isMy is true or type is 0, and otherwise it is
                // styled from is_follow parsed as an integer.
                if (isMy) {
                    if (Long.parseLong(followerlist.getUid()) == UserManager.getInstance().getUserModel().getId()) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setVisibility(View.GONE);
                    }
                } else {
                    if (Long.parseLong(followerlist.getUid()) == UserManager.getInstance().getUserModel().getId()) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        tvJoin.setVisibility(View.VISIBLE);
                        if (type == 0) {
                            tvJoin.setVisibility(View.GONE);
                        }
                        if (Integer.parseInt(followerlist.getIs_follow()) == 0) {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                            tvJoin.setTextColor(Color.parseColor("#ffffff"));
                            tvJoin.setText("关注");
                        } else {
                            tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                            tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                            tvJoin.setText("已关注");
                        }
                    }
                }

                // Here "1" shows the liked icon and "2" the disliked one; any other value shows
                // both plain icons.
                if (followerlist.getLike_type().equals("1")) {//点赞
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (followerlist.getLike_type().equals("2")) {//踩
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);

                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }

                // In the group block, getDetails fills tvGroupNum, and the group avatar thumbnail
                // loads into ivBg with the same placeholder and error image as the avatar.
                tvGroupName.setText(followerlist.getGroup_name());
                tvGroupNum.setText(followerlist.getDetails());
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(followerlist.getGroup_avatar_thumbnail())).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(ivBg);

            }
        }

    }
}
