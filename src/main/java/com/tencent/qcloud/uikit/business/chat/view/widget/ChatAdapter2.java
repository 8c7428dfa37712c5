/*
 * Shows a chat conversation in a RecyclerView, with a load-more header at adapter position 0 and
 * the message at list index position−1 at every later position. getItemViewType turns each message
 * into a view type: the message type for the other side, or that type plus one for the own side.
 * onCreateViewHolder picks a layout and holder from that type. onBindViewHolder then fills in the
 * time divider, bubble, listeners, type-specific content, avatar, team badge, likes and send
 * status. The message list is shared with the provider passed to setDataSource, and the provider
 * reports changes through notifyDataSetChanged(type, value), which shifts list indexes by one for
 * the header. Binding reads mRecycleView, so the adapter must be attached to a ChatListView first.
 */
package com.tencent.qcloud.uikit.business.chat.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.tencent.qcloud.uikit.GlideImageEngine;
import com.tencent.qcloud.uikit.ImPrefsUtils;
import com.tencent.qcloud.uikit.R;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.UrlUtils;
import com.tencent.qcloud.uikit.api.chat.IChatAdapter;
import com.tencent.qcloud.uikit.api.chat.IChatProvider;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.ChatListView;
import com.tencent.qcloud.uikit.common.BackgroundTasks;
import com.tencent.qcloud.uikit.common.UIKitConstants;
import com.tencent.qcloud.uikit.common.component.audio.UIKitAudioArmMachine;
import com.tencent.qcloud.uikit.common.component.face.FaceManager;
import com.tencent.qcloud.uikit.common.utils.UIUtils;
import com.tencent.qcloud.uikit.sdwork.IMDateUtil;
import com.tencent.qcloud.uikit.sdwork.OSSUtils;
import com.tencent.qcloud.uikit.sdwork.SDCallBack;
import com.tencent.qcloud.uikit.sdwork.SDIMManager;
import com.tencent.qcloud.uikit.sdwork.bean.SDImage;
import com.tencent.qcloud.uikit.sdwork.bean.SDLikeInfo;
import com.tencent.qcloud.uikit.sdwork.bean.SDUserInfo;
import com.tencent.qcloud.uikit.sdwork.bean.TeamInfoBean;
import com.tencent.qcloud.uikit.sdwork.widget.TeamPkBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息适配器
 * 提供消息数据绑定
 */
public class ChatAdapter2 extends IChatAdapter {

    /**
     * Creates an empty adapter; messages arrive only through setDataSource, and the owning
     * ChatListView only through onAttachedToRecyclerView.
     */
    public ChatAdapter2() {
    }

    /**
     * View type of the load-more header. getItemViewType returns it only for position 0, and
     * onCreateViewHolder checks it before any message-derived type.
     */
    private static final int headerViewType = -99;
    /**
     * Optional listener target; while it is null, onBindViewHolder attaches no long-click, avatar,
     * resend or like listeners.
     */
    private ChatListEvent mListEvent;
    /**
     * Set only in onAttachedToRecyclerView; bind code reads bubbles, tip styling, text colors and
     * the Context from it.
     */
    private ChatListView mRecycleView;//消息对应view
    /**
     * Starts true so the header shows on the first bind. The task posted by
     * notifyDataSetChanged(type, value) clears it, and showLoading sets it again.
     */
    private boolean mLoading = true;
    /**
     * Replaced in setDataSource by the provider's own list reference, so the provider's edits are
     * visible here. Its index i is adapter position i+1.
     */
    private List<MessageInfo> mDataSource = new ArrayList<>();
    private static final int width = UIUtils.getPxByDp(100);
    private static final int height = UIUtils.getPxByDp(160);
    private static final int normal = UIUtils.getPxByDp(120); // 宽和高

    /**
     * Bounds for the voice bubble width: the minimum plus 10 dp per second of audio, capped at the
     * maximum. For example, 5 s gives 60 dp + 50 dp, and 20 s gives 260 dp, which is capped to 210
     * dp.
     */
    private static final int audio_min_width = UIUtils.getPxByDp(60);
    private static final int audio_max_width = UIUtils.getPxByDp(210);

    /**
     * Public display settings for the full-screen image browser opened by tapping an image
     * message.
     */
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
    /**
     * Glide-based loader and open/exit animations handed to the image browser on each open.
     */
    private ImageEngine imageEngine = new GlideImageEngine();
    private int openAnim = R.anim.mn_browser_enter_anim;
    private int exitAnim = R.anim.mn_browser_exit_anim;

    /**
     * Listeners are created at bind time and capture the listener field, so rows bound before this
     * call get listeners only when they are bound again.
     */
    public void setChatListEvent(ChatListEvent mListEvent) {
        this.mListEvent = mListEvent;
    }

