/*
 * Group chat screen that loads a group, works out whether the current user is a member, and then
 * sets up the chat panel, a two-team score board and a member strip. initData creates the
 * presenters and checks permissions. Once permission is granted, IsJoinGroup runs; its reply
 * stores the membership state and requests group details, and onGroupDetailsSuccess configures the
 * panel. In mode "2" a non-member gets a team-choice dialog and cannot type until a join succeeds,
 * while in other modes the user is joined automatically. Score and member changes reported by the
 * panel go through updateTeamScore into teamVsView and the member adapter.
 */
package com.up72.sandan.ui.chat;

import android.app.Dialog;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.uikit.business.chat.group.view.GroupChatPanel;
import com.tencent.qcloud.uikit.business.chat.group.view.widget.ScoreChangeListener;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.view.ChatBottomInputGroup;
import com.tencent.qcloud.uikit.business.chat.view.ChatPanel;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.tencent.qcloud.uikit.sdwork.OSSUtils;
import com.tencent.qcloud.uikit.sdwork.SDIMManager;
import com.tencent.qcloud.uikit.sdwork.bean.TeamInfoBean;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.GenerateTestUserSig;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseActivity;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.modeltest.chatmodel.ChatDetailModel;
import com.up72.sandan.modeltest.chatmodel.JoinGroupModel;
import com.up72.sandan.modeltest.homemodel.IsJoinGroupModel;
import com.up72.sandan.modeltest.homemodel.MsgCountListModel;
import com.up72.sandan.ui.chat.chattest.GroupDetailPresenter;
import com.up72.sandan.ui.chat.chattest.GroupDetailsContract;
import com.up72.sandan.ui.chat.chattest.IsJoinGroupContract;
import com.up72.sandan.ui.chat.chattest.IsJoinGroupPresenter;
import com.up72.sandan.ui.chat.chattest.JoinGroupContract;
import com.up72.sandan.ui.chat.chattest.JoinGroupPresenter;
import com.up72.sandan.ui.home.hometest.MsgCountListContract;
import com.up72.sandan.ui.home.hometest.MsgGroupListPresenter;
import com.up72.sandan.utils.AnimationUtil;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.widget.TeamVsView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ChatActivity extends BaseActivity implements ChatPanel.onAddGroup, GroupDetailsContract.View,
        JoinGroupContract.View, IsJoinGroupContract.View, MsgCountListContract.View, ScoreChangeListener {

    /**
     * Static description of onClick(View), built once in ajc$preClinit and paired with each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Created in initData, then replaced by the panel from the layout in onGroupDetailsSuccess;
     * later calls use whichever instance is current.
     */
    GroupChatPanel chatPanel;
    String groupId;
    /**
     * access_token and uid are read from preferences in initView and joined into
     * "access_token=...;uid=...;" strings for every presenter call.
     */
    String access_token;
    String uid;
    /**
     * Team-choice dialog built in initLikeDialog; it is shown only to users who have not joined a
     * mode "2" group.
     */
    Dialog likeDialog;
    TextView tvRank;
    /**
     * Team the user belongs to or is about to join. It is filled from the membership reply, set to
     * the right team for users who have not joined, and overwritten by the dialog buttons before a
     * join request.
     */
    int joinedTeamId;
    /**
     * Ids from the latest group details. updateTeamScore compares an incoming team id only against
     * rightTeamId, so any other id counts as the left team.
     */
    int leftTeamId;
    int rightTeamId;
    private GroupDetailsContract.GroupDetailsPresenter groupDetailsPresenter;
    JoinGroupContract.JoinGroupPresenter joinGroupPresenter;
    IsJoinGroupContract.IsJoinGroupPresenter isjoinGroupPresenter;
    private TextView tvNameOne, tvNameTwo;
    private ImageView ivTeamOne, ivTeamTwo;
    private String groupName = "";
    private int type;
    private String addUid;
    private TextView tvResendTitle;
    private TextView tvResend;
    /**
     * Created on first use in showBottomDialog and reused afterwards.
     */
    BottomSheetDialog resendDialog;
    ImageView ivBack;
    ImageView ivGroupSetting;
    TextView tvTitle;
    TeamVsView teamVsView;
    TextView tvSupport;
    RecyclerView recyclerView;


    /**
     * Member count shown in the title: set from group details and increased by one when a join
     * succeeds.
     */
    private int total = 0;
    private ChatMemberAdapter chatMemberAdapter;
    private int isJoinGroup = 0;//是否加入群聊
    /**
     * ALREADY_JOIN and GROUP_OWNER share the value 1 but apply to different fields: the first to
     * isJoinGroup, the second to the is_owner of the join reply.
     */
    private static final int ALREADY_JOIN = 1;//已加入
    private static final int GROUP_OWNER = 1;//群主
    private static final int NOT_JOIN = 0;//未加入
    /**
     * Lets loading show the progress indicator only until the first load completes.
     */
    private boolean canFresh = true;

    /**
     * Builds the static description of onClick(View) once at class load.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatActivity.java", ChatActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.chat.ChatActivity", "android.view.View",
                        "view", "", "void"), 497);
    }

    @Override
    protected int getContentView() {
        return R.layout.chat_act;
    }

    @Override
    protected void initView() {
        // Defaults to an empty string when unset, so the header strings can still be built.
        access_token = PrefsUtils.read(this, "access_token", "");
        uid = PrefsUtils.read(this, "uid", "");
        recyclerView.setHasFixedSize(true);
        // With item animations off, replaceAll and addOne change the strip without animating.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is kept in chatMemberAdapter so that onMsgCountListSuccess and
        // updateTeamScore can update the strip.
        recyclerView.setAdapter(chatMemberAdapter = new ChatMemberAdapter());
        // The dialog is built here, before any callback that may show it or fill in its team
        // names.
        initLikeDialog();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // When the IM SDK has no logged-in user, logs in with the stored user's uid and a
        // signature from GenerateTestUserSig. The result is only logged, and setup below continues
        // without waiting for it.
        if (StringUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            String identify = UserManagerV2.getInstance().getUserV2Model().getData().getUid() + "";
            String userSig = GenerateTestUserSig.genTestUserSig(identify);
            imLogin(UserManagerV2.getInstance().getUserV2Model(), identify, userSig);
        }
        // type defaults to 0 when the intent lacks it and is later passed to chatPanel.setType.
        type = getIntent().getIntExtra("type", 0);
        groupId = getIntent().getStringExtra("groupId");
        Log.e("groupiddddd", "initData: " + groupId);
        groupDetailsPresenter = new GroupDetailPresenter(this);
        joinGroupPresenter = new JoinGroupPresenter(this);
        isjoinGroupPresenter = new IsJoinGroupPresenter(this);
        chatPanel = new GroupChatPanel(this);
        msgCountListPresenter = new MsgGroupListPresenter(this);
        // The permission check comes last because its granted path uses isjoinGroupPresenter,
        // created just above.
        requestMorePermissions();
    }

    /**
     * 加群失败
     */
    @Override
    public void onJoinGroupFailure(String error) {

    }

    /**
     * 加群成功
     */
    @Override
    public void onJoinGroupSuccess(JoinGroupModel model) {
        // errcode 0 means the join worked. The flag becomes ALREADY_JOIN, and in mode "2" input is
        // enabled, the current team is set from joinedTeamId and the messages are reloaded. An
        // owner in the reply also adds a point and a member for the team through score type 2.
        if (model.getErrcode() == 0) {
            isJoinGroup = ALREADY_JOIN;
            // 当前为pk群
            if (SDIMManager.getInstance().getModelType().equals("2")) {
                //PK群，加群成功后需要恢复输入
                chatPanel.mInputGroup.setCanInput(true);
                SDIMManager.getInstance().setCurrentTeamId(String.valueOf(joinedTeamId));
                chatPanel.reloadMessages();

                JoinGroupModel.DataBean data = model.getData();
                //如果是“团长”，则更新TeamVsView的比分
                if (data.getIs_owner() == GROUP_OWNER) {
                    updateTeamScore(data.getTeam_id(), 2, data.getUid(), data.getAvatar());
                }
                AnimationUtil.with().rightMoveToViewLocation(tvSupport, 500);
            }
            // 群成员数量+1
            tvTitle.setText(groupName + "(" + ++total + ")");
        }
        // Shown for success and failure alike, followed by a GROUP_JION event so that other
        // screens can refresh.
        Toast.makeText(ChatActivity.this, model.getErrmsg(), Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.GROUP_JION, null, null));
    }

    private String modeType;
    private ChatDetailModel chatDetailModels;
    private PageTitleBar chatTitleBar;
    private RecyclerView.OnScrollListener chatScrollListener;

    /**
     * 获取群详情成功
     */
    @Override
    public void onGroupDetailsSuccess(ChatDetailModel model) {
        // Each call reconfigures the whole screen, so it can run more than once: after the
        // membership check and again after the group edits handled in onClickEvent.
        this.chatDetailModels = model;
        if (chatDetailModels != null) {
            modeType = chatDetailModels.getData().getGroup_info().getMode_type();
            // The current group and mode are stored in SDIMManager, and onJoinGroupSuccess reads
            // the mode back from there.
            SDIMManager.getInstance().setCurrentGroupId(groupId);
            SDIMManager.getInstance().setModelType(modeType);
            addUid = chatDetailModels.getData().getGroup_info().getAdd_uid();

            // Switches to the panel in the layout; the instance created in initData is no longer
            // used after this.
            chatPanel = (GroupChatPanel) findViewById(R.id.chat_panel);
            groupName = chatDetailModels.getData().getGroup_info().getGroup_name();
            // getMember_count is turned into a string first so parseInt accepts whatever numeric
            // type it returns; a non-number throws.
            total = Integer.parseInt(chatDetailModels.getData().getMember_count() + "");
            tvTitle.setText(groupName + "(" + total + ")");

            /**
             * 群为PK群，需要显示“群-队伍”比分板和遮罩相关信息
             */
            if (modeType.equals("2")) {
                teamVsView.setVisibility(View.VISIBLE);

                team_info = chatDetailModels.getData().getTeam_info();
                String leftTeamName = "", rightTeamName = "", leftTeamAvatar = "", rightTeamAvatar = "";

                int scoreLeft = 0;
                int scoreRight = 0;
                // team_position 1 fills the right side and any other position the left. For
                // example, positions 0 and 1 with scores 4 and 7 show 4 : 7. Each team is also
                // stored in SDIMManager by id, and updateTeamScore looks team names up there.
                for (TeamInfoBean bean : team_info) {
                    SDIMManager.getInstance().updateTeamInfo(String.valueOf(bean.getId()), bean);
                    if (bean.getTeam_position() == 1) {
                        scoreRight = bean.getScore();
                        rightTeamName = bean.getTeam_name();
                        rightTeamId = bean.getId();
                        rightTeamAvatar = bean.getTeam_avatar_thumbnail();
                    } else {
                        scoreLeft = bean.getScore();
                        leftTeamName = bean.getTeam_name();
                        leftTeamId = bean.getId();
                        leftTeamAvatar = bean.getTeam_avatar_thumbnail();
                    }
                }
                teamVsView.setScore(scoreLeft, scoreRight);
                teamVsView.setTeamName(leftTeamName, rightTeamName);

                // 当前用户未加入该群，弹出遮罩，以供用户加入群聊
                // 此时，不能发消息
                if (isJoinGroup == NOT_JOIN) {
                    // Until the user picks a team, the right team is the default current team.
                    joinedTeamId = rightTeamId;
                    // isFirstShow stops the dialog from popping up again when details reload;
                    // after the first time it appears only when the user taps the input area,
                    // settings or a like.
                    if (isFirstShow) {
                        tvNameOne.setText(leftTeamName);
                        tvNameTwo.setText(rightTeamName);
                        Glide.with(this).load(leftTeamAvatar)
                                .apply(new RequestOptions()
                                        .centerCrop()
                                        .placeholder(R.drawable.ic_main_default)
                                        .error(R.drawable.ic_main_default))
                                .into(ivTeamOne);
                        Glide.with(this).load(rightTeamAvatar)
                                .apply(new RequestOptions()
                                        .centerCrop()
                                        .placeholder(R.drawable.ic_main_default)
                                        .error(R.drawable.ic_main_default))
                                .into(ivTeamTwo);

                        likeDialog.show();
                        isFirstShow = false;
                    }
                    // Unjoined users in a mode "2" group cannot type until onJoinGroupSuccess
                    // turns input back on.
                    chatPanel.mInputGroup.setCanInput(false);
                } else {
                    chatPanel.mInputGroup.setCanInput(true);
                    AnimationUtil.with().rightMoveToViewLocation(tvSupport, 500);
                }
                // Set in both branches so that the panel's current team always matches
                // joinedTeamId.
                SDIMManager.getInstance().setCurrentTeamId(String.valueOf(joinedTeamId));
            } else {
                teamVsView.setVisibility(View.GONE);
                tvSupport.setVisibility(View.GONE);
                // Groups outside mode "2" have no team choice, so a non-member is joined at once
                // with an empty team id.
                if (isJoinGroup == NOT_JOIN) {
                    joinGroupPresenter.JoinGroup("application/x-www-form-urlencoded", "access_token=" + access_token
                            + ";uid=" + uid + ";", groupId, "");
                }
                chatPanel.mInputGroup.setCanInput(true);
            }
            // Loads the member strip; onMsgCountListSuccess shows or hides it depending on the
            // reply.
            msgCountListPresenter.MsgCountList("access_token=" + access_token + ";uid=" + uid + ";",
                    groupId);
            chatPanel.setType(type);
            chatTitleBar = chatPanel.getTitleBar();
            // The panel's own title bar is hidden because the activity shows the group name and
            // count in tvTitle.
            chatTitleBar.setVisibility(View.GONE);
            chatPanel.initDefault();
            chatPanel.setUserId(UserManagerV2.getInstance().getUserV2Model().getData().getUid() + "",
                    UserManagerV2.getInstance().getUserV2Model().getData().getAvatar_thumbnail());
            chatPanel.setGroupModeType(chatDetailModels.getData().getGroup_info().getGroup_type());
            chatPanel.setBaseChatId(groupId);
            chatPanel.setOnScoreChangeListener(this);
            chatPanel.setAddGroup(this);

            SDIMManager.getInstance().setAccessToken(PrefsUtils.read(ChatActivity.this,
                    "access_token", ""));

            // Tapping the input area in a mode "2" group the user has not joined opens the
            // team-choice dialog instead.
            chatPanel.mInputGroup.setClickBottom(new ChatBottomInputGroup.ChatInputClick() {
                @Override
                public void clickBottomShow() {
                    if (modeType.equals("2") && isJoinGroup == NOT_JOIN) {
                        likeDialog.show();
                    }
                }
            });

            // Removing the previous listener keeps repeated detail loads from stacking scroll
            // handlers on the same list.
            if (chatScrollListener != null) {
                chatPanel.mChatList.removeOnScrollListener(chatScrollListener);
            }
            chatPanel.mChatList.addOnScrollListener(chatScrollListener = new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // 当不滚动时
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 获取最后一个可见的ItemPosition
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager instanceof GridLayoutManager) {
                            GridLayoutManager gr = (GridLayoutManager) layoutManager;
                            gr.findLastVisibleItemPosition();
                        } else if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager lr = (LinearLayoutManager) layoutManager;
                            lr.findLastVisibleItemPosition();
                        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager sr = (StaggeredGridLayoutManager) layoutManager;
                            int[] lastPositions = new int[sr.getSpanCount()];
                            sr.findLastVisibleItemPositions(lastPositions);
                            findMax(lastPositions);
                        }
                        // When scrolling stops, a negative last dy calls moveToViewRight on
                        // tvSupport and any other value calls rightMoveToViewLocation. Nothing
                        // moves for unjoined users in mode "2".
                        if (!modeType.equals("2") || isJoinGroup != NOT_JOIN) {
                            if (lastDy < 0) {//向下滑动
                                AnimationUtil.with().moveToViewRight(tvSupport, 300);
                            } else {
                                AnimationUtil.with().rightMoveToViewLocation(tvSupport, 300);
                            }
                        }

                    }
                }

                // Holds the dy of the latest onScrolled call and starts at 0, so an idle state
                // with no scroll takes the rightMoveToViewLocation branch.
                int lastDy = 0;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    lastDy = dy;
                }
            });
        }
    }

    /**
     * Returns the largest entry; for example {3, 7, 5} gives 7. It starts from the first entry, so
     * an empty array throws.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    // 点击事件的实际处理，经SingleClickAspect包装后调用
    static final void onClick_aroundBody0(ChatActivity activity, View view, JoinPoint joinPoint) {
        // Runs the click once SingleClickAspect proceeds; view ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.ivBack://返回
                activity.finish();
                break;
            case R.id.ivGroupSetting:
                // modeType stays null until group details arrive, so a settings tap before then
                // does nothing.
                if (activity.modeType == null) {
                    break;
                }
                if (activity.modeType.equals("2") && activity.isJoinGroup == NOT_JOIN) {
                    activity.likeDialog.show();
                } else {
                    RouteManager.getInstance().toGroupSetting(activity, activity.groupId,
                            activity.chatDetailModels, activity.addUid);//群设置
                }
                break;
            case R.id.reRank:
                // groupId must parse as a long, otherwise this throws NumberFormatException.
                RouteManager.getInstance().toRankList(activity, Long.parseLong(activity.groupId),
                        activity.modeType);//排行榜
                break;
            case R.id.tvSupport:
                RouteManager.getInstance().toGroupInvate2(activity, activity.chatDetailModels);
                break;
        }
    }

    /**
     * Click entry point for the four views wired in ChatActivity$$ViewInjector. The call is
     * wrapped for SingleClickAspect, and the switch in onClick_aroundBody0 runs only if the advice
     * proceeds.
     */
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new ChatActivity$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Cleared after the team-choice dialog has been shown automatically once.
     */
    private boolean isFirstShow = true;

    /**
     * Built once from initView. Team names and avatars are filled in later by
     * onGroupDetailsSuccess, and the three buttons close the dialog.
     */
    private void initLikeDialog() {
        View dialogView = LayoutInflater.from(this).
                inflate(R.layout.layout_like_team_dialog, null);
        likeDialog = new Dialog(this, R.style.animation_dialog);
        likeDialog.setContentView(dialogView);
        // Not cancelable, so only its buttons dismiss it.
        likeDialog.setCancelable(false);
        if (likeDialog.getWindow() != null) {
            likeDialog.getWindow().setGravity(Gravity.CENTER);
        }
        // Width is the screen width minus 280 pixels; for example a 1080-pixel screen gives 800.
        WindowManager.LayoutParams layoutParams = likeDialog.getWindow().getAttributes();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 280;
        likeDialog.getWindow().setAttributes(layoutParams);

        tvNameOne = (TextView) dialogView.findViewById(R.id.tvNameOne);
        tvNameTwo = (TextView) dialogView.findViewById(R.id.tvNameTwo);
        ivTeamOne = (ImageView) dialogView.findViewById(R.id.ivTeamOne);
        ivTeamTwo = (ImageView) dialogView.findViewById(R.id.ivTeamTwo);
        // tvOneZc joins the left team, tvTwoZc the right team, and tvSexCancel only closes the
        // dialog.
        dialogView.findViewById(R.id.tvOneZc).setOnClickListener(new ChatActivity$3(this));
        dialogView.findViewById(R.id.tvTwoZc).setOnClickListener(new ChatActivity$4(this));
        dialogView.findViewById(R.id.tvSexCancel).setOnClickListener(new ChatActivity$5(this));
    }

    // 群二维码的点击事件
    @Override
    public void onAddGroup(String groupId) {
        // An empty id is ignored; any other id must parse as a long.
        if (!groupId.equals("")) {
            RouteManager.getInstance().toSearchDetails(this, Long.parseLong(groupId));
        }
    }

    // 点击头像的点击事件
    @Override
    public void onClickIcon(String uid) {
        // uid must parse as a long, otherwise this throws.
        RouteManager.getInstance().toUserInfoAct(this, 0, Long.parseLong(uid));
    }

    // 点击暂时发送不成功的图标，提醒
    @Override
    public void onClickSendFailed(MessageInfo messageInfo) {
        showBottomDialog(messageInfo);
    }

    //从底部能出弹窗，显示发送信息失败需要重新发送
    private void showBottomDialog(final MessageInfo messageInfo) {
        // Built on first use and reused afterwards, so the cancel listener and the transparent
        // background are set up only once.
        if (resendDialog == null) {
            resendDialog = new BottomSheetDialog(this);
            View bottomView = View.inflate(this, R.layout.layout_bottom_resend, null);
            resendDialog.setContentView(bottomView);
            tvResendTitle = (TextView) bottomView.findViewById(R.id.tv_resend_title);
            tvResend = (TextView) bottomView.findViewById(R.id.tv_resend);
            ((TextView) bottomView.findViewById(R.id.tv_cancel_resend)).setOnClickListener(new ChatActivity$7(this));
            // The design_bottom_sheet container gets a transparent background so that only the
            // inflated layout's own background is visible.
            Window window = resendDialog.getWindow();
            if (window != null) {
                window.findViewById(R.id.design_bottom_sheet)
                        .setBackgroundResource(android.R.color.transparent);
            }
        }
        // 每次都绑定当前这条消息
        tvResend.setOnClickListener(new ChatActivity$6(this, messageInfo));
        // Types 10/11, 20/21 and 30/31 get text, image and voice titles.
        switch (messageInfo.getMsgType()) {
            case 10:
            case 11:
                tvResendTitle.setText("重新发送文本");
                break;
            case 20:
            case 21:
                tvResendTitle.setText("重新发送图片");
                break;
            case 30:
            case 31:
                tvResendTitle.setText("重新发送语音");
                break;
            default:
                tvResendTitle.setText("重新发送消息");
                break;
        }
        resendDialog.show();
    }

    @Override
    public void onShareUrl(String type, String id) {
        // Only share types containing "activeDetails" with a non-empty id open a page; all other
        // shares do nothing.
        if (!StringUtils.isEmpty(id)) {
            if (type.contains("activeDetails")) {
                RouteManager.getInstance().toActDetails(this, Long.parseLong(id));
            }
        }
    }

    @Override
    public void onClickLike(MessageInfo info) {
        // A user who has not joined a mode "2" group cannot like; the team-choice dialog opens
        // instead.
        if (modeType.equals("2") && isJoinGroup == NOT_JOIN) {
            likeDialog.show();
        } else {
            // Withdraws this user's like: score type 5 takes a point from the message's team,
            // SDIMManager drops the like, and the message is marked as canceled and redrawn.
            if (info.isMyLike()) {
                updateTeamScore(info.getTeamId(), 5, null, null);
                SDIMManager.getInstance().cancelMyLike(info.getMsgSeq());
                info.setCanceledLike(true);
                chatPanel.updateMessage(info);
            } else if (info.isCanceledLike()) {
                updateTeamScore(info.getTeamId(), 4, null, null);
                SDIMManager.getInstance().updateLikeInfo(info.getMsgSeq(), true);
                chatPanel.updateMessage(info);
            } else {
                info.setMyLike(true);
                chatPanel.sendLikeMessage(info);
            }
        }

    }

    @Override
    public void onShareToGroup(int type, String titlePic, String shareUrl, String shareDetailUrl) {

        // Type 100 opens activity details from the two URLs; any other type opens a chat using
        // titlePic.
        if (type == 100) {
            RouteManager.getInstance().toActDetails(this, shareDetailUrl, shareUrl);
        } else {
            RouteManager.getInstance().toChat(this, titlePic);
        }
    }

    @Override
    public void loading(boolean isLoading) {
        // Only the first load shows the indicator: once a load finishes, canFresh becomes false
        // and later calls are ignored.
        if (canFresh) {
            if (isLoading) {
                showLoading();
            } else {
                cancelLoading();
                canFresh = false;
            }
        }
    }

    /**
     * Team list from the latest group details, filled in onGroupDetailsSuccess.
     */
    private List<TeamInfoBean> team_info;

    @Override
    public void onGroupDetailsFailure(String error) {

    }

    /**
     * 获取群内消息列表成功
     */
    @Override
    public void onMsgCountListSuccess(MsgCountListModel msgCountListModel) {
        // A null data list hides the strip; otherwise the adapter's contents are replaced with the
        // reply.
        if (msgCountListModel.getData() != null) {
            recyclerView.setVisibility(View.VISIBLE);
            chatMemberAdapter.replaceAll(msgCountListModel.getData());
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMsgCountListFailure(String error) {

    }

    /**
     * 判断用户是否加入群聊成功
     */
    @Override
    public void onIsJoinGroupSuccess(IsJoinGroupModel data) {
        // Requests group details and stores the membership flag and team id, which
        // onGroupDetailsSuccess uses to choose between the dialog and open input. A null reply
        // changes nothing and requests no details.
        if (data != null) {
            groupDetailsPresenter.groupDetails("access_token=" + access_token + ";uid=" + uid + ";", groupId);
            isJoinGroup = data.getData().getIs_join();
            joinedTeamId = data.getData().getTeam_id();
        }
    }

    /**
     * 判断用户是否加入群聊失败
     */
    @Override
    public void onIsJoinGroupFailure(String error) {

    }

    /**
     * Created in initData and used by onGroupDetailsSuccess to load the member strip.
     */
    private MsgCountListContract.MsgCountListPresenter msgCountListPresenter;
    private ArrayList<MsgCountListModel> msgCountListModels;

    /**
     * 群信息变化时更新标题并重新获取群详情
     */
    @Override
    public void onClickEvent(ClickEvent event) {
        // EDIT_GROUP_INFO takes the new name from event.data, which must be a String, and
        // refetches details. EDIT_GROUP closes the screen. MAKE_GROUP_SUCCESS only refetches.
        if (event.type == ClickEvent.Type.EDIT_GROUP_INFO) {
            groupName = (String) event.data;
            tvTitle.setText(groupName + "(" + total + ")");
            groupDetailsPresenter.groupDetails("access_token=" + access_token + ";uid="
                    + uid + ";", groupId);
        } else if (event.type == ClickEvent.Type.EDIT_GROUP) {
            finish();
        } else if (event.type == ClickEvent.Type.MAKE_GROUP_SUCCESS) {
            groupDetailsPresenter.groupDetails("access_token=" + access_token + ";uid="
                    + uid + ";", groupId);
        }
        // Every event, handled here or not, is also passed to the base class.
        super.onClickEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Other screens receive REFRESH_POSITION once this screen is destroyed.
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.REFRESH_POSITION, null, ""));
    }

    // IM登录
    private void imLogin(UserV2Model userInfoModel, String identify, String userSig) {
        // The login result is only logged; a failed login does not stop the screen.
        Log.d("loginInfo", identify);
        TIMManager.getInstance().login(identify, userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.d("imcwb", "login failed. code: " + i + " errmsg: " + s);
            }

            @Override
            public void onSuccess() {
                Log.d("imcwb", "login succ");

            }
        });
    }

    /**
     * 更新TeamVsView上的比分
     * score_type为3、5时减分，其余加分；为2时新增成员，为3时移除成员
     */
    private void updateTeamScore(String teamId, int score_type, String uid, String avatar) {
        // Groups in mode "1" have no score board, so nothing changes for them.
        if (modeType.equals("1")) return;
        // Scores are read back from the board's text, so the board must hold integers before this
        // runs.
        int left = Integer.parseInt(teamVsView.getLeftScore());
        int right = Integer.parseInt(teamVsView.getRightScore());
        // Example: the board shows 4 : 7 and rightTeamId is 12. Type 2 with teamId "12" gives 4 :
        // 8 and adds that member; type 3 with teamId "9" gives 3 : 7 and removes that uid from the
        // strip.
        if (score_type != 3 && score_type != 5) {
            if (teamId.equals(String.valueOf(rightTeamId))) {
                right++;
            } else {
                left++;
            }
            if (score_type == 2) {
                MsgCountListModel.DataBean groupMember = new MsgCountListModel.DataBean();
                groupMember.setUid(uid);
                groupMember.setAvatar_hd(OSSUtils.getFullUrl(avatar));
                if (modeType.equals("2")) {
                    // Relies on the team cache filled in onGroupDetailsSuccess.
                    TeamInfoBean teamInfoBean = SDIMManager.getInstance().getTeamInfoById(teamId);
                    groupMember.setTeam_id(teamId);
                    groupMember.setTeam_name(teamInfoBean.getTeam_name());
                }
                chatMemberAdapter.addOne(groupMember);
            }
        } else {
            if (teamId.equals(String.valueOf(rightTeamId))) {
                right--;
            } else {
                left--;
            }
            if (score_type == 3)
                chatMemberAdapter.removeOne(uid);

        }
        teamVsView.setScore(left, right);
    }

    @Override
    public void onTeamScoreChanged(String teamId, int score_type, String uid, String avatar) {
        // The panel calls this through the listener set in onGroupDetailsSuccess.
        updateTeamScore(teamId, score_type, uid, avatar);
    }

    /**
     * Granted permissions lead straight to the membership check. Either kind of denial requests
     * the permissions again with REQ_LIVE_PERMISSION, and onRequestPermissionsResult hands that
     * result to ChatActivity$10.
     */
    private void requestMorePermissions() {
        PermissionUtils.checkMorePermissions(this, PermissionUtils.PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                isjoinGroupPresenter.IsJoinGroup("access_token=" + access_token + ";uid="
                        + uid + ";", groupId);
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                PermissionUtils.requestMorePermissions(ChatActivity.this, PermissionUtils.PERMISSIONS, REQ_LIVE_PERMISSION);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(ChatActivity.this, PermissionUtils.PERMISSIONS, REQ_LIVE_PERMISSION);
            }
        });
    }

    /**
     * Request codes that tell permission results apart in onRequestPermissionsResult.
     */
    private static final int REQ_PHOTO_PERMISSION = 0x01;
    private static final int REQ_LIVE_PERMISSION = 0x02;
    private static final int REQ_AUDIO_PERMISSION = 0x03;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Photo and audio results open the panel's tools or recorder only when granted. The live
        // result is checked again by ChatActivity$10, which either continues loading or finishes
        // the screen.
        switch (requestCode) {
            case REQ_PHOTO_PERMISSION:
                boolean isPhotoRequest = PermissionUtils.isPermissionRequestSuccess(grantResults);
                if (isPhotoRequest) {
                    chatPanel.mInputGroup.openTool();
                }
                break;
            case REQ_AUDIO_PERMISSION:
                boolean isAudioRequest = PermissionUtils.isPermissionRequestSuccess(grantResults);
                if (isAudioRequest) {
                    chatPanel.mInputGroup.openRecord();
                }
                break;
            case REQ_LIVE_PERMISSION:
                PermissionUtils.onRequestMorePermissionsResult(this, PermissionUtils.PERMISSIONS,
                        new ChatActivity$10(this));
                break;
        }
    }

    /**
     * Throws any Throwable unchecked through an erased generic cast, so exceptions from the click
     * advice leave onClick; it never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
