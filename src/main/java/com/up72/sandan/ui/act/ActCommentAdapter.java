/*
 * Binds a list of activity comments to RecyclerView rows. Each row shows the author, floor, time,
 * text, like state, up to two reply previews and a picture grid. The adapter owns the
 * CommentListBean list; addAll, replaceAll, remove and clear change it and send the matching
 * change notifications. Each row holder keeps the bean it last bound, so its clicks read and
 * update that row's data. Avatar and like clicks pass through SingleClickAspect before
 * onClick_aroundBody0 runs. Row clicks and picture long-presses go to listeners the caller sets.
 */
package com.up72.sandan.ui.act;

import android.app.Activity;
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

import androidx.recyclerview.widget.RecyclerView;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.interfaces.AdapterOnItemClickListener;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.CommentImgHdArrBean;
import com.up72.sandan.modeltest.CommentListBean;
import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.modeltest.artmodels.CommentLikeModel;
import com.up72.sandan.ui.act.actlist.LikeCommentContarct;
import com.up72.sandan.ui.act.actlist.LikeCommentPresenter;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.UrlUtils;
import com.up72.sandan.widget.NineGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActCommentAdapter extends RecyclerView.Adapter<ActCommentAdapter.BaseViewHolder> implements LikeCommentContarct.View {
    /**
     * Backing list for all rows. getDataList returns this same list, so changes made through it
     * bypass the notify calls in this class.
     */
    private List<CommentListBean> dataList = new ArrayList<>();
    /**
     * The Activity passed in; used to build picture-grid adapters and to look up the like colours.
     */
    private Activity mContext;
    private AdapterOnItemClickListener onItemClickListener;
    /**
     * Created in the constructor with this adapter as its view; sends the like and unlike requests
     * from onClick_aroundBody0.
     */
    private LikeCommentContarct.LikeCommentPresenter likeCommentPresenter;
    private OnCommentItemLongClickListener commentItemLongClickListener;
    /**
     * Shake animation loaded once and shared by all rows; it plays on the like icon only when a
     * comment is liked, not on unlike.
     */
    private Animation anim;


    public ActCommentAdapter(Activity context) {
        this.mContext = context;
        likeCommentPresenter = new LikeCommentPresenter(this);
        anim = AnimationUtils.loadAnimation(context, R.anim.slight_shake);
    }

    /**
     * Appends at the end and notifies only the inserted range; e.g. with 10 rows and 5 new ones,
     * positions 10 to 14 are reported as inserted. Null or empty input changes nothing and sends
     * no notification.
     */
    public void addAll(List<CommentListBean> list) {
        if (list != null && list.size() > 0) {
            int position = dataList.size();
            dataList.addAll(list);
            notifyItemRangeInserted(position, list.size());
        }
    }

    /**
     * Clears first, so null or empty input leaves the list empty; all rows are redrawn in every
     * case.
     */
    public void replaceAll(List<CommentListBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * After the removal, the rows that followed are marked changed so they rebind with their new
     * positions, which setData captures for picture long-press callbacks. E.g. removing 2 of 6
     * rows leaves 5 and refreshes positions 2 to 4; removing the last row skips the range update.
     */
    public void remove(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        if (position != dataList.size()) {
            notifyItemRangeChanged(position, dataList.size() - position);
        }
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setCommentItemLongClickListener(OnCommentItemLongClickListener commentItemLongClickListener) {
        this.commentItemLongClickListener = commentItemLongClickListener;
    }

    /**
     * Receives the row position captured when the pictures were bound, and the info of the pressed
     * picture.
     */
    interface OnCommentItemLongClickListener {
        void onCommentItemLongClick(int position, ImageInfo imageInfo);
    }

    public List<CommentListBean> getDataList() {
        return dataList;
    }


    @Override
    public ActCommentAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the item_new_comment layout and a ReplyListHolder.
        return new ReplyListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_comment, parent, false), viewType);
    }


    @Override
    public void onBindViewHolder(ActCommentAdapter.BaseViewHolder holder, int position) {
        // Hands the bean and its position to the holder; the position is kept for picture
        // long-press callbacks.
        holder.setData(dataList.get(position), position);
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Base row type whose setData does nothing; ReplyListHolder overrides it.
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {

        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object data, int position) {

        }
    }

    @Override
    public void onLikeCommentSuccess(CommentLikeModel myLetterListFriendBeans) {

    }

    @Override
    public void onLikeCommentFailure(String error) {

    }

    /**
     * Row holder for one comment. It is an inner class, so onClick_aroundBody0 can reach the
     * adapter's presenter, animation and context through getAdapter.
     */
    class ReplyListHolder extends ActCommentAdapter.BaseViewHolder implements View.OnClickListener {
        private ImageView user_avatar, best_comment_iv;
        private TextView userNameTv, floorTv, contentTv, delContentTv, publishTimeTv, comment_tv_I, comment_tv_II, commment_num_tv, tvZanNumber;
        private RelativeLayout comment_layout;
        private NineGridView nineGridView;
        private LinearLayout img_layout;
        private ImageView ivCommentZan;
        /**
         * Bean last bound by setData. Click handlers read it and change its like fields, so those
         * changes stay in the adapter's list and survive rebinding.
         */
        private CommentListBean commentListModel;

        ReplyListHolder(View itemView, int pos) {
            super(itemView);
            userNameTv = (TextView) itemView.findViewById(R.id.userNameTv);
            tvZanNumber = (TextView) itemView.findViewById(R.id.tvZanNumber);
            floorTv = (TextView) itemView.findViewById(R.id.floorTv);
            best_comment_iv = (ImageView) itemView.findViewById(R.id.best_comment_iv);
            contentTv = (TextView) itemView.findViewById(R.id.publishContentTv);
            comment_tv_I = (TextView) itemView.findViewById(R.id.comment_tv_I);
            comment_tv_II = (TextView) itemView.findViewById(R.id.comment_tv_II);
            commment_num_tv = (TextView) itemView.findViewById(R.id.commment_num_tv);
            publishTimeTv = (TextView) itemView.findViewById(R.id.publishTimeTv);
            delContentTv = (TextView) itemView.findViewById(R.id.delContentTv);
            user_avatar = (ImageView) itemView.findViewById(R.id.user_avatar);
            ivCommentZan = (ImageView) itemView.findViewById(R.id.ivCommentZan);
            nineGridView = (NineGridView) itemView.findViewById(R.id.imageListView);
            img_layout = itemView.findViewById(R.id.img_layout);
            comment_layout = itemView.findViewById(R.id.comment_layout);
            // A row click reports the holder's current adapter position, which may differ from the
            // position passed to setData.
            itemView.setOnClickListener((View v) -> {
                onItemClickListener.onItemClick(getAdapterPosition(), commentListModel);
            });
            // The avatar, the like icon and the like count share onClick, which chooses its action
            // by view id.
            user_avatar.setOnClickListener(this);
            ivCommentZan.setOnClickListener(this);
            tvZanNumber.setOnClickListener(this);
        }

        @Override
        public void setData(Object data, int position) {
            // Data of any other type leaves the row as it was.
            if (data instanceof CommentListBean) {
                commentListModel = (CommentListBean) data;
                userNameTv.setText(commentListModel.getNickname());
                // Shows the floor number followed by the character for floor, e.g. floor 3 shows
                // as 3楼.
                floorTv.setText(String.format("%s楼", commentListModel.getFloor()));//楼层
                publishTimeTv.setText(AgeUtil.getAddTime(commentListModel.getAddtime()));
                Glide.with(itemView.getContext()).load(UrlUtils.getFullUrl(commentListModel.getAvatar_hd()))
                        .apply(new RequestOptions().centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default)).into(user_avatar);
                // The text may contain literal backslash-n pairs; they are turned into real line
                // breaks.
                contentTv.setText(commentListModel.getComment_content().replace("\\n", "\n"));
                // An is_del of "1" marks a deleted comment: the deletion notice shows and the
                // picture area and top badge are hidden. Any other value, empty included, shows
                // the picture area, and shows the badge only when is_top is not 0.
                if (TextUtils.isEmpty(commentListModel.getIs_del()) || !commentListModel.getIs_del().equals("1")) {
                    delContentTv.setVisibility(View.GONE);
                    img_layout.setVisibility(View.VISIBLE);
                    if (commentListModel.getIs_top() == 0) {
                        best_comment_iv.setVisibility(View.INVISIBLE);

                    } else {
                        best_comment_iv.setVisibility(View.VISIBLE);
                    }
                } else {
                    delContentTv.setVisibility(View.VISIBLE);
                    img_layout.setVisibility(View.GONE);
                    best_comment_iv.setVisibility(View.INVISIBLE);
                }
                // Only "1" counts as liked; any other value, including the "3" set on unlike,
                // shows the unliked icon and colour.
                if (commentListModel.getIs_like().equals("1")) {
                    ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                    tvZanNumber.setTextColor(mContext.getResources().getColor(R.color.red_F95D7B));
                } else {
                    ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                    tvZanNumber.setTextColor(mContext.getResources().getColor(R.color.blue_9AAFBC));
                }
                // An empty count and a count of "0" both display as 0.
                if (!TextUtils.isEmpty(commentListModel.getLike_count()) && !commentListModel.getLike_count().equals("0")) {
                    tvZanNumber.setText(commentListModel.getLike_count());
                } else {
                    tvZanNumber.setText("0");
                }
                // Without a reply object the whole reply block is hidden. With one, a total of 0
                // hides everything, 2 or more shows the first two replies plus a link, and exactly
                // 1 shows only the first reply.
                if (commentListModel.getReply() != null) {
                    if (commentListModel.getReply().getReplyTotalCount() == 0) {
                        comment_layout.setVisibility(View.GONE);
                        comment_tv_I.setVisibility(View.GONE);
                        comment_tv_II.setVisibility(View.GONE);
                        commment_num_tv.setVisibility(View.GONE);
                    } else if (commentListModel.getReply().getReplyTotalCount() >= 2) {
                        comment_layout.setVisibility(View.VISIBLE);
                        comment_tv_I.setVisibility(View.VISIBLE);
                        comment_tv_II.setVisibility(View.VISIBLE);
                        commment_num_tv.setVisibility(View.VISIBLE);
                        // Each preview is shown as nickname:content; this branch needs at least
                        // two entries in the reply list.
                        comment_tv_I.setText(String.format("%s:%s", commentListModel.getReply().getReplyList().get(0).getNickname(), commentListModel.getReply().getReplyList().get(0).getReply_content()));
                        comment_tv_II.setText(String.format("%s:%s", commentListModel.getReply().getReplyList().get(1).getNickname(), commentListModel.getReply().getReplyList().get(1).getReply_content()));
                        // The link reads as view N replies, with N taken from the comment's
                        // reply_count rather than replyTotalCount.
                        commment_num_tv.setText(String.format("查看%s条回复", commentListModel.getReply_count()));
                    } else {
                        comment_layout.setVisibility(View.VISIBLE);
                        comment_tv_I.setVisibility(View.VISIBLE);
                        comment_tv_II.setVisibility(View.GONE);
                        commment_num_tv.setVisibility(View.GONE);
                        comment_tv_I.setText(String.format("%s:%s", commentListModel.getReply().getReplyList().get(0).getNickname(), commentListModel.getReply().getReplyList().get(0).getReply_content()));
                    }
                } else {
                    comment_layout.setVisibility(View.GONE);
                }
                // Pictures come from one of two sources: comma-separated thumbnail and full-size
                // strings when comment_im_hd_arr is absent, otherwise per-image objects with size
                // and format.
                if (commentListModel.getComment_im_hd_arr() == null) {
                    if (commentListModel.getComment_img_thumbnail().equals("")) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        // Older data: thumbnail and full-size URLs come as comma-separated strings
                        String comment_img_thumbnail = commentListModel.getComment_img_thumbnail();
                        String comment_img_hd = commentListModel.getComment_img_hd();
                        // Thumbnails and full-size URLs are paired by index; e.g. "a,b" with "A,B"
                        // gives a→A and b→B. The full-size string must therefore list at least as
                        // many entries as the thumbnail string.
                        String[] comment_img_thumbnails = comment_img_thumbnail.split(",");
                        String[] comment_img_hds = comment_img_hd.split(",");
                        // split drops trailing empty strings, so a string of only commas gives an
                        // empty array and hides the grid.
                        if (Arrays.asList(comment_img_thumbnails).size() == 0) {
                            nineGridView.setVisibility(View.GONE);
                        } else {
                            nineGridView.setVisibility(View.VISIBLE);
                            List<ImageInfo> imageInfoList = new ArrayList<>();
                            for (int i = 0; i < comment_img_thumbnails.length; i++) {
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.thumbnailUrl = comment_img_thumbnails[i];
                                imageInfo.bigImageUrl = comment_img_hds[i];
                                imageInfoList.add(imageInfo);
                            }
                            // A new grid adapter is built on every bind. Its long-press reports
                            // the bound row position, not the picture index p.
                            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, imageInfoList);
                            nineGridViewClickAdapter.setLongClickLisetener((p, imageInfo) -> 
                                    commentItemLongClickListener.onCommentItemLongClick(position, imageInfo));
                            nineGridView.setAdapter(nineGridViewClickAdapter);
                        }
                    }
                } else {
                    // An empty array hides the grid.
                    if (commentListModel.getComment_im_hd_arr().size() == 0) {
                        nineGridView.setVisibility(View.GONE);
                    } else {
                        nineGridView.setVisibility(View.VISIBLE);
                        List<ImageInfo> imageInfoList = new ArrayList<>();
                        for (int i = 0; i < commentListModel.getComment_im_hd_arr().size(); i++) {
                            ImageInfo imageInfo = new ImageInfo();
                            // The thumbnail is the full URL with an x-oss-process style query
                            // appended; the plain URL serves as the large image.
                            imageInfo.thumbnailUrl = commentListModel.getComment_im_hd_arr().get(i).getUrl() + "?x-oss-process=style/thumbnail";
                            imageInfo.bigImageUrl = commentListModel.getComment_im_hd_arr().get(i).getUrl();
                            // An empty width or height becomes 0; text that is not a number makes
                            // parseInt throw NumberFormatException.
                            imageInfo.imageWidth = Integer.parseInt(TextUtils.isEmpty(commentListModel.getComment_im_hd_arr().get(i).getWidth()) ? "0" : commentListModel.getComment_im_hd_arr().get(i).getWidth());
                            imageInfo.imageHeight = Integer.parseInt(TextUtils.isEmpty(commentListModel.getComment_im_hd_arr().get(i).getHeight()) ? "0" : commentListModel.getComment_im_hd_arr().get(i).getHeight());
                            imageInfo.format = commentListModel.getComment_im_hd_arr().get(i).getFormat();
                            imageInfoList.add(imageInfo);
                        }
                        NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(mContext, imageInfoList);
                        nineGridViewClickAdapter.setLongClickLisetener((p, imageInfo) ->
                                commentItemLongClickListener.onCommentItemLongClick(position, imageInfo));
                        nineGridView.setAdapter(nineGridViewClickAdapter);
                    }
                }
            }
        }


        /**
         * Static description of the onClick execution. It is built once in the static block and
         * used to make a join point on every click.
         */
        private static JoinPoint.StaticPart methodJoinPoint = null;

        private static void initJoinPoints() {
            Factory factory = new Factory("ActCommentAdapter.java", ReplyListHolder.class);
            // The signature describes onClick(View v) as a public void method of this holder,
            // matching the method the aspect wraps.
            methodJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.act.ActCommentAdapter$ReplyListHolder", "android.view.View", "v", "", "void"), 290);
        }

        /**
         * Runs after SingleClickAspect lets a click through. The like icon and the like count
         * toggle the like; the avatar opens the author's profile.
         */
        static final void onClick_aroundBody0(ReplyListHolder replyListHolder, View v, JoinPoint joinPoint) {
            int i = v.getId();
            if (i == R.id.ivCommentZan || i == R.id.tvZanNumber) {
                // Like sends action "1" and adds one; unlike sends "3" and subtracts one.
                // like_count must parse as an integer; an empty count is taken as 0 on like.
                if (!(replyListHolder.commentListModel.getIs_like().equals("1"))) {
                    // The bean, count, icon and colour are updated at once, without waiting for
                    // the request to finish.
                    replyListHolder.getAdapter().likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", replyListHolder.commentListModel.getId() + "", "1");
                    replyListHolder.commentListModel.setLike_count(String.valueOf(Integer.parseInt(TextUtils.isEmpty(replyListHolder.commentListModel.getLike_count()) ? "0" : replyListHolder.commentListModel.getLike_count()) + 1));
                    replyListHolder.tvZanNumber.setText(replyListHolder.commentListModel.getLike_count());
                    replyListHolder.ivCommentZan.startAnimation(replyListHolder.getAdapter().anim);
                    replyListHolder.ivCommentZan.setImageResource(R.drawable.ic_act_has_dz);
                    replyListHolder.tvZanNumber.setTextColor(replyListHolder.getAdapter().mContext.getResources().getColor(R.color.red_F95D7B));
                    replyListHolder.commentListModel.setIs_like("1");
                } else {
                    replyListHolder.getAdapter().likeCommentPresenter.LikeComment("application/x-www-form-urlencoded", "", replyListHolder.commentListModel.getId() + "", "3");
                    // e.g. a count of "5" becomes "4"; no animation plays on unlike.
                    replyListHolder.commentListModel.setLike_count(String.valueOf(Integer.parseInt(replyListHolder.commentListModel.getLike_count()) - 1));
                    replyListHolder.tvZanNumber.setText(replyListHolder.commentListModel.getLike_count());
                    replyListHolder.tvZanNumber.setTextColor(replyListHolder.getAdapter().mContext.getResources().getColor(R.color.blue_9AAFBC));
                    replyListHolder.ivCommentZan.setImageResource(R.drawable.ic_act_dz);
                    // After an unlike, is_like holds "3", which setData and this handler both
                    // treat as not liked.
                    replyListHolder.commentListModel.setIs_like("3");
                }
            } else if (i == R.id.user_avatar) {
                // uid must parse as a long; it becomes the user id handed to RouteManager.
                RouteManager.getInstance().toUserInfoAct(replyListHolder.itemView.getContext(), 0, Long.parseLong(replyListHolder.commentListModel.getUid()));
            }

        }

        /**
         * Gives the static onClick_aroundBody0 access to the enclosing adapter instance.
         */
        private final ActCommentAdapter getAdapter() {
            return ActCommentAdapter.this;
        }

        static {
            // Runs once when the holder class loads, so the static part exists before any click
            // builds a join point.
            initJoinPoints();
        }

        @Override
        public void onClick(View v) {
            // Routed through SingleClickAspect so that repeated clicks are filtered
            try {
                // Packs the holder, the view and the join point in the order AjcClosure1.run
                // unpacks them.
                JoinPoint joinPoint = Factory.makeJP(methodJoinPoint, this, this, v);
                SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
                Object[] objects = new Object[]{this, v, joinPoint};
                // The aspect decides whether the click proceeds; if it does, the closure's run
                // calls onClick_aroundBody0.
                singleClickAspect.aroundJoinPoint((new ActCommentAdapter$ReplyListHolder$AjcClosure1(objects)).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Any throwable from the aspect, checked ones included, is rethrown unchanged
                // rather than wrapped.
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The listener must be set before any row is clicked, because row clicks call it without a
     * null check.
     */
    public void setOnItemClickListener(AdapterOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