    /**
     * 创建消息viewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header is a fixed load-more layout; whether it shows is decided in onBindViewHolder
        // from mLoading.
        if (viewType == headerViewType) {
            final LayoutInflater inflater = LayoutInflater.from(TUIKit.getAppContext());
            return new HeaderViewHolder(inflater.inflate(R.layout.chat_adapter_load_more, parent, false));
        }
        // Default holder, the other side's text layout. It is kept for any view type the switch
        // below does not match.
        final LayoutInflater inflater = LayoutInflater.from(TUIKit.getAppContext());
        BaseChatHolder dataHolder = new ChatTextHolder(inflater.inflate(R.layout.holder_chat_text, parent, false));
        // Even types are other-side layouts and odd types are own-side layouts, because
        // getItemViewType adds one for the own side.
        switch (viewType) {
            case 10:
                //对方的文本消息
                dataHolder = new ChatTextHolder(inflater.inflate(R.layout.holder_chat_text, parent, false));
                break;
            case 11:
                //自己的文本消息
                dataHolder = new ChatTextHolder(inflater.inflate(R.layout.holder_chat_text_self, parent, false));
                break;
            // Image, video and GIF messages share ChatImageHolder and one layout per side. Binding
            // treats all three the same, except that only types 20/21 go into the image browser
            // list.
            case 20:
                //对方的图片消息
            case 40:
                //视频
            case 70:
                //对方的GIF消息
                dataHolder = new ChatImageHolder(inflater.inflate(R.layout.holder_chat_image, parent, false));
                break;
            case 21:
                //自己的图片消息
            case 41:
                //视频
            case 71:
                //自己的GIF消息
                dataHolder = new ChatImageHolder(inflater.inflate(R.layout.holder_chat_image_self, parent, false));
                break;
            case 30:
                //对方语音消息
                dataHolder = new ChatAudioHolder(inflater.inflate(R.layout.holder_chat_audio, parent, false));
                break;
            case 31:
                //自己语音消息
                dataHolder = new ChatAudioHolder(inflater.inflate(R.layout.holder_chat_audio_self, parent, false));
                break;
            case 80:
                //对方杠精
                dataHolder = new ShareGangJingHolder(inflater.inflate(R.layout.holder_chat_share_gangjing, parent, false));
                break;
            case 81:
                //自己杠精
                dataHolder = new ShareGangJingHolder(inflater.inflate(R.layout.holder_chat_share_gangjing_self, parent, false));
                break;
            case 90:
                //对方夸夸
                dataHolder = new ShareKuaKuaHolder(inflater.inflate(R.layout.holder_chat_share_kuakua, parent, false));
                break;
            case 91:
                //自己夸夸
                dataHolder = new ShareKuaKuaHolder(inflater.inflate(R.layout.holder_chat_share_kuakua_self, parent, false));
                break;
            case 100:
                //对方动态
                dataHolder = new ShareDynamicHolder(inflater.inflate(R.layout.holder_chat_share_dynamic, parent, false));
                break;
            case 101:
                //自己动态
                dataHolder = new ShareDynamicHolder(inflater.inflate(R.layout.holder_chat_share_dynamic_self, parent, false));
                break;
        }
        // Tip types take priority over any holder chosen above. For example, both 500 and 501 get
        // the tips layout.
        if (viewType >= 500) {
            dataHolder = new ChatTipsHolder(inflater.inflate(R.layout.chat_adapter_tips, parent, false));
        }
        return dataHolder;
    }

    /**
     * 消息数据绑定
     *
     * @param holder   消息
     * @param position 消息列表的索引值
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The closures below capture this position rather than the parameter, and getItem maps it
        // to list index adapterPosition−1.
        int adapterPosition = holder.getAdapterPosition();
        // The header is collapsed with zero size and GONE, not removed, so the item count stays
        // data size + 1.
        if (adapterPosition == 0) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (mLoading) {
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }
            // Reapplying the layout params makes the height and width change take effect on the
            // recycled view.
            holder.itemView.setLayoutParams(lp);
            return;
        }
        final MessageInfo msg = getItem(adapterPosition);

        final BaseChatHolder viewHolder = (BaseChatHolder) holder;

        // From position 2 on, the time label is hidden when the message time is less than 300
        // units after the previous message. For example, 1000 then 1250 hides it, and 1000 then
        // 1400 shows it. Position 1 always shows it.
        if (adapterPosition > 1) {
            long time = getItem(adapterPosition - 1).getMsgTime();
            if (msg.getMsgTime() - time < 300) {
                viewHolder.chatTime.setVisibility(View.GONE);
            } else {
                viewHolder.chatTime.setVisibility(View.VISIBLE);
                viewHolder.chatTime.setText(IMDateUtil.parseSpaceDetailedTime(msg.getMsgTime()));
            }
        } else {
            viewHolder.chatTime.setVisibility(View.VISIBLE);
            viewHolder.chatTime.setText(IMDateUtil.parseSpaceDetailedTime(msg.getMsgTime()));
        }

        // Tip rows are bound here and return early, skipping bubble, listeners, avatar, team
        // badge, likes and status.
        if (msg.getMsgType() >= 500) {
            ChatTipsHolder tipsHolder = (ChatTipsHolder) holder;
            // Styling from the ChatListView is applied only when it is set (non-null or non-zero);
            // otherwise the layout's own look stays.
            if (mRecycleView.getTipsMessageBubble() != null) {
                tipsHolder.tips.setBackground(mRecycleView.getTipsMessageBubble());
            }
            if (mRecycleView.getTipsMessageColor() != 0) {
                tipsHolder.tips.setTextColor(mRecycleView.getTipsMessageColor());
            }
            if (mRecycleView.getTipsMessageSize() != 0) {
                tipsHolder.tips.setTextSize(mRecycleView.getTipsMessageSize());
            }

            //撤回的消息
            if (msg.getStatus() == 610) {
                // For status 610 (recall), the wording depends on who recalled it: self, a named
                // group member, or the peer in a one-to-one chat.
                if (msg.isSelf()) {
                    tipsHolder.tips.setText("您撤回了一条消息");
                } else if (msg.isGroup()) {
                    tipsHolder.tips.setText(msg.getFromUser() + "撤回了一条消息");
                } else {
                    tipsHolder.tips.setText("对方撤回了一条消息");
                }
            } else if (msg.getMsgType() >= 510 && msg.getMsgType() <= 570) {
                // Tip types 510 through 570 show the message's extra object as text, through
                // toString.
                if (msg.getExtra() != null) {
                    tipsHolder.tips.setText(msg.getExtra().toString());
                }
            }

            return;
        }

        //判断消息方向，显示聊天气泡,target根view
        if (msg.isSelf()) {
            // Uses the raw message type, not the view type. Own share cards (80/90/100) get the
            // opposite-side bubble, and all other own messages get the self bubble. Each branch
            // falls back to a drawable when ChatListView has none set.
            switch (msg.getMsgType()) {
                case 80:
                case 90:
                case 100:
                    // contentGroup comes from findViewById and is null when a layout has no
                    // content_group, hence the guard on every use.
                    if (viewHolder.contentGroup != null) {
                        if (mRecycleView.getOppositeBubble() != null) {
                            viewHolder.contentGroup.setBackground(mRecycleView.getOppositeBubble());
                        } else {
                            viewHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                        }
                    }
                    break;
                default:
                    if (viewHolder.contentGroup != null) {
                        if (mRecycleView.getSelfBubble() != null) {
                            viewHolder.contentGroup.setBackground(mRecycleView.getSelfBubble());
                        } else {
                            viewHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_backgroud);
                        }
                    }
            }
        } else {
            if (viewHolder.contentGroup != null) {
                if (mRecycleView.getOppositeBubble() != null) {
                    viewHolder.contentGroup.setBackground(mRecycleView.getOppositeBubble());
                } else {
                    viewHolder.contentGroup.setBackgroundResource(R.drawable.bg_chat_other_backgroud);
                }
            }
        }

        // Each listener reports the bound position and message to mListEvent. The like handler
        // gets msg after later code in this method has updated its like flag.
        if (mListEvent != null) {
            if (viewHolder.contentGroup != null) {
                viewHolder.contentGroup.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        mListEvent.onMessageLongClick(v, adapterPosition, msg);
                        return true;
                    }
                });
            }
            viewHolder.userIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListEvent.onUserIconClick(v, adapterPosition, msg);
                }
            });
            viewHolder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListEvent.onClickSendFailed(v, adapterPosition, msg);
                }
            });

            viewHolder.ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListEvent.onClickLike(view, adapterPosition, msg);
                }
            });
        }

        // The view type is recomputed here. In group model "2" the content branch therefore
        // follows team membership, while the bubble above follows isSelf.
        final int viewType = getItemViewType(adapterPosition);
        switch (viewType) {
            case 10:
            case 11:
                // Text layouts must use a TextView as content_group for this cast. FaceManager
                // renders emoji codes within the string.
                TextView target = (TextView) viewHolder.contentGroup;
                String content = (String) msg.getExtra();
                if (content != null) {
                    FaceManager.handlerEmojiText(target, content);
                }
                break;
            case 20:
            case 21:
            case 40:
            case 41:
            case 70:
            case 71:
                // Status 1 is the sending state (发送中). While the progress is 0, the local file
                // goes into the back image and the front is hidden. Every bind updates the
                // progress text, then returns before avatar, likes and status handling.
                final ChatImageHolder imgHolder = (ChatImageHolder) viewHolder;
                //如果消息正在发送
                if (msg.getStatus() == 1) {
                    int load = msg.getFileLoadProgress();
                    if (load == 0) {
                        Glide.with(mRecycleView.getContext()).load(msg.getDataPath()).into(imgHolder.ivBack);  //原图
                        imgHolder.ivFront.setVisibility(View.INVISIBLE);
                        imgHolder.tvProgress.setVisibility(View.VISIBLE);
                    }
                    imgHolder.tvProgress.setText(String.valueOf(load));
                    return;
                }

                //发送成功
                if (msg.getStatus() == 2 && !msg.isHistory()) {
                    //有动画
                    updateSuccessAnimation(imgHolder);
                }
                // A local path wins. Otherwise the first image of type 1 is downloaded to
                // IMAGE_DOWNLOAD_DIR + its uuid, and the saved path is written back into msg so
                // later binds load from disk.
                boolean loadCache = true;
                final ArrayList<SDImage> images = msg.getImages();
                if (!TextUtils.isEmpty(msg.getDataPath())) {
                    loadCache = false;
                    Glide.with(mRecycleView.getContext()).load(msg.getDataPath()).into(imgHolder.ivFront);
                    imgHolder.ivFront.setVisibility(View.VISIBLE);
                }

                if (loadCache) {
                    for (int i = 0; i < images.size(); i++) {
                        SDImage image = images.get(i);
                        if (image.getType() == 1) {
                            imgHolder.tvProgress.setVisibility(View.GONE);
                            imgHolder.ivFront.setVisibility(View.INVISIBLE);
                            String path = UIKitConstants.IMAGE_DOWNLOAD_DIR + image.getUuid();
                            // The callback writes the path into msg and loads into the holder
                            // captured at bind time.
                            SDIMManager.getInstance().downloadToFile(path, image.getUrl(), new SDCallBack() {
                                @Override
                                public void onSuccess(final String path) {
                                    msg.setDataPath(path);
                                    Glide.with(mRecycleView.getContext()).load(msg.getDataPath()).into(imgHolder.ivFront);
                                    imgHolder.ivFront.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onFailed() {
                                    //缓存失败
                                    Glide.with(mRecycleView.getContext()).load(R.drawable.default_user_icon).into(imgHolder.ivFront);
                                    imgHolder.ivFront.setVisibility(View.VISIBLE);

                                }
                            });
                            // Only the first type-1 image is fetched; later entries are ignored.
                            break;
                        }
                    }
                }

                //查看大图
                imgHolder.contentGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Builds the browser list from every type 20/21 message in the list, one
                        // URL each, from its first type-2 image. That URL is the local path when
                        // the image has no URL, otherwise a fixed host plus the URL. The clicked
                        // message is found by reference equality of its image list. For example,
                        // if it is the third image message, currentPosition is 2; if it is a video
                        // or GIF, currentPosition stays 0.
                        ArrayList<String> mUrls = new ArrayList<>();

                        int currentPosition = 0;

                        for (int i = 0; i < mDataSource.size(); i++) {
                            MessageInfo messageInfo = mDataSource.get(i);
                            int type1 = messageInfo.getMsgType();
                            if (type1 == 20 || type1 == 21) {
                                ArrayList<SDImage> messageInfoImages = messageInfo.getImages();
                                for (SDImage sdImage : messageInfoImages) {
                                    if (sdImage.getType() == 2) {
                                        if (sdImage.getUrl() == null) {
                                            mUrls.add(messageInfo.getDataPath());
                                        } else {
                                            mUrls.add("http://oss-online.example/" + sdImage.getUrl());
                                        }
                                        if (messageInfoImages == msg.getImages()) {
                                            currentPosition = mUrls.size() - 1;
                                        }
                                        break;
                                    }
                                }
                            }
                        }

                        boolean fullScreenMode = false;
                        // Opens the browser at currentPosition with ivBack as the shared view the
                        // opening animation starts from.
                        MNImageBrowser.with(mRecycleView.getContext())
                                .setTransformType(transformType)
                                .setIndicatorType(indicatorType)
                                .setIndicatorHide(false)
                                .setCurrentPosition(currentPosition)
                                .setImageEngine(imageEngine)
                                .setImageList(mUrls)
                                .setScreenOrientationType(screenOrientationType)
                                .setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(FragmentActivity activity, ImageView view, int position, String imageURL) {
                                    }
                                })
                                .setOnPageChangeListener(new OnPageChangeListener() {
                                    @Override
                                    public void onPageSelected(int position) {
                                    }
                                })
                                .setFullScreenMode(fullScreenMode)
                                .setActivityOpenAnime(openAnim)
                                .setActivityExitAnime(exitAnim)
                                .setIndicatorHide(true)
                                .show(imgHolder.ivBack);

                    }
                });

                break;
            case 30:
            case 31:
                final ChatAudioHolder audioHolder = (ChatAudioHolder) viewHolder;
                // Resets the icon to the idle frame for this side, since a recycled holder may
                // still show a playing animation.
                if (msg.isSelf()) {
                    audioHolder.imgPlay.setImageResource(R.drawable.ic_playing_3);
                } else {
                    audioHolder.imgPlay.setImageResource(R.drawable.ic_playing_black_3);
                }
                //自己和对方的语音时长使用各自的文字颜色
                if (msg.isSelf()) {
                    if (mRecycleView.getSelfContentColor() != 0) {
                        audioHolder.time.setTextColor(mRecycleView.getSelfContentColor());
                    }
                } else {
                    if (mRecycleView.getOppositeContentColor() != 0) {
                        audioHolder.time.setTextColor(mRecycleView.getOppositeContentColor());
                    }
                }

                // The duration is truncated to whole seconds, and 0 becomes 1, so neither the
                // width nor the label shows zero. For example, 3 s gives 60 dp + 30 dp and the
                // label 3''.
                int duration = (int) msg.getDuration();
                if (duration == 0) {
                    duration = 1;
                }
                LinearLayout.LayoutParams rLayoutParams1 = (LinearLayout.LayoutParams) viewHolder.contentGroup.getLayoutParams();
                rLayoutParams1.width = audio_min_width + UIUtils.getPxByDp(duration * 10);
                if (rLayoutParams1.width > audio_max_width) {
                    rLayoutParams1.width = audio_max_width;
                }
                audioHolder.time.setText(duration + "\'\'");
                audioHolder.contentGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果再点击一次播放,那么关闭当前播放
                        if (UIKitAudioArmMachine.getInstance().isPlayingRecord()) {
                            // A tap while any clip is playing only stops playback; the tapped clip
                            // does not start until the next tap.
                            UIKitAudioArmMachine.getInstance().stopPlayRecord();
                            return;
                        }

                        //下载完了再播放
                        if (TextUtils.isEmpty(msg.getDataPath())) {
                            // Playback needs a downloaded local file; with no data path the user
                            // gets a toast and nothing plays.
                            UIUtils.toastLongMessage("语音文件还未下载完成");
                            return;
                        }

                        //当前没有播放其他语音,开始播放语音
                        if (msg.isSelf()) {
                            // The playing drawables must be animation lists, because the next line
                            // casts the current drawable to AnimationDrawable.
                            audioHolder.imgPlay.setImageResource(R.drawable.play_voice_message);
                        } else {
                            audioHolder.imgPlay.setImageResource(R.drawable.play_black_voice_message);
                        }
                        final AnimationDrawable animationDrawable = (AnimationDrawable) audioHolder.imgPlay.getDrawable();
                        animationDrawable.start();
                        //todo 增加超时播放处理
                        UIKitAudioArmMachine.getInstance().playRecord(msg.getDataPath(), new UIKitAudioArmMachine.AudioPlayCallback() {
                            @Override
                            public void playComplete() {
                                // The completion callback may come off the UI thread, so the
                                // animation stop and the switch back to the idle icon are posted
                                // to the view.
                                audioHolder.imgPlay.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        animationDrawable.stop();
                                        //播放完成后，更新成未播放的状态
                                        if (msg.isSelf()) {
                                            audioHolder.imgPlay.setImageResource(R.drawable.ic_playing_3);
                                        } else {
                                            audioHolder.imgPlay.setImageResource(R.drawable.ic_playing_black_3);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
                break;
            case 80:
            case 81:
                //杠精
                ShareGangJingHolder gangJingHolder = (ShareGangJingHolder) viewHolder;
                // The title is chosen by SDIMManager from the share's invite type.
                String gangjingTitleRandom = SDIMManager.getInstance().getGangjingTitleRandom(msg.getShareInviteType());
                gangJingHolder.tvTitle.setText(gangjingTitleRandom);

                // Requires at least two team entries: the bar shows a neutral 5:5 split with
                // scores hidden, and only the two team names.
                List<TeamInfoBean> teamInfoList = msg.getShareTeamInfo();
                gangJingHolder.pkBar.setTeamScoreVisible(View.GONE);
                gangJingHolder.pkBar.setScore(5.0F, 5.0F);
                gangJingHolder.pkBar.setTeamName(teamInfoList.get(0).getTeam_name(), teamInfoList.get(1).getTeam_name());

                gangJingHolder.tvMessage.setText(msg.getShareGroupName());
                break;
            case 90:
            case 91:
                //夸夸
                ShareKuaKuaHolder kuaKuaHolder = (ShareKuaKuaHolder) viewHolder;
                // The group card shows the group name, the member count followed by "人已加入", and
                // the share image, with the default icon as placeholder and error image.
                kuaKuaHolder.tvTitle.setText(msg.getShareGroupName());
                kuaKuaHolder.tvDetail.setText(msg.getShareGroupMemberCount() + "人已加入");
                Glide.with(mRecycleView.getContext()).load(msg.getShareImageUrl()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon)).into(kuaKuaHolder.ivKuakua);
                break;
            case 100:
            case 101:
                //动态
                ShareDynamicHolder dynamicHolder = (ShareDynamicHolder) viewHolder;
                // An empty share text falls back to a fixed caption. Dynamic type 2 loads the
                // shared image, type 1 a voice drawable, and any other type the generic dynamic
                // drawable.
                String shareText = msg.getShareText();
                dynamicHolder.tvInfo.setText(TextUtils.isEmpty(shareText) ? "他分享了一个动态" : shareText);
                dynamicHolder.tvDetail.setText("来自 " + msg.getShareNickName() + "的动态");
                int type = msg.getShareDynamicType();
                int defaultType = R.drawable.dynamic;
                if (type == 2) {
                    //图片
                    String imageUrl = msg.getShareImageUrl();
                    Glide.with(mRecycleView.getContext()).load(imageUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon)).into(dynamicHolder.ivImg);
                } else {
                    switch (type) {
                        case 1:
                            defaultType = R.drawable.voice;
                            break;
                    }
                    Glide.with(mRecycleView.getContext()).load(defaultType).apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).error(R.drawable.default_user_icon)).into(dynamicHolder.ivImg);

                }
                break;
        }

        // Own avatar URL comes from the stored "userUrl" preference. Group peers use cached group
        // user info and show their nickname. One-to-one peers use cached user info with the name
        // hidden. When no info is cached, the same default-icon options are used.
        if (msg.isSelf()) {
            viewHolder.userName.setVisibility(View.GONE);
            Glide.with(mRecycleView.getContext()).load(UrlUtils.getFullUrl(ImPrefsUtils.read(mRecycleView.getContext(), "userUrl", ""))).apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).circleCrop().error(R.drawable.default_user_icon)).into(viewHolder.userIcon);
        } else {//显示用户头像
            String user = msg.getFromUser();
            if (msg.isGroup()) {
                viewHolder.userName.setVisibility(View.VISIBLE);
                SDUserInfo userInfo = SDIMManager.getInstance().getGroupUserInfoById(user);
                if (userInfo == null) {
                    viewHolder.userName.setText(null);
                    Glide.with(mRecycleView.getContext()).load("").apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).circleCrop().error(R.drawable.default_user_icon)).into(viewHolder.userIcon);
                } else {
                    viewHolder.userName.setText(userInfo.getNickName());
                    Glide.with(mRecycleView.getContext()).load(OSSUtils.getFullUrl(userInfo.getAvatar())).apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).circleCrop().error(R.drawable.default_user_icon)).into(viewHolder.userIcon);
                }
            } else {
                viewHolder.userName.setVisibility(View.GONE);
                SDUserInfo userInfo = SDIMManager.getInstance().getUserInfoById(user);
                if (userInfo == null) {
                    Glide.with(mRecycleView.getContext()).load("").apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).circleCrop().error(R.drawable.default_user_icon)).into(viewHolder.userIcon);
                } else {
                    viewHolder.userName.setText(userInfo.getNickName());
                    Glide.with(mRecycleView.getContext()).load(userInfo.getAvatar()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.default_user_icon).circleCrop().error(R.drawable.default_user_icon)).into(viewHolder.userIcon);
                }
            }

        }

        // The team badge shows only in groups in model "2". A team at position 1 gets the blue
        // circle, and any other team the red one. The text is the first character of the team
        // name.
        if (msg.isGroup()) {
            viewHolder.ivLike.setVisibility(View.VISIBLE);
            viewHolder.tvLikeNum.setVisibility(View.VISIBLE);
            String modelType = SDIMManager.getInstance().getModelType();
            if (modelType.equals("2")) {
                viewHolder.tvTeamName.setVisibility(View.VISIBLE);
                String teamId = msg.getTeamId();
                TeamInfoBean teamInfo = SDIMManager.getInstance().getTeamInfoById(teamId);
                if (teamInfo != null) {
                    if (teamInfo.getTeam_position() == 1) {
                        viewHolder.tvTeamName.setBackground(mRecycleView.getContext().getResources().getDrawable(R.drawable.bg_rank_blue_circle));
                    } else {
                        viewHolder.tvTeamName.setBackground(mRecycleView.getContext().getResources().getDrawable(R.drawable.bg_rank_red_circle));
                    }
                    String team_name = teamInfo.getTeam_name();
                    if (!TextUtils.isEmpty(team_name)) {
                        if (team_name.length() > 0) {
                            viewHolder.tvTeamName.setText(team_name.substring(0, 1));
                        }
                    }
                }
            } else {
                viewHolder.tvTeamName.setVisibility(View.GONE);
            }

        } else {
            viewHolder.tvTeamName.setVisibility(View.GONE);
        }


        // Group share cards hide the like controls. Other group messages show a like count looked
        // up by message sequence; a missing record counts as 0 and not liked.
        if (msg.isGroup()) {
            switch (msg.getMsgType()) {
                case 80:
                case 90:
                case 100:
                    viewHolder.ivLike.setVisibility(View.GONE);
                    viewHolder.tvLikeNum.setVisibility(View.GONE);
                    break;
                default:
                    viewHolder.ivLike.setVisibility(View.VISIBLE);
                    viewHolder.tvLikeNum.setVisibility(View.VISIBLE);
            }

            int likeNum = 0;
            boolean myIsLike = false;
            SDLikeInfo likeInfo = SDIMManager.getInstance().getLikeInfoBySeq(msg.getMsgSeq());
            if (likeInfo != null) {
                likeNum = likeInfo.getLikeNum();
                myIsLike = likeInfo.isMyLike();
            }
            // The looked-up flag is written back into msg, so the like click handler sees the
            // current state.
            msg.setMyLike(myIsLike);
            viewHolder.tvLikeNum.setText(String.valueOf(likeNum));
            // Three states: liked by me (highlight icon and color), liked only by others, or no
            // likes.
            if (myIsLike) {
                //我支持的
                viewHolder.ivLike.setImageResource(R.drawable.ic_my_like);
                viewHolder.tvLikeNum.setTextColor(Color.parseColor("#FE6080"));
            } else {
                if (likeNum != 0) {
                    //别人支持
                    viewHolder.ivLike.setImageResource(R.drawable.ic_other_like);
                } else {
                    //没人支持
                    viewHolder.ivLike.setImageResource(R.drawable.ic_no_like);
                }
                viewHolder.tvLikeNum.setTextColor(Color.parseColor("#CEDCE5"));
            }

        } else {
            viewHolder.ivLike.setVisibility(View.GONE);
            viewHolder.tvLikeNum.setVisibility(View.GONE);
        }


        //消息发送失败显示的感叹号
        if (msg.getStatus() == 3) {
            // Status 3 is a failed send (发送失败) and shows the tappable failure icon.
            viewHolder.status.setVisibility(View.VISIBLE);
        } else {
            viewHolder.status.setVisibility(View.GONE);
        }
        //消息发送中转态
        if (msg.getStatus() == 1 || msg.getStatus() == 4) {
            // Statuses 1 and 4 show the progress spinner. This runs after the status step, so it
            // also hides the failure icon, but only when the layout has a spinner.
            if (viewHolder.progress != null) {
                viewHolder.progress.setVisibility(View.VISIBLE);
                viewHolder.status.setVisibility(View.GONE);
            }
        } else {
            if (viewHolder.progress != null) {
                viewHolder.progress.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast means this adapter can only be attached to a ChatListView.
        mRecycleView = (ChatListView) recyclerView;
    }

    /**
     * 显示加载进度
     */
    public void showLoading() {
        // Returns at once if the header is already showing. Otherwise it rebinds only position 0,
        // which makes the header visible again.
        if (mLoading) return;
        mLoading = true;
        notifyItemChanged(0, "adcd");
    }


