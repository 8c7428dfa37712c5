/*
 * Binds a one-to-one chat message list to a RecyclerView. Each SingleChatMsg picks a view type
 * from its message type, plus one when the local user sent it, and that type selects both the
 * inflated layout and the branch that fills it. Binding also starts side work tied to message
 * status: image and video uploads through GlidePlus, and audio download or upload through
 * OkHttpManager. The callbacks write results back into the same message objects and report to the
 * MsgListEvent. Index 0 of mDataSource is the newest message, so older pages are appended at the
 * end and new messages are inserted at the front.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.model.CheckHostParams;
import com.up72.sandan.ui.FileConstants;
import com.up72.sandan.ui.chat.model.GlidePlus;
import com.up72.sandan.ui.chat.model.bean.BrowseInfo;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.bean.ImImage;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.model.bean.OkFileLoad;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;
import com.up72.sandan.ui.chat.model.manager.OkHttpManager;
import com.up72.sandan.ui.chat.model.utils.SingleChatUtil;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.view.MsgListEvent;
import com.up72.sandan.ui.chat.view.activity.BrowseMediaActivity;
import com.up72.sandan.ui.chat.view.activity.SingleChatActivity;
import com.up72.sandan.ui.chat.view.widget.ChatTextView;
import com.up72.sandan.ui.chat.view.widget.MediaItemView;
import com.up72.sandan.ui.chat.view.widget.TeamPkBar;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.TextViewLinkHelper;
import com.up72.sandan.utils.UrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter that keeps its own message list and a user-info map; the base class handles the
 * RecyclerView plumbing and calls the List-prefixed hooks below.
 */
public class SingleChatAdapter extends BaseChatAdapter {
    /**
     * Newest message first. getLastMsgSeq reads index 0, and time-gap checks compare each item
     * with the one at position + 1.
     */
    private List<SingleChatMsg> mDataSource = new ArrayList<>();
    /**
     * Receives long-clicks, icon clicks, resend clicks and send requests. The listeners that use
     * it are only attached while it is non-null.
     */
    MsgListEvent mListEvent;
    /**
     * Keyed by user id. It supplies nicknames for tips and avatar thumbnails for every other row;
     * users missing from it get an empty name or a null avatar URL.
     */
    private Map<String, UserInfoBean> userInfoMap = new HashMap<>();
    private RecyclerView recyclerView;
    private SingleChatActivity activity;
    /**
     * Screen size in pixels, captured once in the constructor and passed to SingleChatUtil when
     * media browsing starts.
     */
    private int screenWidth;
    private int screeHeight;
    /**
     * Audio bubble width limits in pixels. The bubble grows by 10dp per second between these
     * bounds.
     */
    private final static int audio_min_width = UIUtils.getPxByDp(60);
    private final static int audio_max_width = UIUtils.getPxByDp(210);
    /**
     * Share-invite titles indexed by inviteType - 1. An inviteType of 0 or less falls back to a
     * fixed title in the bind code.
     */
    private final static String[] gArray = {"看什么，说你呢", "请求对线支援", "快来和我对线"};

    /**
     * Reads the display metrics from the RecyclerView's context so later media browsing can use
     * the screen size.
     */
    public SingleChatAdapter(RecyclerView recyclerView, SingleChatActivity activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
        DisplayMetrics dm = recyclerView.getContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;//获取屏幕宽
        screeHeight = dm.heightPixels;//获取屏幕高
    }

    /**
     * Replaces the callback target. Rows that are already bound keep the listeners they captured
     * until they are bound again.
     */
    public void setChatListEvent(MsgListEvent eventList) {
        mListEvent = eventList;
    }

