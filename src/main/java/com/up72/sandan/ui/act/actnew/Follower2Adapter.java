/*
 * Feeds a RecyclerView with posts from followed users and picks one of four row layouts for each
 * post: images, a voice clip, a group card or a video. The choice comes from the post's audio,
 * group id and video URL. Each inner holder binds one post. On a tap it changes the post object
 * and its views at once, then sends the request through a presenter held by the adapter. The
 * adapter is the view for all six presenters; their success callbacks read what the tap left in
 * shared fields (fabulousModel, commentLike, followUid, delId, selectArtModel) and post
 * ClickEvents on the EventBus. Public methods such as setFabulousState, setFollowStatus, delDyn
 * and setCommentNum let the host write results from elsewhere back into the list and rebind the
 * rows involved.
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
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.CheckHostParams;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.ShareInfoModel2;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.modeltest.artmodels.Comments;
import com.up72.sandan.modeltest.artmodels.FollowerModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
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
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.TextViewLinkHelper;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CustomPlayView;
import com.up72.sandan.widget.CustomPlayerControlView;
import com.up72.sandan.widget.ExpandableTextView;
import com.up72.sandan.widget.NineGridView;
import com.up72.sandan.widget.RadianSmallImageView;
import com.up72.sandan.widget.TextureVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the view side of six presenter contracts, so request results come back into this
 * adapter and not into the holders. The four holder types are inner, non-static classes. They read
 * and write the adapter's presenters, credentials and shared tap state directly, so a holder works
 * only with the adapter instance that created it.
 */
