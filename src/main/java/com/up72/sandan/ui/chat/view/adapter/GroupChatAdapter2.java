/*
 * Binds group chat messages to RecyclerView rows, with index 0 holding the newest.
 * getListItemViewType adds 1 to a message type for rows on the own side, onCreateListViewHolder
 * maps that number to a layout, and onBindListViewHolder fills in time, content, sender, team
 * badge, likes and send status. Binding also starts media uploads and downloads whose callbacks
 * write results and status back into the GroupMessage, so those objects are mutable state shared
 * by the adapter, its package-private listener classes and async callbacks. Host code supplies
 * members, teams, mode and the event handler through setters.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.model.CheckHostParams;
import com.up72.sandan.ui.FileConstants;
import com.up72.sandan.ui.chat.model.ChatAdapterEvent;
import com.up72.sandan.ui.chat.model.GlidePlus;
import com.up72.sandan.ui.chat.model.bean.FunctionMsg;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.bean.ImImage;
import com.up72.sandan.ui.chat.model.bean.MsgLikeInfo;
import com.up72.sandan.ui.chat.model.bean.OkFileLoad;
import com.up72.sandan.ui.chat.model.bean.TeamInfo;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.entity.MemberInfoData;
import com.up72.sandan.ui.chat.model.manager.OkHttpManager;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.view.widget.ChatTextView;
import com.up72.sandan.ui.chat.view.widget.MediaItemView;
import com.up72.sandan.ui.chat.view.widget.TeamPkBar;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.EncryptUtils;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.TextViewLinkHelper;
import com.up72.sandan.utils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plugs into BaseChatAdapter through its onCreateListViewHolder, onBindListViewHolder,
 * getListItemViewType and getListItemCount hooks and uses its notifyList* and showLoading helpers;
 * the package-private fields are read directly by the listener classes in this package.
 */
public class GroupChatAdapter2 extends BaseChatAdapter {

    /**
     * One shared Lottie overlay outside the list; a boom text message resizes it, moves it over
     * its own row and plays it.
     */
    private LottieAnimationView boomView;
    /**
     * Only used to jump to position 0 after the list is filled from empty.
     */
    private RecyclerView recyclerView;
    /**
     * "1" makes the side of a row depend on the sender; any other value makes it depend on team.
     * getListItemViewType calls equals on it, so it has to be set before rows are laid out.
     */
    private String modeType; // 模式
    /**
     * Compared with each message's team id when modeType is not "1"; a match puts the row on the
     * own side.
     */
    private String myTeamId; // 我的小队id
    /**
     * Index 0 is the newest message: new messages are inserted there and older pages are appended
     * at the end.
     */
    private List<GroupMessage> mDataSource = new ArrayList<>();
    /**
     * Titles for invite types 1 to 3, read at invite type minus 1.
     */
    private static final String[] gangTitleArray = {"看什么，说你呢", "请求对线支援", "快来和我对线"};
    /**
     * Member info keyed by user id, used for nicknames, avatars and tip text.
     */
    private Map<String, MemberInfoData> userGroupInfoMap = new HashMap<>();
    /**
     * Team info keyed by team id; while it is empty, team badges are hidden on every row.
     */
    private Map<String, TeamInfo> teamInfoMap = new HashMap<>();
    /**
     * Voice bubble width bounds, converted to pixels once when the class loads.
     */
    private static final int audio_min_width = UIUtils.getPxByDp(60);
    private static final int audio_max_width = UIUtils.getPxByDp(210);
    /**
     * When true, rows switch to white text, transparent bubbles and 0.8 alpha images; the audio
     * listener and its completion runnable read it to pick matching icons.
     */
    boolean transparentItem;
    /**
     * When null, bind skips attaching the long-press, avatar, retry and like listeners.
     */
    ChatAdapterEvent mListEvent;
    /**
     * Rebinds every row so colors and alpha follow the new mode at once.
     */
    public void transparentItem(boolean transparentItem){
        this.transparentItem = transparentItem;
        notifyDataSetChanged();
    }
    /**
     * Both views belong to the host screen; the adapter positions boomView over rows and scrolls
     * recyclerView.
     */
    public GroupChatAdapter2(RecyclerView recyclerView, LottieAnimationView boomView) {
        this.boomView = boomView;
        this.recyclerView = recyclerView;
    }

    public void setChatListEvent(ChatAdapterEvent event) {
        mListEvent = event;
    }

