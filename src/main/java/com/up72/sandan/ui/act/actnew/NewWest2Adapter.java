/*
 * Feeds a RecyclerView with a mixed list of posts and picks one of three row layouts per item
 * (image, audio or group), then binds the author, text, counts, media and one featured comment
 * into each row. Taps in a row change the item model and its views at once, then call a presenter.
 * The adapter itself implements the presenters' view callbacks and turns their results into
 * EventBus ClickEvents, toasts or navigation. Those callbacks carry no row context, so the tapped
 * post's id, uid, group id and like state are first parked in adapter fields. Hosting code
 * supplies data through replaceAll and addAll and pushes changes made elsewhere back in through
 * setFollowStatus, delDyn, setFabulousState and setCommentNum.
 */
package com.up72.sandan.ui.act.actnew;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.modeltest.artmodels.Comments;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.artmodels.NewWestModel;
import com.up72.sandan.ui.act.NineGridViewClickAdapter;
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
import com.up72.sandan.utils.BubbleLengthUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CircleImageView;
import com.up72.sandan.widget.NineGridView;
import com.up72.sandan.widget.RadianSmallImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for six presenter contracts at once, so every network result for any row
 * arrives at this one object. The row a result concerns is known only from fields such as
 * fabulousId, followUid, delId and clickGroupId, which the last tap wrote. The three holder
 * classes are inner classes so they can read and write those fields and call the shared presenters
 * directly.
 */
