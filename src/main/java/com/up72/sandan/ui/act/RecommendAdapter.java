/*
 * Feeds a RecyclerView of posts: each row is an ItemModel whose type picks an image, audio or
 * group holder and whose data, a RecommendArtModel.DataBean.ListBean, is bound by that holder's
 * setData. Holders change follow, like and dislike state in their views and in the bound model at
 * once, and for some actions call one of four presenters that report back through this adapter's
 * View callbacks. Follow and group-status replies act on the row remembered in followArt or
 * groupArt. The context and screen width must be set before holders are created and bound.
 */
package com.up72.sandan.ui.act;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.model.StatusType;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.ItemModel;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.artmodels.ArtDestoryModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.artmodels.RecommendArtModel;
import com.up72.sandan.ui.act.actlist.ArtDestoyContract;
import com.up72.sandan.ui.act.actlist.ArtDestoyPresenter;
import com.up72.sandan.ui.act.actlist.GroupStatusContract;
import com.up72.sandan.ui.act.actlist.GroupStatusPresenter;
import com.up72.sandan.ui.act.actlist.LikeActContract;
import com.up72.sandan.ui.act.actlist.LikeActPresenter;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CircleImageView;
import com.up72.sandan.widget.RadianSmallImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：行为帖子列表 Adapter
 */