public class Follower2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements GroupStatusContract.View, AddUserContract.View,
        LikeActContract.View, CreateActContract.DeleteView,
        RemoveUserContract.View, LikeCommentContarct.View{
    /**
     * Used to inflate rows, read colours and strings, show toasts and confirmation dialogs, and
     * build the NineGridViewClickAdapter for each image grid.
     */
    private Activity mActivity;
    /**
     * The only backing list. Each holder keeps the element it was bound to, which is the same
     * object stored here. A tap that changes like counts or follow flags on the holder's post
     * therefore also changes this list, and the next rebind of that row shows the changed values.
     */
    List<FollowerModel.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Null until a group card is tapped. onGroupStatusSuccess reads its group id, uid and id
     * without a null check, so a group status result should only arrive after such a tap.
     */
    FollowerModel.DataBean.ListBean selectArtModel;

    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder. Both methods read
     * these fields, so changing a value here changes both sides together.
     */
    private final int ARTIMG_TYPE = 1;//图文
    private final int ARTAUDIO_TYPE = 2;//音频
    private final int ARTGROUP_TYPE = 3;//群组
    private final int ARTVIDEO_TYPE = 4;

    /**
     * Like the other presenters below, this is created and then replaced in onCreateViewHolder, so
     * it is null until the first holder is made.
     */
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;//判断群是否存在
    /**
     * Read from preferences in onCreateViewHolder, with "" as the default, then joined into the
     * "access_token=...;uid=...;" string passed with like, delete and follow requests. For
     * example, token "t" and uid "9" give "access_token=t;uid=9;".
     */
    String access_token, uid;
    /**
     * Id of the post whose deletion was last confirmed in a dialog; onDeleteActSuccess posts this
     * value. Confirming a second deletion before the first result returns replaces it.
     */
    int delId;
    /**
     * LikeAct takes an action code, as the comments in the video row state: "1" like, "2" dislike,
     * "3" cancel. Each post's like_type mirrors the result, with "0" meaning neither.
     */
    private LikeActContract.LikeActPresenter likeActPresenter;//点赞动态  喜欢动态
    CreateActContract.CreateActPresenter createActPresenter;//删除动态
    private RemoveUserContract.RemoveUserPresenter removeUserPresenter;//取消关注
    private AddUserContract.AddUserPresenter addUserPresenter;//添加关注
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;

    /**
     * Loaded once and shared by all rows. The image, group and video rows play it on the dislike
     * icon when a dislike is added, not when one is cancelled.
     */
    private Animation anim;

    /**
     * Adapter position of the row most recently opened into a details screen, or -1 before any
     * such tap. Each row records it from getLayoutPosition just before navigating, so
     * setRefreshPosition can rebind that one row.
     */
    int clickPosition = -1;

    /**
     * Only stores the activity and loads the shake animation. Presenters and credentials are set
     * up later, in onCreateViewHolder.
     */
    public Follower2Adapter(Activity activity) {
        mActivity = activity;
        anim = AnimationUtils.loadAnimation(activity, R.anim.slight_shake);
    }


    /**
     * Empties the list before copying, so null or an empty list leaves the feed empty. The whole
     * list is redrawn with notifyDataSetChanged, not per item. Only the elements are added, so
     * later changes to the passed list object do not reach the adapter, though the elements
     * themselves are shared.
     */
    public void replaceAll(List<FollowerModel.DataBean.ListBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends a page. prePosition is the old size, which is also the index of the first new row.
     * With 10 rows and 5 new ones it calls notifyItemRangeInserted(10, 5), so existing rows are
     * not rebound. Null or empty input changes nothing and sends no notification.
     */
    public void addAll(List<FollowerModel.DataBean.ListBean> list) {
        if (list != null && list.size() > 0) {
            int prePosition = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(prePosition, list.size());
        }
    }


    /**
     * attachToRoot is false so the RecyclerView attaches the row itself, while parent still
     * supplies layout parameters for the inflated root.
     */
    private View getView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
    }

    /**
     * Every call builds six new presenters and rereads the token and uid, overwriting the previous
     * fields. Later taps in any row therefore use the newest presenters and the credentials read
     * when the last holder was created.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Each presenter is given this adapter as its view, so results land in the callbacks
        // implemented below.
        likeCommentPresenter = new LikeCommentPresenter(this);
        addUserPresenter = new AddUserPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        createActPresenter = new CreateActPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);

        // Read here rather than in the constructor, so each new holder picks up the values stored
        // at that moment. A missing key gives "".
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");
        if (viewType == ARTIMG_TYPE) {
            view = getView(R.layout.item_act_img, parent);
            return new ActImgViewHolder(view);
        } else if (viewType == ARTAUDIO_TYPE) {
            view = getView(R.layout.item_act_audio, parent);
            return new ActAudioViewHolder(view);
        } else if (viewType == ARTGROUP_TYPE) {
            view = getView(R.layout.item_act_group, parent);
            return new ActGroupViewHolder(view);
        } else if (viewType == ARTVIDEO_TYPE) {
            view = getView(R.layout.item_act_video, parent);
            return new ActVideoViewHolder(view);
        }
        // Reached only for a view type outside the four constants; getItemViewType as written does
        // not produce one.
        return null;
    }

    /**
     * Rebinds only the row stored in clickPosition, so changes made elsewhere to that post object
     * appear on screen. With -1 it does nothing.
     */
    public void setRefreshPosition(){
        if(clickPosition >-1){
            notifyItemChanged(clickPosition);
        }
    }

    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from getItemViewType, and
     * hands over the dataList element itself. The row's position is also stored as the item view's
     * tag; after a removal, remove rebinds the following rows, which rewrites these tags.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActImgViewHolder) {
            ((ActImgViewHolder) holder).setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        } else if (holder instanceof ActAudioViewHolder) {
            ((ActAudioViewHolder) holder).setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        } else if (holder instanceof ActGroupViewHolder) {
            ((ActGroupViewHolder) holder).setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        }else if (holder instanceof ActVideoViewHolder) {
            ((ActVideoViewHolder) holder).setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        }
    }


    /**
     * The tests run in order and the first match wins, so a post with audio becomes an audio row
     * even if it also has a group id or a video. group_id 0, audio "" and an empty video URL give
     * ARTIMG_TYPE; group_id 12 with audio "" gives ARTGROUP_TYPE; group_id 0, audio "" and a video
     * URL give ARTVIDEO_TYPE. The four branches cover every combination of the three tests, so the
     * final 0 is not reached. getAudio() and getVideo() must not return null, since both are
     * dereferenced.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position).getGroup_id() == 0
                && dataList.get(position).getAudio().equals("")
                && TextUtils.isEmpty(dataList.get(position).getVideo().getVideo_url())) {
            return ARTIMG_TYPE;
        } else if (!dataList.get(position).getAudio().equals("")) {
            return ARTAUDIO_TYPE;
        } else if (dataList.get(position).getGroup_id() != 0) {
            return ARTGROUP_TYPE;
        }else if (!TextUtils.isEmpty(dataList.get(position).getVideo().getVideo_url())) {
            return ARTVIDEO_TYPE;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The presenters' loading signal is accepted but not shown by this list.
     */
    @Override
    public void loading(boolean isLoading) {

    }
    /**
     * A data value of 0 means the group no longer exists: a toast saying the group has disappeared
     * is shown and an EDIT_GROUP event with an empty payload is posted. Any other value opens the
     * group chat. It passes the group id as a string and a key built from the post's uid and id,
     * e.g. uid "42" and id 7 give "42_7".
     */
    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 model) {
        if (model.getData() == 0) {
            Toast.makeText(mActivity, "群组已经消失", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP,
                    null, ""));
        } else {
            RouteManager.getInstance().toChat(mActivity, "" + selectArtModel.getGroup_id(), 5,
                    selectArtModel.getUid() + "_" + selectArtModel.getId());
        }
    }

    /**
     * A failed check shows nothing and does not open the chat.
     */
    @Override
    public void onGroupStatusFailure(String msg) {

    }

    /**
     * Posts commentLike, which the tap handler filled with the comment's is_like value from before
     * the toggle, not the new one. Example: tapping an unliked comment (is_like 0) switches the
     * view to liked, and on success the event carries 0.
     */
    @Override
    public void onLikeCommentSuccess(CommentLikeModel model) {
        // A null model or a non-zero errcode posts nothing and leaves the change already made on
        // screen.
        if (model != null && model.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS,
                    null, commentLike));
        }
    }

    @Override
    public void onLikeCommentFailure(String msg) {

    }

    /**
     * Posts the id saved in delId at confirmation, whatever the model holds, then shows a toast
     * saying the deletion succeeded. This callback does not touch dataList; a row leaves the list
     * only through remove or delDyn.
     */
    @Override
    public void onDeleteActSuccess(StateModel model) {
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_DELETE,
                null, delId));
        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteActFailure(String msg) {

    }

    /**
     * The server message is shown first, even for an error result. A non-zero errcode then stops
     * before any state change, leaving the "0" the tap already wrote into that one post. On
     * success, every row whose uid equals followUid gets is_follow "0", and the change is posted
     * with that uid.
     */
    @Override
    public void onRemoveUserSuccess(RemoveUserModel model) {
        if (model != null) {
            Toast.makeText(mActivity, model.getErrmsg(), Toast.LENGTH_SHORT).show();
            if (model.getErrcode() != 0) return;
            setFollowStatus("0");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR,
                    null, followUid, "0"));
        }
    }

    @Override
    public void onRemoveUserFailure(String msg) {

    }

    /**
     * Mirrors onRemoveUserSuccess with status "1". The toast comes first and a non-zero errcode
     * stops there; otherwise every post by followUid is marked followed and USER_STAR is posted
     * with "1".
     */
    @Override
    public void onAddUserSuccess(AddUserModel model) {
        if (model != null) {
            Toast.makeText(mActivity, model.getErrmsg(), Toast.LENGTH_SHORT).show();
            if (model.getErrcode() != 0) return;
            setFollowStatus("1");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR,
                    null, followUid, "1"));
        }
    }

    @Override
    public void onAddUserFailure(String msg) {
    }

    /**
     * Posts the shared fabulousModel, which setFabulousData filled at the end of the like or
     * dislike tap. There is only one instance, so a second tap before this result arrives
     * overwrites it, and the event then describes the later post.
     */
    @Override
    public void onLikeActSuccess(ArtLikeModel model) {
        // Same guard as the comment callback: a null model or a non-zero errcode posts nothing.
        if (model != null && model.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.FABULOUS,
                    null, fabulousModel));
        }
    }

    @Override
    public void onLikeActFailure(String msg) {

    }

    /**
     * Row for a post with text and pictures and no audio, group or video. RecyclerView reuses this
     * holder for other posts, so setData sets every view on each bind. onClick handles the
     * controls, and the anonymous listeners handle taps on the row and its text.
     */
    public class ActImgViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Follower2Adapter adapter = Follower2Adapter.this;
        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private ExpandableTextView tvContent;
        private ImageView ivSex;
        private NineGridView nineGridView;

        private TextView tvJoin;
        private ConstraintLayout linBottom;
        private ImageView ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvDz, tvCai, tvReplay;

        private ImageView comment_avatar;//评论头像
        private ExpandableTextView tvCommentContent;//评论内容
        private TextView tvZanNumber;//点赞数量
        private TextView comment_tvName;//评论用户昵称
        private ImageView ivCommentZan;//点赞评论图标
        private ConstraintLayout fabulous_layout;
        private ConstraintLayout layout_comment;
        private NineGridView comment_nineGridView;//评论里的图片
        /**
         * JSON copy of the bound post made in setData and passed to the details screen. It is a
         * snapshot: counts changed by later taps are missing from it until the row is bound again.
         */
        String dynamic;
        public ActImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ActImgViewHolder.this, itemView);
            circleImageView = (ImageView) itemView.findViewById(R.id.circleImageView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) itemView.findViewById(R.id.tvContent);
            ivSex = (ImageView) itemView.findViewById(R.id.ivSex);
            nineGridView = (NineGridView) itemView.findViewById(R.id.nineGridView);
            tvJoin = (TextView) itemView.findViewById(R.id.tvJoin);
            linBottom = (ConstraintLayout) itemView.findViewById(R.id.linBottom);
            ivDz = (ImageView) itemView.findViewById(R.id.ivDz);
            ivCai = (ImageView) itemView.findViewById(R.id.ivCai);
            ivReplay = (ImageView) itemView.findViewById(R.id.ivReplay);
            ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            tvDz = (TextView) itemView.findViewById(R.id.tvDz);
            tvCai = (TextView) itemView.findViewById(R.id.tvCai);
            tvReplay = (TextView) itemView.findViewById(R.id.tvReplay);

            comment_avatar = (ImageView)itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView)itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView)itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView)itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView)itemView.findViewById(R.id.ivCommentZan);
            fabulous_layout = (ConstraintLayout) itemView.findViewById(R.id.fabulous_layout);
            comment_nineGridView = (NineGridView) itemView.findViewById(R.id.comment_nineGridView);
            layout_comment = itemView.findViewById(R.id.layout_comment);

            // All these controls share onClick, which tells them apart by view id; a control added
            // here also needs a case there.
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
            // A row tap records the position before opening the details screen. followerAct is
            // read at tap time, so the row opens whatever post it is bound to at that moment.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().
                            toActDetails(view.getContext(), followerAct.getUid(), String.valueOf(followerAct.getId()), dynamic, 3, "");

                }
            });

            // The expandable text has its own listener with the same navigation as the row.
            tvContent.setOnClickListener(view -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().
                        toActDetails(view.getContext(), followerAct.getUid(), String.valueOf(followerAct.getId()), dynamic, 3, "");
            });
        }

        /**
         * Set by setData to the very element of dataList, so the changes onClick makes here
         * persist in the list.
         */
        FollowerModel.DataBean.ListBean followerAct;


        /**
         * Each like or dislike branch updates the views and the post object at once and sends the
         * request without waiting for the result. The failure callbacks leave these changes in
         * place. The profile case needs a uid that parses as a long.
         */
        @SingleClick
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().
                            toUserInfoAct(itemView.getContext(), 0, Long.parseLong(followerAct.getUid()));
                    break;
                // like_type holds the viewer's current choice: "0" none, "1" liked, "2" disliked.
                // From "1" the tap cancels with action "3" and lowers the like count. Otherwise it
                // sends action "1" and raises the like count, and if the old state was "2" it also
                // lowers the dislike count. Example: like_type "2", likes "4", dislikes "3" end as
                // likes "5", dislikes "2", type "1".
                case R.id.ivDz:
                case R.id.tvDz:
                    // Set before the branch so setFabulousData at the end records this post's id.
                    fabulousId = followerAct.getId();
                    if (followerAct.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // The cancel branch reads the current count from tvDz's text rather than
                        // from the post. The two agree because setData and every earlier tap write
                        // the post's count into tvDz. Counts must be plain integer strings or
                        // parseInt throws.
                        int i = Integer.parseInt(tvDz.getText().toString()) - 1;
                        followerAct.setLike_count(i + "");
                        tvDz.setText(followerAct.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        // A zero count is hidden with INVISIBLE rather than GONE, so the icon
                        // beside it keeps its place.
                        if (followerAct.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);

                        followerAct.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        // Parses the post's stored count, so "0" becomes "1" and the count becomes
                        // visible.
                        int i = Integer.parseInt(followerAct.getLike_count()) + 1;
                        followerAct.setLike_count(i + "");
                        tvDz.setText(followerAct.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (followerAct.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        // Checked before like_type is overwritten at the end of the branch.
                        // Switching from dislike to like removes the earlier dislike, so only one
                        // choice is counted for this viewer.
                        if (followerAct.getLike_type().equals("2")) {
                            int j = Integer.parseInt(followerAct.getDislike_count()) - 1;
                            followerAct.setDislike_count(j + "");
                            tvCai.setText(followerAct.getDislike_count());
                            if (followerAct.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        followerAct.setLike_type("1");
                    }
                    // Records the post's final like state in the shared fabulousModel, which
                    // onLikeActSuccess posts.
                    setFabulousData(followerAct.getLike_type(), followerAct.getLike_count(), followerAct.getDislike_count());
                    break;
                // Mirror of the like case. From "2" the tap cancels the dislike with action "3".
                // Otherwise it sends action "2", plays the shake and adds a dislike, and if the
                // post was liked it also removes that like. Example: like_type "1", likes "5",
                // dislikes "0" end as likes "4", dislikes "1", type "2", with tvCai now visible.
                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = followerAct.getId();
                    if (followerAct.getLike_type().equals("2")) {
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        int j = Integer.parseInt(followerAct.getDislike_count()) - 1;
                        followerAct.setDislike_count(j + "");
                        tvCai.setText(followerAct.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        followerAct.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "3");
                    } else {
                        ivCai.startAnimation(anim);
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        int j = Integer.parseInt(followerAct.getDislike_count()) + 1;
                        followerAct.setDislike_count(j + "");
                        tvCai.setText(followerAct.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        // Read before like_type becomes "2" below, so a previous like by this
                        // viewer is taken off the like count.
                        if (followerAct.getLike_type().equals("1")) {
                            int i = Integer.parseInt(followerAct.getLike_count()) - 1;
                            followerAct.setLike_count(i + "");
                            tvDz.setText(followerAct.getLike_count());
                            if (followerAct.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        followerAct.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "2");
                    }
                    setFabulousData(followerAct.getLike_type(), followerAct.getLike_count(), followerAct.getDislike_count());
                    break;
                // Posts a share payload built from the post by shareData; the share screen itself
                // is not opened here.
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, shareData(followerAct)));
                    break;
                // Reply opens the same details screen as a row tap, and also records
                // clickPosition.
                case R.id.tvReplay:
                case R.id.ivReplay:
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerAct.getUid(),
                            followerAct.getId() + "", dynamic, 3, "");
                    break;
                // Nothing is sent until the user confirms. Only then is delId set, so a cancelled
                // dialog leaves the previous delId in place.
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.SuccessListener() {
                                @Override
                                public void onSure() {
                                    // The id is taken at confirmation, from whatever post the
                                    // holder is bound to at that moment.
                                    delId = followerAct.getId();
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" +
                                            access_token + ";uid=" + uid + ";", followerAct.getId() + "");
                                }
                            });
                    break;
                // followUid is stored for the add and remove callbacks, which apply the result to
                // every post by this user. An is_follow containing "0" counts as not followed and
                // sends a follow request; anything else unfollows. The button is restyled to
                // match, then set GONE in both branches, as setData also does.
                case R.id.tvJoin:
                    followUid = followerAct.getUid();
                    if(followerAct.getIs_follow().contains("0")){
                        addUserPresenter.addUser("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid
                                        + ";", followerAct.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        followerAct.setIs_follow("1");
                        tvJoin.setVisibility(View.GONE);
                    }else{
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid
                                        + ";", followerAct.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        followerAct.setIs_follow("0");
                        tvJoin.setVisibility(View.GONE);
                    }

                    break;
                // Toggles the viewer's like on the previewed comment. An is_like other than 1
                // sends action "1" and adds one; 1 sends action "3" and subtracts one.
                // getComments() must be non-null here.
                case R.id.tvZanNumber:
                case R.id.ivCommentZan:
                case R.id.fabulous_layout:
                    // Captured before is_like changes below, so onLikeCommentSuccess posts the
                    // previous state.
                    commentLike = followerAct.getComments().getIs_like();
                    if (followerAct.getComments().getIs_like() != 1){
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "",
                                followerAct.getComments().getId() + "", "1");
                        // Example: a comment with 5 likes that the viewer had not liked shows 6 in
                        // red, and is_like becomes 1.
                        followerAct.getComments().setLike_count(followerAct.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(followerAct.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        followerAct.getComments().setIs_like(1);
                    }else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "",
                                followerAct.getComments().getId() + "", "3");
                        followerAct.getComments().setLike_count(followerAct.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(followerAct.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        followerAct.getComments().setIs_like(0);
                    }
                    break;
            }
        }
        /**
         * Accepts an Object and ignores anything that is not a ListBean, leaving the views as the
         * previous bind set them. dynamic is serialized first, from the post as received, before
         * any view is touched.
         */
        public void setData(Object data, int position) {
            if (data instanceof FollowerModel.DataBean.ListBean) {
                followerAct = ((FollowerModel.DataBean.ListBean) data);
                dynamic = new Gson().toJson(followerAct);
                tvName.setText(followerAct.getNickname());
                // Any gender string containing "1" picks ic_sex; everything else, including "",
                // picks ic_sex_boy. getGender() must not be null.
                if (followerAct.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // UrlUtils turns the stored avatar path into a full URL, and the shared avatar
                // request options are applied.
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(followerAct.getAvatar_hd()))
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                // Empty text hides the view. The link helper is configured on the view with the
                // route and this post's id before setContent runs, and a fresh params object is
                // built on each bind.
                if (TextUtils.isEmpty(followerAct.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    CheckHostParams checkHostParams1 = new CheckHostParams();
                    checkHostParams1.setRoute("/dynamics/follow");
                    checkHostParams1.setDyn_id(followerAct.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, checkHostParams1);
                    tvContent.setContent(followerAct.getContent());
                }
                // Counts arrive as strings and are shown as given. Each is hidden with INVISIBLE
                // only when it equals "0" exactly, so a value such as "00" would stay visible.
                tvDz.setText(followerAct.getLike_count());
                tvCai.setText(followerAct.getDislike_count());
                tvReplay.setText(String.valueOf(followerAct.getComments_count()));
                if (followerAct.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (followerAct.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (followerAct.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                // The addtime value is turned into a string and formatted for display by AgeUtil.
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(followerAct.getAddtime())));
                // The delete icon appears only on the viewer's own posts, compared as uid strings
                // with UserManagerV2. The follow button is hidden either way. On other users'
                // posts it is still styled from is_follow, which must parse as an int.
                if (followerAct.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    tvJoin.setVisibility(View.GONE);
                    if(Integer.parseInt(followerAct.getIs_follow()) == 0){
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                    }else {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                    }

                }

                // "1" shows the like icon and count in red, "2" shows the dislike side in red, and
                // any other value, including "0", shows both in the neutral colour. These must
                // match the states onClick writes.
                if (followerAct.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (followerAct.getLike_type().equals("2")) {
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


                // There are two image sources. A non-null im_hd_arr wins: each entry gives the big
                // URL, a thumbnail URL made by appending a fixed query suffix, the size and the
                // format. Otherwise the comma-separated img_thumbnail and img_hd strings are
                // paired by index.
                if(followerAct.getIm_hd_arr()!=null){
                    if(followerAct.getIm_hd_arr().size()==0){
                        nineGridView.setVisibility(View.GONE);
                    }else{
                        nineGridView.setVisibility(View.VISIBLE);
                        List<ImageInfo> list = new ArrayList<>();
                        for(int i=0;i<followerAct.getIm_hd_arr().size();i++){
                            ImageInfo imageInfo = new ImageInfo();
                            imageInfo.thumbnailUrl=followerAct.getIm_hd_arr().get(i).getUrl() + "?x-oss-process=style/thumbnail";
                            imageInfo.bigImageUrl=followerAct.getIm_hd_arr().get(i).getUrl() ;
                            // An empty width or height becomes "0" before parsing; a non-empty
                            // size must be a plain integer or parseInt throws.
                            imageInfo.imageWidth=Integer.parseInt(TextUtils.isEmpty(followerAct.getIm_hd_arr().get(i).getWidth())?"0":followerAct.getIm_hd_arr().get(i).getWidth());
                            imageInfo.imageHeight=Integer.parseInt(TextUtils.isEmpty(followerAct.getIm_hd_arr().get(i).getHeight())?"0":followerAct.getIm_hd_arr().get(i).getHeight());
                            imageInfo.format=followerAct.getIm_hd_arr().get(i).getFormat();
                            list.add(imageInfo);
                        }
                        nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                    }
                }else {
                    // Reached only when im_hd_arr is null; getImg_thumbnail() must then be
                    // non-null.
                    if (followerAct.getImg_thumbnail().equals("")) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        String img_thumbnail = followerAct.getImg_thumbnail();
                        String img_hd = followerAct.getImg_hd();
                        // split drops trailing empty strings, so a value made only of commas, such
                        // as ",,", yields an empty array and hides the grid, while "a.jpg,b.jpg"
                        // yields two entries. img_hd must split into at least as many parts as the
                        // thumbnails, because bigUrl is indexed with the thumbnail index.
                        String[] thumbNails = img_thumbnail.split(",");
                        String[] bigUrl = img_hd.split(",");
                        // The list's size equals thumbNails.length; it is zero only in the
                        // comma-only case.
                        if (Arrays.asList(thumbNails).size() == 0) {
                            nineGridView.setVisibility(View.GONE);
                        } else {
                            nineGridView.setVisibility(View.VISIBLE);
                            List<ImageInfo> list = new ArrayList<>();
                            for (int i = 0; i < thumbNails.length; i++) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.thumbnailUrl = thumbNails[i];
                                imageInfo.bigImageUrl = bigUrl[i];
                                list.add(imageInfo);
                            }
                            nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                        }
                    }
                }
                // The comment preview appears only when a comment exists with a non-zero id and
                // is_del "0". Otherwise the whole block is hidden, so comment views left from a
                // reused row do not show.
                if (followerAct.getComments() != null && followerAct.getComments().getId() != 0 && followerAct.getComments().getIs_del().equals("0")) {//有评论
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(followerAct.getComments());
                } else {//没有评论
                    layout_comment.setVisibility(View.GONE);
                }
            }

        }
        /**
         * Fills the single comment preview for the bound post. An is_like other than 0 or 1 leaves
         * the icon and colour from the previous bind.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if(TextUtils.isEmpty(comments.getComment_content())){
                tvCommentContent.setVisibility(View.GONE);
            }else{
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams1 = new CheckHostParams();
                checkHostParams1.setRoute("/dynamics/follow");
                checkHostParams1.setDyn_id(followerAct.getId() + "");
                checkHostParams1.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams1);
                // Stored text may contain a backslash followed by n. Each such pair becomes a real
                // line break, so "a\nb" written with a literal backslash shows as two lines.
                tvCommentContent.setContent(comments.getComment_content().replace("\\n", "\n"));
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            if (comments.getIs_like() == 1){
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            }else if (comments.getIs_like() == 0){
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }
            // Comment pictures use the same comma-separated pairing as the post's fallback images.
            // The hd string decides whether the grid shows, so when hd is non-empty the thumbnail
            // string must be non-null and must not have more parts than hd.
            if (TextUtils.isEmpty(comments.getComment_img_hd())){
                comment_nineGridView.setVisibility(View.GONE);
            }else{
                String thumbNail = comments.getComment_img_thumbnail();
                String imgUrl = comments.getComment_img_hd();
                String[] thumbNails = thumbNail.split(",");
                String[] imgUrls  = imgUrl.split(",");
                if(Arrays.asList(thumbNails).size()==0){
                    comment_nineGridView.setVisibility(View.GONE);
                }else{
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> list = new ArrayList<>();
                    for(int i=0;i<thumbNails.length;i++){
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.thumbnailUrl=thumbNails[i];
                        imageInfo.bigImageUrl=imgUrls[i];
                        list.add(imageInfo);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                }
            }

        }
    }

    /**
     * Row for a post with a voice clip. Its play icon, duration text and bubble come from
     * ButterKnife; the other views are looked up by id.
     */
    public class ActAudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Follower2Adapter adapter = Follower2Adapter.this;
        /**
         * These three fields stay null until ButterKnife.bind runs in the constructor, so they are
         * used only after it.
         */
        @BindView(R.id.audio_play)
        ImageView ivAudioPlay;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        @BindView(R.id.reAudio)
        RelativeLayout reAudioAud;

        private ImageView circleImageViewAud;
        private TextView tvNameAud;
        private TextView tvTimeAud;
        private ExpandableTextView tvContentAud;
        private TextView tvJoinAud;
        private ImageView ivSexAud;
        private ImageView ivDzAud, ivCaiAud, ivReplayAud, ivShareAud, ivDeleteAud;
        private TextView tvDzAud, tvCaiAud, tvReplayAud;

        private ImageView comment_avatar;//评论头像
        private ExpandableTextView tvCommentContent;//评论内容
        private ConstraintLayout fabulous_layout;
        private TextView tvZanNumber;//点赞数量
        private TextView comment_tvName;//评论用户昵称
        private ImageView ivCommentZan;//点赞评论图标
        private NineGridView comment_nineGridView;//评论里的图片
        private ConstraintLayout layoutComment;
        String dynamic;
        public ActAudioViewHolder(View itemView) {
            super(itemView);
            // Must run before reAudioAud gets its listener below; only ButterKnife fills that
            // field.
            ButterKnife.bind(ActAudioViewHolder.this, itemView);
            circleImageViewAud = (ImageView) itemView.findViewById(R.id.circleImageView);
            tvNameAud = (TextView) itemView.findViewById(R.id.tvName);
            tvTimeAud = (TextView) itemView.findViewById(R.id.tvTime);
            tvContentAud = (ExpandableTextView) itemView.findViewById(R.id.tvContent);
            tvJoinAud = (TextView) itemView.findViewById(R.id.tvJoin);
            ivSexAud = (ImageView) itemView.findViewById(R.id.ivSex);
            ivDzAud = (ImageView) itemView.findViewById(R.id.ivDz);
            ivCaiAud = (ImageView) itemView.findViewById(R.id.ivCai);
            ivReplayAud = (ImageView) itemView.findViewById(R.id.ivReplay);
            ivShareAud = (ImageView) itemView.findViewById(R.id.ivShare);
            ivDeleteAud = (ImageView) itemView.findViewById(R.id.ivDelete);
            tvDzAud = (TextView) itemView.findViewById(R.id.tvDz);
            tvCaiAud = (TextView) itemView.findViewById(R.id.tvCai);
            tvReplayAud = (TextView) itemView.findViewById(R.id.tvReplay);

            comment_avatar = (ImageView)itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView)itemView.findViewById(R.id.tvCommentContent);
            fabulous_layout = (ConstraintLayout)itemView.findViewById(R.id.fabulous_layout);
            tvZanNumber = (TextView)itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView)itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView)itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) itemView.findViewById(R.id.comment_nineGridView);
            layoutComment = itemView.findViewById(R.id.layout_comment);

            circleImageViewAud.setOnClickListener(this);
            tvJoinAud.setOnClickListener(this);
            tvNameAud.setOnClickListener(this);
            ivCaiAud.setOnClickListener(this);
            tvCaiAud.setOnClickListener(this);
            ivDzAud.setOnClickListener(this);
            tvDzAud.setOnClickListener(this);
            ivShareAud.setOnClickListener(this);
            ivDeleteAud.setOnClickListener(this);
            reAudioAud.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);
            fabulous_layout.setOnClickListener(this);
            // Same row-tap handling as the image row: record the position, then open details with
            // the snapshot in dynamic.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().
                            toActDetails(view.getContext(), followerAct.getUid(), String.valueOf(followerAct.getId()), dynamic, 3, "");
                }
            });
            // actid is taken from the bound post at tap time, not at bind time.
            tvContentAud.setOnClickListener(view -> {
                int actid = followerAct.getId();
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().
                        toActDetails(view.getContext(), followerAct.getUid(), actid + "", dynamic, 3, "");
            });

        }

        FollowerModel.DataBean.ListBean followerAct;

        @SingleClick
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().
                            toUserInfoAct(itemView.getContext(), 0, Long.parseLong(followerAct.getUid()));
                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, shareData(followerAct)));
                    break;
                // Stops any clip already playing, then starts the play-icon animation and plays
                // this post's audio. The resource set on ivAudioPlay must be an animation
                // drawable, since getDrawable is cast to AnimationDrawable.
                case R.id.reAudio:
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {//正在播放语音
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }
                    ivAudioPlay
                            .setImageResource(R.drawable.bg_play_voice_message);

                    // Declared final so the listener below can capture it and stop this same
                    // animation.
                    final AnimationDrawable frameAnimation = (AnimationDrawable) ivAudioPlay.getDrawable();
                    frameAnimation.start();
                    // The full audio URL is built at tap time from followerAct, so the clip of the
                    // currently bound post plays.
                    UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(followerAct.getAudio()), new PlayListener() {
                        @Override
                        public void onCompletion() {
                            // Completion and interruption reset the same way: the animation stops
                            // and a fixed frame is shown.
                            frameAnimation.stop();
                            ivAudioPlay
                                    .setImageResource(R.mipmap.bg_chat_audio_left3);
                        }

                        @Override
                        public void onInterrupt() {
                            frameAnimation.stop();
                            ivAudioPlay
                                    .setImageResource(R.mipmap.bg_chat_audio_left3);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                    break;
                // Same three-state toggle as the image row, except that each request is sent after
                // the views and post are updated. Example: like_type "0" with likes "2" sends
                // action "1", shows "3" in red and sets type "1".
                case R.id.ivDz:
                case R.id.tvDz:
                    fabulousId = followerAct.getId();
                    if (followerAct.getLike_type().equals("1")) {
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        // The cancel path parses the count shown in tvDzAud, so that text must be
                        // a plain integer.
                        String tvdzs = tvDzAud.getText().toString();
                        int i = Integer.parseInt(tvdzs) - 1;
                        followerAct.setLike_count(i + "");
                        tvDzAud.setText(followerAct.getLike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getLike_count().equals("0")) {
                            tvDzAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvDzAud.setVisibility(View.VISIBLE);
                        }
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        followerAct.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" +
                                        access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "3");
                    } else {
                        ivDzAud.setImageResource(R.drawable.ic_act_has_dz);
                        int i = Integer.parseInt(followerAct.getLike_count()) + 1;
                        followerAct.setLike_count(i + "");
                        tvDzAud.setText(followerAct.getLike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (followerAct.getLike_count().equals("0")) {
                            tvDzAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvDzAud.setVisibility(View.VISIBLE);
                        }
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        if (followerAct.getLike_type().equals("2")) {
                            int j = Integer.parseInt(followerAct.getDislike_count()) - 1;
                            followerAct.setDislike_count(j + "");
                            tvCaiAud.setText(followerAct.getDislike_count());
                            if (followerAct.getDislike_count().equals("0")) {
                                tvCaiAud.setVisibility(View.INVISIBLE);
                            } else {
                                tvCaiAud.setVisibility(View.VISIBLE);
                            }
                        }
                        followerAct.setLike_type("1");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" +
                                        access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "1");
                    }
                    setFabulousData(followerAct.getLike_type(), followerAct.getLike_count(), followerAct.getDislike_count());
                    break;
                // Dislike toggle without the shake animation. Example: like_type "1", likes "3",
                // dislikes "1" sends action "2", leaving likes "2", dislikes "2", type "2".
                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = followerAct.getId();
                    if (followerAct.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" +
                                        access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "3");
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        int j = Integer.parseInt(followerAct.getDislike_count()) - 1;
                        followerAct.setDislike_count(j + "");
                        tvCaiAud.setText(followerAct.getDislike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getDislike_count().equals("0")) {
                            tvCaiAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvCaiAud.setVisibility(View.VISIBLE);
                        }
                        followerAct.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" +
                                        access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "2");
                        ivCaiAud.setImageResource(R.drawable.ic_act_has_cai);
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        int j = Integer.parseInt(followerAct.getDislike_count()) + 1;
                        followerAct.setDislike_count(j + "");
                        tvCaiAud.setText(followerAct.getDislike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getDislike_count().equals("0")) {
                            tvCaiAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvCaiAud.setVisibility(View.VISIBLE);
                        }
                        if (followerAct.getLike_type().equals("1")) {
                            int i = Integer.parseInt(followerAct.getLike_count()) - 1;
                            followerAct.setLike_count(i + "");
                            tvDzAud.setText(followerAct.getLike_count());
                            if (followerAct.getLike_count().equals("0")) {
                                tvDzAud.setVisibility(View.INVISIBLE);
                            } else {
                                tvDzAud.setVisibility(View.VISIBLE);
                            }
                        }
                        followerAct.setLike_type("2");
                    }

                    setFabulousData(followerAct.getLike_type(), followerAct.getLike_count(), followerAct.getDislike_count());


                    break;
                case R.id.tvReplay:
                case R.id.ivReplay:
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerAct.getUid(),
                            followerAct.getId() + "", dynamic, 3, "");
                    break;
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.SuccessListener() {
                                @Override
                                public void onSure() {
                                    delId = followerAct.getId();
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" +
                                            access_token + ";uid=" + uid + ";", followerAct.getId() + "");
                                }
                            });
                    break;
                // Follow toggle with the same effect as in the image row. followUid is shared by
                // all rows, so the callbacks apply to the user tapped last.
                case R.id.tvJoin:
                    followUid = followerAct.getUid();
                    if(followerAct.getIs_follow().contains("0")){
                        addUserPresenter.addUser("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid
                                        + ";", followerAct.getUid());
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoinAud.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoinAud.setText("已关注");
                        followerAct.setIs_follow("1");
                        tvJoinAud.setVisibility(View.GONE);
                    }else{
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid
                                        + ";", followerAct.getUid());
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoinAud.setTextColor(Color.parseColor("#ffffff"));
                        tvJoinAud.setText("关注");
                        followerAct.setIs_follow("0");
                        tvJoinAud.setVisibility(View.GONE);
                    }
                    break;
                // Comment-like toggle. commentLike is shared with the other rows, so
                // onLikeCommentSuccess posts the earlier state of whichever comment was tapped
                // last.
                case R.id.tvZanNumber:
                case R.id.ivCommentZan:
                case R.id.fabulous_layout:
                    commentLike = followerAct.getComments().getIs_like();
                    if (followerAct.getComments().getIs_like() != 1){
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "",
                                followerAct.getComments().getId() + "", "1");
                        followerAct.getComments().setLike_count(followerAct.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(followerAct.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        followerAct.getComments().setIs_like(1);
                    }else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "",
                                followerAct.getComments().getId() + "", "3");
                        followerAct.getComments().setLike_count(followerAct.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(followerAct.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        followerAct.getComments().setIs_like(0);
                    }
                    break;
            }
        }

        /**
         * Besides the common fields, sizes the voice bubble from the clip length.
         */
        public void setData(Object data, int position) {
            if (data instanceof FollowerModel.DataBean.ListBean) {
                followerAct = ((FollowerModel.DataBean.ListBean) data);
                dynamic = new Gson().toJson(followerAct);
                //audio
                int audioTime = Integer.parseInt(followerAct.getAudio_seconds());
                // audio_seconds, parsed just above, must be a whole number. reAudio's layout
                // parameters are cast to LinearLayout.LayoutParams, so it must sit inside a
                // LinearLayout. Its width is whatever BubbleLengthUtil returns for that length.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) reAudioAud.getLayoutParams();
                int bubbleLength = BubbleLengthUtil.getInstance().setBubbleLength(audioTime);
                linearParams.width = bubbleLength;
                reAudioAud.setLayoutParams(linearParams);
                // Shows the length followed by a double quote mark, e.g. 15 becomes 15".
                tvAudioTime.setText(String.format("%s\"", String.valueOf(audioTime)));

                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(followerAct.getAvatar_hd()))
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageViewAud);
                tvNameAud.setText(followerAct.getNickname());
                tvDzAud.setText(followerAct.getLike_count());
                tvCaiAud.setText(followerAct.getDislike_count());
                tvReplayAud.setText(followerAct.getComments_count());
                if (followerAct.getLike_count().equals("0")) {
                    tvDzAud.setVisibility(View.INVISIBLE);
                } else {
                    tvDzAud.setVisibility(View.VISIBLE);
                }
                if (followerAct.getDislike_count().equals("0")) {
                    tvCaiAud.setVisibility(View.INVISIBLE);
                } else {
                    tvCaiAud.setVisibility(View.VISIBLE);
                }
                if (followerAct.getComments_count().equals("0")) {
                    tvReplayAud.setVisibility(View.INVISIBLE);
                } else {
                    tvReplayAud.setVisibility(View.VISIBLE);
                }
                if (followerAct.getGender().contains("1")) {
                    ivSexAud.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSexAud.setImageResource(R.mipmap.ic_sex_boy);
                }
                tvTimeAud.setText(AgeUtil.getAddTime(String.valueOf(followerAct.getAddtime())));
                if (TextUtils.isEmpty(followerAct.getContent())) {
                    tvContentAud.setVisibility(View.GONE);
                } else {
                    tvContentAud.setVisibility(View.VISIBLE);
                    CheckHostParams checkHostParams1 = new CheckHostParams();
                    checkHostParams1.setRoute("/dynamics/follow");
                    checkHostParams1.setDyn_id(followerAct.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContentAud, checkHostParams1);
                    tvContentAud.setContent(followerAct.getContent());
                }
                if (followerAct.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDeleteAud.setVisibility(View.VISIBLE);
                    tvJoinAud.setVisibility(View.GONE);
                } else {
                    ivDeleteAud.setVisibility(View.GONE);
                    if(Integer.parseInt(followerAct.getIs_follow()) == 0){
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoinAud.setTextColor(Color.parseColor("#ffffff"));
                        tvJoinAud.setText("关注");
                        tvJoinAud.setVisibility(View.GONE);
                    }else {
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoinAud.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoinAud.setText("已关注");
                        tvJoinAud.setVisibility(View.GONE);
                    }
                }
                if (followerAct.getLike_type().equals("1")) {
                    ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                    ivDzAud.setImageResource(R.drawable.ic_act_has_dz);
                    tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (followerAct.getLike_type().equals("2")) {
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

                if (followerAct.getComments() != null && followerAct.getComments().getId() != 0 && followerAct.getComments().getIs_del().equals("0")) {//有评论
                    layoutComment.setVisibility(View.VISIBLE);
                    setComment(followerAct.getComments());
                } else {//没有评论
                    layoutComment.setVisibility(View.GONE);
                }
            }

        }
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if(TextUtils.isEmpty(comments.getComment_content())){
                tvCommentContent.setVisibility(View.GONE);
            }else{
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams1 = new CheckHostParams();
                checkHostParams1.setRoute("/dynamics/follow");
                checkHostParams1.setDyn_id(followerAct.getId() + "");
                checkHostParams1.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams1);
                // Turns literal backslash-n pairs into line breaks, as the image row does.
                tvCommentContent.setContent(comments.getComment_content().replace("\\n", "\n"));
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            if (comments.getIs_like() == 1){
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            }else if (comments.getIs_like() == 0){
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }
            if (TextUtils.isEmpty(comments.getComment_img_hd())){
                comment_nineGridView.setVisibility(View.GONE);
            }else{
                String thumbNail = comments.getComment_img_thumbnail();
                String imgUrl = comments.getComment_img_hd();
                String[] thumbNails = thumbNail.split(",");
                String[] imgUrls  = imgUrl.split(",");
                if(Arrays.asList(thumbNails).size()==0){
                    comment_nineGridView.setVisibility(View.GONE);
                }else{
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> list = new ArrayList<>();
                    for(int i=0;i<thumbNails.length;i++){
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.thumbnailUrl=thumbNails[i];
                        imageInfo.bigImageUrl=imgUrls[i];
                        list.add(imageInfo);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                }
            }

        }
    }

    /**
     * Row for a post that shares a group. The group card, bound through ButterKnife, shows the
     * group name, details text and avatar. Tapping it first asks whether the group still exists;
     * the chat opens only from onGroupStatusSuccess.
     */
    public class ActGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Follower2Adapter adapter = Follower2Adapter.this;
        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private ExpandableTextView tvContent;
        private ImageView ivSex;
        private ImageView ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvDz, tvCai, tvReplay,tvJoin;
        @BindView(R.id.ivBg)
        RadianSmallImageView ivBg;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        @BindView(R.id.ReDetails)
        RelativeLayout ReDetails;

        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private ConstraintLayout fabulous_layout;
        private ConstraintLayout layoutComment;
        private NineGridView comment_nineGridView;
        String dynamic;
        /**
         * ButterKnife.bind fills ivBg, tvGroupName, tvGroupNum and ReDetails, and ReDetails gets
         * its listener further down, so the bind must come first.
         */
        public ActGroupViewHolder(View itemView) {
            super(itemView);
            //实例化控件
            ButterKnife.bind(this, itemView);
            circleImageView = (ImageView) itemView.findViewById(R.id.circleImageView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) itemView.findViewById(R.id.tvContent);
            ivSex = (ImageView) itemView.findViewById(R.id.ivSex);
            ivDz = (ImageView) itemView.findViewById(R.id.ivDz);
            ivCai = (ImageView) itemView.findViewById(R.id.ivCai);
            ivReplay = (ImageView) itemView.findViewById(R.id.ivReplay);
            ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            ivDelete.setOnClickListener(this);
            tvDz = (TextView) itemView.findViewById(R.id.tvDz);
            tvCai = (TextView) itemView.findViewById(R.id.tvCai);
            tvReplay = (TextView) itemView.findViewById(R.id.tvReplay);
            tvJoin = (TextView)itemView.findViewById(R.id.tvJoin);

            fabulous_layout = (ConstraintLayout) itemView.findViewById(R.id.fabulous_layout);
            layoutComment = (ConstraintLayout) itemView.findViewById(R.id.layout_comment);
            comment_avatar = (ImageView)itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView)itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView)itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView)itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) itemView.findViewById(R.id.comment_nineGridView);

            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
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
            ivDelete.setOnClickListener(this);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().
                            toActDetails(view.getContext(), followerAct.getUid(), followerAct.getId() + "", dynamic, 3, "");
                }
            });
                    // Asking for the group's status first stores this row in selectArtModel, which
                    // onGroupStatusSuccess later reads for the group and chat ids.
                    ReDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectArtModel = followerAct;
                            groupStatusPresenter.groupStatu("access_token=" + access_token + ";uid=" + uid + ";", selectArtModel.getGroup_id() + "");
                        }
                    });

            tvContent.setOnClickListener(view -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().
                        toActDetails(view.getContext(), followerAct.getUid(), followerAct.getId() + "", dynamic, 3, "");
            });
        }

        FollowerModel.DataBean.ListBean followerAct;

        /**
         * Taps on the group card do not reach this method; its own listener in the constructor
         * handles them.
         */
        @SingleClick
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().
                            toUserInfoAct(itemView.getContext(), 0, Long.parseLong(followerAct.getUid()));
                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, shareData(followerAct)));
                    break;
                case R.id.ivDz:
                case R.id.tvDz:
                    fabulousId = followerAct.getId();
                    // Same toggle as the image row, with each request sent before the views
                    // change. Example: like_type "1" with likes "1" sends action "3", sets the
                    // count to "0" and hides it.
                    if (followerAct.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // Parses tvDz's text, which setData and earlier taps keep equal to the
                        // post's like count.
                        int i = Integer.parseInt(tvDz.getText().toString()) - 1;
                        followerAct.setLike_count(i + "");
                        tvDz.setText(followerAct.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);

                        followerAct.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        int i = Integer.parseInt(followerAct.getLike_count()) + 1;
                        followerAct.setLike_count(i + "");
                        tvDz.setText(followerAct.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (followerAct.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (followerAct.getLike_type().equals("2")) {
                            int j = Integer.parseInt(followerAct.getDislike_count()) - 1;
                            followerAct.setDislike_count(j + "");
                            tvCai.setText(followerAct.getDislike_count());
                            if (followerAct.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        followerAct.setLike_type("1");
                    }
                    setFabulousData(followerAct.getLike_type(), followerAct.getLike_count(), followerAct.getDislike_count());
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = followerAct.getId();
                    // From "2" the dislike is cancelled with action "3". Otherwise it is added
                    // with the shake and action "2", and an earlier like is taken off first.
                    if (followerAct.getLike_type().equals("2")) {
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        int j = Integer.parseInt(followerAct.getDislike_count()) - 1;
                        followerAct.setDislike_count(j + "");
                        tvCai.setText(followerAct.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        followerAct.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "3");
                    } else {
                        ivCai.startAnimation(anim);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        int j = Integer.parseInt(followerAct.getDislike_count()) + 1;
                        followerAct.setDislike_count(j + "");
                        tvCai.setText(followerAct.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        if (followerAct.getLike_type().equals("1")) {
                            int i = Integer.parseInt(followerAct.getLike_count()) - 1;
                            followerAct.setLike_count(i + "");
                            tvDz.setText(followerAct.getLike_count());
                            if (followerAct.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        followerAct.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "2");
                    }
                    setFabulousData(followerAct.getLike_type(), followerAct.getLike_count(), followerAct.getDislike_count());
                    break;
                case R.id.tvReplay:
                case R.id.ivReplay:
                    clickPosition = getLayoutPosition();
                    // ARTGROUP_TYPE is 3, so the details screen gets the same value the row tap
                    // passes as a literal.
                    RouteManager.getInstance().toActDetails(itemView.getContext(), followerAct.getUid(),
                            followerAct.getId() + "", dynamic, ARTGROUP_TYPE, "");
                    break;
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.SuccessListener() {
                                @Override
                                public void onSure() {
                                    delId = followerAct.getId();
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" +
                                            access_token + ";uid=" + uid + ";", followerAct.getId() + "");
                                }
                            });
                    break;
                // Same follow toggle as the other rows; followUid is set before the request so the
                // callbacks know whose posts to update.
                case R.id.tvJoin:
                    followUid = followerAct.getUid();
                    if(followerAct.getIs_follow().contains("0")){
                        addUserPresenter.addUser("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid
                                        + ";", followerAct.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        followerAct.setIs_follow("1");
                        tvJoin.setVisibility(View.GONE);
                    }else{
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid
                                        + ";", followerAct.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        followerAct.setIs_follow("0");
                        tvJoin.setVisibility(View.GONE);
                    }
                    break;
                // Same comment-like toggle as the other rows; commentLike records the state before
                // the change.
                case R.id.tvZanNumber:
                case R.id.ivCommentZan:
                case R.id.fabulous_layout:
                    commentLike = followerAct.getComments().getIs_like();
                    if (followerAct.getComments().getIs_like() != 1){
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "",
                                followerAct.getComments().getId() + "", "1");
                        followerAct.getComments().setLike_count(followerAct.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(followerAct.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        followerAct.getComments().setIs_like(1);
                    }else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "",
                                followerAct.getComments().getId() + "", "3");//1 点赞评论 3 取消点赞
                        followerAct.getComments().setLike_count(followerAct.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(followerAct.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        followerAct.getComments().setIs_like(0);
                    }
                    break;

            }
        }

        /**
         * Fills the common post fields, then the group card, then the comment preview.
         */
        public void setData(Object data, int position) {
            //填充数据
            if (data instanceof FollowerModel.DataBean.ListBean) {
                followerAct = ((FollowerModel.DataBean.ListBean) data);
                dynamic = new Gson().toJson(followerAct);
                tvName.setText(followerAct.getNickname());
                tvDz.setText(followerAct.getLike_count());
                tvCai.setText(followerAct.getDislike_count());
                tvReplay.setText(followerAct.getComments_count());
                if (followerAct.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (followerAct.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (followerAct.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                // Here gender must equal "1" exactly; the other rows accept any string containing
                // "1".
                if (followerAct.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.drawable.ic_sex_boy);
                }
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(followerAct.getAvatar_hd()))
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                if (TextUtils.isEmpty(followerAct.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    CheckHostParams checkHostParams1 = new CheckHostParams();
                    checkHostParams1.setRoute("/dynamics/follow");
                    checkHostParams1.setDyn_id(followerAct.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, checkHostParams1);
                    tvContent.setContent(followerAct.getContent());
                }
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(followerAct.getAddtime())));
                if (followerAct.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    if(Integer.parseInt(followerAct.getIs_follow()) == 0){
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        tvJoin.setVisibility(View.GONE);
                    }else {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        tvJoin.setVisibility(View.GONE);
                    }

                }

                if (followerAct.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (followerAct.getLike_type().equals("2")) {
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
                // The card shows group_name, puts the details string in tvGroupNum, and loads the
                // group avatar cropped to fill, with a default image while loading and on error.
                tvGroupName.setText(followerAct.getGroup_name());
                tvGroupNum.setText(followerAct.getDetails());
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(followerAct.getGroup_avatar_hd()))
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default))
                        .into(ivBg);

                if (followerAct.getComments() != null && followerAct.getComments().getId() != 0 && followerAct.getComments().getIs_del().equals("0")) {//有评论
                    layoutComment.setVisibility(View.VISIBLE);
                    setComment(followerAct.getComments());
                } else {//没有评论
                    layoutComment.setVisibility(View.GONE);
                }

            }
        }
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if(TextUtils.isEmpty(comments.getComment_content())){
                tvCommentContent.setVisibility(View.GONE);
            }else{
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams1 = new CheckHostParams();
                checkHostParams1.setRoute("/dynamics/follow");
                checkHostParams1.setDyn_id(followerAct.getId() + "");
                checkHostParams1.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams1);
                tvCommentContent.setContent(comments.getComment_content().replace("\\n","\n"));
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            if (comments.getIs_like() == 1){
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            }else if (comments.getIs_like() == 0){
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }
            if (TextUtils.isEmpty(comments.getComment_img_hd())){
                comment_nineGridView.setVisibility(View.GONE);
            }else{
                String thumbNail = comments.getComment_img_thumbnail();
                String imgUrl = comments.getComment_img_hd();
                String[] thumbNails = thumbNail.split(",");
                String[] imgUrls  = imgUrl.split(",");
                if(Arrays.asList(thumbNails).size()==0){
                    comment_nineGridView.setVisibility(View.GONE);
                }else{
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> list = new ArrayList<>();
                    for(int i=0;i<thumbNails.length;i++){
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.thumbnailUrl=thumbNails[i];
                        imageInfo.bigImageUrl=imgUrls[i];
                        list.add(imageInfo);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                }
            }

        }

    }

    /**
     * Row for a post with a video. Every view is found by id, so no ButterKnife binding is needed.
     * start, stop, release and getVideoView let code outside this file drive playback of the bound
     * clip.
     */
    public class ActVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Follower2Adapter adapter = Follower2Adapter.this;
        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private ExpandableTextView tvContent;
        private ImageView ivSex;

        private TextView tvJoin;
        private ConstraintLayout linBottom;
        private ImageView ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvDz, tvCai, tvReplay;

        /**
         * Also returned by getVideoView, typed as CustomPlayView.
         */
        private TextureVideoView videoView;
        private CustomPlayerControlView controlView;
        private ImageView comment_avatar;//评论头像
        private ExpandableTextView tvCommentContent;//评论内容
        private TextView tvZanNumber;//点赞数量
        private TextView comment_tvName;//评论用户昵称
        private ImageView ivCommentZan;//点赞评论图标
        private ConstraintLayout layout_comment;
        private NineGridView comment_nineGridView;//评论里的图片

        String dynamic;
        /**
         * The bound post's Video, stored in setData and passed with the JSON snapshot whenever
         * this row opens the video details screen.
         */
        Video videoModel;

        public ActVideoViewHolder(View itemView) {
            super(itemView);
            //实例化控件
            circleImageView = (ImageView) itemView.findViewById(R.id.circleImageView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) itemView.findViewById(R.id.tvContent);
            ivSex = (ImageView) itemView.findViewById(R.id.ivSex);
            tvJoin = (TextView) itemView.findViewById(R.id.tvJoin);
            linBottom = (ConstraintLayout) itemView.findViewById(R.id.linBottom);
            ivDz = (ImageView) itemView.findViewById(R.id.ivDz);
            ivCai = (ImageView) itemView.findViewById(R.id.ivCai);
            ivReplay = (ImageView) itemView.findViewById(R.id.ivReplay);
            ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            tvDz = (TextView) itemView.findViewById(R.id.tvDz);
            tvCai = (TextView) itemView.findViewById(R.id.tvCai);
            tvReplay = (TextView) itemView.findViewById(R.id.tvReplay);

            videoView = (TextureVideoView) itemView.findViewById(R.id.videoView);
            controlView = (CustomPlayerControlView) itemView.findViewById(R.id.controlView);
            layout_comment = (ConstraintLayout) itemView.findViewById(R.id.layout_comment);

            comment_avatar = (ImageView) itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView) itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView) itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) itemView.findViewById(R.id.comment_nineGridView);


            // This row has no fabulous_layout field, so only tvZanNumber and ivCommentZan reach
            // the comment-like case in onClick.
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            linBottom.setOnClickListener(this);

            // Row taps open the video details screen, which gets the Video object as well as the
            // snapshot.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().
                            toActVideoDetails(view.getContext(), followerAct.getUid(), followerAct.getId() + "", videoModel, dynamic, 3, "");
                }
            });

            tvContent.setOnClickListener(view -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActVideoDetails(view.getContext(), followerAct.getUid(), followerAct.getId() + "",
                        videoModel, dynamic, 3, "");
            });
        }

        FollowerModel.DataBean.ListBean followerAct;

        @SingleClick
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().
                            toUserInfoAct(itemView.getContext(), 0, Long.parseLong(followerAct.getUid()));
                    break;
                case R.id.ivDz:
                case R.id.tvDz:
                    // Same like toggle; the code comments in the dislike case list the action
                    // codes. Example: like_type "0" with likes "0" sends action "1", shows "1" and
                    // makes the count visible.
                    fabulousId = followerAct.getId();
                    if (followerAct.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" +
                                        access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        int i = Integer.parseInt(tvDz.getText().toString()) - 1;
                        followerAct.setLike_count(i + "");
                        tvDz.setText(followerAct.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        followerAct.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" +
                                        access_token + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        int i = Integer.parseInt(followerAct.getLike_count()) + 1;
                        followerAct.setLike_count(i + "");
                        tvDz.setText(followerAct.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (followerAct.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (followerAct.getLike_type().equals("2")) {
                            int j = Integer.parseInt(followerAct.getDislike_count()) - 1;
                            followerAct.setDislike_count(j + "");
                            tvCai.setText(followerAct.getDislike_count());
                            if (followerAct.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        followerAct.setLike_type("1");
                    }
                    setFabulousData(followerAct.getLike_type(), followerAct.getLike_count(), followerAct.getDislike_count());
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = followerAct.getId();
                    // Dislike toggle with the shake animation when a dislike is added. Example:
                    // like_type "0", dislikes "2" sends action "2" and shows "3" in red.
                    if (followerAct.getLike_type().equals("2")) {
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        int j = Integer.parseInt(followerAct.getDislike_count()) - 1;
                        followerAct.setDislike_count(j + "");
                        tvCai.setText(followerAct.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        followerAct.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token
                                + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "3");//1 点赞 2 不喜欢 3 取消
                    } else {
                        ivCai.startAnimation(anim);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        int j = Integer.parseInt(followerAct.getDislike_count()) + 1;
                        followerAct.setDislike_count(j + "");
                        tvCai.setText(followerAct.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (followerAct.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        // Read before like_type is overwritten, so an earlier like is taken off as
                        // the dislike is added.
                        if (followerAct.getLike_type().equals("1")) {
                            int i = Integer.parseInt(followerAct.getLike_count()) - 1;
                            followerAct.setLike_count(i + "");
                            tvDz.setText(followerAct.getLike_count());
                            if (followerAct.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        followerAct.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token
                                + ";" + "uid=" + uid + ";", followerAct.getId() +
                                "", "2");//1 点赞 2 不喜欢 3 取消
                    }

                    setFabulousData(followerAct.getLike_type(), followerAct.getLike_count(), followerAct.getDislike_count());
                    break;
                // Reply opens the video details screen, the same one a row tap opens.
                case R.id.tvReplay:
                case R.id.ivReplay:
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActVideoDetails(itemView.getContext(), followerAct.getUid(),
                            followerAct.getId() + "", videoModel, dynamic, 3, "");
                    break;
                // linBottom has its own listener, so taps on the bottom bar end here doing
                // nothing, and the row's details navigation does not run for them.
                case R.id.linBottom:
                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null,
                            shareData(followerAct)));
                    break;
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.SuccessListener() {
                                @Override
                                public void onSure() {
                                    delId = followerAct.getId();
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded", "access_token=" +
                                            access_token + ";uid=" + uid + ";", followerAct.getId() + "");
                                }
                            });
                    break;
                // Same follow toggle as the other rows.
                case R.id.tvJoin:
                    followUid = followerAct.getUid();
                    if(followerAct.getIs_follow().contains("0")){
                        addUserPresenter.addUser("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid
                                        + ";", followerAct.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        followerAct.setIs_follow("1");
                        tvJoin.setVisibility(View.GONE);
                    }else{
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid
                                        + ";", followerAct.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        followerAct.setIs_follow("0");
                        tvJoin.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tvZanNumber:
                case R.id.ivCommentZan:
                case R.id.fabulous_layout:
                    // Same comment-like toggle as the other rows.
                    commentLike = followerAct.getComments().getIs_like();
                    if (followerAct.getComments().getIs_like() != 1){
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "",
                                followerAct.getComments().getId() + "", "1");
                        followerAct.getComments().setLike_count(followerAct.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(followerAct.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        followerAct.getComments().setIs_like(1);
                    }else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "",
                                followerAct.getComments().getId() + "", "3");
                        followerAct.getComments().setLike_count(followerAct.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(followerAct.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        followerAct.getComments().setIs_like(0);
                    }
                    break;

            }
        }

        /**
         * Fills the common post fields, then hands the post's video to the player, then the
         * comment preview.
         */
        public void setData(Object data, int position) {
            //填充数据
            if (data instanceof FollowerModel.DataBean.ListBean) {
                followerAct = ((FollowerModel.DataBean.ListBean) data);
                dynamic = new Gson().toJson(followerAct);

                // Loads avatar_thumbnail as stored, without UrlUtils.getFullUrl, unlike the other
                // rows, so Glide receives the value unchanged.
                Glide.with(itemView.getContext()).load(followerAct.getAvatar_thumbnail())
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                        .into(circleImageView);
                tvName.setText(followerAct.getNickname());
                if (followerAct.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }

                if (TextUtils.isEmpty(followerAct.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    CheckHostParams checkHostParams1 = new CheckHostParams();
                    checkHostParams1.setRoute("/dynamics/follow");
                    checkHostParams1.setDyn_id(followerAct.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, checkHostParams1);
                    tvContent.setContent(followerAct.getContent());
                }
                tvDz.setText(followerAct.getLike_count());
                tvCai.setText(followerAct.getDislike_count());
                tvReplay.setText(String.valueOf(followerAct.getComments_count()));
                if (followerAct.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (followerAct.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (followerAct.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(followerAct.getAddtime())));

                if (followerAct.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    if(Integer.parseInt(followerAct.getIs_follow()) == 0){
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        tvJoin.setVisibility(View.GONE);
                    }else {
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        tvJoin.setVisibility(View.GONE);
                    }
                }

                if (followerAct.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (followerAct.getLike_type().equals("2")) {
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

                // Every bind gives the player the new Video and initializes it again, with player
                // gestures switched off. videoModel is updated at the same time so taps open the
                // clip now shown.
                Video model = followerAct.getVideo();
                videoModel = model;
                videoView.setVideoModel(model);
                videoView.initializePlayer();
                videoView.setPlayerGestureOnTouch(false);
                if (followerAct.getComments() != null && followerAct.getComments().getId() != 0 && followerAct.getComments().getIs_del().equals("0")) {//有评论
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(followerAct.getComments());
                } else {//没有评论
                    layout_comment.setVisibility(View.GONE);
                }
            }

        }

        /**
         * Unlike the other rows, comment text here is shown without turning backslash-n pairs into
         * line breaks.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams1 = new CheckHostParams();
                checkHostParams1.setRoute("/dynamics/follow");
                checkHostParams1.setDyn_id(followerAct.getId() + "");
                checkHostParams1.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams1);
                tvCommentContent.setContent(comments.getComment_content());
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            if (comments.getIs_like() == 1) {
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            } else if (comments.getIs_like() == 0) {
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }
            if (TextUtils.isEmpty(comments.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
                String thumbNail = comments.getComment_img_thumbnail();
                String imgUrl = comments.getComment_img_hd();
                String[] thumbNails = thumbNail.split(",");
                String[] imgUrls = imgUrl.split(",");
                if (Arrays.asList(thumbNails).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> list = new ArrayList<>();
                    for (int i = 0; i < thumbNails.length; i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.thumbnailUrl = thumbNails[i];
                        imageInfo.bigImageUrl = imgUrls[i];
                        list.add(imageInfo);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                }
            }

        }

        /**
         * Pass-through to the player. None of start, stop or release is called within this file,
         * so the holder's owner decides when playback runs.
         */
        public void start() {
            videoView.start();
        }

        public void stop() {
            videoView.stop();
        }

        public void release() {
            videoView.release();
        }

        /**
         * Exposes the player as CustomPlayView, the type callers use.
         */
        public CustomPlayView getVideoView() {
            return videoView;
        }
    }


    /**
     * Removes one row, then rebinds every row after it so their position tags are rewritten. With
     * 5 rows, remove(1) leaves 4 and calls notifyItemRangeChanged(1, 3). remove(4) leaves 4 rows
     * and skips the range call because nothing follows. position must be inside the list.
     */
    public void remove(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        if (position != dataList.size()) {
            notifyItemRangeChanged(position, dataList.size() - position);
        }
    }

    /**
     * Copies the fields the share flow needs from a post into a new ShareInfoModel2; share type
     * and report type are fixed at 2. getVideo() must be non-null even for posts without a video,
     * because its URL and snapshot are read unconditionally.
     */
    private ShareInfoModel2 shareData(FollowerModel.DataBean.ListBean followerAct) {
        ShareInfoModel2 infoModel = new ShareInfoModel2();
        infoModel.setId(String.valueOf(followerAct.getId()));
        infoModel.setUid(followerAct.getUid());
        infoModel.setContent(followerAct.getContent());
        infoModel.setImageUrl(followerAct.getImg_thumbnail());
        infoModel.setAudioUrl(followerAct.getAudio());
        infoModel.setNickName(followerAct.getNickname());
        infoModel.setGroupId(String.valueOf(followerAct.getGroup_id()));
        infoModel.setShareType(2);
        infoModel.setReportType(2);
        Video video = followerAct.getVideo();
        infoModel.setVideoUrl(video.getVideo_url());
        infoModel.setSnapshotUrl(video.getSnapshot_url());
        String videoWidth = video.getVideo_width();
        String videoHeight = video.getVideo_height();
        // A size is set only when it is non-empty and all digits, so "720" becomes 720 while "" or
        // "720.5" leaves the model's default. The isEmpty test matters because isDigitsOnly
        // returns true for an empty string, which parseInt would reject.
        if (!TextUtils.isEmpty(videoWidth) && TextUtils.isDigitsOnly(videoWidth)) {
            infoModel.setVideoWidth(Integer.parseInt(videoWidth));
        }
        if (!TextUtils.isEmpty(videoHeight) && TextUtils.isDigitsOnly(videoHeight)) {
            infoModel.setVideoHeight(Integer.parseInt(videoHeight));
        }
        return infoModel;
    }


    /**
     * Id of the post last tapped for like or dislike; setFabulousData copies it into
     * fabulousModel.
     */
    private int fabulousId;
    /**
     * One instance reused for every tap and posted by onLikeActSuccess, so receivers get the same
     * object that later taps overwrite.
     */
    private FabulousModel fabulousModel = new FabulousModel();

    /**
     * Writes a like state received from elsewhere into every post with the same id and rebinds
     * each one. Example: a model with id 31, type "1" and likes "6" updates post 31, whose row
     * then shows the red like icon with 6.
     */
    public void setFabulousState(FabulousModel fabulousModel) {
        for (int i = 0; i < dataList.size(); i++) {
            // Ids are compared as ints here, while delDyn compares them as strings.
            if (dataList.get(i).getId() == fabulousModel.getId()) {
                dataList.get(i).setDislike_count(fabulousModel.getDisLike_count());
                dataList.get(i).setLike_count(fabulousModel.getLike_count());
                dataList.get(i).setLike_type(fabulousModel.getType());
                notifyItemChanged(i);
            }
        }
    }

    /**
     * The comment's is_like before the most recent comment-like tap, or -1 before any such tap;
     * onLikeCommentSuccess posts it.
     */
    int commentLike = -1;
    /**
     * Applies a comment-like change by list position rather than by id. is_like must parse as an
     * int. "1" adds one to the count and any other value subtracts one, so 3 likes become 4 with
     * "1" and 2 with "0". The post at that position must have a non-null comment.
     */
    public void setCommentFabulousState(int postion, String is_like){
        Comments model = dataList.get(postion).getComments();
        model.setIs_like(Integer.parseInt(is_like));
        int count = model.getLike_count();
        if (is_like.equals("1")){
            count++;
            model.setLike_count(count);
        }else {
            count--;
            model.setLike_count(count);
        }
        // Rebinds only that row, which redraws the comment preview from the updated model.
        notifyItemChanged(postion);
    }

    /**
     * Only writes the shared model; onLikeActSuccess posts it later.
     */
    private void setFabulousData(String type, String likeCount, String disLike_count) {
        fabulousModel.setId(fabulousId);
        fabulousModel.setType(type);
        fabulousModel.setLike_count(likeCount);
        fabulousModel.setDisLike_count(disLike_count);
    }


    /**
     * Uid of the user whose follow state last changed. Follow taps and the public setFollowStatus
     * set it; the add and remove callbacks read it.
     */
    private String followUid;//关注的UID
    /**
     * Entry point for follow changes made elsewhere. It replaces followUid, which pending follow
     * callbacks also read, updates every matching post, then redraws the whole list on top of the
     * per-row notifications.
     */
    public void setFollowStatus(String uid, String followStatus) {
        followUid = uid;
        setFollowStatus(followStatus);
        notifyDataSetChanged();
    }

    /**
     * Matches by uid string, so all posts by one user change together; followUid must be non-null
     * when this runs.
     */
    private void setFollowStatus(String status) {
        for (int i = 0; i < dataList.size(); i++) {
            if (followUid.equals(dataList.get(i).getUid())) {
                dataList.get(i).setIs_follow(status);
                notifyItemChanged(i);
            }
        }
    }
    /**
     * Removes every match. After remove(i) the index steps back, so the row that shifts into
     * index i is checked too. Ids are compared as strings, so dynId must be the plain decimal form.
     */
    public void delDyn(String dynId) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dynId.equals(String.valueOf(dataList.get(i).getId()))) {
                remove(i--);
            }
        }
    }


    /**
     * Sets the stored comment count of every post with this id to the given string, which rows
     * show as is; "0" hides the count on rebind. dynamicId must be a decimal integer; it is parsed
     * again for each row.
     */
    public void setCommentNum(String dynamicId, String status) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == Integer.parseInt(dynamicId)) {
                dataList.get(i).setComments_count(status);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Lets the host find the row opened last, or -1 if none has been opened.
     */
    public int getClickPosition() {
        return clickPosition;
    }
}
