/*
 * Binds the group chat message list in mDataSource to a RecyclerView, picking a bubble layout from
 * each message's kind and the side it belongs on. Single messages are inserted at index 0, pages
 * are appended at the end, and the member and team maps that binding reads for names, avatars and
 * team badges are replaced wholesale by their update methods. getListItemViewType turns msgType
 * into a view type, adding 1 for the self side, and onCreateListViewHolder maps that type to a
 * layout and holder. onBindListViewHolder then fills the shared header and status views and the
 * kind-specific content. Row actions go to the ChatListEvent, while boom, revoke, send status and
 * audio download results change the GroupChatMsg objects in place and appear when rows are
 * rebound.
 */
package com.up72.sandan.ui.chat.view.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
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
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.leo.click.SingleClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.R;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.ui.FileConstants;
import com.up72.sandan.ui.chat.model.bean.FunctionMsg;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.bean.ImImage;
import com.up72.sandan.ui.chat.model.bean.OkFileLoad;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;
import com.up72.sandan.ui.chat.model.entity.GroupChatMsg;
import com.up72.sandan.ui.chat.model.entity.GroupUserInfo;
import com.up72.sandan.ui.chat.model.manager.OkHttpManager;
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.view.ChatListEvent;
import com.up72.sandan.ui.chat.view.activity.GroupChatActivity;
import com.up72.sandan.ui.chat.view.widget.MediaItemView;
import com.up72.sandan.ui.chat.view.widget.TeamPkBar;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.utils.DateUtil;
import com.up72.sandan.utils.GlideUtils;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every row kind except tips shares BaseChatHolder's header, status and like views. Typing non-tip
 * rows depends on setModeType having been called first.
 */
@Deprecated
public class GroupChatAdapter extends BaseChatAdapter {

    /**
     * Host screen: used as the inflater context, for colour and drawable lookups, for video
     * playback and for the boom overlay view.
     */
    GroupChatActivity activity;
    /**
     * Receiver of row actions. When null, binding skips the long-press, avatar, status and like
     * listeners, though the other click handlers are still attached.
     */
    ChatListEvent mListEvent;

    /**
     * "1" picks the self side by msg.isSelf(). Any other value compares the message's team id with
     * myTeamId; see getListItemViewType.
     */
    private String modeType;
    /**
     * Team id whose messages use the self-side layout when modeType is not "1". While it is null
     * no message matches, so every such row uses the other-side layout.
     */
    private String myTeamId;
    /**
     * Only used to scroll back to index 0 after the list is filled from empty.
     */
    private RecyclerView recyclerView;

    /**
     * Messages in display order. Index 0 receives single inserted messages and is read by
     * getLastMsgSeq; pages are appended at the end.
     */
    private List<GroupChatMsg> mDataSource = new ArrayList<>();
    /**
     * Member lookup keyed by user id, read for nick names, avatars and tip texts.
     */
    private HashMap<String, GroupUserInfo> userGroupInfoMap = new HashMap<>();
    /**
     * Team lookup keyed by team id. While it is empty, the team badge is hidden on every row.
     */
    private HashMap<String, GroupTeamInfo> teamInfoMap = new HashMap<>();
    /**
     * When true, rows use translucent bubbles, white text and 0.8 alpha on avatars, images and
     * icons.
     */
    boolean transparentItem;


    /**
     * Rebinds every row, because each colour and alpha choice is made during binding.
     */
    public void transparentItem(boolean transparent) {
        this.transparentItem = transparent;
        notifyDataSetChanged();
    }



    /**
     * The RecyclerView is kept only for scrolling. The activity supplies resources, video playback
     * and the boom overlay.
     */
    public GroupChatAdapter(final RecyclerView recyclerView, GroupChatActivity activity) {
        this.recyclerView = recyclerView;
        this.activity = activity;
    }

    /**
     * Only affects rows bound afterwards, because listeners are attached during binding.
     */
    public void setChatListEvent(ChatListEvent event) {
        mListEvent = event;
    }