    /**
     * Views common to every message layout. For non-tip rows, bind uses chatTime, userName,
     * userIcon, tvTeamName, ivLike, tvLikeNum and status without null checks; contentGroup and
     * progress are checked for null.
     */
    class BaseChatHolder extends RecyclerView.ViewHolder {
        TextView userName;
        TextView chatTime;
        ImageView userIcon;
        View contentGroup;
        protected ImageView status;
        ProgressBar progress;

        TextView tvTeamName;
        protected TextView tvLikeNum;
        protected ImageView ivLike;

        BaseChatHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.tv_user_name);
            chatTime = itemView.findViewById(R.id.chat_time);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            contentGroup = itemView.findViewById(R.id.content_group);
            status = itemView.findViewById(R.id.iv_msg_status);
            progress = itemView.findViewById(R.id.iv_message_sending);

            tvTeamName = itemView.findViewById(R.id.tv_team_name);
            tvLikeNum = itemView.findViewById(R.id.tv_like_num);
            ivLike = itemView.findViewById(R.id.iv_like);
        }
    }

    /**
     * Hides the normal message root so a tip row shows only its time and tip text. chatTime is
     * looked up again inside this layout.
     */
    class ChatTipsHolder extends BaseChatHolder {
        private TextView tips;

        ChatTipsHolder(View itemView) {
            super(itemView);
            LinearLayout root = itemView.findViewById(R.id.chat_item_root);
            chatTime = itemView.findViewById(R.id.chat_time);
            tips = itemView.findViewById(R.id.chat_tips);
            root.setVisibility(View.GONE);
        }
    }

    class ChatTextHolder extends BaseChatHolder {
        ChatTextHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * ivBack holds the local original while sending and anchors the browser animation. ivFront
     * holds the final image, which the reveal animation uncovers.
     */
    class ChatImageHolder extends BaseChatHolder {

        private ImageView ivBack;//模糊
        private ImageView ivFront;//正常，蒙层
        private TextView tvProgress;//圆

        private ImageView ivPlay;
        private TextView mDuration;//时长
        private ProgressBar pbImage;

        ChatImageHolder(View itemView) {
            super(itemView);
            ivBack = itemView.findViewById(R.id.iv_back);
            ivFront = itemView.findViewById(R.id.iv_front);
            tvProgress = itemView.findViewById(R.id.tv_progress);

            ivPlay = itemView.findViewById(R.id.iv_video_play);
            mDuration = itemView.findViewById(R.id.tv_video_time);
            pbImage = itemView.findViewById(R.id.pb_progress);
        }
    }

    /**
     * imgPlay switches between an idle frame and a playing animation; time shows the length in
     * seconds.
     */
    class ChatAudioHolder extends BaseChatHolder {
        private ImageView imgPlay;
        private TextView time;

        ChatAudioHolder(View itemView) {
            super(itemView);
            imgPlay = itemView.findViewById(R.id.audio_play);
            time = itemView.findViewById(R.id.audio_time);
        }
    }

    /**
     * Shows the share title, two team names on the PK bar, and the group name.
     */
    class ShareGangJingHolder extends BaseChatHolder {
        private final TextView tvTitle;
        private final TextView tvMessage;
        private final TeamPkBar pkBar;

        ShareGangJingHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.share_gangjing_title);
            tvMessage = itemView.findViewById(R.id.share_gangjing_text);
            pkBar = itemView.findViewById(R.id.share_gangjing_bar);
        }
    }

    /**
     * Shows the shared group's name, its member count and its image.
     */
    class ShareKuaKuaHolder extends BaseChatHolder {
        private final TextView tvTitle;
        private final TextView tvDetail;
        private final ImageView ivKuakua;

        ShareKuaKuaHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.share_kua_group_title);
            tvDetail = itemView.findViewById(R.id.share_kua_group_text);
            ivKuakua = itemView.findViewById(R.id.iv_share_kuakua);
        }
    }

    /**
     * Shows the share thumbnail, the share text and a line naming who shared it.
     */
    class ShareDynamicHolder extends BaseChatHolder {

        private ImageView ivImg;
        private TextView tvInfo;
        private TextView tvDetail;

        ShareDynamicHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_share_dynamic);
            tvInfo = itemView.findViewById(R.id.tv_share_dynamic_text);
            tvDetail = itemView.findViewById(R.id.tv_share_dynamic_detail);
        }
    }

    /**
     * Holds no views of its own; onBindViewHolder controls only its size and visibility.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void notifyDataSetChanged(final int type, final int value) {
        // Work is delayed 50 ms through BackgroundTasks and reads mDataSource when it runs, not
        // when called. It first clears mLoading, so any rebind of the header collapses it.
        BackgroundTasks.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoading = false;
                switch (type) {
                    case 0:
                        //刷新全部
                        notifyDataSetChanged();
                        mRecycleView.scrollToEnd();
                        break;
                    case 3:
                        //新增
                        notifyItemRangeInserted(mDataSource.size() - value + 1, value);
                        mRecycleView.scrollToEnd();
                        break;
                    case 4:
                        //更新
                        notifyItemChanged(value + 1, "abcd");
                        break;
                    case 1:
                    // For load-more types 1 and 2, a count of 0 only rebinds the header so it can
                    // collapse. Otherwise value older messages are inserted at the top, just
                    // below the header, starting at position 1.
                    case 2:
                        //加载更多
                        if (value == 0) {
                            notifyItemChanged(0, "abcd");
                        } else {
                            if (getItemCount() > value) {
                                notifyItemRangeInserted(1, value);
                            } else {
                                notifyItemRangeInserted(1, value);
                            }
                        }
                        break;
                    case 5:
                        //删除
                        notifyItemRemoved(value + 1);
                        break;
                }
            }
        }, 50);
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty list still reports 1 item.
        return mDataSource.size() + 1;
    }

    /**
     * 根据数据源，返回对应的类型
     *
     * @param position 数据源下标
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, whatever the data.
        if (position == 0) {
            return headerViewType;
        }
        MessageInfo msg = getItem(position);


        // In groups with model "1", and outside groups, the side follows isSelf. Otherwise it
        // follows whether the message's team id equals the current team id. For example, a type-20
        // message from one's own team becomes 21 and uses the own-side image layout.
        if (msg.isGroup()) {
            //            常规要处理群不一样
            String modelType = SDIMManager.getInstance().getModelType();
            if (modelType.equals("1")) {
                return msg.isSelf() ? 1 + msg.getMsgType() : msg.getMsgType();
            }
            return msg.getTeamId().equals(SDIMManager.getInstance().getCurrentTeamId()) ? 1 + msg.getMsgType() : msg.getMsgType();
        }

        return msg.isSelf() ? 1 + msg.getMsgType() : msg.getMsgType();
    }

    @Override
    public void setDataSource(IChatProvider provider) {
        // Registers this adapter with the provider so the provider can call
        // notifyDataSetChanged(type, value), then requests a full refresh (type 0), which scrolls
        // to the end.
        mDataSource = provider.getDataSource();
        provider.attachAdapter(this);
        notifyDataSetChanged(0, getItemCount());
    }

    @Override
    public MessageInfo getItem(int position) {
        // Returns null for the header and for an empty or missing list; otherwise position p maps
        // to index p−1.
        if (position == 0 || mDataSource == null || mDataSource.size() == 0) {
            return null;
        }
        return mDataSource.get(position - 1);
    }


    /**
     * Circular reveal of the final image, centered in the card, from radius 0 to half the card's
     * diagonal, which reaches the corners. For example, 300×400 gives 250. The work is posted so
     * the card is measured first. Below API 21 the image is just made visible. Image layouts must
     * use a CardView as content_group.
     */
    private void updateSuccessAnimation(final ChatImageHolder holder) {
        final CardView cardView = (CardView) holder.contentGroup;
        final ImageView srcImg = holder.ivFront;
        //只有5.0以上版本才有该效果
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //让 图片控件 获取他的宽和高
            cardView.post(new Runnable() {
                @Override
                public void run() {
                    //圆的半径
                    int w = cardView.getWidth();
                    int h = cardView.getHeight();
                    float max = (float) Math.sqrt(w * w + h * h) / 2;
                    //让控件显示
                    srcImg.setVisibility(View.VISIBLE);
                    //创建圆形显示动画 前面俩个参数是圆心 后面俩个参数 一个半径 从0两边 一个动画结束最终半径 这样实现的是 由小到大的一个效果
                    Animator anim = ViewAnimationUtils.createCircularReveal(srcImg, w / 2, h / 2, 0, max);
                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            System.out.println();
                        }
                    });
                    anim.setDuration(500);
                    anim.start();
                }
            });
        } else {
            //让控件显示
            srcImg.setVisibility(View.VISIBLE);
        }
    }


}
