/*
 * Feeds a RecyclerView with the user's collected posts and draws each post in one of four row
 * layouts: image or text, audio, group card or video. The layout is picked from the post's group
 * id, audio path and video url. Every holder binds fields from the same list bean. Taps change the
 * bean and the views at once, then send follow, like, comment-like or group-status requests
 * through presenters whose callbacks this adapter implements. Outcomes leave as EventBus
 * ClickEvents. The adapter fields clickPosition, fabulousModel, commentLike and groupId carry data
 * from a tap to the callback or to the host, so the last tap wins.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.google.gson.Gson;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.CheckHostParams;
import com.up72.sandan.model.FabulousModel;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.artmodels.ArtLikeModel;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.modeltest.artmodels.Comments;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.artmodels.MyCollectListModel;
import com.up72.sandan.ui.act.NineGridViewClickAdapter;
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
 * The adapter is the View for all five presenter contracts, so every request started from any row
 * reports back to this one instance. The callbacks get no row reference, which is why the tap
 * handlers leave their data in adapter fields just before or after sending a request.
 */
public class ActCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupStatusContract.View, AddUserContract.View, LikeActContract.View, RemoveUserContract.View, LikeCommentContarct.View {
    /**
     * Backing list for every position. The methods below pair each change with the matching notify
     * call. getDataList hands out this same list, so a caller that edits it must notify the
     * adapter itself.
     */
    private List<MyCollectListModel.DataBean.ListBean> dataList = new ArrayList<>();
    private Activity mActivity;
    /**
     * -1 until some row records a tap. Opening details or replies, and deleting, store the
     * holder's layout position here. setRefreshPosition and getClickPosition read it after the
     * user comes back.
     */
    int clickPosition = -1;

    /**
     * The presenters are assigned in onCreateViewHolder, not in the constructor, so they stay null
     * until the first holder is inflated. Holders read these adapter fields at tap time, so every
     * row uses whichever instances were assigned last.
     */
    private AddUserContract.AddUserPresenter addUserPresenter;
    private LikeActContract.LikeActPresenter likeActPresenter;
    private RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    private GroupStatusContract.groupStatusPresenter groupStatusPresenter;
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;

    /**
     * Read from preferences in onCreateViewHolder, defaulting to an empty string. Follow, like and
     * group-status requests join them into the header text "access_token=<token>;uid=<uid>;".
     */
    private String access_token;
    private String uid;

    /**
     * Set by a group card tap just before the status request. onGroupStatusSuccess reads it to
     * open the chat, so after two quick taps on different cards it holds the later group.
     */
    private String groupId;
    /**
     * The comment's is_like value as it was just before its like control was tapped, or -1 before
     * any such tap. onLikeCommentSuccess posts this value.
     */
    private int commentLike = -1;
    /**
     * Loaded once in the constructor and shared by every holder. It shakes the dislike icon when a
     * dislike is added.
     */
    private Animation anim;

    public List<MyCollectListModel.DataBean.ListBean> getDataList() {
        return dataList;
    }

    /**
     * The list is cleared before the null or empty check, so passing null or an empty list leaves
     * the adapter empty. A full notifyDataSetChanged is used because old and new rows need not
     * line up.
     */
    public void replaceAll(List<MyCollectListModel.DataBean.ListBean> listBeanList) {
        dataList.clear();
        if (listBeanList != null && listBeanList.size() > 0) {
            dataList.addAll(listBeanList);
        }
        notifyDataSetChanged();
    }

    /**
     * A null or empty argument is a no-op and sends no notification.
     */
    public void addAll(List<MyCollectListModel.DataBean.ListBean> listBeanList) {
        if (listBeanList != null && listBeanList.size() > 0) {
            // The size is captured before adding, so it is the index of the first new row. For
            // example, 5 rows plus 3 new ones gives notifyItemRangeInserted(5, 3), covering rows 5
            // to 7.
            int listPos = dataList.size();
            dataList.addAll(listBeanList);
            notifyItemRangeInserted(listPos, listBeanList.size());
        }
    }

    /**
     * Removes only the first row whose dyn_id equals id. An id that matches nothing changes
     * nothing. id must be non-null, since equals is called on it.
     */
    public void remove(String id) {
        for (int i = 0; i < dataList.size(); i++) {
            if (id.equals(dataList.get(i).getDyn_id())) {
                dataList.remove(i);
                notifyItemRemoved(i);
                // Stopping here matters because removal shifts later rows down one index.
                // Continuing with i++ would skip the row that moved into slot i.
                break;
            }
        }
    }

    /**
     * Returns -1 until a row has recorded a tap. Otherwise it is the layout position the row had
     * at that moment, which may be stale after later inserts or removals.
     */
    public int getClickPosition() {
        return clickPosition;
    }

    /**
     * The activity inflates rows, supplies resources and preferences, and is cast to
     * CollectListActivity by every share tap. The adapter should be built with that activity or
     * sharing throws ClassCastException.
     */
    public ActCollectAdapter(Activity activity) {
        mActivity = activity;
        anim = AnimationUtils.loadAnimation(mActivity, R.anim.slight_shake);
    }

