/*
 * Shows system messages in a RecyclerView list and lets the user open the item each message points
 * to, or follow and unfollow its sender. Each row is bound by HotViewHolder from a SystemMsgModel
 * list bean, and right_area_type chooses between an image, a text snippet and a follow button.
 * Tapping that button calls AddUserPresenter or RemoveUserPresent, with this adapter as their
 * view. A reply with errcode 0 rewrites the follow state of every row from the same sender and
 * redraws the list, and every reply cancels the fragment's loading indicator.
 */
package com.up72.sandan.ui.msg;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.base.BaseFragment;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.AddUserModel;
import com.up72.sandan.modeltest.RemoveUserModel;
import com.up72.sandan.modeltest.msgmodel.SystemMsgModel;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.my.activity.AddUserContract;
import com.up72.sandan.ui.my.activity.AddUserPresenter;
import com.up72.sandan.ui.my.activity.RemoveUserContract;
import com.up72.sandan.ui.my.activity.RemoveUserPresent;
import com.up72.sandan.ui.search.SearchService;
import com.up72.sandan.utils.AgeUtil;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.GlideUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgAdapter  extends RecyclerView.Adapter<MsgAdapter.BaseViewHolder> implements AddUserContract.View, RemoveUserContract.View {

    private Context context;
    /**
     * Backing list, created empty and never reassigned.
     */
    private List<SystemMsgModel.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Swaps in a new page of messages; null or an empty list leaves the adapter empty, and the
     * whole list is redrawn.
     */
    public void replaceAll(List<SystemMsgModel.DataBean.ListBean> models) {
        dataList.clear();
        if (models != null && models.size() > 0) {
            dataList.addAll(models);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page and announces only the new range: with 10 rows present and 5 added,
     * positions 10 to 14 are inserted. Null or empty input changes nothing and sends no
     * notification.
     */
    public void addAll(List<SystemMsgModel.DataBean.ListBean> models) {
        if (models != null && models.size() > 0) {
            int size = dataList.size();
            dataList.addAll(models);
            notifyItemRangeInserted(size, models.size());
        }
    }
    /**
     * Both presenters, the token and the uid are set in onCreateViewHolder, so they exist once the
     * first row has been created and are replaced each time another holder is made.
     */
    AddUserContract.AddUserPresenter addUserPresenter;
    RemoveUserContract.RemoveUserPresenter removeUserPresenter;
    String access_token;
    String uid;
    /**
     * Sender of the row whose follow button was last tapped; updateFollowStatus uses it to find
     * the rows to change.
     */
    String sendUserId;
    BaseFragment baseFragment;

    public MsgAdapter(BaseFragment baseFragment){
        this.baseFragment=baseFragment;
    }
    @NonNull
    @Override
    public MsgAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new holder replaces the presenters with fresh ones bound to this adapter; the token
        // and uid are read from preferences with an empty default.
        addUserPresenter = new AddUserPresenter(this);
        removeUserPresenter = new RemoveUserPresent(this);
        access_token = PrefsUtils.read(parent.getContext(), "access_token", "");
        uid = PrefsUtils.read(parent.getContext(), "uid", "");
        return new HotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_list, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull MsgAdapter.BaseViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onRemoveUserSuccess(RemoveUserModel removeUserModel) {
        // Only errcode 0 counts as success and flips the sender's rows to not-followed; the
        // loading indicator is cancelled whatever the outcome.
        if (removeUserModel!=null && removeUserModel.getErrcode()==0){
           updateFollowStatus(false);
        }
        baseFragment.cancelLoading();
    }

    @Override
    public void onRemoveUserFailure(String msg) {
      baseFragment.cancelLoading();
    }

    @Override
    public void onAddUserSuccess(AddUserModel addUserModel) {
        // Only errcode 0 marks the sender's rows as followed; loading is cancelled in either case.
        if (addUserModel!=null && addUserModel.getErrcode()==0){
           updateFollowStatus(true);
        }
        baseFragment.cancelLoading();
    }

    @Override
    public void onAddUserFailure(String msg) {
      baseFragment.cancelLoading();
    }

    /** 添加/移除 关注的时刷新数据 动态更改关注按钮状态 */
    private void updateFollowStatus(boolean isGzFlag){
        // Every row of type 5 or 6 sent by sendUserId is changed, not just the one tapped. Type 5
        // renders the "已关注" button and type 6 the "关注" button, so following sets 5 and unfollowing
        // sets 6, and rows of other types are left alone.
        for (int i = 0; i < dataList.size(); i++) {
            SystemMsgModel.DataBean.ListBean listBean = dataList.get(i);
            int right_area_type = listBean.getRight_area_type();
            if ((right_area_type == 5 || right_area_type == 6)
                    && sendUserId.equals(listBean.getSend_uid())) {
                listBean.setRight_area_type(isGzFlag ? 5 : 6);
            }
        }
        // A full redraw, since the matching rows may be anywhere in the list.
        notifyDataSetChanged();
    }

    private void doStar(Context context,String id,int type){
        // The current v2 uid is parsed as a long, so a non-numeric id throws NumberFormatException
        // before any request is made.
        Task.java(SearchService.class).doStar(Long.parseLong(UserManagerV2.getInstance().getV2Uid()), id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        AlertUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // Success does not touch the adapter; it posts a REFRESH_MSG_LIST event so
                        // that a subscriber can reload the list.
                        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_MSG_LIST, null, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Base holder whose setData does nothing; HotViewHolder overrides it, and onCreateViewHolder
     * only ever creates that subtype.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(Object o, int i) {
        }
    }
    class HotViewHolder extends BaseViewHolder {
        /**
         * Bean bound by the latest setData; the click listeners read it at tap time, so they
         * follow the row as the holder is reused.
         */
        SystemMsgModel.DataBean.ListBean systemModel;
        private ImageView circleImageView;
        private TextView tvName;
        private TextView tvSig;
        private TextView tvTime;
        private TextView tvGroupContent;
        private ImageView ivGroupBg;
        TextView tvJoin;
        private TextView tvAudioTime;
        private RelativeLayout reAudio;
        private FrameLayout ivGroupBgLayout;
        private ImageView ivVideoMsg;
        HotViewHolder(View itemView) {
            super(itemView);
            circleImageView = itemView.findViewById(R.id.circleImageView);
            tvName = itemView.findViewById(R.id.tvName);
            tvSig = itemView.findViewById(R.id.tvSig);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvGroupContent=itemView.findViewById(R.id.tvGroupContent);
            ivGroupBg=itemView.findViewById(R.id.ivGroupBg);
            tvJoin=itemView.findViewById(R.id.tvJoin);
            tvAudioTime=itemView.findViewById(R.id.tvAudioTime);
            reAudio=itemView.findViewById(R.id.reAudio);
            ivGroupBgLayout=itemView.findViewById(R.id.ivGroupBg_layout);
            ivVideoMsg=itemView.findViewById(R.id.iv_video_msg);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int right_area_type = systemModel.getRight_area_type();
                    int jump_id_type =systemModel.getJump_id_type();
                    String jump_id = systemModel.getJump_id();
                    // jump_id_type picks the destination: 1 and 2 open a group's detail page, 3
                    // opens a chat with jump_id, and 4 opens a user profile; any other value does
                    // nothing.
                    switch (jump_id_type) {
                        case 1:
                        case 2:
                            String group_id = jump_id;
                            // For example, a jump_id of "123_45" yields the group id "123".
                            if (jump_id_type == 2) {
                                // only the part before the first "_" is used
                                String[] ids = jump_id.split("_");
                                group_id = ids[0];
                            }
                            // A video row (right area type 1) parses video_json with Gson and
                            // opens the video detail page; every other row opens the plain detail
                            // page.
                            if (right_area_type == 1) {//视频
                                String video_json = systemModel.getVideo_json();
                                Video video = new Gson().fromJson(video_json, Video.class);
                                RouteManager.getInstance().toActVideoDetails(v.getContext(), group_id, group_id, video, 6,  "");
                            } else {
                                RouteManager.getInstance().toActDetails(v.getContext(), group_id, group_id, 6,  "");
                            }

                            break;
                        case 3:
                            RouteManager.getInstance().toChat(v.getContext(), String.valueOf(jump_id), 7, "");
                            break;
                        case 4:
                        String send_uid = systemModel.getSend_uid();
                        // The sender's id is used when it is a non-empty string of digits;
                        // otherwise the receiver's id is tried under the same rule, and if neither
                        // qualifies nothing opens.
                        if (!TextUtils.isEmpty(send_uid) && TextUtils.isDigitsOnly(send_uid)) {
                            RouteManager.getInstance().toUserInfoAct(v.getContext(), 0, Long.parseLong(send_uid));
                        } else {
                            String receiver_uid = systemModel.getReceiver_uid();
                            if (!TextUtils.isEmpty(receiver_uid) && TextUtils.isDigitsOnly(receiver_uid)) {
                                RouteManager.getInstance().toUserInfoAct(v.getContext(), 0, Long.parseLong(receiver_uid));
                            }
                        }
                        break;
                    }
                }
            });
            tvJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the sender before the request so that the success callback can find
                    // the rows to update.
                    sendUserId = systemModel.getSend_uid();
                    baseFragment.showLoading();
                    // The action is chosen by the button's current text, which setData sets from
                    // right_area_type; the credentials are sent as an "access_token=...;uid=...;"
                    // string together with the sender's id.
                    if (tvJoin.getText().toString().equals("关注")) {
                        //关注
                        addUserPresenter.addUser("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", sendUserId);
                    } else if (tvJoin.getText().toString().equals("已关注")) {
                        //取消关注
                        removeUserPresenter.removeUser("application/x-www-form-urlencoded",
                                "access_token=" + access_token + ";uid=" + uid + ";", sendUserId);
                    }
                }
            });
        }
        @Override
        public void setData(Object o, int i) {
            if (o instanceof SystemMsgModel.DataBean.ListBean) {
                 systemModel = ((SystemMsgModel.DataBean.ListBean) o);
                // Every optional view is hidden first, because a reused holder may still show
                // views from the row it displayed before.
                tvJoin.setVisibility(View.GONE);
                ivGroupBgLayout.setVisibility(View.GONE);
                reAudio.setVisibility(View.GONE);
                tvGroupContent.setVisibility(View.GONE);
                ivVideoMsg.setVisibility(View.GONE);

                String content_suffix = systemModel.getContent_suffix();
                //0=文字, 1=视频, 其他=图片
                if (content_suffix.equals("0")) {//文字消息
                    tvSig.setText(systemModel.getContent());
                } else {
                    String content;
                    int src = R.mipmap.ic_comment_photo;
                    if (content_suffix.equals("1")) {
                        src = R.mipmap.ic_comment_video;
                        content = "[视频]";
                    } else {
                        content = "[图片]";
                    }
                    // Both labels are four characters long, so the span over the last four
                    // characters replaces exactly the label with the icon: content "Hi" plus
                    // "[视频]" gives six characters and an icon span from 2 to 6.
                    String strInfo = systemModel.getContent()+content;
                    ImageSpan pic = new ImageSpan(UP72Application.Companion.getUp72Application(), src);
                    Spannable spa = new SpannableString(strInfo);
                    spa.setSpan(pic, spa.length() - 4, spa.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvSig.setText(spa);
                }

                tvTime.setText(AgeUtil.getAddTime(String.valueOf(systemModel.getAddtime())));
                tvName.setText(systemModel.getTitle());
                Glide.with(UP72Application.Companion.getUp72Application())
                        .load(systemModel.getLeft_area())
                        .apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(circleImageView);
                int right_area_type =systemModel.getRight_area_type();
                String r_area = systemModel.getRight_area();
                // right_area_type decides the extra view: 1 to 3 load right_area as an image, with
                // 1 also showing the video marker; 4 shows it as text; 5 and 6 show the follow
                // button in its followed and not-followed styles; other values leave everything
                // hidden.
                switch (right_area_type) {
                    case 1:
                    case 2:
                    case 3:
                        ivGroupBgLayout.setVisibility(View.VISIBLE);
                        Glide.with(UP72Application.Companion.getUp72Application())
                                .load(r_area)
                                .into(ivGroupBg);
                        if (right_area_type == 1) {
                            ivVideoMsg.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        tvGroupContent.setVisibility(View.VISIBLE);
                        tvGroupContent.setText(r_area);
                        break;
                    case 5:
                        tvJoin.setVisibility(View.VISIBLE);
                        tvJoin.setBackgroundResource(R.drawable.bg_group_search_join);
                        tvJoin.setTextColor(Color.parseColor("#FFFFFF"));
                        tvJoin.setText("已关注");
                        break;
                    case 6:
                        tvJoin.setVisibility(View.VISIBLE);
                        tvJoin.setBackgroundResource(R.drawable.bg_group_has_join);
                        tvJoin.setTextColor(Color.parseColor("#02DCE3"));
                        tvJoin.setText("关注");
                        break;
                }
            }
        }
    }
}
