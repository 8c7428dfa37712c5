/*
 * Renders the detail screen of one dynamic: the dynamic itself (image-grid, audio or group-card
 * layout), a header with the comment count, one row per comment, and a prompt row. Each
 * ItemModel's type picks the holder in onCreateViewHolder, and its data goes to that holder's
 * setData, which draws only when the object has the expected class. The adapter also serves as the
 * view for the like, comment-like, follow, unfollow, delete and group-status presenters. Click
 * handlers call those presenters and change the UI at once, and the callbacks below post EventBus
 * ClickEvents or show toasts. setActivity must run before the first holder is created, and
 * setActModel must run before comment rows are bound or clicked.
 */
package com.up72.sandan.ui.act;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ItemModel;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.artmodels.ShowListModel;
import com.up72.sandan.ui.act.actlist.CreateActContract;
import com.up72.sandan.ui.act.actlist.CreateActPresenter;
import com.up72.sandan.ui.act.actlist.GroupStatusContract;
import com.up72.sandan.ui.act.actlist.GroupStatusPresenter;
import com.up72.sandan.ui.act.actlist.LikeActContract;
import com.up72.sandan.ui.act.actlist.LikeActPresenter;
import com.up72.sandan.ui.act.actlist.LikeCommentContarct;
import com.up72.sandan.ui.act.actlist.LikeCommentPresenter;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.ui.my.activity.RemoveUserContract;
import com.up72.sandan.ui.my.activity.RemoveUserPresent;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CircleImageView;
import com.up72.sandan.widget.NineGridView;
import com.up72.sandan.widget.RadianSmallImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Because one adapter instance is the view for every presenter, its shared fields (otherUid,
 * delId, clickGroupId, commentClickPos) hold whatever the last bind or click stored. Every row
 * therefore reports its results through the same fields.
 */
