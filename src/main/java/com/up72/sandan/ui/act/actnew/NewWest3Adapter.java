/*
 * Feeds a RecyclerView of posts. Each item gets one of four row layouts (pictures, audio, group
 * card or video), chosen by which of its fields are filled. Each row shows the author, text,
 * counts, reaction state and newest comment. The adapter is also the view for six presenters. A
 * tap in a row changes the item and its views at once and sends the matching request. The
 * adapter's callbacks then post ClickEvents on the EventBus, show a toast or open another screen.
 * Adapter fields carry data from a tap to its callback: followUid, delId, selectArtModel,
 * commentLike and the pendingFabulous queue. Presenters, token and uid are first set in
 * onCreateViewHolder, so a row must have been created before any of its taps can send a request.
 */
package com.up72.sandan.ui.act.actnew;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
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
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.TextViewLinkHelper;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.CustomPlayView;
import com.up72.sandan.widget.CustomPlayerControlView;
import com.up72.sandan.widget.ExpandableTextView;
import com.up72.sandan.widget.NineGridView;
import com.up72.sandan.widget.RadianSmallImageView;
import com.up72.sandan.widget.TextureVideoView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows come from dataList by position in getItemViewType and onBindViewHolder. The host can also
 * edit the list through the reference that getDataList returns. Any such change needs a matching
 * notify call before the next layout pass, or positions and views stop lining up.
 */