    /**
     * Maps each view type from getListItemViewType to a holder and layout. Even types use the
     * incoming layout and odd types use the self layout, except 120. Types 40/41 and 70/71 share
     * the image layouts with 20/21. Any type not listed keeps the default text holder created
     * first.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateListViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        BaseChatHolder holder = new ChatTextHolder(layoutInflater.inflate(R.layout.holder_chat_text, parent, false));
        switch (viewType) {
            case 10:
                holder = new ChatTextHolder(layoutInflater
                        .inflate(R.layout.holder_chat_text, parent, false));
                break;

            case 11:
                holder = new ChatTextHolder(layoutInflater
                        .inflate(R.layout.holder_chat_text_self, parent, false));
                break;
            case 20:
                holder = new ChatImageHolder(layoutInflater
                        .inflate(R.layout.holder_chat_image_v21, parent, false));
                break;
            case 21:
                holder = new ChatImageHolder(layoutInflater
                        .inflate(R.layout.holder_chat_image_self_v21, parent, false));
                break;
            case 40:
            case 70:
                holder = new ChatImageHolder(layoutInflater
                        .inflate(R.layout.holder_chat_image_v21, parent, false));
                break;
            case 41:
            case 71:
                holder = new ChatImageHolder(layoutInflater
                        .inflate(R.layout.holder_chat_image_self_v21, parent, false));
                break;

            case 30:
                holder = new ChatAudioHolder(layoutInflater
                        .inflate(R.layout.holder_chat_audio, parent, false));
                break;
            case 31:
                holder = new ChatAudioHolder(layoutInflater
                        .inflate(R.layout.holder_chat_audio_self, parent, false));
                break;
            case 80:
                holder = new ShareGangJingHolder(layoutInflater
                        .inflate(R.layout.holder_chat_share_gangjing, parent, false));
                break;
            case 81:
                holder = new ShareGangJingHolder(layoutInflater
                        .inflate(R.layout.holder_chat_share_gangjing_self, parent, false));
                break;
            case 90:
                holder = new ShareKuaKuaHolder(layoutInflater
                        .inflate(R.layout.holder_chat_share_kuakua, parent, false));
                break;
            case 91:
                holder = new ShareKuaKuaHolder(layoutInflater
                        .inflate(R.layout.holder_chat_share_kuakua_self, parent, false));
                break;
            case 100:
                holder = new ShareDynamicHolder(layoutInflater
                        .inflate(R.layout.holder_chat_share_dynamic, parent, false));
                break;
            case 101:
                holder = new ShareDynamicHolder(layoutInflater
                        .inflate(R.layout.holder_chat_share_dynamic_self, parent, false));
                break;

            case 120:
                holder = new ChatTipsHolder(layoutInflater
                        .inflate(R.layout.chat_adapter_tips, parent, false));
                break;

        }
        return holder;
    }

    @Override
    protected void onBindListViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The tip row has no sender, avatar or status. It returns before the shared code below,
        // which would dereference fields the tips layout does not have.
        SingleChatMsg msg = mDataSource.get(position);
        int msgType = msg.getMsgType();
        if (msgType == 120) {
            ChatTipsHolder tipsHolder = (ChatTipsHolder) holder;
            UiTipsMsg uiTipsMsg = msg.getUiTipsMsg();
            if (null == uiTipsMsg) {
                return;
            }
            int tipType = uiTipsMsg.getTipType();
            String userName = "";
            // The name stays empty when the tip's user is not in userInfoMap, even for a self tip,
            // because the self check sits inside the null check.
            UserInfoBean userInfoBean = userInfoMap.get(uiTipsMsg.getUserId());
            if (userInfoBean != null) {
                if (uiTipsMsg.isSelf()) {
                    userName = "你";
                } else {
                    userName = userInfoBean.getNickname();
                }
            }
            SpannableString spannableString = SingleChatUtil.createTips(tipType, userName, activity.getResources().getColor(R.color.color_tip_user));
            tipsHolder.tipText.setText(spannableString);
            return;
        }
        // Every branch below reads from this content bean. Upload and download callbacks mutate it
        // in place, so later binds see the new URLs.
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean msgContent = msg.getUiShowMsg().getMsg()
                .getMsgBody().getMsgContent();
        BaseChatHolder viewHolder = (BaseChatHolder) holder;
        final Context context = viewHolder.itemView.getContext();
        //与上一条间隔5分钟及以上才显示时间
        if (position < mDataSource.size() - 1) {
            long preMsgTime = mDataSource.get(position + 1).getMsgTime();
            long betweenTime = msg.getMsgTime() - preMsgTime;
            if (betweenTime >= 60 * 5) {// 60 * 5
                viewHolder.chatTime.setVisibility(View.VISIBLE);
                viewHolder.chatTime.setText(DateUtil.getTimeStringAutoShort2(msg.getMsgTime(),
                        true));
            } else {
                viewHolder.chatTime.setVisibility(View.GONE);
            }
        } else {
            //第一条则显示
            viewHolder.chatTime.setVisibility(View.VISIBLE);
            viewHolder.chatTime.setText(DateUtil.getTimeStringAutoShort2(msg.getMsgTime(),
                    true));
        }

        // These listeners are reset on every bind, so a recycled holder never keeps a previous
        // message's callbacks.
        if (mListEvent != null) {
            if (viewHolder.contentGroup != null) {
                viewHolder.contentGroup
                        .setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                mListEvent.onMessageLongClick(msg, v);
                                return true;
                            }
                        });
            }

            viewHolder.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListEvent.onUserIconClick(msg);
                }
            });

            // 消息状态失败的时候 可以点击重新发送
            viewHolder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListEvent.onClickSendFailed(msg);
                }
            });
        }

        // The view type is recomputed here, so self and incoming variants share one branch while
        // msgType still tells images apart from the rest.
        switch (getListItemViewType(position)) {
            case 10:
            case 11:

                ChatTextView chatTextView = (ChatTextView) ((ChatTextHolder) viewHolder).contentGroup;
                String textContent = msgContent.getText();

                // Link handling is set up before setContent, and only when text exists. It is
                // configured with a route built from the peer id and the message sequence.
                if (textContent != null) {
                    CheckHostParams params = new CheckHostParams();
                    String toYunxinAccout = msg.getPeer();
                    params.setRoute("/chat/" + toYunxinAccout);
                    params.setSeq(msg.getMsgSeq() + "");//消息序号
                    params.setGroup_id(toYunxinAccout);//圈子的id， 好友id
                    TextViewLinkHelper.Companion.setTextLink(chatTextView, params);
                    chatTextView.setContent(textContent);
                }
                chatTextView.setExpandableLinkTextColor(ContextCompat.getColor(context,
                        msg.isSelf() ? R.color.colorTextLink : R.color.blue_02DCE3));
                if (msg.isSelf()) {
                    viewHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_backgroud);
                    chatTextView.setTextColor(context.getResources().getColor(
                            R.color.white_color));
                } else {
                    chatTextView.setTextColor(context.getResources().getColor(R.color.black));
                    viewHolder.contentGroup
                            .setBackgroundResource(R.drawable.bg_chat_other_backgroud);

                }
                // A fresh listener per bind carries its own lastClickTime. A second click within
                // 500 ms reports a double click, then the reset to 0 means a third quick click
                // starts a new pair instead of firing again.
                chatTextView.setOnClickListener(new View.OnClickListener() {
                    private long lastClickTime = 0;

                    @Override
                    @SingleClick(0)
                    public void onClick(View v) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (currentTimeMillis - lastClickTime < 500) {
                            mListEvent.onTextDoubleClick(msg);
                            lastClickTime = 0;
                        } else {
                            lastClickTime = currentTimeMillis;
                        }
                    }
                });
                break;

            case 20:
            case 21:
            case 40:
            case 41:
            case 70:
            case 71:
                ChatImageHolder holder2 = (ChatImageHolder) viewHolder;
                int width = 0;
                int height = 0;
                String uri = null;
                long videoDuration = 0;
                int mediaType = 0;
                String videoUri = null;
                // Type 20 takes width, height and URL from the first ImImage with type 2. If none
                // matches, the size stays 0x0 and the URI stays null, which becomes an empty
                // string below.
                if (msgType == 20) {
                    ArrayList<ImImage> imList = msgContent.getImageList();
                    for (int i = 0; i < imList.size(); i++) {
                        ImImage imImage = imList.get(i);
                        if (imImage.getType() == 2) {
                            width = imImage.getWidth();
                            height = imImage.getHeight();
                            uri = imImage.getUrl();
                            break;
                        }
                    }

                    mediaType = 0;
                } else {
                    videoUri = msgContent.getVideoUrl();
                    uri = msgContent.getSnapshotUrl();
                    Integer imgWidth = msgContent.getSnapshotWidth();
                    Integer imgHeight = msgContent.getSnapshotHeight();
                    Long videoTime = msgContent.getVideoDuration();

                    width = imgWidth == null ? 0 : imgWidth;
                    height = imgHeight == null ? 0 : imgHeight;
                    videoDuration = videoTime == null ? 0 : videoTime;

                    mediaType = 1;
                }

                if (uri == null) {
                    uri = "";
                }

                int loadType;
                // Status 7 keeps the URI unchanged and uses load mode 1. Other statuses get the
                // full OSS URL with the thumbnail suffix, which is removed again when the URL
                // contains gif in any case.
                if (msg.getStatus() == 7) {
                    loadType = 1;
                } else {
                    uri = UrlUtils.getOssFullUrl(uri);
                    uri = UrlUtils.addThumbEnd(uri);
                    if (uri.toLowerCase().contains("gif")) {
                        uri = UrlUtils.removeThumbEnd(uri);
                    }
                    // The first bind of a non-history message marks it as history and uses mode 2,
                    // so later rebinds use mode 0. Status 6, set by onDownloadFailed, overrides
                    // both with mode 3.
                    if (msg.isHistory()) {
                        loadType = 0;
                    } else {
                        msg.setHistory(true);
                        loadType = 2;
                    }
                    if (msg.getStatus() == 6) {
                        loadType = 3;
                    }
                }
                MediaItemView itemView = (MediaItemView) holder2.contentGroup;
                // The URI is copied to a final local so onUploadFailed can pass GlidePlus the same
                // value this load used.
                String finalImageUri = uri;
                GlidePlus.with(itemView.getContext())
                        .mediaType(mediaType)
                        .loadType(loadType)
                        .imageSize(width, height)
                        .videoDuration(videoDuration)
                        .videoPath(videoUri)
                        .uniqueId(msg.getMsgId())
                        .load(uri)
                        .addLoadListener(new GlidePlus.LoadListener() {
                            @Override
                            public void onUpLoadSuccess(String thumbUrl, String url, String uuId, String uniqueId) {
                                // After upload, type 2 image entries store the thumbnail URL with
                                // the thumb suffix and other entries store the bare thumbnail URL.
                                // All entries get the new uuid before the message is marked status
                                // 1 and sent.
                                if (msgType == 20) {
                                    ArrayList<ImImage> imList = msgContent.getImageList();
                                    for (int i = 0; i < imList.size(); i++) {
                                        ImImage imImage = imList.get(i);
                                        if (imImage.getType() == 2) {
                                            imImage.setUrl(UrlUtils.addThumbEnd(thumbUrl));
                                        } else {
                                            imImage.setUrl(thumbUrl);
                                        }
                                        imImage.setUuid(uuId);
                                    }
                                    msgContent.setImageList(imList);
                                } else {
                                    msgContent.setSnapshotUrl(thumbUrl);
                                    msgContent.setVideoUrl(url);
                                }
                                msg.setStatus(1);
                                mListEvent.onSendSingleMsg(msg);
                            }

                            @Override
                            public void onUploadFailed() {
                                // The message becomes status 3 here and the retry icon is shown at
                                // once. The status block at the end of bind already ran, so it is
                                // set directly.
                                GlidePlus.with(itemView.getContext()).uploadFailed(msg.getMsgId(), finalImageUri);
                                msg.setStatus(3);
                                viewHolder.status.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onDownloadFailed() {
                                msg.setStatus(6);
                            }
                        }).into(itemView);
                viewHolder.contentGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        browseMediaList(msg);
                    }
                });
                break;

            case 31:
            case 30:
                ChatAudioHolder holder3 = (ChatAudioHolder) viewHolder;
                if (msg.isSelf()) {
                    viewHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_backgroud);
                    holder3.imgPlay.setImageResource(R.drawable.ic_playing_3);
                    holder3.time.setTextColor(context.getResources().getColor(R.color.white_color));
                } else {
                    viewHolder.contentGroup
                            .setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                    holder3.imgPlay.setImageResource(R.drawable.ic_playing_black_3);
                    holder3.time.setTextColor(context.getResources().getColor(R.color.text_black));
                }
                // Zero seconds is shown as 1 so the label and width never read 0. Five seconds
                // gives 60dp + 50dp; from 15 seconds on the width is capped at 210dp.
                int time = (int) msgContent.getSecond().longValue();
                if (time == 0) {
                    time = 1;
                }
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) viewHolder.contentGroup.getLayoutParams();
                params.width = audio_min_width + UIUtils.getPxByDp(time * 10);
                if (params.width > audio_max_width) {
                    params.width = audio_max_width;
                }
                holder3.time.setText(time + "''");
                // An empty file path means no local audio yet. The path becomes either the
                // downloaded file or the marker "error", and the click handler treats both empty
                // and "error" as not playable.
                if (TextUtils.isEmpty(msg.getFilePath())) {
                    ArrayList<String> list = msgContent.getSoundUrls();
                    // The uuid is used as a file name under the record directory. Names that are
                    // empty, ".", ".." or contain a separator are marked "error" and never
                    // downloaded, so the joined path cannot leave that directory.
                    if (null != list && !isPlainFileName(String.valueOf(msgContent.getUuid()))) {
                        msg.setFilePath("error");
                    } else if (null != list) {
                        // An empty sound URL list still starts a download, with an empty URL
                        // passed to getOssFullUrl.
                        String url = list.size() > 0 ? list.get(0) : "";
                        String filePath = FileConstants.RECORD_DOWNLOAD_DIR + msgContent.getUuid();
                        OkHttpManager.getInstance().downloadAsync(filePath, UrlUtils.getOssFullUrl(url), new OkFileLoad.FileCallBack() {

                            @Override
                            public void onSuccess(String path) {
                                msg.setFilePath(path);
                            }

                            @Override
                            public void onFailed() {
                                msg.setFilePath("error");
                            }
                        });
                    }
                }
                // Status 7 audio is uploaded from its local path under a name made from that
                // path's MD5 plus ".mp3". On success the returned URL becomes the only sound URL
                // and the message is sent with status 1.
                if (msg.getStatus() == 7) {
                    String filePath = msgContent.getPath();
                    String md5hex = EncryptUtils.getMD5(filePath);
                    String fileName = md5hex + ".mp3";
                    OkHttpManager.getInstance().uploadSync(1, msgContent.getPath(), fileName, 1, new OkFileLoad.FileCallBack() {
                        @Override
                        public void onSuccess(String path) {
                            ArrayList<String> soundUrls = new ArrayList<>();
                            soundUrls.add(path);
                            msgContent.setSoundUrls(soundUrls);
                            msg.setStatus(1);
                            mListEvent.onSendSingleMsg(msg);
                        }

                        @Override
                        public void onFailed() {
                            msg.setStatus(3);
                        }
                    });
                }

                holder3.contentGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap while any record is playing only stops playback, so a second tap
                        // on the same bubble acts as stop.
                        if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                            UIKitAudioArmMachine.getInstance().stopPlayRecord();
                        } else {
                            // No local file yet (download still running or failed), so there is
                            // nothing to play.
                            if (TextUtils.isEmpty(msg.getFilePath()) || "error".equals(msg.getFilePath())) {
                                return;
                            }
                            // The animated drawable replaces the static icon before the cast, so
                            // the cast relies on these two resources being animation drawables.
                            if (msg.isSelf()) {
                                holder3.imgPlay.setImageResource(R.drawable.play_voice_message);
                            } else {
                                holder3.imgPlay.setImageResource(R.drawable.play_black_voice_message);
                            }
                            final AnimationDrawable animationDrawable = (AnimationDrawable)
                                    holder3.imgPlay.getDrawable();
                            animationDrawable.start();
                            UIKitAudioArmMachine.getInstance().playRecord(msg.getFilePath(),
                                    new UIKitAudioArmMachine.AudioPlayCallback() {
                                        @Override
                                        public void playComplete() {
                                            // Posting to the ImageView moves the icon reset onto
                                            // the UI thread whatever thread the player calls back
                                            // on.
                                            holder3.imgPlay.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    animationDrawable.stop();
                                                    if (msg.isSelf()) {
                                                        holder3.imgPlay.setImageResource(R.drawable.ic_playing_3);
                                                    } else {
                                                        holder3.imgPlay.setImageResource(R.drawable.ic_playing_black_3);
                                                    }
                                                }
                                            });
                                        }
                                    });
                        }
                    }
                });
                break;

            case 80:
            case 81:

                ShareGangJingHolder gangJingHolder = (ShareGangJingHolder) viewHolder;
                gangJingHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean contentBean = msg.getUiShowMsg().getMsg().getMsgBody().getMsgContent();
                // A positive inviteType indexes gArray from 1, so type 1 reads index 0.
                String titleTxt = contentBean.getInviteType() > 0 ? gArray[contentBean.getInviteType() - 1] : "请求对线支援";
                gangJingHolder.tvTitle.setText(titleTxt);
                List<GroupTeamInfo> groupTeamInfos = contentBean.getTeam_info();
                gangJingHolder.pkBar.setTeamScoreVisible(View.GONE);
                gangJingHolder.pkBar.setImageSrc(R.drawable.pk_bar_blue_wide, R.drawable.clip_pk_red_big);
                // The bar always starts at 5 to 5 with scores hidden; only the two team names come
                // from the message, read from the first two team_info entries.
                gangJingHolder.pkBar.setScore(5, 5);//设置初始化的比分
                gangJingHolder.pkBar.smallTextSize();
                gangJingHolder.pkBar.setTeamName(groupTeamInfos.get(0).getTeam_name(), groupTeamInfos.get(1).getTeam_name());
                gangJingHolder.tvMessage.setText(contentBean.getDetails());
                gangJingHolder.contentGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListEvent.onShareToGroup(msg);
                    }
                });
                break;

            case 91:
            case 90:
                // Incoming and self share cards both use the incoming background.
                ShareKuaKuaHolder kuakuaHolder = (ShareKuaKuaHolder) viewHolder;
                kuakuaHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean contentBean1 = msg.getUiShowMsg().getMsg().getMsgBody().getMsgContent();
                kuakuaHolder.tvTitle.setText(contentBean1.getDetails());
                kuakuaHolder.tvDetail.setText(contentBean1.getMember_count() + "人已加入");
                String uri1 = contentBean1.getUrl();
                Glide.with(context)
                        .load(uri1)
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon))
                        .into(kuakuaHolder.ivKuakua);
                kuakuaHolder.contentGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListEvent.onShareToGroup(msg);
                    }
                });

                break;

            case 100:
            case 101:
                ShareDynamicHolder dynamicHolder = (ShareDynamicHolder) viewHolder;
                dynamicHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean contentBean2 = msg.getUiShowMsg().getMsg().getMsgBody().getMsgContent();
                String content = contentBean2.getContent();
                // An empty content falls back to a fixed caption; the nickname is put into the
                // detail text as it is.
                dynamicHolder.tvInfo.setText(TextUtils.isEmpty(content) ? "他分享了一个动态" : content);
                String name = contentBean2.getNickname();
                dynamicHolder.tvDetail.setText("来自 " + name + "的动态");
                int dynamicType = contentBean2.getDynamicType();
                // Dynamic type 2 loads the image from the message URL; type 1 shows a built-in
                // voice icon, and any other type shows the default dynamic icon.
                if (dynamicType == 2) {
                    String dynamicUri = contentBean2.getUrl();
                    Glide.with(context)
                            .load(dynamicUri)
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon))
                            .into(dynamicHolder.ivImg);
                } else {
                    int res = R.drawable.dynamic;
                    if (dynamicType == 1) {
                        res = R.drawable.voice;
                    }
                    Glide.with(context)
                            .load(res)
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon))
                            .into(dynamicHolder.ivImg);
                }
                dynamicHolder.contentGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListEvent.onShareToGroup(msg);
                    }
                });
                break;
        }

        //头像处理
        viewHolder.userName.setVisibility(View.GONE);
        viewHolder.loveBack.setVisibility(View.GONE);
        viewHolder.ivLike.setVisibility(View.GONE);
        viewHolder.tvLikeNum.setVisibility(View.GONE);
        String account = msg.getFromUser();
        UserInfoBean userInfo = userInfoMap.get(account);
        String iconUrl = null;
        // With no user info the URL stays null and is still passed through OSSUtils and Glide,
        // leaving the avatar to the request options' fallbacks.
        if(userInfo!=null){
            iconUrl = userInfo.getAvatar_thumbnail();
        }
        Glide.with(context)
                .load(OSSUtils.getFullUrl(iconUrl))
                .apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                .into(viewHolder.userIcon);

        // Status 1 or 4 shows the progress bar and status 3 shows the retry icon; every other
        // status hides both. The progress bar is null-checked because not every layout has it.
        if (msg.getStatus() == 1 || msg.getStatus() == 4) {
            if (viewHolder.progress != null) {
                viewHolder.progress.setVisibility(View.VISIBLE);
            }
            viewHolder.status.setVisibility(View.GONE);
        } else if (msg.getStatus() == 3) {
            if (viewHolder.progress != null) {
                viewHolder.progress.setVisibility(View.GONE);
            }
            viewHolder.status.setVisibility(View.VISIBLE);
        } else {
            if (viewHolder.progress != null) {
                viewHolder.progress.setVisibility(View.GONE);
            }
            viewHolder.status.setVisibility(View.GONE);
        }

    }

    /**
     * 120 is returned as is; any other type gains 1 when sent by the local user, so an incoming 30
     * stays 30 and an outgoing 30 becomes 31.
     */
    @Override
    protected int getListItemViewType(int position) {
        SingleChatMsg msg = mDataSource.get(position);

        if (msg.getMsgType() == 120) {
            // tips
            return 120;
        }

        boolean isSenderMe = msg.isSelf();
        int msgType = msg.getMsgType();
        if (isSenderMe) {
            msgType++;
        }
        return msgType;
    }