@Deprecated
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.BaseViewHolder> implements AddUserContract.View, LikeActContract.View, ArtDestoyContract.View, GroupStatusContract.View {
    /**
     * Rows shown by the list; each entry's type field is the view type and its data field the
     * post. The update methods cast the data of every row, so every row must hold a ListBean.
     */
    private List<ItemModel> dataList = new ArrayList<>();
    private Context mContext;
    private boolean isMy;
    private Map<Long, Boolean> mapStarUser = new HashMap<>();
    /**
     * Joined as "access_token=...;uid=...;" into the header string passed to every presenter call.
     */
    String access_token, uid;
    private int artType = 0;
    /**
     * Only the constructor assigns this list; rows come from dataList, and each holder's own
     * recommendArt field hides this one by name.
     */
    private List<RecommendArtModel.DataBean.ListBean> recommendArt = new ArrayList<>();
    /**
     * The four presenters are rebuilt every time a holder is created, so all holders share
     * whichever set was made last; each one reports to this adapter.
     */
    private AddUserContract.AddUserPresenter addUserPresenter;
    private LikeActContract.LikeActPresenter likeActPresenter;
    /**
     * Zero hides the follow button on other users' posts in every holder; set by the constructor
     * or setType.
     */
    private int type;
    /**
     * Width in pixels used to size the audio bar; must be set through setWidthPixels or
     * setActivity before an audio row binds.
     */
    private int widthPixels;
    private ArtDestoyContract.artDestoyPresenter artDestoyPresenter;
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    /**
     * Row whose follow button was tapped last; followState holds its is_follow value from before
     * the tap so onAddUserFailure can put it back.
     */
    private RecommendArtModel.DataBean.ListBean followArt;
    private String followState;
    /**
     * Row whose group panel was tapped last; onGroupStatusSuccess opens the chat for its group id.
     */
    private RecommendArtModel.DataBean.ListBean groupArt;

    /**
     * Keeps the given list reference and the type; dataList stays empty until replaceAll or addAll
     * is called.
     */
    public RecommendAdapter(List<RecommendArtModel.DataBean.ListBean> recommendArt, int type) {
        this.recommendArt = recommendArt;
        this.type = type;
    }

    /**
     * onCreateViewHolder reads credentials with this context and onGroupStatusSuccess opens chats
     * with it, so it must be set before the list first lays out.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }


    public void setWidthPixels(int widthPixels) {
        this.widthPixels = widthPixels;
    }

    /**
     * A null or empty argument leaves the list empty; any other list is copied in, and the whole
     * list is redrawn because every position may have changed.
     */
    public void replaceAll(List<ItemModel> data) {
        dataList.clear();
        if (null != data && data.size() > 0) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends and reports only the new range: with 10 rows and 5 new ones, positions 10 to 14 are
     * announced as inserted. Null or empty input changes nothing and sends no notice.
     */
    public void addAll(List<ItemModel> data) {
        if (null != data && data.size() > 0) {
            int start = dataList.size();
            dataList.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
    }

    /**
     * Sets both values that creating and binding depend on in one call.
     */
    public void setActivity(Context mContext, int widthPixels) {
        this.mContext = mContext;
        this.widthPixels = widthPixels;
    }

    /**
     * Rebuilds dataList with the row whose id matches model swapped for a new ItemModel around
     * model, choosing its view type again; every other row keeps its ItemModel. Several rows with
     * the same id are all replaced.
     */
    public void upDateActModel(RecommendArtModel.DataBean.ListBean model) {
        List<ItemModel> models = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (((RecommendArtModel.DataBean.ListBean) dataList.get(i).data).getId() == model.getId()) {
                // Empty audio or group id 0 gives type 1001; otherwise non-empty img_hd gives 1004
                // and empty img_hd gives 1002. For example audio "x", group 7 and img_hd "" yield
                // 1002. getAudio and getImg_hd must not return null.
                if (!model.getAudio().equals("") && model.getGroup_id() != 0) {
                    if (model.getGroup_id() != 0 && !model.getImg_hd().equals("")) {
                        if (model.getGroup_id() != 0) {
                            models.add(new ItemModel(1004, model));
                        }
                    } else {
                        models.add(new ItemModel(1002, model));
                    }
                } else {
                    models.add(new ItemModel(1001, model));
                }

            } else {
                models.add(dataList.get(i));
            }
        }
        // The same list object is refilled rather than replaced, and a full redraw follows because
        // the rebuilt row's view type may differ from before.
        dataList.clear();
        dataList.addAll(models);
        notifyDataSetChanged();

    }

    /**
     * Same row rebuild as upDateActModel; onAddUserSuccess calls it with followArt so the followed
     * row is rebound from its already flipped model.
     */
    public void upDateUserStarModel(RecommendArtModel.DataBean.ListBean model) {
        List<ItemModel> models = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (((RecommendArtModel.DataBean.ListBean) dataList.get(i).data).getId() == model.getId()) {
                if (!model.getAudio().equals("") && model.getGroup_id() != 0) {
                    if (model.getGroup_id() != 0 && !model.getImg_hd().equals("")) {
                        if (model.getGroup_id() != 0) {
                            models.add(new ItemModel(1004, model));
                        }
                    } else {
                        models.add(new ItemModel(1002, model));
                    }
                } else {
                    models.add(new ItemModel(1001, model));
                }

            } else {
                models.add(dataList.get(i));
            }
        }
        dataList.clear();
        dataList.addAll(models);
        notifyDataSetChanged();

    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // artType records the view type of the holder created last, not the type of any particular
        // row. No callback reads it as an index into recommendArt.
        artType = viewType;
        addUserPresenter = new AddUserPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        artDestoyPresenter = new ArtDestoyPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);
        // Credentials are read again each time a holder is created, so the next holder made picks
        // up changed values; mContext must already be set here.
        access_token = PrefsUtils.read(mContext, "access_token", "");
        uid = PrefsUtils.read(mContext, "uid", "");
        // 1001: image, 1002: audio, 1004: group
        switch (viewType) {
            case 1002:
                return new AudioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_audio, parent, false));
            case 1001:
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_img, parent, false));

            case 1004:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_group, parent, false));

        }
        // Only 1001, 1002 and 1004 get a holder, so every ItemModel put into dataList must carry
        // one of these types.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only the row's data is used by the holders; each keeps it as its recommendArt for its
        // click handlers.
        holder.setData(dataList.get(position).data, position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ItemModel's type, fixed when the row was built, decides which holder
        // onCreateViewHolder makes for this position.
        return dataList.get(position).type;
    }

    /**
     * Common base so one adapter can bind three layouts; the default setData does nothing.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View view) {
            super(view);
        }

        public void setData(Object model, int position) {

        }
    }

    /**
     * 标题显示
     */
    private class TitleViewHolder extends BaseViewHolder {
        TitleViewHolder(View view) {
            super(view);
        }

        @Override
        public void setData(Object model, int position) {

        }
    }

    /**
     * 纯图模型
     */
    class ImageViewHolder extends BaseViewHolder implements View.OnClickListener {
        private TextView tvName;
        private TextView tvTime;
        private ExpandableTextView tvContent;
        private CircleImageView circleImageView;
        private ImageView ivSex;
        private ConstraintLayout linBottom;
        private ImageView ivDz;
        private ImageView ivCai;
        private ImageView ivReplay;
        private ImageView ivShare;
        private ImageView ivDelete;
        private TextView tvDz;
        private TextView tvCai;
        private TextView tvReplay;
        /**
         * Post bound last by setData; every click handler reads it, so the row must be bound
         * before any tap.
         */
        RecommendArtModel.DataBean.ListBean recommendArt;
        private TextView tvJoin;

        ImageViewHolder(View view) {
            super(view);
            circleImageView = view.findViewById(R.id.circleImageView);
            tvName = view.findViewById(R.id.tvName);
            tvTime = view.findViewById(R.id.tvTime);
            tvContent = view.findViewById(R.id.tvContent);
            ivSex = view.findViewById(R.id.ivSex);
            tvJoin = view.findViewById(R.id.tvJoin);
            linBottom = view.findViewById(R.id.linBottom);
            ivDz = view.findViewById(R.id.ivDz);
            ivCai = view.findViewById(R.id.ivCai);
            ivReplay = view.findViewById(R.id.ivReplay);
            ivShare = view.findViewById(R.id.ivShare);
            ivDelete = view.findViewById(R.id.ivDelete);
            tvDz = view.findViewById(R.id.tvDz);
            tvCai = view.findViewById(R.id.tvCai);
            // The dislike count view starts hidden in every holder, but its text is still set by
            // setData and read back as the dislike count on each tap.
            tvCai.setVisibility(View.GONE);
            tvReplay = view.findViewById(R.id.tvReplay);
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
            linBottom.setOnClickListener(this);
            // Tapping the row outside the listened views opens the post details with the author
            // uid and the post id as a string.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendArt.getUid(), recommendArt.getId() + "");
                }
            });
            // Tapping the expand or collapse link of the text opens the same details page.
            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType statusType) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendArt.getUid(), recommendArt.getId() + "");
                }
            }, false);
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Avatar and name clicks open the author profile only when isMy is false;
            // Long.parseLong requires the uid to be a numeric string.
            switch (v.getId()) {
                case R.id.circleImageView:
                case R.id.tvAge:
                case R.id.tvName:
                    if (!isMy) {
                        RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(recommendArt.getUid()));
                    }
                    break;
                case R.id.tvJoin:
                    // Follow is toggled at once: the row and its old is_follow value are saved,
                    // addUser is sent, and the button style and model flip before any reply. The
                    // click tests whether is_follow contains "0", while setData parses it as an
                    // integer. The same addUser call is made in both branches.
                    followArt = recommendArt;
                    followState = recommendArt.getIs_follow();
                    if (recommendArt.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        recommendArt.setIs_follow("1");
                    } else {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        recommendArt.setIs_follow("0");
                    }
                    break;
                case R.id.ivDelete:
                    // Deletes by post id; the row stays in dataList until the list is replaced
                    // after onArtDestoySuccess posts its event.
                    artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getId() + "");
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    // From like_type "2" a dislike adds one to the dislike count and, if the like
                    // count is above zero, takes one from it and stores the new like count; the
                    // model moves to "1". From "1" one dislike is removed and the model moves to
                    // "3". Only the views and the bound model change in this holder.
                    if (recommendArt.getLike_type().equals("2")) {
                        // Counts are read back from the TextView text, so those views must hold
                        // plain integers, as setData writes them.
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (recommendArt.getLike_type().equals("2") && Integer.parseInt(tvDz.getText().toString()) > 0) {
                            tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                            recommendArt.setLike_count((Integer.parseInt(tvDz.getText().toString()) + "") + "");
                        }
                        recommendArt.setLike_type("1");
                    } else if (recommendArt.getLike_type().equals("1")) {
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        recommendArt.setLike_type("3");
                    }
                    break;
                case R.id.ivShare:
                    // Share posts only the post id on the event bus; the audio and group holders
                    // post the whole model under another event type.
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, recommendArt.getId()));
                    break;
                case R.id.ivDz:
                case R.id.tvDz:
                    // From "1" the like count rises by one, for example "5" to "6", one dislike is
                    // removed if any, and like_type becomes "0"; from "0" the count falls, "6" to
                    // "5", is saved to like_count and like_type becomes "1". Any other like_type
                    // ignores the tap.
                    if (recommendArt.getLike_type().equals("1")) {
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (recommendArt.getLike_type().equals("1") && Integer.parseInt(tvCai.getText().toString()) > 0)
                            tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        recommendArt.setLike_type("0");
                    } else if (recommendArt.getLike_type().equals("0")) {
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        recommendArt.setLike_count((Integer.parseInt(tvDz.getText().toString()) + "") + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        recommendArt.setLike_type("1");
                    }
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendArt.getUid(), recommendArt.getId() + "");
                    break;

            }

        }

        @Override
        public void setData(Object model, int position) {
            if (model instanceof RecommendArtModel.DataBean.ListBean) {
                recommendArt = (RecommendArtModel.DataBean.ListBean) model;
                tvName.setText(recommendArt.getNickname());
                DateUtil.getAgeByBirthday(DateUtil.getDate(DateUtil.timedate(recommendArt.getBirthday())));
                // Gender is tested with contains("1"), so any value holding a 1 shows the first
                // icon.
                if (recommendArt.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // Avatar is loaded from the URL as given, centre-cropped, showing the default
                // image while loading and on error.
                Glide.with(itemView.getContext()).load(recommendArt.getAvatar_thumbnail()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(circleImageView);
                tvContent.setContent(recommendArt.getContent());
                tvDz.setText(recommendArt.getLike_count() + "");
                tvCai.setText(recommendArt.getDislike_count() + "");
                tvReplay.setText(recommendArt.getComments_count() + "");
                String times = DateUtil.times(recommendArt.getAddtime() + "");
                tvTime.setText(times);
                // Content must not be null; an empty string hides the text view, any other text
                // shows it.
                if (recommendArt.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }

                // Own posts show the delete button and hide follow. With isMy the owner check
                // compares the numeric uid with getV2Uid, otherwise with the uid of the stored
                // user model; both uids must parse as numbers.
                if (isMy) {
                    if (Long.parseLong(recommendArt.getUid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setVisibility(View.GONE);

                    }
                } else {
                    // For another user's post the follow button shows unless type is 0, styled
                    // from is_follow parsed as an integer: 0 gives the unfollowed style, any other
                    // number the followed one.
                    if (Long.parseLong(recommendArt.getUid()) == UserManagerV2.getInstance().getUserV2Model().getData().getUid()) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        tvJoin.setVisibility(View.VISIBLE);
                        if (type == 0) {
                            tvJoin.setVisibility(View.GONE);
                        }
                        if (Integer.parseInt(recommendArt.getIs_follow()) == 0) {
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
                // In this holder like_type "0" shows the liked icon, "1" the disliked icon, and
                // any other value neither.
                if (recommendArt.getLike_type().equals("0")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (recommendArt.getLike_type().equals("1")) {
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
     * 语音模型
     */
    class AudioViewHolder extends BaseViewHolder implements View.OnClickListener {
        private TextView tvName;
        private TextView tvTime;
        private CircleImageView circleImageView;
        private ExpandableTextView tvContent;
        /**
         * These ButterKnife annotations sit on fields that the constructor fills with findViewById
         * like all the others.
         */
        @BindView(R.id.reAudio)
        RelativeLayout reAudio;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        private ImageView ivSex;
        private ImageView ivDz;
        private ImageView ivCai;
        private ImageView ivReplay;
        private ImageView ivShare;
        private ImageView ivDelete;
        private TextView tvDz;
        private TextView tvCai;
        private TextView tvReplay;
        private TextView tvJoin;
        @BindView(R.id.audio_play)
        ImageView ivAudioPlay;
        RecommendArtModel.DataBean.ListBean recommendArt;

        AudioViewHolder(View view) {
            super(view);
            circleImageView = view.findViewById(R.id.circleImageView);
            tvName = view.findViewById(R.id.tvName);
            tvTime = view.findViewById(R.id.tvTime);
            tvContent = view.findViewById(R.id.tvContent);
            reAudio = view.findViewById(R.id.reAudio);
            tvAudioTime = view.findViewById(R.id.tvAudioTime);
            ivAudioPlay = view.findViewById(R.id.audio_play);
            tvJoin = view.findViewById(R.id.tvJoin);
            ivSex = view.findViewById(R.id.ivSex);
            ivDz = view.findViewById(R.id.ivDz);
            ivCai = view.findViewById(R.id.ivCai);
            ivReplay = view.findViewById(R.id.ivReplay);
            ivShare = view.findViewById(R.id.ivShare);
            ivDelete = view.findViewById(R.id.ivDelete);
            tvDz = view.findViewById(R.id.tvDz);
            tvCai = view.findViewById(R.id.tvCai);
            tvCai.setVisibility(View.GONE);
            tvReplay = view.findViewById(R.id.tvReplay);
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            // Tapping the audio bar plays the clip through onClick instead of opening details.
            reAudio.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendArt.getUid(), recommendArt.getId() + "");
                }
            });
            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType statusType) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendArt.getUid(), recommendArt.getId() + "");
                }
            }, false);
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.circleImageView:
                case R.id.tvAge:
                case R.id.tvName: {
                    // The uid is parsed before the isMy check, so a non-numeric uid throws even
                    // when no profile would open.
                    long userId = Long.parseLong(recommendArt.getUid());
                    if (!isMy) {
                        RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, userId);
                    }
                    break;
                }
                case R.id.reAudio: {
                    // A clip already playing in the shared player is stopped first, so one clip
                    // plays at a time.
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }
                    // The play icon is swapped for bg_play_voice_message so that getDrawable can
                    // be cast to AnimationDrawable; the cast throws if that resource is not an
                    // animation.
                    ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                    final AnimationDrawable animationDrawable = (AnimationDrawable) ivAudioPlay.getDrawable();
                    animationDrawable.start();
                    // The animation runs until playback completes, then stops and resets to its
                    // first frame.
                    UIKitAudioArmMachine.getInstance().playRecord(recommendArt.getAudio(), new UIKitAudioArmMachine.AudioPlayCallback() {
                        @Override
                        public void playComplete() {
                            animationDrawable.stop();
                            animationDrawable.selectDrawable(0);
                        }
                    });
                    break;
                }
                case R.id.tvJoin:
                    followArt = recommendArt;
                    followState = recommendArt.getIs_follow();
                    if (recommendArt.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        recommendArt.setIs_follow("1");
                    } else {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        recommendArt.setIs_follow("0");
                    }
                    break;
                case R.id.ivDelete:
                    artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getId() + "");
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    // This holder sends each change to the server. From "2" it sends code "2",
                    // adds a dislike, lowers a positive like count and moves to "1"; from "1" it
                    // sends "3", removes a dislike and moves to "0".
                    if (recommendArt.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getId() + "", "2");
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (recommendArt.getLike_type().equals("2") && Integer.parseInt(tvDz.getText().toString()) > 0) {
                            tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                            recommendArt.setLike_count((Integer.parseInt(tvDz.getText().toString()) + "") + "");
                        }
                        recommendArt.setLike_type("1");
                    } else if (recommendArt.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getId() + "", "3");
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        recommendArt.setLike_type("0");
                    }
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendArt.getUid(), recommendArt.getId() + "");
                    break;
                case R.id.ivShare:
                    // Posts the whole model for sharing, under a different event type than the
                    // image holder.
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.MY_ACT_CLICK_SHARE, null, recommendArt));
                    break;
                case R.id.ivDz:
                case R.id.tvDz:
                    // From "1" it sends "1", raises the like count, for example "5" to "6", saves
                    // it, removes one dislike if any and moves to "2"; from "2" it sends "3",
                    // lowers and saves the count and moves to "1". The request goes out before the
                    // views change.
                    if (recommendArt.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");
                        recommendArt.setLike_count((Integer.parseInt(tvDz.getText().toString()) + "") + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (recommendArt.getLike_type().equals("1") && Integer.parseInt(tvCai.getText().toString()) > 0)
                            tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        recommendArt.setLike_type("2");
                    } else if (recommendArt.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        recommendArt.setLike_count((Integer.parseInt(tvDz.getText().toString()) + "") + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        recommendArt.setLike_type("1");
                    }
                    break;
            }
        }

        @Override
        public void setData(Object model, int position) {
            if (model instanceof RecommendArtModel.DataBean.ListBean) {
                recommendArt = (RecommendArtModel.DataBean.ListBean) model;
                // audio_seconds must be a plain integer string, or parseInt throws during binding.
                // The value is turned into milliseconds and straight back.
                int time = Integer.parseInt(recommendArt.getAudio_seconds()) * 1000;
                // The params object is changed in place below; reAudio's parent must be a
                // LinearLayout for this cast to hold.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) reAudio.getLayoutParams();
                int seconds = time / 1000;
                // Bar length grows with duration, one screen width per 60 seconds, multiplying
                // before dividing to keep integer precision. With widthPixels 1080 and 30 seconds,
                // length is 540, under the 840 cap, so the width becomes 676; at 60 seconds length
                // 1080 passes the cap and the width is 840; at 0 seconds it is 136.
                int length = widthPixels * seconds / 60;
                tvAudioTime.setText((time / 1000) + "”");
                if (length > (widthPixels - 240)) {
                    layoutParams.width = (widthPixels - 240);
                } else {
                    layoutParams.width = length + 136;
                }
                tvName.setText(recommendArt.getNickname());
                recommendArt.getBirthday();
                if (recommendArt.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                if (recommendArt.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                String times = DateUtil.times(recommendArt.getAddtime() + "");
                tvTime.setText(times);
                // Same ownership and follow-button rules as the image holder.
                if (isMy) {
                    if (Long.parseLong(recommendArt.getUid()) == Long.parseLong(UserManagerV2.getInstance().getV2Uid())) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setVisibility(View.GONE);

                    }
                } else {
                    if (Long.parseLong(recommendArt.getUid()) == UserManagerV2.getInstance().getUserV2Model().getData().getUid()) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        tvJoin.setVisibility(View.VISIBLE);
                        if (type == 0) {
                            tvJoin.setVisibility(View.GONE);
                        }
                        if (Integer.parseInt(recommendArt.getIs_follow()) == 0) {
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
                // Here like_type "1" shows the liked icon and "2" the disliked icon, matching this
                // holder's click codes.
                if (recommendArt.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (recommendArt.getLike_type().equals("2")) {
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }
                // The avatar URL is used unchanged, while the group holder passes it through
                // UrlUtils.getFullUrl first.
                String img = recommendArt.getAvatar_thumbnail();
                Glide.with(itemView.getContext())
                        .load(img)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(
                        circleImageView);
                tvContent.setContent(recommendArt.getContent());
                tvDz.setText(recommendArt.getLike_count() + "");
                tvCai.setText(recommendArt.getDislike_count() + "");
                tvReplay.setText(recommendArt.getComments_count() + "");

            }

        }

    }

    /**
     * 群组图片模型
     */
    class GroupViewHolder extends BaseViewHolder implements View.OnClickListener {
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.ivBg)
        RadianSmallImageView ivBg;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        private TextView tvName;
        private TextView tvTime;
        private CircleImageView circleImageView;
        private ExpandableTextView tvContent;
        private ImageView ivSex;
        private ImageView ivDz;
        private ImageView ivCai;
        private ImageView ivReplay;
        private ImageView ivShare;
        private ImageView ivDelete;
        private TextView tvDz;
        private TextView tvCai;
        private TextView tvReplay;
        RecommendArtModel.DataBean.ListBean recommendArt;

        private TextView tvJoin;
        /**
         * ReDetails is the group panel; its click is handled by its own listener below rather than
         * by onClick.
         */
        @BindView(R.id.ReDetails)
        RelativeLayout ReDetails;

        GroupViewHolder(View view) {
            super(view);

            tvGroupName = view.findViewById(R.id.tvGroupName);
            ivBg = view.findViewById(R.id.ivBg);
            tvGroupNum = view.findViewById(R.id.tvGroupNum);
            ReDetails = view.findViewById(R.id.ReDetails);
            circleImageView = view.findViewById(R.id.circleImageView);
            tvName = view.findViewById(R.id.tvName);
            tvTime = view.findViewById(R.id.tvTime);
            tvContent = view.findViewById(R.id.tvContent);
            ivSex = view.findViewById(R.id.ivSex);
            ivDz = view.findViewById(R.id.ivDz);
            ivCai = view.findViewById(R.id.ivCai);
            ivReplay = view.findViewById(R.id.ivReplay);
            ivShare = view.findViewById(R.id.ivShare);
            ivDelete = view.findViewById(R.id.ivDelete);
            ivDelete.setOnClickListener(this);
            tvDz = view.findViewById(R.id.tvDz);
            tvCai = view.findViewById(R.id.tvCai);
            tvCai.setVisibility(View.GONE);
            tvReplay = view.findViewById(R.id.tvReplay);
            tvJoin = view.findViewById(R.id.tvJoin);
            tvJoin.setOnClickListener(this);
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
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendArt.getUid(), recommendArt.getId() + "");
                }
            });
            // groupArt is set before the request so onGroupStatusSuccess knows which group to
            // open; a second tap before the reply changes the target to the newer row.
            ReDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // checks the group still exists before opening the chat
                    groupArt = recommendArt;
                    groupStatusPresenter.groupStatu("access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getGroup_id() + "");
                }
            });
            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType statusType) {
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendArt.getUid(), recommendArt.getId() + "");
                }
            }, false);
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Click handling matches the image holder, including like and dislike changes that
            // stay local, except that share posts the whole model.
            switch (v.getId()) {
                case R.id.circleImageView:
                case R.id.tvAge:
                case R.id.tvName: {
                    long userId = Long.parseLong(recommendArt.getUid());
                    if (!isMy) {
                        RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, userId);
                    }
                    break;
                }
                case R.id.tvJoin:
                    followArt = recommendArt;
                    followState = recommendArt.getIs_follow();
                    if (recommendArt.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        recommendArt.setIs_follow("1");
                    } else {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        recommendArt.setIs_follow("0");
                    }
                    break;
                case R.id.ivDelete:
                    artDestoyPresenter.artDestoy("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendArt.getId() + "");
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    if (recommendArt.getLike_type().equals("2")) {
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (recommendArt.getLike_type().equals("2") && Integer.parseInt(tvDz.getText().toString()) > 0) {
                            tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                            recommendArt.setLike_count((Integer.parseInt(tvDz.getText().toString()) + "") + "");
                        }
                        recommendArt.setLike_type("1");
                    } else if (recommendArt.getLike_type().equals("1")) {
                        tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        recommendArt.setLike_type("3");
                    }
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendArt.getUid(), recommendArt.getId() + "");
                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.MY_ACT_CLICK_SHARE, null, recommendArt));
                    break;
                case R.id.ivDz:
                case R.id.tvDz:
                    if (recommendArt.getLike_type().equals("1")) {
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (recommendArt.getLike_type().equals("1") && Integer.parseInt(tvCai.getText().toString()) > 0)
                            tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        recommendArt.setLike_type("0");
                    } else if (recommendArt.getLike_type().equals("0")) {
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        recommendArt.setLike_count((Integer.parseInt(tvDz.getText().toString()) + "") + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        recommendArt.setLike_type("1");
                    }
                    break;
            }
        }

        @Override
        public void setData(Object model, int position) {
            if (model instanceof RecommendArtModel.DataBean.ListBean) {
                recommendArt = (RecommendArtModel.DataBean.ListBean) model;
                tvName.setText(recommendArt.getNickname());
                // Gender must equal "1" exactly here, unlike the contains test in the other
                // holders.
                if (recommendArt.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // Avatar and group image paths both go through UrlUtils.getFullUrl before loading.
                String img = UrlUtils.getFullUrl(recommendArt.getAvatar_thumbnail());
                Glide.with(itemView.getContext())
                        .load(img)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(
                        circleImageView);
                // In this holder both branches check ownership against the uid of the stored user
                // model.
                if (isMy) {
                    if (Long.parseLong(recommendArt.getUid()) == UserManagerV2.getInstance().getUserV2Model().getData().getUid()) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setVisibility(View.GONE);

                    }
                } else {
                    if (Long.parseLong(recommendArt.getUid()) == UserManagerV2.getInstance().getUserV2Model().getData().getUid()) {
                        ivDelete.setVisibility(View.VISIBLE);
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        tvJoin.setVisibility(View.VISIBLE);
                        if (type == 0) {
                            tvJoin.setVisibility(View.GONE);
                        }
                        if (Integer.parseInt(recommendArt.getIs_follow()) == 0) {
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
                String times = DateUtil.times(recommendArt.getAddtime() + "");
                tvTime.setText(times);
                tvContent.setContent(recommendArt.getContent());
                tvDz.setText(recommendArt.getLike_count() + "");
                tvCai.setText(recommendArt.getDislike_count() + "");
                tvReplay.setText(recommendArt.getComments_count() + "");
                // StringUtils.isEmpty decides visibility here, where the other holders compare the
                // content with the empty string.
                if (!StringUtils.isEmpty(recommendArt.getContent())) {
                    tvContent.setVisibility(View.VISIBLE);
                } else {
                    tvContent.setVisibility(View.GONE);
                }
                if (recommendArt.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (recommendArt.getLike_type().equals("2")) {
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }
                // Group name and details fill the group panel; the group image loads into the
                // rounded background view with the same placeholder rules as the avatar.
                tvGroupName.setText(recommendArt.getGroup_name());
                tvGroupNum.setText(recommendArt.getDetails());
                String group_img = UrlUtils.getFullUrl(recommendArt.getGroup_avatar_thumbnail());
                Glide.with(itemView.getContext())
                        .load(group_img)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(
                        ivBg);

            }

        }

    }

    /**
     * Called after a follow or unfollow request succeeds; a non-null reply rebinds followArt's row
     * through upDateUserStarModel, keeping the state already flipped on tap.
     */
    @Override
    public void onAddUserSuccess(AddUserModel model) {
        if (model != null) {
            upDateUserStarModel(followArt);
        }
    }

    @Override
    public void loading(boolean flag) {

    }

    /**
     * Puts back the is_follow value saved before the tap and redraws every row, so the button
     * shows the old state again. followArt is set whenever a follow was sent from this adapter.
     */
    @Override
    public void onAddUserFailure(String error) {
        followArt.setIs_follow(followState);
        notifyDataSetChanged();
    }

    /**
     * Like replies and failures are not acted on, so counts changed on tap stay as shown.
     */
    @Override
    public void onLikeActSuccess(ArtLikeModel model) {

    }

    @Override
    public void onLikeActFailure(String error) {

    }

    /**
     * Shows a toast and posts REFRESH_ACT_LIST on the event bus; dataList itself is left unchanged
     * here.
     */
    @Override
    public void onArtDestoySuccess(ArtDestoryModel model) {
        AlertUtil.showToast("删除成功");
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_ACT_LIST, null, ""));

    }

    @Override
    public void onArtDestoyFailure(String message) {

    }

    /**
     * A data value of 0 shows a toast and posts an EDIT_GROUP event; any other value opens the
     * chat for groupArt's group id using mContext.
     */
    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 model) {
        if (model.getData() == 0) {
            AlertUtil.showToast("群组已经消失");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        } else {
            RouteManager.getInstance().toChat(mContext, groupArt.getGroup_id() + "");

        }

    }

    /**
     * On failure nothing opens and groupArt keeps the last tapped row.
     */
    @Override
    public void onGroupStatusFailure(String message) {

    }

}