public class NewWest3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupStatusContract.View,
        AddUserContract.View, LikeActContract.View, CreateActContract.DeleteView, RemoveUserContract.View, LikeCommentContarct.View {

    /**
     * getItemViewType returns these four codes, and onCreateViewHolder maps them back to a layout
     * and holder class. The two methods must agree on the values, but the numbers have no meaning
     * beyond telling the codes apart.
     */
    private final int ARTIMG_TYPE = 1;  //图文消息类型
    private final int ARTAUDIO_TYPE = 2;
    private final int ARTGROUP_TYPE = 3;
    private final int ARTVIDEO_TYPE = 4;
    /**
     * Package-private, unlike the other presenters. This one and groupStatusPresenter are rebuilt,
     * like the private ones, each time onCreateViewHolder runs.
     */
    CreateActContract.CreateActPresenter createActPresenter;
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    /**
     * Loaded once in the constructor and shared by all holders. Each dislike tap calls
     * startAnimation with this same object on the tapped icon.
     */
    private Animation anim;
    private Activity mActivity;
    private AddUserContract.AddUserPresenter addUserPresenter;
    private LikeActContract.LikeActPresenter likeActPresenter;
    /**
     * Layout position of the last row opened into a detail screen, from a row, content or reply
     * tap. The host reads it through getClickPosition. It stays 0 until the first such tap.
     */
    int clickPosition;
    /**
     * Set in the delete dialog's OK callback just before dynDelete is sent, and read back in
     * onDeleteActSuccess. It holds one id, so a second delete sent before the first returns
     * replaces it.
     */
    String delId;
    /**
     * Both values are read from preferences on each onCreateViewHolder and stay null until then.
     * Post-like, follow, delete and group-status requests send them as the string
     * "access_token=<token>;uid=<uid>;".
     */
    String access_token;
    String uid;
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;
    /**
     * Starts at -1 and, after the first comment-like tap, holds that comment's is_like value from
     * before the tap. onLikeCommentSuccess posts this value, so it reports the old state rather
     * than the new one.
     */
    private int commentLike = -1;

    /**
     * The group row whose card was tapped. It is set before groupStatu is sent so that
     * onGroupStatusSuccess can build the chat route from its group id, uid and id.
     */
    NewWestModel.DataBean.ListBean selectArtModel;
    /**
     * setFabulousData creates a new instance at the end of each like or dislike click and queues
     * it in pendingFabulous. Each like response, success or failure, takes the oldest queued model,
     * and onLikeActSuccess posts it, so every click's values reach the receivers.
     */
    private FabulousModel fabulousModel = new FabulousModel();
    private final ArrayDeque<FabulousModel> pendingFabulous = new ArrayDeque<>();
    /**
     * The only store of rows. Every lookup by position, and every search by post id or author uid
     * in the helper methods, walks this list.
     */
    List<NewWestModel.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Id of the post whose like or dislike was tapped last. Each like and dislike case sets it
     * first, so the setFabulousData call at the end of that case copies this post's id into the
     * queued model.
     */
    private int fabulousId;
    private RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    /**
     * Uid of the author whose follow state is changing. It is set by the follow tap before the
     * request, or by the public setFollowStatus. The private setFollowStatus calls equals on it,
     * so it must be non-null by then.
     */
    private String followUid;

    /**
     * The activity is kept for inflating rows, reading colours and strings, and showing toasts and
     * dialogs. It also serves as the context for the player and for image loading done through the
     * holders.
     */
    public NewWest3Adapter(Activity mActivity) {
        this.mActivity = mActivity;
        //加载动画
        anim = AnimationUtils.loadAnimation(mActivity, R.anim.slight_shake);
    }

    /**
     * The list is cleared before the null check, so a null or empty argument leaves the adapter
     * empty. It still triggers a full refresh.
     */
    public void replaceAll(List<NewWestModel.DataBean.ListBean> data) {
        dataList.clear();
        if (data != null && data.size() > 0) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * The old size is taken before appending, so the inserted range starts at the first new row.
     * For example, 10 existing rows plus 5 new ones gives notifyItemRangeInserted(10, 5). A null
     * or empty list changes nothing and sends no notify call.
     */
    public void addAll(List<NewWestModel.DataBean.ListBean> data) {
        if (data != null && data.size() > 0) {
            int posi = dataList.size();
            dataList.addAll(data);
            notifyItemRangeInserted(posi, data.size());
        }
    }

    /**
     * Returns the adapter's own list rather than a copy. Changes made through it must be followed
     * by a notify call.
     */
    public List<NewWestModel.DataBean.ListBean> getDataList() {
        return dataList;
    }


    /**
     * The parent is passed so the row gets layout params that fit the RecyclerView. attachToRoot
     * is false because the RecyclerView adds the row itself.
     */
    private View getView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
    }

    /**
     * Every call replaces all six presenters with new ones bound to this adapter and rereads token
     * and uid. Holders therefore all share whichever presenters were created last. A view type
     * other than the four codes returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        addUserPresenter = new AddUserPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        createActPresenter = new CreateActPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        likeCommentPresenter = new LikeCommentPresenter(this);
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");
        if (viewType == ARTIMG_TYPE) {
            View view = getView(R.layout.item_act_img, parent);
            return new ActImgViewHolder(view);
        } else if (viewType == ARTAUDIO_TYPE) {
            View view = getView(R.layout.item_act_audio, parent);
            return new ActAudioViewHolder(view);
        } else if (viewType == ARTGROUP_TYPE) {
            View view = getView(R.layout.item_act_group, parent);
            return new ActGroupViewHolder(view);
        } else if (viewType == ARTVIDEO_TYPE) {
            View view = getView(R.layout.item_act_video, parent);
            return new ActVideoViewHolder(view);
        }
        return null;
    }

    /**
     * The holder type was fixed by getItemViewType for this position, so each instanceof test
     * picks the matching setData. Each setData receives the item and its position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActImgViewHolder) {
            ((ActImgViewHolder) holder).setData(dataList.get(position), position);
            // The tag records the position at bind time. It is not updated when rows above are
            // inserted or removed until this row is bound again.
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
        // The checks run in order, so an item with audio is an audio row even if it also has a
        // group id or video. For example, group_id 0, audio "" and an empty video URL gives the
        // picture type. group_id 12 with audio "" gives the group type. audio, getVideo() and its
        // URL must be non-null, because equals and getVideo_url are called on them.
        if (dataList.get(position).getGroup_id() == 0 && dataList.get(position).getAudio().equals("")
                && TextUtils.isEmpty(dataList.get(position).getVideo().getVideo_url())) {
            return ARTIMG_TYPE;
        } else if (!dataList.get(position).getAudio().equals("")) {
            return ARTAUDIO_TYPE;
        } else if (dataList.get(position).getGroup_id() != 0) {
            return ARTGROUP_TYPE;
        } else if (!TextUtils.isEmpty(dataList.get(position).getVideo().getVideo_url())) {
            return ARTVIDEO_TYPE;
        }
        // Reached only when none of the four branches matched. onCreateViewHolder has no layout
        // for code 0.
        return 0;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Required by the contracts the adapter implements. This adapter shows no loading state, so
     * the call does nothing.
     */
    @Override
    public void loading(boolean pullToRefresh) {
    }

    @Override
    public void onLikeCommentFailure(String msg) {

    }

    @Override
    public void onLikeCommentSuccess(CommentLikeModel bean) {
        // Posts only when the server reports errcode 0. The event carries commentLike, the is_like
        // value from before the tap. Liking an unliked comment therefore posts 0, and unliking
        // posts 1.
        if (bean != null && bean.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS, null, commentLike));
        }
    }

    @Override
    public void onDeleteActFailure(String msg) {

    }

    @Override
    public void onDeleteActSuccess(StateModel model) {
        // Posts the id saved in delId so that whoever listens for DYN_DELETE can remove the row,
        // for example through delDyn. It does not read the returned model before posting and
        // showing the toast.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_DELETE, null, delId));
        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRemoveUserFailure(String msg) {

    }

    @Override
    public void onRemoveUserSuccess(RemoveUserModel model) {
        if (model != null) {
            // The server message is shown for every non-null reply, failures included. A nonzero
            // errcode then returns, leaving the optimistic change made in the tap handler as it
            // is.
            Toast.makeText(mActivity, model.getErrmsg(), Toast.LENGTH_SHORT).show();
            if (model.getErrcode() != 0) return;
            // On success, every row by followUid is marked as unfollowed. USER_STAR is posted with
            // that uid and "0" so other screens can follow suit.
            setFollowStatus("0");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, followUid, "0"));
        }
    }


    @Override
    public void onAddUserFailure(String msg) {

    }

    @Override
    public void onAddUserSuccess(AddUserModel model) {
        if (model != null) {
            // Mirrors onRemoveUserSuccess: the message is shown first, and only errcode 0 marks
            // the author's rows with "1" and posts USER_STAR with "1".
            Toast.makeText(mActivity, model.getErrmsg(), Toast.LENGTH_SHORT).show();
            if (model.getErrcode() != 0) return;
            setFollowStatus("1");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, followUid, "1"));
        }
    }

    @Override
    public void onLikeActFailure(String msg) {
        // Removing the head even on failure keeps the queue lined up with the requests still in
        // flight. Without this, the next success would pop and post the failed tap's model.
        pendingFabulous.poll();
    }

    @Override
    public void onLikeActSuccess(ArtLikeModel bean) {
        // The poll happens before any check, so a reply with an error or a null bean still uses up
        // its entry. Only a reply with errcode 0 and a queued model reaches the post.
        FabulousModel model = pendingFabulous.poll();
        if (bean != null && bean.getErrcode() == 0 && model != null) {
            // Posts the model queued by the click this response belongs to, which holds that
            // click's post id, type and counts.
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.FABULOUS, null, model));
        }
    }

    /**
     * 群状态
     *
     * @param msg
     */
    @Override
    public void onGroupStatusFailure(String msg) {

    }

    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 bean) {
        // A data value of 0 means the group is gone: a toast is shown and EDIT_GROUP is posted
        // with an empty string. Any other value opens the chat. Its third argument joins uid and
        // post id with an underscore, so uid "42" and id 7 give "42_7". selectArtModel must have
        // been set by the card tap.
        if (bean.getData() == 0) {
            Toast.makeText(mActivity, "群组已经消失", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        } else {
            RouteManager.getInstance().toChat(mActivity, selectArtModel.getGroup_id() + "", 5, selectArtModel.getUid() + "_" + selectArtModel.getId());
        }
    }

    /**
     * Builds the share payload from one post. Share type and report type are both 2 for every row
     * type. getVideo() must be non-null because its fields are read even for posts without a
     * video.
     */
    private ShareInfoModel2 shareData(NewWestModel.DataBean.ListBean item) {
        ShareInfoModel2 shareInfoModel = new ShareInfoModel2();
        shareInfoModel.setId(String.valueOf(item.getId()));
        shareInfoModel.setUid(item.getUid());
        shareInfoModel.setContent(item.getContent());
        shareInfoModel.setImageUrl(item.getImg_thumbnail());
        shareInfoModel.setAudioUrl(item.getAudio());
        shareInfoModel.setNickName(item.getNickname());
        shareInfoModel.setGroupId(String.valueOf(item.getGroup_id()));
        shareInfoModel.setShareType(2);
        shareInfoModel.setReportType(2);

        Video video = item.getVideo();
        shareInfoModel.setVideoUrl(video.getVideo_url());
        shareInfoModel.setSnapshotUrl(video.getSnapshot_url());
        String videoWidth = video.getVideo_width();
        String videoHeight = video.getVideo_height();
        // Width and height are parsed only when the text is non-empty and all digits. For example,
        // "1080" sets 1080, while "" or "1080px" leaves the model's default untouched.
        if (!TextUtils.isEmpty(videoWidth) && TextUtils.isDigitsOnly(videoWidth)) {
            shareInfoModel.setVideoWidth(Integer.parseInt(videoWidth));
        }
        if (!TextUtils.isEmpty(videoHeight) && TextUtils.isDigitsOnly(videoHeight)) {
            shareInfoModel.setVideoHeight(Integer.parseInt(videoHeight));
        }
        return shareInfoModel;
    }

    /**
     * Sets followUid first because the private overload matches rows against it. That overload
     * already notifies each changed row, and the full notifyDataSetChanged afterwards refreshes
     * the rest.
     */
    public void setFollowStatus(String followUid, String followStatus) {
        this.followUid = followUid;
        setFollowStatus(followStatus);
        notifyDataSetChanged();
    }

    /**
     * Walks the whole list because one author can have several posts. With three posts by uid
     * "42", all three get the new status and each one is notified.
     */
    private void setFollowStatus(String status) {
        //1.取到条目
        for (int i = 0; i < dataList.size(); i++) {
            if (followUid.equals(dataList.get(i).getUid())) {
                dataList.get(i).setIs_follow(status);
                notifyItemChanged(i);
            }
        }
    }

    public void delDyn(String delId) {
        //1.取到条目
        for (int i = 0; i < dataList.size(); i++) {
            // Ids are compared as strings, so delId must be the decimal form of the int id, as
            // onOkBtnClick builds it. Removing with i-- makes the loop look at the same index
            // again, which now holds the next row. For example, removing index 3 of 6 brings the
            // former index 4 to 3, and it is still checked.
            if (delId.equals(String.valueOf(dataList.get(i).getId()))) {
                dataList.remove(i--);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 显示点赞状态
     *
     * @param fabulous
     */
    public void setFabulousState(FabulousModel fabulous) {
        //1.取到条目
        for (int i = 0; i < dataList.size(); i++) {
            // Matches by int id and copies both counts and the like type into every matching row.
            // Each match is notified, so the holder's setData redraws icons, colours and counts
            // from the new values.
            if (dataList.get(i).getId() == fabulous.getId()) {
                dataList.get(i).setDislike_count(fabulous.getDisLike_count());
                dataList.get(i).setLike_count(fabulous.getLike_count());
                dataList.get(i).setLike_type(fabulous.getType());
                notifyItemChanged(i);
            }
        }
    }

    public void setCommentFabulousState(int position, String fabulousState) {
        // The state string becomes the new is_like through parseInt, so a non-numeric value
        // throws. The row at position must have a non-null Comments.
        Comments comments = dataList.get(position).getComments();
        comments.setIs_like(Integer.parseInt(fabulousState));
        int like_count = comments.getLike_count();
        // "1" adds one and any other value removes one. With a count of 4, "1" gives 5 and "0"
        // gives 3. The row is then redrawn through notifyItemChanged.
        if (fabulousState.equals("1")) {
            like_count++;

            comments.setLike_count(like_count);
        } else {
            like_count--;

            comments.setLike_count(like_count);
        }
        notifyItemChanged(position);

    }

    /**
     * Fills a new fabulousModel with the post id saved in fabulousId and the counts as they
     * stand after the click's local update, and queues it for the like response.
     */
    private void setFabulousData(String type, String like_count, String dislike_count) {
        // A new object per tap keeps each queued entry separate. Reusing one instance would let a
        // later tap overwrite values that an earlier, still-pending reply is waiting to post.
        fabulousModel = new FabulousModel();
        // It is queued before its fields are filled, but the queue holds the same reference, so
        // the entry ends up with the values set below.
        pendingFabulous.add(fabulousModel);
        fabulousModel.setId(fabulousId);
        fabulousModel.setType(type);
        fabulousModel.setLike_count(like_count);
        fabulousModel.setDisLike_count(dislike_count);
    }

    public void setCommentNum(String artId, String comments_count) {
        for (int i = 0; i < dataList.size(); i++) {
            // artId is parsed on each pass, so a non-numeric id throws NumberFormatException.
            // Every row with that id gets the new count and a redraw.
            if (dataList.get(i).getId() == Integer.parseInt(artId)) {
                dataList.get(i).setComments_count(comments_count);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Returns the layout position saved by the last detail-opening tap, or 0 if no row has been
     * opened yet.
     */
    public int getClickPosition() {
        return clickPosition;
    }

    /**
     * 图文类型
     */
    public class ActImgViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Keeps an explicit reference to the enclosing adapter. As an inner class, the holder also
         * uses the adapter's fields and presenters directly.
         */
        final NewWest3Adapter adapter = NewWest3Adapter.this;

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
        private TextureVideoView videoView;
        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ConstraintLayout fabulous_layout;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;
        NewWestModel.DataBean.ListBean newWestArt;
        String dynamic;
        /**
         * Player objects for initializePlayer. They stay null until that method runs, and its null
         * check on player means they are built at most once per holder.
         */
        private DataSource.Factory dataSourceFactory;
        private MediaSource mediaSource;
        private SimpleExoPlayer player;
        private DefaultTrackSelector trackSelector;

        /**
         * Views are looked up once per holder and reused on every bind. All action views share
         * this holder as their click listener and are told apart by id in onClick.
         */
        public ActImgViewHolder(View itemView) {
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
            nineGridView = (NineGridView) itemView.findViewById(R.id.nineGridView);
            videoView = (TextureVideoView) itemView.findViewById(R.id.videoView);
            layout_comment = (ConstraintLayout) itemView.findViewById(R.id.layout_comment);
            comment_avatar = (ImageView) itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView) itemView.findViewById(R.id.comment_tvName);
            fabulous_layout = (ConstraintLayout) itemView.findViewById(R.id.fabulous_layout);
            ivCommentZan = (ImageView) itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) itemView.findViewById(R.id.comment_nineGridView);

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
            // A tap anywhere else on the row saves its layout position and opens the detail
            // screen. It passes the uid, the id as text and the JSON snapshot from the last bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(view.getContext(), newWestArt.getUid(), newWestArt.getId() + "", dynamic,
                            1, "");
                }
            });
            // The content view gets its own listener that opens the same detail screen, so taps on
            // the text lead to the same place as taps on the row.
            tvContent.setOnClickListener(view -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(view.getContext(), newWestArt.getUid(), newWestArt.getId() + "", dynamic
                        , 1, "");
            });

        }

        public void setData(Object data, int position) {
            // Anything other than a ListBean is ignored and leaves the views showing the previous
            // item.
            if (data instanceof NewWestModel.DataBean.ListBean) {
                newWestArt = (NewWestModel.DataBean.ListBean) data;
                // A JSON snapshot of the item at bind time, passed to the detail screen. Later
                // taps change newWestArt but not this string, so the change appears in it only
                // after the next bind, for example after notifyItemChanged.
                dynamic = new Gson().toJson(newWestArt);
                Glide.with(itemView.getContext()).load(newWestArt.getAvatar_thumbnail()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                tvName.setText(newWestArt.getNickname());
                // Any gender string containing "1" gets ic_sex, and every other value gets
                // ic_sex_boy. A null gender would throw.
                if (newWestArt.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                if (TextUtils.isEmpty(newWestArt.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    // Link params name the route and post id before the text is set, so links
                    // found in the content carry which post they came from.
                    CheckHostParams checkHostParams = new CheckHostParams();
                    checkHostParams.setRoute("/dynamics/newest");
                    checkHostParams.setDyn_id("" + newWestArt.getId());
                    TextViewLinkHelper.Companion.setTextLink(tvContent, checkHostParams);

                    tvContent.setContent(newWestArt.getContent());

                }
                // The counts are strings from the model. A count of "0" hides its label with
                // INVISIBLE rather than GONE, so the icon next to it stays in place.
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
                //是否显示删除按钮
                if (newWestArt.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    // The current user's own post shows delete and hides follow. For other
                    // authors, the follow button's look tracks is_follow, but both branches leave
                    // it GONE. is_follow must parse as an int.
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    //0：未关注，其他：已关注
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
//                点赞
                if (newWestArt.getLike_type().equals("1")) {
                    // like_type "1" means liked, "2" means disliked, and anything else means
                    // neither. Each branch sets both icons and both colours, so a recycled row
                    // keeps nothing from its previous item.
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
                // Images come from one of two places: comma-separated strings when im_hd_arr is
                // null, or the im_hd_arr list. An empty img_hd string or an empty list hides the
                // grid.
                if (newWestArt.getIm_hd_arr()==null){
                    if (newWestArt.getImg_hd().equals("")) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
//              图片
                        String[] ImgThumbnailArr = newWestArt.getImg_thumbnail().split(",");
                        String[] ImgHdArr = newWestArt.getImg_hd().split(",");
                        // String.split drops trailing empty strings, so a value of only commas
                        // such as ",," gives a zero-length array and hides the grid. "a," gives
                        // one entry.
                        if (ImgThumbnailArr.length == 0) {
                            nineGridView.setVisibility(View.GONE);
                        } else {
                            nineGridView.setVisibility(View.VISIBLE);
                            List<ImageInfo> list = new ArrayList<>();
                            // Thumbnails and full images are paired by index, so "t1,t2" with
                            // "h1,h2" gives (t1,h1) and (t2,h2). The loop runs over the thumbnail
                            // count, so img_hd needs at least that many entries.
                            for (int i = 0; i < ImgThumbnailArr.length; i++) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.thumbnailUrl = ImgThumbnailArr[i];
                                imageInfo.bigImageUrl = ImgHdArr[i];
                                list.add(imageInfo);
                            }
                            nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                        }
                    }
                }else if (newWestArt.getIm_hd_arr().size() == 0) {
                        nineGridView.setVisibility(View.GONE);
                } else {
                    nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> list = new ArrayList<>();
                    for (int i = 0; i < newWestArt.getIm_hd_arr().size(); i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        // The thumbnail is the full image URL with a processing-style query
                        // appended. The plain URL is kept as the large image.
                        imageInfo.thumbnailUrl = newWestArt.getIm_hd_arr().get(i).getUrl() + "?x-oss-process=style/thumbnail";
                        imageInfo.bigImageUrl = newWestArt.getIm_hd_arr().get(i).getUrl();
                        // An empty width or height becomes "0" before parsing, so the image gets
                        // 0. A non-empty, non-numeric value would throw.
                        imageInfo.imageWidth=Integer.parseInt(TextUtils.isEmpty(newWestArt.getIm_hd_arr().get(i).getWidth())?"0":newWestArt.getIm_hd_arr().get(i).getWidth());
                        imageInfo.imageHeight=Integer.parseInt(TextUtils.isEmpty(newWestArt.getIm_hd_arr().get(i).getHeight())?"0":newWestArt.getIm_hd_arr().get(i).getHeight());
                        imageInfo.format=newWestArt.getIm_hd_arr().get(i).getFormat();
                        list.add(imageInfo);
                    }
                    nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                }


                // The comment block shows only when the comment exists, has a nonzero id and
                // is_del is "0". Otherwise it is hidden, so a recycled row shows no stale comment.
                if (newWestArt.getComments() != null && newWestArt.getComments().getId() != 0 && newWestArt.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(newWestArt.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }


            }
        }

        /**
         * Fills the comment block: name, avatar expanded to a full URL, text with links that also
         * carry the comment id, like count and like icon, then the comment's images.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams = new CheckHostParams();
                checkHostParams.setRoute("/dynamics/newest");
                checkHostParams.setDyn_id("" + newWestArt.getId());
                checkHostParams.setComment_id("" + comments.getId());
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams);

                tvCommentContent.setContent(comments.getComment_content());
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            // Only is_like values 1 and 0 change the icon and colour. Any other value leaves what
            // the recycled view showed before.
            if (comments.getIs_like() == 1) {
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            } else if (comments.getIs_like() == 0) {
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }
            // Comment images use the comma-string pairing, with thumbnails and full images matched
            // by index. Arrays.asList(...).size() equals the array length, so a string of only
            // commas hides the grid here too.
            if (TextUtils.isEmpty(comments.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
//              图片
                String[] ImgThumbnailArr = comments.getComment_img_thumbnail().split(",");
                String[] ImgHdArr = comments.getComment_img_hd().split(",");
                if (Arrays.asList(ImgThumbnailArr).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> list = new ArrayList<>();
                    for (int i = 0; i < ImgThumbnailArr.length; i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.thumbnailUrl = ImgThumbnailArr[i];
                        imageInfo.bigImageUrl = ImgHdArr[i];
                        list.add(imageInfo);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                }
            }
        }


        @Override
        public void onClick(View v) {

            // Every action view shares this handler, and the view id picks the case. Row and
            // content taps have their own listeners and never reach it.
            switch (v.getId()) {
                //关注按钮状态
                case R.id.tvJoin:
                    //0：未关注，其他：已关注
                    followUid = newWestArt.getUid();
                    // Any is_follow containing "0" sends a follow request, and anything else sends
                    // an unfollow. The view and the model change right away. The success callback
                    // then updates the author's other rows, because followUid was set just before.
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
                case R.id.tvAge:
                case R.id.circleImageView:  //跳转到个人资料页面
                case R.id.tvName:
                    // The uid is parsed as a long, so a non-numeric uid throws. The same tap on
                    // avatar or name opens the author's profile with 0 as the second argument.
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(),0,Long.parseLong(newWestArt.getUid()));
                    break;
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                case R.id.fabulous_layout:
                    // The state before the tap is saved first, because onLikeCommentSuccess posts
                    // it. getComments() must be non-null here.
                    commentLike = newWestArt.getComments().getIs_like();
                    // An unliked comment sends "1" and a liked one sends "3". The request goes out
                    // first, and the count, colour, icon and is_like then change locally. A count
                    // of 4 becomes 5 on like and 3 on unlike.
                    if (newWestArt.getComments().getIs_like() != 1) {//点赞
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded",
                                "", String.valueOf(newWestArt.getComments().getId()), "1");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        newWestArt.getComments().setIs_like(1);
                    } else {//取消点赞
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded",
                                "", newWestArt.getComments().getId() + "", "3");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.getComments().setIs_like(0);
                    }
                    break;
//                点踩
                case R.id.tvCai:
                // Avatar, name, follow, like, dislike, comment-like, reply, share and delete taps
                // arrive here. Their ids decide which case runs.
                case R.id.ivCai:
                    // Set first so that setFabulousData at the end of this case queues this post's
                    // id.
                    fabulousId = newWestArt.getId();
                    // Already disliked: the tap cancels. The dislike count drops by one, like_type
                    // becomes "0" and "3" is sent. Otherwise the dislike is added and "2" is sent.
                    // For example, like 4, dislike 2 and type "1" becomes like 3, dislike 3 and
                    // type "2".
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
//                 取消
                        newWestArt.setLike_type("0");
                        //表示取消点赞或点踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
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
                        // A post holds one reaction from the user, so switching from like to
                        // dislike also takes one off the like count and updates its label.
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
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "2");
                    }
                    // Runs after either branch, so the queued model holds the final state. From
                    // the example above it would be type "2", like "3" and dislike "3".
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
//                点赞
                case R.id.tvDz:
                case R.id.ivDz:
                    fabulousId = newWestArt.getId();
                    // Already liked: the tap cancels by sending "3". The new count is computed
                    // from the text shown in tvDz, which bind and each tap set from the model's
                    // like count.
                    if (newWestArt.getLike_type().equals("1")) {
//                 取消
                        //表示取消点赞或点踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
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
                        // Adds a like by sending "1", then raises the like count. A previous
                        // dislike is removed locally, so type "2" with like 4 and dislike 3
                        // becomes type "1" with like 5 and dislike 2.
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "1");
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
                // Shows a confirmation first. Only the OK callback sets delId and sends the
                // delete, and Cancel does nothing. The row stays until a DYN_DELETE listener
                // removes it.
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnBtnCallBack() {
                                @Override
                                public void onOkBtnClick() {
                                    delId = String.valueOf(newWestArt.getId());
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded",
                                            "access_token=" + access_token + ";uid=" + uid + ";", "" + newWestArt.getId());
                                }

                                @Override
                                public void onCancelBtnClick() {

                                }
                            });
                    break;
                // The share payload is posted as ACT_CLICK_SHARE rather than opening a sheet here,
                // so the event receiver decides how to share.
                case R.id.ivShare:
                    ShareInfoModel2 data = shareData(newWestArt);
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, data));
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    // The reply icon and count open the same detail screen as a row tap, and save
                    // the position the same way.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), newWestArt.getUid(), newWestArt.getId() + "",
                            dynamic, 1, "");
                    break;

            }
        }

        /**
         * Builds the player only when none exists. The order is: data source factory with a user
         * agent, progressive media source from a fixed URI, adaptive track selection, renderers
         * from the application, then the player. After that it sets audio attributes, prepares the
         * source, adds an event logger and hands the player to playView.
         */
        private void initializePlayer(CustomPlayView playView) {
            if (player == null) {
                dataSourceFactory = new DefaultDataSourceFactory(mActivity, Util.getUserAgent(mActivity, "sandan"));
                Uri uri = Uri.parse("https://media.example/video/sample.mp4");
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                trackSelector = new DefaultTrackSelector(mActivity, trackSelectionFactory);
                RenderersFactory renderersFactory = UP72Application.up72Application.buildRenderersFactory(false);
                player = new SimpleExoPlayer.Builder(mActivity, renderersFactory).setTrackSelector(trackSelector).build();
                // Passing true lets the player manage audio focus with the default attributes.
                player.setAudioAttributes(AudioAttributes.DEFAULT, true);
                player.prepare(mediaSource);
                player.addAnalyticsListener(new EventLogger(trackSelector));
                playView.setPlayer(player);
            }
        }

        /**
         * Both methods hand playback control straight to the row's video view.
         */
        public void start() {
            videoView.start();
        }
        public void stop() {
            videoView.stop();
        }
    }

    /**
     * 视频类型
     */
    public class ActVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The video row. Its binding matches the picture row, but a player view takes the place of
         * the image grid, and details open through the video route with the item's Video model.
         */
        final NewWest3Adapter adapter = NewWest3Adapter.this;

        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private ExpandableTextView tvContent;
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
        private ImageView ivSex;
        private CustomPlayerControlView controlView;
        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;
        TextureVideoView videoView;
        NewWestModel.DataBean.ListBean newWestArt;
        String dynamic;
        /**
         * Set from the item on each bind and passed to the video detail screen, together with the
         * JSON snapshot.
         */
        Video videoModel;

        /**
         * No fabulous_layout is looked up here, so comment likes come only through ivCommentZan
         * and tvZanNumber. The other listeners match the picture row.
         */
        public ActVideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoView);
            controlView = itemView.findViewById(R.id.controlView);
            circleImageView = (ImageView) itemView.findViewById(R.id.circleImageView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) itemView.findViewById(R.id.tvContent);
            ivSex = itemView.findViewById(R.id.ivSex);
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
            // Row taps open the video detail screen with the Video model from the last bind, as
            // well as uid, id and the JSON snapshot.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActVideoDetails(view.getContext(), newWestArt.getUid(), String.valueOf(newWestArt.getId()), videoModel, dynamic
                            , 1, "");
                }
            });
            // The content text opens the same video detail screen and saves the position the same
            // way.
            tvContent.setOnClickListener(view -> {

                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActVideoDetails(view.getContext(), newWestArt.getUid(), String.valueOf(newWestArt.getId()), videoModel, dynamic
                        , 1, "");


            });

        }

        public void setData(Object data, int position) {
            if (data instanceof NewWestModel.DataBean.ListBean) {
                newWestArt = (NewWestModel.DataBean.ListBean) data;
                // Bind-time JSON snapshot. Like or follow taps on this row reach it only after the
                // row is bound again.
                dynamic = new Gson().toJson(newWestArt);
                Glide.with(itemView.getContext()).load(newWestArt.getAvatar_thumbnail()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                tvName.setText(newWestArt.getNickname());
                // A gender containing "1" picks ic_sex, and anything else picks ic_sex_boy. A null
                // gender throws.
                if (newWestArt.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                if (TextUtils.isEmpty(newWestArt.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    CheckHostParams checkHostParams = new CheckHostParams();
                    checkHostParams.setRoute("/dynamics/newest");
                    checkHostParams.setDyn_id("" + newWestArt.getId());
                    TextViewLinkHelper.Companion.setTextLink(tvContent, checkHostParams);

                    tvContent.setContent(newWestArt.getContent());

                }
                // Zero counts are hidden with INVISIBLE, so the icons keep their places whatever
                // the numbers are.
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
                //是否显示删除按钮
                if (newWestArt.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    // Own posts show delete, and other authors' posts keep the follow button GONE
                    // whichever follow state is drawn. is_follow must parse as an int.
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    //0：未关注，其他：已关注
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

                // Sets both reaction icons and both colours for liked ("1"), disliked ("2") or
                // neither, so a reused row keeps no earlier state.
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

                videoModel = newWestArt.getVideo();

                // On each bind, the view first gets release, then the new Video model, then
                // initializePlayer. A recycled row therefore never gets a new model without
                // release having been called first. Touch gestures on the player are turned off
                // after that.
                videoView.release();
                videoView.setVideoModel(videoModel);
                videoView.initializePlayer();
                videoView.setPlayerGestureOnTouch(false);

                // Same rule as the other rows: the comment must exist, have a nonzero id and have
                // is_del "0" to be shown.
                if (newWestArt.getComments() != null && newWestArt.getComments().getId() != 0 && newWestArt.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(newWestArt.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Fills the video row's comment block in the same order as the picture row: name, full
         * avatar URL, linked text, like count and state, then paired images.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams = new CheckHostParams();
                checkHostParams.setRoute("/dynamics/newest");
                checkHostParams.setDyn_id("" + newWestArt.getId());
                checkHostParams.setComment_id("" + comments.getId());
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams);

                tvCommentContent.setContent(comments.getComment_content());

            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            // Only is_like 1 or 0 redraws the icon and colour. Other values leave the recycled
            // view's state in place.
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
//              图片
                String[] ImgThumbnailArr = comments.getComment_img_thumbnail().split(",");
                String[] ImgHdArr = comments.getComment_img_hd().split(",");
                // A thumbnail string of only commas splits to an empty array and hides the grid.
                // Otherwise full images are read at each thumbnail index.
                if (Arrays.asList(ImgThumbnailArr).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> list = new ArrayList<>();
                    for (int i = 0; i < ImgThumbnailArr.length; i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.thumbnailUrl = ImgThumbnailArr[i];
                        imageInfo.bigImageUrl = ImgHdArr[i];
                        list.add(imageInfo);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                }
            }
        }

        @Override
        public void onClick(View v) {
            // All action views on the video row share this handler, and the view id picks the
            // case. It has the same cases as the picture row's handler.
            switch (v.getId()) {
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                case R.id.fabulous_layout:
                    // The pre-tap like state is saved for onLikeCommentSuccess before the toggle
                    // below changes it.
                    commentLike = newWestArt.getComments().getIs_like();
                    // "1" likes and "3" unlikes. The request is sent, then count, colour, icon and
                    // is_like change locally.
                    if (newWestArt.getComments().getIs_like() != 1) {//点赞
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded",
                                "", String.valueOf(newWestArt.getComments().getId()), "1");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        newWestArt.getComments().setIs_like(1);
                    } else {//取消点赞
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded",
                                "", newWestArt.getComments().getId() + "", "3");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.getComments().setIs_like(0);
                    }
                    break;
                case R.id.tvAge:
                case R.id.circleImageView:  //跳转到个人资料页面
                case R.id.tvName:

                    // Opens the author's profile by uid parsed as a long. A non-numeric uid
                    // throws.
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(),0,Long.parseLong(newWestArt.getUid()));
                    break;

                case R.id.tvCai:
                case R.id.ivCai:
                    // Saved first so the model queued at the end of the case carries this post's
                    // id.
                    fabulousId = newWestArt.getId();
                    // Cancelling a dislike sends "3" and sets type "0". Adding one sends "2" and
                    // takes back a like if there was one. Dislike 0 becomes 1, which makes the
                    // count visible.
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
//                 取消
                        newWestArt.setLike_type("0");
                        //表示取消点赞或点踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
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
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "2");
                    }
                    // Queues the final type and counts for the like reply, which onLikeActSuccess
                    // posts on success.
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
                case R.id.tvDz:
                case R.id.ivDz:
                    fabulousId = newWestArt.getId();
                    // Cancelling a like works from the number shown in tvDz. Adding a like raises
                    // the model count and clears a dislike if there was one.
                    if (newWestArt.getLike_type().equals("1")) {
                        //表示取消点赞或点踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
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
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "1");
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
                    // Queues the post's state after the change. For example, type "1" with like 5
                    // and dislike 2 after liking a previously disliked post.
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
                // The delete request goes out only from the dialog's OK button, and the id it
                // sends is also saved in delId for the success callback.
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnBtnCallBack() {
                                @Override
                                public void onOkBtnClick() {
                                    String id = "" + newWestArt.getId();
                                    delId = id;
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded",
                                            "access_token=" + access_token + ";uid=" + uid + ";", id);
                                }

                                @Override
                                public void onCancelBtnClick() {

                                }
                            });
                    break;
                // Builds the share payload from this item and posts it for the event receiver.
                case R.id.ivShare:
                    ShareInfoModel2 data = shareData(newWestArt);
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, data));
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    // Reply taps save the position and open the video detail screen with the same
                    // arguments as a row tap.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActVideoDetails(itemView.getContext(), newWestArt.getUid(), String.valueOf(newWestArt.getId()),videoModel, dynamic,
                            1, "");
                    break;

                case R.id.tvJoin:
                    // Saved before the request so the add or remove callback knows whose rows to
                    // update. The button changes look and the model changes right away, and the
                    // button stays GONE.
                    followUid = newWestArt.getUid();
                    //0：未关注，其他：已关注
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
            }
        }

        /**
         * These pass playback control through to the row's video view for the host.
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
         * Returns the row's video view typed as CustomPlayView, so the host can reach the player
         * view of a visible row.
         */
        public CustomPlayView getVideoView() {
            return videoView ;
        }
    }

    /**
     * 群组类型
     */
    public class ActGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The group row: the usual author, text, counts and comment, plus a card showing the
         * group's name, details and avatar. A tap on the card checks the group's status before
         * opening its chat.
         */
        final NewWest3Adapter adapter = NewWest3Adapter.this;

        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private ExpandableTextView tvContent;
        private ImageView ivDz;
        private ImageView ivCai;
        private ImageView ivReplay;
        private ImageView ivShare;
        private ImageView ivDelete;
        private TextView tvDz;
        private TextView tvCai;
        private TextView tvReplay;
        private TextView tvJoin;
        private ConstraintLayout layoutComment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private ConstraintLayout fabulous_layout;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;
        /**
         * The group card. Its tap goes through the status check rather than straight to the chat.
         */
        private RelativeLayout ReDetails;
        private TextView tvGroupName;
        private TextView tvGroupNum;
        private RadianSmallImageView ivBg;
        private ImageView ivSex;
        NewWestModel.DataBean.ListBean newWestArt;
        String dynamic;

        /**
         * Views are found once and all action views share this holder's onClick. The card gets its
         * own listener below.
         */
        public ActGroupViewHolder(View itemView) {
            super(itemView);

            circleImageView = (ImageView) itemView.findViewById(R.id.circleImageView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvContent = (ExpandableTextView) itemView.findViewById(R.id.tvContent);
            ivSex = itemView.findViewById(R.id.ivSex);
            ivDz = (ImageView) itemView.findViewById(R.id.ivDz);
            ivCai = (ImageView) itemView.findViewById(R.id.ivCai);
            ivReplay = (ImageView) itemView.findViewById(R.id.ivReplay);
            ivShare = (ImageView) itemView.findViewById(R.id.ivShare);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
            ivDelete.setOnClickListener(this);
            tvDz = (TextView) itemView.findViewById(R.id.tvDz);
            tvCai = (TextView) itemView.findViewById(R.id.tvCai);
            tvReplay = (TextView) itemView.findViewById(R.id.tvReplay);
            tvJoin = (TextView) itemView.findViewById(R.id.tvJoin);

            layoutComment = (ConstraintLayout) itemView.findViewById(R.id.layout_comment);
            comment_avatar = (ImageView) itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) itemView.findViewById(R.id.tvZanNumber);
            fabulous_layout = (ConstraintLayout) itemView.findViewById(R.id.fabulous_layout);
            comment_tvName = (TextView) itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView) itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) itemView.findViewById(R.id.comment_nineGridView);
            ReDetails = (RelativeLayout) itemView.findViewById(R.id.ReDetails);
            tvGroupName = (TextView) itemView.findViewById(R.id.tvGroupName);
            tvGroupNum = (TextView) itemView.findViewById(R.id.tvGroupNum);
            ivBg = (RadianSmallImageView) itemView.findViewById(R.id.ivBg);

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
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(view.getContext(), newWestArt.getUid(), newWestArt.getId() + "",
                            dynamic, 1, "");
                }
            });
            // A group marked dissolved (is_dissolution 1) only gets a toast and sends nothing.
            // Otherwise selectArtModel is set before groupStatu, because onGroupStatusSuccess
            // reads it to open the chat.
            ReDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (newWestArt.getIs_dissolution() == 1) {
                        Toast.makeText(mActivity, "群已经解散", Toast.LENGTH_SHORT).show();
                    } else {
                        selectArtModel = newWestArt;
                        groupStatusPresenter.groupStatu("access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getGroup_id() + "");
                    }
                }
            });
            // Taps on the content text open the same detail screen as a row tap and save the
            // position first.
            tvContent.setOnClickListener(view -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(view.getContext(), newWestArt.getUid(), newWestArt.getId() + "",
                        dynamic, 1, "");
            });
        }

        public void setData(Object data, int position) {
            if (data instanceof NewWestModel.DataBean.ListBean) {
                newWestArt = (NewWestModel.DataBean.ListBean) data;
                // Bind-time JSON snapshot for the detail screen. Later taps don't change it until
                // the next bind.
                dynamic = new Gson().toJson(newWestArt);
                tvName.setText(newWestArt.getNickname());
                // Counts go into the labels as strings, and a count of "0" hides its label with
                // INVISIBLE so the layout does not shift.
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
                // Unlike the other rows, this needs gender to equal exactly "1". "10", for
                // example, gets ic_sex_boy here but ic_sex in the others.
                if (newWestArt.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // The avatar here comes from the full-size field expanded to a full URL, where the
                // picture, video and audio rows load the thumbnail field as it is.
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(newWestArt.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);

                if (TextUtils.isEmpty(newWestArt.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    CheckHostParams checkHostParams = new CheckHostParams();
                    checkHostParams.setRoute("/dynamics/newest");
                    checkHostParams.setDyn_id("" + newWestArt.getId());
                    TextViewLinkHelper.Companion.setTextLink(tvContent, checkHostParams);

                    tvContent.setContent(newWestArt.getContent());

                }
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(newWestArt.getAddtime())));
                //是否显示删除按钮
                if (newWestArt.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    // Own posts show delete. For other authors, the follow button's look tracks
                    // is_follow, but it stays GONE in both cases.
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    //0：未关注，其他：已关注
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

//                点赞
                if (newWestArt.getLike_type().equals("1")) {
                    // Both icons and both colours are set for liked ("1"), disliked ("2") or
                    // neither, so nothing carries over from a reused row.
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

                // The card shows the group name and the details text. The group avatar is cropped
                // to fill, and the default image is shown while loading and on error.
                tvGroupName.setText(newWestArt.getGroup_name());
                tvGroupNum.setText(newWestArt.getDetails());

                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(newWestArt.getGroup_avatar_hd())).apply(
                        new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default)).into(ivBg);

                // The comment block needs a non-null comment with a nonzero id and is_del "0", as
                // in the other rows.
                if (newWestArt.getComments() != null && newWestArt.getComments().getId() != 0 && newWestArt.getComments().getIs_del().equals("0")) {
                    layoutComment.setVisibility(View.VISIBLE);
                    setComment(newWestArt.getComments());
                } else {
                    layoutComment.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Fills the group row's comment block: name, full avatar URL, linked text with the comment
         * id, like state and paired images.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams = new CheckHostParams();
                checkHostParams.setRoute("/dynamics/newest");
                checkHostParams.setDyn_id("" + newWestArt.getId());
                checkHostParams.setComment_id("" + comments.getId());
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams);

                tvCommentContent.setContent(comments.getComment_content());
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            // Values of is_like other than 1 or 0 leave icon and colour as they were.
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
//              图片
                String[] ImgThumbnailArr = comments.getComment_img_thumbnail().split(",");
                String[] ImgHdArr = comments.getComment_img_hd().split(",");
                // An all-comma thumbnail string hides the grid. Otherwise each thumbnail is paired
                // with the full image at the same index.
                if (Arrays.asList(ImgThumbnailArr).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> list = new ArrayList<>();
                    for (int i = 0; i < ImgThumbnailArr.length; i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.thumbnailUrl = ImgThumbnailArr[i];
                        imageInfo.bigImageUrl = ImgHdArr[i];
                        list.add(imageInfo);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                }
            }
        }

        @Override
        public void onClick(View v) {
            // All action views on the group row share this handler, and the view id picks the
            // case. The card tap is handled by its own listener.
            switch (v.getId()) {
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                case R.id.fabulous_layout:
                    // Saves the comment's like state before the toggle, for the event posted on
                    // success.
                    commentLike = newWestArt.getComments().getIs_like();
                    // "1" likes and "3" unlikes. The count moves by one, and icon, colour and
                    // is_like follow at once.
                    if (newWestArt.getComments().getIs_like() != 1) {//点赞
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded",
                                "", String.valueOf(newWestArt.getComments().getId()), "1");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        newWestArt.getComments().setIs_like(1);
                    } else {//取消点赞
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded",
                                "", newWestArt.getComments().getId() + "", "3");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.getComments().setIs_like(0);
                    }
                    break;
                case R.id.tvAge:
                case R.id.circleImageView:  //跳转到个人资料页面
                case R.id.tvName:
                    // Long.valueOf parses the uid, so a non-numeric uid throws before the profile
                    // opens.
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(),0, Long.valueOf(newWestArt.getUid()));
                    break;
                case R.id.tvCai:
                case R.id.ivCai:
                    // Recorded first so the model queued at the end carries this post's id.
                    fabulousId = newWestArt.getId();
                    // Cancelling a dislike sends "3", lowers the dislike count and sets type "0".
                    // Adding one sends "2", raises it and drops a like if there was one.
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
//                 取消
                        newWestArt.setLike_type("0");
                        //表示取消点赞或点踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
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
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "2");
                    }
                    // Queues the post's final type and counts, to be posted on a successful reply.
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
//                点赞
                case R.id.tvDz:
                case R.id.ivDz:
                    // Recorded first so setFabulousData below uses this post's id.
                    fabulousId = newWestArt.getId();
                    // Cancelling a like reads the number in tvDz and takes one off it. Adding a
                    // like sends "1" and removes a dislike if there was one.
                    if (newWestArt.getLike_type().equals("1")) {
//                 取消
                        //表示取消点赞或点踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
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
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "1");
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
                    // Queues this tap's final state for the like reply.
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
                // The delete request goes out only from OK, which also saves the id for
                // onDeleteActSuccess.
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnBtnCallBack() {
                                @Override
                                public void onOkBtnClick() {
                                    String id = "" + newWestArt.getId();
                                    delId = id;
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded",
                                            "access_token=" + access_token + ";uid=" + uid + ";", id);
                                }

                                @Override
                                public void onCancelBtnClick() {

                                }
                            });
                    break;
                // The share payload is built from the item and posted as ACT_CLICK_SHARE.
                case R.id.ivShare:
                    ShareInfoModel2 data = shareData(newWestArt);
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, data));
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    // Reply taps open the detail screen and save the position first.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), newWestArt.getUid(), newWestArt.getId() + "",
                            dynamic, 1, "");
                    break;
                case R.id.tvJoin:
                    //0：未关注，其他：已关注
                    followUid = newWestArt.getUid();
                    if (newWestArt.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        newWestArt.setIs_follow("1");
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";",
                                newWestArt.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        newWestArt.setIs_follow("0");
                        tvJoin.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * 音频
     */
    public class ActAudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The audio row. A voice bubble whose width depends on the clip length plays the post's
         * audio through a shared player, with an animated icon while playing.
         */
        final NewWest3Adapter adapter = NewWest3Adapter.this;

        private ImageView circleImageViewAud;
        private TextView tvNameAud;
        private TextView tvTimeAud;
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
        private RelativeLayout reAudioAud;
        private TextView tvAudioTime;
        private ConstraintLayout layoutComment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;
        private ConstraintLayout fabulous_layout;
        NewWestModel.DataBean.ListBean newWestArt;
        String dynamic;

        /**
         * The play icon inside the bubble. It switches between the animated drawable and the
         * static one.
         */
        ImageView ivAudioPlay;

        /**
         * The row uses the same view ids as the other layouts, so onClick switches on the shared
         * ids even though the fields here carry an "Aud" suffix.
         */
        public ActAudioViewHolder(View itemView) {
            super(itemView);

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
            reAudioAud = (RelativeLayout) itemView.findViewById(R.id.reAudio);
            ivAudioPlay = (ImageView) itemView.findViewById(R.id.audio_play);
            tvAudioTime = (TextView) itemView.findViewById(R.id.tvAudioTime);
            fabulous_layout = (ConstraintLayout) itemView.findViewById(R.id.fabulous_layout);
            layoutComment = (ConstraintLayout) itemView.findViewById(R.id.layout_comment);
            comment_avatar = (ImageView) itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView) itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView) itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = (NineGridView) itemView.findViewById(R.id.comment_nineGridView);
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
            // Row taps open the detail screen with uid, id, the JSON snapshot and the saved
            // position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(view.getContext(), newWestArt.getUid(), newWestArt.getId() + "", dynamic
                            , 1, "");
                }
            });

            // Taps on the content text open the same detail screen as a row tap.
            tvContentAud.setOnClickListener(view -> {
                int id = newWestArt.getId();
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(view.getContext(), newWestArt.getUid(), id + "", dynamic
                        , 1, "");

            });
        }

        public void setData(Object data, int position) {
            if (data instanceof NewWestModel.DataBean.ListBean) {
                newWestArt = (NewWestModel.DataBean.ListBean) data;
                // Bind-time JSON snapshot. Taps that change the item reach it only when the row is
                // bound again.
                dynamic = new Gson().toJson(newWestArt);
                // audio_seconds must parse as an int. The bubble's width comes from
                // BubbleLengthUtil for that many seconds. The cast needs the bubble's parent to be
                // a LinearLayout.
                int audio_seconds = Integer.parseInt(newWestArt.getAudio_seconds());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) reAudioAud.getLayoutParams();
                layoutParams.width = BubbleLengthUtil.getInstance().setBubbleLength(audio_seconds);
                reAudioAud.setLayoutParams(layoutParams);
                Glide.with(itemView.getContext()).load(newWestArt.getAvatar_thumbnail()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageViewAud);
                // Shows the seconds followed by a double quote, so 15 is shown as 15".
                tvAudioTime.setText(String.format("%s\"", String.valueOf(audio_seconds)));
                // Own posts show delete, and other authors' posts keep the follow button GONE with
                // either look. is_follow must parse as an int.
                if (newWestArt.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDeleteAud.setVisibility(View.VISIBLE);
                    tvJoinAud.setVisibility(View.GONE);
                } else {
                    ivDeleteAud.setVisibility(View.GONE);
                    //0：未关注，其他：已关注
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
                // The comments count is set as a string directly. Zero counts hide their labels
                // with INVISIBLE.
                tvDzAud.setText(newWestArt.getLike_count());
                tvCaiAud.setText(newWestArt.getDislike_count());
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

                // A gender containing "1" picks ic_sex, and anything else picks ic_sex_boy.
                if (newWestArt.getGender().contains("1")) {
                    ivSexAud.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSexAud.setImageResource(R.mipmap.ic_sex_boy);
                }

                if (TextUtils.isEmpty(newWestArt.getContent())) {
                    tvContentAud.setVisibility(View.GONE);
                } else {
                    tvContentAud.setVisibility(View.VISIBLE);
                    CheckHostParams checkHostParams = new CheckHostParams();
                    checkHostParams.setRoute("/dynamics/newest");
                    checkHostParams.setDyn_id("" + newWestArt.getId());
                    TextViewLinkHelper.Companion.setTextLink(tvContentAud, checkHostParams);

                    tvContentAud.setContent(newWestArt.getContent());

                }
                tvTimeAud.setText(AgeUtil.getAddTime(String.valueOf(newWestArt.getAddtime())));

                // Sets both reaction icons and colours for liked ("1"), disliked ("2") or neither.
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

                // The comment block shows only for a comment that exists, has a nonzero id and has
                // is_del "0".
                if (newWestArt.getComments() != null && newWestArt.getComments().getId() != 0 && newWestArt.getComments().getIs_del().equals("0")) {
                    layoutComment.setVisibility(View.VISIBLE);
                    setComment(newWestArt.getComments());
                } else {
                    layoutComment.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Fills the audio row's comment block in the same order as the other rows.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams = new CheckHostParams();
                checkHostParams.setRoute("/dynamics/newest");
                checkHostParams.setDyn_id("" + newWestArt.getId());
                checkHostParams.setComment_id("" + comments.getId());
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams);

                tvCommentContent.setContent(comments.getComment_content());
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            // Only is_like values 1 and 0 redraw the icon. Other values leave the recycled view's
            // state.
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
//              图片
                String[] ImgThumbnailArr = comments.getComment_img_thumbnail().split(",");
                String[] ImgHdArr = comments.getComment_img_hd().split(",");
                // A thumbnail string of only commas gives an empty array and hides the grid.
                // Otherwise images are paired by index.
                if (Arrays.asList(ImgThumbnailArr).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> list = new ArrayList<>();
                    for (int i = 0; i < ImgThumbnailArr.length; i++) {
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.thumbnailUrl = ImgThumbnailArr[i];
                        imageInfo.bigImageUrl = ImgHdArr[i];
                        list.add(imageInfo);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, list));
                }
            }
        }

        @Override
        public void onClick(View v) {
            // All action views on the audio row share this handler, and the view id picks the
            // case. Bubble taps come through the reAudio case.
            switch (v.getId()) {
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                case R.id.fabulous_layout:
                    // The pre-tap state is saved for onLikeCommentSuccess before the toggle
                    // changes it.
                    commentLike = newWestArt.getComments().getIs_like();
                    // "1" likes and "3" unlikes. The local count, colour, icon and is_like change
                    // right after the request is sent.
                    if (newWestArt.getComments().getIs_like() != 1) {//点赞
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded",
                                "", String.valueOf(newWestArt.getComments().getId()), "1");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        newWestArt.getComments().setIs_like(1);
                    } else {//取消点赞
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded",
                                "", newWestArt.getComments().getId() + "", "3");
                        newWestArt.getComments().setLike_count(newWestArt.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(newWestArt.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        newWestArt.getComments().setIs_like(0);
                    }
                    break;
                case R.id.tvAge:
                case R.id.circleImageView:  //跳转到个人资料页面
                case R.id.tvName:
                    // Opens the profile of the uid parsed with Long.valueOf. A non-numeric uid
                    // throws.
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(),0, Long.valueOf(newWestArt.getUid()));
                    break;

                case R.id.tvCai:
                case R.id.ivCai:
                    // Recorded first so the queued model carries this post's id.
                    fabulousId = newWestArt.getId();
                    // Cancelling a dislike sends "3" and sets type "0". Adding one sends "2",
                    // plays the shake on the dislike icon and takes back a like if there was one.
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
//                 取消
                        newWestArt.setLike_type("0");
                        //表示取消点赞或点踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
                    } else {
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
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "2");
                    }
                    // Queues the final type and counts for the post-like reply.
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;

                case R.id.tvDz:
                case R.id.ivDz:
                    // Recorded first so setFabulousData queues this post's id.
                    fabulousId = newWestArt.getId();
                    // Cancelling a like works from the number in tvDzAud. Adding one sends "1" and
                    // removes a dislike if there was one.
                    if (newWestArt.getLike_type().equals("1")) {
                        //表示取消点赞或点踩
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "3");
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
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", newWestArt.getId() + "", "1");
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
                    // Queues this tap's final state, which onLikeActSuccess posts when the server
                    // accepts it.
                    setFabulousData(newWestArt.getLike_type(), newWestArt.getLike_count(), newWestArt.getDislike_count());
                    break;
                // Only the dialog's OK sends the delete and saves its id for the success callback.
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt),
                            mActivity.getResources().getString(R.string.del_dyn_content_txt), new AlertUtil.OnBtnCallBack() {
                                @Override
                                public void onOkBtnClick() {
                                    String id = "" + newWestArt.getId();
                                    delId = id;
                                    createActPresenter.dynDelete("application/x-www-form-urlencoded",
                                            "access_token=" + access_token + ";uid=" + uid + ";", id);
                                }

                                @Override
                                public void onCancelBtnClick() {

                                }
                            });
                    break;
                // Posts this item's share payload as ACT_CLICK_SHARE.
                case R.id.ivShare:
                    ShareInfoModel2 data = shareData(newWestArt);
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, data));
                    break;
                case R.id.ivReplay:
                case R.id.tvReplay:
                    // Opens the detail screen and saves the position the same way as a row tap.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), newWestArt.getUid(), newWestArt.getId() + "",
                            dynamic, 1, "");
                    break;
                case R.id.reAudio:
                    // Any clip already playing on the shared player is stopped first, so taps on
                    // different bubbles don't overlap.
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }
                    ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                    // The cast needs bg_play_voice_message to be an animation drawable. The
                    // animation runs until playRecordEnd stops it and puts back the static icon.
                    AnimationDrawable animationDrawable = (AnimationDrawable) ivAudioPlay.getDrawable();
                    animationDrawable.start();
                    // Plays the post's audio path expanded to a full URL. Progress reports are
                    // ignored, and only the end callback changes the view.
                    UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(newWestArt.getAudio()),
                            new UIKitAudioArmMachine.IPlayRecordCallback() {

                                @Override
                                public void playRecordEnd() {
                                    animationDrawable.stop();
                                    ivAudioPlay.setImageResource(R.mipmap.ic_voice_f);
                                }

                                @Override
                                public void playRecordPlaying(int currentPosition) {
                                }
                            });
                    break;
                // followUid is saved before the request for the follow callbacks. The button
                // changes look and the model changes at once, and the button stays GONE.
                case R.id.tvJoin:
                    //0：未关注，其他：已关注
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

            }
        }
    }
}