    @Override
    protected int getListItemCount() {
        return mDataSource.size();
    }

    /**
     * Rejects names that could step out of or into another directory when appended to a path.
     */
    private static boolean isPlainFileName(String name) {
        return !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && name.indexOf(File.separatorChar) < 0;
    }

    /**
     * Only the map reference is replaced and nothing is redrawn; new names and avatars appear as
     * rows are bound again.
     */
    public void updateMemberInfo(Map<String, UserInfoBean> userInfoMap) {
        this.userInfoMap = userInfoMap;
    }

    /**
     * Appends an older page at the end. An empty list gets a full refresh and a scroll to index 0,
     * the newest message; either way the loading indicator is turned off.
     */
    public void addSingleMsgListBack(List<SingleChatMsg> msgList) {
        int itemCount = mDataSource.size();
        if (itemCount > 0) {
            mDataSource.addAll(msgList);
            notifyListItemRangeInserted(itemCount, msgList.size());
        } else {
            mDataSource.addAll(msgList);
            notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }
        showLoading(false);
    }

    /**
     * New messages go to index 0, the newest position.
     */
    public void addSingleMsgListFront(SingleChatMsg msg) {
        mDataSource.add(0, msg);
        notifyListItemInserted(0);

    }

    /**
     * Returns the sequence of the newest message, or 0 when the list is empty.
     */
    public long getLastMsgSeq() {
        if (mDataSource.size() > 0) {
            SingleChatMsg msg = mDataSource.get(0);
            return msg.getMsgSeq();
        }
        return 0;
    }

