/*
 * Drives a RecyclerView feed of recommended posts, picking one of four row holders per item (image
 * grid, voice clip, group card, video) from the item's audio, group id and video URL. Each holder
 * binds one list bean, and its taps change that bean and its views at once, then call a presenter.
 * The adapter is the view for all six presenters, so their replies land in adapter callbacks that
 * read state the tap left in shared fields such as fabulousModel, followUid, delId and
 * commentLike. Results go out as EventBus ClickEvents, and the host pushes changes back through
 * setFabulousState, setFollowStatus, setCommentNum and delDyn.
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
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.artmodels.RecommendArtModel;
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
 * 推荐数据源
 */
public class Recommend2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupStatusContract.View, AddUserContract.View, LikeActContract.View, CreateActContract.DeleteView, RemoveUserContract.View, LikeCommentContarct.View {
    /**
     * The activity serves as the context for inflating rows, reading resources and colors, showing
     * toasts and dialogs, building the image-grid adapters and opening the group chat route.
     */
    private Activity mActivity;
    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder. Each holder keeps a
     * reference to the very bean it was bound with, so a tap that edits counts or flags edits this
     * list's entry in place, and the change is still there when the row is rebound after
     * scrolling.
     */
    List<RecommendArtModel.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Row whose group card was tapped last. It is set just before the group-status request so that
     * onGroupStatusSuccess knows which group and post to open; a second card tap before the reply
     * arrives replaces it.
     */
    RecommendArtModel.DataBean.ListBean selectArtModel;//点击的

    /**
     * The four view types. getItemViewType returns them and onCreateViewHolder maps each one to
     * its layout and holder class.
     */
    private final int ARTIMG_TYPE = 1;//图片动态
    private final int ARTAUDIO_TYPE = 2;//语音动态
    private final int ARTGROUP_TYPE = 3;//群动态
    private final int ARTVIDEO_TYPE = 4;//视频动态

    /**
     * Id of the post whose like or dislike was tapped last. setFabulousData copies it into
     * fabulousModel, so the FABULOUS event names the post that the tap changed.
     */
    private int fabulousId;
    /**
     * Uid of the author last followed or unfollowed from a row, or passed in through the public
     * setFollowStatus. The private setFollowStatus marks every row by this uid, and both USER_STAR
     * events carry it.
     */
    private String followUid;
    /**
     * Presenters are built in onCreateViewHolder with this adapter as their view, so replies to
     * requests from any row come back to the callbacks near the end of the class.
     */
    private AddUserContract.AddUserPresenter addUserPresenter;
    private LikeActContract.LikeActPresenter likeActPresenter;
    private RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;
    GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    CreateActContract.CreateActPresenter createActPresenter;

    /**
     * Token and uid are read from preferences in each onCreateViewHolder and spliced into a header
     * string of the form access_token=T;uid=U; for the like, follow and group-status calls. delId
     * holds the id of the post confirmed for deletion until onDeleteActSuccess posts it.
     */
    String access_token, uid,delId;
    /**
     * Layout position of the row that last opened a detail screen, captured at tap time with
     * getLayoutPosition and handed out through getClickPosition.
     */
    int clickPosition;
    /**
     * Shake animation loaded once in the constructor and replayed on the dislike icon each time a
     * dislike is added.
     */
    private Animation anim;