@Deprecated
public class NewWest2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupStatusContract.View, AddUserContract.View,
        LikeActContract.View, CreateActContract.DeleteView, RemoveUserContract.View, LikeCommentContarct.View {
    /**
     * Host activity, used to inflate rows, load the shake animation, build toasts and dialogs, and
     * read colors and strings.
     */
    private Activity mActivity;
    /**
     * Backing list for every position. replaceAll, addAll, delDyn and the set methods change it in
     * place. Holders keep a reference to the element they bind, so when a holder changes its
     * newWestArt, the element in this list changes as well.
     */
    List<NewWestModel.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Position of the row whose body was tapped last (read from the item view's tag) or whose
     * delete was confirmed last. -1 means neither has happened yet, and setRefreshPosition then
     * has nothing to redraw.
     */
    private int clickPosition = -1;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. Each of the
     * values 1 to 3 maps to one layout and one holder class.
     */
    private final int ARTIMG_TYPE = 1;
    private final int ARTAUDIO_TYPE = 2;
    private final int ARTGROUP_TYPE = 3;
    /**
     * Group id of the post whose group card was tapped last. onGroupStatusSuccess receives only
     * the status, so it reads this field to know which chat to open.
     */
    int clickGroupId;

    /**
     * This presenter and the ones below get new instances on every onCreateViewHolder call, so all
     * holders use whichever instances were created last. Each one receives this adapter as its
     * view.
     */
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    /**
     * Stored login token and user id, re-read from preferences on each onCreateViewHolder. Most
     * requests send them as one string; for token abc and uid 42 that string is
     * access_token=abc;uid=42;.
     */
    String access_token;
    String uid;

    private AddUserContract.AddUserPresenter addUserPresenter;
    /**
     * Uid of the user whose follow state was toggled last. onAddUserSuccess and
     * onRemoveUserSuccess use it to update every post by that user.
     */
    private String followUid;
    private LikeActContract.LikeActPresenter likeActPresenter;
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;

    /**
     * Id of the post whose like state changed last; setFabulousData copies it into fabulousModel.
     */
    private int fabulousId;
    /**
     * Comment like flag as it stood before the last comment like toggle: 1 or 0, or -1 before any
     * tap. onLikeCommentSuccess posts it as it is.
     */
    private int commentLike = -1;
    /**
     * A single snapshot of the last post like change (id, type and both counts) that is reused on
     * every change. onLikeActSuccess posts this same instance, so it holds whatever the latest tap
     * wrote into it.
     */
    private FabulousModel fabulousModel = new FabulousModel();

    CreateActContract.CreateActPresenter createActPresenter;
    /**
     * Id, as text, of the post whose deletion was confirmed last. It is posted with DYN_DELETE
     * once the delete request succeeds.
     */
    String delId;

    private RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    /**
     * Shake animation loaded once in the constructor. Every row's dislike icon shares it when that
     * icon switches to its highlighted state.
     */
    private Animation anim;

    /**
     * Loads only the shake animation. The presenters, token and uid stay null until the first
     * onCreateViewHolder call fills them in.
     */
    public NewWest2Adapter(Activity activity) {
        mActivity = activity;
        anim = AnimationUtils.loadAnimation(mActivity, R.anim.slight_shake);

    }

    /**
     * Clears the current rows, copies in the new items and redraws everything. A null or empty
     * list leaves the adapter empty instead of failing. The elements are shared with the caller's
     * list, but the list object itself is not kept.
     */
    public void replaceAll(List<NewWestModel.DataBean.ListBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends one page of items and reports only the inserted range. For example, with 10 rows and
     * 5 new items it reports an insert at position 10 with a count of 5. Null or empty input does
     * nothing.
     */
    public void addAll(List<NewWestModel.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            int startPosition = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(startPosition, list.size());
        }
    }

    /**
     * Inflates with attachToRoot set to false, so RecyclerView attaches the row itself while the
     * parent's layout params still apply.
     */
    private View getView(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
    }

    /**
     * Builds the holder for one of the three view types. A view type outside 1 to 3 would leave
     * holder null. getItemViewType only produces those three values when an item's audio string is
     * non-null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        addUserPresenter = new AddUserPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        createActPresenter = new CreateActPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        likeCommentPresenter = new LikeCommentPresenter(this);

        // Token and uid are read here rather than in the constructor, so holders created after a
        // login get the current values. Because the fields are shared, holders already on screen
        // also use the newest values.
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");
        RecyclerView.ViewHolder holder = null;
        View view = null;
        if (viewType == ARTIMG_TYPE) {
            view = getView(R.layout.item_act_img, parent);
            holder = new ActImgViewHolder(view);
        } else if (viewType == ARTAUDIO_TYPE) {
            view = getView(R.layout.item_act_audio, parent);
            holder = new ActAudioViewHolder(view);
        } else if (viewType == ARTGROUP_TYPE) {
            view = getView(R.layout.item_act_group, parent);
            holder = new ActGroupViewHolder(view);
        }
        return holder;
    }


    /**
     * Redraws the row recorded in clickPosition, so changes made to that item elsewhere show up in
     * the list. It does nothing while clickPosition is still -1.
     */
    public void setRefreshPosition() {
        if (clickPosition > -1) {
            notifyItemChanged(clickPosition);
        }
    }

    /**
     * Each holder type binds the element at this position. The position is also stored as the item
     * view's tag, because each row's whole-item click listener reads the tag back into
     * clickPosition.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActImgViewHolder) {
            ActImgViewHolder actImgViewHolder = (ActImgViewHolder) holder;
            actImgViewHolder.setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        } else if (holder instanceof ActAudioViewHolder) {
            ActAudioViewHolder actAudioViewHolder = (ActAudioViewHolder) holder;
            actAudioViewHolder.setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        } else if (holder instanceof ActGroupViewHolder) {
            ActGroupViewHolder actGroupViewHolder = (ActGroupViewHolder) holder;
            actGroupViewHolder.setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        }
    }

    /**
     * Chooses the layout from two fields. An item with no group and no audio is an image post. Any
     * item with audio is an audio post, even if it also has a group. Only an item with a group id
     * and no audio is a group post. For example, group_id 5 with audio a.mp3 gives ARTAUDIO_TYPE,
     * and group_id 5 with an empty audio string gives ARTGROUP_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        // The three conditions below cover every combination of group id and audio, so this
        // starting value of 0 is replaced whenever the audio string is non-null.
        int types = 0;
        if ((dataList.get(position).getGroup_id() == 0) && (dataList.get(position).getAudio().equals(""))) {
            types = ARTIMG_TYPE;
        } else if (!dataList.get(position).getAudio().equals("")) {
            types = ARTAUDIO_TYPE;
        } else if (dataList.get(position).getGroup_id() != 0) {
            types = ARTGROUP_TYPE;
        }
        return types;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Loading hook required by the presenter contracts. No progress indicator is shown for these
     * row actions.
     */
    @Override
    public void loading(boolean pullToRefresh) {

    }

    /**
     * Runs after a follow request returns. It shows the server's message, marks every post by
     * followUid as followed, and broadcasts USER_STAR with status 1. A null model does nothing.
     */
    @Override
    public void onAddUserSuccess(AddUserModel model) {
        if (model != null) {
            Toast.makeText(mActivity, model.getErrmsg(), Toast.LENGTH_SHORT).show();
            // The private overload is used here, so only the matching rows are redrawn, not the
            // whole list.
            setFollowStatus("1");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, followUid, "1"));

        }
    }

    /**
     * Only an errcode of 0 counts as success. The shared fabulousModel is then posted with
     * FABULOUS. setFabulousState takes the same FabulousModel type, so a subscriber can pass the
     * event's payload straight to it.
     */
    @Override
    public void onLikeActSuccess(ArtLikeModel model) {
        if (model != null && model.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.FABULOUS, null, fabulousModel));
        }
    }


    /**
     * Uses the same errcode 0 rule as post likes. The event carries commentLike, which is the flag
     * from before the toggle, not the new one.
     */
    @Override
    public void onLikeCommentSuccess(CommentLikeModel model) {
       if (model != null && model.getErrcode() == 0){
           EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS, null,commentLike));
       }
    }

    /**
     * Posts DYN_DELETE with delId, which the list owner can hand to delDyn to remove the row, and
     * shows a toast. The returned model's content is not checked.
     */
    @Override
    public void onDeleteActSuccess(StateModel model) {
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_DELETE, null, delId));
        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * A status value of 0 shows a toast and broadcasts EDIT_GROUP with an empty payload, and no
     * chat is opened. Any other value opens the chat for clickGroupId, the id saved when the group
     * card was tapped.
     */
    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 model) {
        if (model.getData() == 0) {
            Toast.makeText(mActivity, "群组已经消失", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        } else {
            RouteManager.getInstance().toChat(mActivity, clickGroupId + "");
        }
    }

    /**
     * Mirror of onAddUserSuccess for unfollowing: every post by followUid gets is_follow 0, those
     * rows are redrawn, and USER_STAR is broadcast with status 0.
     */
    @Override
    public void onRemoveUserSuccess(RemoveUserModel model) {
        if (model != null) {
            Toast.makeText(mActivity, model.getErrmsg(), Toast.LENGTH_SHORT).show();
            setFollowStatus("0");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, followUid, "0"));

        }
    }

    /**
     * Row for image posts. It binds the author, text, counts, a grid of post images and one
     * featured comment, and handles every tap in the row. Tapping the row body or the text's
     * expand control posts ACT_DETAILS with the bound item; all other taps go through onClick.
     */
    public class ActImgViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final NewWest2Adapter adapter = NewWest2Adapter.this;
        private CircleImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private ExpandableTextView tvContent;
        private ImageView ivSex;
        private TextView tvJoin;
        private ConstraintLayout linBottom;
        private ImageView ivDz;
        private ImageView ivCai;
        private ImageView ivReplay;
        private ImageView ivShare;
        private ImageView ivDelete;
        private TextView tvDz;
        private TextView tvCai;
        private TextView tvReplay;
        private NineGridView nineGridView;
        private ConstraintLayout layout_comment;
        private CircleImageView comment_avatar;
        private TextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ConstraintLayout fabulous_layout;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;


        /**
         * Item bound last by setData. The click handlers read and change it, so its like, follow
         * and comment fields change in place without a rebind.
         */
        NewWestModel.DataBean.ListBean newWestArt;

        public ActImgViewHolder(View view) {
            super(view);
            // This holder has no BindView fields, so its views come from the findViewById calls
            // below. Each of those ids must exist in item_act_img, or the listener setup that
            // follows throws on a null view.
            ButterKnife.bind(this, view);
            circleImageView = (CircleImageView) view.findViewById(R.id.circleImageView);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) view.findViewById(R.id.tvContent);
            ivSex = (ImageView) view.findViewById(R.id.ivSex);
            tvJoin = (TextView) view.findViewById(R.id.tvJoin);
            linBottom = (ConstraintLayout) view.findViewById(R.id.linBottom);
            ivDz = (ImageView) view.findViewById(R.id.ivDz);
            ivCai = (ImageView) view.findViewById(R.id.ivCai);
            ivReplay = (ImageView) view.findViewById(R.id.ivReplay);
            ivShare = (ImageView) view.findViewById(R.id.ivShare);
            ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
            tvDz = (TextView) view.findViewById(R.id.tvDz);
            tvCai = (TextView) view.findViewById(R.id.tvCai);
            tvReplay = (TextView) view.findViewById(R.id.tvReplay);
            nineGridView = (NineGridView) view.findViewById(R.id.nineGridView);
            layout_comment = (ConstraintLayout) view.findViewById(R.id.layout_comment);
            comment_avatar = (CircleImageView) view.findViewById(R.id.comment_avatar);
            tvCommentContent = (TextView) view.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) view.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView) view.findViewById(R.id.comment_tvName);
            fabulous_layout = (ConstraintLayout) view.findViewById(R.id.fabulous_layout);
            ivCommentZan = (ImageView) view.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) view.findViewById(R.id.comment_nineGridView);

            // All of these views share the same onClick, which tells them apart by view id. Image
            // and text versions of a control go to the same case.
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            fabulous_layout.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            linBottom.setOnClickListener(this);

            // Row body tap. The tag set in onBindViewHolder gives the row position that
            // setRefreshPosition later redraws. The cast expects an Integer tag, so the row must
            // have been bound before it can be tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_DETAILS, null, newWestArt));
                    clickPosition = (int) v.getTag();
                }
            });

            // Expanding or collapsing the text posts the same ACT_DETAILS event as a row body tap,
            // but leaves clickPosition unchanged.
            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType type) {
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_DETAILS, null, newWestArt));
                }
            }, false);

        }

        /**
         * Binds one item. Anything that is not a ListBean is ignored and leaves the previous
         * content in place. Content, the three count strings, uid, is_follow, like_type and gender
         * are all dereferenced without a null check.
         */
        public void setData(Object model, int position) {
            if (model instanceof NewWestModel.DataBean.ListBean) {
                newWestArt = (NewWestModel.DataBean.ListBean) model;
                // The author's avatar thumbnail is loaded as given, while comment avatars go
                // through UrlUtils.getFullUrl. Both the placeholder and the error image are the
                // default picture.
                Glide.with(itemView.getContext()).load(newWestArt.getAvatar_thumbnail()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(circleImageView);
                tvName.setText(newWestArt.getNickname());
                if (newWestArt.getGender().contains("1")) {//女
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                if (TextUtils.isEmpty(newWestArt.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    // The server text carries line breaks as the two characters backslash and n,
                    // and they are turned into real newlines before display. For example, a\nb
                    // shows as two lines, a and b.
                    tvContent.setContent(newWestArt.getContent().replace("\\n", "\n"));
                }

                // Counts arrive as strings. A count of exactly 0 hides its number with INVISIBLE
                // rather than GONE, so the icons keep their positions.
                tvDz.setText(newWestArt.getLike_count());
                tvCai.setText(newWestArt.getDislike_count());
                tvReplay.setText(String.valueOf(newWestArt.getComments_count()));

                if (newWestArt.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (newWestArt.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (newWestArt.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(newWestArt.getAddtime())));
                if (newWestArt.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                // Own posts, where the author uid equals the logged-in uid, show the delete icon.
                // Posts by others hide it and style the follow button from is_follow, which must
                // parse as an integer; 0 takes the unfollowed style.
                if (newWestArt.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);

                } else {
                    ivDelete.setVisibility(View.GONE);
                    if (Integer.parseInt(newWestArt.getIs_follow()) == 0) {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        tvJoin.setVisibility(View.GONE);
                    }
                }
                // like_type 1 highlights ivDz in red, like_type 2 highlights ivCai in red, and any
                // other value, including 0, draws both in the neutral color.
                if (newWestArt.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (newWestArt.getLike_type().equals("2")) {
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                }
                // Images come from one of two sources. When im_hd_arr is present, it supplies a
                // url, width, height and format for each image. Otherwise the comma-separated
                // img_thumbnail and img_hd strings are paired by index.
                if (newWestArt.getIm_hd_arr() != null) {
                    if (newWestArt.getIm_hd_arr().size() == 0) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        nineGridView.setVisibility(View.VISIBLE);
                        List<ImageInfo> imageInfos = new ArrayList<>();
                        for (int j = 0; j < newWestArt.getIm_hd_arr().size(); j++) {
                            ImageInfo info = new ImageInfo();
                            // The thumbnail is the full URL with a processing-style query
                            // appended; the bare URL is the big image. A blank width or height
                            // becomes 0: for example, width empty and height 800 give 0 and 800.
                            // Non-numeric text throws.
                            info.thumbnailUrl = newWestArt.getIm_hd_arr().get(j).getUrl() + "?x-oss-process=style/thumbnail";
                            info.bigImageUrl = newWestArt.getIm_hd_arr().get(j).getUrl();
                            info.imageWidth = Integer.parseInt(TextUtils.isEmpty(newWestArt.getIm_hd_arr().get(j).getWidth()) ? "0" : newWestArt.getIm_hd_arr().get(j).getWidth());
                            info.imageHeight = Integer.parseInt(TextUtils.isEmpty(newWestArt.getIm_hd_arr().get(j).getHeight()) ? "0" : newWestArt.getIm_hd_arr().get(j).getHeight());
                            info.format = newWestArt.getIm_hd_arr().get(j).getFormat();
                            imageInfos.add(info);
                        }
                        nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfos));
                    }
                } else {
                    if (newWestArt.getImg_hd().equals("")) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        // Thumbnails and full images are paired by index, so img_hd needs at least
                        // as many comma-separated entries as img_thumbnail. For example, t1,t2
                        // with h1,h2 gives two cells, (t1, h1) and (t2, h2).
                        String thumbnail = newWestArt.getImg_thumbnail();
                        String imgHd = newWestArt.getImg_hd();
                        String[] thumbnails = thumbnail.split(",");
                        String[] imgHds = imgHd.split(",");
                        // split drops trailing empty strings, so it returns an empty array only
                        // for a string made entirely of commas, such as ,, and the grid is then
                        // hidden. An empty thumbnail string still gives one empty entry.
                        if (thumbnails.length == 0) {
                            nineGridView.setVisibility(View.GONE);
                        } else {
                            nineGridView.setVisibility(View.VISIBLE);
                            List<ImageInfo> imageInfos = new ArrayList<>();

                            for (int j = 0; j < thumbnails.length; j++) {
                                ImageInfo info = new ImageInfo();
                                info.thumbnailUrl = thumbnails[j];
                                info.bigImageUrl = imgHds[j];
                                imageInfos.add(info);
                            }
                            nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfos));
                        }
                    }
                }
                // The featured comment shows only when it exists, has a nonzero id and has is_del
                // 0. Otherwise the block is hidden, so a recycled row does not keep showing
                // another post's comment.
                if (newWestArt.getComments() != null && newWestArt.getComments().getId() != 0 && newWestArt.getComments().getIs_del().equals("0")) {

                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(newWestArt.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);

                }

            }

        }

        /**
         * Dispatches every registered control by view id. Each case reads newWestArt, so it relies
         * on setData having bound an item to this row.
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.circleImageView:
                case R.id.tvAge:
                case R.id.tvName:
                    // The post's uid must parse as a long. The profile screen is opened with 0 as
                    // its second argument.
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(newWestArt.getUid()));
                    break;

                // Deletion starts only when the dialog's positive button is pressed. clickPosition
                // and delId are saved before the request, so onDeleteActSuccess can report which
                // post went. This request sends the bare token, not the access_token=...;uid=...;
                // string.
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt), mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnPositiveButtonClick() {

                        @Override
                        public void onOkButtonClick() {
                            clickPosition = getAdapterPosition();
                            delId = String.valueOf(newWestArt.getId());
                            createActPresenter.dynDelete("application/x-www-form-urlencoded", access_token, newWestArt.getId() + "");
                        }
                    });
                    break;
                // Like toggle, applied to the item and the views before any reply arrives. From
                // like_type 1 it sends action 3 and returns to 0. From any other type it sends 1
                // and becomes 1, also taking back an existing dislike. Example: like 3, dislike 2,
                // type 2 becomes like 4, dislike 1, type 1.
                case R.id.tvDz:
                case R.id.ivDz:
                    fabulousId = newWestArt.getId();
                    if (newWestArt.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");

                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // The new count is the text tvDz currently shows, minus one; for example 5
                        // becomes 4. The result overwrites the model's count string.
                        newWestArt.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));

                        tvDz.setText(newWestArt.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (newWestArt.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);

                        newWestArt.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "1");

                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        newWestArt.setLike_count(String.valueOf(Integer.parseInt(newWestArt.getLike_count()) + 1));
                        tvDz.setText(newWestArt.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (newWestArt.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }

                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        // Only a post that was disliked before this tap gives back its dislike.
                        // The check reads like_type before the line below changes it to 1.
                        if (newWestArt.getLike_type().equals("2")) {
                            newWestArt.setDislike_count(String.valueOf(Integer.parseInt(newWestArt.getDislike_count()) - 1));
                            tvCai.setText(newWestArt.getDislike_count());
                            if (newWestArt.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }

                        }
                        newWestArt.setLike_type("1");

                    }
                    // Records the outcome in fabulousModel for onLikeActSuccess. This runs after
                    // LikeAct has already been called.
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
                // Dislike toggle, the mirror of the like case. From like_type 2 it sends action 3
                // and returns to 0. Otherwise it plays the shake, sends 2 and becomes 2, taking
                // back an existing like. Example: like 4, dislike 1, type 1 becomes like 3,
                // dislike 2, type 2. In this case the model changes before LikeAct is called.
                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = newWestArt.getId();
                    if (newWestArt.getLike_type().equals("2")) {
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.setDislike_count(String.valueOf(Integer.parseInt(newWestArt.getDislike_count()) - 1));
                        tvCai.setText(newWestArt.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (newWestArt.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        newWestArt.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
                    } else {
                        ivCai.startAnimation(anim);
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.setDislike_count(String.valueOf(Integer.parseInt(newWestArt.getDislike_count()) + 1));
                        tvCai.setText(newWestArt.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (newWestArt.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        // As in the like case, the old like_type is read before it is overwritten,
                        // so only a post that was liked loses one like.
                        if (newWestArt.getLike_type().equals("1")) {
                            newWestArt.setLike_count(String.valueOf(Integer.parseInt(newWestArt.getLike_count()) - 1));
                            tvDz.setText(newWestArt.getLike_count());
                            if (newWestArt.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        newWestArt.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "2");
                    }
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    // Tapping the comment icon or count opens the post details screen with the
                    // author's uid and the post id as text.
                    RouteManager.getInstance().toActDetails(itemView.getContext(), newWestArt.getUid(), "" + newWestArt.getId());

                    break;
                case R.id.ivShare:
                    // Sharing is left to the event's subscriber. shareData packs the post's fields
                    // into a ShareInfoModel2.
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, shareData(newWestArt)));

                    break;
                // followUid is saved before the request, because the follow callbacks receive only
                // a model. Here is_follow is tested with contains("0"), while setData parses it as
                // an integer.
                case R.id.tvJoin:
                    followUid = newWestArt.getUid();
                    if (newWestArt.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        newWestArt.setIs_follow("1");
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        newWestArt.setIs_follow("0");
                        tvJoin.setVisibility(View.GONE);
                    }
                    break;


                // Comment like toggle. commentLike keeps the old flag, then is_like flips between
                // 1 and 0 and the count moves by one; for example, 7 and liked becomes 6 and
                // unliked. Any is_like other than 1 counts as not liked. The comment block is
                // visible only when a comment exists, so getComments is non-null here.
                case R.id.fabulous_layout:
                case R.id.tvZanNumber:
                case R.id.ivCommentZan:
                    commentLike = newWestArt.getComments().getIs_like();

                    if (newWestArt.getComments().getIs_like() == 1){
                        likeCommentPresenter.LikeComment( "application/x-www-form-urlencoded", "", newWestArt.getComments().getId()+"","3");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count()-1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.getComments().setIs_like(0);
                    }else {
                        likeCommentPresenter.LikeComment( "application/x-www-form-urlencoded", "", newWestArt.getComments().getId()+"","1");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count()+1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        newWestArt.getComments().setIs_like(1);
                    }
                    break;
            }
        }

        /**
         * Fills the featured comment block. Comment avatars are resolved through
         * UrlUtils.getFullUrl. comment_content must be non-null, because replace runs before the
         * emptiness check.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext())
                    .load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_main_default)
                            .error(R.drawable.ic_main_default))
                    .into(comment_avatar);
            tvCommentContent.setText(comments.getComment_content().replace("\\n", "\n"));

            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            // Only the values 1 and 0 restyle the like icon and count. Any other is_like value
            // leaves whatever an earlier bind drew.
            if (comments.getIs_like() == 1){
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));

            }else if (comments.getIs_like() == 0){
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }


            // Comment images follow the same paired-string rule as post images: entry j of the
            // thumbnail string goes with entry j of the full-size string.
            if (TextUtils.isEmpty(comments.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
                String thumbnail = comments.getComment_img_thumbnail();
                String imgHd = comments.getComment_img_hd();
                String[] thumbnails = thumbnail.split(",");
                String[] imgHds = imgHd.split(",");
                // Arrays.asList(...).size() equals thumbnails.length, so this hides the grid only
                // for a string made entirely of commas.
                if (Arrays.asList(thumbnails).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> imageInfos = new ArrayList<>();
                    for (int j = 0; j < thumbnails.length; j++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = thumbnails[j];
                        info.bigImageUrl = imgHds[j];
                        imageInfos.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfos));
                }
            }
        }
    }

    /**
     * 语音
     */
    public class ActAudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Row for audio posts. It binds the same header, counts and featured comment as the image
         * row, plus a play bubble whose width follows the clip length, and has no image grid. Its
         * onClick has the same cases as the image row's, plus one for the bubble.
         */
        final NewWest2Adapter adapter = NewWest2Adapter.this;
        private CircleImageView circleImageViewAud;
        private TextView tvNameAud;
        private TextView tvTimeAud;
        private ExpandableTextView tvContentAud;
        private TextView tvJoinAud;
        private ImageView ivSexAud;
        private ImageView ivDzAud;
        private ImageView ivCaiAud;
        private ImageView ivReplayAud;
        private ImageView ivShareAud;
        private ImageView ivDeleteAud;
        private TextView tvDzAud;
        private TextView tvCaiAud;
        private TextView tvReplayAud;
        /**
         * These three views come from ButterKnife.bind in the constructor. bind runs first, so
         * reAudioAud already exists when its listener is set.
         */
        @BindView(R.id.audio_play)
        ImageView ivAudioPlay;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        @BindView(R.id.reAudio)
        RelativeLayout reAudioAud;

        private ConstraintLayout fabulous_layout;
        private ConstraintLayout layoutComment;
        private CircleImageView comment_avatar;
        private TextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;

        NewWestModel.DataBean.ListBean newWestArt;

        public ActAudioViewHolder(View view) {
            super(view);
            // Binds the three annotated fields, then looks the rest up from item_act_audio by the
            // same ids the image layout uses. That is why onClick can match the same R.id cases.
            ButterKnife.bind(this, view);
            circleImageViewAud = (CircleImageView) view.findViewById(R.id.circleImageView);
            tvNameAud = (TextView) view.findViewById(R.id.tvName);
            tvTimeAud = (TextView) view.findViewById(R.id.tvTime);
            tvContentAud = (ExpandableTextView) view.findViewById(R.id.tvContent);
            tvJoinAud = (TextView) view.findViewById(R.id.tvJoin);
            ivSexAud = (ImageView) view.findViewById(R.id.ivSex);
            ivDzAud = (ImageView) view.findViewById(R.id.ivDz);
            ivCaiAud = (ImageView) view.findViewById(R.id.ivCai);
            ivReplayAud = (ImageView) view.findViewById(R.id.ivReplay);
            ivShareAud = (ImageView) view.findViewById(R.id.ivShare);
            ivDeleteAud = (ImageView) view.findViewById(R.id.ivDelete);
            tvDzAud = (TextView) view.findViewById(R.id.tvDz);
            tvCaiAud = (TextView) view.findViewById(R.id.tvCai);
            tvReplayAud = (TextView) view.findViewById(R.id.tvReplay);
            fabulous_layout = (ConstraintLayout) view.findViewById(R.id.fabulous_layout);
            layoutComment = (ConstraintLayout) view.findViewById(R.id.layout_comment);
            comment_avatar = (CircleImageView) view.findViewById(R.id.comment_avatar);
            tvCommentContent = (TextView) view.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) view.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView) view.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView) view.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) view.findViewById(R.id.comment_nineGridView);
            // Reply icon and reply count are not registered here, so onClick's reply case never
            // fires for this row.
            circleImageViewAud.setOnClickListener(this);
            tvJoinAud.setOnClickListener(this);
            tvNameAud.setOnClickListener(this);
            ivCaiAud.setOnClickListener(this);
            tvCaiAud.setOnClickListener(this);
            ivDzAud.setOnClickListener(this);
            tvDzAud.setOnClickListener(this);
            fabulous_layout.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);
            ivShareAud.setOnClickListener(this);
            ivDeleteAud.setOnClickListener(this);
            reAudioAud.setOnClickListener(this);
            // Row body tap: posts ACT_DETAILS and records the tagged position in clickPosition, as
            // the image row does.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_DETAILS, null, newWestArt));
                    clickPosition = (int) v.getTag();
                }
            });
            tvContentAud.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType type) {
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_DETAILS, null, newWestArt));
                }
            }, false);
        }

        /**
         * Binds one item; anything that is not a ListBean is ignored. audio_seconds must parse as
         * an integer.
         */
        public void setData(Object model, int position) {
            if (model instanceof NewWestModel.DataBean.ListBean) {
                newWestArt = (NewWestModel.DataBean.ListBean) model;
                int seconds = Integer.parseInt(newWestArt.getAudio_seconds());
                // The bubble's params are cast to LinearLayout.LayoutParams, so reAudio must sit
                // inside a LinearLayout. BubbleLengthUtil turns the second count into a width.
                LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) reAudioAud.getLayoutParams();
                layout.width = BubbleLengthUtil.getInstance().setBubbleLength(seconds);
                reAudioAud.setLayoutParams(layout);
                Glide.with(itemView.getContext()).load(newWestArt.getAvatar_thumbnail()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(circleImageViewAud);
                // The label is the second count followed by a double quote mark; 12 seconds shows
                // as 12".
                tvAudioTime.setText(String.valueOf(seconds) + "\"");
                if (newWestArt.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDeleteAud.setVisibility(View.VISIBLE);
                    tvJoinAud.setVisibility(View.GONE);

                } else {
                    ivDeleteAud.setVisibility(View.GONE);
                    if (Integer.parseInt(newWestArt.getIs_follow()) == 0) {
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoinAud.setTextColor(Color.parseColor("#ffffff"));
                        tvJoinAud.setText("关注");
                        tvJoinAud.setVisibility(View.GONE);
                    } else {
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoinAud.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoinAud.setText("已关注");
                        tvJoinAud.setVisibility(View.GONE);
                    }
                }
                tvNameAud.setText(newWestArt.getNickname());
                tvDzAud.setText(newWestArt.getLike_count());
                tvCaiAud.setText(newWestArt.getDislike_count());
                // The comment count string is shown as it is and hidden when it equals 0, like the
                // other two counts.
                tvReplayAud.setText(newWestArt.getComments_count());

                if (newWestArt.getLike_count().equals("0")) {
                    tvDzAud.setVisibility(View.INVISIBLE);
                } else {
                    tvDzAud.setVisibility(View.VISIBLE);
                }
                if (newWestArt.getDislike_count().equals("0")) {
                    tvCaiAud.setVisibility(View.INVISIBLE);
                } else {
                    tvCaiAud.setVisibility(View.VISIBLE);
                }
                if (newWestArt.getComments_count().equals("0")) {
                    tvReplayAud.setVisibility(View.INVISIBLE);
                } else {
                    tvReplayAud.setVisibility(View.VISIBLE);
                }
                // Content is set with setText here rather than setContent, but the same conversion
                // from backslash-n to real newlines applies.
                tvContentAud.setText(newWestArt.getContent().replace("\\n", "\n"));
                if (newWestArt.getGender().contains("1")) {//女
                    ivSexAud.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSexAud.setImageResource(R.mipmap.ic_sex_boy);
                }
                if (newWestArt.getContent().equals("")) {
                    tvContentAud.setVisibility(View.GONE);
                } else {
                    tvContentAud.setVisibility(View.VISIBLE);
                }
                tvTimeAud.setText(AgeUtil.getAddTime(String.valueOf(newWestArt.getAddtime())));
                if (newWestArt.getContent().equals("")) {
                    tvContentAud.setVisibility(View.GONE);
                } else {
                    tvContentAud.setVisibility(View.VISIBLE);
                }
                // Same like_type styling as the image row: 1 and 2 each highlight one icon, and
                // any other value leaves both neutral.
                if (newWestArt.getLike_type().equals("1")) {
                    ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                    ivDzAud.setImageResource(R.drawable.ic_act_has_dz);
                    tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (newWestArt.getLike_type().equals("2")) {
                    ivCaiAud.setImageResource(R.drawable.ic_act_has_cai);
                    ivDzAud.setImageResource(R.drawable.ic_act_dz);
                    tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                    tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                } else {
                    ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                    ivDzAud.setImageResource(R.drawable.ic_act_dz);
                    tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                }

                // Same rule as the image row: the comment block shows only for a present,
                // nonzero-id comment with is_del 0.
                if (newWestArt.getComments() != null && newWestArt.getComments().getId() != 0 && newWestArt.getComments().getIs_del().equals("0")) {
                    layoutComment.setVisibility(View.VISIBLE);
                    setComment(newWestArt.getComments());
                } else {
                    layoutComment.setVisibility(View.GONE);

                }
            }
        }

        /**
         * Same dispatch as the image row's onClick, with an extra case for the play bubble. The
         * profile case converts uid with Long.valueOf, which likewise requires a numeric uid.
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.circleImageView:
                case R.id.tvAge:
                case R.id.tvName:
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.valueOf(newWestArt.getUid()));
                    break;

                // Same confirm-then-delete flow as the image row: clickPosition and delId are
                // saved, then dynDelete is called with the bare token.
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt), mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnPositiveButtonClick() {

                        @Override
                        public void onOkButtonClick() {
                            clickPosition = getAdapterPosition();
                            delId = String.valueOf(newWestArt.getId());
                            createActPresenter.dynDelete("application/x-www-form-urlencoded", access_token, newWestArt.getId() + "");
                        }
                    });
                    break;
                // Like toggle with the same rules and example as the image row. It also takes the
                // decremented count from the text shown in tvDzAud.
                case R.id.tvDz:
                case R.id.ivDz:
                    fabulousId = newWestArt.getId();
                    if (newWestArt.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");

                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.setLike_count(String.valueOf(Integer.parseInt(tvDzAud.getText().toString()) - 1));
                        tvDzAud.setText(newWestArt.getLike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (newWestArt.getLike_count().equals("0")) {
                            tvDzAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvDzAud.setVisibility(View.VISIBLE);
                        }
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        newWestArt.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "1");

                        ivDzAud.setImageResource(R.drawable.ic_act_has_dz);
                        newWestArt.setLike_count(String.valueOf(Integer.parseInt(newWestArt.getLike_count()) + 1));
                        tvDzAud.setText(newWestArt.getLike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (newWestArt.getLike_count().equals("0")) {
                            tvDzAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvDzAud.setVisibility(View.VISIBLE);
                        }
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        if (newWestArt.getLike_type().equals("2")) {
                            newWestArt.setDislike_count(String.valueOf(Integer.parseInt(newWestArt.getDislike_count()) - 1));
                            tvCaiAud.setText(newWestArt.getDislike_count());
                            if (newWestArt.getDislike_count().equals("0")) {
                                tvCaiAud.setVisibility(View.INVISIBLE);
                            } else {
                                tvCaiAud.setVisibility(View.VISIBLE);
                            }

                        }
                        newWestArt.setLike_type("1");
                    }
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
                // Dislike toggle with the same transitions as the image row: 2 returns to 0 with
                // action 3; anything else becomes 2 with action 2 and takes back a like.
                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = newWestArt.getId();
                    if (newWestArt.getLike_type().equals("2")) {
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.setDislike_count(String.valueOf(Integer.parseInt(newWestArt.getDislike_count()) - 1));
                        tvCaiAud.setText(newWestArt.getDislike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (newWestArt.getDislike_count().equals("0")) {
                            tvCaiAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvCaiAud.setVisibility(View.VISIBLE);
                        }
                        newWestArt.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
                    } else {
                        // Switching to a dislike plays the shared shake on ivCaiAud, then updates
                        // both counts and like_type, as in the image row.
                        ivCaiAud.startAnimation(anim);
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.setDislike_count(String.valueOf(Integer.parseInt(newWestArt.getDislike_count()) + 1));
                        tvCaiAud.setText(newWestArt.getDislike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (newWestArt.getDislike_count().equals("0")) {
                            tvCaiAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvCaiAud.setVisibility(View.VISIBLE);
                        }
                        if (newWestArt.getLike_type().equals("1")) {
                            newWestArt.setLike_count(String.valueOf(Integer.parseInt(newWestArt.getLike_count()) - 1));
                            tvDzAud.setText(newWestArt.getLike_count());
                            if (newWestArt.getLike_count().equals("0")) {
                                tvDzAud.setVisibility(View.INVISIBLE);
                            } else {
                                tvDzAud.setVisibility(View.VISIBLE);
                            }
                        }
                        newWestArt.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "2");
                    }
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), newWestArt.getUid(), "" + newWestArt.getId());

                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, shareData(newWestArt)));

                    break;
                case R.id.reAudio: {
                    // Stop any running playback before starting this item's audio
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }
                    // Every play swaps in the voice animation drawable and casts it to
                    // AnimationDrawable, so bg_play_voice_message must be an animation-list.
                    ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                    // The drawable is captured as final, so the completion callback stops this
                    // exact animation even if the row is rebound before playback ends.
                    final AnimationDrawable drawable = (AnimationDrawable) ivAudioPlay.getDrawable();
                    drawable.start();
                    // The audio path is made absolute with UrlUtils.getFullUrl before it is handed
                    // to the shared player.
                    UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(newWestArt.getAudio()), new UIKitAudioArmMachine.AudioPlayCallback() {
                        @Override
                        public void playComplete() {
                            drawable.stop();
                        }
                    });
                    break;
                }
                // Follow toggle, same as the image row: followUid is saved for the callbacks, and
                // the model's is_follow flips between 0 and 1 before the reply arrives.
                case R.id.tvJoin:
                    followUid = newWestArt.getUid();
                    if (newWestArt.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getUid());
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoinAud.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoinAud.setText("已关注");
                        newWestArt.setIs_follow("1");
                        tvJoinAud.setVisibility(View.GONE);
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getUid());
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoinAud.setTextColor(Color.parseColor("#ffffff"));
                        tvJoinAud.setText("关注");
                        newWestArt.setIs_follow("0");
                        tvJoinAud.setVisibility(View.GONE);
                    }
                    break;
                // Comment like toggle, same as the image row: commentLike keeps the old flag, then
                // is_like and the count change by one in the model and the views.
                case R.id.fabulous_layout:
                case R.id.tvZanNumber:
                case R.id.ivCommentZan:
                    commentLike = newWestArt.getComments().getIs_like();

                    if (newWestArt.getComments().getIs_like() == 1){
                        likeCommentPresenter.LikeComment( "application/x-www-form-urlencoded", "", newWestArt.getComments().getId()+"","3");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count()-1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.getComments().setIs_like(0);
                    }else {
                        likeCommentPresenter.LikeComment( "application/x-www-form-urlencoded", "", newWestArt.getComments().getId()+"","1");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count()+1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        newWestArt.getComments().setIs_like(1);
                    }
                    break;
            }
        }

        /**
         * Same comment binding as the image row: the avatar goes through UrlUtils.getFullUrl and
         * images are paired by index from the two comma-separated strings.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext())
                    .load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_main_default)
                            .error(R.drawable.ic_main_default))
                    .into(comment_avatar);
            tvCommentContent.setText(comments.getComment_content().replace("\\n", "\n"));

            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            if (comments.getIs_like() == 1){
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));

            }else if (comments.getIs_like() == 0){
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }

            if (TextUtils.isEmpty(comments.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
                String thumbnail = comments.getComment_img_thumbnail();
                String imgHd = comments.getComment_img_hd();
                String[] thumbnails = thumbnail.split(",");
                String[] imgHds = imgHd.split(",");
                // An empty array here only comes from a string made entirely of commas. Otherwise
                // each thumbnail needs a matching entry in the full-size string.
                if (Arrays.asList(thumbnails).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> imageInfos = new ArrayList<>();
                    for (int j = 0; j < thumbnails.length; j++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = thumbnails[j];
                        info.bigImageUrl = imgHds[j];
                        imageInfos.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfos));
                }
            }
        }
    }


    /**
     * 群
     */
    public class ActGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Row for posts that link a group. Besides the shared header, counts and comment, it shows
         * the group name, details text and avatar in a card that checks the group's status before
         * opening its chat.
         */
        final NewWest2Adapter adapter = NewWest2Adapter.this;
        private CircleImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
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
        private TextView tvJoin;
        /**
         * ivBg, tvGroupName, tvGroupNum and ReDetails come from ButterKnife.bind in the
         * constructor. The remaining views are looked up by id below.
         */
        @BindView(R.id.ivBg)
        RadianSmallImageView ivBg;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        @BindView(R.id.ReDetails)
        RelativeLayout ReDetails;


        NewWestModel.DataBean.ListBean newWestArt;
        private ConstraintLayout layoutComment;
        private CircleImageView comment_avatar;
        private TextView tvCommentContent;
        private TextView tvZanNumber;
        private ConstraintLayout fabulous_layout;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;

        public ActGroupViewHolder(View view) {
            super(view);
            // bind must run before ReDetails gets its listener further down, because that view is
            // only assigned by ButterKnife.
            ButterKnife.bind(this, view);
            circleImageView = (CircleImageView) view.findViewById(R.id.circleImageView);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) view.findViewById(R.id.tvContent);
            ivSex = (ImageView) view.findViewById(R.id.ivSex);
            ivDz = (ImageView) view.findViewById(R.id.ivDz);
            ivCai = (ImageView) view.findViewById(R.id.ivCai);
            ivReplay = (ImageView) view.findViewById(R.id.ivReplay);
            ivShare = (ImageView) view.findViewById(R.id.ivShare);
            ivDelete = (ImageView) view.findViewById(R.id.ivDelete);
            ivDelete.setOnClickListener(this);
            tvDz = (TextView) view.findViewById(R.id.tvDz);
            tvCai = (TextView) view.findViewById(R.id.tvCai);
            tvReplay = (TextView) view.findViewById(R.id.tvReplay);
            tvJoin = (TextView) view.findViewById(R.id.tvJoin);
            layoutComment = (ConstraintLayout) view.findViewById(R.id.layout_comment);
            comment_avatar = (CircleImageView) view.findViewById(R.id.comment_avatar);
            tvCommentContent = (TextView) view.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) view.findViewById(R.id.tvZanNumber);
            fabulous_layout = (ConstraintLayout) view.findViewById(R.id.fabulous_layout);
            comment_tvName = (TextView) view.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView) view.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) view.findViewById(R.id.comment_nineGridView);

            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            fabulous_layout.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            // Row body tap: posts ACT_DETAILS and records the tagged position in clickPosition, as
            // the other rows do.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_DETAILS, null, newWestArt));
                    clickPosition = (int) v.getTag();
                }
            });
            // Card tap saves the group id for onGroupStatusSuccess, then asks for the group's
            // status with the uid from data_arr. When data_arr is null, the tap does nothing.
            ReDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickGroupId = newWestArt.getGroup_id();
                    NewWestModel.dataArrBean bean = newWestArt.getData_arr();
                    if (bean != null){
                        groupStatusPresenter.groupStatu(bean.getUid(), clickGroupId + "");
                    }
                }
            });
            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void onClick(StatusType type) {
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_DETAILS, null, newWestArt));
                }
            }, false);
        }

        /**
         * Binds one item; anything that is not a ListBean is ignored. The string fields are
         * dereferenced without null checks, as in the other rows.
         */
        public void setData(Object model, int position) {
            if (model instanceof NewWestModel.DataBean.ListBean) {
                newWestArt = (NewWestModel.DataBean.ListBean) model;
                tvName.setText(newWestArt.getNickname());
                tvDz.setText(newWestArt.getLike_count());
                tvCai.setText(newWestArt.getDislike_count());
                tvReplay.setText(newWestArt.getComments_count());

                if (newWestArt.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (newWestArt.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (newWestArt.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                tvContent.setText(newWestArt.getContent().replace("\\n", "\n"));
                // Gender must equal 1 exactly here, whereas the other rows accept any value that
                // contains 1, such as 11.
                if (newWestArt.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }

                // This row loads the full-size author avatar through UrlUtils.getFullUrl, while
                // the other rows load the thumbnail as given.
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(newWestArt.getAvatar_hd())).
                        apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(circleImageView);
                if (newWestArt.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(newWestArt.getAddtime())));
                if (newWestArt.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                if (newWestArt.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);

                } else {
                    ivDelete.setVisibility(View.GONE);
                    if (Integer.parseInt(newWestArt.getIs_follow()) == 0) {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        tvJoin.setVisibility(View.GONE);
                    }
                }
                // Same like_type styling as the other rows: 1 highlights ivDz, 2 highlights ivCai,
                // and anything else leaves both neutral.
                if (newWestArt.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (newWestArt.getLike_type().equals("2")) {
                    ivCai.setImageResource(R.drawable.ic_act_has_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                } else {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                }

                // Group card fields: getDetails fills tvGroupNum, and the group avatar, resolved
                // through UrlUtils.getFullUrl, is loaded into ivBg.
                tvGroupName.setText(newWestArt.getGroup_name());
                tvGroupNum.setText(newWestArt.getDetails());
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(newWestArt.getGroup_avatar_hd()))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default)).into(ivBg);
                // Comment block visibility follows the same three-part check as the other rows, so
                // recycled rows never keep a stale comment.
                if (newWestArt.getComments() != null && newWestArt.getComments().getId() != 0 && newWestArt.getComments().getIs_del().equals("0")) {
                    layoutComment.setVisibility(View.VISIBLE);
                    setComment(newWestArt.getComments());
                } else {
                    layoutComment.setVisibility(View.GONE);
                }

            }
        }


        /**
         * Same dispatch as the image row. The group card is not handled here, because ReDetails
         * has its own listener.
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.valueOf(newWestArt.getUid()));
                    break;

                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt), mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnPositiveButtonClick() {

                        @Override
                        public void onOkButtonClick() {
                            clickPosition = getAdapterPosition();
                            delId = String.valueOf(newWestArt.getId());
                            createActPresenter.dynDelete("application/x-www-form-urlencoded", access_token, newWestArt.getId() + "");
                        }
                    });
                    break;
                // Like toggle with the same transitions as the other rows. The decremented count
                // is taken from the text shown in tvDz.
                case R.id.tvDz:
                case R.id.ivDz:
                    fabulousId = newWestArt.getId();
                    if (newWestArt.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");

                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(newWestArt.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (newWestArt.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }

                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        newWestArt.setLike_type("0");

                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "1");

                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        newWestArt.setLike_count(String.valueOf(Integer.parseInt(newWestArt.getLike_count()) + 1));
                        tvDz.setText(newWestArt.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (newWestArt.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }

                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (newWestArt.getLike_type().equals("2")) {
                            newWestArt.setDislike_count(String.valueOf(Integer.parseInt(newWestArt.getDislike_count()) - 1));
                            tvCai.setText(newWestArt.getDislike_count());
                            if (newWestArt.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }

                        }
                        newWestArt.setLike_type("1");
                    }
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
                // Dislike toggle with the same transitions as the other rows; switching to a
                // dislike plays the shared shake on ivCai.
                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = newWestArt.getId();
                    if (newWestArt.getLike_type().equals("2")) {
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.setDislike_count(String.valueOf(Integer.parseInt(newWestArt.getDislike_count()) - 1));
                        tvCai.setText(newWestArt.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (newWestArt.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        newWestArt.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
                    } else {
                        ivCai.startAnimation(anim);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.setDislike_count(String.valueOf(Integer.parseInt(newWestArt.getDislike_count()) + 1));
                        tvCai.setText(newWestArt.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (newWestArt.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        if (newWestArt.getLike_type().equals("1")) {
                            newWestArt.setLike_count(String.valueOf(Integer.parseInt(newWestArt.getLike_count()) - 1));
                            tvDz.setText(newWestArt.getLike_count());
                            if (newWestArt.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        newWestArt.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "2");
                    }
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;

                case R.id.ivReplay:
                case R.id.tvReplay:
                    RouteManager.getInstance().toActDetails(itemView.getContext(), newWestArt.getUid(), "" + newWestArt.getId());

                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, shareData(newWestArt)));

                    break;
                // Follow toggle: followUid is saved for the callbacks, then is_follow flips
                // between 0 and 1 and the button restyles before the reply arrives.
                case R.id.tvJoin:
                    followUid = newWestArt.getUid();
                    if (newWestArt.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        newWestArt.setIs_follow("1");
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        newWestArt.setIs_follow("0");
                        tvJoin.setVisibility(View.GONE);
                    }
                    break;

                // Comment like toggle: commentLike keeps the old flag before is_like and the count
                // change by one.
                case R.id.fabulous_layout:
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                    commentLike = newWestArt.getComments().getIs_like();

                    if (newWestArt.getComments().getIs_like() == 1){
                        likeCommentPresenter.LikeComment( "application/x-www-form-urlencoded", "", newWestArt.getComments().getId()+"","3");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count()-1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.getComments().setIs_like(0);
                    }else {
                        likeCommentPresenter.LikeComment( "application/x-www-form-urlencoded", "", newWestArt.getComments().getId()+"","1");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count()+1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        newWestArt.getComments().setIs_like(1);
                    }
                    break;

            }
        }

        /**
         * Same comment binding as the other rows; comment_content must be non-null, because
         * replace runs before the emptiness check.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext())
                    .load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_main_default)
                            .error(R.drawable.ic_main_default))
                    .into(comment_avatar);
            tvCommentContent.setText(comments.getComment_content().replace("\\n", "\n"));
            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            if (comments.getIs_like() == 1){
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));

            }else if (comments.getIs_like() == 0){
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }

            // An empty full-size string hides the grid. Otherwise thumbnails and full images are
            // paired by index, as in the other rows.
            if (TextUtils.isEmpty(comments.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
                String thumbnail = comments.getComment_img_thumbnail();
                String imgHd = comments.getComment_img_hd();
                String[] thumbnails = thumbnail.split(",");
                String[] imgHds = imgHd.split(",");
                if (Arrays.asList(thumbnails).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> imageInfos = new ArrayList<>();
                    for (int j = 0; j < thumbnails.length; j++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = thumbnails[j];
                        info.bigImageUrl = imgHds[j];
                        imageInfos.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfos));
                }
            }
        }

    }

    /**
     * Copies the fields a share needs from one post. The image is the raw comma-separated
     * thumbnail string, and both share type and report type are fixed at 2.
     */
    private ShareInfoModel2 shareData(NewWestModel.DataBean.ListBean model) {
        ShareInfoModel2 infoModel = new ShareInfoModel2();
        infoModel.setId(String.valueOf(model.getId()));
        infoModel.setUid(model.getUid());
        infoModel.setContent(model.getContent());
        infoModel.setImageUrl(model.getImg_thumbnail());
        infoModel.setAudioUrl(model.getAudio());
        infoModel.setNickName(model.getNickname());
        infoModel.setShareType(2);
        infoModel.setReportType(2);
        return infoModel;
    }

    /**
     * Public entry point for follow changes made elsewhere. It overwrites followUid, updates every
     * matching post, then redraws the whole list, which also covers the row notifications from the
     * private overload.
     */
    public void setFollowStatus(String uid, String followStatus) {
        this.followUid = uid;
        setFollowStatus(followStatus);
        notifyDataSetChanged();
    }

    /**
     * Sets is_follow on every post by followUid, not just the tapped one, because one author can
     * have several posts in the list. followUid must be non-null at this point.
     */
    private void setFollowStatus(String followStatus) {
        for (int i = 0; i < dataList.size(); i++) {
            if (followUid.equals(dataList.get(i).getUid())) {
                dataList.get(i).setIs_follow(followStatus);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Removes every post whose id, as text, equals actId. After each removal i steps back, so the
     * element that moved into slot i is checked too. For example, ids 4, 7, 7 with actId 7 removes
     * index 1 twice and leaves 4. Each removal redraws the whole list.
     */
    public void delDyn(String actId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (actId.equals(String.valueOf(dataList.get(i).getId()))) {
                dataList.remove(i--);
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Applies a like change from elsewhere to every post with the same id and redraws only those
     * rows. The type and both counts are copied as strings.
     */
    public void setFabulousState(FabulousModel fabulousModel) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == fabulousModel.getId()) {
                dataList.get(i).setDislike_count(fabulousModel.getDisLike_count());
                dataList.get(i).setLike_count(fabulousModel.getLike_count());
                dataList.get(i).setLike_type(fabulousModel.getType());
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Fills the shared snapshot that onLikeActSuccess posts. fabulousId must already have been set
     * by the tap that calls this.
     */
    private void setFabulousData(String type, String likeCount, String disLikeCount) {
        fabulousModel.setId(fabulousId);
        fabulousModel.setType(type);
        fabulousModel.setLike_count(likeCount);
        fabulousModel.setDisLike_count(disLikeCount);
    }

    /**
     * Updates the comment count of every post with this id. actId is parsed to compare with the
     * integer ids, so text that is not a number throws NumberFormatException. The count is stored
     * as given, and setData hides it when it equals 0.
     */
    public void setCommentNum(String actId, String num) {

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == Integer.parseInt(actId)) {
                dataList.get(i).setComments_count(num);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * This failure callback and the ones below are empty. A change already applied to a row stays
     * on screen, and fields such as followUid, fabulousModel and delId keep their values.
     */
    @Override
    public void onAddUserFailure(String exception) {

    }

    @Override
    public void onLikeActFailure(String exception) {

    }

    @Override
    public void onLikeCommentFailure(String exception) {

    }

    @Override
    public void onDeleteActFailure(String exception) {

    }

    @Override
    public void onGroupStatusFailure(String exception) {

    }

    @Override
    public void onRemoveUserFailure(String exception) {

    }
}