    /**
     * Maps a view type to a layout. Multiples of ten are the other side, the value plus one is the
     * self side, and 120 is a tip; for example, 41 (a self-side 40) gets the self image layout.
     * Any unlisted type falls back to the unknown layout with a ChatTextHolder, so binding still
     * finds the shared views.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateListViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        RecyclerView.ViewHolder itemHolder = new ChatTextHolder(inflater.inflate(R.layout.holder_chat_unknown,
                parent, false));
        switch (viewType) {
            case 10:
                itemHolder = new ChatTextHolder(inflater.inflate(R.layout.holder_chat_text,
                        parent, false));
                break;
            case 11:
                itemHolder = new ChatTextHolder(inflater.inflate(R.layout.holder_chat_text_self,
                        parent, false));
                break;

            // Types 20, 40 and 70 share the image layout; binding later treats 40 as video.
            case 40:
            case 70:
            case 20:
                itemHolder = new ChatImageHolder(inflater.inflate(R.layout.holder_chat_image_v21,
                        parent, false));
                break;
            case 21:
            case 41:
            case 71:
                itemHolder = new ChatImageHolder(inflater.inflate(R.layout.holder_chat_image_self_v21,
                        parent, false));
                break;
            case 30:
                itemHolder = new ChatAudioHolder(inflater.inflate(R.layout.holder_chat_audio,
                        parent, false));
                break;
            case 31:
                itemHolder = new ChatAudioHolder(inflater.inflate(R.layout.holder_chat_audio_self,
                        parent, false));
                break;
            case 110:
                itemHolder = new ChatCritHolder(inflater.inflate(R.layout.holder_chat_crit,
                        parent, false));
                break;
            case 111:
                itemHolder = new ChatCritHolder(inflater.inflate(R.layout.holder_chat_crit_self,
                        parent, false));
                break;
            case 80:
                itemHolder = new ShareGangJingHolder(inflater.inflate(R.layout.holder_chat_share_gangjing,
                        parent, false));
                break;
            case 81:
                itemHolder = new ShareGangJingHolder(inflater.inflate(R.layout.holder_chat_share_gangjing_self,
                        parent, false));
                break;
            case 90:
                itemHolder = new ShareKuaKuaHolder(inflater.inflate(R.layout.holder_chat_share_kuakua,
                        parent, false));
                break;
            case 91:
                itemHolder = new ShareKuaKuaHolder(inflater.inflate(R.layout.holder_chat_share_kuakua_self,
                        parent, false));
                break;
            case 100:
                itemHolder = new ShareDynamicHolder(inflater.inflate(R.layout.holder_chat_share_dynamic,
                        parent, false));
                break;
            case 101:
                itemHolder = new ShareDynamicHolder(inflater.inflate(R.layout.holder_chat_share_dynamic_self,
                        parent, false));
                break;
            case 120:
                itemHolder = new ChatTipsHolder(inflater.inflate(R.layout.chat_adapter_tips,
                        parent, false));
                break;
        }
        return itemHolder;
    }

    /**
     * Titles for share-invite rows, indexed by inviteType - 1, so the matching inviteType values
     * are 1 to 3.
     */
    private static final String[] gArray = {"看什么，说你呢", "请求对线支援", "快来和我对线"};


    /**
     * Tips are handled first and return. Other rows get the time header, alpha and listeners, then
     * content chosen by msgType, then the sender name, avatar and team badge, and finally the
     * sending-state views. Each branch sets colours and visibility for both transparentItem states
     * because holders are recycled between rows.
     */
    @Override
    protected void onBindListViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GroupChatMsg msg = mDataSource.get(position);
        int msgType = msg.getMsgType();

        // This check must come before the cast to BaseChatHolder below, since ChatTipsHolder does
        // not extend it.
        if (msgType == 120) {
            ChatTipsHolder tipsHolder = (ChatTipsHolder) holder;
            UiTipsMsg tipsMsg = msg.getUiTipsMsg();
            if (tipsMsg == null) {
                return;
            }
            int type = tipsMsg.getTipType();
            GroupUserInfo userInfo = userGroupInfoMap.get(tipsMsg.getUserId());
            // The name is "你" for the own user, the member's nick for others, and empty when the
            // tip's user id is not in the member map. GroupChatUtil builds the tip from the tip
            // type and that name in the tip colour.
            SpannableString string = GroupChatUtil.createTips(type, (userInfo != null) ? (msg.isSelf() ? "你" : userInfo.getNickName()) : "", activity.getResources().getColor(R.color.color_tip_user));
            tipsHolder.tipText.setText(string);
            return;
        }

        // Non-tip rows need a UiShowMsg; without one, the recycled holder keeps its previous
        // content.
        UiShowMsg uiMsg = msg.getUiShowMsg();
        if (uiMsg == null)
            return;

        // This chain expects msg, body and content to be present once uiMsg exists.
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean msgContent = uiMsg.getMsg().getMsgBody().getMsgContent();
        final BaseChatHolder chatHolder = (BaseChatHolder) holder;
        Context context = chatHolder.itemView.getContext();


        // The time label compares this message with the item at position + 1 and is hidden when
        // the gap is under 5 * 60. For example, times 1250 and 1000 differ by 250, so the label is
        // hidden; 1400 and 1000 differ by 400, so it shows.
        if (position < mDataSource.size() - 1) {
            GroupChatMsg lastMsg = mDataSource.get(position + 1);

            long lastTime = lastMsg.getMsgTime();
            long thisTime = msg.getMsgTime();
            if (thisTime - lastTime < 5 * 60) {
                chatHolder.chatTime.setVisibility(View.GONE);
            } else {
                chatHolder.chatTime.setVisibility(View.VISIBLE);
                chatHolder.chatTime.setText(DateUtil.getTimeStringAutoShort2(msg.getMsgTime(), true));
            }
        } else {
            // The last item in the list has no neighbour to compare with, so its time is always
            // shown.
            chatHolder.userIcon.setVisibility(View.VISIBLE);
            chatHolder.chatTime.setVisibility(View.VISIBLE);
            chatHolder.chatTime.setText(DateUtil.getTimeStringAutoShort2(msg.getMsgTime(), true));

        }
        if (transparentItem) {
            chatHolder.chatTime.setTextColor(activity.getResources().getColor(R.color.white_color));
        } else {
            chatHolder.chatTime.setTextColor(activity.getResources().getColor(R.color.color_level_2));
        }


        if (transparentItem) {
            chatHolder.userIcon.setAlpha(0.8f);
        } else {
            chatHolder.userIcon.setAlpha(1.0f);
        }


