/*
 * Runs a group chat screen: it sets up a reversed message list, a horizontal member strip, a
 * bottom input box and a floating video player, then routes every result from the group workers
 * and the view model through the single onChanged observer. initData registers all observers and
 * starts the first load. Group info has to arrive first, because modeType, which defaults to "0",
 * decides whether team, join-status and message-page data are used. Mode "2" is a two-team mode
 * with scores, team ids and team-picker gating, while other modes send team id "0". User actions
 * come back through adapter, input-box, dialog and EventBus callbacks and are passed on to
 * GroupViewModel, with isJoin, isFull, isProhibit and joinTeamId deciding what each tap may do.
 */
package com.up72.sandan.ui.chat.view.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.up72.sandan.Constants
import com.up72.sandan.R
import com.up72.sandan.base.BaseActivity
import com.up72.sandan.event.ClickEvent
import com.up72.sandan.manager.RouteManager
import com.up72.sandan.model.Video
import com.up72.sandan.share.Share
import com.up72.sandan.ui.chat.ChatMemberAdapter
import com.up72.sandan.ui.chat.model.ChatAdapterEvent
import com.up72.sandan.ui.chat.model.ImConstant
import com.up72.sandan.ui.chat.model.bean.ChangeInfo
import com.up72.sandan.ui.chat.model.bean.CritCardRps
import com.up72.sandan.ui.chat.model.bean.CritInfo
import com.up72.sandan.ui.chat.model.bean.ForbiddenWordInfo
import com.up72.sandan.ui.chat.model.bean.GroupJoinRps
import com.up72.sandan.ui.chat.model.bean.GroupMsgData
import com.up72.sandan.ui.chat.model.bean.GroupNewMsgData
import com.up72.sandan.ui.chat.model.bean.GroupRankRps
import com.up72.sandan.ui.chat.model.bean.MemberInfoRps
import com.up72.sandan.ui.chat.model.bean.PkCodeRps
import com.up72.sandan.ui.chat.model.bean.ReceiveCritCardRps
import com.up72.sandan.ui.chat.model.bean.TeamInfo
import com.up72.sandan.ui.chat.model.entity.GroupInfoData
import com.up72.sandan.ui.chat.model.entity.GroupIsJoinData
import com.up72.sandan.ui.chat.model.entity.GroupMessage
import com.up72.sandan.ui.chat.model.entity.GroupRankData
import com.up72.sandan.ui.chat.model.manager.AppLifeManager
import com.up72.sandan.ui.chat.model.manager.GroupChatManager
import com.up72.sandan.ui.chat.model.utils.GroupChatUtil
import com.up72.sandan.ui.chat.model.utils.UIUtils
import com.up72.sandan.ui.chat.model.worker.CritCardWorker
import com.up72.sandan.ui.chat.model.worker.GroupDbWorker
import com.up72.sandan.ui.chat.model.worker.GroupInfoWorker
import com.up72.sandan.ui.chat.model.worker.GroupIsJoinWorker
import com.up72.sandan.ui.chat.model.worker.GroupJoinWorker
import com.up72.sandan.ui.chat.model.worker.GroupRankWorker
import com.up72.sandan.ui.chat.model.worker.MemberInfoWorker
import com.up72.sandan.ui.chat.model.worker.PkCodeWorker
import com.up72.sandan.ui.chat.model.worker.ReceiveCritWorker
import com.up72.sandan.ui.chat.view.OnGroupPopListener
import com.up72.sandan.ui.chat.view.adapter.GroupChatAdapter2
import com.up72.sandan.ui.chat.view.widget.ChatRecyclerDivider
import com.up72.sandan.ui.chat.view.widget.GroupBottomInputView
import com.up72.sandan.ui.chat.view.widget.GroupDiaLogManager
import com.up72.sandan.ui.chat.view.widget.GroupRecyclerView
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine
import com.up72.sandan.ui.chat.viewmodel.GroupViewModel
import com.up72.sandan.utils.AnimationUtil
import com.up72.sandan.utils.DateUtil
import com.up72.sandan.utils.NetUtil
import com.up72.sandan.utils.OSSUtils
import com.up72.sandan.utils.PermissionUtils
import com.up72.sandan.utils.UrlUtils
import kotlinx.android.synthetic.main.layout_group_chat.*
import org.greenrobot.eventbus.EventBus

/**
 * The activity is its own click listener, list status listener, adapter event sink, input-box
 * listener and the observer for every LiveData it registers, so all those callbacks share the
 * fields below.
 */