    /**
     * Matches by message id and removes only the first match; a message that is not found changes
     * nothing.
     */
    public void deleteSingleMsg(SingleChatMsg msg) {
        for (int i = 0; i < mDataSource.size(); i++) {
            if (mDataSource.get(i).getMsgId().equals(msg.getMsgId())) {
                mDataSource.remove(i);
                notifyListItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Puts the given object in place of the first item with the same id, so later binds and
     * callbacks work on the new instance.
     */
    public void updateSingleMsg(SingleChatMsg msg) {
        for (int i = 0; i < mDataSource.size(); i++) {
            if (mDataSource.get(i).getMsgId().equals(msg.getMsgId())) {
                mDataSource.set(i, msg);
                notifyListItemChanged(i);
                break;
            }
        }
    }

    /**
     * Empties the list and redraws all rows; the user-info map is kept.
     */
    public void clearMsgList() {
        mDataSource.clear();
        notifyDataSetChanged();
    }

    static class ChatTextHolder extends BaseChatHolder {

        ChatTextHolder(View itemView) {
            super(itemView);
        }
    }

    static class ChatImageHolder extends BaseChatHolder {

        ChatImageHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Audio rows add the play icon, whose drawable is swapped between static and animated states,
     * and the duration label.
     */
    static class ChatAudioHolder extends BaseChatHolder {
        private TextView time;
        ImageView imgPlay;

        ChatAudioHolder(View itemView) {
            super(itemView);
            imgPlay = (ImageView) itemView.findViewById(R.id.audio_play);
            time = (TextView) itemView.findViewById(R.id.audio_time);
        }
    }

    /**
     * Share cards with a title, a message and a team bar whose scores are always hidden.
     */
    static class ShareGangJingHolder extends BaseChatHolder {

        private final TextView tvTitle;
        private final TextView tvMessage;
        private final TeamPkBar pkBar;

        ShareGangJingHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.share_gangjing_title);
            tvMessage = (TextView) itemView.findViewById(R.id.share_gangjing_text);
            pkBar = (TeamPkBar) itemView.findViewById(R.id.share_gangjing_bar);
        }
    }

    static class ShareKuaKuaHolder extends BaseChatHolder {

        private final TextView tvTitle;
        private final TextView tvDetail;
        private final ImageView ivKuakua;

        ShareKuaKuaHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.share_kua_group_title);
            tvDetail = (TextView) itemView.findViewById(R.id.share_kua_group_text);
            ivKuakua = (ImageView) itemView.findViewById(R.id.iv_share_kuakua);
        }
    }