    /**
     * Returns the live backing list, so changes made through it are not announced to the
     * RecyclerView.
     */
    public List<GroupMessage> getDataSource() {
        return mDataSource;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateListViewHolder(ViewGroup parent, int viewType) {
        // Fallback row for view types the switch does not list; it is wrapped as a ChatTextHolder,
        // so it passes the BaseChatHolder check in bind.
        RecyclerView.ViewHolder viewHolder = new ChatTextHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_chat_unknown, parent, false));
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types come from getListItemViewType: the base message type selects the layout for
        // others' messages and the same type plus 1 selects the own-side layout, e.g. 30 and 31
        // for voice.
        switch (viewType) {
            case 10:
                viewHolder = new ChatTextHolder(inflater.inflate(R.layout.holder_chat_text, parent, false));
                break;
            case 11:
                viewHolder = new ChatTextHolder(inflater.inflate(R.layout.holder_chat_text_self, parent, false));
                break;
            case 20 :
                viewHolder = new ChatImageHolder(inflater.inflate(R.layout.holder_chat_image_v21, parent, false));
                break;
            case 21 :
                viewHolder = new ChatImageHolder(inflater.inflate(R.layout.holder_chat_image_self_v21, parent, false));
                break;
            // Video rows (40/41 and 70/71) reuse the image layouts; bind tells them apart through
            // mediaType.
            case 40 :
            case 70 :
                viewHolder = new ChatImageHolder(inflater.inflate(R.layout.holder_chat_image_v21, parent, false));
                break;
            case 41 :
            case 71 :
                viewHolder = new ChatImageHolder(inflater.inflate(R.layout.holder_chat_image_self_v21, parent, false));
                break;
            case 30 :
                viewHolder = new ChatAudioHolder(inflater.inflate(R.layout.holder_chat_audio, parent, false));
                break;
            case 31 :
                viewHolder = new ChatAudioHolder(inflater.inflate(R.layout.holder_chat_audio_self, parent, false));
                break;
            // Tip rows use a holder outside the BaseChatHolder family; getListItemViewType never
            // adds 1 to 120, so there is no own-side variant.
            case 120 :
                viewHolder = new ChatTipsHolder(inflater.inflate(R.layout.chat_adapter_tips, parent, false));
                break;
            case 100 :
                viewHolder = new ShareDynamicHolder(inflater.inflate(R.layout.holder_chat_share_dynamic, parent, false));
                break;
            case 101 :
                viewHolder = new ShareDynamicHolder(inflater.inflate(R.layout.holder_chat_share_dynamic_self, parent, false));
                break;
            case 90 :
                viewHolder = new ShareKuaKuaHolder(inflater.inflate(R.layout.holder_chat_share_kuakua, parent, false));
                break;
            case 91 :
                viewHolder = new ShareKuaKuaHolder(inflater.inflate(R.layout.holder_chat_share_kuakua_self, parent, false));
                break;
            case 80 :
                viewHolder = new ShareGangJingHolder(inflater.inflate(R.layout.holder_chat_share_gangjing, parent, false));
                break;
            case 81 :
                viewHolder = new ShareGangJingHolder(inflater.inflate(R.layout.holder_chat_share_gangjing_self, parent, false));
                break;
            case 110 :
                viewHolder = new ChatCritHolder(inflater.inflate(R.layout.holder_chat_crit, parent, false));
                break;
            case 111 :
                viewHolder = new ChatCritHolder(inflater.inflate(R.layout.holder_chat_crit_self, parent, false));
                break;

        }
        return viewHolder;
    }

    @Override
    protected void onBindListViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Context context = viewHolder.itemView.getContext();
        GroupMessage msg = mDataSource.get(position);
        // Bind switches on the stored message type, so after a type change updateGroupMsg has to
        // be called so that getListItemViewType supplies a matching holder before the casts below
        // run.
        int type = msg.getMsgType();
        // 判断是否是提示消息
        if(type == 120) {
            // Tip rows return right after setting their text, skipping time, sender and status
            // handling.
            ChatTipsHolder chatTipsHolder = (ChatTipsHolder) viewHolder;
            UiTipsMsg tipsMsg = msg.getUiTipsMsg();
            int tipType = tipsMsg.getTipType();
            // An unknown user id leaves the name empty; the viewer's own tips use "你" instead of a
            // nickname.
            MemberInfoData user = userGroupInfoMap.get(tipsMsg.getUserId());
            String name = "";
            SpannableString tips = null;
            if (user != null) {
                name = tipsMsg.isSelf() ? "你" : user.getNickName();
            }

            // GroupChatUtil builds the styled tip text from the tip type, colouring the name with
            // color_tip_user.
            tips = GroupChatUtil.createTips(tipType,name,context.getResources().getColor(R.color.color_tip_user));
            chatTipsHolder.tipText.setText(tips);
            return;
        }
        String nickName = null;
        String avatar = null;

        // 获取消息内容对象
        UiShowMsg entity = msg.getUiShowMsg();
        // Read before the holder check, so every non-tip message needs a UiShowMsg with message,
        // body and content.
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean contentBean = entity.getMsg().getMsgBody().getMsgContent();
        // Stops binding for any holder outside the BaseChatHolder family.
        if (!(viewHolder instanceof BaseChatHolder)) {
            return;
        }
        BaseChatHolder baseChatHolder = (BaseChatHolder) viewHolder;
        // 显示发送时间
        if (position < mDataSource.size() - 1) {
            // position + 1 is the next older message, since index 0 is the newest.
            GroupMessage preMessage = mDataSource.get(position + 1);
            // Shows the time label when at least 300 units of getMsgTime passed since the older
            // message: times 1000 and 650 give 350 and show it, 1000 and 800 give 200 and hide it.
            long timeDiff = msg.getMsgTime() - preMessage.getMsgTime();
            long timeThreshold = 5 * 60L;
            if (timeDiff >= timeThreshold) {
                baseChatHolder.chatTime.setVisibility(View.VISIBLE);
                baseChatHolder.chatTime.setText(DateUtil.getTimeStringAutoShort2(msg.getMsgTime(), true));
            } else {
                baseChatHolder.chatTime.setVisibility(View.GONE);
            }
        } else {
            // The oldest loaded message has no predecessor and always shows its time.
            baseChatHolder.chatTime.setVisibility(View.VISIBLE);
            baseChatHolder.chatTime.setText(DateUtil.getTimeStringAutoShort2(msg.getMsgTime(), true));
        }
        // Each visual property is set in both branches because holders are recycled and would
        // otherwise keep the previous row's look.
        if(transparentItem){
            baseChatHolder.chatTime.setTextColor(context.getResources().getColor(R.color.white_color));
        } else {
            baseChatHolder.chatTime.setTextColor(context.getResources().getColor(R.color.color_level_2));
        }
        if(transparentItem){
            baseChatHolder.userIcon.setAlpha(0.8f);
        } else {
            baseChatHolder.userIcon.setAlpha(1.0f);
        }
        if (mListEvent != null) {
            if (baseChatHolder.contentGroup != null) {
                // Reports the message and the pressed view; returning true consumes the long
                // press.
                baseChatHolder.contentGroup.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mListEvent.onMessageLongClick(msg, v);
                        return true;
                    }
                });
            }
            // 点击用户头像
            baseChatHolder.userIcon.setOnClickListener(new UserIconClickListener(this, msg));
            // 重新发送
            baseChatHolder.status.setOnClickListener(new SendFailedClickListener(this, msg));
            // The like listener forwards to the host, then redraws the like state and animates the
            // icon.
            baseChatHolder.loveBack.setOnClickListener(new LikeClickListener(this, msg, baseChatHolder));
        }

        switch (type) {
            // 文本消息
            case 10:
            case 11:
                ChatTextHolder textHolder = (ChatTextHolder) baseChatHolder;
                // Both text layouts have to use a ChatTextView as contentGroup; own messages get a
                // different link color.
                ChatTextView textView = (ChatTextView) textHolder.contentGroup;
                textView.setExpandableLinkTextColor(ContextCompat.getColor(context,
                        msg.isSelf() ? R.color.colorTextLink : R.color.blue_02DCE3));
                // 消息内容
                String content = contentBean.getText();
                if (content != null) {
                    // 检测内容是否包含可点击元素
                    CheckHostParams p = new CheckHostParams();
                    // Link handling gets the peer id and seq, e.g. peer 42 and seq 7 give route
                    // "/group/42", seq "7" and group id "42".
                    String groupId = msg.getPeer();
                    p.setRoute("/group/" + groupId);
                    p.setSeq(msg.getMsgSeq() + "");
                    p.setGroup_id(groupId);
                    // Link parameters are attached before setContent hands the text to the view.
                    TextViewLinkHelper.Companion.setTextLink(textView, p);
                    textView.setContent(content);
                }
                // Transparent mode wins over the sender check; own and other messages differ only
                // when it is off.
                if(transparentItem) {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                    textView.setTextColor(context.getResources().getColor(R.color.white_color));
                } else if (msg.isSelf()) {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_backgroud);
                    textView.setTextColor(context.getResources().getColor(R.color.white_color));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.black));
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                }

                // Boom messages play once: the text view reports where the effect goes, the shared
                // overlay becomes an end_width square and moves there, and after 700 ms the
                // message turns into a type 120 tip row.
                if (msg.isBoom()) {
                    System.out.println("displayBoom");
                    textView.displayBoom(new ChatTextView.OnViewInfoCallBack() {
                        @Override
                        public void onViewInfo(int end_x, int end_y, int end_width) {
                            boomView.setVisibility(View.VISIBLE);
                            final ViewGroup.LayoutParams layoutParams = boomView.getLayoutParams();
                            layoutParams.width = end_width;
                            layoutParams.height = end_width;
                            boomView.setLayoutParams(layoutParams);
                            // Posted so the position is set and playback starts after the size
                            // change has been applied to the overlay.
                            boomView.post(new Runnable() {
                                @Override
                                public void run() {
                                    boomView.setX(end_x);
                                    boomView.setY(end_y);
                                    boomView.playAnimation();
                                }
                            });
                        }
                    });
                    textView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing boom before updateGroupMsg keeps the next bind from
                            // replaying the effect; the new type makes getListItemViewType return
                            // 120, so a tips holder takes over the row.
                            msg.setMsgType(120);
                            msg.setBoom(false);
                            updateGroupMsg(msg);
                        }
                    },700);
                }
                // A fresh listener on each bind, so a pending first tap is forgotten whenever the
                // row is rebound.
                textView.setOnClickListener(new TextClickListener(this, msg));
                break;
            // 图片、视频消息
            case 40:
            case 41:
            case 70:
            case 71:
            case 20:
            case 21:
                ChatImageHolder imageHolder = (ChatImageHolder) baseChatHolder;
                String videoUrl = null;
                String url = "";
                int mediaType = 0;
                long duration = 0L;
                int width = 0;
                int height = 0;
                // Image messages take size and URL from the first list entry whose type is 2;
                // videos take them from the snapshot fields and set mediaType 1.
                if (type == 20 || type == 21) {
                    ArrayList<ImImage> imageList = contentBean.getImageList();
                    // Without an image list the row stops here, before sender, like and status
                    // binding.
                    if (imageList == null) {
                        return;
                    }
                    for(int i = 0; i < imageList.size(); i++){
                        ImImage imImage = imageList.get(i);
                        if(imImage.getType() == 2){
                            width = imImage.getWidth();
                            height = imImage.getHeight();
                            url = imImage.getUrl();
                            break;
                        }
                    }
                } else {
                    mediaType = 1;

                    videoUrl = contentBean.getVideoUrl();
                    url =contentBean.getSnapshotUrl();

                    // A missing snapshot width, height or duration falls back to 0.
                    Integer snapshotWpx = contentBean.getSnapshotWidth();
                    Integer snapshotHpx = contentBean.getSnapshotHeight();
                    Long videoTime = contentBean.getVideoDuration();
                    if (snapshotWpx == null) {
                        snapshotWpx = 0;
                    }
                    if (snapshotHpx == null) {
                        snapshotHpx = 0;
                    }
                    if(videoTime != null) {
                        duration = videoTime;
                    }
                    width = snapshotWpx;
                    height = snapshotHpx;
                }
                if (url == null) {
                    url = "";
                }
                int loadType;
                // Status 7 loads the URL as given with loadType 1; the listener below moves the
                // message to status 1 on upload success or 3 on failure.
                if (msg.getStatus() == 7) {
                    loadType = 1;
                } else {
                    // Other statuses load the full OSS URL with the thumbnail suffix; a URL
                    // containing "gif" in any case has the suffix removed again so the full file
                    // loads.
                    String imgUrl = UrlUtils.addThumbEnd(UrlUtils.getOssFullUrl(url));
                    //是gif 的话就不缩略图
                    if(imgUrl.toLowerCase().contains("gif")) {
                        imgUrl = UrlUtils.removeThumbEnd(imgUrl);
                    }
                    url = imgUrl;
                    // The first bind of a live message marks it as history and uses loadType 2;
                    // later binds of the same message use 0.
                    if (msg.isHistory()) {
                        loadType = 0;
                    } else {
                        msg.setHistory(true);
                        loadType = 2;
                    }
                    // 判断历史记录多媒体的下载状态
                    if(msg.getStatus() == 6){
                        // A download that failed earlier (status 6, set in onDownloadFailed)
                        // overrides this with loadType 3.
                        loadType = 3;
                    }
                }
                MediaItemView mediaItemView = (MediaItemView) imageHolder.contentGroup;
                mediaItemView.setImageTransparent(transparentItem);
                // Final copies so the anonymous listener can read the type and URL.
                int msgType = type;
                String finalImageUri = url;
                // GlidePlus gets the message id as its key plus size, duration and video path, and
                // reports upload or download outcome through the listener.
                GlidePlus.with(context)
                        .chatType(0)
                        .mediaType(mediaType)
                        .loadType(loadType)
                        .imageSize(width, height)
                        .videoDuration(duration)
                        .videoPath(videoUrl)
                        .uniqueId(msg.getMsgId())
                        .load(url)
                        .addLoadListener(new GlidePlus.LoadListener() {
                            @Override
                            public void onUpLoadSuccess(String image, String video, String uuid, String pictureId) {
                                // Video types store the uploaded snapshot and video URLs; image
                                // types give every list entry the new uuid, with type 2 entries
                                // getting the thumbnail URL and the rest the plain one.
                                if (msgType != 21 && msgType != 20) {
                                    contentBean.setSnapshotUrl(image);
                                    contentBean.setVideoUrl(video);
                                } else {
                                    ArrayList<ImImage> imageLists = contentBean.getImageList();
                                    for(int i = 0; i < imageLists.size(); i++) {
                                        ImImage imImage = imageLists.get(i);
                                        if(imImage.getType() == 2) {
                                            imImage.setUrl(UrlUtils.addThumbEnd(image));
                                        } else {
                                            imImage.setUrl(image);
                                        }
                                        imImage.setUuid(uuid);
                                    }
                                    contentBean.setImageList(imageLists);
                                }
                                // Status 1 is set before the host is asked to send the message.
                                msg.setStatus(1);
                                mListEvent.onSendGroupMsg(msg);
                            }

                            @Override
                            public void onUploadFailed() {
                                // Tells GlidePlus the upload failed for this id and local URI,
                                // marks status 3 and shows the retry icon without waiting for a
                                // rebind.
                                GlidePlus.with(context).uploadFailed(msg.getMsgId(), finalImageUri);
                                msg.setStatus(3);
                                baseChatHolder.status.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onDownloadFailed() {
                                // Only records the failure; the next bind turns status 6 into
                                // loadType 3.
                                msg.setStatus(6);
                            }
                        })
                        .into(mediaItemView);

                baseChatHolder.contentGroup.setOnClickListener(new MediaClickListener(this, msg));
                break;
            // 语音消息
            case 30 :
            case 31 :
                ChatAudioHolder audioHolder = (ChatAudioHolder) baseChatHolder;
                // The static play icon here matches the animation AudioClickListener picks later,
                // and PlayCompleteRunnable restores the same choice.
                if(transparentItem) {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                    audioHolder.time.setTextColor(context.getResources().getColor(R.color.white_color));
                    audioHolder.imgPlay.setImageResource(R.drawable.ic_playing_3);
                } else if (msg.isSelf()) {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_backgroud);
                    audioHolder.imgPlay.setImageResource(R.drawable.ic_playing_3);
                    audioHolder.time.setTextColor(context.getResources().getColor(R.color.white_color));
                } else {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                    audioHolder.imgPlay.setImageResource(R.drawable.ic_playing_black_3);
                    audioHolder.time.setTextColor(context.getResources().getColor(R.color.text_black));
                }
                // Duration in seconds, with 0 raised to 1 so the label never reads zero and the
                // width starts at 70 dp.
                int second = (int) contentBean.getSecond().longValue();
                if (second == 0) {
                    second = 1;
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) baseChatHolder.contentGroup.getLayoutParams();
                // Width grows 10 dp per second from 60 dp and is capped at 210 dp: 5 s gives 60 +
                // 50 = 110 dp, 16 s gives 220 dp and is cut to 210 dp.
                layoutParams.width = audio_min_width + UIUtils.getPxByDp(second * 10);
                if (layoutParams.width > audio_max_width) {
                    layoutParams.width = audio_max_width;
                }
                // Shown as the seconds followed by two apostrophes, e.g. 5''.
                audioHolder.time.setText(second + "\'\'");
                // Downloads only while no local path is stored; once a path or "error" is set,
                // later binds skip this, so a failed download is not retried here.
                if (TextUtils.isEmpty(msg.getFilePath())) {
                    ArrayList<String> soundUrls = contentBean.getSoundUrls();
                    if(soundUrls != null) {
                        String s = "";
                        // Only the first sound URL is downloaded.
                        if(soundUrls.size()>0) {
                            s=soundUrls.get(0);
                        }
                        // String.valueOf turns a null uuid into the text "null".
                        String uuid = String.valueOf(contentBean.getUuid());
                        // The uuid becomes a file name inside RECORD_DOWNLOAD_DIR, so a name with
                        // a slash or backslash, or equal to . or .., is refused and the message is
                        // marked "error" without downloading.
                        if (!isPlainFileName(uuid)) {
                            msg.setFilePath("error");
                        } else {
                            String savePath = FileConstants.RECORD_DOWNLOAD_DIR + uuid;
                            // The callbacks only store the outcome in the message; the row is not
                            // rebound, and AudioClickListener reads the path when tapped.
                            OkHttpManager.getInstance().downloadAsync(savePath, UrlUtils.getOssFullUrl(s), new OkFileLoad.FileCallBack() {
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
                }
                // Status 7 uploads the local recording under the MD5 of its path plus ".mp3".
                if (msg.getStatus() == 7) {
                    String remoteName = EncryptUtils.getMD5(contentBean.getPath()) + ".mp3";
                    OkHttpManager.getInstance().uploadSync(0, contentBean.getPath(), remoteName, 1, new OkFileLoad.FileCallBack() {
                        @Override
                        public void onSuccess(String path1) {
                            // The uploaded URL becomes the only sound URL, then status 1 is set
                            // before the host sends.
                            ArrayList<String> list = new ArrayList<String>();
                            list.add(path1);
                            contentBean.setSoundUrls( list);
                            msg.setStatus(1);
                            mListEvent.onSendGroupMsg(msg);
                        }

                        @Override
                        public void onFailed() {
                            // Marks failure without touching views; the retry icon appears on the
                            // next bind.
                            msg.setStatus(3);
                        }
                    });
                }
                // The holder is passed along so the listener can animate this row's play icon.
                baseChatHolder.contentGroup.setOnClickListener(new AudioClickListener(this, msg, context, audioHolder));
                break;


            case 110 :
            case 111 :
                ChatCritHolder chatCritHolder = (ChatCritHolder) baseChatHolder;
                ImageView boom = chatCritHolder.critBoom;
                TextView num = chatCritHolder.critText;
                if(transparentItem){
                    boom.setAlpha(0.8f);
                } else {
                    boom.setAlpha(1.0f);
                }
                // Shows the count as "x" plus the number, e.g. x3.
                num.setText("x"+contentBean.getNums());
                break;
            // 分享动态
            case 100 :
            case 101 :
                ShareDynamicHolder shareDynamicHolder = (ShareDynamicHolder) baseChatHolder;
                if(transparentItem) {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                    shareDynamicHolder.tvInfo.setTextColor(context.getResources().getColor(R.color.white_color));
                    shareDynamicHolder.tvDetail.setTextColor(context.getResources().getColor(R.color.white_color));
                } else {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                    shareDynamicHolder.tvInfo.setTextColor(context.getResources().getColor(R.color.color_level_1));
                    shareDynamicHolder.tvDetail.setTextColor(context.getResources().getColor(R.color.color_level_2));
                }
                String text = contentBean.getContent();
                // Falls back to a fixed caption when the shared text is empty or null.
                shareDynamicHolder.tvInfo.setText(TextUtils.isEmpty(text) ? "他分享了一个动态" : text);
                shareDynamicHolder.tvDetail.setText("来自 "+contentBean.getNickname()+"的动态");
                // The play overlay is hidden first and shown again only for video shares, because
                // the holder may be recycled.
                shareDynamicHolder.ivPlay.setVisibility(View.GONE);
                if(transparentItem){
                    shareDynamicHolder.ivImg.setAlpha(0.8f);
                } else {
                    shareDynamicHolder.ivImg.setAlpha(1.0f);
                }
                int fodderType = contentBean.getDynamicType(); // 1语音，2图片，3视频
                if (fodderType == 2) {
                    Glide.with(context)
                            .load(contentBean.getUrl())
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon))
                            .into(shareDynamicHolder.ivImg);
                } else if (fodderType == 3) {
                    // Video shares show the snapshot with the play overlay.
                    shareDynamicHolder.ivPlay.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(contentBean.getSnapshotUrl())
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon))
                            .into(shareDynamicHolder.ivImg);
                } else {
                    // Type 1 and any type other than 2 or 3 use local drawables instead of a
                    // remote image.
                    int resId = fodderType == 1 ? R.drawable.voice : R.drawable.dynamic;
                    Glide.with(context)
                            .load(resId)
                            .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon))
                            .into(shareDynamicHolder.ivImg);
                }
                shareDynamicHolder.contentGroup.setOnClickListener(new ShareDynamicClickListener(this, msg));
                break;
            // 分享跨跨
            case 90 :
            case 91 :
                ShareKuaKuaHolder shareKuakuaHolder = (ShareKuaKuaHolder) baseChatHolder;
                if(transparentItem) {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                    shareKuakuaHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.white_color));
                    shareKuakuaHolder.tvDetail.setTextColor(context.getResources().getColor(R.color.white_color));
                    shareKuakuaHolder.tvTopText.setTextColor(context.getResources().getColor(R.color.white_color));
                }else {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                    shareKuakuaHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_level_1));
                    shareKuakuaHolder.tvDetail.setTextColor(context.getResources().getColor(R.color.color_level_2));
                    shareKuakuaHolder.tvTopText.setTextColor(context.getResources().getColor(R.color.color_level_2));
                }
                shareKuakuaHolder.tvTitle.setText(contentBean.getDetails());
                // Member count followed by a fixed suffix, e.g. 12 gives "12人已加入".
                shareKuakuaHolder.tvDetail.setText(contentBean.getMember_count() + "人已加入");
                if(transparentItem){
                    shareKuakuaHolder.ivKuakua.setAlpha(0.8f);
                } else {
                    shareKuakuaHolder.ivKuakua.setAlpha(1.0f);
                }
                Glide.with(context)
                        .load(contentBean.getGroupAvatarImg())
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon))
                        .into(shareKuakuaHolder.ivKuakua);
                shareKuakuaHolder.contentGroup.setOnClickListener(new ShareKuaKuaClickListener(this, msg));
                break;
            // 分享岗境
            case 80 :
            case 81 :
                ShareGangJingHolder shareGangJingHolder = (ShareGangJingHolder) baseChatHolder;
                if(transparentItem) {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                    shareGangJingHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.white_color));
                    shareGangJingHolder.tvMessage.setTextColor(context.getResources().getColor(R.color.white_color));
                } else {
                    baseChatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                    shareGangJingHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.color_level_1));
                    shareGangJingHolder.tvMessage.setTextColor(context.getResources().getColor(R.color.color_level_2));
                }
                int invite_type = contentBean.getInviteType();
                String shareGangjingTitle = "请求对线支援";
                if (invite_type > 0) {
                    // Positive invite types index the title array from 1, so type 2 reads index 1;
                    // 0 or below keeps the default title.
                    shareGangjingTitle = gangTitleArray[invite_type - 1];
                }
                shareGangJingHolder.tvTitle.setText(shareGangjingTitle);
                List<GroupTeamInfo> team_info = contentBean.getTeam_info();
                if(transparentItem){
                    shareGangJingHolder.pkBar.setAlpha(0.8f);
                } else {
                    shareGangJingHolder.pkBar.setAlpha(1.0f);
                }
                shareGangJingHolder.pkBar.setTeamScoreVisible(View.GONE);
                shareGangJingHolder.pkBar.setImageSrc(R.drawable.pk_bar_blue_wide, R.drawable.clip_pk_red_big);
                // Team names are passed in reverse list order, index 1 first and index 0 second,
                // so the list needs at least two entries.
                shareGangJingHolder.pkBar.setTeamName(team_info.get(1).getTeam_name(), team_info.get(0).getTeam_name());
                // Scores are fixed at 5.0 each rather than read from the message.
                shareGangJingHolder.pkBar.setScore(5.0f, 5.0f);
                shareGangJingHolder.pkBar.smallTextSize();
                shareGangJingHolder.tvMessage.setText(contentBean.getDetails());
                shareGangJingHolder.contentGroup.setOnClickListener(new ShareGangJingClickListener(this, msg));
                break;


        }
        // 是否是自己的消息
        if (msg.isSelf()) {
            // Own messages hide the sender name; others show it.
            baseChatHolder.userName.setVisibility(View.GONE);
        } else {
            baseChatHolder.userName.setVisibility(View.VISIBLE);
        }
        if(transparentItem){
            baseChatHolder.userName.setTextColor(context.getResources().getColor(R.color.white_color));
        } else {
            baseChatHolder.userName.setTextColor(context.getResources().getColor(R.color.color_level_2));
        }
        // Name and avatar come from the member map; an unknown sender gets a null name and a null
        // avatar passed to OSSUtils.
        String uid = msg.getFromUser();
        MemberInfoData userInfo = userGroupInfoMap.get(uid);
        if (userInfo != null) {
            nickName = userInfo.getNickName();
            avatar = userInfo.getAvatar();
        }
        // 用户昵称
        baseChatHolder.userName.setText(nickName);
        // 用户头像
        Glide.with(context).load(OSSUtils.getFullUrl(avatar))
                .apply(GlideUtils.Companion.getAvatarImageRequestOptions())
                .into(baseChatHolder.userIcon);
        // Team badges appear only while team info is loaded; a message without team data looks up
        // team id "0".
        if(teamInfoMap.size() > 0){
            baseChatHolder.tvTeamName.setVisibility(View.VISIBLE);
            String teamId = "0";
            UiShowMsg.TeamBean team = entity.getTeam();
            if(team != null){
                teamId = team.getTeamId();
            }
            TeamInfo myTeamInfo = teamInfoMap.get(teamId);
            if (myTeamInfo != null) {
                if (myTeamInfo.getTeam_position() == 1) {// 1为蓝方
                    baseChatHolder.tvTeamName.setBackground(context.getResources().getDrawable(R.drawable.bg_rank_blue_circle));
                } else {
                    baseChatHolder.tvTeamName.setBackground(context.getResources().getDrawable(R.drawable.bg_rank_red_circle));
                }
                String name = myTeamInfo.getTeam_name();
                // The badge shows only the first character of the team name.
                baseChatHolder.tvTeamName.setText(StringUtils.getFirstCharacter(name));
            }
        } else {
            baseChatHolder.tvTeamName.setVisibility(View.GONE);
        }
        if(transparentItem){
            baseChatHolder.ivLike.setAlpha(0.8f);
        } else {
            baseChatHolder.ivLike.setAlpha(1.0f);
        }
        // Like state is redrawn on every bind from GroupChatUtil's per-seq store.
        updateMsgLike(baseChatHolder, msg);
        // Statuses 1 and 7 hide the retry icon; the spinner shows at once on rebinds after the
        // first, and on the first bind only if the message still has status 1 one second later.
        if(msg.getStatus() == 1 || msg.getStatus() == 7) {
            if(baseChatHolder.progress != null) {
                baseChatHolder.progress.setVisibility(View.GONE);
                if(msg.isSendOver1s()) {
                    baseChatHolder.progress.setVisibility(View.VISIBLE);
                } else{
                    msg.setSendOver1s(true);
                    // sendOver1s is set before posting, so later binds of this message skip the
                    // delay.
                    baseChatHolder.progress.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(msg.getStatus() == 1){
                                baseChatHolder.progress.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 1000);
                }
            }
            baseChatHolder.status.setVisibility(View.GONE);
        } else if(msg.getStatus() == 3) {
            if(baseChatHolder.progress != null) {
                baseChatHolder.progress.setVisibility(View.GONE);
            }
            // A failed boom message returns here without showing the retry icon.
            if(msg.isBoom()) return;
            baseChatHolder.status.setVisibility(View.VISIBLE);
        } else {
            // Every other status hides both the spinner and the retry icon.
            if(baseChatHolder.progress != null) {
                baseChatHolder.progress.setVisibility(View.GONE);
            }
            baseChatHolder.status.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getListItemViewType(int position) {
        GroupMessage msg = mDataSource.get(position);
        // Tip messages keep type 120 in both modes.
        if (msg.getMsgType() == 120) {
            return msg.getMsgType();
        }
        // Mode "1": own messages get their type plus 1, e.g. an own voice message (30) gives 31.
        if(modeType.equals("1")) {
            // 是否是自己发送的消息
            return msg.isSelf() ? msg.getMsgType() + 1 : msg.getMsgType();
        } else {
            // Other modes: a message without team data counts as team "0", and matching myTeamId
            // selects the own-side layout.
            UiShowMsg entity = msg.getUiShowMsg();
            String teamId = "0";
            UiShowMsg.TeamBean team = entity.getTeam();
            if(team != null){
                teamId = team.getTeamId();
            }
            boolean sameTeamId = teamId.equals(myTeamId);
            return sameTeamId ? msg.getMsgType() + 1 : msg.getMsgType();
        }
    }

    @Override
    protected int getListItemCount() {
        return mDataSource.size();
    }

    /**
     * isRefresh clears the current list first; the given messages are placed after existing ones,
     * at the older end.
     */
    public void addGroupMsgListBack(List<GroupMessage> list,boolean isRefresh) {
        if (isRefresh) {
            mDataSource.clear();
        }

        int size = mDataSource.size();
        // With existing rows only the new range is announced; from empty the whole list is
        // refreshed and the view jumps to the newest item.
        if(size > 0){
            mDataSource.addAll(list);
            notifyListItemRangeInserted(size, list.size());
        } else {
            mDataSource.addAll(list);
            notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }
        // The loading indicator is hidden in both cases.
        showLoading(false);
    }

    public void addGroupMsgListFront(GroupMessage message) {
        mDataSource.add(0, message);
        // Only position 0 is announced; the rows below keep their holders and move down by one.
        notifyListItemInserted(0);
    }

    public long getLastMsgSeq(){
        // Seq of the newest message, or 0 when the list is empty.
        if(mDataSource.size() > 0){
            return mDataSource.get(0).getMsgSeq();
        }
        return 0;
    }

    /** 设置模式类型 */
    public void setModeType(String type){
        this.modeType = type;
    }

    /** 更新我的小队id */
    public void updateMyTeamId(String myTeamId){
        this.myTeamId = myTeamId;
    }

    /** 更新队伍信息 */
    public void updateTeamInfo(Map<String, TeamInfo> teamInfoMap) {
        // Stores the caller's map itself and does not rebind; rows pick it up on their next bind.
        this.teamInfoMap = teamInfoMap;
    }

    /** 更新群成员信息 */
    public void updateGroupMemberInfo(Map<String, MemberInfoData> userGroupInfoMap){
        // Stores the caller's map itself and rebinds every row so names and avatars refresh.
        this.userGroupInfoMap = userGroupInfoMap;
        notifyDataSetChanged();
    }

    /** 增加新的成员到成员列表 */
    public void addGroupMemberInfo(MemberInfoData member) {
        // Adds to the current map without rebinding; only rows bound later show the new member.
        userGroupInfoMap.put(member.getUid(), member);
    }

    public void deleteGroupMsg(GroupMessage groupMessage) {
        for (int i = 0; i < mDataSource.size(); i++) {
            // Matches by message id and removes only the first match.
            if (mDataSource.get(i).getMsgId().equals(groupMessage.getMsgId())) {
                mDataSource.remove(i);
                notifyListItemRemoved(i);
                break;
            }
        }
    }

    public void updateGroupMsg(GroupMessage groupMessage) {
        int msgType = groupMessage.getMsgType();
        for (int i = 0; i < mDataSource.size(); i++) {
            GroupMessage item = mDataSource.get(i);
            // 功能消息按 seq 刷新对应条目
            if(msgType == 580) {
                // Function messages (type 580) replace no entry; they only rebind the first row
                // whose seq equals the function's seq.
                FunctionMsg function = groupMessage.getFunctionMsg();
                if(item.getMsgSeq() == function.getSeq()) {
                    notifyListItemChanged(i);
                    break;
                }
            } else{
                // Other messages replace the first entry with the same id, so the passed object is
                // what later binds and listeners see.
                if (item.getMsgId().equals(groupMessage.getMsgId())) {
                    mDataSource.set(i, groupMessage);
                    notifyListItemChanged(i);
                    break;
                }
            }

        }
    }

    /**
     * Reads like info by seq; likes on the viewer's own messages count only at status 2, and the
     * resulting own-like flag is stored back into the message.
     */
    final void updateMsgLike(BaseChatHolder holder, GroupMessage msg) {
        int likeNum = 0;
        boolean isMyLike = false;
        MsgLikeInfo info = GroupChatUtil.getLikeInfoBySeq(msg.getMsgSeq());
        if(info != null){
            if(msg.isSelf()) {
                if(msg.getStatus() == 2){
                    likeNum = info.getLikeNum();
                    isMyLike = info.isMyLike();
                }
            } else {
                likeNum = info.getLikeNum();
                isMyLike = info.isMyLike();
            }
        }
        msg.setMyLike(isMyLike);

        // Zero likes shows an empty label rather than 0.
        holder.tvLikeNum.setText(likeNum == 0 ? "" : String.valueOf(likeNum));
        if (isMyLike) {
            holder.ivLike.setImageResource(R.drawable.ph_word_like_on);
            holder.tvLikeNum.setTextColor(Color.parseColor("#FE6080"));
        } else {
            holder.ivLike.setImageResource(R.drawable.ph_word_like);
            holder.tvLikeNum.setTextColor(Color.parseColor("#CEDCE5"));
        }
    }

    /**
     * True when the name has no slash or backslash and is neither . nor ..; checked before the
     * name is appended to the download directory.
     */
    private static boolean isPlainFileName(String name) {
        return name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && !name.equals(".") && !name.equals("..");
    }

    /**
     * Pops the view from zero size to full size with an overshoot over 250 ms.
     */
    final void animateLike(View view) {
        view.setScaleX(0f);
        view.setScaleY(0f);
        ViewCompat.animate(view)
                .scaleX(1).scaleY(1f)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(250L)
                .start();
    }

    /** 文本消息 */
    static class ChatTextHolder extends BaseChatHolder {
        ChatTextHolder(View view) {
            super(view);
        }
    }

    /** 图片、视频消息 */
    static class ChatImageHolder extends BaseChatHolder {
        ChatImageHolder(View view) {
            super(view);
        }
    }

    /** 语音消息 */
    static class ChatAudioHolder extends BaseChatHolder {
        /**
         * Package-private so AudioClickListener and PlayCompleteRunnable can swap its drawable.
         */
        ImageView imgPlay;
        private TextView time;
        ChatAudioHolder(View view) {
            super(view);
            imgPlay = (ImageView) view.findViewById(R.id.audio_play);
            time = (TextView) view.findViewById(R.id.audio_time);
        }
    }

    /** 分享动态消息 */
    static class ShareDynamicHolder extends BaseChatHolder {
        private ImageView ivImg;
        private TextView tvInfo,tvDetail;
        private ImageView ivPlay;
        ShareDynamicHolder(View view) {
            super(view);
            ivImg = (ImageView) view.findViewById(R.id.iv_share_dynamic);
            tvInfo = (TextView) view.findViewById(R.id.tv_share_dynamic_text);
            tvDetail = (TextView) view.findViewById(R.id.tv_share_dynamic_detail);
            ivPlay = (ImageView) view.findViewById(R.id.iv_video_dynamic);
        }
    }

    /** 分享跨跨消息 */
    static class ShareKuaKuaHolder extends BaseChatHolder {
        private final TextView tvTopText,tvTitle,tvDetail;
        private final ImageView ivKuakua;
        ShareKuaKuaHolder(View view) {
            super(view);
            tvTopText = (TextView) view.findViewById(R.id.tv_share_kua_title);
            tvTitle = (TextView) view.findViewById(R.id.share_kua_group_title);
            tvDetail = (TextView) view.findViewById(R.id.share_kua_group_text);
            ivKuakua = (ImageView) view.findViewById(R.id.iv_share_kuakua);
        }
    }

    /** 分享岗境消息 */
    static class ShareGangJingHolder extends BaseChatHolder {
        private final TextView tvTitle, tvMessage;
        private final TeamPkBar pkBar;
        ShareGangJingHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.share_gangjing_title);
            tvMessage = (TextView) view.findViewById(R.id.share_gangjing_text);
            pkBar = (TeamPkBar) view.findViewById(R.id.share_gangjing_bar);
        }
    }

    /** 暴击 */
    static class ChatCritHolder extends BaseChatHolder {
        private final ImageView critBoom;
        private final TextView critText;
        ChatCritHolder(View view) {
            super(view);
            critBoom = view.findViewById(R.id.iv_crit_boom);
            critText = view.findViewById(R.id.tv_crit_count);
        }
    }

    /** 系统消息 */
    static class ChatTipsHolder extends RecyclerView.ViewHolder {
        private TextView tipText;

        ChatTipsHolder(View itemView) {
            super(itemView);
            tipText =(TextView) itemView.findViewById(R.id.tips_text);
        }
    }

    /** 消息基础 */
    static class BaseChatHolder extends RecyclerView.ViewHolder {
        /**
         * Views shared by every message layout, looked up once per holder.
         */
        TextView userName;
        TextView chatTime;
        ImageView userIcon;
        View contentGroup;
        ImageView status;
        /**
         * Bind null-checks this field and contentGroup before use; findViewById returns null when
         * the inflated layout has no such id.
         */
        ProgressBar progress;
        TextView tvTeamName;
        View loveBack;
        TextView tvLikeNum;
        ImageView ivLike;

        BaseChatHolder(View itemView) {
            super(itemView);
            userName = (TextView)itemView.findViewById(R.id.tv_user_name);
            chatTime = (TextView)itemView.findViewById(R.id.chat_time);
            userIcon = (ImageView)itemView.findViewById(R.id.iv_user_icon);
            contentGroup = itemView.findViewById(R.id.content_group);
            status = (ImageView)itemView.findViewById(R.id.iv_msg_status);
            progress = (ProgressBar) itemView.findViewById(R.id.iv_message_sending);
            tvTeamName = (TextView) itemView.findViewById(R.id.tv_team_name);
            // Tap target for likes, wired to LikeClickListener in bind.
            loveBack = itemView.findViewById(R.id.love_back);
            tvLikeNum = (TextView)itemView.findViewById(R.id.tv_like_num);
            ivLike = (ImageView)itemView.findViewById(R.id.iv_like);
        }
    }
}