    /**
     * Inflating with attachToRoot false lets the parent supply layout params while RecyclerView
     * attaches the row itself.
     */
    private View getView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(mActivity).inflate(layoutId, parent, false);
    }

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. The adapter
     * treats no other value as a row type.
     */
    private final int ARTIMG_TYPE = 1;//圈子
    private final int ARTAUDIO_TYPE = 2;//声聊圈
    private final int ARTGROUP_TYPE = 3;//群
    private final int ARTVIDEO_TYPE = 4;//视频类型

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Five new presenters are built on every holder creation, not once per adapter. Each
        // replaces the field that all existing holders read at tap time.
        addUserPresenter = new AddUserPresenter(this);
        likeActPresenter = new LikeActPresenter(this);
        groupStatusPresenter = new GroupStatusPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        likeCommentPresenter = new LikeCommentPresenter(this);

        // Credentials are reread each time a holder is created. A token saved to preferences later
        // therefore reaches requests only after another holder is inflated.
        access_token = PrefsUtils.read(mActivity, "access_token", "");
        uid = PrefsUtils.read(mActivity, "uid", "");

        // Each code maps to its own layout and holder class. A viewType outside the four codes
        // falls through to return null.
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
     * Rebinds only the recorded row, for example so counts edited on the details screen and
     * written into the bean show up. With clickPosition still -1 nothing happens.
     */
    public void setRefreshPosition() {
        if (clickPosition > -1) {
            notifyItemChanged(clickPosition);
        }
    }

    /**
     * Matches each row's dyn_id against String.valueOf(model.getId()), so id 42 matches the dyn_id
     * "42". There is no break, so every matching row is updated and rebound, not just the first.
     * Every row's dyn_id must be non-null, because equals is called on it.
     */
    public void setFabulousData(FabulousModel model) {
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getDyn_id().equals(String.valueOf(model.getId()))) {
                dataList.get(i).setDislike_count(model.getDisLike_count());
                dataList.get(i).setLike_count(model.getLike_count());
                dataList.get(i).setLike_type(model.getType());
                notifyItemChanged(i);
            }
        }
    }

    /**
     * position must be a valid index into dataList. The size guard only stops calls on an empty
     * list.
     */
    public void remove(int position) {
        if (dataList.size() > 0) {
            dataList.remove(position);
            notifyItemRemoved(position);

            // Rows after the removed one move down an index. Rebinding them refreshes the position
            // stored in each itemView tag. Example: 5 rows, remove index 2, size becomes 4, and
            // rows 2 and 3 are rebound. Removing index 4 of 5 leaves position equal to size, so
            // nothing follows it.
            if (position != dataList.size()) { // 如果移除的是最后一个，忽略
                notifyItemRangeChanged(position, dataList.size() - position);
            }
        }
    }

    /**
     * One snapshot shared by all holders. Every like or dislike tap overwrites it after updating
     * its bean, and onLikeActSuccess posts it. The event therefore carries the state of whichever
     * row was tapped last when the response arrives.
     */
    private FabulousModel fabulousModel = new FabulousModel();

    /**
     * Fills the shared snapshot only. It neither touches dataList nor notifies the adapter.
     */
    private void setFabulousData(String type, String like_count, String disLike_count) {
        fabulousModel.setType(type);
        fabulousModel.setLike_count(like_count);
        fabulousModel.setDisLike_count(disLike_count);
    }

    /**
     * isLike must be a decimal integer string, and it becomes the comment's is_like. "1" adds one to
     * the count and any other value subtracts one. Example: count 4 with "1" gives 5, and with "0"
     * gives 3. The row at itemPosition must have non-null comments.
     */
    public void setCommentFabulousState(int itemPosition, String isLike) {
        Comments comments = dataList.get(itemPosition).getComments();
        comments.setIs_like(Integer.parseInt(isLike));
        int like_count = comments.getLike_count();
        // The state is parsed for is_like but compared as text here. For example, "01" stores
        // is_like 1 yet takes the decrement branch, since "01".equals("1") is false.
        if (isLike.equals("1")) {
            ++like_count;
            comments.setLike_count(like_count);
        } else {
            --like_count;
            comments.setLike_count(like_count);
        }

        // Rebinding runs the holder's setComment, which redraws the count and the icon from the
        // edited Comments object.
        notifyItemChanged(itemPosition);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not view type. Only the video holder also receives the
        // position.
        if (holder instanceof ActImgViewHolder) {
            ((ActImgViewHolder) holder).setData(dataList.get(position));
            // The tag keeps the position as of this bind. It goes stale if rows are inserted above
            // without this row being rebound.
            holder.itemView.setTag(position);
        } else if (holder instanceof ActAudioViewHolder) {
            ((ActAudioViewHolder) holder).setData(dataList.get(position));
            holder.itemView.setTag(position);
        } else if (holder instanceof ActGroupViewHolder) {
            ((ActGroupViewHolder) holder).setData(dataList.get(position));
            holder.itemView.setTag(position);
        } else if (holder instanceof ActVideoViewHolder) {
            ((ActVideoViewHolder) holder).setData(dataList.get(position), position);
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An image row needs all three at once: group_id 0, audio exactly "", and an empty video
        // url. getAudio() and getVideo() are dereferenced directly, so every bean must carry
        // non-null values for both.
        if (dataList.get(position).getGroup_id() == 0 && dataList.get(position).getAudio().equals("") && TextUtils.isEmpty(dataList.get(position).getVideo().getVideo_url())) {
            return ARTIMG_TYPE;
        } else if (!dataList.get(position).getAudio().equals("")) {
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
        // Counts every bean. Each one gets a row whose layout is picked by getItemViewType.
        return dataList.size();
    }

    @Override
    public void loading(boolean loading) {
    }

    @Override
    public void onAddUserSuccess(AddUserModel addUserModel) {
        // The toast appears only for a non-null model with errcode 0. The tap has already switched
        // the follow button and is_follow before the request, and this callback never reverts
        // them.
        if (addUserModel != null && addUserModel.getErrcode() == 0) {
            AlertUtil.showToast("关注成功");
        }
    }

    @Override
    public void onAddUserFailure(String err) {
    }

    @Override
    public void onLikeActSuccess(ArtLikeModel artLikeModel) {
        // Posts only when errcode is 0. The payload is the shared fabulousModel snapshot, not
        // anything read from the response.
        if (artLikeModel.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COLLECT_FABULOUS, null, fabulousModel));

        }
    }

    @Override
    public void onLikeActFailure(String err) {
    }

    @Override
    public void onRemoveUserSuccess(RemoveUserModel removeUserModel) {
        // The toast appears only for a non-null model with errcode 0. The button state was already
        // switched by the tap.
        if (removeUserModel != null && removeUserModel.getErrcode() == 0) {
            AlertUtil.showToast("取消关注");
        }
    }

    @Override
    public void onRemoveUserFailure(String err) {
    }

    @Override
    public void onLikeCommentSuccess(CommentLikeModel commentLikeModel) {
        // The payload is commentLike, the is_like value from before the tap. Liking a comment that
        // was not liked posts 0, and unliking a liked one posts 1.
        if (commentLikeModel != null && commentLikeModel.getErrcode() == 0) {
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.COMMENT_FABULOUS, null, commentLike));

        }
    }

    @Override
    public void onLikeCommentFailure(String err) {
    }

    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 groupStatusModel) {
        // Data 0 shows a toast and posts EDIT_GROUP with an empty payload, and no chat opens. Any
        // other value opens the chat for groupId, passing 13 and an empty string as given.
        if (groupStatusModel.getData() == 0) {
            AlertUtil.showToast("群组已经消失");
            EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.EDIT_GROUP, null, ""));
        } else {
            RouteManager.getInstance().toChat(mActivity, groupId, 13, "");
        }
    }

    @Override
    public void onGroupStatusFailure(String err) {

    }

    /**
     * 圈子
     */
    public class ActImgViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Views for an image or text post. The author block, the counters and the embedded comment
         * block use the same ids as the other three layouts, so each holder's click switch matches
         * the same R.id cases.
         */
        private ImageView circleImageView, ivSex, ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvName, tvTime, tvJoin, tvDz, tvCai, tvReplay;
        private ExpandableTextView tvContent;
        private ConstraintLayout linBottom;
        private NineGridView nineGridView;

        /**
         * The bean bound last. Click handlers change this same object held in dataList, so their
         * changes survive a rebind or setRefreshPosition.
         */
        MyCollectListModel.DataBean.ListBean myCollectList;

        private ConstraintLayout layout_comment;
        private NineGridView comment_nineGridView;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        /**
         * The bean serialized to JSON at bind time and handed to the details screen. Counts
         * changed by later taps are missing from it until the row is bound again.
         */
        String dynamic;

        /**
         * All view lookups run once per holder. The listeners read myCollectList when tapped, so
         * they keep working as the holder is recycled for other rows.
         */
        public ActImgViewHolder(View itemView) {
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
            tvReplay = itemView.findViewById(R.id.tvReplay);

            nineGridView = itemView.findViewById(R.id.nineGridView);

            layout_comment = itemView.findViewById(R.id.layout_comment);
            comment_avatar = itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = itemView.findViewById(R.id.comment_nineGridView);//图片

            // Among the like views only the icon ivDz is registered here, while both dislike views
            // and both reply views are.
            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            linBottom.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);

            // The position is recorded before routing so setRefreshPosition can rebind this row on
            // return. 10 and "" are passed to the route as given.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(v.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id() + "", dynamic, 10, "");
                }
            });
            // Tapping the expand or contract control opens the same details screen as a row tap
            // and records the position the same way. false is passed as given.
            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void expandOrContractClick(StatusType statusType) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id() + "", dynamic, 10, "");
                }
            }, false);
        }

        /**
         * Anything that is not a ListBean is ignored, and the holder keeps its previous content
         * and bean.
         */
        public void setData(Object object) {
            if (object instanceof MyCollectListModel.DataBean.ListBean) {
                myCollectList = (MyCollectListModel.DataBean.ListBean) object;
                Gson gson = new Gson();
                // A new Gson is built on every bind. The JSON is kept for the details route.
                dynamic = gson.toJson(myCollectList);

                // The post avatar is loaded from avatar_hd as stored. The comment avatar below
                // goes through UrlUtils.getFullUrl first.
                Glide.with(itemView.getContext()).load(myCollectList.getAvatar_hd()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                tvName.setText(myCollectList.getNickname());
                // contains("1") means "1" picks ic_sex, while "0" or "" picks ic_sex_boy.
                // getGender() must be non-null.
                if (myCollectList.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // Like and dislike counts are strings. The comment count is also used as a string,
                // and the checks below compare it with "0".
                tvDz.setText(String.valueOf(myCollectList.getLike_count()));
                tvCai.setText(String.valueOf(myCollectList.getDislike_count()));
                tvReplay.setText(String.valueOf(myCollectList.getComments_count()));
                // dyn_addtime is turned into a string before AgeUtil formats it for display.
                String addTime = AgeUtil.getAddTime(String.valueOf(myCollectList.getDyn_addtime()));
                tvTime.setText(addTime);
                // getContent() must be non-null. An empty string hides the text view entirely with
                // GONE.
                if (myCollectList.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    // The link params carry the route and post id to TextViewLinkHelper. They are
                    // set before setContent so the content is drawn with those links.
                    CheckHostParams checkHostParams = new CheckHostParams();
                    checkHostParams.setRoute("/my/collections");
                    checkHostParams.setDyn_id(myCollectList.getDyn_id() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, checkHostParams);
                    tvContent.setContent(myCollectList.getContent());
                }
                // In this collection list every image row shows the delete icon and hides the
                // follow button, whatever is_follow holds.
                ivDelete.setVisibility(View.VISIBLE);
                tvJoin.setVisibility(View.GONE);
                // A count of exactly "0" hides its label with INVISIBLE rather than GONE, so the
                // icons keep their places. For example, "0" hides the label and "3" shows it.
                if (myCollectList.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (myCollectList.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (myCollectList.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                // like_type "1" means liked, "2" means disliked, and any other value is neutral.
                // Each branch sets both icons and both colors, so a recycled view never keeps the
                // other row's state.
                if (myCollectList.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (myCollectList.getLike_type().equals("2")) {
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
                // Images come from one of two sources. A non-null img_hd selects the structured
                // img_hd_arr list. Otherwise the code falls to the thumbnail string branches
                // below.
                if (myCollectList.getImg_hd() != null) {
                    if (myCollectList.getImg_hd_arr().size() == 0) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        nineGridView.setVisibility(View.VISIBLE);
                        // One ImageInfo per array entry. The same url serves as thumbnail and
                        // large image, and width, height and format are copied.
                        List<ImageInfo> imageInfo = new ArrayList<>();
                        for (int i = 0; i < myCollectList.getImg_hd_arr().size(); i++) {
                            ImageInfo info = new ImageInfo();
                            info.thumbnailUrl = myCollectList.getImg_hd_arr().get(i).getUrl();
                            info.bigImageUrl = myCollectList.getImg_hd_arr().get(i).getUrl();
                            String width = myCollectList.getImg_hd_arr().get(i).getWidth();
                            // An empty or null width or height becomes 0 before parsing, and
                            // non-numeric text throws NumberFormatException. For example, ""
                            // becomes 0 and "640" becomes 640.
                            info.imageWidth = Integer.parseInt(TextUtils.isEmpty(width) ? "0" : myCollectList.getImg_hd_arr().get(i).getWidth());
                            String height = myCollectList.getImg_hd_arr().get(i).getHeight();
                            info.imageHeight = Integer.parseInt(TextUtils.isEmpty(height) ? "0" : myCollectList.getImg_hd_arr().get(i).getHeight());
                            info.format = myCollectList.getImg_hd_arr().get(i).getFormat();
                            imageInfo.add(info);
                        }
                        // A new grid adapter is built on every bind from the fresh ImageInfo list.
                        nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfo));
                    }
                } else if (myCollectList.getImg_thumbnail().equals("")) {
                    nineGridView.setVisibility(View.GONE);
                } else {
                    String img_thumbnail = myCollectList.getImg_thumbnail();
                    String img_hd = myCollectList.getImg_hd();
                    String[] img_thumbnailArray = img_thumbnail.split(",");
                    String[] img_hd_Array = img_hd.split(",");
                    if (Arrays.asList(img_thumbnailArray).size() == 0) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        nineGridView.setVisibility(View.VISIBLE);
                        List<ImageInfo> imageInfo = new ArrayList<>();
                        for (int i = 0; i < img_thumbnailArray.length; i++) {
                            ImageInfo info = new ImageInfo();
                            info.thumbnailUrl = img_thumbnailArray[i];
                            info.bigImageUrl = img_hd_Array[i];
                            imageInfo.add(info);
                        }
                        nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfo));
                    }
                }

                // The comment block shows only when comments is non-null, has a non-zero id and
                // is_del equals "0". Any other case hides the whole block.
                if (myCollectList.getComments() != null && myCollectList.getComments().getId() != 0 && myCollectList.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(myCollectList.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Fills the embedded comment block. Its like control is handled in onClick through the
         * same Comments object.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            // The comment avatar path is passed through UrlUtils.getFullUrl, unlike the post
            // avatar.
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                // The link params add the comment id to the post id and route, so links in the
                // comment text carry both.
                CheckHostParams checkHostParams = new CheckHostParams();
                checkHostParams.setRoute("/my/collections");
                checkHostParams.setDyn_id(myCollectList.getDyn_id() + "");
                checkHostParams.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams);
                tvCommentContent.setContent(comments.getComment_content());
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            // is_like 1 draws the liked icon and color, and 0 draws the plain ones. Any other
            // value leaves whatever the recycled view showed last.
            if (comments.getIs_like() == 1) {
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            } else if (comments.getIs_like() == 0) {
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }
            // An empty or null hd string hides the grid. Otherwise both comma strings are split
            // and paired by index. For example, thumbnails "t1,t2" with hd "h1,h2" give two
            // entries, (t1,h1) and (t2,h2). The hd list must have at least as many items as the
            // thumbnail list.
            if (TextUtils.isEmpty(comments.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
                String comment_img_thumbnail = comments.getComment_img_thumbnail();
                String comment_img_hd = comments.getComment_img_hd();
                String[] img_thumbnailArray = comment_img_thumbnail.split(",");
                String[] img_hd_Array = comment_img_hd.split(",");
                // split drops trailing empty strings, so a thumbnail string of commas only, such
                // as ",", yields an empty array, and this check hides the grid.
                if (Arrays.asList(img_thumbnailArray).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < img_thumbnailArray.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = img_thumbnailArray[i];
                        info.bigImageUrl = img_hd_Array[i];
                        imageInfo.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfo));
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    // dyn_uid is parsed as a long, so a non-numeric uid throws
                    // NumberFormatException. 0 is passed as given.
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(myCollectList.getDyn_uid()));
                    break;
                case R.id.tvJoin:
                    // contains("0") sends "0" down the follow path and "1" down the unfollow path.
                    // The button and the bean flip before the request, and failure callbacks never
                    // restore them.
                    if (myCollectList.getIs_follow().contains("0")) {
                        // Form content type plus the credential header, with the post author's uid
                        // as the target.
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_uid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        myCollectList.setIs_follow("1");
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_uid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        myCollectList.setIs_follow("0");
                    }
                    break;
                case R.id.ivDz:
                case R.id.tvDz:
                    // like_type moves between "0", "1" and "2". A tap on a liked post sends "3"
                    // and returns the post to neutral. Any other state sends "1" and becomes
                    // liked.
                    if (myCollectList.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // The new count is read from the label text, not the bean. The two agree
                        // after a bind because the label is set from like_count. For example, "5"
                        // becomes "4".
                        myCollectList.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(myCollectList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        // The comment count label's visibility is recomputed here too, though the
                        // tap does not change that count.
                        if (myCollectList.getComments_count().equals("0")) {
                            tvReplay.setVisibility(View.INVISIBLE);
                        } else {
                            tvReplay.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        myCollectList.setLike_type("0");
                    } else {
                        // Adding a like sends "1" with the post id. The bean and the views are
                        // updated right after the request is issued.
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "1");

                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        // Example: like_count "5" becomes "6", and the label shows it in the liked
                        // color.
                        myCollectList.setLike_count(String.valueOf(Integer.parseInt(myCollectList.getLike_count()) + 1));
                        tvDz.setText(myCollectList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (myCollectList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        // Liking a disliked post also withdraws the dislike. For example, like 5,
                        // dislike 2 and type "2" become like 6, dislike 1 and type "1".
                        if (myCollectList.getLike_type().equals("2")) {
                            myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) - 1));
                            tvCai.setText(myCollectList.getDislike_count());
                            if (myCollectList.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        // like_type is written last so the check above still sees the state from
                        // before the tap.
                        myCollectList.setLike_type("1");
                    }
                    // The snapshot is taken after every change so onLikeActSuccess posts the final
                    // counts and type.
                    setFabulousData(myCollectList.getLike_type(), myCollectList.getLike_count(), myCollectList.getDislike_count());
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    // A disliked post goes back to neutral and sends "3". Any other state becomes
                    // disliked and sends "2".
                    if (myCollectList.getLike_type().equals("2")) {
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // Example: dislike_count "2" becomes "1". At "0" the label is hidden
                        // below.
                        myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) - 1));
                        tvCai.setText(myCollectList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        myCollectList.setLike_type("0");
                        // The request is sent after the bean update. It only needs dyn_id, so this
                        // order does not change what is sent.
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "3");

                    } else {
                        // The shared shake animation plays only when a dislike is added, not when
                        // one is withdrawn.
                        ivCai.startAnimation(anim);
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) + 1));
                        tvCai.setText(myCollectList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        // Disliking a liked post also drops the like. For example, like 3, dislike
                        // 0 and type "1" become like 2, dislike 1 and type "2".
                        if (myCollectList.getLike_type().equals("1")) {
                            myCollectList.setLike_count(String.valueOf(Integer.parseInt(myCollectList.getLike_count()) - 1));
                            tvDz.setText(myCollectList.getLike_count());
                            if (myCollectList.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        myCollectList.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "2");
                    }
                    setFabulousData(myCollectList.getLike_type(), myCollectList.getLike_count(), myCollectList.getDislike_count());
                    break;

                case R.id.ivReplay:
                case R.id.tvReplay:
                    // The position is recorded before routing so the row can be rebound through
                    // setRefreshPosition on return.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id() + "", dynamic, 10, "");
                    break;
                // Share hands the bean to the host activity through a cast, which requires the
                // constructor's activity to be a CollectListActivity.
                case R.id.ivShare:
                    ((CollectListActivity) mActivity).share(myCollectList);
                    break;
                case R.id.ivDelete:
                    // Records the position, readable through getClickPosition, and posts the bean
                    // itself with DELETE_COLLECT. The adapter does not remove the row here.
                    clickPosition = getLayoutPosition();
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_COLLECT, null, myCollectList));
                    break;
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                    // The pre-tap value is saved before it changes, so onLikeCommentSuccess can
                    // report what the state was.
                    commentLike = myCollectList.getComments().getIs_like();
                    if (myCollectList.getComments().getIs_like() != 1) {
                        // A comment whose is_like is anything but 1 gets a like ("1"), and a liked
                        // one gets "3". For example, count 4 becomes 5 on like and 4 again on the
                        // next tap.
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myCollectList.getComments().getId() + "", "1");
                        myCollectList.getComments().setLike_count(myCollectList.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(myCollectList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        myCollectList.getComments().setIs_like(1);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myCollectList.getComments().getId() + "", "3");
                        myCollectList.getComments().setLike_count(myCollectList.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(myCollectList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        myCollectList.getComments().setIs_like(0);
                    }
                    break;
            }
        }
    }


    /**
     * Holder for rows with a video url and no audio or group. Like requests, the reply route and
     * the row and text taps all use getDyn_id(), as in the other holders.
     */
    public class ActVideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView circleImageView, ivSex, ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvName, tvTime, tvJoin, tvDz, tvCai, tvReplay;
        private ExpandableTextView tvContent;
        /**
         * Player and its control UI, taken from the video layout. The player is re-initialized on
         * every bind.
         */
        private TextureVideoView videoView;//播放器
        private CustomPlayerControlView controlView;//播放器UI

        MyCollectListModel.DataBean.ListBean myCollectList;
        /**
         * The video object from the bean. It is passed to the video details route beside the JSON.
         */
        private Video videoModel;

        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        String dynamic;
        private NineGridView comment_nineGridView;

        /**
         * Unlike the image holder, this one also registers tvDz, so both the icon and the count
         * toggle likes.
         */
        public ActVideoViewHolder(View itemView) {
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
            tvReplay = itemView.findViewById(R.id.tvReplay);
            videoView = itemView.findViewById(R.id.videoView);
            controlView = itemView.findViewById(R.id.controlView);

            layout_comment = itemView.findViewById(R.id.layout_comment);

            comment_avatar = itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = itemView.findViewById(R.id.comment_nineGridView);//图片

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
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);
            // The delete icon is shown once here in the constructor, not on each bind.
            ivDelete.setVisibility(View.VISIBLE);
            // A row tap records the position and opens the video details screen with the post id,
            // the video model and the JSON.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActVideoDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id(), videoModel, dynamic, 10, "");

                }
            });
            // The expand or contract tap leads to the same video details route as a row tap.
            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void expandOrContractClick(StatusType statusType) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActVideoDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id(), videoModel, dynamic, 10, "");

                }
            }, false);
        }

        /**
         * position is received from onBindViewHolder. The row's data comes only from the bean.
         */
        public void setData(Object object, int position) {
            if (object instanceof MyCollectListModel.DataBean.ListBean) {
                myCollectList = (MyCollectListModel.DataBean.ListBean) object;
                Gson gson = new Gson();
                dynamic = gson.toJson(myCollectList);

                // This holder loads avatar_thumbnail, while the other holders load avatar_hd.
                Glide.with(itemView.getContext()).load(myCollectList.getAvatar_thumbnail()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                tvName.setText(myCollectList.getNickname());
                if (myCollectList.getGender().contains("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                // The like and dislike counts are set as strings directly, and the "0" checks
                // below decide their visibility.
                tvDz.setText(myCollectList.getLike_count());
                tvCai.setText(myCollectList.getDislike_count());
                tvReplay.setText(String.valueOf(myCollectList.getComments_count()));

                // TextUtils.isEmpty treats null as empty when deciding whether to hide the text.
                // Non-empty content gets the collection route link params.
                if (TextUtils.isEmpty(myCollectList.getContent())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    CheckHostParams checkHostParams = new CheckHostParams();
                    checkHostParams.setRoute("/my/collections");
                    checkHostParams.setDyn_id(myCollectList.getDyn_id() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, checkHostParams);
                    tvContent.setContent(myCollectList.getContent());
                }
                if (myCollectList.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (myCollectList.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (myCollectList.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                // The add time is formatted the same way as in the other holders.
                String addTime = AgeUtil.getAddTime(String.valueOf(myCollectList.getDyn_addtime()));
                tvTime.setText(addTime);
                if (myCollectList.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                // The author's own post hides the follow button. For anyone else the button is
                // styled from is_follow but also set GONE in both branches.
                if (myCollectList.getDyn_uid().equals(UserManagerV2.getInstance().getV2Uid())) {
                    tvJoin.setVisibility(View.GONE);
                } else {
                    // is_follow must parse as an integer here. Only 0 gets the unfollowed style.
                    if (Integer.parseInt(myCollectList.getIs_follow()) == 0) {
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
                if (myCollectList.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (myCollectList.getLike_type().equals("2")) {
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
                // The model is set and the player initialized on every bind, so a recycled holder
                // is switched to the new row's video. Touch gestures on the player are turned off.
                videoModel = myCollectList.getVideo();
                videoView.setVideoModel(videoModel);

                videoView.initializePlayer();
                videoView.setPlayerGestureOnTouch(false);

                // The comment block follows the same show rule as the image holder: non-null,
                // non-zero id and is_del "0".
                if (myCollectList.getComments() != null && myCollectList.getComments().getId() != 0 && myCollectList.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(myCollectList.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Same comment rendering as the image holder, including the index pairing of thumbnail and
         * hd urls.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams = new CheckHostParams();
                checkHostParams.setRoute("/my/collections");
                checkHostParams.setDyn_id(myCollectList.getDyn_id() + "");
                checkHostParams.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams);
                tvCommentContent.setContent(comments.getComment_content());
            }
            tvZanNumber.setText(String.valueOf(comments.getLike_count()));
            // Only is_like 1 and 0 restyle the control. Other values keep the previous styling.
            if (comments.getIs_like() == 1) {
                ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
            } else if (comments.getIs_like() == 0) {
                ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
            }
            // An empty hd string hides the comment image grid. Otherwise the split strings are
            // paired by index.
            if (TextUtils.isEmpty(comments.getComment_img_hd())) {
                comment_nineGridView.setVisibility(View.GONE);
            } else {
                String comment_img_thumbnail = comments.getComment_img_thumbnail();
                String comment_img_hd = comments.getComment_img_hd();
                String[] img_thumbnailArray = comment_img_thumbnail.split(",");
                String[] img_hd_Array = comment_img_hd.split(",");
                if (Arrays.asList(img_thumbnailArray).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < img_thumbnailArray.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = img_thumbnailArray[i];
                        info.bigImageUrl = img_hd_Array[i];
                        imageInfo.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfo));
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    // Avatar and name taps open the author's profile. dyn_uid must be numeric or
                    // parseLong throws.
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(myCollectList.getDyn_uid()));
                    break;

                case R.id.ivDz:
                case R.id.tvDz:
                    if (myCollectList.getLike_type().equals("1")) {
                        // getDyn_id() identifies the post in this holder's like requests.
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // The count comes from the label text, as in the image holder. For
                        // example, "7" becomes "6".
                        myCollectList.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(myCollectList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        myCollectList.setLike_type("0");
                    } else {
                        // Adding a like sends "1", then the bean and views are updated.
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "1");

                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        myCollectList.setLike_count(String.valueOf(Integer.parseInt(myCollectList.getLike_count()) + 1));
                        tvDz.setText(myCollectList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (myCollectList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        // A previously disliked post loses one dislike. For example, dislike "1"
                        // becomes "0" and its label turns INVISIBLE.
                        if (myCollectList.getLike_type().equals("2")) {
                            myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) - 1));
                            tvCai.setText(myCollectList.getDislike_count());
                            if (myCollectList.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        myCollectList.setLike_type("1");
                    }
                    // The shared snapshot is refreshed after all changes for onLikeActSuccess to
                    // post.
                    setFabulousData(myCollectList.getLike_type(), myCollectList.getLike_count(), myCollectList.getDislike_count());
                    break;
                case R.id.ivCai:
                case R.id.tvCai:
                    if (myCollectList.getLike_type().equals("2")) {
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // Withdrawing a dislike. For example, "3" becomes "2", and the request "3"
                        // goes out after the bean changes.
                        myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) - 1));
                        tvCai.setText(myCollectList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        myCollectList.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "3");

                    } else {
                        // Adding a dislike plays the shared shake animation before the icon swap.
                        ivCai.startAnimation(anim);
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) + 1));
                        tvCai.setText(myCollectList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        // A liked post also drops one like when disliked.
                        if (myCollectList.getLike_type().equals("1")) {
                            myCollectList.setLike_count(String.valueOf(Integer.parseInt(myCollectList.getLike_count()) - 1));
                            tvDz.setText(myCollectList.getLike_count());
                            if (myCollectList.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        myCollectList.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "2");
                    }
                    setFabulousData(myCollectList.getLike_type(), myCollectList.getLike_count(), myCollectList.getDislike_count());
                    break;

                case R.id.ivReplay:
                case R.id.tvReplay:
                    // The position is recorded, then the video details route opens with the post
                    // id, the video model and the JSON.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActVideoDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id() + "", videoModel, dynamic, 10, "");

                    break;
                case R.id.ivShare:
                    ((CollectListActivity) mActivity).share(myCollectList);
                    break;
                case R.id.tvJoin:
                    // The same optimistic follow toggle as the other holders. Here the button is
                    // also set GONE after the change.
                    if (myCollectList.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_uid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        myCollectList.setIs_follow("1");
                        tvJoin.setVisibility(View.GONE);
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_uid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        myCollectList.setIs_follow("0");
                        tvJoin.setVisibility(View.GONE);
                    }
                    break;
                case R.id.ivDelete:
                    // Records the position and posts the bean with DELETE_COLLECT for the host to
                    // handle.
                    clickPosition = getLayoutPosition();
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_COLLECT, null, myCollectList));
                    break;
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                    // The pre-tap is_like is saved for the success event, as in the other holders.
                    commentLike = myCollectList.getComments().getIs_like();
                    if (myCollectList.getComments().getIs_like() != 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myCollectList.getComments().getId() + "", "1");
                        myCollectList.getComments().setLike_count(myCollectList.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(myCollectList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        myCollectList.getComments().setIs_like(1);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myCollectList.getComments().getId() + "", "3");
                        // Example: un-liking drops the count from 5 to 4 and sets is_like to 0.
                        myCollectList.getComments().setLike_count(myCollectList.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(myCollectList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        myCollectList.getComments().setIs_like(0);
                    }
                    break;
            }
        }

        /**
         * Public controls for the host to drive playback of this row's player.
         */
        public void start() {
            videoView.start();
        }

        public void stop() {
            videoView.stop();
        }

        /**
         * Releases this holder's player resources. The next bind calls initializePlayer again
         * before use.
         */
        public void release() {
            videoView.release();
        }

        /**
         * Exposes the player typed as CustomPlayView for the host's use.
         */
        public CustomPlayView getVideoView() {
            return videoView;
        }
    }

    /**
     * 声聊圈
     */
    public class ActAudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Views for an audio post. The plain fields come from findViewById, the annotated ones
         * from ButterKnife.
         */
        private ImageView circleImageViewAud, ivSexAud, ivDzAud, ivCaiAud, ivReplay, ivShare, ivDeleteAud;
        /**
         * Filled by ButterKnife.bind in the constructor, not by findViewById.
         */
        @BindView(R.id.audio_play)
        ImageView ivAudioPlay;
        @BindView(R.id.tvAudioTime)
        TextView tvAudioTime;
        private TextView tvNameAud, tvTimeAud, tvJoinAud, tvDzAud, tvCaiAud, tvReplayAud;
        private ExpandableTextView tvContentAud;
        @BindView(R.id.reAudio)
        RelativeLayout reAudioAud;
        MyCollectListModel.DataBean.ListBean myCollectList;

        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;
        String dynamic;

        public ActAudioViewHolder(View itemView) {
            super(itemView);
            // bind must run before reAudioAud gets its listener below. Otherwise the annotated
            // fields are still null when the constructor uses them.
            ButterKnife.bind(this, itemView);
            circleImageViewAud = itemView.findViewById(R.id.circleImageView);
            tvNameAud = itemView.findViewById(R.id.tvName);
            tvTimeAud = itemView.findViewById(R.id.tvTime);
            tvContentAud = itemView.findViewById(R.id.tvContent);
            tvJoinAud = itemView.findViewById(R.id.tvJoin);
            ivSexAud = itemView.findViewById(R.id.ivSex);
            ivDzAud = itemView.findViewById(R.id.ivDz);
            ivCaiAud = itemView.findViewById(R.id.ivCai);
            ivReplay = itemView.findViewById(R.id.ivReplay);
            ivShare = itemView.findViewById(R.id.ivShare);
            ivDeleteAud = itemView.findViewById(R.id.ivDelete);
            tvDzAud = itemView.findViewById(R.id.tvDz);
            tvCaiAud = itemView.findViewById(R.id.tvCai);
            tvReplayAud = itemView.findViewById(R.id.tvReplay);

            layout_comment = itemView.findViewById(R.id.layout_comment);
            comment_avatar = itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = itemView.findViewById(R.id.comment_nineGridView);//图片

            // tvDzAud and tvCaiAud get listeners here, while the click switch matches only the
            // ivDz and ivCai ids for likes and dislikes.
            circleImageViewAud.setOnClickListener(this);
            tvJoinAud.setOnClickListener(this);
            tvNameAud.setOnClickListener(this);
            ivCaiAud.setOnClickListener(this);
            tvCaiAud.setOnClickListener(this);
            ivDzAud.setOnClickListener(this);
            tvDzAud.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivDeleteAud.setOnClickListener(this);
            // Tapping the audio bubble starts playback through the reAudio case in onClick.
            reAudioAud.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);
            // A row tap records the position and opens the standard details route with the JSON.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id() + "", dynamic, 10, "");

                }
            });
            tvContentAud.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void expandOrContractClick(StatusType statusType) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id() + "", dynamic, 10, "");
                }
            }, false);
        }

        public void setData(Object object) {
            if (object instanceof MyCollectListModel.DataBean.ListBean) {
                myCollectList = (MyCollectListModel.DataBean.ListBean) object;
                Gson gson = new Gson();
                dynamic = gson.toJson(myCollectList);

                // The bubble width comes from the clip length in seconds, so longer clips draw
                // wider bubbles. The cast requires reAudio's parent to be a LinearLayout.
                int audio_seconds = myCollectList.getAudio_seconds();
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) reAudioAud.getLayoutParams();
                lp.width = BubbleLengthUtil.getInstance().setBubbleLength(audio_seconds);
                reAudioAud.setLayoutParams(lp);
                // Shows the seconds followed by a double quote mark. For example, 12 displays as
                // 12".
                tvAudioTime.setText(String.format("%s\"", String.valueOf(audio_seconds)));

                Glide.with(itemView.getContext()).load(myCollectList.getAvatar_hd()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageViewAud);

                // As in the image rows, delete is shown and the follow button hidden in this list.
                ivDeleteAud.setVisibility(View.VISIBLE);
                tvJoinAud.setVisibility(View.GONE);
                tvNameAud.setText(myCollectList.getNickname());
                tvDzAud.setText(myCollectList.getLike_count());
                tvCaiAud.setText(myCollectList.getDislike_count());
                // The comment count string is set directly. "0" hides it with INVISIBLE below.
                tvReplayAud.setText(myCollectList.getComments_count());
                // contains("1") picks ic_sex, the same rule as the image holder.
                if (myCollectList.getGender().contains("1")) {
                    ivSexAud.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSexAud.setImageResource(R.mipmap.ic_sex_boy);
                }

                if (myCollectList.getContent().equals("")) {
                    tvContentAud.setVisibility(View.GONE);
                } else {
                    tvContentAud.setVisibility(View.VISIBLE);
                    CheckHostParams checkHostParams = new CheckHostParams();
                    checkHostParams.setRoute("/my/collections");
                    checkHostParams.setDyn_id(myCollectList.getDyn_id() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContentAud, checkHostParams);
                    tvContentAud.setContent(myCollectList.getContent());
                }
                if (myCollectList.getLike_count().equals("0")) {
                    tvDzAud.setVisibility(View.INVISIBLE);
                } else {
                    tvDzAud.setVisibility(View.VISIBLE);
                }
                if (myCollectList.getDislike_count().equals("0")) {
                    tvCaiAud.setVisibility(View.INVISIBLE);
                } else {
                    tvCaiAud.setVisibility(View.VISIBLE);
                }
                if (myCollectList.getComments_count().equals("0")) {
                    tvReplayAud.setVisibility(View.INVISIBLE);
                } else {
                    tvReplayAud.setVisibility(View.VISIBLE);
                }
                String addTime = AgeUtil.getAddTime(String.valueOf(myCollectList.getDyn_addtime()));
                tvTimeAud.setText(addTime);
                if (myCollectList.getContent().equals("")) {
                    tvContentAud.setVisibility(View.GONE);
                } else {
                    tvContentAud.setVisibility(View.VISIBLE);
                }

                // is_follow must parse as an integer. The styling applies even though the button
                // stays GONE.
                if (Integer.parseInt(myCollectList.getIs_follow()) == 0) {
                    tvJoinAud.setBackgroundResource(R.drawable.bg_group_search_join);
                    tvJoinAud.setTextColor(Color.parseColor("#ffffff"));
                    tvJoinAud.setText("关注");
                } else {
                    tvJoinAud.setBackgroundResource(R.drawable.bg_group_has_join);
                    tvJoinAud.setTextColor(Color.parseColor("#02DCE3"));
                    tvJoinAud.setText("已关注");
                }
                // The three-way like_type styling matches the other holders: "1" liked, "2"
                // disliked, anything else neutral.
                if (myCollectList.getLike_type().equals("1")) {
                    ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                    ivDzAud.setImageResource(R.drawable.ic_act_has_dz);
                    tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (myCollectList.getLike_type().equals("2")) {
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
                // The comment block shows only for a non-null, non-deleted comment with a non-zero
                // id.
                if (myCollectList.getComments() != null && myCollectList.getComments().getId() != 0 && myCollectList.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(myCollectList.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Same comment rendering as the other holders, including the comma split of the image
         * urls.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams = new CheckHostParams();
                checkHostParams.setRoute("/my/collections");
                checkHostParams.setDyn_id(myCollectList.getDyn_id() + "");
                checkHostParams.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams);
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
                String comment_img_thumbnail = comments.getComment_img_thumbnail();
                String comment_img_hd = comments.getComment_img_hd();
                String[] img_thumbnailArray = comment_img_thumbnail.split(",");
                String[] img_hd_Array = comment_img_hd.split(",");
                if (Arrays.asList(img_thumbnailArray).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < img_thumbnailArray.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = img_thumbnailArray[i];
                        info.bigImageUrl = img_hd_Array[i];
                        imageInfo.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfo));
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    // Profile route with dyn_uid parsed as a long, as in the other holders.
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(myCollectList.getDyn_uid()));
                    break;
                case R.id.tvJoin:
                    // The optimistic follow toggle acts on tvJoinAud, which setData keeps GONE.
                    if (myCollectList.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_uid());
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoinAud.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoinAud.setText("已关注");
                        myCollectList.setIs_follow("1");
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_uid());
                        tvJoinAud.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoinAud.setTextColor(Color.parseColor("#ffffff"));
                        tvJoinAud.setText("关注");
                        myCollectList.setIs_follow("0");
                    }
                    break;
                case R.id.ivDz:
                    if (myCollectList.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "3");
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        // The count comes from tvDzAud's text. For example, "2" becomes "1" and
                        // the label stays visible.
                        myCollectList.setLike_count(String.valueOf(Integer.parseInt(tvDzAud.getText().toString()) - 1));
                        tvDzAud.setText(myCollectList.getLike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getLike_count().equals("0")) {
                            tvDzAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvDzAud.setVisibility(View.VISIBLE);
                        }
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        myCollectList.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "1");
                        ivDzAud.setImageResource(R.drawable.ic_act_has_dz);
                        myCollectList.setLike_count(String.valueOf(Integer.parseInt(myCollectList.getLike_count()) + 1));
                        tvDzAud.setText(myCollectList.getLike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (myCollectList.getLike_count().equals("0")) {
                            tvDzAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvDzAud.setVisibility(View.VISIBLE);
                        }
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        // Liking a disliked post also removes one dislike, then like_type becomes
                        // "1".
                        if (myCollectList.getLike_type().equals("2")) {
                            myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) - 1));
                            tvCaiAud.setText(myCollectList.getDislike_count());
                            if (myCollectList.getDislike_count().equals("0")) {
                                tvCaiAud.setVisibility(View.INVISIBLE);
                            } else {
                                tvCaiAud.setVisibility(View.VISIBLE);
                            }
                        }
                        myCollectList.setLike_type("1");
                    }
                    // The snapshot is refreshed for the success callback after all changes.
                    setFabulousData(myCollectList.getLike_type(), myCollectList.getLike_count(), myCollectList.getDislike_count());
                    break;
                case R.id.ivCai:
                    if (myCollectList.getLike_type().equals("2")) {
                        ivCaiAud.setImageResource(R.drawable.ic_act_cai);
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        // Withdrawing a dislike. For example, "1" becomes "0", which hides the
                        // label.
                        myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) - 1));
                        tvCaiAud.setText(myCollectList.getDislike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getDislike_count().equals("0")) {
                            tvCaiAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvCaiAud.setVisibility(View.VISIBLE);
                        }
                        myCollectList.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "3");
                    } else {
                        // Adding a dislike shakes the icon and swaps in the active dislike icon.
                        ivCaiAud.startAnimation(anim);
                        ivCaiAud.setImageResource(R.drawable.ic_act_has_cai);
                        ivDzAud.setImageResource(R.drawable.ic_act_dz);
                        myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) + 1));
                        tvCaiAud.setText(myCollectList.getDislike_count());
                        tvCaiAud.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDzAud.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));

                        if (myCollectList.getDislike_count().equals("0")) {
                            tvCaiAud.setVisibility(View.INVISIBLE);
                        } else {
                            tvCaiAud.setVisibility(View.VISIBLE);
                        }
                        // Disliking a liked post drops one like as well.
                        if (myCollectList.getLike_type().equals("1")) {
                            myCollectList.setLike_count(String.valueOf(Integer.parseInt(myCollectList.getLike_count()) - 1));
                            tvDzAud.setText(myCollectList.getLike_count());
                            if (myCollectList.getLike_count().equals("0")) {
                                tvDzAud.setVisibility(View.INVISIBLE);
                            } else {
                                tvDzAud.setVisibility(View.VISIBLE);
                            }
                        }
                        myCollectList.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "2");
                    }
                    setFabulousData(myCollectList.getLike_type(), myCollectList.getLike_count(), myCollectList.getDislike_count());
                    break;

                case R.id.ivReplay:
                case R.id.tvReplay:
                    // Reply opens the standard details route after recording the position.
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id() + "", dynamic, 10, "");
                    break;
                case R.id.ivShare:
                    ((CollectListActivity) mActivity).share(myCollectList);
                    break;
                case R.id.ivDelete:
                    clickPosition = getLayoutPosition();
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_COLLECT, null, myCollectList));
                    break;
                case R.id.reAudio:
                    // A clip that is already playing, possibly from another row, is stopped before
                    // this one starts.
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                    }

                    // The drawable must be an AnimationDrawable for the cast below to succeed. It
                    // is started before playback begins.
                    ivAudioPlay.setImageResource(R.drawable.bg_play_voice_message);
                    AnimationDrawable animDeal = (AnimationDrawable) ivAudioPlay.getDrawable();
                    animDeal.start();
                    // The stored audio path is expanded to a full url. End and failure both stop
                    // the animation and restore the static icon, and start and progress do
                    // nothing.
                    UIKitAudioArmMachine.getInstance().playRecord(UrlUtils.getFullUrl(myCollectList.getAudio()), new IAudioPlayListener() {
                        @Override
                        public void onPlayStart(int duration, int format) {

                        }

                        @Override
                        public void onPlayEnd() {
                            // animDeal is captured from the tap, so it stops the animation this
                            // tap started even if the holder has been rebound since.
                            animDeal.stop();
                            ivAudioPlay.setImageResource(R.mipmap.ic_messages_audio_3);
                        }

                        @Override
                        public void onPlayFailed() {
                            animDeal.stop();
                            ivAudioPlay.setImageResource(R.mipmap.ic_messages_audio_3);
                        }

                        @Override
                        public void onProgress(int progress, int total) {

                        }
                    });
                    break;
                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                    // The pre-tap is_like is saved, then the comment like state is toggled as in
                    // the other holders.
                    commentLike = myCollectList.getComments().getIs_like();
                    if (myCollectList.getComments().getIs_like() != 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myCollectList.getComments().getId() + "", "1");
                        myCollectList.getComments().setLike_count(myCollectList.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(myCollectList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        myCollectList.getComments().setIs_like(1);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myCollectList.getComments().getId() + "", "3");
                        myCollectList.getComments().setLike_count(myCollectList.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(myCollectList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        myCollectList.getComments().setIs_like(0);
                    }
                    break;
            }
        }
    }

    /**
     * 群
     */
    public class ActGroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Views for a group card post. The ButterKnife fields show the group's image, name and
         * details area.
         */
        private ImageView circleImageView, ivSex, ivDz, ivCai, ivReplay, ivShare, ivDelete;
        private TextView tvName, tvTime, tvDz, tvCai, tvReplay, tvJoin;
        @BindView(R.id.ivBg)
        RadianSmallImageView ivBg;
        @BindView(R.id.tvGroupName)
        TextView tvGroupName;
        @BindView(R.id.tvGroupNum)
        TextView tvGroupNum;
        @BindView(R.id.ReDetails)
        RelativeLayout ReDetails;
        MyCollectListModel.DataBean.ListBean myCollectList;
        private ExpandableTextView tvContent;

        private ConstraintLayout layout_comment;
        private ImageView comment_avatar;
        private ExpandableTextView tvCommentContent;
        private TextView tvZanNumber;
        private TextView comment_tvName;
        private ImageView ivCommentZan;
        private NineGridView comment_nineGridView;
        String dynamic;

        public ActGroupViewHolder(View itemView) {
            super(itemView);
            // bind runs first because ReDetails, set from an annotation, gets its listener later
            // in this constructor.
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
            tvReplay = itemView.findViewById(R.id.tvReplay);
            tvJoin = itemView.findViewById(R.id.tvJoin);

            layout_comment = itemView.findViewById(R.id.layout_comment);
            comment_avatar = itemView.findViewById(R.id.comment_avatar);
            tvCommentContent = itemView.findViewById(R.id.tvCommentContent);
            tvZanNumber = itemView.findViewById(R.id.tvZanNumber);
            comment_tvName = itemView.findViewById(R.id.comment_tvName);
            ivCommentZan = itemView.findViewById(R.id.ivCommentZan);
            comment_nineGridView = itemView.findViewById(R.id.comment_nineGridView);//图片

            circleImageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
            tvJoin.setOnClickListener(this);
            ivCai.setOnClickListener(this);
            tvCai.setOnClickListener(this);
            ivDz.setOnClickListener(this);
            tvReplay.setOnClickListener(this);
            ivReplay.setOnClickListener(this);
            ivShare.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);

            // A row tap records the position and opens the standard details route.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id() + "", dynamic, 10, "");
                }
            });

            // A card tap stores groupId, then asks for the group's status. onGroupStatusSuccess
            // then opens the chat or reports the group gone.
            ReDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    groupId = String.valueOf(myCollectList.getGroup_id());
                    // This request passes only the credential header and the group id as text.
                    groupStatusPresenter.groupStatu("access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getGroup_id() + "");
                }
            });

            // The expand or contract tap on the text opens the same details route as a row tap.
            tvContent.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
                @Override
                public void expandOrContractClick(StatusType statusType) {
                    clickPosition = getLayoutPosition();
                    RouteManager.getInstance().toActDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id() + "", dynamic, 10, "");
                }
            }, false);
        }

        public void setData(Object object) {
            if (object instanceof MyCollectListModel.DataBean.ListBean) {
                myCollectList = (MyCollectListModel.DataBean.ListBean) object;
                Gson gson = new Gson();
                dynamic = gson.toJson(myCollectList);

                tvName.setText(myCollectList.getNickname());
                tvDz.setText(myCollectList.getLike_count());
                tvCai.setText(myCollectList.getDislike_count());
                tvReplay.setText(myCollectList.getComments_count());
                // This holder uses equals("1") where the others use contains("1"), so a value that
                // merely contains a 1 picks ic_sex_boy here.
                if (myCollectList.getGender().equals("1")) {
                    ivSex.setImageResource(R.mipmap.ic_sex);
                } else {
                    ivSex.setImageResource(R.mipmap.ic_sex_boy);
                }
                Glide.with(itemView.getContext()).load(myCollectList.getAvatar_hd()).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                if (myCollectList.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    CheckHostParams checkHostParams = new CheckHostParams();
                    checkHostParams.setRoute("/my/collections");
                    checkHostParams.setDyn_id(myCollectList.getDyn_id() + "");
                    TextViewLinkHelper.Companion.setTextLink(tvContent, checkHostParams);
                    tvContent.setContent(myCollectList.getContent());
                }
                String addTime = AgeUtil.getAddTime(String.valueOf(myCollectList.getDyn_addtime()));
                tvTime.setText(addTime);
                if (myCollectList.getLike_count().equals("0")) {
                    tvDz.setVisibility(View.INVISIBLE);
                } else {
                    tvDz.setVisibility(View.VISIBLE);
                }
                if (myCollectList.getDislike_count().equals("0")) {
                    tvCai.setVisibility(View.INVISIBLE);
                } else {
                    tvCai.setVisibility(View.VISIBLE);
                }
                if (myCollectList.getComments_count().equals("0")) {
                    tvReplay.setVisibility(View.INVISIBLE);
                } else {
                    tvReplay.setVisibility(View.VISIBLE);
                }
                if (myCollectList.getContent().equals("")) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                }
                // Delete is shown and the follow button hidden, as in the image and audio rows.
                ivDelete.setVisibility(View.VISIBLE);
                tvJoin.setVisibility(View.GONE);
                if (myCollectList.getLike_type().equals("1")) {
                    ivCai.setImageResource(R.drawable.ic_act_cai);
                    ivDz.setImageResource(R.drawable.ic_act_has_dz);
                    tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                    tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                } else if (myCollectList.getLike_type().equals("2")) {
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
                // The card shows the group name and the details string from the bean.
                tvGroupName.setText(myCollectList.getGroup_name());
                tvGroupNum.setText(myCollectList.getDetails());
                // The group image is center-cropped and uses ic_main_default both while loading
                // and on error.
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(myCollectList.getGroup_avatar_thumbnail())).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_main_default).error(R.drawable.ic_main_default)).into(ivBg);

                // The comment block follows the same show rule as the other holders.
                if (myCollectList.getComments() != null && myCollectList.getComments().getId() != 0 && myCollectList.getComments().getIs_del().equals("0")) {
                    layout_comment.setVisibility(View.VISIBLE);
                    setComment(myCollectList.getComments());
                } else {
                    layout_comment.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Same comment rendering as the other holders.
         */
        private void setComment(Comments comments) {
            comment_tvName.setText(comments.getNickname());
            Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(comments.getAvatar_hd())).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(comment_avatar);
            if (TextUtils.isEmpty(comments.getComment_content())) {
                tvCommentContent.setVisibility(View.GONE);
            } else {
                tvCommentContent.setVisibility(View.VISIBLE);
                CheckHostParams checkHostParams = new CheckHostParams();
                checkHostParams.setRoute("/my/collections");
                checkHostParams.setDyn_id(myCollectList.getDyn_id() + "");
                checkHostParams.setComment_id(comments.getId() + "");
                TextViewLinkHelper.Companion.setTextLink(tvCommentContent, checkHostParams);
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
                String comment_img_thumbnail = comments.getComment_img_thumbnail();
                String comment_img_hd = comments.getComment_img_hd();
                String[] img_thumbnailArray = comment_img_thumbnail.split(",");
                String[] img_hd_Array = comment_img_hd.split(",");
                if (Arrays.asList(img_thumbnailArray).size() == 0) {
                    comment_nineGridView.setVisibility(View.GONE);
                } else {
                    comment_nineGridView.setVisibility(View.VISIBLE);
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (int i = 0; i < img_thumbnailArray.length; i++) {
                        ImageInfo info = new ImageInfo();
                        info.thumbnailUrl = img_thumbnailArray[i];
                        info.bigImageUrl = img_hd_Array[i];
                        imageInfo.add(info);
                    }
                    comment_nineGridView.setAdapter(new NineGridViewClickAdapter(mActivity, imageInfo));
                }
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.circleImageView:
                case R.id.tvName:
                case R.id.tvAge:
                    // Profile route, with dyn_uid required to be numeric.
                    RouteManager.getInstance().toUserInfoAct(itemView.getContext(), 0, Long.parseLong(myCollectList.getDyn_uid()));
                    break;
                case R.id.tvJoin:
                    // The optimistic follow toggle on a button that setData keeps GONE in this
                    // list.
                    if (myCollectList.getIs_follow().contains("0")) {
                        addUserPresenter.addUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_uid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("已关注");
                        myCollectList.setIs_follow("1");
                    } else {
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_uid());
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#ffffff"));
                        tvJoin.setText("关注");
                        myCollectList.setIs_follow("0");
                    }
                    break;
                case R.id.ivDz:
                    if (myCollectList.getLike_type().equals("1")) {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "3");
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // The count comes from tvDz's label text. For example, "10" becomes "9".
                        myCollectList.setLike_count(String.valueOf(Integer.parseInt(tvDz.getText().toString()) - 1));
                        tvDz.setText(myCollectList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        myCollectList.setLike_type("0");
                    } else {
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "1");
                        ivDz.setImageResource(R.drawable.ic_act_has_dz);
                        myCollectList.setLike_count(String.valueOf(Integer.parseInt(myCollectList.getLike_count()) + 1));
                        tvDz.setText(myCollectList.getLike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        if (myCollectList.getLike_count().equals("0")) {
                            tvDz.setVisibility(View.INVISIBLE);
                        } else {
                            tvDz.setVisibility(View.VISIBLE);
                        }
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        // A disliked post loses one dislike when liked.
                        if (myCollectList.getLike_type().equals("2")) {
                            myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) - 1));
                            tvCai.setText(myCollectList.getDislike_count());
                            if (myCollectList.getDislike_count().equals("0")) {
                                tvCai.setVisibility(View.INVISIBLE);
                            } else {
                                tvCai.setVisibility(View.VISIBLE);
                            }
                        }
                        myCollectList.setLike_type("1");
                    }
                    // The snapshot is refreshed for onLikeActSuccess.
                    setFabulousData(myCollectList.getLike_type(), myCollectList.getLike_count(), myCollectList.getDislike_count());
                    break;
                case R.id.ivCai:
                    if (myCollectList.getLike_type().equals("2")) {
                        ivCai.setImageResource(R.drawable.ic_act_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        // Withdrawing a dislike decrements the count and returns like_type to "0"
                        // before the "3" request.
                        myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) - 1));
                        tvCai.setText(myCollectList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        myCollectList.setLike_type("0");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "3");
                    } else {
                        // Adding a dislike plays the shake, increments the count and may drop an
                        // existing like.
                        ivCai.startAnimation(anim);
                        ivCai.setImageResource(R.drawable.ic_act_has_cai);
                        ivDz.setImageResource(R.drawable.ic_act_dz);
                        myCollectList.setDislike_count(String.valueOf(Integer.parseInt(myCollectList.getDislike_count()) + 1));
                        tvCai.setText(myCollectList.getDislike_count());
                        tvCai.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        tvDz.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        if (myCollectList.getDislike_count().equals("0")) {
                            tvCai.setVisibility(View.INVISIBLE);
                        } else {
                            tvCai.setVisibility(View.VISIBLE);
                        }
                        if (myCollectList.getLike_type().equals("1")) {
                            myCollectList.setLike_count(String.valueOf(Integer.parseInt(myCollectList.getLike_count()) - 1));
                            tvDz.setText(myCollectList.getLike_count());
                            if (myCollectList.getLike_count().equals("0")) {
                                tvDz.setVisibility(View.INVISIBLE);
                            } else {
                                tvDz.setVisibility(View.VISIBLE);
                            }
                        }
                        myCollectList.setLike_type("2");
                        likeActPresenter.LikeAct("application/x-www-form-urlencoded", "access_token=" + access_token + ";" + "uid=" + uid + ";", myCollectList.getDyn_id() + "", "2");
                    }
                    setFabulousData(myCollectList.getLike_type(), myCollectList.getLike_count(), myCollectList.getDislike_count());
                    break;

                case R.id.ivReplay:
                case R.id.tvReplay:
                    // Unlike the other holders, reply here leaves clickPosition unchanged, so
                    // setRefreshPosition rebinds whichever row was recorded last.
                    RouteManager.getInstance().toActDetails(itemView.getContext(), myCollectList.getDyn_uid(), myCollectList.getDyn_id() + "", dynamic, 10, "");
                    break;
                case R.id.ivShare:
                    ((CollectListActivity) mActivity).share(myCollectList);
                    break;
                case R.id.ivDelete:
                    // Records the position and posts the bean with DELETE_COLLECT.
                    clickPosition = getLayoutPosition();
                    EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.DELETE_COLLECT, null, myCollectList));
                    break;

                case R.id.ivCommentZan:
                case R.id.tvZanNumber:
                    // The pre-tap is_like is saved, then the comment like is toggled and sent with
                    // "1" or "3".
                    commentLike = myCollectList.getComments().getIs_like();
                    if (myCollectList.getComments().getIs_like() != 1) {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myCollectList.getComments().getId() + "", "1");
                        myCollectList.getComments().setLike_count(myCollectList.getComments().getLike_count() + 1);
                        tvZanNumber.setText(String.valueOf(myCollectList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.red_F95D7B));
                        ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                        myCollectList.getComments().setIs_like(1);
                    } else {
                        likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", myCollectList.getComments().getId() + "", "3");
                        myCollectList.getComments().setLike_count(myCollectList.getComments().getLike_count() - 1);
                        tvZanNumber.setText(String.valueOf(myCollectList.getComments().getLike_count()));
                        tvZanNumber.setTextColor(mActivity.getResources().getColor(R.color.blue_9AAFBC));
                        ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                        myCollectList.getComments().setIs_like(0);
                    }
                    break;
                // Views registered here but not matched above, such as tvCai, end here and do
                // nothing.
                default:
                    break;
            }
        }
    }
}