    //添加数据
    public void clear() {
        // Drops every item and asks for a full rebind; no per-item change notifications are sent.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list. A null or empty argument leaves the adapter empty but still
     * triggers the full refresh, so rows from the old list disappear.
     */
    public void replaceAll(List<RecommendArtModel.DataBean.ListBean> iterable) {
        dataList.clear();
        if (iterable != null && iterable.size() > 0) {
            dataList.addAll(iterable);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page and reports only the new range. With 10 rows and 5 new ones, newItemPosition
     * is 10 and positions 10 to 14 are reported as inserted; rows already on screen are not
     * rebound. Null or empty input changes nothing and sends no notification.
     */
    public void addAll(List<RecommendArtModel.DataBean.ListBean> iterable) {
        if (iterable != null && iterable.size() > 0) {
            int newItemPosition = dataList.size();
            dataList.addAll(iterable);
            notifyItemRangeInserted(newItemPosition, iterable.size());
        }
    }

    /**
     * Keeps the activity and preloads the shake animation. Presenters and credentials are not set
     * until the first onCreateViewHolder runs.
     */
    public Recommend2Adapter(Activity activity) {
        mActivity = activity;
        anim = AnimationUtils.loadAnimation(mActivity, R.anim.slight_shake);
    }

    /**
     * Inflates against the parent so the row gets the parent's layout params, but with
     * attachToRoot false because RecyclerView attaches item views itself.
     */
    private View getView(int res, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(res, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every new holder replaces all six presenters and rereads token and uid. Since these
        // fields are shared by all rows, a tap in any row uses whichever presenter and credentials
        // the latest holder creation left behind.
        addUserPresenter = new AddUserPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        createActPresenter = new CreateActPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        likeCommentPresenter = new LikeCommentPresenter(this);
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");
        // Each of the four types gets its own layout and holder; any other value returns null.
        if (viewType == ARTIMG_TYPE) {//图文
            View view = getView(R.layout.item_act_img, parent);
            return new ActImgViewHolder(view);
        } else if (viewType == ARTAUDIO_TYPE) {//语音
            View view = getView(R.layout.item_act_audio, parent);
            return new ActAudioViewHolder(view);

        } else if (viewType == ARTGROUP_TYPE) {//群动态
            View view = getView(R.layout.item_act_group, parent);
            return new ActGroupViewHolder(view);
        } else if (viewType == ARTVIDEO_TYPE) {
            View view = getView(R.layout.item_act_video, parent);
            return new ActVideoViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch does the same three steps for its holder type: fetch the bean at this
        // position, fill the views through setData, and tag the item view with the position as it
        // stood at this bind. Later inserts or removals change that tag only when the row is
        // rebound.
        if (holder instanceof ActImgViewHolder) {
            RecommendArtModel.DataBean.ListBean recommendart = dataList.get(position);
            ((ActImgViewHolder) holder).setData(recommendart, position);
            holder.itemView.setTag(position);
        } else if (holder instanceof ActAudioViewHolder) {
            RecommendArtModel.DataBean.ListBean recommendart = dataList.get(position);
            ((ActAudioViewHolder) holder).setData(recommendart, position);
            holder.itemView.setTag(position);
        } else if (holder instanceof ActGroupViewHolder) {
            RecommendArtModel.DataBean.ListBean recommendart = dataList.get(position);
            ((ActGroupViewHolder) holder).setData(recommendart, position);
            holder.itemView.setTag(position);
        } else if (holder instanceof ActVideoViewHolder) {
            RecommendArtModel.DataBean.ListBean recommendart = dataList.get(position);
            ((ActVideoViewHolder) holder).setData(recommendart, position);
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The order of the tests decides the row type. Group id 5 with audio "a.mp3" fails the
        // first test and matches the second, so it shows as audio; group id 5 with empty audio
        // becomes a group row even if a video URL is present. Audio must be non-null and getVideo
        // must return an object, because both are dereferenced here.
        if (dataList.get(position).getGroup_id() == 0 && dataList.get(position).getAudio().equals("") && TextUtils.isEmpty((dataList.get(position).getVideo().getVideo_url()))) {
            return ARTIMG_TYPE;
        } else if (!dataList.get(position).getAudio().equals("")) {
            return ARTAUDIO_TYPE;
        } else if (dataList.get(position).getGroup_id() != 0) {
            return ARTGROUP_TYPE;
        } else if (!TextUtils.isEmpty((dataList.get(position).getVideo().getVideo_url()))) {
            return ARTVIDEO_TYPE;
        }
        // With non-null audio and video the four tests together cover every combination, so this
        // return is not reached in that case.
        return 0;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Row for a post with a video: author header, text, like, dislike, reply and share bar, an
     * optional latest-comment preview, and a TextureVideoView that the host drives through start,
     * stop and release.
     */
    public class ActVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Recommend2Adapter adapter = Recommend2Adapter.this;
        RecommendArtModel.DataBean.ListBean recommendart;
        Video videoModel;
        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private ExpandableTextView tvContent;
        private ImageView ivSex;
        private TextView tvJoin;
        private ConstraintLayout linBottom;
        private ImageView ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvDz;
        private TextView tvCai;
        private TextView tvReplay;
        //视频
        private TextureVideoView videoView;
        //评论
        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;
        private CustomPlayerControlView controlView;
        /**
         * Gson JSON of the bound bean, made at bind time and passed to the detail screen. Taps
         * made since that bind change the bean but not this string until the row is rebound.
         */
        String dynamic;

        public ActVideoViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind, so setData must set
            // each property that varies between posts, or a recycled row keeps the previous post's
            // value.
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


            // All these views share this holder's onClick, which tells them apart by view id, so a
            // view only does something if its id matches one of the cases there.
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvDz.setOnClickListener(this);
            //评论区点赞和点击头像
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);


            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);

            tvJoin.setOnClickListener(this);
            ivDelete.setOnClickListener(this);

            linBottom.setOnClickListener(this);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row outside its buttons records the row's current layout
                    // position and opens the video detail screen with the author uid, post id,
                    // video model and JSON snapshot. The 2 and the empty string are passed the
                    // same way on every detail route in this adapter.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActVideoDetails(itemView.getContext(), recommendart.getUid(), String.valueOf(recommendart.getId()), videoModel, dynamic, 2, "");
                }
            });

            //文字点击回复 跳到详情
            tvContent.setOnClickListener((v -> {
                // The text view has its own listener, so a tap on the post text takes the same
                // route as a tap on the row.
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActVideoDetails(itemView.getContext(), recommendart.getUid(), String.valueOf(recommendart.getId()), videoModel, dynamic, 2, "");
            }));
        }

        public void setData(Object obj, int position) {
            // Only a RecommendArtModel list bean is handled; any other object leaves the holder
            // showing the data of its previous bind.
            if (obj instanceof RecommendArtModel.DataBean.ListBean) {
                recommendart = ((RecommendArtModel.DataBean.ListBean) obj);
                Gson gson = new Gson();
                dynamic = gson.toJson(recommendart);
                Glide.with(itemView.getContext()).load(recommendart.getAvatar_thumbnail()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                tvName.setText(recommendart.getNickname());
                // Gender is tested with contains, so any value holding a 1 picks ic_sex, and
                // everything else, including an empty string, picks ic_sex_boy.
                if (recommendart.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }

                if (TextUtils.isEmpty(recommendart.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    // The link params carry the fixed recommend route and this post's id, and they
                    // are attached to the text view before the content is set.
                    CheckHostParams params = new CheckHostParams();
                    params.setRoute("/dynamics/recommend");
                    params.setDyn_id(recommendart.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, params);
                    tvContent.setContent(recommendart.getContent());
                }

                // Counts arrive as strings and are shown as they come. A label turns INVISIBLE
                // rather than GONE at exactly "0", so it keeps its space in the bar and the icons
                // do not shift.
                tvDz.setText(recommendart.getLike_count());
                tvCai.setText(recommendart.getDislike_count());
                tvReplay.setText(String.valueOf(recommendart.getComments_count()));
                if (recommendart.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (recommendart.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (recommendart.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                tvTime.setText(AgeUtil.getAddTime(String.valueOf(recommendart.getAddtime())));

                // The viewer's own post shows the delete icon and no follow button. For anyone
                // else is_follow must be an integer string, because Integer.parseInt throws
                // otherwise; both follow states restyle the button, and both leave it GONE.
                if (recommendart.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    int has_follow = Integer.parseInt(recommendart.getIs_follow());//是否已经关注 1.关注 0.取消关注
                    if (has_follow == 0) {//未关注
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
                // like_type "1" marks a like, "2" a dislike, anything else neither. Each case sets
                // both icons and both label colors, so a recycled row never keeps the previous
                // post's state.
                if (recommendart.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (recommendart.getLike_type().equals("2")) {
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

                //视频
                videoModel = recommendart.getVideo();
                // The player is handed this post's video model and initialised again on every
                // bind, with its own touch gestures turned off; the same model is kept for the
                // detail route.
                videoView.setVideoModel(videoModel);
                videoView.initializePlayer();
                videoView.setPlayerGestureOnTouch(false);
                //评论
                if (recommendart.getComments() != null && recommendart.getComments().getId() != 0 && recommendart.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(recommendart.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Fills the comment preview from one Comments object. Its images arrive as two
         * comma-separated strings of thumbnail and full-size URLs paired by index, so "a,b" and
         * "A,B" give (a,A) and (b,B). The loop follows the thumbnail count, so the full-size
         * string needs at least as many entries.
         */
        private void setComment(Comments data) {
            comment_tvName.setText(data.getNickname());
            String avatar = UrlUtils.getFullUrl(data.getAvatar_hd());
            Glide.with(itemView.getContext()).load(avatar).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if (TextUtils.isEmpty(data.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams params = new CheckHostParams();
                params.setRoute("/dynamics/recommend");
                params.setDyn_id(recommendart.getId() + "");
                params.setComment_id(data.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, params);
                tvCommentContent.setContent(data.getComment_content());
            }
            tvZanNumber.setText(String.valueOf(data.getLike_count()));
            // is_like 1 shows the liked icon with a red count and 0 the plain icon with a blue
            // count; any other value leaves both as they were.
            if (data.getIs_like() == 1) {
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            } else if (data.getIs_like() == 0) {
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }
            // The grid is hidden when the full-size string is empty. Otherwise split drops
            // trailing empty parts, so a thumbnail string made only of commas splits to zero items
            // and also hides the grid, while an empty thumbnail string still splits to one empty
            // item.
            if (TextUtils.isEmpty(data.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
                String comment_img_thumbnail = data.getComment_img_thumbnail();
                String comment_img_hd = data.getComment_img_hd();
                String splitstr = ",";
                String[] imagesNine = comment_img_thumbnail.split(splitstr);
                String[] imageBig = comment_img_hd.split(splitstr);
                List<String> ssImages = Arrays.asList(imagesNine);
                if (ssImages.size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> infoList = new ArrayList<>();
                    for (int i = 0; i < imagesNine.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = imagesNine[i];
                        info.bigImageUrl = imageBig[i];
                        infoList.add(info);
                    }
                    // A new NineGridViewClickAdapter is built from the paired ImageInfo list on
                    // every bind of the comment.
                    NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mActivity, infoList);
                    comment_nineGridView.setAdapter(adapter);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id. Avatar and name open the author's profile,
            // which needs the uid to parse as a long.
            switch (v.getId()) {
                case R.id.circleImageView://头像
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(recommendart.getUid()));
                    break;
                case R.id.tvDz://点赞
                case R.id.ivDz:
                    // Like toggle, applied to bean and views before any reply arrives. From liked:
                    // op "3" is sent, the count shown in tvDz drops by one ("5" becomes "4") and
                    // like_type becomes "0". Otherwise op "1" is sent, the like count rises by
                    // one, and if the post was disliked the dislike count also drops by one before
                    // like_type becomes "1".
                    fabulousId = recommendart.getId();
                    if (recommendart.getLike_type().equals("1")) {//点过赞
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // This decrement starts from the label text rather than the bean; setData
                        // and every toggle write like_count to the label, which keeps the two in
                        // step.
                        recommendart.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(recommendart.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (recommendart.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        recommendart.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        recommendart.setLike_count(String.valueOf(Integer.parseInt(recommendart.getLike_count()) + 1));
                        tvDz.setText(recommendart.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (recommendart.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (recommendart.getLike_type().equals("2")) {
                            recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) - 1));
                            tvCai.setText(recommendart.getDislike_count());
                            if (recommendart.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        recommendart.setLike_type("1");
                    }
                    // Stores the resulting type and both counts, with fabulousId, in the shared
                    // fabulousModel that onLikeActSuccess posts once the server accepts the
                    // change.
                    setFabulousData(recommendart.getLike_type(), recommendart.getLike_count(), recommendart.getDislike_count());
                    break;
                case R.id.tvCai://踩
                case R.id.ivCai:
                    // Dislike toggle, mirroring the like one. From disliked: dislike count minus
                    // one, type "0", op "3". Otherwise the icon shakes, the dislike count rises by
                    // one, an existing like is taken off the like count, then type "2" and op "2".
                    // Example: liked with 3 likes and 0 dislikes ends at 2 likes, 1 dislike and
                    // type "2".
                    fabulousId = recommendart.getId();
                    if (recommendart.getLike_type().equals("2")) {//点过踩
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) - 1));
                        tvCai.setText(recommendart.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (recommendart.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        recommendart.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "3");
                    } else {
                        ivCai.startAnimation(anim);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) + 1));
                        tvCai.setText(recommendart.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));

                        if (recommendart.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        if (recommendart.getLike_type().equals("1")) {
                            recommendart.setLike_count(String.valueOf(Integer.parseInt(recommendart.getLike_count()) - 1));
                            tvDz.setText(recommendart.getLike_count());
                            if (recommendart.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        recommendart.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "2");
                    }
                    setFabulousData(recommendart.getLike_type(), recommendart.getLike_count(), recommendart.getDislike_count());
                    break;
                case R.id.tvReplay:
                case R.id.ivReplay:
                    // The reply icon and count open the same video detail screen as a row tap,
                    // recording the position first.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActVideoDetails(itemView.getContext(), recommendart.getUid(), String.valueOf(recommendart.getId()), videoModel, dynamic, 2, "");
                    break;
                // Sharing itself is left to whoever handles ACT_CLICK_SHARE; this row only packs
                // the post with shareData and posts it with no view attached.
                case R.id.ivShare:
                    //分享
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, shareData(recommendart)));
                    break;
                case R.id.tvJoin:
                    //关注 1.关注 0.取消关注
                    followUid = recommendart.getUid();
                    // followUid is set before the request, so the add or remove callback knows
                    // whose rows to mark. is_follow is tested with contains("0"): a 0 anywhere
                    // sends addUser and flips the bean to "1", otherwise removeUser and "0". The
                    // button is restyled but stays GONE.
                    if (recommendart.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        recommendart.setIs_follow("1");
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        recommendart.setIs_follow("0");
                        tvJoin.setVisibility(View.GONE);
                    }
                    break;
                case R.id.ivDelete:
                    // Deletion waits for the dialog's confirm button; only then is delId recorded
                    // and dynDelete sent with an empty header string. The row is not removed here:
                    // onDeleteActSuccess posts DYN_DELETE with delId, and removal goes through
                    // delDyn or remove.
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt), mActivity.getResources().getString(R.string.del_dyn_content_txt), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delId = String.valueOf(recommendart.getId());
                            createActPresenter.dynDelete("application/x-www-form-urlencoded", "", recommendart.getId() + "");
                        }
                    });
                    break;

                case R.id.fabulous_layout://评论区点赞
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                    /**
                     * 操作类型
                     一共 4种操作
                     1.点赞
                     2.踩一下（暂时不用）
                     3.取消点赞（再次请求表示取消）
                     4.取消踩一下（同上接口相同）
                     */
                    commentLike = recommendart.getComments().getIs_like();
                    // commentLike keeps the is_like value from before the toggle, and
                    // onLikeCommentSuccess posts that value. Any state other than 1 counts as not
                    // liked, which sends op "1" and adds one to the count; a liked comment sends
                    // op "3" and takes one off.
                    if (recommendart.getComments().getIs_like() != 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", String.valueOf(recommendart.getComments().getId()), "1");
                        recommendart.getComments().setLike_count((recommendart.getComments().getLike_count() + 1));
                        tvZanNumber.setText(String.valueOf(recommendart.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        recommendart.getComments().setIs_like(1);

                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", recommendart.getComments().getId() + "", "3");
                        recommendart.getComments().setLike_count((recommendart.getComments().getLike_count() - 1));
                        tvZanNumber.setText(String.valueOf(recommendart.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        recommendart.getComments().setIs_like(0);
                    }
                    break;
            }

        }

        //播放视频
        public void start() {
            // start, stop and release hand straight through to the row's TextureVideoView; nothing
            // in this adapter calls them, so the host decides when a row plays.
            videoView.start();
        }

        //停止播放
        public void stop() {
            videoView.stop();
        }

        //释放资源
        public void release() {
            videoView.release();
        }

        /**
         * Returns the player as a CustomPlayView, which TextureVideoView must extend for this to
         * compile.
         */
        public CustomPlayView getVideoView() {
            return videoView;
        }
    }

    /**
     * Row for a post tied to a group: the same header, bar and comment preview as the other rows,
     * plus a group card with name, details text and cover that opens the group chat once the
     * group's status check comes back.
     */
    public class ActGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Recommend2Adapter adapter = Recommend2Adapter.this;
        RecommendArtModel.DataBean.ListBean recommendart;
        /**
         * The ButterKnife-annotated fields here are null until ButterKnife.bind runs in the
         * constructor.
         */
        @BindView(R.id.ReDetails)
        RelativeLayout ReDetails;
        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private ExpandableTextView tvContent;
        private ImageView ivSex;
        private ImageView ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvDz;
        private TextView tvCai;
        private TextView tvReplay;
        private TextView tvJoin;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        @BindView(R.id.ivBg)
        RadianSmallImageView ivBg;
        //评论
        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private ConstraintLayout fabulous_layout;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;
        String dynamic;

        public ActGroupViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs first because ReDetails, one of the bound fields, gets its
            // click listener further down in this constructor.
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
            // Hidden at creation, but setData sets the dislike label's visibility again from the
            // count on every bind, so this only holds until the first bind.
            tvCai.setVisibility(View.GONE);
            tvReplay = (TextView) itemView.findViewById(R.id.tvReplay);
            tvJoin = (TextView) itemView.findViewById(R.id.tvJoin);


            layout_comment = (ConstraintLayout) itemView.findViewById(R.id.layout_comment);
            comment_avatar = (ImageView) itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) itemView.findViewById(R.id.tvCommentContent);
            fabulous_layout = (ConstraintLayout) itemView.findViewById(R.id.fabulous_layout);
            tvZanNumber = (TextView) itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = (TextView) itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = (ImageView) itemView.findViewById(R.id.ivCommentZan);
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
                public void onClick(View v) {
                    clickPosition = getLayoutPosition();
                    // Group rows open the general detail screen through toActDetails rather than
                    // the video route, with the same uid, id, JSON snapshot and fixed arguments.
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendart.getUid(), recommendart.getId() + "", dynamic, 2, "");
                }
            });
            ReDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for the group's status first; onGroupStatusSuccess opens the chat for
                    // selectArtModel or reports the group gone.
                    selectArtModel = recommendart;
                    groupStatusPresenter.groupStatu("access_token=" + access_token + ";uid=" + uid + ";", recommendart.getGroup_id() + "");
                }
            });
            //文字点击回复 跳到详情
            tvContent.setOnClickListener((v -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(itemView.getContext(), recommendart.getUid(), recommendart.getId() + "", dynamic, 2, "");
            }));
        }

        /**
         * Binds the same header, counts, follow and like state as the other holders, then the
         * group name, the group details text and the group cover.
         */
        public void setData(Object obj, int position) {
            if (obj instanceof RecommendArtModel.DataBean.ListBean) {
                recommendart = ((RecommendArtModel.DataBean.ListBean) obj);
                Gson gson = new Gson();
                dynamic = gson.toJson(recommendart);
                tvName.setText(recommendart.getNickname());
                tvDz.setText(recommendart.getLike_count());
                tvCai.setText(recommendart.getDislike_count());
                tvReplay.setText(recommendart.getComments_count());
                if (recommendart.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (recommendart.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (recommendart.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }

                CheckHostParams params = new CheckHostParams();
                params.setRoute("/dynamics/recommend");
                params.setDyn_id(recommendart.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvContent, params);
                // Link params and content are set before the empty check below, so getContent must
                // not be null here; a backslash followed by n in the stored text becomes a real
                // line break.
                tvContent.setContent(recommendart.getContent().replace("\\n", "\n"));
                if (recommendart.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }

                String avatar = UrlUtils.getFullUrl(recommendart.getAvatar_hd());
                Glide.with(itemView.getContext()).load(avatar).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                if (TextUtils.isEmpty(recommendart.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }

                tvTime.setText(AgeUtil.getAddTime(String.valueOf(recommendart.getAddtime())));

                if (recommendart.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    int has_follow = Integer.parseInt(recommendart.getIs_follow());//是否已经关注 1.关注 0.取消关注
                    if (has_follow == 0) {//未关注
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
                if (recommendart.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                } else if (recommendart.getLike_type().equals("2")) {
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
               //群组
                tvGroupName.setText(recommendart.getGroup_name());
                tvGroupNum.setText(recommendart.getDetails());

                String bg = UrlUtils.getFullUrl(recommendart.getGroup_avatar_hd());
                // The cover is center-cropped, with ic_main_default shown while it loads and when
                // loading fails.
                Glide.with(itemView.getContext()).load(bg).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(ivBg);


                if (recommendart.getComments() != null && recommendart.getComments().getId() != 0 && recommendart.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(recommendart.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Same preview fill as in the video row, except that backslash-n pairs in the comment text
         * become line breaks.
         */
        private void setComment(Comments data) {
            comment_tvName.setText(data.getNickname());
            String avatar = UrlUtils.getFullUrl(data.getAvatar_hd());
            Glide.with(itemView.getContext()).load(avatar).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            tvZanNumber.setText(String.valueOf(data.getLike_count()));
            if (TextUtils.isEmpty(data.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams params = new CheckHostParams();
                params.setRoute("/dynamics/recommend");
                params.setDyn_id(recommendart.getId() + "");
                params.setComment_id(data.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, params);
                tvCommentContent.setContent(data.getComment_content().replace("\\n", "\n"));
            }
            if (data.getIs_like() == 1) {
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            } else if (data.getIs_like() == 0) {
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }
            if (TextUtils.isEmpty(data.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
                String comment_img_thumbnail = data.getComment_img_thumbnail();
                String comment_img_hd = data.getComment_img_hd();
                String splitstr = ",";
                String[] imagesNine = comment_img_thumbnail.split(splitstr);
                String[] imageBig = comment_img_hd.split(splitstr);
                List<String> ssImages = Arrays.asList(imagesNine);
                if (ssImages.size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> infoList = new ArrayList<>();
                    for (int i = 0; i < imagesNine.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = imagesNine[i];
                        info.bigImageUrl = imageBig[i];
                        infoList.add(info);
                    }
                    NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mActivity, infoList);
                    comment_nineGridView.setAdapter(adapter);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Handles the same ids as the other rows: avatar, name, like, dislike, follow, delete,
            // reply, share and comment-like taps behave as in the video row, but reply opens
            // toActDetails.
            switch (v.getId()) {
                case R.id.tvName:
                case R.id.circleImageView:
                case R.id.tvAge:
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(recommendart.getUid()));
                    break;
                case R.id.tvDz://点赞
                case R.id.ivDz:
                    fabulousId = recommendart.getId();
                    if (recommendart.getLike_type().equals("1")) {//点过赞
                        // The request goes out first and the views change after; the request only
                        // uses the post id and op code, so the order does not change what is sent.
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        recommendart.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(recommendart.getLike_count());
                        if (recommendart.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        recommendart.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        recommendart.setLike_count(String.valueOf(Integer.parseInt(recommendart.getLike_count()) + 1));
                        tvDz.setText(recommendart.getLike_count());
                        if (recommendart.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (recommendart.getLike_type().equals("2")) {
                            recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) - 1));
                            tvCai.setText(recommendart.getDislike_count());
                            if (recommendart.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        recommendart.setLike_type("1");
                    }
                    setFabulousData(recommendart.getLike_type(), recommendart.getLike_count(), recommendart.getDislike_count());
                    break;
                case R.id.tvCai://踩
                case R.id.ivCai:
                    fabulousId = recommendart.getId();
                    // Same dislike transitions as the video row: clearing updates bean and label
                    // and then sends "3", adding shakes the icon, raises the dislike count, takes
                    // back an existing like and sends "2".
                    if (recommendart.getLike_type().equals("2")) {//点过踩
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) - 1));
                        tvCai.setText(recommendart.getDislike_count());
                        if (recommendart.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        recommendart.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "3");
                    } else {
                        ivCai.startAnimation(anim);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) + 1));
                        tvCai.setText(recommendart.getDislike_count());
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));

                        if (recommendart.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        if (recommendart.getLike_type().equals("1")) {
                            recommendart.setLike_count(String.valueOf(Integer.parseInt(recommendart.getLike_count()) - 1));
                            tvDz.setText(recommendart.getLike_count());
                            if (recommendart.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        recommendart.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "2");
                    }
                    setFabulousData(recommendart.getLike_type(), recommendart.getLike_count(), recommendart.getDislike_count());
                    break;
                case R.id.tvJoin:
                    //关注 1.关注 0.取消关注
                    followUid = recommendart.getUid();
                    // Same follow flow as the video row: followUid first, then add or remove by
                    // contains("0"), with the button left GONE.
                    if (recommendart.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        recommendart.setIs_follow("1");
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        recommendart.setIs_follow("0");
                        tvJoin.setVisibility(View.GONE);
                    }
                    break;
                case R.id.ivDelete:
                    // Same confirm-then-delete flow as the other rows; the row stays until a later
                    // delDyn or remove.
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt), mActivity.getResources().getString(R.string.del_dyn_content_txt), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delId = String.valueOf(recommendart.getId());
                            createActPresenter.dynDelete("application/x-www-form-urlencoded", "", recommendart.getId() + "");
                        }
                    });
                    break;
                case R.id.tvReplay:
                case R.id.ivReplay:
                    // Reply opens the general detail route used by the image, audio and group
                    // rows, after recording the position.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendart.getUid(), recommendart.getId() + "", dynamic, 2, "");
                    break;
                case R.id.ivShare://分享
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, shareData(recommendart)));
                    break;
                case R.id.fabulous_layout://评论区点赞
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                    // Comment-like toggle identical to the other rows, with the pre-tap is_like
                    // kept in commentLike for the success event.
                    commentLike = recommendart.getComments().getIs_like();
                    if (recommendart.getComments().getIs_like() != 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", String.valueOf(recommendart.getComments().getId()), "1");
                        recommendart.getComments().setLike_count((recommendart.getComments().getLike_count() + 1));
                        tvZanNumber.setText(String.valueOf(recommendart.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        recommendart.getComments().setIs_like(1);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", recommendart.getComments().getId() + "", "3");
                        recommendart.getComments().setLike_count((recommendart.getComments().getLike_count() - 1));
                        tvZanNumber.setText(String.valueOf(recommendart.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        recommendart.getComments().setIs_like(0);
                    }
                    break;
            }
        }
    }

    /**
     * Row for a voice post. The bubble's width follows the clip length, and a tap plays the clip
     * through the shared UIKitAudioArmMachine player while an animated icon runs. Its views carry
     * an Aud suffix but are found by the same ids as the other layouts, so the shared onClick
     * cases still match them.
     */
    public class ActAudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Recommend2Adapter adapter = Recommend2Adapter.this;
        RecommendArtModel.DataBean.ListBean recommendart;
        private ImageView circleImageViewAud;
        private TextView tvNameAud;
        private TextView tvTimeAud;
        private ExpandableTextView tvContentAud;
        private TextView tvJoinAud;
        private ImageView ivSexAud;
        private ImageView ivDzAud, ivCaiAud, ivReplayAud, ivShareAud, ivDeleteAud;
        private TextView tvDzAud;
        private TextView tvCaiAud;
        private TextView tvReplayAud;
        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private ConstraintLayout fabulous_layout;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;
        /**
         * Bound by ButterKnife in the constructor, before reAudioAud gets its click listener.
         */
        @BindView(R.id.audio_play)
        ImageView ivAudioPlay;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        @BindView(R.id.reAudio)
        RelativeLayout reAudioAud;
        String dynamic;

        public ActAudioViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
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


            layout_comment = (ConstraintLayout) itemView.findViewById(R.id.layout_comment);
            comment_avatar = (ImageView) itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = (ExpandableTextView) itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = (TextView) itemView.findViewById(R.id.tvZanNumber);
            fabulous_layout = (ConstraintLayout) itemView.findViewById(R.id.fabulous_layout);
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
            // The voice bubble joins the shared onClick under its reAudio id, which starts
            // playback.
            reAudioAud.setOnClickListener(this);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The post id is read at tap time from the bean bound last, and the layout
                    // position is stored before the general detail screen opens.
                    int id = recommendart.getId();
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendart.getUid(), id + "", dynamic, 2, "");
                }
            });
            //文字点击回复 跳到详情
            tvContentAud.setOnClickListener((v -> {
                int id = recommendart.getId();
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(itemView.getContext(), recommendart.getUid(), id + "", dynamic, 2, "");
            }));

        }

        public void setData(Object obj, int position) {
            if (obj instanceof RecommendArtModel.DataBean.ListBean) {
                recommendart = ((RecommendArtModel.DataBean.ListBean) obj);
                Gson gson = new Gson();
                dynamic = gson.toJson(recommendart);
                // audio_seconds must be an integer string. Its value sets the bubble width through
                // BubbleLengthUtil and the duration label, so 12 shows as 12" ; the cast of the
                // layout params needs reAudio's parent to be a LinearLayout.
                int secondLength=Integer.parseInt(recommendart.getAudio_seconds());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) reAudioAud.getLayoutParams();
                layoutParams.width= BubbleLengthUtil.getInstance().setBubbleLength(secondLength);
                reAudioAud.setLayoutParams(layoutParams);
                tvAudioTime.setText(String.format("%s\"", String.valueOf(secondLength)));
                String avatar = UrlUtils.getFullUrl(recommendart.getAvatar_hd());
                Glide.with(itemView.getContext()).load(avatar).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageViewAud);
                tvNameAud.setText(recommendart.getNickname());

                tvDzAud.setText(recommendart.getLike_count());
                tvCaiAud.setText(recommendart.getDislike_count());
                tvReplayAud.setText(recommendart.getComments_count());
                if (recommendart.getLike_count().equals("0")) {
                    tvDzAud.setVisibility(View.INVISIBLE);
                } else {
                    tvDzAud.setVisibility(View.VISIBLE);
                }
                if (recommendart.getDislike_count().equals("0")) {
                    tvCaiAud.setVisibility(View.INVISIBLE);
                } else {
                    tvCaiAud.setVisibility(View.VISIBLE);
                }
                if (recommendart.getComments_count().equals("0")) {
                    tvReplayAud.setVisibility(View.INVISIBLE);
                } else {
                    tvReplayAud.setVisibility(View.VISIBLE);
                }
                if (recommendart.getGender().contains("1")) {
                    ivSexAud.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSexAud.setImageResource(R.mipmap.ic_sex_boy);
                }
                if (TextUtils.isEmpty(recommendart.getContent())) {
                    tvContentAud.setVisibility(View.GONE);
                } else {
                    tvContentAud.setVisibility(View.VISIBLE);
                    CheckHostParams params = new CheckHostParams();
                    params.setRoute("/dynamics/recommend");
                    params.setDyn_id(recommendart.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContentAud, params);
                    tvContentAud.setContent(recommendart.getContent());
                }
                tvTimeAud.setText(AgeUtil.getAddTime(String.valueOf(recommendart.getAddtime())));

                // Same ownership rule as the other rows: the viewer's own post shows delete, and
                // another author's post keeps the follow button GONE in either state.
                if (recommendart.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDeleteAud.setVisibility(View.VISIBLE);
                    tvJoinAud.setVisibility(View.GONE);
                } else {
                    ivDeleteAud.setVisibility(View.GONE);
                    int has_follow = Integer.parseInt(recommendart.getIs_follow());//是否已经关注 1.关注 0.取消关注
                    if (has_follow == 0) {//未关注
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
                if (recommendart.getLike_type().equals("1")) {
                    ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                    ivDzAud.setImageResource(R.drawable.ic_act_has_dz);
                    tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                    tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                } else if (recommendart.getLike_type().equals("2")) {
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
                // The comment preview follows the same show rule as the other rows: a comment
                // object, a non-zero id and is_del "0".
                if (recommendart.getComments() != null && recommendart.getComments().getId() != 0 && recommendart.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(recommendart.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        private void setComment(Comments data) {
            comment_tvName.setText(data.getNickname());
            String avatar = UrlUtils.getFullUrl(data.getAvatar_hd());
            Glide.with(itemView.getContext()).load(avatar).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            tvZanNumber.setText(String.valueOf(data.getLike_count()));
            if (TextUtils.isEmpty(data.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams params = new CheckHostParams();
                params.setRoute("/dynamics/recommend");
                params.setDyn_id(recommendart.getId() + "");
                params.setComment_id(data.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, params);
                tvCommentContent.setText(data.getComment_content().replace("\\n", "\n"));
            }
            if (data.getIs_like() == 1) {
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            } else if (data.getIs_like() == 0) {
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));

            }
            if (TextUtils.isEmpty(data.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
                String comment_img_thumbnail = data.getComment_img_thumbnail();
                String comment_img_hd = data.getComment_img_hd();
                String splitstr = ",";
                String[] imagesNine = comment_img_thumbnail.split(splitstr);
                String[] imageBig = comment_img_hd.split(splitstr);
                List<String> ssImages = Arrays.asList(imagesNine);
                if (ssImages.size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> infoList = new ArrayList<>();
                    for (int i = 0; i < imagesNine.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = imagesNine[i];
                        info.bigImageUrl = imageBig[i];
                        infoList.add(info);
                    }
                    NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mActivity, infoList);
                    comment_nineGridView.setAdapter(adapter);
                }
            }
        }

        @Override
        public void onClick(View v) {

            // Same like, dislike, follow, delete, share and comment-like handling as the video
            // row, applied to the Aud-suffixed views; reply and details go through toActDetails.
            switch (v.getId()) {
                case R.id.circleImageView://头像
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(recommendart.getUid()));
                    break;
                case R.id.tvDz://点赞
                case R.id.ivDz:
                    fabulousId = recommendart.getId();
                    if (recommendart.getLike_type().equals("1")) {//点过赞
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "3");
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        // As in the other rows, the like decrement starts from the label text,
                        // which every bind and toggle keeps equal to like_count.
                        recommendart.setLike_count(String.valueOf(Integer.parseInt(tvDzAud.getText().toString()) - 1));
                        tvDzAud.setText(recommendart.getLike_count());
                        if (recommendart.getLike_count().equals("0")) {
                            tvDzAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvDzAud.setVisibility(View.VISIBLE);
                        }
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        recommendart.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "1");
                        ivDzAud.setImageResource(R.drawable.ic_act_has_dz);
                        recommendart.setLike_count(String.valueOf(Integer.parseInt(recommendart.getLike_count()) + 1));
                        tvDzAud.setText(recommendart.getLike_count());
                        if (recommendart.getLike_count().equals("0")) {
                            tvDzAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvDzAud.setVisibility(View.VISIBLE);
                        }
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (recommendart.getLike_type().equals("2")) {
                            recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) - 1));
                            tvCaiAud.setText(recommendart.getDislike_count());
                            if (recommendart.getDislike_count().equals("0")) {
                                tvCaiAud.setVisibility(View.INVISIBLE);
                            } else {
                                tvCaiAud.setVisibility(View.VISIBLE);
                            }
                        }
                        recommendart.setLike_type("1");
                    }
                    setFabulousData(recommendart.getLike_type(), recommendart.getLike_count(), recommendart.getDislike_count());
                    break;
                case R.id.tvCai://踩
                case R.id.ivCai:
                    fabulousId = recommendart.getId();
                    if (recommendart.getLike_type().equals("2")) {//点过踩
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        // Clearing a dislike updates bean and label first and sends op "3" last;
                        // adding one sends op "2" after all counts are adjusted.
                        recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) - 1));
                        tvCaiAud.setText(recommendart.getDislike_count());
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (recommendart.getDislike_count().equals("0")) {
                            tvCaiAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvCaiAud.setVisibility(View.VISIBLE);
                        }
                        recommendart.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "3");
                    } else {
                        ivCaiAud.startAnimation(anim);
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) + 1));
                        tvCaiAud.setText(recommendart.getDislike_count());
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));

                        if (recommendart.getDislike_count().equals("0")) {
                            tvCaiAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvCaiAud.setVisibility(View.VISIBLE);
                        }
                        if (recommendart.getLike_type().equals("1")) {
                            recommendart.setLike_count(String.valueOf(Integer.parseInt(recommendart.getLike_count()) - 1));
                            tvDzAud.setText(recommendart.getLike_count());
                            if (recommendart.getLike_count().equals("0")) {
                                tvDzAud.setVisibility(View.INVISIBLE);
                            } else {
                                tvDzAud.setVisibility(View.VISIBLE);
                            }
                        }
                        recommendart.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "2");
                    }
                    setFabulousData(recommendart.getLike_type(), recommendart.getLike_count(), recommendart.getDislike_count());
                    break;
                case R.id.tvReplay:
                case R.id.ivReplay:
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendart.getUid(), recommendart.getId() + "", dynamic, 2, "");
                    break;
                case R.id.ivShare:
                    //分享
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, shareData(recommendart)));
                    break;
                case R.id.tvJoin:
                    //关注 1.关注 0.取消关注
                    followUid = recommendart.getUid();
                    // followUid is set before this branch, so the add or remove reply marks the
                    // right author's rows.
                    if (recommendart.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getUid());
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoinAud.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoinAud.setText("已关注");
                        recommendart.setIs_follow("1");
                        tvJoinAud.setVisibility(View.GONE);
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getUid());
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoinAud.setTextColor(Color.parseColor("#ffffff"));
                        tvJoinAud.setText("关注");
                        recommendart.setIs_follow("0");
                        tvJoinAud.setVisibility(View.GONE);
                    }
                    break;
                case R.id.ivDelete:
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt), mActivity.getResources().getString(R.string.del_dyn_content_txt), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delId = String.valueOf(recommendart.getId());
                            createActPresenter.dynDelete("application/x-www-form-urlencoded", "", recommendart.getId() + "");
                        }
                    });
                    break;
                case R.id.reAudio://播放声音
                    // A bubble tap first stops whatever the shared player is playing, so only one
                    // clip sounds at a time, then starts the frame animation of
                    // bg_play_voice_message; getDrawable must return an AnimationDrawable for the
                    // cast to hold.
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }
                    ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                    AnimationDrawable mAnimation = (AnimationDrawable) ivAudioPlay.getDrawable();
                    mAnimation.start();
                    // The stored audio path is made into a full URL before playing. Completion and
                    // failure both put back the still play_3 icon and stop the animation, while
                    // playStart does nothing.
                    UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(recommendart.getAudio()), new UIKitAudioArmMachine.PlayCompetitionListener() {
                        @Override
                        public void playStart() {

                        }

                        @Override
                        public void playCompletion() {
                            ivAudioPlay.setImageResource(R.mipmap.play_3);
                            mAnimation.stop();
                        }

                        @Override
                        public void playFailed(String s) {
                            ivAudioPlay.setImageResource(R.mipmap.play_3);
                            mAnimation.stop();
                        }
                    });
                    break;
                case R.id.fabulous_layout://评论区点赞
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                    // Comment-like toggle identical to the other rows; the pre-tap is_like goes
                    // into commentLike before the request.
                    commentLike = recommendart.getComments().getIs_like();
                    if (recommendart.getComments().getIs_like() != 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", String.valueOf(recommendart.getComments().getId()), "1");
                        recommendart.getComments().setLike_count((recommendart.getComments().getLike_count() + 1));
                        tvZanNumber.setText(String.valueOf(recommendart.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        recommendart.getComments().setIs_like(1);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", recommendart.getComments().getId() + "", "3");
                        recommendart.getComments().setLike_count((recommendart.getComments().getLike_count() - 1));
                        tvZanNumber.setText(String.valueOf(recommendart.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        recommendart.getComments().setIs_like(0);
                    }
                    break;
            }
        }
    }

    /**
     * Row for a text or picture post. Its nine-image grid takes pictures either from the
     * structured im_hd_arr list or from the comma-separated img_thumbnail and img_hd strings.
     */
    public class ActImgViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final Recommend2Adapter adapter = Recommend2Adapter.this;
        RecommendArtModel.DataBean.ListBean recommendart;
        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvTime;
        private ExpandableTextView tvContent;
        private ImageView ivSex;
        private TextView tvJoin;
        private ConstraintLayout linBottom;
        private ImageView ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvDz;
        private TextView tvCai;
        private TextView tvReplay;
        private NineGridView nineGridView;
        //评论
        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private ConstraintLayout fabulous_layout;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;
        String dynamic;

        public ActImgViewHolder(View itemView) {
            super(itemView);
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
            fabulous_layout = (ConstraintLayout) itemView.findViewById(R.id.fabulous_layout);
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
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            fabulous_layout.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);
            linBottom.setOnClickListener(this);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendart.getUid(), recommendart.getId() + "", dynamic, 2, "");
                }
            });
            //文字点击回复 跳到详情
            tvContent.setOnClickListener((v -> {
                clickPosition = getLayoutPosition();
                RouteManager.getInstance().toActDetails(itemView.getContext(), recommendart.getUid(), recommendart.getId() + "", dynamic, 2, "");
            }));
        }

        public void setData(Object obj, int position) {
            if (obj instanceof RecommendArtModel.DataBean.ListBean) {
                recommendart = ((RecommendArtModel.DataBean.ListBean) obj);
                Gson gson = new Gson();
                dynamic = gson.toJson(recommendart);
                tvName.setText(recommendart.getNickname());
                if (recommendart.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }

                String avatar = UrlUtils.getFullUrl(recommendart.getAvatar_hd());
                Glide.with(itemView.getContext()).load(avatar).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                if (TextUtils.isEmpty(recommendart.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    CheckHostParams params = new CheckHostParams();
                    params.setRoute("/dynamics/recommend");
                    params.setDyn_id(recommendart.getId() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, params);
                    tvContent.setContent(recommendart.getContent());
                }
                // Visibility is set before the label texts here; both depend only on the bean, so
                // the order does not change the result.
                if (recommendart.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (recommendart.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (recommendart.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                tvDz.setText(String.valueOf(recommendart.getLike_count()));
                tvCai.setText(String.valueOf(recommendart.getDislike_count()));
                tvReplay.setText(String.valueOf(recommendart.getComments_count()));
                String addtime = AgeUtil.getAddTime(String.valueOf(recommendart.getAddtime()));
                tvTime.setText(addtime);

                if (recommendart.getUid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvJoin.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    int has_follow = Integer.parseInt(recommendart.getIs_follow());//是否已经关注 1.关注 0.取消关注
                    if (has_follow == 0) {//未关注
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
                if (recommendart.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (recommendart.getLike_type().equals("2")) {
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
                // A non-null im_hd_arr takes priority even when empty, in which case the grid is
                // hidden. Each entry's url gives the full image and, with the thumbnail style
                // query appended, the preview; an empty width or height becomes 0, so parseInt
                // never sees empty text.
                if (recommendart.getIm_hd_arr() != null) {
                    if (recommendart.getIm_hd_arr().size() == 0) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        nineGridView.setVisibility(View.VISIBLE);
                        List<ImageInfo> infoList = new ArrayList<>();
                        for (int i = 0; i < recommendart.getIm_hd_arr().size(); i++) {
                            ImageInfo info = new ImageInfo();
                            info.thumbnailUrl = recommendart.getIm_hd_arr().get(i).getUrl() + "?x-oss-process=style/thumbnail";
                            info.bigImageUrl = recommendart.getIm_hd_arr().get(i).getUrl();
                            info.imageWidth = Integer.parseInt(TextUtils.isEmpty(recommendart.getIm_hd_arr().get(i).getWidth())?"0":recommendart.getIm_hd_arr().get(i).getWidth());
                            info.imageHeight = Integer.parseInt(TextUtils.isEmpty(recommendart.getIm_hd_arr().get(i).getHeight())?"0":recommendart.getIm_hd_arr().get(i).getHeight());
                            info.format = recommendart.getIm_hd_arr().get(i).getFormat();
                            infoList.add(info);
                        }
                        NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mActivity, infoList);
                        nineGridView.setAdapter(adapter);
                    }
                } else {
                    // Fallback to the comma lists: img_thumbnail must be non-null, an empty string
                    // hides the grid, and otherwise thumbnails and full-size URLs are paired by
                    // index as in setComment, so "a,b" and "A,B" give two cells.
                    if (recommendart.getImg_thumbnail().equals("")) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        String splitstr = ",";
                        String img_thumbnail = recommendart.getImg_thumbnail();
                        String img_hd = recommendart.getImg_hd();
                        String[] imagesNine = img_thumbnail.split(splitstr);
                        String[] imageBig = img_hd.split(splitstr);
                        List<String> ssImages = Arrays.asList(imagesNine);
                        if (ssImages.size() == 0) {
                            nineGridView.setVisibility(View.GONE);
                        } else {
                            nineGridView.setVisibility(View.VISIBLE);
                            List<ImageInfo> infoList = new ArrayList<>();
                            for (int i = 0; i < imagesNine.length; i++) {
                                ImageInfo info = new ImageInfo();
                                info.thumbnailUrl = imagesNine[i];
                                info.bigImageUrl = imageBig[i];
                                infoList.add(info);
                            }
                            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mActivity, infoList);
                            nineGridView.setAdapter(adapter);
                        }
                    }
                }

                // Same comment-preview rule as the other rows; setComment fills it only when the
                // block is shown.
                if (recommendart.getComments() != null && recommendart.getComments().getId() != 0 && recommendart.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(recommendart.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }

            }
        }

        /**
         * Same comment preview fill, with backslash-n pairs in the text turned into line breaks.
         */
        private void setComment(Comments data) {
            comment_tvName.setText(data.getNickname());
            String avatar = UrlUtils.getFullUrl(data.getAvatar_hd());
            Glide.with(itemView.getContext()).load(avatar).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            tvZanNumber.setText(String.valueOf(data.getLike_count()));
            if (TextUtils.isEmpty(data.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams params = new CheckHostParams();
                params.setRoute("/dynamics/recommend");
                params.setDyn_id(recommendart.getId() + "");
                params.setComment_id(data.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, params);
                tvCommentContent.setContent(data.getComment_content().replace("\\n", "\n"));
            }
            if (data.getIs_like() == 1) {
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            } else if (data.getIs_like() == 0) {
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }
            if (TextUtils.isEmpty(data.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
                String comment_img_thumbnail = data.getComment_img_thumbnail();
                String comment_img_hd = data.getComment_img_hd();
                String splitstr = ",";
                String[] imagesNine = comment_img_thumbnail.split(splitstr);
                String[] imageBig = comment_img_hd.split(splitstr);
                List<String> ssImages = Arrays.asList(imagesNine);
                if (ssImages.size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> infoList = new ArrayList<>();
                    for (int i = 0; i < imagesNine.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = imagesNine[i];
                        info.bigImageUrl = imageBig[i];
                        infoList.add(info);
                    }
                    NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mActivity, infoList);
                    comment_nineGridView.setAdapter(adapter);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Here the like and dislike handlers change bean and views first and send the request
            // last.
            switch (v.getId()) {

                case R.id.circleImageView://头像
                case R.id.tvName:
                case R.id.tvAge:
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(recommendart.getUid()));

                    break;
                case R.id.tvDz://点赞
                case R.id.ivDz:
                    fabulousId = recommendart.getId();
                    // Liked: label count minus one, type "0", op "3". Otherwise like count plus
                    // one, an existing dislike minus one, type "1", op "1".
                    if (recommendart.getLike_type().equals("1")) {//点过赞
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        recommendart.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(recommendart.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (recommendart.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        recommendart.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "3");
                    } else {
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        recommendart.setLike_count(String.valueOf(Integer.parseInt(recommendart.getLike_count()) + 1));
                        tvDz.setText(recommendart.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (recommendart.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        if (recommendart.getLike_type().equals("2")) {
                            recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) - 1));
                            tvCai.setText(recommendart.getDislike_count());
                            if (recommendart.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        recommendart.setLike_type("1");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "1");
                    }
                    setFabulousData(recommendart.getLike_type(), recommendart.getLike_count(), recommendart.getDislike_count());
                    break;
                case R.id.tvCai://踩
                case R.id.ivCai:
                    fabulousId = recommendart.getId();
                    if (recommendart.getLike_type().equals("2")) {//点过踩
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) - 1));
                        tvCai.setText(recommendart.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (recommendart.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        recommendart.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "3");
                    } else {
                        ivCai.startAnimation(anim);
                        // Adding a dislike here also switches the dislike icon to its active form
                        // before the counts change.
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        recommendart.setDislike_count(String.valueOf(Integer.parseInt(recommendart.getDislike_count()) + 1));
                        tvCai.setText(recommendart.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));

                        if (recommendart.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        if (recommendart.getLike_type().equals("1")) {
                            recommendart.setLike_count(String.valueOf(Integer.parseInt(recommendart.getLike_count()) - 1));
                            tvDz.setText(recommendart.getLike_count());
                            if (recommendart.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        recommendart.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getId() + "", "2");
                    }
                    setFabulousData(recommendart.getLike_type(), recommendart.getLike_count(), recommendart.getDislike_count());
                    break;
                case R.id.tvReplay:
                case R.id.ivReplay:
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), recommendart.getUid(), recommendart.getId() + "", dynamic, 2, "");
                    break;
                case R.id.ivShare://分享
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.ACT_CLICK_SHARE, null, shareData(recommendart)));
                    break;
                case R.id.tvJoin:
                    //关注 1.关注 0.取消关注
                    if (recommendart.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        tvJoin.setVisibility(View.GONE);
                        recommendart.setIs_follow("1");
                        followUid = recommendart.getUid();
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";uid=" + uid + ";", recommendart.getUid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        tvJoin.setVisibility(View.GONE);
                        recommendart.setIs_follow("0");
                        followUid = recommendart.getUid();
                    }
                    break;
                case R.id.ivDelete:
                    // Same confirm-then-delete flow; delId is recorded only when the dialog's
                    // confirm button is pressed.
                    AlertUtil.alertDialog(mActivity, mActivity.getResources().getString(R.string.del_dyn_title_txt), mActivity.getResources().getString(R.string.del_dyn_content_txt), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delId = String.valueOf(recommendart.getId());
                            createActPresenter.dynDelete("application/x-www-form-urlencoded", "", recommendart.getId() + "");
                        }
                    });
                    break;

                case R.id.fabulous_layout://评论区点赞
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                    // Comment-like toggle identical to the other rows, keeping the pre-tap is_like
                    // in commentLike.
                    commentLike = recommendart.getComments().getIs_like();
                    if (recommendart.getComments().getIs_like() != 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", String.valueOf(recommendart.getComments().getId()), "1");
                        recommendart.getComments().setLike_count((recommendart.getComments().getLike_count() + 1));
                        tvZanNumber.setText(String.valueOf(recommendart.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        recommendart.getComments().setIs_like(1);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", recommendart.getComments().getId() + "", "3");
                        recommendart.getComments().setLike_count((recommendart.getComments().getLike_count() - 1));
                        tvZanNumber.setText(String.valueOf(recommendart.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        recommendart.getComments().setIs_like(0);
                    }
                    break;
            }
        }
    }

    /**
     * Packs a post for the share event: id, author uid, text, the whole img_thumbnail string,
     * audio path, nickname, group id, share and report type 2, and the video URL and snapshot.
     * getVideo must not return null, since its fields are read unconditionally.
     */
    private ShareInfoModel2 shareData(RecommendArtModel.DataBean.ListBean selectArtModel) {
        ShareInfoModel2 shareInfoModel2 = new ShareInfoModel2();
        shareInfoModel2.setId(String.valueOf(selectArtModel.getId()));
        shareInfoModel2.setUid(selectArtModel.getUid());
        shareInfoModel2.setContent(selectArtModel.getContent());
        shareInfoModel2.setImageUrl(selectArtModel.getImg_thumbnail());
        shareInfoModel2.setAudioUrl(selectArtModel.getAudio());
        shareInfoModel2.setNickName(selectArtModel.getNickname());
        shareInfoModel2.setShareType(2);
        shareInfoModel2.setReportType(2);
        shareInfoModel2.setGroupId(String.valueOf(selectArtModel.getGroup_id()));

        //视频分享
        Video video = selectArtModel.getVideo();
        shareInfoModel2.setVideoUrl(video.getVideo_url());
        shareInfoModel2.setSnapshotUrl(video.getSnapshot_url());
        String video_width = video.getVideo_width();
        String video_height = video.getVideo_height();
        // Video size is copied only when the text is non-empty and all digits: "720" becomes 720,
        // while "" or "72.5" leaves the model's default.
        if (!TextUtils.isEmpty(video_width) && TextUtils.isDigitsOnly(video_width)) {
            shareInfoModel2.setVideoWidth(Integer.parseInt(video_width));
        }
        if (!TextUtils.isEmpty(video_height) && TextUtils.isDigitsOnly(video_height)) {
            shareInfoModel2.setVideoHeight(Integer.parseInt(video_height));
        }
        return shareInfoModel2;
    }

    /**
     * Removes one row and shifts the rest. Example: 5 rows, remove position 1; the list becomes 4,
     * notifyItemRemoved(1), then rows 1 to 3 (3 items) rebind so their tags and positions are
     * refreshed. Removing the last row skips the range call because nothing follows it. Only an
     * empty list is guarded; the position must be in range.
     */
    public void remove(int position) {
        if (dataList.size() > 0) {
            dataList.remove(position);
            notifyItemRemoved(position);
            if (position != dataList.size()) {
                notifyItemRangeChanged(position, dataList.size() - position);
            }
        }
    }

    /**
     * Entry point for follow changes made elsewhere: stores the uid, so later callbacks use it
     * too, then applies the state to every row by that author.
     */
    public void setFollowStatus(String followUid, String follow) {
        this.followUid = followUid;
        setFollowStatus(follow);
    }

    /**
     * One author can have several rows, so every match is updated and rebound; followUid must be
     * non-null because equals is called on it.
     */
    private void setFollowStatus(String follow) {
        for (int i = 0; i < dataList.size(); i++) {
            if (followUid.equals(dataList.get(i).getUid())) {
                dataList.get(i).setIs_follow(follow);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 groupStatusModel) {
        // A data value of 0 is treated as a missing group: a toast is shown and EDIT_GROUP is
        // posted with an empty payload. Any other value opens the chat for selectArtModel's group
        // with type 5 and an extra of the form uid_postId, so uid "42" with id 7 gives "42_7".
        if (groupStatusModel.getData() == 0) {
            Toast.makeText(mActivity, "群组已经消失", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        } else {
            RouteManager.getInstance().toChat(mActivity, selectArtModel.getGroup_id() + "", 5, selectArtModel.getUid() + "_" + selectArtModel.getId());
        }
    }

    @Override
    public void onGroupStatusFailure(String msg) {

    }

    @Override
    public void onAddUserSuccess(AddUserModel stateModel) {
        // On a response with errcode 0 every row of followUid is set to "1" and rebound, then
        // USER_STAR is posted with the same uid and "1".
        if (stateModel != null) {
            // The server message is toasted whatever the code, so a refused follow is reported to
            // the user as well.
            Toast.makeText(mActivity, stateModel.getErrmsg(), Toast.LENGTH_SHORT).show();
            if (stateModel.getErrcode() != 0) return;
            setFollowStatus("1");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, followUid, "1"));
        }
    }

    @Override
    public void onAddUserFailure(String msg) {

    }

    @Override
    public void loading(boolean isShow) {

    }

    @Override
    public void onLikeActSuccess(ArtLikeModel baseModel) {
        // Posts the shared fabulousModel, which holds the state from the latest like or dislike
        // tap, and only when errcode is 0; a null reply or any other code sends nothing. The same
        // instance is posted each time, and later taps change it.
        if (baseModel != null) {
            if (baseModel.getErrcode() == 0) {
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.FABULOUS, null, fabulousModel));
            }
        }
    }

    /**
     * One FabulousModel is reused for every tap. commentLike starts at -1 and holds the pre-tap
     * is_like of the latest comment-like tap.
     */
    private FabulousModel fabulousModel = new FabulousModel();
    private int commentLike = -1;

    @Override
    public void onDeleteActSuccess(StateModel stateModel) {
        // Posts DYN_DELETE with the id recorded at confirmation and shows a toast; the reply's
        // contents are not examined.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DYN_DELETE, null, delId));
        Toast.makeText(mActivity, "删除成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteActFailure(String msg) {

    }

    @Override
    public void onLikeActFailure(String msg) {

    }

    public void delDyn(String dynId) {
        // Removes every row whose id matches. remove(i--) steps the index back so the row that
        // slid into the freed slot is checked too: ids [3,3,4] with "3" remove index 0 twice and
        // keep 4.
        for (int i = 0; i < dataList.size(); i++) {
            if (dynId.equals(String.valueOf(dataList.get(i).getId()))) {
                remove(i--);
            }
        }
    }

    @Override
    public void onRemoveUserSuccess(RemoveUserModel stateModel) {
        // Mirrors onAddUserSuccess: toast the message, stop on a non-zero code, otherwise mark the
        // author's rows "0" and post USER_STAR with "0".
        if (stateModel != null) {
            Toast.makeText(mActivity, stateModel.getErrmsg(), Toast.LENGTH_SHORT).show();
            if (stateModel.getErrcode() != 0) return;
            setFollowStatus("0");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.USER_STAR, null, followUid, "0"));
        }
    }

    @Override
    public void onRemoveUserFailure(String msg) {

    }

    @Override
    public void onLikeCommentSuccess(CommentLikeModel stateModel) {
        // Posts commentLike, the is_like value from before the tap, so liking an unliked comment
        // posts 0; only errcode 0 posts anything.
        if (stateModel != null) {
            if (stateModel.getErrcode() == 0) {
                EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS, null, commentLike));
            }
        }
    }

    @Override
    public void onLikeCommentFailure(String msg) {

    }

    public void setFabulousState(FabulousModel fabulousModel) {
        // Applies a like state reported elsewhere to each row with the same post id and rebinds
        // it, so labels, icons and colors follow the new counts and type.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == fabulousModel.getId()) {
                dataList.get(i).setDislike_count(fabulousModel.getDisLike_count());
                dataList.get(i).setLike_count(fabulousModel.getLike_count());
                dataList.get(i).setLike_type(fabulousModel.getType());
                notifyItemChanged(i);
            }
        }
    }

    //点赞评论
    public void setCommentFabulousState(int position, String type) {
        // Sets is_like to the parsed type and moves the count by one: "1" adds, anything else
        // subtracts, so "0" on 4 likes leaves 3. The position must be valid and the row must have
        // a comment, because neither is checked.
        Comments comments = dataList.get(position).getComments();
        comments.setIs_like(Integer.parseInt(type));
        int likeCount = comments.getLike_count();
        if (type.equals("1")) {
            likeCount = likeCount + 1;
            comments.setLike_count(likeCount);
        } else {
            likeCount = likeCount - 1;
            comments.setLike_count(likeCount);
        }
        notifyItemChanged(position);
    }


    private void setFabulousData(String type, String like_count, String disLike_count) {
        // Called after each like or dislike tap; fabulousId was set at the start of that tap, so
        // the model pairs the post id with its new state.
        fabulousModel.setId(fabulousId);
        fabulousModel.setType(type);
        fabulousModel.setLike_count(like_count);
        fabulousModel.setDisLike_count(disLike_count);
    }

    //评论
    public void setCommentNum(String id, String commentNum) {
        // id must be an integer string, and it is parsed on every pass. Each matching row gets the
        // new count text and is rebound, which also updates the reply label's visibility.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getId() == Integer.parseInt(id)) {
                dataList.get(i).setComments_count(commentNum);
                notifyItemChanged(i);
            }
        }
    }

    public int getClickPosition() {
        // Returns the layout position stored by the last row or reply tap, or 0 if no detail
        // screen has been opened yet.
        return this.clickPosition;
    }
}