class GroupChatActivity2 : BaseActivity(), OnGroupPopListener, View.OnClickListener,
    GroupRecyclerView.OnStatusListener, ChatAdapterEvent, GroupBottomInputView.OnBottomActionListener,
    Observer<Any> {
    private lateinit var mImmersionBar: ImmersionBar
    private lateinit var memberAdapter: ChatMemberAdapter
    private lateinit var chatAdapter: GroupChatAdapter2 //群消息适配器
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Pixel size of the display, read once in initView and passed to GroupChatUtil when building
     * the media browse list.
     */
    private var screenWidth = 0     //屏幕宽
    private var screeHeight = 0     //屏幕高

    /**
     * Also published to Constants.CURRENT_CHAT_GROUP_ID between onStart and onStop.
     */
    private var groupId: String = ""   //当前群ID
    /**
     * Replaced by group_info.mode_type in onChanged. "2" turns on team scores, team ids and
     * gating, and "0" makes onChanged drop GroupMsgData pages.
     */
    private var modeType: String = "0"        //模式
    private var memberCount: Int = 0        //群成员数量
    /**
     * Starts from each team's score in initTitle and then accumulates changeScore deltas in
     * onTeamScoreChanged.
     */
    private var redScore: Int = 0           //红队分数
    private var blueScore: Int = 0          //蓝队分数
    /**
     * Both stay empty TeamInfo objects until initTitle runs in mode "2", where team_info[0]
     * becomes blue and team_info[1] red.
     */
    private var redTeam: TeamInfo = TeamInfo()
    private var blueTeam: TeamInfo = TeamInfo()
    /**
     * Set from GroupIsJoinData or a successful join in mode "2". It is used as the team id for
     * sent messages, the group settings route and the PK code request.
     */
    private var joinTeamId: String = ""    //当前成员加入的队伍ID
    /**
     * When non-empty, a non-member in mode "2" joins this team directly instead of being shown the
     * team picker.
     */
    private var inviteTeamId: String = ""  //外部邀请加入队伍ID
    private var groupName: String = ""      //群名称
    /**
     * Header sizes in pixels, set in initTitle and handed to the chat adapter together with
     * hideFooter.
     */
    private var headerMax = 0   //滑动头部距离
    private var headerMin = 0  //滑动头部距离
    /**
     * Only ever set to true, in initTitle for modes other than "2".
     */
    private var hideFooter: Boolean = false     //是否隐藏底部 false 显示 ,true 隐藏
    /**
     * initData replaces this default with the "visitType" intent extra, whose own fallback is 1.
     * It is passed with visitIds to initGroupChat and joinGroup.
     */
    private var visitType: Int = 2
    private var visitIds: String = ""      // type对应的内容标识
    /**
     * Counts new messages that arrived while the user was scrolled away from the newest one; every
     * dismissal of the tip resets it to 0.
     */
    private var unreadTip: Int = 0              // 未读消息提示


    /**
     * Message shown in the floating player. playChatVideo compares against it to avoid restarting
     * the same video, and showTopView clears it.
     */
    private var videoMsg: GroupMessage? = null
    /**
     * The one listener attached to the player, kept so playVideo can remove it before adding the
     * next.
     */
    private var videoListener: Player.EventListener? = null


    /**
     * Built through NewInstanceFactory.create, which returns a fresh instance on each call rather
     * than one kept in the activity's ViewModelStore.
     */
    private lateinit var groupViewModel: GroupViewModel
    /**
     * Assigned by onBottomFunctionClick before any path reaches openDrawer, which hands it to
     * openFunction. Reading it before that throws, because it is lateinit.
     */
    private lateinit var drawerView: View
    /**
     * Permission group for the pending bottom action, reused by the check, the request and the
     * request-result callback.
     */
    private var currentPermission = ImConstant.AUDIO_PERMISSIONS
    private var isJoin = false      //是否加入该群
    private var isProhibit = false  //是否禁言
    /**
     * Read from the "isFull" intent extra. With isJoin false, it makes settings, like and the
     * drawer show the full-member dialog instead.
     */
    private var isFull = false      //人数是否满了

    /**
     * Builds the adapters and list settings. The status-bar spacers are sized first, and the
     * boom-animation listener is attached last.
     */
    override fun initView() {
        initStatusBar()
        val metrics = resources.displayMetrics
        screenWidth = metrics.widthPixels
        screeHeight = metrics.heightPixels

        memberAdapter = ChatMemberAdapter()
        recycler_member.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler_member.adapter = memberAdapter

        chatAdapter = GroupChatAdapter2(recycler_group_msg, boom_view)
        chatAdapter.setChatListEvent(this)
        linearLayoutManager = LinearLayoutManager(this)
        // With reverseLayout and stackFromEnd, adapter position 0 is drawn at the bottom.
        // Scrolling to position 0 therefore shows the newest message, and messages added at the
        // front appear there.
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = true
        recycler_group_msg.layoutManager = linearLayoutManager
        val itemAnimator = DefaultItemAnimator()
        // Turns off the change fade so in-place updates such as updateGroupMsg redraw a row
        // without a cross-fade.
        itemAnimator.supportsChangeAnimations = false
        recycler_group_msg.itemAnimator = itemAnimator
        recycler_group_msg.adapter = chatAdapter
        recycler_group_msg.setOnStatusListener(this)
        recycler_group_msg.addItemDecoration(
            ChatRecyclerDivider(
                1, 0,
                resources.getColor(R.color.color_chat_bg)
            )
        )
        refresh_group_layout.setPullDownMaxDistance(0)    //不可以拖动下拉
        bottom_chat_box.setOnBottomActionListener(this)
        bottom_chat_box.attachViews(chatAdapter, member_back, chat_video_view, chat_lock_view)

        chat_video_view.playerView.useController = false

        chat_lock_view.alpha = 0.3f
        initBoomView()

    }

    override fun initListener() {
        iv_prohibit_back.setOnClickListener(this)
        iv_group_back.setOnClickListener(this)
        iv_group_rank.setOnClickListener(this)
        iv_group_setting.setOnClickListener(this)
        tv_group_support.setOnClickListener(this)
        tv_msg_tip.setOnClickListener(this)
        iv_video_close.setOnClickListener(this)
        iv_video_open.setOnClickListener(this)
    }

    override fun initData() {
        // Registers this activity in the shared list; onDestroy checks the list's size and then
        // clears it.
        ImConstant.startChatActivityList.add(this)
        groupId = intent.getStringExtra("groupId") ?: ""
        visitType = intent.getIntExtra("visitType", 1)
        visitIds = intent.getStringExtra("visitIds") ?: ""     // type对应的内容标识
        inviteTeamId = intent.getStringExtra("joinTeamId") ?: ""
        isFull = intent.getBooleanExtra("isFull", false)

        // The view model is created before any observe call, because it owns several of the
        // LiveData registered below.
        groupViewModel = ViewModelProvider.NewInstanceFactory().create(GroupViewModel::class.java)
        groupViewModel.clearLiveData()  //清除数据
        //注册数据监听
        GroupInfoWorker.groupInfoLiveData.observe(this, this)
        GroupRankWorker.rankLiveData.observe(this, this)
        GroupIsJoinWorker.isJoinLiveData.observe(this, this)
        GroupJoinWorker.joinLiveData.observe(this, this)
        MemberInfoWorker.memberInfoLiveData.observe(this, this)
        GroupDbWorker.msgListLiveData.observe(this, this)
        CritCardWorker.critCardLiveData.observe(this, this)
        ReceiveCritWorker.receiveCardLiveData.observe(this, this)
        PkCodeWorker.pkCodeLiveData.observe(this, this)

        groupViewModel.critInfoLiveData.observe(this, this)
        groupViewModel.scoreLiveData.observe(this, this)
        // These two use observeForever, so they keep delivering after the lifecycle ends until
        // removed. onDestroy passes this observer to removeLiveDataObserver.
        MemberInfoWorker.forbiddenWordLiveData.observeForever(this)
        groupViewModel.newMsgLiveData.observeForever(this)

        //加载初始数据
        groupViewModel.initGroupChat(groupId, visitType, visitIds)
    }

    override fun onResume() {
        super.onResume()
        chat_video_view.resume()
    }

    override fun onStart() {
        super.onStart()
        // Marks this group as the open chat while visible; onStop resets it to "".
        Constants.CURRENT_CHAT_GROUP_ID = groupId
    }

    override fun onStop() {
        super.onStop()
        Constants.CURRENT_CHAT_GROUP_ID = ""
        // Leaving the screen closes any open input panel and stops voice-message playback.
        if (bottom_chat_box.isBottomShow()) {
            bottom_chat_box.closeAllInput()
        }
        val mediaManager = UIKitAudioArmMachine.getInstance()
        if (mediaManager.isPlayingRecord) {
            mediaManager.stopPlayRecord()
        }
        // When AppLifeManager reports the app in the background, the video is only paused, so
        // onResume can resume it. Otherwise the video is stopped with its snapshot showing and the
        // header is restored.
        if (AppLifeManager.getInstance().isAppBackground) {
            chat_video_view.pause()
        } else {
            chat_video_view.setSnapshotVisibility(View.VISIBLE)
            chat_video_view.stop(true)
            showTopView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bottom_chat_box.releaseWindow()
        chat_video_view.release()
        GroupDiaLogManager.getInstance().releaseDialog()
        // removeMsgListener runs only when the list does not hold exactly two entries. The list is
        // then cleared whatever its size.
        if (ImConstant.startChatActivityList.size != 2) {
            groupViewModel.removeMsgListener()
        }
        ImConstant.startChatActivityList.clear()
        groupViewModel.removeLiveDataObserver(this)
        groupViewModel.recordLeaveChat(groupId)
        // After cleanup, posts REFRESH_POSITION with this groupId on EventBus.
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.REFRESH_POSITION, null, groupId))
    }

    override fun onBackPressed() {
        // The first back press closes the input panel; only a press with no panel open leaves the
        // screen.
        if (bottom_chat_box.isBottomShow()) {
            bottom_chat_box.closeAllInput()
        } else {
            super.onBackPressed()
        }
    }

    override fun getContentView(): Int {
        return R.layout.layout_group_chat
    }

    /**
     * 初始化沉浸式状态栏
     */
    private fun initStatusBar() {
        mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // An identifier of 0 means the resource was not found, and both spacers keep their layout
        // heights. Otherwise top_status_bar and control_status_bar are set to the status bar
        // height so content sits below the transparent bar.
        val identifier = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (identifier > 0) {
            val statusHeight = this.resources.getDimensionPixelSize(identifier)
            var layoutParams = top_status_bar.layoutParams
            layoutParams.height = statusHeight
            top_status_bar.layoutParams = layoutParams
            layoutParams = control_status_bar.layoutParams
            layoutParams.height = statusHeight
            control_status_bar.layoutParams = layoutParams
        }
    }

    override fun onResendMsg(chatMsg: GroupMessage) {
        // Resend passes true as the second argument. The team id is joinTeamId only in mode "2",
        // otherwise "0", and lastMsgSeq comes from the adapter.
        val teamId = if (modeType == "2") joinTeamId else "0"
        groupViewModel.sendGroupMsg(groupId, true, chatAdapter.lastMsgSeq, teamId, chatMsg)
    }

    /**
     * 更新队伍选择
     * @param teamId String
     */
    override fun onSelectTeam(teamId: String) {
        // The chosen team id is sent to joinGroup together with the visit type and ids received in
        // the intent.
        groupViewModel.joinGroup(groupId, teamId, visitType, visitIds)
    }

    /**
     * 消息气泡 action
     * @param chatMsg GroupMessage
     * @param action Int
     */
    override fun onMsgPopAction(chatMsg: GroupMessage, action: Int) {
        // Delete removes the bubble locally before the view model is told. Every action is
        // forwarded to the view model.
        if (action == GroupDiaLogManager.ACTION_DELETE) {
            chatAdapter.deleteGroupMsg(chatMsg)
        }
        groupViewModel.onMsgPopAction(groupId, chatMsg, action)
    }


    /**
     * 播放媒体列表
     * @param selectChatMsg ChatMsg 选中的群消息
     */
    private fun browseMediaList(selectChatMsg: GroupMessage?, videoPosition: Long) {
        // GroupChatUtil builds the media list from the adapter's data source and finds the
        // selected message's position in it. videoPosition lets the browser resume a video from
        // where the floating player was.
        val browseInfo = GroupChatUtil.getBrowseInfo(
            recycler_group_msg,
            screenWidth,
            screeHeight,
            selectChatMsg,
            chatAdapter.dataSource
        )
        val mediaList = browseInfo.mediaList
        val position = browseInfo.position
        // A selected item with mediaType 2 opens the browser with 2; any other value opens it with
        // 1.
        val mediaType =
            if (mediaList[position].mediaType == 2) 2 else 1

        BrowseMediaActivity.startBrowseActivity(
            this,
            mediaType,
            1,
            position,
            videoPosition,
            mediaList
        )
    }

    /**
     * 播放视频
     * @param snapshotUrl String
     * @param videoUrl String
     */
    private fun playVideo(snapshotUrl: String, videoUrl: String) {
        //展示视频并播放
        chat_video_view.setSnapshotVisibility(View.VISIBLE)
        // Snapshot and spinner stay visible until the listener below sees STATE_READY.
        chat_video_view.setProgressBarVisibility(View.VISIBLE)
        chat_video_view.playVideoWithSnapshot(snapshotUrl, videoUrl)
        // Removes the previous video's listener so callbacks do not pile up on the shared player.
        videoListener?.let { chat_video_view.player.removeListener(it) }
        chat_video_view.player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> System.out.println() //播放器处于空闲状态
                    // Buffering again after READY shows the spinner again, for example after a
                    // seek or a network stall.
                    Player.STATE_BUFFERING -> chat_video_view.setProgressBarVisibility(View.VISIBLE)
                    Player.STATE_READY -> {
                        chat_video_view.setSnapshotVisibility(View.GONE)
                        chat_video_view.setProgressBarVisibility(View.GONE)
                    }
                    // At the end, the header is restored, list items are made opaque again and the
                    // snapshot stays as the final frame.
                    Player.STATE_ENDED -> {
                        showTopView()
                        chatAdapter.transparentItem(false)
                        chat_video_view.setSnapshotVisibility(View.VISIBLE)
                    }
                }
            }
        }.also { videoListener = it })
    }

    /**
     * 播放群视频
     * @param groupChatMsg GroupMsg
     */
    private fun playChatVideo(groupChatMsg: GroupMessage) {
        // Both URLs are read from the message content; a null for either shows a toast instead of
        // playing.
        var snapshotUrl = groupChatMsg.uiShowMsg.msg.msgBody.msgContent.snapshotUrl
        var videoUrl = groupChatMsg.uiShowMsg.msg.msgBody.msgContent.videoUrl
        if ((snapshotUrl != null) && (videoUrl != null)) {
            // URLs become full OSS URLs only when both are remote paths; if either one is local,
            // both are used unchanged.
            if (!UrlUtils.isLocalPath(snapshotUrl) && !UrlUtils.isLocalPath(videoUrl)) {
                snapshotUrl = UrlUtils.getOssFullUrl(snapshotUrl)
                videoUrl = UrlUtils.getOssFullUrl(videoUrl)
            }
            // On the first video the player becomes visible and the header fades out; while a
            // video is already showing, this step is skipped.
            if (chat_video_view.visibility == View.GONE) {
                hideTopView()
            }
            // Tapping the message that is already playing does not restart it; a different message
            // starts playback and fades the list items.
            if (groupChatMsg != videoMsg) {
                playVideo(snapshotUrl, videoUrl)
                chatAdapter.transparentItem(true)
            }
            videoMsg = groupChatMsg
        } else {
            showToast("视频无法播放")
        }
    }

    /**
     * 隐藏头部
     */
    private fun hideTopView() {
        // The player is shown at once, while the header is set to GONE only after its 250 ms fade
        // ends.
        chat_video_view.visibility = View.VISIBLE
        animateHide(chat_top_layout)
    }

    /**
     * 显示头部
     */
    private fun showTopView() {
        // Clearing videoMsg lets the next tap on the same message play it again.
        videoMsg = null
        chatAdapter.transparentItem(false)
        animateShow(chat_top_layout)
        // The player is hidden 100 ms after the header starts fading in, so the two overlap
        // briefly.
        Handler().postDelayed({
            chat_video_view.visibility = View.GONE
        }, 100)
    }

    /**
     * 展示动画
     * @param view View
     */
    private fun animateShow(view: View) {
        view.visibility = View.VISIBLE
        // Visibility is set first so the 0 to 1 alpha fade is drawn.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
        alpha.duration = 250
        alpha.start()
    }

    /**
     * 隐藏动画
     * @param view View
     */
    private fun animateHide(view: View) {
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f)
        // GONE is applied in onAnimationEnd so the view stays laid out while it fades.
        alpha.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        })
        alpha.duration = 250
        alpha.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The back button on the ban overlay always finishes the screen, with no input-panel
            // check.
            R.id.iv_prohibit_back -> finish()
            R.id.iv_group_back -> {
                if (bottom_chat_box.isBottomShow()) {
                    bottom_chat_box.closeAllInput()
                } else {
                    finish()
                }
            }

            R.id.iv_group_rank -> {          //排行榜
                // groupId and blueTeam.id are converted with toLong, so groupId must be numeric or
                // a NumberFormatException is thrown.
                RouteManager.getInstance().toRankList(
                    this, groupId.toLong(),
                    modeType, blueTeam.id.toLong()
                )
            }
            R.id.iv_group_setting -> {       //群设置
                // The full-group check runs before the team check, so a non-member of a full group
                // never reaches the team picker.
                if (!isJoin && isFull) {
                    GroupDiaLogManager.getInstance().showFullMemberDialog(this)
                    return
                }
                if (modeType == "2" && !isJoin) {
                    GroupDiaLogManager.getInstance().showTeamSelectDialog(this)
                } else {
                    RouteManager.getInstance().toGroupSetting(this, groupId, joinTeamId)
                }
            }
            R.id.tv_getPKCode -> {
                // The loading indicator stays until PkCodeData reaches onChanged, which cancels
                // it.
                showLoading()
                groupViewModel.getPkCode(groupId, joinTeamId)
            }
            R.id.tv_msg_tip -> {
                unreadTip = 0
                tv_msg_tip.visibility = View.GONE
                // When more than 100 rows away (first visible 150, say), the list jumps straight
                // to the newest message. From nearer (30, say), it scrolls smoothly to position 0.
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItemPosition > 100) {
                    recycler_group_msg.scrollToPosition(0)
                } else {
                    recycler_group_msg.smoothScrollToPosition(0)
                }
            }
            R.id.iv_video_close -> {
                // Closing the mini player stops playback with the snapshot shown and brings the
                // header back.
                chat_video_view.setSnapshotVisibility(View.VISIBLE)
                chat_video_view.stop(true)
                showTopView()

            }
            R.id.iv_video_open -> {
                // The playback position is read before the player is stopped, so the browser can
                // continue from it. The mini player is closed 500 ms after the browser is
                // launched.
                val currentPosition = chat_video_view.player.currentPosition
                browseMediaList(videoMsg, currentPosition)
                //关闭小视频
                Handler().postDelayed({
                    chat_video_view.setSnapshotVisibility(View.VISIBLE)
                    chat_video_view.stop(true)
                    showTopView()
                }, 500)
            }
        }

    }

    /**
     * 显示点赞标识
     */
    override fun onShowSupport() {
        // The support button slides in over 300 ms, but only for joined members in mode "2".
        if ((modeType != "2") || !isJoin) {
            return
        }
        AnimationUtil.with().rightMoveToViewLocation(tv_group_support, 300)
    }

    /**
     * 隐藏点赞标识
     */
    override fun onHideSupport() {
        // Same guard as onShowSupport, so the button only slides out for joined members in mode
        // "2".
        if ((modeType != "2") || !isJoin) {
            return
        }
        AnimationUtil.with().moveToViewRight(tv_group_support, 300)
    }

    /**
     * 上拉加载消息
     */
    override fun onLoadMessage() {
        // Requests messages for the group from the view model when the list reports it wants more.
        groupViewModel.getGroupMsg(groupId)
    }

    /**
     * 下拉消息列表
     */
    override fun onDragList() {
        System.out.println()
    }

    /**
     * 点击空白
     */
    override fun onEmptyClick() {
        // Tapping empty list space closes the input panel if it is open.
        if (bottom_chat_box.isBottomShow()) {
            bottom_chat_box.closeAllInput()
        }
    }

    /**
     * 隐藏视图提示
     */
    override fun onDismissMsgTip() {
        unreadTip = 0
        tv_msg_tip.visibility = View.GONE
    }

    /***********************************消息列表适配器监听*******************************************************************/

    /**
     * 长按消息体
     * @param chatMsg GroupMsg
     * @param view View
     */
    override fun onMessageLongClick(chatMsg: GroupMessage, view: View) {
        // The popup gets this activity as its listener, so the chosen action returns through
        // onMsgPopAction.
        GroupDiaLogManager.getInstance().showMsgPopup(chatMsg, this, view, this)
    }

    /**
     * 点击用户头像
     * @param chatMsg GroupMsg
     */
    override fun onUserIconClick(chatMsg: GroupMessage) {
        val uid = chatMsg.fromUser
        // fromUser is converted with toLong, so a non-numeric id throws.
        RouteManager.getInstance().toUserInfoAct(this, 0, uid.toLong())
    }

    /**
     * 分享到群组
     * @param chatMsg GroupMsg
     */
    override fun onShareToGroup(chatMsg: GroupMessage) {
        val msgContent = chatMsg.uiShowMsg.msg.msgBody.msgContent
        // Dynamic shares open a detail screen: type 3 builds a Video from the content and opens
        // the video detail, and other types open the plain detail.
        if (chatMsg.msgType == GroupMessage.MSG_TYPE_DYNAMIC_SHARE) {
            if (msgContent?.dynamicType != null && msgContent.dynamicType == 3) {
                val video = Video()
                video.video_url = msgContent.videoUrl
                video.video_width = (msgContent.videoWidth).toString()
                video.video_height = (msgContent.videoHeight).toString()
                video.snapshot_url = msgContent.snapshotUrl
                RouteManager.getInstance()
                    .toActVideoDetails(this, msgContent.uid, msgContent.id, video)
            } else {
                RouteManager.getInstance().toActDetails(this, msgContent.uid, msgContent.id)
            }

        } else {
            // Other shares open chat type 4 with the key "fromUser_groupId_teamId". For example,
            // user 12 in group 34 on team 5 gives "12_34_5".
            RouteManager.getInstance().toChat(
                this, msgContent.groupId, 4,
                "${chatMsg.fromUser}_${groupId}_${chatMsg.uiShowMsg.team.teamId}"
            )
        }
    }

    /**
     * 喜欢消息
     * @param chatMsg GroupMsg
     */
    override fun onClickLike(chatMsg: GroupMessage) {
        // Liking uses the same gating as the drawer: the full-group dialog for non-members first,
        // then the team picker for non-members in mode "2".
        if (!isJoin && isFull) {
            GroupDiaLogManager.getInstance().showFullMemberDialog(this)
            return
        }
        if ((modeType != "2") || isJoin) {
            groupViewModel.sendLikeMsg(groupId, chatMsg)
        } else {
            GroupDiaLogManager.getInstance().showTeamSelectDialog(this)
        }
    }

    /**
     * 消息发送失败
     * @param chatMsg GroupMsg
     */
    override fun onClickSendFailed(chatMsg: GroupMessage) {
        // The failed-send dialog gets this activity as its listener.
        GroupDiaLogManager.getInstance().showBottomDialog(this, chatMsg, this)
    }

    /**
     * 双击文本消息
     * @param chatMsg GroupMsg
     */
    override fun onTextDoubleClick(chatMsg: GroupMessage) {
        // The whole text of the message is opened in EnlargeTextActivity.
        val text = chatMsg.uiShowMsg.msg.msgBody.msgContent.text
        EnlargeTextActivity.start(this, text)
    }

    /**
     * 发送群消息
     * @param chatMsg GroupMsg
     */
    override fun onSendGroupMsg(chatMsg: GroupMessage) {
        // A first send passes false where onResendMsg passes true; the team id follows the same
        // mode "2" rule.
        val teamId = if (modeType == "2") joinTeamId else "0"
        groupViewModel.sendGroupMsg(groupId, false, chatAdapter.lastMsgSeq, teamId, chatMsg)
    }

    /**
     * 点击图片 or 视频 消息体
     * @param chatMsg GroupMsg
     */
    override fun onClickMedia(chatMsg: GroupMessage) {
        // A video plays in the floating player. Other media opens the browser from position 0.
        if (chatMsg.msgType == GroupMessage.MSG_TYPE_VIDEO) {
            playChatVideo(chatMsg)
        } else {
            browseMediaList(chatMsg, 0)
        }
    }

    /**
     * 底部功能点击
     * @param view View
     */
    override fun onBottomFunctionClick(view: View) {
        // No network stops here, before any permission check.
        if (NetUtil.getNetWorkState(this) == NetUtil.NETWORK_NONE) {
            // With no network, nothing is stored and no permission is checked.
            showToast("请检查网络")
            return
        }
        // The tapped view is stored first, because openDrawer may run later from a permission
        // callback and reads it then.
        drawerView = view
        when (view.id) {
            // Audio, camera and picture buttons need their permission group before the drawer
            // opens; every other button goes straight to openDrawer.
            R.id.iv_input_audio -> {
                currentPermission = ImConstant.AUDIO_PERMISSIONS
                checkPermissions()
            }

            R.id.iv_take_photo -> {
                currentPermission = ImConstant.CAMERA_PERMISSIONS
                checkPermissions()
            }
            R.id.iv_select_pic -> {
                currentPermission = ImConstant.IMAGE_PERMISSIONS
                checkPermissions()
            }
            else -> {
                openDrawer()
            }
        }

    }

    /**
     * 暴击卡点击回调
     */
    override fun onDrawerCritCardClick() {
        // The input panel is closed before the crit card request is sent.
        bottom_chat_box.closeAllInput()
        groupViewModel.receiveCritCard()
    }

    override fun onBottomShow() {
        // Opening the bottom panel jumps to the newest message at position 0 and clears any unread
        // tip.
        recycler_group_msg.scrollToPosition(0)
        if (tv_msg_tip.visibility == View.VISIBLE) {
            unreadTip = 0
            tv_msg_tip.visibility = View.GONE
        }
    }
    /**********************************************************************************************************/

    private fun onTeamScoreChanged(changeInfo: ChangeInfo) {
        // Example in mode "2": blue id 7 with changeTeamId "7" and changeScore 5 moves blueScore
        // from 10 to 15. In other modes the id stays "0" and the scores are not touched.
        var changeTeamId = "0"
        if (modeType == "2") {
            val changeScore = changeInfo.changeScore
            changeTeamId = changeInfo.changeTeamId
            // The ids are compared as strings, and any team id that is not blue's is counted for
            // red.
            if (blueTeam.id.toString() == changeTeamId) {
                blueScore += changeScore
            } else {
                redScore += changeScore
            }
            group_team_pk_bar.setScore(redScore.toFloat(), blueScore.toFloat())
        }
        val changeType = changeInfo.changeType
        val changeUser = changeInfo.changeUser
        // changeType 2 adds a member and changeType 3 removes one. Other types change only the
        // score, but the title is still rewritten below.
        if (changeType == 2) {
            memberCount += 1
            val changeUserAvatar = changeInfo.changeUserAvatar

            //更新群成员
            val data = GroupRankData()
            data.uid = changeUser
            data.avatar_hd = OSSUtils.getFullUrl(changeUserAvatar)
            data.team_id = changeTeamId
            memberAdapter.addOne(data)
        } else if (changeType == 3) {
            memberCount -= 1
            memberAdapter.removeOne(changeUser)
        }
        tv_group_title.text = "$groupName($memberCount)"
    }

    /**
     * 接收数据返回
     * @param t Any?
     */
    override fun onChanged(t: Any?) {
        // Dispatches on the runtime type of each value. Every registered LiveData ends up here, so
        // each branch handles one kind of result.
        if (t is GroupInfoData) {
            memberCount = t.member_count
            groupName = t.group_info.group_name
            // modeType is set here, and the GroupIsJoinData and GroupMsgData branches depend on it
            // having arrived first.
            modeType = t.group_info.mode_type
            tv_group_title.text = "$groupName($memberCount)"
            chatAdapter.setModeType(modeType)
            //初始化顶部信息
            initTitle(t)
        } else if (t is GroupRankRps) {    //排行榜数据
            memberAdapter.replaceAll(t.data)
        } else if (t is GroupIsJoinData) {  //是否加入该群
            if (modeType == "2") {
                // The team id is stored and pushed to the adapter before is_join is checked, so it
                // is updated even when is_join is -1.
                joinTeamId = t.team_id.toString()
                chatAdapter.updateMyTeamId(joinTeamId)
                // is_join -1 leaves isJoin unchanged; 1 means joined, and any other value means
                // not joined.
                if (t.is_join == -1) return
                isJoin = t.is_join == 1
                if (isJoin) {
                    tv_group_support.visibility = View.VISIBLE
                } else {
                    // A banned non-member gets neither the full-group dialog nor the team picker.
                    if (isProhibit) {
                        return
                    }
                    if (isFull) {
                        GroupDiaLogManager.getInstance().showFullMemberDialog(this)
                        return
                    }
                    // With no invite team, the picker is built with the current red and blue teams
                    // and then shown. With an invite team, the user joins it directly.
                    if (TextUtils.isEmpty(inviteTeamId)) {
                        GroupDiaLogManager.getInstance().initTeamSelectDialog(
                            this, redTeam, blueTeam, this
                        )
                        GroupDiaLogManager.getInstance().showTeamSelectDialog(this)
                    } else {
                        groupViewModel.joinGroup(groupId, inviteTeamId, visitType, visitIds)
                    }
                }
            } else if (modeType == "1") {
                // In mode "1" only isJoin is updated, with no team id or dialogs.
                if (t.is_join == -1) return
                isJoin = t.is_join == 1
            }
        } else if (t is GroupJoinRps) {   //加入群成功
            val errCode = t.errcode
            // A non-zero errcode shows errmsg and leaves isJoin and the team id unchanged.
            if (errCode != 0) {
                showToast(t.errmsg)
                return
            }
            isJoin = true
            val data = t.data
            val isOwner = data.is_owner
            if (modeType == "2") {
                joinTeamId = data.team_id
                chatAdapter.updateMyTeamId(joinTeamId)
            }
            // For an owner, a join ChangeInfo built from the response is fed through
            // onTeamScoreChanged, which updates the member strip and the title count.
            if (isOwner == 1) {
                //更新头部成员数量
                val avatar = data.avatar
                onTeamScoreChanged(
                    ChangeInfo(
                        2, data.uid, 1,
                        UrlUtils.getOssFullUrl(avatar), joinTeamId, false
                    )
                )
            }
            // JOIN_GROUP_SUCCESS is posted for every successful join, owner or not.
            EventBus.getDefault().post(
                ClickEvent(
                    ClickEvent.Type.JOIN_GROUP_SUCCESS,
                    null, groupId
                )
            )

        } else if (t is MemberInfoRps) {
            val userInfo = t.data
            chatAdapter.updateGroupMemberInfo(userInfo)

        } else if (t is GroupNewMsgData) {
            val msg = t.groupMsg
            // update true replaces the message in place. Otherwise the message is added at
            // position 0, and scrollToBottom either follows it or raises the unread tip.
            if (t.update) {
                chatAdapter.updateGroupMsg(msg)
            } else {
                chatAdapter.addGroupMsgListFront(msg)
                scrollToBottom()
            }
        } else if (t is GroupMsgData) {      //群消息
            // Pages are dropped in mode "0", which is also the default before group info arrives.
            if (modeType == "0") {
                return
            }
            val data = t.data
            // Appended at the back of the adapter data, which the reversed layout draws at the top
            // of the list.
            chatAdapter.addGroupMsgListBack(data, false)
        } else if (t is ChangeInfo) {
            onTeamScoreChanged(t)
        } else if (t is CritInfo) {
            cl_crit_show.show(t)
        } else if (t is ReceiveCritCardRps.ReceiveStatus) {
            // On the first receipt, the drawer is updated and the card screen opens with 0. Later
            // receipts open it with 1 while nums is above 0, and otherwise show a toast.
            if (t.isFirst()) {
                bottom_chat_box.updatePropDrawer(t.critData)
                RouteManager.getInstance().toStormStrikeCard(this, 0)
            } else {
                if (t.critData.nums > 0) {
                    RouteManager.getInstance().toStormStrikeCard(this, 1)
                } else {
                    showToast("暴击卡已经用完了")
                }
            }
        } else if (t is CritCardRps.CritData) { //更新暴击卡数量
            bottom_chat_box.updatePropDrawer(t)
        } else if (t is ForbiddenWordInfo) {
            // The lock animation is shown only for updates that are not the initial state.
            lockKeyBoard(t.until, t.timestamp, t.type, !t.isInit)
        } else if (t is PkCodeRps.PkCodeData) {
            // Ends the loading indicator started by the tv_getPKCode click.
            cancelLoading()
            val share = Share.with(
                this, supportFragmentManager, t.pkcode,
                redTeam.team_name, blueTeam.team_name, groupName, false
            )
            share.shareSupportCode()
        }
    }

    /**
     * 禁词
     * @param until Long
     * @param current Long
     * @param type Int
     * @param showLockAnimation Boolean
     */
    private fun lockKeyBoard(until: Long, current: Long, type: Int, showLockAnimation: Boolean) {
        // Type 2 is a full ban with the overlay, type 3 lifts it, and any other type locks or
        // unlocks the input by comparing times.
        when (type) {
            2 -> {                    //禁言
                isProhibit = true
                bottom_chat_box.forbiddenInput(until, current, type, showLockAnimation)
                // An until above 0 is shown as an unban date; 0 or less is shown as a permanent
                // ban.
                if (until > 0L) {
                    profile_time_tv.text =
                        String.format("解封时间：%s", DateUtil.timeTodate(until.toString()))
                } else {
                    profile_time_tv.text = "解封时间：永久封禁"
                }
                // The status bar is reconfigured with iv_prohibit_back as the title bar, so the
                // overlay's back button sits below the status bar.
                mImmersionBar.reset()
                mImmersionBar.titleBar(iv_prohibit_back)
                    .statusBarDarkFont(true)
                    .init()
                profile_layout.visibility = View.VISIBLE
            }
            3 -> {                  //解除禁言
                isProhibit = false
                bottom_chat_box.enableInput(type, showLockAnimation)
                profile_layout.visibility = View.GONE
            }
            else -> {
                // Example: until 1000 with current 900 keeps the input locked, while current 1000
                // or later enables it.
                if (current < until) {
                    bottom_chat_box.forbiddenInput(until, current, type, showLockAnimation)
                } else {
                    bottom_chat_box.enableInput(type, showLockAnimation)
                }
            }
        }

    }


    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        // Example: first visible position 2 is under 4, so the list smooth-scrolls to the new
        // message. At position 10 the tip is shown and counted instead.
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition < 4) {
            recycler_group_msg.smoothScrollToPosition(0)
        } else {
            tv_msg_tip.visibility = View.VISIBLE
            // The count keeps growing, but the label is capped: 100 unread shows "99+".
            unreadTip++
            tv_msg_tip.text = if (unreadTip > 99) {
                "99+"
            } else {
                unreadTip.toString()
            }
        }
    }

    /**
     * 初始化PK分队
     * @param groupData GroupInfoData
     */
    private fun initTitle(groupData: GroupInfoData) {
        // Mode "2" reads team_info[0] and team_info[1], so the list must hold at least two teams
        // or an IndexOutOfBoundsException is thrown.
        if (modeType == "2") {
            blueTeam = groupData.team_info[0]
            redTeam = groupData.team_info[1]
            val redTeamId = redTeam.id.toString()
            val blueTeamId = blueTeam.id.toString()
            redScore = redTeam.score
            blueScore = blueTeam.score
            // Keys are team ids as strings, the same key form the EDIT_TEAM_INFO handler looks up.
            val teamMap = mapOf(
                (redTeamId to redTeam),
                (blueTeamId to blueTeam)
            )
            memberAdapter.updateTeamInfo(teamMap)
            chatAdapter.updateTeamInfo(teamMap)
            group_team_pk_bar.setScore(redScore.toFloat(), blueScore.toFloat())
            group_team_pk_bar.setTeamName(redTeam.team_name, blueTeam.team_name)
            group_team_pk_bar.visibility = View.VISIBLE
            bottom_chat_box.showProp()

            // Mode "2" uses a 90 dp to 30 dp header; other modes use 60 dp to 0 and hide the
            // footer.
            headerMax = UIUtils.getPxByDp(90f)
            headerMin = UIUtils.getPxByDp(30f)

        } else {
            hideFooter = true
            headerMax = UIUtils.getPxByDp(60f)
            headerMin = UIUtils.getPxByDp(0f)
        }
        chatAdapter.setHeaderFooterParams(headerMax, headerMin, hideFooter)

    }


    /**
     * Handles EventBus events by type; super.onClickEvent still runs for every event, after the
     * branch.
     */
    override fun onClickEvent(event: ClickEvent) {
        if (event.type == ClickEvent.Type.EDIT_GROUP) { //编辑群资料
            finish()
        } else if (event.type == ClickEvent.Type.SEND_CRIT_CARD) {  //发送暴击卡消息
            // event.data is cast directly, so a payload of another type throws ClassCastException.
            val chatMsg = event.data as GroupMessage
            val teamId = if (modeType == "2") joinTeamId else "0"
            groupViewModel.sendGroupMsg(groupId, false, chatAdapter.lastMsgSeq, teamId, chatMsg)

        } else if (event.type == ClickEvent.Type.GROUP_SHARE_SUCCESS) { //分享到群
            val shareMsg = event.data as GroupMessage
            // Shared messages are added only when they target this group.
            if (shareMsg.peer == groupId) {
                chatAdapter.addGroupMsgListFront(shareMsg)
                scrollToBottom()
            }
        } else if (event.type == ClickEvent.Type.EDIT_TEAM_INFO) {  //更新队伍信息
            // The edit screen posts its GroupTeamInfo teams keyed by team id as strings; they are
            // read as the chat's TeamInfo. The header names change only when both current teams
            // are present in the map.
            val teamInfoMap: HashMap<String, TeamInfo> = Gson().fromJson(Gson().toJson(event.data),
                object : TypeToken<HashMap<String, TeamInfo>>() {}.type)
            val editRedTeam = teamInfoMap[redTeam.id.toString()]
            val editBlueTeam = teamInfoMap[blueTeam.id.toString()]
            if (editRedTeam != null && editBlueTeam != null) {
                //更新头部
                group_team_pk_bar.setTeamName(editRedTeam.team_name, editBlueTeam.team_name)
            }
            // Both adapters get the whole map even when the header was left unchanged, and then
            // every row is redrawn.
            memberAdapter.updateTeamInfo(teamInfoMap)
            chatAdapter.updateTeamInfo(teamInfoMap)

            chatAdapter.notifyDataSetChanged()
            memberAdapter.notifyDataSetChanged()

        } else if (event.type == ClickEvent.Type.EDIT_GROUP_INFO) { //更新群组信息
            // Only tag 1, the group name, is applied; other tags are ignored.
            val infoName = event.data as String
            val tag = event.position
            when (tag) {
                1 -> {     //群名称
                    groupName = infoName
                    tv_group_title.text = "$infoName($memberCount)"
                }
            }
        } else if (event.type == ClickEvent.Type.REMOVE_GROUP_USER) {
            val removeUid = event.data as String
            memberAdapter.removeOne(removeUid)
        } else if (event.type == ClickEvent.Type.EDIT_CUR_GROUP_DATA) { //修改自己数据
            // A refresh is requested, and the ban check then reads the values currently held in
            // GroupChatManager.groupInfo.
            groupViewModel.getGroupInfo(groupId)
            GroupChatManager.groupInfo.global_ban_position_type.forEach {
                // Type 1 falls into lockKeyBoard's time-comparison branch, so the input stays
                // locked only while the current time is before global_ban_until.
                if (it.toInt() == GroupChatManager.groupInfo.pre_position_type) {
                    val currentTime = System.currentTimeMillis()
                    lockKeyBoard(
                        GroupChatManager.groupInfo.global_ban_until,
                        currentTime, 1, false
                    )
                }
            }
        }
        super.onClickEvent(event)
    }

    /**
     * Uses the same gating as likes, then opens the function drawer for the stored drawerView.
     */
    fun openDrawer() {
        if (!isJoin && isFull) {
            GroupDiaLogManager.getInstance().showFullMemberDialog(this)
            return
        }
        if ((modeType != "2") || isJoin) {
            bottom_chat_box.openFunction(drawerView)
        } else {
            GroupDiaLogManager.getInstance().showTeamSelectDialog(this)
        }
    }


    private fun checkPermissions() {
        // Permission already granted opens the drawer at once. Either kind of denial requests the
        // same group again with request code 2.
        PermissionUtils.checkMorePermissions(
            this, currentPermission,
            object : PermissionUtils.PermissionCheckCallBack {
                override fun onHasPermission() {
                    openDrawer()
                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                    //权限被拒绝了，一个权限
                    PermissionUtils.requestMorePermissions(
                        this@GroupChatActivity2,
                        currentPermission,
                        2
                    )
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                    //权限被拒绝并且不在询问了
                    PermissionUtils.requestMorePermissions(
                        this@GroupChatActivity2,
                        currentPermission,
                        2
                    )
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Code 2 checks the results again: a grant opens the drawer, and both denial callbacks
            // do nothing.
            2 ->
                PermissionUtils.onRequestMorePermissionsResult(
                    this,
                    currentPermission,
                    object : PermissionUtils.PermissionCheckCallBack {
                        override fun onHasPermission() {
                            openDrawer()
                        }

                        override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                        }

                        override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                        }
                    }
                )
        }
    }

    /**
     * 爆炸动画监听
     */
    private fun initBoomView() {
        // Only the end of the boom animation is handled; start, repeat and cancel are no-ops.
        boom_view.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                boom_view.visibility = View.GONE
                // Once the boom view is hidden, the input panel is closed if the box is now in the
                // forbidden state.
                if (bottom_chat_box.isForbidden()) {
                    bottom_chat_box.closeAllInput()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }
}
