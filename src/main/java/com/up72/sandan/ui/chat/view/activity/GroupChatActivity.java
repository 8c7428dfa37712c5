/*
 * Runs a group chat screen: a reversed message list with the newest message at the bottom, a
 * horizontal member strip, a score bar for team mode, an input panel, and a video player that can
 * take the place of the top header. GroupChatPresenterImp fetches the data and calls back through
 * the GroupChatView methods, and those callbacks push it into GroupChatAdapter and the widgets.
 * Fields such as modeType, isJoin, the team ids and the scores are filled by these callbacks and
 * read later by click, drag and input handlers. Lifecycle methods publish the open group id, pause
 * or stop playback, and release the presenter listener and the widgets.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.Player;
import com.gyf.immersionbar.ImmersionBar;
import com.up72.sandan.Constants;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.model.Video;
import com.up72.sandan.modeltest.StormStrikeCardModel;
import com.up72.sandan.ui.chat.ChatMemberAdapter;
import com.up72.sandan.ui.chat.model.bean.ChangeInfo;
import com.up72.sandan.ui.chat.model.bean.CritInfo;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatMsg;
import com.up72.sandan.ui.chat.model.entity.GroupMessage;
import com.up72.sandan.ui.chat.model.entity.GroupRankInfo;
import com.up72.sandan.ui.chat.model.entity.GroupUserInfo;
import com.up72.sandan.ui.chat.model.manager.AppLifeManager;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.presenter.GroupChatPresenterImp;
import com.up72.sandan.ui.chat.view.ChatListEvent;
import com.up72.sandan.ui.chat.view.ChatVideoView;
import com.up72.sandan.ui.chat.view.GroupChatView;
import com.up72.sandan.ui.chat.view.adapter.GroupChatAdapter;
import com.up72.sandan.ui.chat.view.widget.ChatRecyclerDivider;
import com.up72.sandan.ui.chat.view.widget.CritView;
import com.up72.sandan.ui.chat.view.widget.GroupBottomInputView;
import com.up72.sandan.ui.chat.view.widget.GroupDiaLogManager;
import com.up72.sandan.ui.chat.view.widget.GroupRecyclerView;
import com.up72.sandan.ui.chat.view.widget.TeamPkBar;
import com.up72.sandan.ui.chat.view.widget.UIKitAudioArmMachine;
import com.up72.sandan.utils.AnimationUtil;
import com.up72.sandan.utils.OSSUtils;
import com.up72.sandan.utils.UrlUtils;
import com.yan.pullrefreshlayout.PullRefreshLayout;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//群聊页面
@Deprecated
public class GroupChatActivity extends BaseActivity implements GroupChatView,
        GroupRecyclerView.OnStatusListener, ChatListEvent, GroupBottomInputView.OnBottomActionListener {

    @BindView(R.id.topStatusBar)
    View topStatusBar;
    @BindView(R.id.controlStatusBar)
    View controlStatusBar;
    @BindView(R.id.team_vs_view)
    TeamPkBar teamVsView;
    @BindView(R.id.tv_msg_tip)
    TextView tvMsgTip;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    PullRefreshLayout refreshLayout;
    @BindView(R.id.re_group_msg)
    GroupRecyclerView reGroupMsg;
    @BindView(R.id.bottomInputView)
    GroupBottomInputView bottomInputView;
    @BindView(R.id.chatTopLayout)
    ConstraintLayout chatTopLayout;
    @BindView(R.id.chat_lock_view)
    LottieAnimationView chatLockView;
    @BindView(R.id.video_control_back)
    ConstraintLayout videoControlBack;
    @BindView(R.id.memberBack)
    ConstraintLayout memberBack;
    @BindView(R.id.re_members)
    RecyclerView reMembers;
    @BindView(R.id.chatVideoView)
    ChatVideoView chatVideoView;
    @BindView(R.id.boom_view)
    LottieAnimationView boomView;
    @BindView(R.id.crit_view)
    CritView critView;
    @BindView(R.id.tv_crit_tip_count)
    TextView tvCritCount;

    private ChatMemberAdapter memberAdapter;
    private LinearLayoutManager layoutManager;
    private GroupChatMsg videoMsg;
    private Player.EventListener videoListener;
    /**
     * Checked as the string "2" in several handlers; any other value takes the non-team branch.
     */
    private String modeType;//1 非pk 2 pk
    /**
     * Nominal height of the header block that the video view covers; passed to the fade helpers as
     * their offset.
     */
    private int topHeight = UIUtils.getPxByDp(145);
    private int redId;
    private int blueId;
    private int memberCount;
    /**
     * Set by updateAdapterMyTeamId; in team mode a false value sends taps on like, team icon and
     * bottom functions to the team selection dialog instead.
     */
    private boolean isJoin;

    private int controlHeight = UIUtils.getPxByDp(55);
    private float redScore, blueScore;
    private String groupId;
    private String groupName;
    private GroupChatAdapter chatMsgAdapter;
    /**
     * Count of new messages that arrived while the list was scrolled away from the newest items;
     * shown in tvMsgTip and reset when the tip is dismissed or tapped.
     */
    private int unreadTip;
    /**
     * Set when an upward drag opens the keyboard, so that the next tap on empty space is consumed
     * instead of closing the input.
     */
    private boolean isDragOpen;

    public GroupChatPresenterImp groupChatPresenter;

    @Override
    protected int getContentView() {
        return R.layout.layout_group_chat;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        immerseActivity();
        //初始化聊天列表
        chatMsgAdapter = new GroupChatAdapter(reGroupMsg, this);
        chatMsgAdapter.setChatListEvent(this);
        layoutManager = new LinearLayoutManager(this);
        // With both stackFromEnd and reverse layout, adapter position 0 is drawn at the bottom, so
        // the newest message sits at position 0 and scrolling "to 0" means scrolling to the
        // latest.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        reGroupMsg.setLayoutManager(layoutManager);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Turning off change animations stops rows from cross-fading each time updateGroupMsg or
        // notifyDataSetChanged rebinds them.
        animator.setSupportsChangeAnimations(false);
        reGroupMsg.setItemAnimator(animator);
        reGroupMsg.addItemDecoration(new ChatRecyclerDivider(1, 0,
                getResources().getColor(R.color.color_chat_bg)));
        reGroupMsg.setAdapter(chatMsgAdapter);
        reGroupMsg.setOnStatusListener(this);
        // A maximum pull-down of 0 stops the layout from pulling down, while onDragList still
        // reads its move distance for upward drags.
        refreshLayout.setPullDownMaxDistance(0);

        //初始化成员列表
        memberAdapter = new ChatMemberAdapter();
        reMembers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        reMembers.setAdapter(memberAdapter);
        chatLockView.setAlpha(0.3f);

        bottomInputView.setOnBottomActionListener(this);
        // Hands the input view the adapter, member strip, video view and lock animation so it can
        // change them itself when panels open or close.
        bottomInputView.attachViews(chatMsgAdapter, memberBack, chatVideoView, chatLockView);

        chatVideoView.getPlayerView().setUseController(false);
    }

    private void immerseActivity() {
        // Makes the status bar transparent with dark icons; setStatusBar then sizes the spacer
        // views so content does not slide under it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        setStatusBar();
    }

    private void setStatusBar() {
        // Looks up the platform's own status bar height resource; a result of 0 means it was not
        // found, and the spacers keep their layout heights.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int height = getResources().getDimensionPixelSize(resourceId);
            // 动态设置状态栏的高度
            ViewGroup.LayoutParams fakeStatusBarLp = topStatusBar.getLayoutParams();
            fakeStatusBarLp.height = height;
            topStatusBar.setLayoutParams(fakeStatusBarLp);

            ViewGroup.LayoutParams fakeControlBarLp = controlStatusBar.getLayoutParams();
            fakeControlBarLp.height = height;
            controlStatusBar.setLayoutParams(fakeControlBarLp);
        }
    }

    @Override
    protected void initListener() {

    }

    //初始化聊天
    private void initChat() {
        // The group id is kept in a field because onStart, the rank list route, shares and
        // onDestroy all use it.
        groupId = getIntent().getStringExtra("groupId");
        int visitType = getIntent().getIntExtra("visitType", 1);
        String visitIds = getIntent().getStringExtra("visitIds");
        groupChatPresenter = new GroupChatPresenterImp(this);
        // Loading stays visible until loadHistoryGroupMsg or onFailed calls cancelLoading.
        showLoading();
        groupChatPresenter.getGroupInfo(groupId, visitType, visitIds);
        groupChatPresenter.addNewMsgListener();
        groupChatPresenter.getSurplusCritCard();

        groupChatPresenter.recordVisit(groupId, visitType, visitIds);
    }

    /**
     * Attaches an end listener each time it is called and returns the Lottie view; when a run ends
     * the view is hidden, and the input is closed if the user is currently forbidden to speak.
     */
    public LottieAnimationView getBoomView() {
        boomView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                boomView.setVisibility(View.GONE);
                if (bottomInputView.isForbidden()) {
                    bottomInputView.closeAllInput();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        return boomView;
    }

    @Override
    public void showGroupInfo(GroupChatInfo groupChatInfo) {
        groupName = groupChatInfo.getGroup_info().getGroup_name();
        modeType = groupChatInfo.getGroup_info().getMode_type();
        memberCount = groupChatInfo.getMember_count();

        // Title shows the name with the member count, for example "Runners(12)";
        // onTeamScoreChanged and EDIT_GROUP_INFO rebuild it in the same format.
        tvTitle.setText(groupName + "(" + memberCount + ")");
        chatMsgAdapter.setModeType(modeType);

        int headerHeight = 0;
        int footerHeight = 0;
        boolean needSupport = false;
        // Team mode shows the support button and props and uses a 90dp header with a 30dp footer;
        // any other mode uses 60dp and 0dp, and asks the adapter for the support element instead.
        if (modeType.equals("2")) {
            tvSupport.setVisibility(View.VISIBLE);
            bottomInputView.showProp();
            headerHeight = UIUtils.getPxByDp(90);
            footerHeight = UIUtils.getPxByDp(30);
        } else {
            headerHeight = UIUtils.getPxByDp(60);
            footerHeight = UIUtils.getPxByDp(0);
            bottomInputView.enableInput(false);
            needSupport = true;
        }

        chatMsgAdapter.setHeaderFooterParams(headerHeight, footerHeight, needSupport);
    }

    @Override
    public void showSelectTeam(GroupTeamInfo redInfo, GroupTeamInfo blueInfo) {


    }

    @Override
    public void showTeamInfo(GroupTeamInfo redInfo, GroupTeamInfo blueInfo) {
        // Scores are kept locally so onTeamScoreChanged can add deltas without refetching; the ids
        // are kept to match incoming team ids and edited team names.
        this.redScore = redInfo.getScore();
        this.blueScore = blueInfo.getScore();

        this.redId = redInfo.getId();
        this.blueId = blueInfo.getId();

        teamVsView.setScore(redScore, blueScore);
        teamVsView.setTeamName(redInfo.getTeam_name(), blueInfo.getTeam_name());

        teamVsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTopMemberList(List<GroupRankInfo> infoList) {


    }

    @Override
    public void updateAdapterMyTeamId(String myTeamId, boolean isJoin) {
        this.isJoin = isJoin;
        chatMsgAdapter.updateMyTeamId(myTeamId);
        // Only a true join flag changes the input state here; a false flag only updates the field
        // and the adapter's team id.
        if (isJoin) {
            bottomInputView.enableInput(false);
        }
    }

    @Override
    public void updateAdapterMemberInfo(HashMap<String, GroupUserInfo> userInfoHashMap) {
        chatMsgAdapter.updateGroupMemberInfo(userInfoHashMap);
    }

    @Override
    public void updateAdapterTeamInfo(HashMap<String, GroupTeamInfo> teamInfoHashMap) {
        chatMsgAdapter.updateTeamInfo(teamInfoHashMap);
    }

    @Override
    public void updateGroupChatMsg(GroupChatMsg groupChatMsg) {
        chatMsgAdapter.updateGroupMsg(groupChatMsg);
    }

    @Override
    public void onFailed(String msg) {
        cancelLoading();
        showToast(msg);
    }

    @Override
    public void loadHistoryGroupMsg(List<GroupChatMsg> chatMsgs, boolean receive) {
        // History pages arrive here both for the first load and for later paging, so this is where
        // the initial loading dialog is dismissed.
        chatMsgAdapter.addGroupMsgListBack(chatMsgs, receive);
        cancelLoading();
    }

    @Override
    public void addNewGroupMessage(GroupChatMsg chatMsg) {
        // The new message is placed at the front of the list (position 0, the bottom of the
        // screen).
        chatMsgAdapter.addGroupMsgListFront(chatMsg);
        int pos = layoutManager.findFirstVisibleItemPosition();
        // If one of the four newest rows is the first visible one, the user is treated as reading
        // the latest and the list follows the new message; otherwise the unread tip counts it,
        // e.g. the 100th unread shows "99+".
        if (pos < 4) {
            reGroupMsg.smoothScrollToPosition(0);
        } else {
            tvMsgTip.setVisibility(View.VISIBLE);
            unreadTip++;
            String tip = unreadTip > 99 ? "99+" : String.valueOf(unreadTip);
            tvMsgTip.setText(tip);
        }
    }

    @Override
    public void onTeamScoreChanged(ChangeInfo changeInfo) {
        // Stays "0" outside team mode, so no team id is read there.
        String changeTeamId = "0";
        if ("2".equals(modeType)) {
            int score = changeInfo.getChangeScore();
            changeTeamId = changeInfo.getChangeTeamId();

            // Team ids arrive as strings, so blueId is turned into text for the match; any id
            // other than blue's counts for red, e.g. blueId 7 with changeTeamId "7" and a change
            // of 5 adds 5 to blueScore only.
            if (String.valueOf(blueId).equals(changeTeamId)) {
                blueScore += score;
            } else {
                redScore += score;
            }
            teamVsView.setScore(redScore, blueScore);
        }

        int changeType = changeInfo.getChangeType();
        String changeUser = changeInfo.getChangeUser();
        // Type 2 is a join and type 3 a leave; the member count moves by one either way and the
        // title is rebuilt below for every change type.
        if (changeType == 2) {
            //加入群
            memberCount++;
            String avatar = changeInfo.getChangeUserAvatar();

            GroupRankInfo info = new GroupRankInfo();
            info.setUid(changeUser);
            info.setAvatar_hd(OSSUtils.getFullUrl(avatar));
            info.setTeam_id(changeTeamId);
        } else if (changeType == 3) {
            //退出群
            memberCount--;
            memberAdapter.removeOne(changeUser);
        }

        tvTitle.setText(groupName + "(" + memberCount + ")");
    }

    @Override
    public void onCritMessageCome(CritInfo critInfo) {
        critView.show(critInfo);
    }

    @Override
    public void toUseCritCard(int surplus) {
        // With cards left the card screen opens with argument 1; with none left only a toast is
        // shown.
        if (surplus > 0) {
            RouteManager.getInstance().toStormStrikeCard(this, 1);
        } else {
            showToast("暴击卡已经用完了");
        }
    }

    @Override
    public void toGetCritCard(StormStrikeCardModel.DataBean surplus) {
        RouteManager.getInstance().toStormStrikeCard(this, 0);
    }

    @Override
    public void onPopActionSuccess(GroupChatMsg chatMsg, int action) {
        // Action 0 is copy, 1 delete and 2 update of the message in place; any other action code
        // is ignored.
        switch (action) {
            case 0:
                //复制
                showToast("复制成功");
                break;
            case 1:
                //删除
                chatMsgAdapter.deleteGroupMsg(chatMsg);
                break;
            case 2:
                chatMsgAdapter.updateGroupMsg(chatMsg);
                break;
        }
    }

    @Override
    public void refreshMsgList() {
        // Redraws the whole list after a one second delay instead of at once.
        reGroupMsg.postDelayed(new Runnable() {
            @Override
            public void run() {
                chatMsgAdapter.notifyDataSetChanged();
            }
        }, 1000);
    }

    @Override
    public void onGroupDisappear() {
        showToast("此群不存在或已删除");
        finish();
    }

    @Override
    public void onMsgRevoke(long msgSeq) {
        chatMsgAdapter.onGroupMsgRevoke(msgSeq);
    }

    @Override
    public void lockKeyBoard(long groupTime, long nowTime, boolean nowForbidden) {
        // Only members are affected; if the server time is still before the group's unlock time
        // the input is forbidden until then, e.g. groupTime 1000 and nowTime 900 forbids it, while
        // nowTime 1000 re-enables it.
        if (isJoin) {
            if (nowTime < groupTime) {
                //说明需要禁言
                bottomInputView.forbiddenInput(groupTime, 0, 0, nowForbidden);
            } else {
                bottomInputView.enableInput(nowForbidden);
            }
        }
    }

    @Override
    public void onShowSupport() {
        // The support button slides in or out over 300 ms, and only in team mode, the only mode
        // where it is made visible.
        if (modeType.equals("2")) {
            AnimationUtil.with().rightMoveToViewLocation(tvSupport, 300);
        }
    }

    @Override
    public void onHideSupport() {
        if (modeType.equals("2")) {
            AnimationUtil.with().moveToViewRight(tvSupport, 300);
        }
    }

    @Override
    public void onLoadMessage() {
        // Called by the list when it needs another page; the result comes back through
        // loadHistoryGroupMsg.
        groupChatPresenter.getGroupMessage();
    }

    @Override
    public void onDismissMsgTip() {
        unreadTip = 0;
        tvMsgTip.setVisibility(View.GONE);
    }

    @Override
    public void onMessageLongClick(GroupChatMsg groupChatMsg, View view) {

    }

    @Override
    public void onEmptyClick() {
        // A tap on empty space closes the input panel, except for the first tap after a drag
        // opened the keyboard, which only clears isDragOpen.
        if (bottomInputView.isBottomShow()) {
            if (isDragOpen) {
                isDragOpen = false;
            } else {
                bottomInputView.closeAllInput();
            }
        }
    }

    @Override
    public void onDragList() {
        // A negative distance means an upward drag; beyond 400 pixels the keyboard opens, unless
        // the user is not in a team in team mode or is currently forbidden to speak.
        if (refreshLayout.getMoveDistance() < -400) {
            if (modeType.equals("2") && !isJoin) {
                return;
            }

            if (bottomInputView.isForbidden()) {
                return;
            }

            isDragOpen = true;
            bottomInputView.openSoftInput();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.iv_team_icon, R.id.tv_support,
            R.id.tv_msg_tip, R.id.video_control_icon, R.id.video_control_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // groupId must hold a decimal number here, because Long.parseLong throws on
                // anything else.
                RouteManager.getInstance().toRankList(this, Long.parseLong(groupId), modeType, blueId);
                break;
            case R.id.iv_team_icon:
                if (modeType.equals("2") && !isJoin) {
                    GroupDiaLogManager.getInstance().showTeamSelectDialog(this);
                }
                break;
            case R.id.tv_support:
                groupChatPresenter.countUmengSeq();
                break;
            case R.id.tv_msg_tip:
                unreadTip = 0;
                tvMsgTip.setVisibility(View.GONE);
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                // More than 100 rows away the list jumps straight to the newest item, since a
                // smooth scroll over that distance would be slow; nearer than that it scrolls
                // smoothly.
                if (firstItem > 100) {
                    reGroupMsg.scrollToPosition(0);
                } else {
                    reGroupMsg.smoothScrollToPosition(0);
                }
                break;
            case R.id.video_control_icon:
                chatVideoView.setSnapshotVisibility(View.VISIBLE);
                chatVideoView.stop(true);
                showTopView();
                break;
            case R.id.video_control_back:
                // The playback position is handed to the media browser so it can start where the
                // inline player was; the inline player is stopped only 500 ms later.
                long currentPosition = chatVideoView.getPlayer().getCurrentPosition();
                chatMsgAdapter.browseMediaList(videoMsg, currentPosition);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatVideoView.setSnapshotVisibility(View.VISIBLE);
                        chatVideoView.stop(true);
                        showTopView();
                    }
                }, 500);

                break;
            default:
                break;
        }
    }

    @Override
    public void onClickMedia(GroupChatMsg groupChatMsg) {

    }

    @Override
    public void onClickSendFailed(GroupChatMsg groupChatMsg) {

    }

    @Override
    public void onClickEvent(ClickEvent event) {
        // Each event type is handled here first and then always passed to the base class as well.
        if (event.type == ClickEvent.Type.EDIT_GROUP) {
            finish();
        } else if (event.type == ClickEvent.Type.SEND_CRIT_CARD) {
            GroupChatMsg groupChatMsg = (GroupChatMsg) event.data;
            groupChatPresenter.sendGroupMsg(false, groupChatMsg, chatMsgAdapter.getLastMsgSeq());
        } else if (event.type == ClickEvent.Type.GROUP_SHARE_SUCCESS) {
            GroupChatMsg groupChatMsg = (GroupChatMsg) event.data;
            //给自己看一下
            if (groupChatMsg.getPeer().equals(groupId)) {
                addNewGroupMessage(groupChatMsg);
            }
        } else if (event.type == ClickEvent.Type.EDIT_TEAM_INFO) {
            HashMap<String, GroupTeamInfo> infoHashMap = (HashMap<String, GroupTeamInfo>) event.data;
            // Team names are looked up by the red and blue ids saved in showTeamInfo; the score
            // bar changes only when both teams are in the map, but the adapter still gets the full
            // map.
            GroupTeamInfo red = infoHashMap.get(String.valueOf(redId));
            GroupTeamInfo blue = infoHashMap.get(String.valueOf(blueId));

            if (red != null && blue != null) {
                teamVsView.setTeamName(red.getTeam_name(), blue.getTeam_name());
            }
            updateAdapterTeamInfo(infoHashMap);
            chatMsgAdapter.notifyDataSetChanged();
            memberAdapter.notifyDataSetChanged();
        } else if (event.type == ClickEvent.Type.EDIT_GROUP_INFO) {
            String name = (String) event.data;
            // Only an event with position 1 renames the title; other positions are ignored here.
            if (event.position == 1) {
                groupName = name;
                tvTitle.setText(name + "(" + memberCount + ")");
            }
        } else if (event.type == ClickEvent.Type.REMOVE_GROUP_USER) {
            String uid = (String) event.data;
            memberAdapter.removeOne(uid);
        }
        super.onClickEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        chatVideoView.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Publishes the open group id for as long as the screen is visible; onStop clears it to an
        // empty string.
        Constants.CURRENT_CHAT_GROUP_ID = groupId;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Constants.CURRENT_CHAT_GROUP_ID = "";

        // Leaving the screen closes the input panel and stops any voice recording that is playing.
        if (bottomInputView.isBottomShow()) {
            bottomInputView.closeAllInput();
        }

        UIKitAudioArmMachine audioArmMachine = UIKitAudioArmMachine.getInstance();
        if (audioArmMachine.isPlayingRecord()) {
            audioArmMachine.stopPlayRecord();
        }

        // If the whole app went to the background the video is only paused, so onResume can resume
        // it; if another screen of the app covered this one, playback is stopped and the header
        // returns.
        if (AppLifeManager.getInstance().isAppBackground()) {
            chatVideoView.pause();
        } else {
            chatVideoView.setSnapshotVisibility(View.VISIBLE);
            chatVideoView.stop(true);
            showTopView();
        }
    }

    @Override
    protected void onDestroy() {
        if (groupChatPresenter != null) {
            // The presenter may still be null here, so both presenter calls are guarded.
            groupChatPresenter.removeMsgListener();
        }

        bottomInputView.releaseWindow();
        chatVideoView.release();

        GroupDiaLogManager.getInstance().releaseDialog();

        // Tells other screens which group was just left.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_POSITION, null, groupId));

        if (groupChatPresenter != null) {
            groupChatPresenter.leaveChat();
        }
        super.onDestroy();
    }

    @Override
    public void onUserIconClick(GroupChatMsg groupChatMsg) {
        String uid = groupChatMsg.getFromUser();
        // The sender id must be numeric for Long.parseLong to succeed.
        RouteManager.getInstance().toUserInfoAct(this, 0, Long.parseLong(uid));
    }

    @Override
    public void onShareToGroup(GroupChatMsg groupChatMsg) {
        UiShowMsg uiShowMsg = groupChatMsg.getUiShowMsg();
        // Type 100 messages carry a shared post: dynamic type 3 opens video details and other
        // types open post details, both with source code 9 and a source string of sender, group
        // and team ids joined by "_", e.g. "12_34_5".
        UiShowMsg.MsgBean.MsgBodyBean.MsgContentBean msgContent = uiShowMsg.getMsg()
                .getMsgBody().getMsgContent();
        if (groupChatMsg.getMsgType() == 100) {
            int dynamicType = msgContent.getDynamicType();
            if (dynamicType == 3) {
                Video video = new Video();
                video.setVideo_url(msgContent.getVideoUrl());
                int width = msgContent.getVideoWidth();
                int height = msgContent.getVideoHeight();
                video.setVideo_width(String.valueOf(width));
                video.setVideo_height(String.valueOf(height));
                video.setSnapshot_url(msgContent.getSnapshotUrl());
                RouteManager.getInstance()
                        .toActVideoDetails(this, msgContent.getUid(),
                                msgContent.getId(), video, 9,
                                groupChatMsg.getFromUser() + "_" + groupId
                                        + "_" + uiShowMsg.getTeam().getTeamId());

            } else {
                RouteManager.getInstance().toActDetails(this, msgContent.getUid(),
                        msgContent.getId(), 9, groupChatMsg.getFromUser() + "_" + groupId + "_" +
                                uiShowMsg.getTeam().getTeamId());
            }
        } else {
            // Any other shared message points to another group; this screen finishes and that
            // group's chat opens with visit type 4 and the same source string.
            finish();
            RouteManager.getInstance().toChat(this, msgContent.getGroupId(),
                    4, groupChatMsg.getFromUser() + "_" + groupId + "_" +
                            uiShowMsg.getTeam().getTeamId());
        }
    }

    @Override
    public void onClickLike(GroupChatMsg groupChatMsg) {
        // In team mode a user who has not joined a team must pick one before liking.
        if (modeType.equals("2") && !isJoin) {
            GroupDiaLogManager.getInstance().showTeamSelectDialog(this);
        } else {
            groupChatPresenter.onMsgClickLike(groupChatMsg);
        }
    }

    @Override
    public void onTextDoubleClick(GroupChatMsg groupChatMsg) {
        String msg = groupChatMsg.getUiShowMsg().getMsg().getMsgBody().getMsgContent().getText();
        EnlargeTextActivity.start(this, msg);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open input panel; only when none is open does it leave the screen.
        if (bottomInputView.isBottomShow()) {
            bottomInputView.closeAllInput();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initDrawerProp(StormStrikeCardModel.DataBean data) {

    }

    @Override
    public void onBottomShow() {
        // When the bottom panel opens, the list jumps to the newest message at position 0.
        reGroupMsg.scrollToPosition(0);
    }

    @Override
    public void onSendGroupMsg(GroupMessage groupMessage) {

    }

    @Override
    public void onSendGroupMsg(GroupChatMsg chatMsg) {
        // The adapter's last message sequence is sent along with the new message.
        groupChatPresenter.sendGroupMsg(false, chatMsg, chatMsgAdapter.getLastMsgSeq());
    }

    @Override
    public void onDrawerCritCardClick() {
        // The input panel is closed before the card request goes to the presenter.
        bottomInputView.closeAllInput();
        groupChatPresenter.receiveCritCard();
    }

    @Override
    public void onBottomFunctionClick(View view) {
        if (modeType.equals("2") && !isJoin) {
            GroupDiaLogManager.getInstance().showTeamSelectDialog(this);
        } else {
            bottomInputView.openFunction(view);
        }
    }

    //播放聊天中的视频
    public void playChatVideo(GroupChatMsg groupChatMsg) {
        String snapshotUrl = groupChatMsg.getUiShowMsg().getMsg()
                .getMsgBody().getMsgContent().getSnapshotUrl();
        String videoUrl = groupChatMsg.getUiShowMsg().getMsg()
                .getMsgBody().getMsgContent().getVideoUrl();

        // Both the snapshot and the video address are needed; if either is missing only a toast is
        // shown.
        if (snapshotUrl == null || videoUrl == null) {
            Toast.makeText(this, "视频无法播放", Toast.LENGTH_SHORT).show();
            return;
        }

        // Relative addresses are made into full storage URLs only when both are remote; if either
        // one is a local path, both are used as they are.
        if (!UrlUtils.isLocalPath(snapshotUrl) && !UrlUtils.isLocalPath(videoUrl)) {
            snapshotUrl = UrlUtils.getOssFullUrl(snapshotUrl);
            videoUrl = UrlUtils.getOssFullUrl(videoUrl);
        }

        // The header is faded out only when the video view is not already showing, so switching
        // between videos does not fade it again.
        if (chatVideoView.getVisibility() == View.GONE) {
            hideTopView();
        }

        // Tapping the message that is already playing does not restart it; a different message
        // starts playback and dims its list item.
        if (groupChatMsg != videoMsg) {
            playVideo(snapshotUrl, videoUrl);
            chatMsgAdapter.transparentItem(true);
        }

        videoMsg = groupChatMsg;
    }

    private void playVideo(String snapshotUrl, String videoUrl) {
        chatVideoView.setSnapshotVisibility(View.VISIBLE);
        chatVideoView.setProgressBarVisibility(View.VISIBLE);
        chatVideoView.playVideoWithSnapshot(snapshotUrl, videoUrl);
        // The previous listener is removed first, so each playback has exactly one listener
        // driving the snapshot and progress overlays.
        if (videoListener != null) {
            chatVideoView.getPlayer().removeListener(videoListener);
        }
        videoListener = new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean b, int i) {
                // On end the header returns and the snapshot covers the last frame; when ready the
                // snapshot and spinner hide; while buffering the spinner shows again.
                if (i == Player.STATE_ENDED) {
                    showTopView();
                    chatMsgAdapter.transparentItem(false);
                    chatVideoView.setSnapshotVisibility(View.VISIBLE);
                } else if (i == Player.STATE_READY) {
                    chatVideoView.setSnapshotVisibility(View.GONE);
                    chatVideoView.setProgressBarVisibility(View.GONE);
                } else if (i == Player.STATE_BUFFERING) {
                    chatVideoView.setProgressBarVisibility(View.VISIBLE);
                }
            }
        };
        chatVideoView.getPlayer().addListener(videoListener);
    }

    private void hideTopView() {
        // The video view is shown before the header fades, so the area does not go blank during
        // the 250 ms fade.
        chatVideoView.setVisibility(View.VISIBLE);
        animateHide(chatTopLayout, topHeight);
    }

    void showTopView() {
        // Clearing videoMsg lets the same message start again on the next tap in playChatVideo.
        videoMsg = null;
        chatMsgAdapter.transparentItem(false);
        animateShow(chatTopLayout, topHeight);
        // The video view is hidden 100 ms after the header starts fading back in.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                chatVideoView.setVisibility(View.GONE);
            }
        }, 100);
    }

    private void animateShow(final View view, final int offset) {
        // The view is made visible before fading from 0 to 1, because a GONE view would not show
        // the animation.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha",
                0, 1);
        animator.setDuration(250);
        animator.start();
    }

    private void animateHide(final View view, final int offset) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha",
                1, 0);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the fade to 0 the view is set to GONE so it no longer takes space or
                // touches.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(250);
        animator.start();
    }
}