    static class ShareDynamicHolder extends BaseChatHolder {
        private ImageView ivImg;
        private TextView tvInfo;
        private TextView tvDetail;

        ShareDynamicHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_share_dynamic);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_share_dynamic_text);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_share_dynamic_detail);
        }
    }

    /**
     * The tip row uses only tipText; the base lookups find nothing in the tips layout, which is
     * why bind returns early for it.
     */
    static class ChatTipsHolder extends BaseChatHolder {

        private TextView tipText;

        ChatTipsHolder(View itemView) {
            super(itemView);
            tipText = (TextView) itemView.findViewById(R.id.tips_text);
        }
    }

    /**
     * Looks up the views shared by all rows; findViewById yields null for any view a layout lacks,
     * so contentGroup and progress are null-checked before use.
     */
    static class BaseChatHolder extends RecyclerView.ViewHolder {
        ImageView userIcon, status;
        TextView userName, chatTime;
        View contentGroup;
        ProgressBar progress;
        TextView tvTeamName;
        View loveBack;
        TextView tvLikeNum;//贡献值的数量
        ImageView ivLike;//图标

        BaseChatHolder(final View itemView) {
            super(itemView);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            chatTime = (TextView) itemView.findViewById(R.id.chat_time);
            userIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            contentGroup = itemView.findViewById(R.id.content_group);
            status = (ImageView) itemView.findViewById(R.id.iv_msg_status);
            progress = (ProgressBar) itemView.findViewById(R.id.iv_message_sending);
            tvTeamName = (TextView) itemView.findViewById(R.id.tv_team_name);

            loveBack = itemView.findViewById(R.id.love_back);
            tvLikeNum = (TextView) itemView.findViewById(R.id.tv_like_num);//贡献值的数量
            ivLike = (ImageView) itemView.findViewById(R.id.iv_like);//图标
        }
    }


    /**
     * 启动浏览
     */
    final void browseMediaList(SingleChatMsg msg) {
        // SingleChatUtil builds the media list and the tapped item's index from the current rows,
        // and the pager type becomes 2 when that item's media type is 2, otherwise 1.
        BrowseInfo browseInfo = SingleChatUtil.getBrowseInfo(recyclerView, screenWidth, screeHeight, msg, mDataSource);
        ArrayList<MediaInfoModel> arrayList = browseInfo.getMediaList();
        int position = browseInfo.getPosition();
        int pagerType = 1;
        if (arrayList.get(position).getMediaType() == 2) {
            pagerType = 2;
        }
        BrowseMediaActivity.startBrowseActivity(activity, pagerType, 1, position, 0, arrayList);
    }


}
