/*
 * Shows a user's posts in a RecyclerView, using one of four row layouts (image, audio, group or
 * video) picked from each item's audio, group id and video URL. Each holder fills its views from
 * the item in setData. On like, dislike, comment-like and follow clicks it changes that same item
 * object and its views at once, then sends the request through presenters whose callbacks this
 * adapter implements. Adapter fields carry context from a click to its callback: clickPosition for
 * a later refresh, tag for the group check, delId for deletion, and fabulousId, fabulousModel and
 * commentLike for the like events posted on the EventBus. Outside code loads data with replaceAll
 * and addAll, sets visitType, and pushes changes made elsewhere back in through setFabulousState,
 * setCommentNum, setCommentFabulousState, delDyn and remove.
 */
package com.up72.sandan.ui.my.activity;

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
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.modeltest.MyArtListModel;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.StateModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.modeltest.artmodels.Comments;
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
 * @function 我的动态子项
 */
public class MyActAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupStatusContract.View, AddUserContract.View, LikeActContract.View, CreateActContract.DeleteView, RemoveUserContract.View, LikeCommentContarct.View {
    /**
     * Backing list for every row. An index here is the adapter position, so each change below is
     * paired with the matching notify call. Holders keep a reference to the item they show, so
     * click handlers change these same objects in place, and those changes survive a rebind.
     */
    List<MyArtListModel.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Activity used for inflating rows, reading colors and strings, showing the delete dialog,
     * building grid adapters and starting chat navigation.
     */
    private Activity mActivity;
    /**
     * Shake animation loaded once in the constructor. Every row's dislike click reuses this single
     * instance.
     */
    private Animation anim;
    /**
     * Layout position of the row last opened for details or for the group check. It stays -1 until
     * a row is clicked, and while it is -1 setRefreshPosition does nothing.
     */
    int clickPosition = -1;
    /**
     * Passed unchanged into every detail route. It is 0 until setVisitType is called, and it is
     * read at click time, so only a value set before the tap reaches the detail screen.
     */
    int visitType;
    /**
     * Id, as a string, of the post whose deletion was last confirmed in a dialog.
     * onDeleteActSuccess posts it, so a second confirmation before the first reply replaces the id
     * the first reply reports.
     */
    String delId;
    CreateActContract.CreateActPresenter createActPresenter;
    /**
     * access_token and uid are read from preferences whenever a holder is created. They are joined
     * into the cookie string for like, follow, delete and group requests: token abc and uid 7 give
     * "access_token=abc;uid=7;". Both default to an empty string when nothing is stored.
     */
    String access_token;
    String uid;
    /**
     * Position of the group row whose group check is pending. onGroupStatusSuccess looks up the
     * group id at this index, so the reply applies to whatever item sits at that position when it
     * arrives.
     */
    private int tag;
    /**
     * Id of the post most recently liked or disliked. setFabulousData copies it into fabulousModel
     * so the posted event names the right post.
     */
    private int fabulousId;
    /**
     * is_like of the comment before the latest comment-like click, or -1 until such a click
     * happens. onLikeCommentSuccess posts this value as the event payload.
     */
    private int commentLike = -1;
    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder maps each code to one layout
     * and one holder class, and no code is 0.
     */
    private final int ARTIMG_TYPE = 1;
    private final int ARTAUDIO_TYPE = 2;
    private final int ARTGROUP_TYPE = 3;
    private final int ARTVIDEO_TYPE = 4;
    /**
     * All five presenters are recreated in every onCreateViewHolder, each with this adapter as its
     * view. The fields therefore always point at the set made by the most recent holder creation,
     * and every row shares that set.
     */
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    private AddUserContract.AddUserPresenter addUserPresenter;
    private LikeActContract.LikeActPresenter likeActPresenter;
    private RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;
    /**
     * Single reusable like-state snapshot. setFabulousData overwrites it on every like or dislike
     * click, and onLikeActSuccess posts this same instance rather than a copy.
     */
    private FabulousModel fabulousModel = new FabulousModel();

    /**
     * Keeps the activity for later view, resource and dialog work, and loads the shared shake
     * animation from its resources.
     */
    public MyActAdapter(Activity mActivity) {
        this.mActivity = mActivity;
        anim = AnimationUtils.loadAnimation(mActivity, R.anim.slight_shake);
    }

    /**
     * Clears the list before copying, so a null or empty argument leaves the adapter empty. The
     * full data-set notification then redraws every visible row.
     */
    public void replaceAll(List<MyArtListModel.DataBean.ListBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends and reports only the new range, starting at the old size. With 10 rows and 5 new
     * items it notifies an insert at 10 of length 5. A null or empty list changes nothing and
     * sends no notification.
     */
    public void addAll(List<MyArtListModel.DataBean.ListBean> list) {
        if (null != list && list.size() > 0) {
            int posi = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(posi, list.size());
        }
    }

    /**
     * Returns the live list, not a copy, so callers that change it must notify the adapter
     * themselves.
     */
    public List<MyArtListModel.DataBean.ListBean> getDataList() {
        return dataList;
    }

    /**
     * Lets the owner learn which row was opened last, for example to update it after returning
     * from a detail screen; -1 means no row was clicked.
     */
    public int getClickPosition() {
        return clickPosition;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself. The parent
     * is still passed so the row's layout params are resolved against it.
     */
    private View getView(int viewId, ViewGroup parent) {
        View view = LayoutInflater.from(mActivity).inflate(viewId, parent, false);
        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Presenters and credentials are set here, not in the constructor, so every newly created
        // holder refreshes them. They exist before any bound row can be clicked, because a row is
        // bound only after some holder has been created.
        addUserPresenter = new AddUserPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        createActPresenter = new CreateActPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        likeCommentPresenter = new LikeCommentPresenter(this);
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");
        View view;
        // Each known view type inflates its own layout. Any other value, including the 0 that
        // getItemViewType returns when no rule matches, falls through to the null return.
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
        return null;
    }

    /**
     * Rebinds the single row recorded in clickPosition, which picks up changes made to that item
     * while its detail screen was open. Nothing happens while no row has been clicked.
     */
    public void setRefreshPosition() {
        if (clickPosition > -1) {
            notifyItemChanged(clickPosition);
        }
    }

    /**
     * Treats id as a list index, not a post id. isLike must parse as an integer: "1" adds one to
     * the comment's like count and any other value subtracts one. A count of 5 becomes 6 for "1"
     * and 4 for "0". The row at that index is then rebound.
     */
    public void setCommentFabulousState(int id, String isLike) {
        Comments setLike = dataList.get(id).getComments();
        setLike.setIs_like(Integer.parseInt(isLike));
        int setLikeNumer = setLike.getLike_count();
        if (isLike.equals("1")) {
            setLikeNumer += 1;
            setLike.setLike_count(setLikeNumer);
        } else {
            setLikeNumer -= 1;
            setLike.setLike_count(setLikeNumer);
        }
        notifyItemChanged(id);
    }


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
        } else if (holder instanceof ActVideoViewHolder) {
            ((ActVideoViewHolder) holder).setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Rules run in order, so audio wins over a group id. Examples: group_id 0, audio "" and an
        // empty video URL give 1 (image); audio "a" with group_id 8 gives 2; audio "" with
        // group_id 8 gives 3; group_id 0, audio "" and a video URL give 4. getAudio and getVideo
        // are dereferenced directly, so both must be non-null.
        if ((dataList.get(position).getGroup_id() == 0) && (dataList.get(position).getAudio().equals("")) && TextUtils.isEmpty(dataList.get(position).getVideo().getVideo_url())) {
            return ARTIMG_TYPE;
        } else if (!(dataList.get(position).getAudio().equals(""))) {
            return ARTAUDIO_TYPE;
        } else if (dataList.get(position).getGroup_id() != 0) {
            return ARTGROUP_TYPE;
        } else if (!TextUtils.isEmpty(dataList.get(position).getVideo().getVideo_url())) {
            return ARTVIDEO_TYPE;
        }
        return 0;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onDeleteActSuccess(StateModel mStateModel) {
        if (mStateModel != null && mStateModel.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_DELETE, null, delId));
            AlertUtil.showToast("删除成功");
        }
    }