        // Listeners are recreated on every bind so they capture the message now held by this
        // holder.
        if (mListEvent != null) {
            if (chatHolder.contentGroup != null) {
                chatHolder.contentGroup.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mListEvent.onMessageLongClick(msg, v);
                        return true;
                    }
                });
            }
            chatHolder.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListEvent.onUserIconClick(msg);
                }
            });
            // tapping the failed-status icon retries the send
            chatHolder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListEvent.onClickSendFailed(msg);
                }
            });
            // A like tap reports to the listener, refreshes the like views and plays the pop-in
            // scale on the heart icon.
            chatHolder.loveBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListEvent.onClickLike(msg);
                    updateMsgLike(chatHolder, msg);
                    animateLike(chatHolder.ivLike);

                }
            });

        }

        // In text rows, content_group itself is the TextView.
        if (msgType == 10 || msgType == 11) {
            TextView tips_text = (TextView) ((ChatTextHolder) chatHolder).contentGroup;
            String c = msgContent.getText();
            if (c != null)
                tips_text.setText(c);

            if (transparentItem) {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                tips_text.setTextColor(context.getResources().getColor(R.color.white_color));
            } else if (msg.isSelf()) {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_backgroud);
                tips_text.setTextColor(context.getResources().getColor(R.color.white_color));
            } else {
                tips_text.setTextColor(context.getResources().getColor(R.color.black));
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
            }

            // A boom message plays the shake, colour and explosion animation. After 700 ms it
            // becomes a tip row (type 120) and is rebound through updateGroupMsg, which finds it
            // by id. Clearing the flag keeps the next bind from replaying the animation.
            if (msg.isBoom()) {
                animateItemBoom(chatHolder);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        msg.setMsgType(120);
                        msg.setBoom(false);
                        updateGroupMsg(msg);
                    }
                }, 700);
            }

            // lastClickTime lives in this listener, so each bind starts fresh. A tap stores its
            // time; a second tap within 500 ms calls onTextDoubleClick and resets the time to 0,
            // so a third quick tap counts as a new first tap. For example, taps at 10000 and 10300
            // ms differ by 300 and trigger it.
            tips_text.setOnClickListener(new View.OnClickListener() {
                private long lastClickTime = 0;

                @Override
                @SingleClick(0)
                public void onClick(View v) {
                    long nowTime = System.currentTimeMillis();
                    long s = nowTime - lastClickTime;
                    if (s < 500) {
                        mListEvent.onTextDoubleClick(msg);
                        lastClickTime = 0;
                    } else {
                        lastClickTime = nowTime;
                    }
                }
            });
        } else if (msgType == 20 || msgType == 40 || msgType == 70 || msgType == 21 || msgType == 41 || msgType == 71) {
            // Image and video rows: 20/21 carry an image list, while 40/41 and 70/71 carry a video
            // URL and snapshot fields.
            ChatImageHolder imageViewHolder = (ChatImageHolder) chatHolder;

            String thumbUrl = null;
            String headUrl = "";
            Integer thumbWidth;
            Integer thumbHeight;
            Long duration;

            // Only the first list entry of type 2 is used as the thumbnail. If no entry has that
            // type, thumbUrl stays null and an empty URL is shown.
            if (msgType == 20 || msgType == 21) {
                ArrayList<ImImage> imageList = msgContent.getImageList();
                if (imageList == null)
                    return;
                for (int i = 0; i < imageList.size(); i++) {
                    ImImage im = imageList.get(i);
                    int type = im.getType();
                    if (type == 2) {
                        thumbWidth = im.getWidth();
                        thumbHeight = im.getHeight();
                        thumbUrl = im.getUrl();
                        break;
                    }
                }
            } else {
                // Null snapshot sizes and duration are replaced with 0.
                headUrl = msgContent.getVideoUrl();
                thumbUrl = msgContent.getSnapshotUrl();
                thumbWidth = msgContent.getSnapshotWidth();
                thumbHeight = msgContent.getSnapshotHeight();
                duration = msgContent.getVideoDuration();
                if (thumbWidth == null) {
                    thumbWidth = 0;
                }
                if (thumbHeight == null) {
                    thumbHeight = 0;
                }
                if (duration == null) {
                    duration = 0L;
                }
            }

            // showUrl starts empty so the loader is never handed null.
            String showUrl = "";
            if (thumbUrl != null)
                showUrl = thumbUrl;

            // Any status other than 1 shows the full thumbnail URL, and marks the message as
            // history the first time it is bound.
            if (msg.getStatus() != 1) {
                // The path is expanded to a full OSS URL and given the thumbnail suffix. The
                // suffix is removed again for any URL containing "gif", in any letter case.
                String ext = UrlUtils.getOssFullUrl(showUrl);
                ext = UrlUtils.addThumbEnd(ext);
                if (ext.toLowerCase().contains("gif")) {
                    ext = UrlUtils.removeThumbEnd(ext);
                }
                showUrl = ext;
                if (!msg.isHistory()) {
                    msg.setHistory(true);
                }
            }
            MediaItemView picItemView = (MediaItemView) imageViewHolder.contentGroup;
            picItemView.setImageTransparent(transparentItem);
            // endLoad receives 1 for video rows (40/41) and 0 for the other kinds.
            picItemView.endLoad(msgType == 40 || msgType == 41 ? 1 : 0, showUrl);

            // Video rows start playback through the activity; the other kinds go to
            // browseMediaList with a zero duration.
            imageViewHolder.contentGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (msgType == 40 || msgType == 41) {
                        activity.playChatVideo(msg);
                    } else {
                        browseMediaList(msg, 0L);
                    }
                }
            });
        } else if (msgType == 30 || msgType == 31) {
            // Audio rows: bubble background, play icon and duration colour depend on
            // transparentItem and sender side.
            final ChatAudioHolder audioChatHolder = (ChatAudioHolder) chatHolder;
            if (transparentItem) {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                audioChatHolder.time.setTextColor(context.getResources().getColor(R.color.white_color));
                audioChatHolder.imgPlay.setImageResource(R.drawable.ic_playing_3);
            } else if (msg.isSelf()) {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_backgroud);
                audioChatHolder.imgPlay.setImageResource(R.drawable.ic_playing_3);
                audioChatHolder.time.setTextColor(context.getResources().getColor(R.color.white_color));
            } else {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                audioChatHolder.imgPlay.setImageResource(R.drawable.ic_playing_black_3);
                audioChatHolder.time.setTextColor(context.getResources().getColor(R.color.text_black));
            }

            // The duration from getSecond is raised to 1 when it is 0, so the label and width
            // never use zero.
            int length = (int) msgContent.getSecond().longValue();
            if (length == 0) {
                length = 1;
            }

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) chatHolder.contentGroup.getLayoutParams();
            // Width grows by 10 dp per second on top of the 60 dp minimum and is capped at 210 dp.
            // For example, 5 s gives 60 + 50 = 110 dp, while 20 s gives 260 dp and is cut to 210
            // dp.
            params.width = audio_min_width + UIUtils.getPxByDp(10 * length);
            if (params.width > audio_max_width) {
                params.width = audio_max_width;
            }
            // Two apostrophes serve as the seconds mark, so 5 becomes 5''.
            audioChatHolder.time.setText(length + "''");

            // A download starts only while no file path is recorded. It uses the first sound URL,
            // or an empty one when the list is empty, and saves to the content's uuid under the
            // record download directory.
            if (TextUtils.isEmpty(msg.getFilePath())) {
                ArrayList<String> sound_urls = msgContent.getSoundUrls();
                if (sound_urls != null) {
                    String soundUrl = "";
                    if (sound_urls.size() > 0) {
                        soundUrl = sound_urls.get(0);
                    }
                    String recordFilePath = FileConstants.RECORD_DOWNLOAD_DIR + msgContent.getUuid();
                    // The download runs asynchronously. Success stores the local path and failure
                    // stores "error"; either result stops later binds from downloading again, and
                    // the row is not redrawn here.
                    OkHttpManager.getInstance().downloadAsync(recordFilePath, UrlUtils.getOssFullUrl(soundUrl), new OkFileLoad.FileCallBack() {
                        @Override
                        public void onSuccess(String filePath) {
                            msg.setFilePath(filePath);
                        }

                        @Override
                        public void onFailed() {
                            // "error" is a sentinel that the click handler checks to refuse
                            // playback.
                            msg.setFilePath("error");
                        }
                    });
                }
            }

            audioChatHolder.contentGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If any recording is playing, a tap only stops it, so tapping a playing row
                    // acts as stop.
                    if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                        UIKitAudioArmMachine.getInstance().stopPlayRecord();
                        return;
                    }
                    // Playback needs a downloaded path that is not the "error" sentinel; until the
                    // download finishes, taps do nothing.
                    if (!TextUtils.isEmpty(msg.getFilePath()) && !msg.getFilePath().equals("error")) {
                        if (transparentItem) {
                            audioChatHolder.imgPlay.setImageResource(R.drawable.play_voice_message);
                        } else if (msg.isSelf()) {
                            audioChatHolder.imgPlay.setImageResource(R.drawable.play_voice_message);
                        } else {
                            audioChatHolder.imgPlay.setImageResource(R.drawable.play_black_voice_message);
                        }
                        // The play drawables set just above must be AnimationDrawables for this
                        // cast. The animation runs until playback completes.
                        final AnimationDrawable aniDrawable = (AnimationDrawable) audioChatHolder.imgPlay.getDrawable();
                        aniDrawable.start();
                        UIKitAudioArmMachine.getInstance().playRecord(msg.getFilePath(), new UIKitAudioArmMachine.AudioPlayCallback() {
                            @Override
                            public void playComplete() {
                                // Completion is posted to the icon view so that stopping the
                                // animation and restoring the static icon run on the UI thread.
                                audioChatHolder.imgPlay.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        aniDrawable.stop();
                                        if (transparentItem) {
                                            audioChatHolder.imgPlay.setImageResource(R.drawable.ic_playing_3);
                                        } else if (msg.isSelf()) {
                                            audioChatHolder.imgPlay.setImageResource(R.drawable.ic_playing_3);
                                        } else {
                                            audioChatHolder.imgPlay.setImageResource(R.drawable.ic_playing_black_3);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            });
        } else if (msgType == 80 || msgType == 81) {
            // Share-invite row: a title from gArray, a PK bar with fixed settings and the detail
            // text. A tap shares to the group.
            ShareGangJingHolder vh = (ShareGangJingHolder) chatHolder;

            if (transparentItem) {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                vh.tvTitle.setTextColor(activity.getResources().getColor(R.color.white_color));
                vh.tvMessage.setTextColor(activity.getResources().getColor(R.color.white_color));
            } else {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                vh.tvTitle.setTextColor(activity.getResources().getColor(R.color.black));
                vh.tvMessage.setTextColor(activity.getResources().getColor(R.color.tv_share_content));
            }

            int inviteType = msgContent.getInviteType();
            String des = "请求对线支援";
            // inviteType 0 or below keeps the default title; 1, 2 and 3 pick the matching gArray
            // entry.
            if (inviteType > 0) {
                des = gArray[inviteType - 1];
            }

            vh.tvTitle.setText(des);
            List<GroupTeamInfo> teamInfoS = msgContent.getTeam_info();
            if (transparentItem) {
                vh.pkBar.setAlpha(0.8f);
            } else {
                vh.pkBar.setAlpha(1.0f);
            }
            vh.pkBar.setTeamScoreVisible(View.GONE);
            vh.pkBar.setImageSrc(R.drawable.pk_bar_blue_wide, R.drawable.clip_pk_red_big);
            // Needs at least two team entries. The entry at index 1 is passed first and the entry
            // at index 0 second.
            vh.pkBar.setTeamName(teamInfoS.get(1).getTeam_name(), teamInfoS.get(0).getTeam_name());
            // Both sides get the fixed score 5, with the score text hidden just above.
            vh.pkBar.setScore(5f, 5f);
            vh.pkBar.smallTextSize();

            vh.tvMessage.setText(msgContent.getDetails());

            vh.contentGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListEvent.onShareToGroup(msg);
                }
            });
        } else if (msgType == 90 || msgType == 91) {
            // Group share row: the details as the title, the member count with the joined suffix,
            // and the group avatar with a default-icon placeholder.
            ShareKuaKuaHolder vh = (ShareKuaKuaHolder) chatHolder;
            if (transparentItem) {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                vh.tvTitle.setTextColor(activity.getResources().getColor(R.color.white_color));
                vh.tvDetail.setTextColor(activity.getResources().getColor(R.color.white_color));
                vh.tvTopText.setTextColor(activity.getResources().getColor(R.color.white_color));
            } else {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                vh.tvTitle.setTextColor(activity.getResources().getColor(R.color.white_color));
                vh.tvDetail.setTextColor(activity.getResources().getColor(R.color.tv_share_content));
                vh.tvTopText.setTextColor(activity.getResources().getColor(R.color.tv_share_content));
            }
            vh.tvTitle.setText(msgContent.getDetails());
            vh.tvDetail.setText(msgContent.getMember_count() + "人已加入");

            if (transparentItem) {
                vh.ivKuakua.setAlpha(0.8f);
            } else {
                vh.ivKuakua.setAlpha(1.0f);
            }
            String groupAvatarImg = msgContent.getGroupAvatarImg();
            Glide.with(context).load(groupAvatarImg).apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon)).into(vh.ivKuakua);

            vh.contentGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListEvent.onShareToGroup(msg);
                }
            });
        } else if (msgType == 100 || msgType == 101) {
            // Dynamic share row: the content or a fallback line, the author's nickname, and a
            // preview chosen by dynamicType.
            ShareDynamicHolder vh = (ShareDynamicHolder) chatHolder;

            if (transparentItem) {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                vh.tvInfo.setTextColor(activity.getResources().getColor(R.color.white_color));
                vh.tvDetail.setTextColor(activity.getResources().getColor(R.color.white_color));
            } else {
                chatHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                vh.tvInfo.setTextColor(activity.getResources().getColor(R.color.black));
                vh.tvDetail.setTextColor(activity.getResources().getColor(R.color.tv_share_content));
            }
            String content = msgContent.getContent();
            vh.tvInfo.setText(TextUtils.isEmpty(content) ? "他分享了一个动态" : content);
            vh.tvDetail.setText("来自 " + msgContent.getNickname() + "的动态");
            // The play badge is hidden first and shown again only for video dynamics, so recycled
            // rows do not keep it.
            vh.ivPlay.setVisibility(View.GONE);
            if (transparentItem) {
                vh.ivImg.setAlpha(0.8f);
            } else {
                vh.ivImg.setAlpha(1.0f);
            }

            // dynamicType 2 loads the image URL, 3 loads the video snapshot and shows the play
            // badge, 1 shows the voice drawable, and any other value shows the generic dynamic
            // drawable.
            int dynamicType = msgContent.getDynamicType();

            if (dynamicType == 2) {
                String url = msgContent.getUrl();
                Glide.with(context).load(url).apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon)).into(vh.ivImg);

            } else if (dynamicType == 3) {
                vh.ivPlay.setVisibility(View.VISIBLE);
                String snapshotUrl = msgContent.getSnapshotUrl();
                Glide.with(context).load(snapshotUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon)).into(vh.ivImg);
            } else {
                int resID;
                if (dynamicType == 1) {
                    resID = R.drawable.voice;
                } else {
                    resID = R.drawable.dynamic;
                }
                Glide.with(context).load(resID).apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon)).into(vh.ivImg);
            }
            vh.contentGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListEvent.onShareToGroup(msg);
                }
            });
        } else if (msgType == 110 || msgType == 111) {
            // Crit row: only the burst image's alpha and the count text are set, for example "x3"
            // for 3.
            ChatCritHolder vh = (ChatCritHolder) chatHolder;
            ImageView critBoom = vh.critBoom;
            TextView critText = vh.critText;
            if (transparentItem) {
                critBoom.setAlpha(0.8f);
            } else {
                critBoom.setAlpha(1.0f);
            }

            critText.setText("x" + msgContent.getNums());
        }

        // The sender name is hidden on own messages and shown on everyone else's.
        if (msg.isSelf()) {
            chatHolder.userName.setVisibility(View.GONE);
        } else {
            chatHolder.userName.setVisibility(View.VISIBLE);
        }
        if (transparentItem) {
            chatHolder.userName.setTextColor(activity.getResources().getColor(R.color.white_color));
        } else {
            chatHolder.userName.setTextColor(activity.getResources().getColor(R.color.color_level_2));
        }

        // Nick and avatar come from userGroupInfoMap. When the sender or its UserInfoBean is
        // missing, the name is set to null and getFullUrl receives null for the avatar.
        String userId = msg.getFromUser();
        GroupUserInfo userInfo = userGroupInfoMap.get(userId);
        String nick = null;
        UserInfoBean userInfoBean = null;
        String avartar = null;
        if (userInfo != null) {
            nick = userInfo.getNickName();
            userInfoBean = userInfo.getUserInfo();
            if (userInfoBean != null) {
                avartar = userInfoBean.getAvatar_thumbnail();
            }
        }

        chatHolder.userName.setText(nick);
        Glide.with(context).load(OSSUtils.getFullUrl(avartar)).apply(GlideUtils.Companion.getAvatarImageRequestOptions()).into(chatHolder.userIcon);

        // The badge shows only while team data exists. Messages without a team look up id "0", and
        // an id with no entry leaves the badge's text and background unchanged.
        if (teamInfoMap.size() > 0) {
            chatHolder.tvTeamName.setVisibility(View.VISIBLE);

            UiShowMsg.TeamBean team = uiMsg.getTeam();
            String teamId = "0";
            if (team != null) {
                teamId = team.getTeamId();
            }
            GroupTeamInfo teamInfo = teamInfoMap.get(teamId);
            if (teamInfo != null) {
                // Team position 1 gets the blue circle and any other position gets the red one.
                // The text is the first character of the team name.
                if (teamInfo.getTeam_position() == 1) {
                    chatHolder.tvTeamName.setBackground(context.getResources().getDrawable(R.drawable.bg_rank_blue_circle));
                } else {
                    chatHolder.tvTeamName.setBackground(context.getResources().getDrawable(R.drawable.bg_rank_red_circle));
                }
                String teamName = teamInfo.getTeam_name();
                chatHolder.tvTeamName.setText(StringUtils.getFirstCharacter(teamName));
            }
        } else {
            chatHolder.tvTeamName.setVisibility(View.GONE);
        }

        if (transparentItem) {
            chatHolder.ivLike.setAlpha(0.8f);
        } else {
            chatHolder.ivLike.setAlpha(1.0f);
        }
        updateMsgLike(chatHolder, msg);

        // Status 1 and 4 hide the failure icon and show the spinner only once sending has taken a
        // second. Status 3 shows the failure icon unless the message is a boom. Any other status
        // hides both.
        if (msg.getStatus() == 1 || msg.getStatus() == 4) {
            if (chatHolder.progress != null) {
                chatHolder.progress.setVisibility(View.GONE);

                // The flag records that the one-second timer was already started. Later binds then
                // show the spinner at once instead of waiting again.
                if (msg.isSendOver1s()) {
                    chatHolder.progress.setVisibility(View.VISIBLE);
                } else {
                    msg.setSendOver1s(true);

                    // only show the progress if the message is still sending after a second
                    chatHolder.progress.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The spinner appears only if the status is still 1 when the timer
                            // fires, so a message that finished within the second never shows it.
                            if (msg.getStatus() == 1) {
                                chatHolder.progress.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 1000);
                }
            }
            chatHolder.status.setVisibility(View.GONE);
        } else if (msg.getStatus() == 3) {
            if (chatHolder.progress != null) {
                chatHolder.progress.setVisibility(View.GONE);
            }
            // Boom messages skip the failure icon, since they turn into tip rows after their
            // animation.
            if (msg.isBoom()) {
                return;
            }
            chatHolder.status.setVisibility(View.VISIBLE);
        } else {
            if (chatHolder.progress != null) {
                chatHolder.progress.setVisibility(View.GONE);
            }
            chatHolder.status.setVisibility(View.GONE);

        }

    }

    /**
     * Tips always use 120. Other messages use their msgType, plus 1 on the self side, so an own
     * text (10) becomes 11. modeType must be set before this runs for a non-tip message, because
     * it is dereferenced.
     */
    @Override
    protected int getListItemViewType(int position) {
        GroupChatMsg msg = mDataSource.get(position);
        if (msg.getMsgType() == 120) {
            return msg.getMsgType();
        }
        if (modeType.equals("1")) {
            boolean isSelf = msg.isSelf();
            int msgType = msg.getMsgType();
            if (isSelf) {
                msgType++;
            }
            return msgType;
        } else {
            // In team mode, a message without a UiShowMsg or team counts as team "0". It goes on
            // the self side only when its team id equals myTeamId.
            UiShowMsg uiMsg = msg.getUiShowMsg();
            String msgTeamId = "0";
            if (uiMsg != null) {
                UiShowMsg.TeamBean msgTeam = uiMsg.getTeam();
                if (msgTeam != null) {
                    msgTeamId = msgTeam.getTeamId();
                }
            }
            boolean isSelf = msgTeamId.equals(myTeamId);
            int msgType = msg.getMsgType();
            if (isSelf) {
                msgType++;
            }
            return msgType;
        }
    }

    /**
     * Counts every message, tips included.
     */
    @Override
    protected int getListItemCount() {
        return mDataSource.size();
    }


    /**
     * Appends a page at the end, clearing the list first if asked. A non-empty list gets a range
     * insert from the old size, so 20 existing plus 10 new inserts positions 20 to 29. An empty or
     * cleared list is fully refreshed and scrolled to index 0. The loading indicator is switched
     * off in both cases.
     */
    public void addGroupMsgListBack(List<GroupChatMsg> list, boolean isClear) {
        if (isClear) {
            mDataSource.clear();
        }
        int oldSize = mDataSource.size();
        if (oldSize > 0) {
            mDataSource.addAll(list);
            notifyListItemRangeInserted(oldSize, list.size());
        } else {
            mDataSource.addAll(list);
            notifyDataSetChanged();
            recyclerView.scrollToPosition(0);
        }

        showLoading(false);
    }

    /**
     * Inserts one message at index 0, shifting every existing position by one.
     */
    public void addGroupMsgListFront(GroupChatMsg message) {
        mDataSource.add(0, message);
        notifyListItemInserted(0);
    }

    /**
     * Returns the sequence number of the message at index 0, or 0 when the list is empty.
     */
    public long getLastMsgSeq() {
        if (mDataSource.size() > 0) {
            return mDataSource.get(0).getMsgSeq();
        }
        return 0;
    }

    /**
     * Must be set before non-tip rows are typed; see getListItemViewType.
     */
    public void setModeType(String type) {
        this.modeType = type;
    }

    /**
     * Changes the side of rows only when they are next rebound; nothing is refreshed here.
     */
    public void updateMyTeamId(String key) {
        this.myTeamId = key;
    }

    /**
     * Replaces the map reference without refreshing rows, so badges change only when rows are next
     * bound.
     */
    public void updateTeamInfo(HashMap<String, GroupTeamInfo> teamHashMap) {
        this.teamInfoMap = teamHashMap;
    }

    /**
     * Replaces the member map reference without refreshing, so names and avatars change when rows
     * are next bound.
     */
    public void updateGroupMemberInfo(HashMap<String, GroupUserInfo> hashMap) {
        this.userGroupInfoMap = hashMap;
    }

    /**
     * Removes the first message whose id equals the given one. Ids must be non-null, and an
     * unmatched id changes nothing.
     */
    public void deleteGroupMsg(GroupChatMsg item) {

        for (int i = 0; i < mDataSource.size(); i++) {
            GroupChatMsg listItem = mDataSource.get(i);
            if (listItem.getId().equals(item.getId())) {
                mDataSource.remove(i);
                notifyListItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Type 580 is a function message: the row whose msgSeq equals its seq is redrawn but not
     * replaced. Any other type replaces the first row with the same id and redraws it. With no
     * match, nothing happens.
     */
    public void updateGroupMsg(GroupChatMsg item) {
        int itemType = item.getMsgType();
        for (int i = 0; i < mDataSource.size(); i++) {
            GroupChatMsg listItem = mDataSource.get(i);
            if (itemType == 580) {
                FunctionMsg functionMsg = item.getFunctionMsg();
                if (listItem.getMsgSeq() == functionMsg.getSeq()) {
                    notifyListItemChanged(i);
                    break;
                }
            } else {
                if (listItem.getId().equals(item.getId())) {
                    mDataSource.set(i, item);
                    notifyListItemChanged(i);
                    break;
                }
            }
        }
    }

    public void browseMediaList(GroupChatMsg msg, long duration) {

    }

    /**
     * Turns the first message with the given sequence number into a tip row of tip type 4, in
     * place, and redraws it.
     */
    public void onGroupMsgRevoke(long seq) {
        for (int i = 0; i < mDataSource.size(); i++) {
            GroupChatMsg listItem = mDataSource.get(i);
            if (listItem.getMsgSeq() == seq) {
                listItem.setMsgType(120);
                UiTipsMsg m2 = new UiTipsMsg();
                m2.setTipType(4);
                listItem.setUiTipsMsg(m2);
                notifyListItemChanged(i);
                break;
            }
        }
    }

    /**
     * Audio row views: the play icon and the duration label.
     */
    class ChatAudioHolder extends BaseChatHolder {
        private TextView time;
        ImageView imgPlay;

        ChatAudioHolder(View itemView) {
            super(itemView);
            imgPlay = (ImageView) itemView.findViewById(R.id.audio_play);
            time = (TextView) itemView.findViewById(R.id.audio_time);
        }
    }

    /**
     * Image and video rows need only the shared views; their content_group is a MediaItemView.
     */
    class ChatImageHolder extends BaseChatHolder {

        ChatImageHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views of a shared dynamic: preview image, play badge, text and source line.
     */
    class ShareDynamicHolder extends BaseChatHolder {
        private ImageView ivImg;
        private ImageView ivPlay;
        private TextView tvInfo;
        private TextView tvDetail;

        ShareDynamicHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_share_dynamic);
            tvInfo = (TextView) itemView.findViewById(R.id.tv_share_dynamic_text);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_share_dynamic_detail);
            ivPlay = (ImageView) itemView.findViewById(R.id.iv_video_dynamic);
        }
    }

    /**
     * Views of a shared group card: top text, group title, member count and group avatar.
     */
    class ShareKuaKuaHolder extends BaseChatHolder {
        private final TextView tvTopText;
        private final TextView tvTitle;
        private final TextView tvDetail;
        private final ImageView ivKuakua;

        ShareKuaKuaHolder(View itemView) {
            super(itemView);
            tvTopText = (TextView) itemView.findViewById(R.id.tv_share_kua_title);
            tvTitle = (TextView) itemView.findViewById(R.id.share_kua_group_title);
            tvDetail = (TextView) itemView.findViewById(R.id.share_kua_group_text);
            ivKuakua = (ImageView) itemView.findViewById(R.id.iv_share_kuakua);
        }
    }

    /**
     * Views of a share-invite card, including the team PK bar.
     */
    class ShareGangJingHolder extends BaseChatHolder {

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

    /**
     * Views of a crit row: burst image and count text.
     */
    class ChatCritHolder extends BaseChatHolder {
        private final ImageView critBoom;
        private final TextView critText;

        ChatCritHolder(View itemView) {
            super(itemView);
            critBoom = (ImageView) itemView.findViewById(R.id.iv_crit_boom);
            critText = (TextView) itemView.findViewById(R.id.tv_crit_count);
        }
    }

    /**
     * Tip rows hold only a text and lack the header and status views of BaseChatHolder.
     */
    class ChatTipsHolder extends RecyclerView.ViewHolder {
        private TextView tipText;

        ChatTipsHolder(View itemView) {
            super(itemView);
            tipText = (TextView) itemView.findViewById(R.id.tips_text);
        }
    }

    /**
     * Text rows use content_group as their TextView; the unknown fallback layout uses this holder
     * too.
     */
    class ChatTextHolder extends BaseChatHolder {

        ChatTextHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the views shared by every message layout. progress is null-checked wherever it is
     * used; the other views are used directly in most places, so each layout needs these ids.
     */
    class BaseChatHolder extends RecyclerView.ViewHolder {
        TextView userName;
        TextView chatTime;
        ImageView userIcon;
        View contentGroup;
        ImageView status;

        ProgressBar progress;
        TextView tvTeamName;

        View loveBack;
        TextView tvLikeNum;
        ImageView ivLike;

        BaseChatHolder(View itemView) {
            super(itemView);
            userName = (TextView) itemView.findViewById(R.id.tv_user_name);
            chatTime = (TextView) itemView.findViewById(R.id.chat_time);
            userIcon = (ImageView) itemView.findViewById(R.id.iv_user_icon);
            contentGroup = itemView.findViewById(R.id.content_group);
            status = (ImageView) itemView.findViewById(R.id.iv_msg_status);
            progress = (ProgressBar) itemView.findViewById(R.id.iv_message_sending);
            tvTeamName = (TextView) itemView.findViewById(R.id.tv_team_name);
            loveBack = itemView.findViewById(R.id.love_back);
            tvLikeNum = (TextView) itemView.findViewById(R.id.tv_like_num);
            ivLike = (ImageView) itemView.findViewById(R.id.iv_like);

        }
    }

    /**
     * Audio bubble width bounds, converted from dp to px once when the class loads.
     */
    private static final int audio_min_width = UIUtils.getPxByDp(60);
    private static final int audio_max_width = UIUtils.getPxByDp(210);

    /**
     * Over 300 ms the bubble shakes sideways through -2, 3, -5 and 9 px and back to 0, while its
     * background fades from the start colour to the end colour. Afterwards the activity's Lottie
     * view is sized and centred over the bubble to play the explosion.
     */
    private void animateItemBoom(BaseChatHolder holder) {
        final View contentGroup = holder.contentGroup;
        ObjectAnimator oa1 = ObjectAnimator.ofPropertyValuesHolder(contentGroup, PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X, Keyframe.ofFloat(0.0f, 0f),
                Keyframe.ofFloat(0.2f, -2f),
                Keyframe.ofFloat(0.4f, 3f),
                Keyframe.ofFloat(0.6f, -5f),
                Keyframe.ofFloat(0.8f, 9f),
                Keyframe.ofFloat(1.0f, 0f)));

        // This drawable must be a GradientDrawable, because the update listener and end handler
        // cast it to set its colour.
        final Drawable drawable = activity.getResources().getDrawable(R.drawable.bg_chat_backgroud2);
        contentGroup.setBackground(drawable);
        // ofInt with the ArgbEvaluator set below interpolates each ARGB channel separately rather
        // than the raw integer.
        ValueAnimator anim = ValueAnimator.ofInt(Color.parseColor("#0AD2F3"), Color.parseColor("#33000000"));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (Integer) animation.getAnimatedValue();
                ((GradientDrawable) drawable).setColor(color);
            }
        });
        anim.setEvaluator(new ArgbEvaluator());

        AnimatorSet as = new AnimatorSet();
        as.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the animation ends, the bubble switches to the translucent background and
                // the drawable's colour is reset to the start colour.
                contentGroup.setBackgroundResource(R.drawable.bg_chat_transparent_back);
                ((GradientDrawable) drawable).setColor(Color.parseColor("#0AD2F3"));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        as.setDuration(300);
        as.playTogether(anim, oa1);
        as.start();

        // Posted so the bubble's size and screen position are read after layout.
        contentGroup.post(new Runnable() {
            @Override
            public void run() {
                int[] mTemp = new int[2];
                contentGroup.getLocationOnScreen(mTemp);
                int w = contentGroup.getWidth();
                int h = contentGroup.getHeight();
                int maxl = Math.max(w, h);
                int startXPos = mTemp[0];
                int startYPos = mTemp[1];
                int centerX = startXPos + (w / 2);
                int centerY = startYPos + (h / 2);
                // The overlay is a square 100 px larger than the bubble's longer side and centred
                // on it. For example, a 300 x 120 bubble at x = 40 gives a 400 px square placed at
                // 40 + 150 - 200 = -10.
                int sw = maxl + 100;
                int dxy = sw / 2;
                final LottieAnimationView boomView = activity.getBoomView();
                boomView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = boomView.getLayoutParams();
                lp.width = sw;
                lp.height = sw;
                boomView.setLayoutParams(lp);
                // Positioning and playback are posted again so the new size is applied first.
                boomView.post(new Runnable() {
                    @Override
                    public void run() {
                        boomView.setX(centerX - dxy);
                        boomView.setY(centerY - dxy);
                        boomView.playAnimation();
                    }
                });
            }
        });

    }

    /**
     * Pop-in for the like icon: it scales from 0 to 1 over 250 ms and overshoots past full size
     * before settling.
     */
    final void animateLike(View view) {
        view.setScaleX(0);
        view.setScaleY(0);
        ViewCompat.animate(view).scaleX(1).scaleY(1).setInterpolator(new OvershootInterpolator()).setDuration(250).start();
    }

    final void updateMsgLike(BaseChatHolder holder, GroupChatMsg msg) {
    }

}