public class ActDetailsAdapter extends RecyclerView.Adapter<ActDetailsAdapter.BaseViewHolder> implements
        LikeCommentContarct.View, LikeActContract.View, GroupStatusContract.View, AddUserContract.View,
        RemoveUserContract.View, CreateActContract.DeleteView {
    /**
     * Set only by setActivity, not by the constructor. It is used to read prefs, to show dialogs,
     * to build the nine-grid adapters, and it is cast to ActDetailsActivity in
     * onGroupStatusSuccess.
     */
    Activity mContext;
    /**
     * Owned by the adapter: replaceAll and addAll copy entries in. getDataList hands out this same
     * live list, so a caller that edits it directly must also call the matching notify method.
     */
    private List<ItemModel> dataList = new ArrayList<>();
    LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;
    CreateActContract.CreateActPresenter createActPresenter;
    /**
     * Adapter position of the comment row whose like icon was tapped last. It is set before the
     * like request goes out and read back through getCommentClickPos.
     */
    int commentClickPos;
    /**
     * Starts as an empty model until setActModel replaces it. Comment rows read the dynamic's id
     * and nickname and the comment list from it, so getData() must return non-null data before
     * such a row shows a reply or is tapped.
     */
    private ShowListModel showListModel = new ShowListModel();
    /**
     * access_token and uid are filled from prefs in onCreateViewHolder. Most presenter calls join
     * them into one string of the form "access_token=<token>;uid=<uid>;".
     */
    String access_token;
    String uid;
    private AddUserContract.AddUserPresenter addUserPresenter;
    private RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    /**
     * Overwritten on every bind of an image, audio or group holder with that dynamic's author uid.
     * The follow and unfollow callbacks post this value.
     */
    private String otherUid;
    /**
     * Stores the id of the dynamic confirmed for deletion just before dynDelete is called, so
     * onDeleteActSuccess can post the same id.
     */
    String delId;

    /**
     * Full refresh: a null or empty list leaves the adapter empty and still calls
     * notifyDataSetChanged, so stale rows vanish.
     */
    public void replaceAll(List<ItemModel> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends and announces only the new range, starting at the old size. Example: with 5 rows,
     * adding 3 inserts positions 5 to 7 through notifyItemRangeInserted(5, 3). A null or empty
     * list changes nothing.
     */
    public void addAll(List<ItemModel> list) {
        if (list != null && list.size() > 0) {
            int size = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(size, list.size());
        }
    }

    /**
     * The only guard is a non-empty list, so position must lie in 0..size-1. After the removal,
     * the rows that slid up are rebound because setData receives the position. Example: 6 rows,
     * remove 2 → 5 left, notifyItemRangeChanged(2, 3) rebinds positions 2 to 4.
     */
    public void remove(int position) {
        if (dataList.size() > 0) {
            dataList.remove(position);
            notifyItemRemoved(position);
            // When the last row was removed, position equals the new size and no row moved, so the
            // range update is skipped.
            if (position != dataList.size()) {
                notifyItemRangeChanged(position, dataList.size() - position);
            }
        }
    }

    public int getCommentClickPos() {
        return commentClickPos;
    }

    public List<ItemModel> getDataList() {
        return dataList;
    }

    private int widthPixels;

    /**
     * Must be called before the adapter creates any holder, because onCreateViewHolder reads prefs
     * through mContext. The width is kept in widthPixels.
     */
    public void setActivity(Activity Context, int widthPixels) {
        this.mContext = Context;
        this.widthPixels = widthPixels;
    }

    /**
     * Replaces the model reference instead of copying it. Comment click handlers index into its
     * comment list at click time, so a later call changes what those taps open.
     */
    public void setActModel(ShowListModel actModel) {
        this.showListModel = actModel;
    }


    /**
     * A single shake animation shared by every comment like icon. It is loaded once in the
     * constructor.
     */
    Animation anim;

    /**
     * The activity passed here is used only to load the animation. mContext stays null until
     * setActivity is called.
     */
    public ActDetailsAdapter(Activity Context) {
        anim = AnimationUtils.loadAnimation(Context, R.anim.slight_shake);
    }


    private GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    private LikeActContract.LikeActPresenter likeActPresenter;

    /**
     * Each new holder re-reads the credentials and builds a fresh set of presenters bound to this
     * adapter. The fields then always point to the newest instances, and holders created earlier
     * use them too, because they read the adapter fields at click time.
     */
    public ActDetailsAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        access_token = PrefsUtils.read(mContext, "access_token", "");
        uid = PrefsUtils.read(mContext, "uid", "");
        likeActPresenter = new LikeActPresenter(this);
        likeCommentPresenter = new LikeCommentPresenter(this);
        addUserPresenter = new AddUserPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        createActPresenter = new CreateActPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);
        // Maps ItemModel.type to a layout and holder: 1001 image post, 1002 audio post, 1004 group
        // post, 1007 comment-count header, 1008 comment row, 1011 prompt. Any other type falls
        // through to the null return.
        switch (viewType) {
            case 1001:
                return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_details_img, parent, false));
            case 1002:
                return new AudioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_details_audio, parent, false));
            case 1004:
                return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_details_group, parent, false));
            case 1007:
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_details_comment, parent, false));
            case 1008:
                return new CommentListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_act_comment_list, parent, false));
            case 1011:
                return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_comment_prompt, parent, false));
        }
        return null;
    }


    /**
     * Hands the raw data object and position to the holder. Each holder checks the class itself,
     * so a mismatched object leaves the recycled views showing their previous contents.
     */
    public void onBindViewHolder(ActDetailsAdapter.BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position).data, position);
    }

    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    /**
     * The type stored in each ItemModel is used as-is, so the values set where the items are built
     * must match the case labels in onCreateViewHolder.
     */
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    /**
     * Header row for the total number of comments. Only an Integer updates the text; for example
     * 12 becomes "所有评论(12)" ("All comments (12)"). Any other object leaves the text unchanged.
     */
    private class TitleViewHolder extends BaseViewHolder {
        private TextView tvCommentSize;

        TitleViewHolder(View itemView) {
            super(itemView);
            tvCommentSize = itemView.findViewById(R.id.tvCommentSize);
        }

        @Override
        public void setData(Object data, int position) {
            if (data instanceof Integer) {
                Integer integer = (Integer) data;
                tvCommentSize.setText("所有评论(" + integer + ")");
            }
        }
    }

    /**
     * Static prompt layout; nothing is bound, so the no-op setData is explicit.
     */
    private class DataViewHolder extends BaseViewHolder {

        DataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(Object data, int position) {
        }
    }

    /**
     * One top-level comment: author, time, text, like state and count, reply count, and a preview
     * of the author's reply. The listeners are attached once in the constructor and read the
     * currently bound comment when tapped.
     */
    class CommentListHolder extends BaseViewHolder {
        private CircleImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvContent;
        private ImageView ivSex;
        private TextView tvReplyNum;
        private RelativeLayout reReply;
        private TextView tvLookReply;
        private TextView tvReplayContent;
        /**
         * Assigned in setData. Click listeners read it at tap time, so they always act on the
         * comment currently bound to this recycled holder.
         */
        ShowListModel.DataBean.CommentsBean.ListBean commentListModel;
        ImageView ivCommentZan;
        TextView tvZanNumber;

        CommentListHolder(View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.circleImageView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivSex = itemView.findViewById(R.id.ivSex);
            ivCommentZan = itemView.findViewById(R.id.ivCommentZan);
            tvZanNumber = itemView.findViewById(R.id.tvZanNumber);
            tvReplyNum = itemView.findViewById(R.id.tvReplyNum);
            reReply = itemView.findViewById(R.id.reReply);
            tvLookReply = itemView.findViewById(R.id.tvLookReply);
            tvReplayContent = itemView.findViewById(R.id.tvReplayContent);
            // Avatar and name both open the commenter's profile. Long.parseLong throws
            // NumberFormatException if the uid is empty or not numeric.
            circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(commentListModel.getUid()));
                }
            });
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(commentListModel.getUid()));
                }
            });
            // Shakes the icon on every tap, then sends a like only when is_like is "0". Tapping a
            // comment that is already liked just animates. The icon and count are not changed
            // here; a refresh relies on the COMMENT_FABULOUS event posted from
            // onLikeCommentSuccess.
            ivCommentZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(anim);
                    // Records which row was tapped before the request goes out, so the position is
                    // ready when the success callback posts its event.
                    if (commentClickPos != getAdapterPosition()) {
                        commentClickPos = getAdapterPosition();
                    }
                    if (commentListModel.getIs_like().equals("0")) {
                        // This call passes an empty string as the second argument, unlike the
                        // post-level calls, which pass the access_token/uid string. The last
                        // argument is "1".
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "",
                                commentListModel.getId() + "", "1");
                    }
                }
            });

            // The row body, the reply count and the "view all replies" link all open the
            // child-comment screen. They look up the comment with getAdapterPosition in
            // showListModel's comment list, not through commentListModel, and pass the dynamic's
            // id as a string.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toChildComment(itemView.getContext(), showListModel.getData().getComments().getList().get(getAdapterPosition()), showListModel.getData().getDynamic().getId() + "");
                }
            });
            tvReplyNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toChildComment(itemView.getContext(), showListModel.getData().getComments().getList().get(getAdapterPosition()), showListModel.getData().getDynamic().getId() + "");
                }
            });
            tvLookReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.getInstance().toChildComment(itemView.getContext(), showListModel.getData().getComments().getList().get(getAdapterPosition()), showListModel.getData().getDynamic().getId() + "");
                }
            });
        }

        @Override
        public void setData(Object data, int position) {
            // Only a comment ListBean is drawn. Every branch below sets both states of each view,
            // so recycled rows do not keep icons or visibility from a previous comment.
            if (data instanceof ShowListModel.DataBean.CommentsBean.ListBean) {
                ShowListModel.DataBean.CommentsBean.ListBean model = ((ShowListModel.DataBean.CommentsBean.ListBean) data);
                commentListModel = model;
                tvName.setText(model.getNickname());
                tvTime.setText(AgeUtil.getAddTime(commentListModel.getAddtime()));
                // Gender here is compared as an int: 1 selects ic_sex and every other value
                // selects ic_sex_boy. The post holders compare a String instead.
                if (commentListModel.getGender() == 1) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // The avatar URL is completed by UrlUtils.getFullUrl. The default image is shown
                // while loading and on failure.
                Glide
                        .with(itemView.getContext())
                        .load(UrlUtils.getFullUrl(commentListModel.getAvatar_hd()))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(circleImageView);
                tvContent.setText(commentListModel.getComment_content());

                // is_like "1" shows the filled like icon; any other value shows the outline.
                // getIs_like must not be null, or equals throws.
                if (commentListModel.getIs_like().equals("1")) {
                    ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                } else {
                    ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                }

                // An empty or "0" like count both display "0", so the count text always holds a
                // number.
                if (!TextUtils.isEmpty(commentListModel.getLike_count()) && !commentListModel.getLike_count().equals("0")) {
                    tvZanNumber.setText(commentListModel.getLike_count());
                } else {
                    tvZanNumber.setText("0");
                }

                // The reply counter appears only for a non-empty, non-zero count; for example "3"
                // shows "3条回复" ("3 replies"), and "0" or empty hides it with GONE.
                if (!TextUtils.isEmpty(commentListModel.getReply_count()) && !commentListModel.getReply_count().equals("0")) {
                    tvReplyNum.setVisibility(View.VISIBLE);
                    tvReplyNum.setText(commentListModel.getReply_count() + "条回复");
                } else {
                    tvReplyNum.setVisibility(View.GONE);
                }

                // The reply preview block appears only when reply_content is non-empty. It reads
                // "查看全部N条回复" ("view all N replies") and shows the post author's nickname tagged as
                // author in grey, followed by the reply in dark text, all rendered by
                // Html.fromHtml.
                if (TextUtils.isEmpty(commentListModel.getReply_content())) {
                    reReply.setVisibility(View.GONE);
                } else {
                    reReply.setVisibility(View.VISIBLE);
                    tvLookReply.setText("查看全部" + commentListModel.getReply_count() + "条回复");
                    tvReplayContent.setText(Html.fromHtml("<font color='#9AAFBC'>" + showListModel.getData().getDynamic().getNickname() + "（ 作者 ）</font>"
                            + "<font color='#333333'>" + commentListModel.getReply_content() + "</font>"));
                }
            }
        }
    }

    /**
     * A dynamic with an embedded group card. It shares the author, like, follow, share and delete
     * logic with the other post holders, adds the group banner, and checks the group's status when
     * the card is tapped.
     */
    class GroupViewHolder extends BaseViewHolder implements View.OnClickListener {
        ShowListModel.DataBean.DynamicBean actModel;
        private CircleImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvContent;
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
        @BindView(R.id.ivBg)
        RadianSmallImageView ivBg;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        @BindView(R.id.reDetails)
        RelativeLayout reDetails;
        GroupViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields first. This must come before reDetails gets
            // its listener below, or that line would act on a null view.
            ButterKnife.bind(this, itemView);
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
            // The dislike counter text is hidden, while ivCai stays visible and clickable, so
            // dislikes show only as the icon state.
            tvCai.setVisibility(View.GONE);
            tvReplay = itemView.findViewById(R.id.tvReplay);
            tvJoin = itemView.findViewById(R.id.tvJoin);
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
            reDetails.setOnClickListener(this);
        }

        @Override
        public void setData(Object data, int position) {
            // Only a DynamicBean is drawn. The bean is kept in actModel and edited in place by the
            // click handlers, so a later rebind shows the changed like and follow state.
            if (data instanceof ShowListModel.DataBean.DynamicBean) {
                actModel = (ShowListModel.DataBean.DynamicBean) data;
                // Stores this author's uid in the adapter-wide field read by the follow callbacks.
                otherUid = actModel.getUid();
                tvName.setText(actModel.getNickname());
                tvDz.setText(actModel.getLike_count());
                tvReplay.setText(actModel.getComments_count());
                // Gender comes as a String here: "1" selects ic_sex and anything else the boy
                // icon. A null gender makes equals throw.
                if (actModel.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                Glide
                        .with(itemView.getContext())
                        .load(UrlUtils.getFullUrl(actModel.getAvatar_hd()))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(circleImageView);
                // Empty content hides the text view with GONE so it takes no space. getContent
                // must not be null.
                if (actModel.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(actModel.getContent());
                }
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(actModel.getAddtime())));

                // For the viewer's own dynamic, delete is shown and follow is hidden. Otherwise
                // is_follow is parsed as an int, so a non-numeric value throws. Followed authors
                // get the "已关注" ("following") style but INVISIBLE, which keeps the space but makes
                // the button untappable until a rebind.
                if (actModel.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    if (Integer.parseInt(actModel.getIs_follow()) == 0) {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));//设置控件的字体颜色的方法
                        tvJoin.setText("关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.VISIBLE);
                    } else {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));//设置控件的字体颜色的方法
                        tvJoin.setText("已关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.INVISIBLE);
                    }
                }
                // like_type "1" means liked (filled thumb), "2" means disliked (filled dislike),
                // and any other value, including the "" the click handlers store, shows both icons
                // unfilled.
                if (actModel.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (actModel.getLike_type().equals("2")) {
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }

                // The group card shows the group name, the details text in the count slot, and the
                // group avatar, loaded with the same placeholder rules as the user avatar.
                tvGroupName.setText(actModel.getGroup_name());
                tvGroupNum.setText(actModel.getDetails());
                Glide
                        .with(itemView.getContext())
                        .load(UrlUtils.getFullUrl(actModel.getGroup_avatar_hd()))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(ivBg);
            }
        }


        @Override
        @SingleClick
        public void onClick(View view) {
            switch (view.getId()) {
                // Toggles dislike. When like_type is "2", a tap sends "3", resets both icons, and
                // stores "" so the next tap takes the other branch.
                case R.id.ivCai:
                case R.id.tvCai:
                    if (actModel.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "3");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (actModel.getLike_type().equals("2") && Integer.parseInt(tvDz.getText().toString()) > 0) {
                            tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                            actModel.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        }
                        actModel.setLike_type("");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "2");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        actModel.setLike_type("2");
                    }

                    break;
                // Toggles like. When like_type is "1", a tap sends "3", lowers the shown count by
                // one (for example "5" to "4") and stores "". tvDz must hold a numeric string,
                // which setData takes from like_count.
                case R.id.ivDz:
                case R.id.tvDz:
                    if (actModel.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (actModel.getLike_type().equals("1") && Integer.parseInt(tvCai.getText().toString()) > 0) {
                            tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        }
                        actModel.setLike_type("");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");
                        actModel.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        actModel.setLike_type("1");
                    }
                    break;

                // The reply icon and count open the detail screen for this dynamic, passing the
                // author uid and the id as a string.
                case R.id.tvReplay:
                case R.id.ivReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), actModel.getUid(), actModel.getId() + "");
                    break;
                // Sharing is delegated: the bean travels as the payload of an ACT_CLICK_SHARE
                // event for whichever subscriber handles it.
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, actModel));
                    break;
                // Avatar and name open the author's profile; the uid must parse as a long.
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(actModel.getUid()));
                    break;
                // Deletion waits for confirmation in a dialog. On confirm, delId is set before the
                // request so that onDeleteActSuccess posts this id. Cancelling does nothing.
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mContext, mContext.getResources().getString(R.string.del_dyn_title_txt),
                            mContext.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnAlertListener() {
                                @Override
                                public void onPositive() {
                                    delId = actModel.getId() + "";
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", actModel.getId() + "");
                                }

                                @Override
                                public void onNegative() {

                                }
                            });
                    break;
                // clickGroupId is assigned before the status request because onGroupStatusSuccess
                // reads it to open the chat.
                case R.id.reDetails:
                    clickGroupId = actModel.getGroup_id();
                    groupStatusPresenter.groupStatu("access_token=" + access_token + ";uid=" + uid + ";", clickGroupId + "");
                    break;
                // Follow toggle. An is_follow that contains "0" sends addUser, shows the following
                // style, hides the button and stores "1"; any other value sends removeUser,
                // restores the "关注" ("follow") style and stores "0". The UI changes before the
                // server answers.
                case R.id.tvJoin:
                    if (actModel.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", actModel.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));//设置控件的字体颜色的方法
                        tvJoin.setText("已关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.INVISIBLE);
                        actModel.setIs_follow("1");
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", actModel.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));//设置控件的字体颜色的方法
                        tvJoin.setText("关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.VISIBLE);
                        actModel.setIs_follow("0");
                    }
                    break;
            }
        }
    }


    /**
     * Group id of the card tapped last; it is set in GroupViewHolder.onClick and read when the
     * status answer arrives.
     */
    private int clickGroupId;

    /**
     * A non-zero errcode is dropped without feedback. A status of 0 shows "群组已消失" ("group is
     * gone") and posts EDIT_GROUP; any other value opens the group chat. mContext must be an
     * ActDetailsActivity, or the cast throws ClassCastException.
     */
    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 data) {
        if (data.getErrcode() != 0) {
            return;
        }

        // data=0， 群已不存在
        if (data.getData() == 0) {
            ((ActDetailsActivity) mContext).showToast("群组已消失");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP,null,""));
        } else {
            RouteManager.getInstance().toChat(mContext, clickGroupId + "");
        }
    }

    /**
     * A dynamic with up to a grid of pictures. It binds author, content, like and follow state
     * like the other post holders and builds the nine-grid from either structured image data or
     * comma-separated URL strings.
     */
    class ImageViewHolder extends BaseViewHolder implements View.OnClickListener {
        ShowListModel.DataBean.DynamicBean actModel;
        private CircleImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvContent;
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
        private NineGridView nineGridView;

        ImageViewHolder(View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.circleImageView);
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivSex = itemView.findViewById(R.id.ivSex);
            tvJoin = itemView.findViewById(R.id.tvJoin);
            ivDz = itemView.findViewById(R.id.ivDz);
            ivCai = itemView.findViewById(R.id.ivCai);
            ivReplay = itemView.findViewById(R.id.ivReplay);
            ivShare = itemView.findViewById(R.id.ivShare);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            tvDz = itemView.findViewById(R.id.tvDz);
            tvCai = itemView.findViewById(R.id.tvCai);
            tvCai.setVisibility(View.GONE);
            tvReplay = itemView.findViewById(R.id.tvReplay);
            nineGridView = itemView.findViewById(R.id.nineGridView);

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
        }

        @Override
        public void setData(Object data, int position) {
            if (data instanceof ShowListModel.DataBean.DynamicBean) {
                actModel = (ShowListModel.DataBean.DynamicBean) data;
                otherUid = actModel.getUid();
                tvName.setText(actModel.getNickname());
                if (actModel.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                Glide
                        .with(itemView.getContext())
                        .load(UrlUtils.getFullUrl(actModel.getAvatar_hd()))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(circleImageView);
                // The content text is set before the visibility check, so an empty string still
                // ends up hidden.
                tvContent.setText(actModel.getContent());
                tvDz.setText(String.valueOf(actModel.getLike_count()));
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(actModel.getAddtime())));
                if (actModel.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                if (actModel.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    // Unlike the group and audio holders, which parse is_follow as an int, this
                    // holder compares is_follow with "0" as a string, so a non-numeric value
                    // cannot throw here.
                    if (actModel.getIs_follow().equals("0")) {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));//设置控件的字体颜色的方法
                        tvJoin.setText("关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.VISIBLE);
                    } else {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));//设置控件的字体颜色的方法
                        tvJoin.setText("已关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.INVISIBLE);
                    }
                }

                if (actModel.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (actModel.getLike_type().equals("2")) {
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }

                // Structured image data takes priority when the list is present, and an empty list
                // hides the grid. Each entry becomes an ImageInfo: the thumbnail is the URL with a
                // fixed style query appended, the full image is the plain URL, and empty width or
                // height becomes 0, while non-numeric values throw NumberFormatException.
                if (actModel.getIm_hd_arr() != null) {
                    if (actModel.getIm_hd_arr().size() == 0) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        nineGridView.setVisibility(View.VISIBLE);
                        List<ImageInfo> mImageInfo = new ArrayList<>();
                        for (int i = 0; i < actModel.getIm_hd_arr().size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.thumbnailUrl = actModel.getIm_hd_arr().get(i).getUrl() + "?x-oss-process=style/thumbnail";
                            imageInfo.bigImageUrl = actModel.getIm_hd_arr().get(i).getUrl();
                            imageInfo.imageWidth = Integer.parseInt(TextUtils.isEmpty(actModel.getIm_hd_arr().get(i).getWidth()) ? "0" : actModel.getIm_hd_arr().get(i).getWidth());
                            imageInfo.imageHeight = Integer.parseInt(TextUtils.isEmpty(actModel.getIm_hd_arr().get(i).getHeight()) ? "0" : actModel.getIm_hd_arr().get(i).getHeight());
                            imageInfo.format = actModel.getIm_hd_arr().get(i).getFormat();
                            mImageInfo.add(imageInfo);
                        }
                        // A new grid adapter is built on every bind, so a recycled holder never
                        // shows another dynamic's images.
                        NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, mImageInfo);
                        nineGridView.setAdapter(nineGridViewClickAdapter);
                    }
                } else {
                    if (TextUtils.isEmpty(actModel.getImg_thumbnail())) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        String img_thumbnail = actModel.getImg_thumbnail();
                        String img_hd = actModel.getImg_hd();
                        String[] thumbnail = img_thumbnail.split(",");
                        String[] img_hds = img_hd.split(",");
                        // String.split drops trailing empty parts, so a thumbnail string of only
                        // commas, such as ",", yields zero parts and the grid is hidden.
                        if (Arrays.asList(thumbnail).size() == 0) {
                            nineGridView.setVisibility(View.GONE);
                        } else {
                            nineGridView.setVisibility(View.VISIBLE);
                            List<ImageInfo> mImageInfo = new ArrayList<>();
                            for (int i = 0; i < thumbnail.length; i++) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.thumbnailUrl = thumbnail[i];
                                imageInfo.bigImageUrl = img_hds[i];
                                mImageInfo.add(imageInfo);
                            }
                            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, mImageInfo);
                            nineGridView.setAdapter(nineGridViewClickAdapter);
                        }
                    }
                }
            }
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ivCai:
                case R.id.tvCai:
                    if (actModel.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "3");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (actModel.getLike_type().equals("2") && Integer.parseInt(tvDz.getText().toString()) > 0) {
                            tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                            actModel.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        }
                        actModel.setLike_type("");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "2");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        actModel.setLike_type("2");
                    }

                    break;
                case R.id.ivDz:
                case R.id.tvDz:
                    if (actModel.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (actModel.getLike_type().equals("1") && Integer.parseInt(tvCai.getText().toString()) > 0) {
                            tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        }
                        actModel.setLike_type("");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");
                        actModel.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        actModel.setLike_type("1");
                    }
                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, actModel));
                    break;
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(actModel.getUid()));
                    break;
                case R.id.tvJoin:
                    if (actModel.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", actModel.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));//设置控件的字体颜色的方法
                        tvJoin.setText("已关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.INVISIBLE);
                        actModel.setIs_follow("1");
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", actModel.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));//设置控件的字体颜色的方法
                        tvJoin.setText("关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.VISIBLE);
                        actModel.setIs_follow("0");
                    }
                    break;
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mContext, mContext.getResources().getString(R.string.del_dyn_title_txt),
                            mContext.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnAlertListener() {
                                @Override
                                public void onPositive() {
                                    delId = actModel.getId() + "";
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", actModel.getId() + "");
                                }

                                @Override
                                public void onNegative() {

                                }
                            });
                    break;
            }
        }
    }

    /**
     * A dynamic with a voice clip. It binds the same author, follow and like state as the other
     * post holders and plays the clip with an animated icon when reAudio is tapped.
     */
    class AudioViewHolder extends BaseViewHolder implements View.OnClickListener {
        ShowListModel.DataBean.DynamicBean actModel;
        private CircleImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private TextView tvContent;
        private ImageView ivSex;
        private ImageView ivDz;
        private ImageView ivCai;
        private ImageView ivReplay;
        private ImageView ivShare;
        private ImageView ivDelete;
        private TextView tvDz;
        private TextView tvCai;
        private TextView tvReplay;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        @BindView(R.id.reAudio)
        RelativeLayout reAudio;
        @BindView(R.id.audio_play)
        ImageView ivAudioPlay;
        private TextView tvJoin;

        AudioViewHolder(View itemView) {
            super(itemView);
            // Binds the audio views before the constructor attaches a listener to reAudio, which
            // would otherwise be null.
            ButterKnife.bind(this, itemView);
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
            reAudio.setOnClickListener(this);
            tvJoin.setOnClickListener(this);

        }

        @Override
        public void setData(Object data, int position) {
            if (data instanceof ShowListModel.DataBean.DynamicBean) {
                actModel = ((ShowListModel.DataBean.DynamicBean) data);
                otherUid = actModel.getUid();
                // Seconds are scaled to milliseconds and back with integer division, so the label
                // shows whole seconds, e.g. 7 → 7000 → "7”".
                int audio_seconds = actModel.getAudio_seconds() * 1000;
                tvAudioTime.setText(audio_seconds / 1000 + "”");
                Glide
                        .with(itemView.getContext())
                        .load(UrlUtils.getFullUrl(actModel.getAvatar_hd()))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(circleImageView);
                if (actModel.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    if (Integer.parseInt(actModel.getIs_follow()) == 0) {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));//设置控件的字体颜色的方法
                        tvJoin.setText("关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.VISIBLE);
                    } else {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));//设置控件的字体颜色的方法
                        tvJoin.setText("已关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.INVISIBLE);
                    }
                }
                tvName.setText(actModel.getNickname());
                tvDz.setText(actModel.getLike_count());
                tvReplay.setText(actModel.getComments_count());
                // Gender uses contains("1") here rather than equals, so any value containing a 1
                // picks the ic_sex icon.
                if (actModel.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                if (actModel.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(actModel.getContent());
                }
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(actModel.getAddtime())));
                if (actModel.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                } else if (actModel.getLike_type().equals("2")) {
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                }

            }
        }

        @Override
        @SingleClick
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ivCai:
                case R.id.tvCai:
                    if (actModel.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "3");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (actModel.getLike_type().equals("2") && Integer.parseInt(tvDz.getText().toString()) > 0) {
                            tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                            actModel.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        }
                        actModel.setLike_type("");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "2");
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        actModel.setLike_type("2");
                    }

                    break;
                case R.id.ivDz:
                case R.id.tvDz:
                    if (actModel.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) - 1) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (actModel.getLike_type().equals("1") && Integer.parseInt(tvCai.getText().toString()) > 0) {
                            tvCai.setText((Integer.parseInt(tvCai.getText().toString()) - 1) + "");
                        }
                        actModel.setLike_type("");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                "" + actModel.getId(), "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        tvDz.setText((Integer.parseInt(tvDz.getText().toString()) + 1) + "");
                        actModel.setLike_count(Integer.parseInt(tvDz.getText().toString()) + "");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        actModel.setLike_type("1");
                    }
                    break;

                case R.id.tvReplay:
                case R.id.ivReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), actModel.getUid(), actModel.getId() + "");
                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, actModel));
                    break;
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(actModel.getUid()));
                    break;
                // Any clip already playing through the shared player is stopped first, so only one
                // plays at a time. The play drawable must be an animation-list, since it is cast
                // to AnimationDrawable and started. When the player calls onPlaySuccess, the
                // animation stops and the static icon returns.
                case R.id.reAudio:
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }
                    ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                    AnimationDrawable animationDrawable = (AnimationDrawable) ivAudioPlay.getDrawable();
                    animationDrawable.start();
                    UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(actModel.getAudio()),
                            new UIKitAudioArmMachine.PlayListener() {
                                @Override
                                public void onPlaySuccess() {
                                    animationDrawable.stop();
                                    ivAudioPlay.setImageResource(R.drawable.ic_play_voice_message);
                                }
                            });
                    break;
                // The same follow toggle as in the other post holders: the button changes state at
                // once, and the stored flag flips so a rebind agrees with the button.
                case R.id.tvJoin:
                    if (actModel.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", actModel.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));//设置控件的字体颜色的方法
                        tvJoin.setText("已关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.INVISIBLE);
                        actModel.setIs_follow("1");
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", actModel.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);//设置控件的背景的方法
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));//设置控件的字体颜色的方法
                        tvJoin.setText("关注");//设置控件的字体显示的文本
                        tvJoin.setVisibility(View.VISIBLE);
                        actModel.setIs_follow("0");
                    }
                    break;
                // Confirm-then-delete, shared with the other post holders; delId keeps the id
                // until the success callback posts it.
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mContext, mContext.getResources().getString(R.string.del_dyn_title_txt),
                            mContext.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnAlertListener() {
                                @Override
                                public void onPositive() {
                                    delId = actModel.getId() + "";
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", actModel.getId() + "");
                                }

                                @Override
                                public void onNegative() {

                                }
                            });
                    break;
            }
        }
    }


    /**
     * Common parent so the adapter can call setData on any row. The default does nothing, and each
     * subclass draws only when the data has the class it expects.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object data, int position) {

        }

    }


    /**
     * A null result posts nothing. Otherwise a toast shows "关注成功" ("followed") and USER_STAR is
     * posted with otherUid and "1". otherUid holds the author of the most recently bound post
     * holder.
     */
    @Override
    public void onAddUserSuccess(AddUserModel result) {
        if (result != null) {
            AlertUtil.showToast("关注成功");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, otherUid, "1"));
        }
    }

    /**
     * A failed follow changes nothing here, so the button keeps the state set at tap time.
     */
    @Override
    public void onAddUserFailure(String details) {

    }

    /**
     * On a non-null result, a toast shows "取消关注" ("unfollowed") and USER_STAR is posted with
     * otherUid and "0", mirroring the follow callback.
     */
    @Override
    public void onRemoveUserSuccess(RemoveUserModel result) {
        if (result != null) {
            AlertUtil.showToast("取消关注");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, otherUid, "0"));
        }
    }

    @Override
    public void onRemoveUserFailure(String details) {

    }

    /**
     * The result object is not examined: DYN_DELETE is posted with delId, then "删除成功" ("deleted")
     * is shown. delId is the id stored when deletion was confirmed.
     */
    @Override
    public void onDeleteActSuccess(StateModel result) {
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_DELETE, null, delId));
        AlertUtil.showToast("删除成功");
    }

    @Override
    public void onDeleteActFailure(String details) {

    }

    @Override
    public void onGroupStatusFailure(String details) {

    }

    /**
     * The presenters' loading signal is ignored, so no progress indicator comes from this adapter.
     */
    @Override
    public void loading(boolean loading) {

    }

    /**
     * The like or dislike result is not used; the icons and count were already changed in the
     * click handler.
     */
    @Override
    public void onLikeActSuccess(ArtLikeModel result) {

    }

    @Override
    public void onLikeActFailure(String details) {

    }

    /**
     * On a non-null result, COMMENT_FABULOUS is posted with no payload. The tapped row's position
     * can be read through getCommentClickPos, which was set before the request.
     */
    @Override
    public void onLikeCommentSuccess(CommentLikeModel result) {
        if (result != null) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS, null, null));
        }
    }

    /**
     * Packs an id, a type string and a like count into a new FabulousModel and returns it without
     * touching adapter state.
     */
    final FabulousModel setFabulousData(int id, String type, String like_count) {
        FabulousModel event = new FabulousModel();
        event.setId(id);
        event.setType(type);
        event.setLike_count(like_count);
        return event;
    }

    /**
     * A failed comment like changes nothing; the like icon was never changed at tap time.
     */
    @Override
    public void onLikeCommentFailure(String details) {

    }
}