    @Override
    public void onDeleteActFailure(String error) {
    }

    @Override
    public void onRemoveUserSuccess(RemoveUserModel removeUserModel) {
        if (removeUserModel != null && removeUserModel.getErrcode() == 0) {
            AlertUtil.showToast("取消关注");
        }
    }

    @Override
    public void onRemoveUserFailure(String error) {

    }

    @Override
    public void onAddUserSuccess(AddUserModel addUserModel) {
        if (addUserModel != null && addUserModel.getErrcode() == 0) {
            AlertUtil.showToast("关注成功");
        }
    }

    @Override
    public void onAddUserFailure(String error) {
    }

    @Override
    public void onLikeActSuccess(ArtLikeModel mUpdateLikeModel) {
        if (mUpdateLikeModel != null && mUpdateLikeModel.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.FABULOUS, null, fabulousModel));
        }
    }

    @Override
    public void onLikeActFailure(String error) {

    }

    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 groupStatusModel) {
        if (groupStatusModel != null && groupStatusModel.getErrcode() == 0) {
            if (groupStatusModel.getData() == 0) {
                AlertUtil.showToast("群组已经消失");
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
            } else {
                // The group id is an int turned into a string by concatenation with "".
                RouteManager.getInstance().toChat(mActivity, dataList.get(tag).getGroup_id() + "",
                        10, uid);
            }
        }
    }

    @Override
    public void onGroupStatusFailure(String error) {

    }

    /**
     * Copies the post into a share model, turning numeric ids into strings. Video width and height
     * are parsed only when non-empty, so "" leaves them unset and "720" sets 720. A null video
     * skips every video field, and both share and report type are fixed at 2.
     */
    private ShareInfoModel2 shareData(MyArtListModel.DataBean.ListBean myData) {
        ShareInfoModel2 shareData2 = new ShareInfoModel2();
        shareData2.setId(String.valueOf(myData.getId()));
        shareData2.setUid(myData.getUid());
        shareData2.setContent(myData.getContent());
        shareData2.setImageUrl(myData.getImg_thumbnail());
        shareData2.setAudioUrl(myData.getAudio());
        shareData2.setNickName(myData.getNickname());
        shareData2.setGroupId(String.valueOf(myData.getGroup_id()));
        if(null !=myData.getVideo()){
            shareData2.setVideoUrl(myData.getVideo().getVideo_url());
            shareData2.setSnapshotUrl(myData.getVideo().getSnapshot_url());
            if(!TextUtils.isEmpty(myData.getVideo().getVideo_width())){
                shareData2.setVideoWidth(Integer.parseInt(myData.getVideo().getVideo_width()));
            }
            if(!TextUtils.isEmpty(myData.getVideo().getVideo_height())){
                shareData2.setVideoHeight(Integer.parseInt(myData.getVideo().getVideo_height()));
            }
        }
        shareData2.setShareType(2);
        shareData2.setReportType(2);
        return shareData2;
    }

    void delDyn(String dynId) {
        // The row removed is the first one whose id matches dynId. An id that is not in the list
        // changes nothing.
        for (int i = 0; i < dataList.size(); i++) {
            // Ids are compared in string form, so dynId must be the plain decimal text of the id:
            // "42" matches id 42, but "042" does not.
            if (String.valueOf(dataList.get(i).getId()).equals(dynId)) {
                remove(i);
                return;
            }
        }
    }

    /**
     * Does nothing on an empty list; otherwise position must be a valid index. Removing position 1
     * of 5 rows leaves 4, and rows 1 to 3 are then re-notified so their bound positions and tags
     * update. Removing the last row skips that step because no rows follow it.
     */
    public void remove(int position) {
        if (dataList.size() > 0) {
            dataList.remove(position);
            notifyItemRemoved(position);
            if (position != dataList.size()) { // 如果移除的是最后一个，忽略
                notifyItemRangeChanged(position, dataList.size() - position);
            }
        }
    }

    /**
     * Row for posts with images or text only. The constructor finds the views by id and routes
     * most taps to onClick; setData fills the views from one item and keeps it, with a JSON copy
     * of it, for later clicks and navigation.
     */
    public class ActImgViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * JSON of the bound item, made in setData. It is a snapshot, so like or follow changes
         * made after binding are missing from it until the row is bound again.
         */
        String dynamic;
        MyArtListModel.DataBean.ListBean myActList;
        private ImageView circleImageView;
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
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;

        public ActImgViewHolder(View itemView) {
            super(itemView);
            // This holder declares no BindView fields, so the bind call sets nothing; every view
            // is found by id below.
            ButterKnife.bind(this, itemView);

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
            nineGridView = (NineGridView) itemView.findViewById(R.id.nineGridView);

            layout_comment = (ConstraintLayout) itemView.findViewById(R.id.layout_comment);
            comment_avatar = (ImageView) itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView) itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView) itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) itemView.findViewById(R.id.comment_nineGridView);
            // The avatar, name and linBottom get this listener, but onClick has no case for their
            // ids. A tap on them is taken by the child view and therefore does not reach the row
            // listener that opens details.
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
            ivDelete.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);

            // The position is recorded before routing, so setRefreshPosition later acts on this
            // row.
            itemView.setOnClickListener(v -> {
                clickPosition = getLayoutPosition();

                RouteManager.getInstance().toActDetails(itemView.getContext(),
                        myActList.getUid(), myActList.getId() + "", dynamic, visitType, "");
            });
            // The content text opens the same detail screen as the row itself and records the
            // position the same way before routing.
            tvContent.setOnClickListener(v -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(itemView.getContext(),
                        myActList.getUid(), myActList.getId() + "", dynamic, visitType, "");
            });
        }

        /**
         * Accepts Object but binds only the list item type. Anything else leaves the holder
         * showing its previous post. Every view the item controls is rewritten, because a recycled
         * holder still shows another post's values.
         */
        public void setData(Object object, int position) {
            if (object instanceof MyArtListModel.DataBean.ListBean) {
                myActList = (MyArtListModel.DataBean.ListBean) object;
                dynamic = new Gson().toJson(myActList);

                tvName.setText(myActList.getNickname());
                // Any gender string containing "1" picks ic_sex and everything else picks
                // ic_sex_boy. getGender must be non-null.
                if (myActList.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // A Glide request made with the application context is not tied to the activity's
                // lifecycle, so it is not paused or cleared with the activity.
                Glide.with(UP72Application.up72Application.getApplicationContext()).load(UrlUtils.getFullUrl(myActList.getAvatar_hd()))
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);

                // Like and dislike counts are strings on the item and are shown as they are. The
                // click handlers parse them back to integers, so they must stay numeric strings.
                tvDz.setText(myActList.getLike_count());
                tvCai.setText(myActList.getDislike_count());
                tvReplay.setText(String.valueOf(myActList.getComments_count()));
                tvTime.setText(AgeUtil.getAddTime(myActList.getAddtime() + ""));
                if (TextUtils.isEmpty(myActList.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    // The link settings for the content, built from the route and this post's id,
                    // are applied before setContent puts the text in.
                    CheckHostParams params = new CheckHostParams();
                    params.setRoute("/my/dynamics");
                    params.setDyn_id(myActList.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, params);
                    tvContent.setContent(myActList.getContent());
                }

                // Only the signed-in user's own posts show the delete icon. The follow button is
                // hidden in both branches, so this row never shows it.
                if (myActList.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    tvJoin.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                }
                // Zero counts use INVISIBLE rather than GONE, so the number keeps its space and
                // the icons do not shift when a count reaches 0.
                if (myActList.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (myActList.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (myActList.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                // like_type "1" fills the like icon and colors its count red, "2" does the same
                // for dislike, and any other value shows both plain in blue. The click handlers
                // move like_type only among "0", "1" and "2", keeping this mapping valid.
                if (myActList.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (myActList.getLike_type().equals("2")) {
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

                // There are two image sources. When getIm_hd_arr is non-null, its entries carry
                // URL, size and format; otherwise the comma-separated thumbnail and HD strings are
                // paired.
                if (myActList.getIm_hd_arr() != null) {
                    if (myActList.getIm_hd_arr().size() == 0) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        nineGridView.setVisibility(View.VISIBLE);
                        List<ImageInfo> mImageInfo = new ArrayList<>();
                        for (int i = 0; i < myActList.getIm_hd_arr().size(); i++) {
                            ImageInfo info = new ImageInfo();
                            // The thumbnail URL is the HD URL with a fixed processing query
                            // appended, so one stored URL serves both sizes.
                            info.thumbnailUrl = myActList.getIm_hd_arr().get(i).getUrl() + "?x-oss-process=style/thumbnail";
                            info.bigImageUrl = myActList.getIm_hd_arr().get(i).getUrl();
                            // A blank width or height parses as 0; any other value must be an
                            // integer string, so "1080" gives 1080.
                            info.imageWidth = Integer.parseInt(TextUtils.isEmpty(myActList.getIm_hd_arr().get(i).getWidth()) ? "0" : myActList.getIm_hd_arr().get(i).getWidth());
                            info.imageHeight = Integer.parseInt(TextUtils.isEmpty(myActList.getIm_hd_arr().get(i).getHeight()) ? "0" : myActList.getIm_hd_arr().get(i).getHeight());
                            info.format = myActList.getIm_hd_arr().get(i).getFormat();
                            mImageInfo.add(info);
                        }
                        // A new grid adapter is set on every bind, so the grid never keeps images
                        // from the post the holder showed before.
                        nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, mImageInfo));
                    }


                } else {
                    // An empty thumbnail string hides the grid. The string must be non-null
                    // because equals is called on it.
                    if (myActList.getImg_thumbnail().equals("")) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        String strHot = myActList.getImg_thumbnail();
                        String strHd = myActList.getImg_hd();
                        // Splitting on commas pairs entries by index: "a,b" and "A,B" give
                        // thumbnails a and b with big images A and B. arrHd must have at least as
                        // many entries as arrHot. A string of commas only, such as ",,", splits to
                        // zero entries and takes the hidden branch.
                        String[] arrHot = strHot.split(",");
                        String[] arrHd = strHd.split(",");
                        List<String> hotList = Arrays.asList(arrHot);
                        if (hotList.size() == 0) {
                            nineGridView.setVisibility(View.GONE);
                        } else {
                            nineGridView.setVisibility(View.VISIBLE);
                            List<ImageInfo> mImageInfo = new ArrayList<>();
                            for (int i = 0; i < arrHot.length; i++) {
                                ImageInfo info = new ImageInfo();
                                info.thumbnailUrl = arrHot[i];
                                info.bigImageUrl = arrHd[i];
                                mImageInfo.add(info);
                            }
                            nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, mImageInfo));
                        }
                    }
                }
                // The comment preview shows only when a comment exists, its id is not 0 and is_del
                // is "0". Otherwise the whole block is hidden, so a recycled row cannot keep
                // another post's comment.
                if ((myActList.getComments() != null) && (myActList.getComments().getId() != 0) && myActList.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(myActList.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }

            }
        }

        /**
         * All taps in this row arrive here except the row and content taps, which have their own
         * lambdas. Each case changes the item and the views first and sends its request without
         * waiting for the reply.
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivDz:
                case R.id.tvDz:
                    // fabulousId is set before the state changes, so setFabulousData at the end
                    // labels the snapshot with this post's id.
                    fabulousId = myActList.getId();
                    if (myActList.getLike_type().equals("1")) {
                        // Already liked: sends "3", takes one from the like count and clears
                        // like_type to "0". Five likes shown become 4, and if that reaches 0 the
                        // number is hidden.
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // In this branch the new count comes from the text shown in tvDz, which
                        // setData and earlier taps keep equal to like_count.
                        myActList.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(myActList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        myActList.setLike_type("0");
                    } else {
                        // Not yet liked: sends "1" and adds one like; when the post was disliked,
                        // one dislike is also removed. Like_type "2" with 4 likes and 3 dislikes
                        // becomes like_type "1" with 5 likes and 2 dislikes.
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        myActList.setLike_count(String.valueOf(Integer.parseInt(myActList.getLike_count()) + 1));
                        tvDz.setText(myActList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (myActList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        // Only a prior dislike is undone. From like_type "0" the dislike count is
                        // left alone.
                        if (myActList.getLike_type().equals("2")) {
                            myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) - 1));
                            tvCai.setText(myActList.getDislike_count());
                            if (myActList.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        myActList.setLike_type("1");
                    }
                    // Copies the final state into fabulousModel, so the event sent on success
                    // reflects this tap.
                    setFabulousData(myActList.getLike_type(), myActList.getLike_count(), myActList.getDislike_count());
                    break;

                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = myActList.getId();
                    // Mirror of the like toggle. An existing dislike sends "3", loses one and
                    // returns to "0". Otherwise "2" is sent, the icon shakes, one dislike is added
                    // and a prior like is removed: like_type "1" with 5 likes and 2 dislikes
                    // becomes "2" with 4 likes and 3 dislikes.
                    if (myActList.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "3");
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) - 1));
                        tvCai.setText(myActList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        myActList.setLike_type("0");
                    } else {
                        // The shake starts before the icon switches to the filled dislike image;
                        // only this row type sets the filled icon at tap time.
                        ivCai.startAnimation(anim);
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "2");
                        myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) + 1));
                        tvCai.setText(myActList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (myActList.getLike_type().equals("1")) {
                            myActList.setLike_count(String.valueOf(Integer.parseInt(myActList.getLike_count()) - 1));
                            tvDz.setText(myActList.getLike_count());
                            if (myActList.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        myActList.setLike_type("2");
                    }
                    setFabulousData(myActList.getLike_type(), myActList.getLike_count(), myActList.getDislike_count());
                    break;

                case R.id.tvZanNumber:
                case R.id.ivCommentZan:
                    // commentLike keeps is_like from before the toggle for the success event. A
                    // liked comment sends "3" and loses one like; any other state sends "1" and
                    // gains one. getComments is non-null here because these views show only when
                    // the comment block is visible. This request passes an empty string where the
                    // other requests pass the cookie string.
                    commentLike = myActList.getComments().getIs_like();
                    if (myActList.getComments().getIs_like() == 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myActList.getComments().getId() + "", "3");
                        myActList.getComments().setLike_count(myActList.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(myActList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        myActList.getComments().setIs_like(0);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", String.valueOf(myActList.getComments().getId()), "1");
                        myActList.getComments().setLike_count(myActList.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(myActList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        myActList.getComments().setIs_like(1);
                    }
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    // Records the row, as the row tap does, then opens the detail screen with the
                    // JSON snapshot.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(),
                            myActList.getUid(), myActList.getId() + "", dynamic, visitType, "");
                    break;
                case R.id.ivShare:
                    // Sharing is handed off as a USER_DYN_SHARE event carrying the share model;
                    // this adapter shows no share UI itself.
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_DYN_SHARE, null, shareData(myActList)));
                    break;
                case R.id.ivDelete:
                    // Nothing is sent until the dialog is confirmed. On OK, delId is recorded
                    // before the request so the success callback can name the deleted post; Cancel
                    // does nothing.
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnOkListener() {
                                @Override
                                public void OnOk() {
                                    delId = String.valueOf(myActList.getId());
                                    createActPresenter.deleteAct("access_token=" + access_token + ";uid=" + uid + ";",
                                            myActList.getId() + "", "2");
                                }

                                @Override
                                public void OnCancel() {

                                }
                            });
                    break;
                case R.id.tvJoin:
                    // A follow value containing "0" sends a follow request and marks the item "1";
                    // any other value sends an unfollow and marks it "0". The button's background,
                    // color and text switch at once, without waiting for the reply.
                    if (myActList.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        myActList.setIs_follow("1");
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        myActList.setIs_follow("0");
                    }
                    break;
            }
        }

        /**
         * Fills the comment preview. Its links carry both the post id and the comment id. An
         * is_like other than 0 or 1 leaves the icon and color from the previous bind. The grid is
         * shown or hidden by whether the HD string is empty, but the thumbnail string is the one
         * split and counted.
         */
        private void setComment(Comments comments) {

            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);

            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams params = new CheckHostParams();
                params.setRoute("/my/dynamics");
                params.setDyn_id(myActList.getId() + "");
                params.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, params);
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
                String strHot = comments.getComment_img_thumbnail();
                String strHd = comments.getComment_img_hd();
                // "t1,t2" with "h1,h2" gives two grid images paired by index. The HD string needs
                // at least as many entries as the thumbnail string.
                String[] arrHot = strHot.split(",");
                String[] arrHd = strHd.split(",");
                List<String> hotList = Arrays.asList(arrHot);
                if (hotList.size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> mImageInfo = new ArrayList<>();
                    for (int i = 0; i < arrHot.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = arrHot[i];
                        info.bigImageUrl = arrHd[i];
                        mImageInfo.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, mImageInfo));

                }
            }

        }
    }

    /**
     * Row for posts with a voice clip. Besides the parts shared with the other rows, it sizes an
     * audio bubble from the clip length, styles the follow button from is_follow, and plays the
     * clip through UIKitAudioArmMachine when the bubble is tapped.
     */
    public class ActAudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView circleImageViewAud;
        private TextView tvNameAud;
        private TextView tvTimeAud;
        private TextView tvAudioTimeAud;
        private ExpandableTextView tvContentAud;
        private ImageView ivSexAud;
        private TextView tvJoinAud;
        private ImageView ivDzAud;
        private ImageView ivCaiAud;
        private ImageView ivReplayAud;
        private ImageView ivShareAud;
        private ImageView ivDeleteAud;
        private TextView tvDzAud;
        private TextView tvCaiAud;
        private TextView tvReplayAud;
        /**
         * These three fields are filled by ButterKnife.bind in the constructor. That call must
         * come before reAudioAud gets its listener below.
         */
        @BindView(R.id.reAudio)
        RelativeLayout reAudioAud;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        @BindView(R.id.audio_play)
        ImageView ivAudioPlay;

        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;

        String dynamic;
        MyArtListModel.DataBean.ListBean myActList;

        public ActAudioViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            circleImageViewAud = (ImageView) itemView.findViewById(R.id.circleImageView);
            tvNameAud = (TextView) itemView.findViewById(R.id.tvName);
            tvTimeAud = (TextView) itemView.findViewById(R.id.tvTime);
            // tvAudioTimeAud is looked up by the same id as the bound tvAudioTime, so both fields
            // refer to one view.
            tvAudioTimeAud = (TextView) itemView.findViewById(R.id.tvAudioTime);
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

            layout_comment = (ConstraintLayout) itemView.findViewById(R.id.layout_comment);
            comment_avatar = (ImageView) itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView) itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView) itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) itemView.findViewById(R.id.comment_nineGridView);

            // The avatar, reply icon and reply count get no listener in this row. A tap on them
            // reaches the row listener and opens details, so the reply case in onClick is not
            // reached from here.
            tvJoinAud.setOnClickListener(this);
            tvNameAud.setOnClickListener(this);
            ivCaiAud.setOnClickListener(this);
            tvCaiAud.setOnClickListener(this);
            ivDzAud.setOnClickListener(this);
            tvDzAud.setOnClickListener(this);
            ivShareAud.setOnClickListener(this);
            reAudioAud.setOnClickListener(this);
            ivDeleteAud.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);
            itemView.setOnClickListener(v -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(itemView.getContext(), myActList.getUid(), myActList.getId() + "", dynamic, visitType, "");
            });
            tvContentAud.setOnClickListener(v -> {
                int id = myActList.getId();
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(itemView.getContext(), myActList.getUid(), id + "", dynamic, visitType, "");
            });

        }

        public void setData(Object object, int position) {
            if (object instanceof MyArtListModel.DataBean.ListBean) {
                myActList = (MyArtListModel.DataBean.ListBean) object;
                dynamic = new Gson().toJson(myActList);
                tvNameAud.setText(myActList.getNickname());

                if (myActList.getGender().contains("1")) {
                    ivSexAud.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSexAud.setImageResource(R.mipmap.ic_sex_boy);
                }
                Glide.with(UP72Application.up72Application.getApplicationContext()).load(UrlUtils.getFullUrl(myActList.getAvatar_hd()))
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageViewAud);
                tvDzAud.setText(myActList.getLike_count());
                tvCaiAud.setText(myActList.getDislike_count());
                tvReplayAud.setText(String.valueOf(myActList.getComments_count()));
                tvTimeAud.setText(AgeUtil.getAddTime(myActList.getAddtime() + ""));
                int audioSeconds = myActList.getAudio_seconds();
                // bubble width grows with the audio length
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) reAudioAud.getLayoutParams();
                layoutParams.width = BubbleLengthUtil.getInstance().setBubbleLength(audioSeconds);
                reAudioAud.setLayoutParams(layoutParams);
                // Shows the length followed by a double quote, so 12 seconds reads 12".
                tvAudioTimeAud.setText(String.format("%s" + "\"", String.valueOf(audioSeconds)));
                if (TextUtils.isEmpty(myActList.getContent())) {
                    tvContentAud.setVisibility(View.GONE);
                } else {
                    tvContentAud.setVisibility(View.VISIBLE);
                    CheckHostParams params = new CheckHostParams();
                    params.setRoute("/my/dynamics");
                    params.setDyn_id(myActList.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContentAud, params);
                    tvContentAud.setContent(myActList.getContent());
                }

                if (myActList.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDeleteAud.setVisibility(View.VISIBLE);
                    tvJoinAud.setVisibility(View.GONE);
                } else {
                    tvJoinAud.setVisibility(View.GONE);
                    ivDeleteAud.setVisibility(View.GONE);
                }
                if (myActList.getLike_count().equals("0")) {
                    tvDzAud.setVisibility(View.INVISIBLE);
                } else {
                    tvDzAud.setVisibility(View.VISIBLE);
                }
                if (myActList.getDislike_count().equals("0")) {
                    tvCaiAud.setVisibility(View.INVISIBLE);
                } else {
                    tvCaiAud.setVisibility(View.VISIBLE);
                }
                if (myActList.getComments_count().equals("0")) {
                    tvReplayAud.setVisibility(View.INVISIBLE);
                } else {
                    tvReplayAud.setVisibility(View.VISIBLE);
                }
                // is_follow must be an integer string here. 0 gives the unfollowed style and any
                // other number the followed style, though the button stays hidden because of the
                // visibility set above.
                if (Integer.parseInt(myActList.getIs_follow()) == 0) {
                    tvJoinAud.setBackgroundResource(R.drawable.bg_group_search_join);
                    tvJoinAud.setTextColor(Color.parseColor("#ffffff"));
                    tvJoinAud.setText("关注");
                } else {
                    tvJoinAud.setBackgroundResource(R.drawable.bg_group_has_join);
                    tvJoinAud.setTextColor(Color.parseColor("#02DCE3"));
                    tvJoinAud.setText("已关注");
                }
                if (myActList.getLike_type().equals("1")) {
                    ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                    ivDzAud.setImageResource(R.drawable.ic_act_has_dz);
                    tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (myActList.getLike_type().equals("2")) {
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
                // The comment block uses the same three conditions as the other rows, which keeps
                // the comment-like handlers from running with a null comment.
                if ((myActList.getComments() != null) && (myActList.getComments().getId() != 0) && myActList.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(myActList.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivDz:
                case R.id.tvDz:
                    // Same like toggle as the image row, applied to this row's views. From
                    // like_type "0" with 0 likes, a tap sends "1", shows 1 in red and makes the
                    // count visible.
                    fabulousId = myActList.getId();
                    if (myActList.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "3");
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        myActList.setLike_count(String.valueOf(Integer.parseInt(tvDzAud.getText().toString()) - 1));
                        tvDzAud.setText(myActList.getLike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getLike_count().equals("0")) {
                            tvDzAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvDzAud.setVisibility(View.VISIBLE);
                        }
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        myActList.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "1");
                        ivDzAud.setImageResource(R.drawable.ic_act_has_dz);
                        myActList.setLike_count(String.valueOf(Integer.parseInt(myActList.getLike_count()) + 1));
                        tvDzAud.setText(myActList.getLike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (myActList.getLike_count().equals("0")) {
                            tvDzAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvDzAud.setVisibility(View.VISIBLE);
                        }
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        if (myActList.getLike_type().equals("2")) {
                            myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) - 1));
                            tvCaiAud.setText(myActList.getDislike_count());
                            if (myActList.getDislike_count().equals("0")) {
                                tvCaiAud.setVisibility(View.INVISIBLE);
                            } else {
                                tvCaiAud.setVisibility(View.VISIBLE);
                            }
                        }
                        myActList.setLike_type("1");
                    }
                    setFabulousData(myActList.getLike_type(), myActList.getLike_count(), myActList.getDislike_count());
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = myActList.getId();
                    // From like_type "0" with 0 dislikes, a tap sends "2", shakes the icon, shows
                    // 1 dislike and sets "2"; a second tap sends "3" and hides the count as it
                    // returns to 0. This branch does not switch ivCaiAud to the filled icon; that
                    // image appears when the row is next bound with like_type "2".
                    if (myActList.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "3");
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);

                        myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) - 1));
                        tvCaiAud.setText(myActList.getDislike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getDislike_count().equals("0")) {
                            tvCaiAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvCaiAud.setVisibility(View.VISIBLE);
                        }
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        myActList.setLike_type("0");
                    } else {
                        ivCaiAud.startAnimation(anim);
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "2");
                        myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) + 1));
                        tvCaiAud.setText(myActList.getDislike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getDislike_count().equals("0")) {
                            tvCaiAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvCaiAud.setVisibility(View.VISIBLE);
                        }
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        if (myActList.getLike_type().equals("1")) {
                            myActList.setLike_count(String.valueOf(Integer.parseInt(myActList.getLike_count()) - 1));
                            tvDzAud.setText(myActList.getLike_count());
                            if (myActList.getLike_count().equals("0")) {
                                tvDzAud.setVisibility(View.INVISIBLE);
                            } else {
                                tvDzAud.setVisibility(View.VISIBLE);
                            }
                        }
                        myActList.setLike_type("2");
                    }
                    setFabulousData(myActList.getLike_type(), myActList.getLike_count(), myActList.getDislike_count());
                    break;
                case R.id.tvZanNumber:
                case R.id.ivCommentZan:
                    // A comment liked with 3 likes drops to 2 and is_like 0, and commentLike holds
                    // 1 for the event; the opposite tap restores 3 and is_like 1.
                    commentLike = myActList.getComments().getIs_like();
                    if (myActList.getComments().getIs_like() == 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myActList.getComments().getId() + "", "3");
                        myActList.getComments().setLike_count(myActList.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(myActList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        myActList.getComments().setIs_like(0);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", String.valueOf(myActList.getComments().getId()), "1");
                        myActList.getComments().setLike_count(myActList.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(myActList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        myActList.getComments().setIs_like(1);
                    }
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), myActList.getUid(), myActList.getId() + "", dynamic, visitType, "");
                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_DYN_SHARE, null, shareData(myActList)));
                    break;
                // Any clip already playing is stopped first, so only one plays at a time. The play
                // icon becomes an animation and starts; onEnd stops it and sets a still frame. The
                // clip address is passed through UrlUtils.getFullUrl before playback.
                case R.id.reAudio:
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }
                    ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                    // The cast relies on the drawable set on the line above being an animation
                    // list.
                    AnimationDrawable animationDrawable = (AnimationDrawable) ivAudioPlay.getDrawable();
                    animationDrawable.start();
                    UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(myActList.getAudio()), new UIKitAudioArmMachine.IPlayListener() {
                        @Override
                        public void onStartPlay() {

                        }

                        @Override
                        public void onEnd() {
                            animationDrawable.stop();
                            ivAudioPlay.setImageResource(R.drawable.audio_play_3);
                        }
                    });
                    break;
                // Same confirm-then-delete flow as the other rows. delId is set only on OK, so
                // cancelling keeps the previously recorded id.
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnOkListener() {
                                @Override
                                public void OnOk() {
                                    delId = String.valueOf(myActList.getId());
                                    createActPresenter.deleteAct("access_token=" + access_token + ";uid=" + uid + ";",
                                            myActList.getId() + "", "2");
                                }

                                @Override
                                public void OnCancel() {

                                }
                            });
                    break;
                // The check is a substring test: "0" and "10" both take the follow branch, and "1"
                // takes the unfollow branch.
                case R.id.tvJoin:
                    if (myActList.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getUid());
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoinAud.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoinAud.setText("已关注");
                        myActList.setIs_follow("1");
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getUid());
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoinAud.setTextColor(Color.parseColor("#ffffff"));
                        tvJoinAud.setText("关注");
                        myActList.setIs_follow("0");
                    }
                    break;
            }
        }

        /**
         * Rebuilds the comment preview on every bind. The avatar request uses the item view's
         * context, so it follows that context's lifecycle rather than the application's.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);

            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams params = new CheckHostParams();
                params.setRoute("/my/dynamics");
                params.setDyn_id(myActList.getId() + "");
                params.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, params);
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
                String strHot = comments.getComment_img_thumbnail();
                String strHd = comments.getComment_img_hd();
                String[] arrHot = strHot.split(",");
                String[] arrHd = strHd.split(",");
                List<String> hotList = Arrays.asList(arrHot);
                if (hotList.size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> mImageInfo = new ArrayList<>();
                    for (int i = 0; i < arrHot.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = arrHot[i];
                        info.bigImageUrl = arrHd[i];
                        mImageInfo.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, mImageInfo));

                }
            }
        }

    }

    /**
     * Row for posts linked to a group. It shows the group name, details and cover. Tapping the
     * group card first asks the server about the group, and the chat opens only from the success
     * callback.
     */
    public class ActGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The four group views come from ButterKnife.bind; ReDetails gets its listener only after
         * that call in the constructor.
         */
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        @BindView(R.id.ivBg)
        RadianSmallImageView ivBg;
        @BindView(R.id.ReDetails)
        RelativeLayout ReDetails;


        private ImageView circleImageView;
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

        String dynamic;
        MyArtListModel.DataBean.ListBean myActList;
        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;

        public ActGroupViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            circleImageView = (ImageView) convertView.findViewById(R.id.circleImageView);
            tvName = (TextView) convertView.findViewById(R.id.tvName);
            tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) convertView.findViewById(R.id.tvContent);
            ivSex = (ImageView) convertView.findViewById(R.id.ivSex);
            ivDz = (ImageView) convertView.findViewById(R.id.ivDz);
            ivCai = (ImageView) convertView.findViewById(R.id.ivCai);
            ivReplay = (ImageView) convertView.findViewById(R.id.ivReplay);
            ivShare = (ImageView) convertView.findViewById(R.id.ivShare);
            ivDelete = (ImageView) convertView.findViewById(R.id.ivDelete);
            ivDelete.setOnClickListener(this);
            tvDz = (TextView) convertView.findViewById(R.id.tvDz);
            tvCai = (TextView) convertView.findViewById(R.id.tvCai);
            tvReplay = (TextView) convertView.findViewById(R.id.tvReplay);
            tvJoin = (TextView) convertView.findViewById(R.id.tvJoin);

            layout_comment = (ConstraintLayout) convertView.findViewById(R.id.layout_comment);
            comment_avatar = (ImageView) convertView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) convertView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) convertView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView) convertView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView) convertView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) convertView.findViewById(R.id.comment_nineGridView);

            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);

            convertView.setOnClickListener(v -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(itemView.getContext(), myActList.getUid(), myActList.getId() + "", dynamic, visitType, "");
            });
            // checks that the group still exists before opening its chat
            ReDetails.setOnClickListener(v -> {
                clickPosition = getLayoutPosition();
                // tag and clickPosition both record this row. onGroupStatusSuccess later uses tag
                // to read the group id from the list, not from this holder's item.
                tag = getLayoutPosition();
                groupStatusPresenter.groupStatus("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                        myActList.getGroup_id() + "");
            });
            tvContent.setOnClickListener(v -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(itemView.getContext(), myActList.getUid(), myActList.getId() + "", dynamic, visitType, "");
            });
        }

        public void setData(Object object, int position) {
            if (object instanceof MyArtListModel.DataBean.ListBean) {
                myActList = (MyArtListModel.DataBean.ListBean) object;
                dynamic = new Gson().toJson(myActList);
                tvName.setText(myActList.getNickname());
                tvDz.setText(myActList.getLike_count());
                tvCai.setText(myActList.getDislike_count());
                // The comment count is set as the raw string; the other rows wrap it in
                // String.valueOf, which gives the same text.
                tvReplay.setText(myActList.getComments_count());
                // Gender uses an exact match here, so only "1" selects ic_sex.
                if (myActList.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // This row loads the thumbnail avatar, while the image and audio rows load the HD
                // one.
                Glide.with(UP72Application.up72Application.getApplicationContext()).load(UrlUtils.getFullUrl(myActList.getAvatar_thumbnail()))
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                if (TextUtils.isEmpty(myActList.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    CheckHostParams params = new CheckHostParams();
                    params.setRoute("/my/dynamics");
                    params.setDyn_id(myActList.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, params);
                    tvContent.setContent(myActList.getContent());
                }
                tvTime.setText(AgeUtil.getAddTime(myActList.getAddtime() + ""));

                if (myActList.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    tvJoin.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                }
                if (myActList.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (myActList.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (myActList.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }

                if (myActList.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (myActList.getLike_type().equals("2")) {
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

                tvGroupName.setText(myActList.getGroup_name());
                tvGroupNum.setText(myActList.getDetails());
                // The group cover is center-cropped and shows ic_main_default both while loading
                // and on error, so the card is filled even without a cover.
                Glide.with(UP72Application.up72Application.getApplicationContext())
                        .load(UrlUtils.getFullUrl(myActList.getGroup_avatar_thumbnail()))
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default)
                        ).into(ivBg);


                if ((myActList.getComments() != null) && (myActList.getComments().getId() != 0) && myActList.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(myActList.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivDz:
                case R.id.tvDz:
                    // Same like state machine: like_type "1" goes to "0" with "3" sent; anything
                    // else goes to "1" with "1" sent, undoing a dislike if there was one.
                    fabulousId = myActList.getId();
                    if (myActList.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        myActList.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(myActList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        myActList.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        myActList.setLike_count(String.valueOf(Integer.parseInt(myActList.getLike_count()) + 1));
                        tvDz.setText(myActList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (myActList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (myActList.getLike_type().equals("2")) {
                            myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) - 1));
                            tvCai.setText(myActList.getDislike_count());
                            if (myActList.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        myActList.setLike_type("1");
                    }
                    setFabulousData(myActList.getLike_type(), myActList.getLike_count(), myActList.getDislike_count());
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = myActList.getId();
                    // From "2" with 1 dislike, a tap sends "3", hides the count now at 0 and sets
                    // like_type "0". The other branch adds a dislike without switching ivCai to
                    // the filled icon at tap time.
                    if (myActList.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "3");
                        ivCai.setImageResource(R.drawable.ic_act_cai);

                        myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) - 1));
                        tvCai.setText(myActList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        myActList.setLike_type("0");
                    } else {
                        ivCai.startAnimation(anim);
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "2");
                        myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) + 1));
                        tvCai.setText(myActList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (myActList.getLike_type().equals("1")) {
                            myActList.setLike_count(String.valueOf(Integer.parseInt(myActList.getLike_count()) - 1));
                            tvDz.setText(myActList.getLike_count());
                            if (myActList.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        myActList.setLike_type("2");
                    }
                    setFabulousData(myActList.getLike_type(), myActList.getLike_count(), myActList.getDislike_count());
                    break;

                case R.id.tvZanNumber:
                case R.id.ivCommentZan:
                    // Comment likes toggle between is_like 0 and 1 exactly as in the other rows,
                    // with commentLike keeping the prior value.
                    commentLike = myActList.getComments().getIs_like();
                    if (myActList.getComments().getIs_like() == 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myActList.getComments().getId() + "", "3");
                        myActList.getComments().setLike_count(myActList.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(myActList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        myActList.getComments().setIs_like(0);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", String.valueOf(myActList.getComments().getId()), "1");
                        myActList.getComments().setLike_count(myActList.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(myActList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        myActList.getComments().setIs_like(1);
                    }
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), myActList.getUid(), myActList.getId() + "", dynamic, visitType, "");
                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_DYN_SHARE, null, shareData(myActList)));
                    break;
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnOkListener() {
                                @Override
                                public void OnOk() {
                                    delId = String.valueOf(myActList.getId());
                                    createActPresenter.deleteAct("access_token=" + access_token + ";uid=" + uid + ";",
                                            myActList.getId() + "", "2");
                                }

                                @Override
                                public void OnCancel() {

                                }
                            });
                    break;
                case R.id.tvJoin:
                    // is_follow is flipped on the item, so the next tap takes the opposite branch
                    // even before any reply arrives.
                    if (myActList.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        myActList.setIs_follow("1");
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        myActList.setIs_follow("0");
                    }
                    break;
            }
        }

        /**
         * Comment preview for the group row, with the same rules: is_like 1 gives a filled red
         * icon, 0 a plain blue one, and images are paired by index after splitting on commas.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);

            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams params = new CheckHostParams();
                params.setRoute("/my/dynamics");
                params.setDyn_id(myActList.getId() + "");
                params.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, params);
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
                String strHot = comments.getComment_img_thumbnail();
                String strHd = comments.getComment_img_hd();
                String[] arrHot = strHot.split(",");
                String[] arrHd = strHd.split(",");
                List<String> hotList = Arrays.asList(arrHot);
                if (hotList.size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> mImageInfo = new ArrayList<>();
                    for (int i = 0; i < arrHot.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = arrHot[i];
                        info.bigImageUrl = arrHd[i];
                        mImageInfo.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, mImageInfo));

                }
            }
        }
    }

    /**
     * Row for posts with a video. It binds the item's video model into a TextureVideoView and
     * exposes start, stop, release and the view, so the list's owner can drive playback. Detail
     * taps use the video detail route, which also receives the video model.
     */
    public class ActVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextureVideoView videoView;
        private CustomPlayerControlView controlView;
        /**
         * Video of the bound item, set in setData and passed to toActVideoDetails; it is null
         * until the first bind.
         */
        private Video videoModel;

        private ImageView circleImageView;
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

        private String dynamic;
        MyArtListModel.DataBean.ListBean myActList;
        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;

        public ActVideoViewHolder(View itemView) {
            // No ButterKnife.bind here; every view in this row is found by id.
            super(itemView);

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
            videoView = itemView.findViewById(R.id.videoView);
            controlView = itemView.findViewById(R.id.controlView);

            layout_comment = (ConstraintLayout) itemView.findViewById(R.id.layout_comment);
            comment_avatar = (ImageView) itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView) itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView) itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) itemView.findViewById(R.id.comment_nineGridView);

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

            // Opens the video detail route rather than the plain one, passing videoModel along
            // with the JSON snapshot.
            itemView.setOnClickListener(v -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActVideoDetails(itemView.getContext(),
                        myActList.getUid(), myActList.getId() + "", videoModel, dynamic, visitType, "");
            });
            tvContent.setOnClickListener(v -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActVideoDetails(itemView.getContext(),
                        myActList.getUid(), myActList.getId() + "", videoModel, dynamic, visitType, "");
            });
        }

        public void setData(Object object, int position) {
            if (object instanceof MyArtListModel.DataBean.ListBean) {
                myActList = (MyArtListModel.DataBean.ListBean) object;
                dynamic = new Gson().toJson(myActList);

                // The avatar URL is used as stored, without UrlUtils.getFullUrl, and the request
                // uses the item view's context.
                Glide.with(itemView.getContext()).load(myActList.getAvatar_thumbnail())
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);

                tvName.setText(myActList.getNickname());
                if (myActList.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                if (TextUtils.isEmpty(myActList.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    CheckHostParams params = new CheckHostParams();
                    params.setRoute("/my/dynamics");
                    params.setDyn_id(myActList.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, params);
                    tvContent.setContent(myActList.getContent());
                }
                tvDz.setText(myActList.getLike_count());
                tvCai.setText(myActList.getDislike_count());
                tvReplay.setText(String.valueOf(myActList.getComments_count()));

                if (myActList.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (myActList.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (myActList.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }

                tvTime.setText(AgeUtil.getAddTime(myActList.getAddtime() + ""));
                // Content visibility is decided a second time with equals(""). For non-null
                // content this matches the isEmpty check above, and it requires getContent to be
                // non-null.
                if (myActList.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }

                if (myActList.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    tvJoin.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.GONE);
                }
                if (myActList.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (myActList.getLike_type().equals("2")) {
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

                // On every bind the player gets the new model and is initialized again, with touch
                // gestures on the player turned off.
                videoModel = myActList.getVideo();

                videoView.setVideoModel(videoModel);
                videoView.initializePlayer();
                videoView.setPlayerGestureOnTouch(false);

                if ((myActList.getComments() != null) && (myActList.getComments().getId() != 0) && myActList.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(myActList.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivDz:
                case R.id.tvDz:
                    // From like_type "2" with 2 likes and 1 dislike, a tap sends "1" and gives 3
                    // likes, 0 dislikes (hidden) and like_type "1".
                    fabulousId = myActList.getId();
                    if (myActList.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        myActList.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(myActList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        myActList.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        myActList.setLike_count(String.valueOf(Integer.parseInt(myActList.getLike_count()) + 1));
                        tvDz.setText(myActList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (myActList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (myActList.getLike_type().equals("2")) {
                            myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) - 1));
                            tvCai.setText(myActList.getDislike_count());
                            if (myActList.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        myActList.setLike_type("1");
                    }
                    setFabulousData(myActList.getLike_type(), myActList.getLike_count(), myActList.getDislike_count());
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    fabulousId = myActList.getId();
                    // An existing dislike is cleared with "3". Otherwise "2" is sent, the icon
                    // shakes, and a prior like is removed, as in the other rows.
                    if (myActList.getLike_type().equals("2")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "3");
                        ivCai.setImageResource(R.drawable.ic_act_cai);

                        myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) - 1));
                        tvCai.setText(myActList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        myActList.setLike_type("0");
                    } else {
                        ivCai.startAnimation(anim);
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getId() + "", "2");
                        myActList.setDislike_count(String.valueOf(Integer.parseInt(myActList.getDislike_count()) + 1));
                        tvCai.setText(myActList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myActList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        if (myActList.getLike_type().equals("1")) {
                            myActList.setLike_count(String.valueOf(Integer.parseInt(myActList.getLike_count()) - 1));
                            tvDz.setText(myActList.getLike_count());
                            if (myActList.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        myActList.setLike_type("2");
                    }
                    setFabulousData(myActList.getLike_type(), myActList.getLike_count(), myActList.getDislike_count());
                    break;

                case R.id.tvZanNumber:
                case R.id.ivCommentZan:
                    // Comment like for the video row. is_like flips between 1 and 0, and the count
                    // moves by one in the matching direction.
                    commentLike = myActList.getComments().getIs_like();
                    if (myActList.getComments().getIs_like() == 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myActList.getComments().getId() + "", "3");
                        myActList.getComments().setLike_count(myActList.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(myActList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        myActList.getComments().setIs_like(0);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", String.valueOf(myActList.getComments().getId()), "1");
                        myActList.getComments().setLike_count(myActList.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(myActList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        myActList.getComments().setIs_like(1);
                    }
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActVideoDetails(itemView.getContext(),
                            myActList.getUid(), myActList.getId() + "", videoModel, dynamic, visitType, "");
                    break;
                case R.id.ivShare:
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_DYN_SHARE, null, shareData(myActList)));
                    break;
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnOkListener() {
                                @Override
                                public void OnOk() {
                                    delId = String.valueOf(myActList.getId());
                                    createActPresenter.deleteAct("access_token=" + access_token + ";uid=" + uid + ";",
                                            myActList.getId() + "", "2");
                                }

                                @Override
                                public void OnCancel() {

                                }
                            });
                    break;
                // Here the button is hidden again after each toggle, so it stays hidden as setData
                // leaves it.
                case R.id.tvJoin:
                    if (myActList.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        myActList.setIs_follow("1");
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", myActList.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        myActList.setIs_follow("0");
                        tvJoin.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        /**
         * Comment preview of the video row, filled the same way as in the other three rows.
         */
        private void setComment(Comments comments) {

            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd()))
                    .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);

            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams params = new CheckHostParams();
                params.setRoute("/my/dynamics");
                params.setDyn_id(myActList.getId() + "");
                params.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, params);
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
                String strHot = comments.getComment_img_thumbnail();
                String strHd = comments.getComment_img_hd();
                String[] arrHot = strHot.split(",");
                String[] arrHd = strHd.split(",");
                List<String> hotList = Arrays.asList(arrHot);
                if (hotList.size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> mImageInfo = new ArrayList<>();
                    for (int i = 0; i < arrHot.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = arrHot[i];
                        info.bigImageUrl = arrHd[i];
                        mImageInfo.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, mImageInfo));

                }
            }

        }

        /**
         * Thin playback controls over the holder's video view. Nothing in this adapter calls them,
         * so the list's owner decides when a row plays and when its player is released.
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

        public CustomPlayView getVideoView() {
            return videoView;
        }
    }

    /**
     * Fills the shared fabulousModel with fabulousId and the given state. It runs at the end of
     * every like or dislike tap, before any reply, so onLikeActSuccess posts the latest values.
     */
    private void setFabulousData(String type, String like, String disLike) {
        fabulousModel.setId(fabulousId);
        fabulousModel.setType(type);
        fabulousModel.setLike_count(like);
        fabulousModel.setDisLike_count(disLike);
    }

    /**
     * Applies like state from elsewhere to every row whose post id matches, rebinding each one. A
     * post listed twice is updated in both places, and no match changes nothing.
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
     * id must parse as an integer; it is parsed again on each iteration. Every row with that post
     * id gets the new count string and is rebound, so ("42", "3") makes post 42 show 3 comments.
     */
    public void setCommentNum(String id, String num) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == Integer.parseInt(id)) {
                dataList.get(i).setComments_count(num);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onLikeCommentSuccess(CommentLikeModel mLikeComment) {
        if (mLikeComment != null && mLikeComment.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS, null, commentLike));
        }
    }

    @Override
    public void onLikeCommentFailure(String error) {

    }

    /**
     * Takes effect on the next detail navigation, since visitType is read when a row is tapped,
     * not when it is bound.
     */
    public void setVisitType(int visitType) {
        this.visitType = visitType;
    }
}
