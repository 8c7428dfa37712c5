/*
 * Sits between GroupChatView and GroupChatModel for one group chat: public methods forward view
 * requests to the model using the stored groupId, and the interface callbacks take model results
 * and push them to the view. Loading runs as a chain. getGroupInfo stores the id, and
 * onGroupInfoSuccess records mode type, member count and teams. The join status leads to
 * getGroupUserInfo, then onGroupMemberSuccess fetches the first screen of messages, which
 * onGroupChatMsgSuccess hands over. State filled in by these callbacks (modeType, myTeamId,
 * teamInfoMap, groupUserMap) is read later when sending messages and showing crits, so
 * getGroupInfo and its callback must come first.
 */
package com.up72.sandan.ui.chat.presenter;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.event.ClickEvent;
import com.up72.sandan.manager.AppConfigManager;
import com.up72.sandan.modeltest.StormStrikeCardModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.chatmodel.JoinGroupModel;
import com.up72.sandan.modeltest.homemodel.IsJoinGroupModel;
import com.up72.sandan.ui.chat.model.GroupChatModel;
import com.up72.sandan.ui.chat.model.bean.CritInfo;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatMsg;
import com.up72.sandan.ui.chat.model.entity.GroupRankInfo;
import com.up72.sandan.ui.chat.model.entity.GroupUserInfo;
import com.up72.sandan.ui.chat.model.manager.PropManager;
import com.up72.sandan.ui.chat.view.GroupChatView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天
 */
@Deprecated
public class GroupChatPresenterImp implements GroupChatPresenter {

    private GroupChatView chatView;
    /**
     * Created in the constructor with this presenter, so the model's results come back through the
     * callback methods below.
     */
    private GroupChatModel groupChatModel;

    /**
     * Set only by getGroupInfo; every later model call uses it.
     */
    private String groupId; //群ID
    private int visitType;
    private String visitIds;
    /**
     * Built only in team mode and keyed by the team id as a string; stays null otherwise, which
     * showUserCrit checks.
     */
    private HashMap<String, GroupTeamInfo> teamInfoMap;
    /**
     * Filled by onGroupMemberSuccess; showUserCrit looks up senders here, so crit display needs
     * the member load to have finished.
     */
    private HashMap<String, GroupUserInfo> groupUserMap;
    /**
     * Set in onGroupInfoSuccess and compared with equals, so any send or join handler that runs
     * before it would fail on null.
     */
    private String modeType;  // mode_type 2按队伍
    /**
     * Set from the join status or join result in team mode only; in person mode it stays unset and
     * is still passed to countTeamSpeak.
     */
    private String myTeamId;  //我的队伍ID
    /**
     * Taken from group info and passed to every getGroupUserInfo call.
     */
    private int memberCount;
    /**
     * True only between the member load and the arrival of the next message batch, telling the
     * view that batch is the first screen.
     */
    private boolean isReLoad; //初始化成功之后，拉取首屏消息

    /**
     * The team with position 1 becomes blue and any other position becomes red; with several non-1
     * teams, the last one read wins.
     */
    private GroupTeamInfo red = null;
    private GroupTeamInfo blue = null;

    /**
     * The view is kept for every callback, and the model is handed this presenter as its result
     * target.
     */
    public GroupChatPresenterImp(GroupChatView chatView) {
        this.chatView = chatView;
        groupChatModel = new GroupChatModel(this);
    }

    //获取页面信息
    public void getGroupInfo(String groupId, int visitType, String visitIds) {
        // Must run before the other methods, since it stores the groupId they all send to the
        // model.
        this.groupId = groupId;
        this.visitType = visitType;
        this.visitIds = visitIds;
        groupChatModel.getGroupInfo(groupId);
    }

    public void recordVisit(String groupId, int visitType, String visitIds) {
    }

    //获取群成员列表算贡献榜
    private void getTopMemberList() {
        // Its result reaches the view through onGroupMemberListSuccess.
        groupChatModel.getGroupRankList(groupId);
    }

    //初始化 历史消息
    public void getGroupMessage() {
        // Passes false, unlike the first-screen fetch in onGroupMemberSuccess, which passes true.
        groupChatModel.getGroupChatMsg(groupId, false);
    }

    //加入圈子
    public void joinGroup(String groupId) {
    }

    //离开群聊
    public void leaveChat() {
    }

    //获取剩余暴击卡
    public void getSurplusCritCard() {
        groupChatModel.getCritCardCount();
    }

    //添加一个tim监听
    public void addNewMsgListener() {
        groupChatModel.addNewMsgListener(groupId);
    }

    //移除tim监听
    public void removeMsgListener() {
        groupChatModel.removeNewMsgListener();
    }

    //第一次发送消息
    public void sendTimMessage(GroupChatMsg chatMsg) {
        // Sends as is, without the stamping, display, saving and counting that sendGroupMsg does.
        groupChatModel.sendGroupMessage(groupId, chatMsg);
    }

    public void sendGroupMsg(boolean isResend, GroupChatMsg chatMsg, long timeOut) {

        // The IM SDK's logged-in user becomes the sender on both the message and its payload.
        String senderId = TIMManager.getInstance().getLoginUser();

        // Time is kept in whole seconds, e.g. 12,345,678 ms becomes 12,345.
        long msgTime = System.currentTimeMillis() / 1000;
        chatMsg.setMsgTime(msgTime);
        chatMsg.setPeer(groupId);
        chatMsg.setSelf(true);
        chatMsg.setFromUser(senderId);

        int msgType = chatMsg.getMsgType();
        // Type 120 only fills the tip payload's user; every other type must carry a UiShowMsg, and
        // only those get status 1.
        if (msgType == 120){ //tips类型的消息
            UiTipsMsg uiTipsMsg = chatMsg.getUiTipsMsg();
            uiTipsMsg.setUserId(senderId);
        }else { //消息显示类型的消息
            UiShowMsg uiShowMsg = chatMsg.getUiShowMsg();
            uiShowMsg.getMsg().setMsgFrom(senderId);
            // The team tag is myTeamId in team mode and "0" otherwise.
            if (modeType.equals("2")){  //按队伍
                uiShowMsg.setTeam(new UiShowMsg.TeamBean(myTeamId));
            }else { //没有队伍
                uiShowMsg.setTeam(new UiShowMsg.TeamBean("0"));
            }
            uiShowMsg.setSession(new UiShowMsg.SessionBean(groupId));
            chatMsg.setStatus(1);
        }

        // Type 10 is the only type whose text goes through the flood check, and that happens only
        // in team mode.
        if (msgType == 10) {
            if (modeType.equals("2")) { //圈子模式 按队伍
                //处理限制发言

                boolean quansi = groupChatModel.checkIsFloodScreen(groupId, chatMsg.getUiShowMsg().getMsg().getMsgBody().getMsgContent().getText());
                // A flooding message is not shown, saved, counted or sent; only receiveCritCard
                // runs, and its result arrives in onReceiveCritCardSuccess.
                if (quansi) { //刷屏
                    groupChatModel.receiveCritCard();
                } else { //发送正常消息

                    // A resend redraws the existing row and keeps its old sequence, while a new
                    // message is added, saved and counted once.
                    if (isResend){ //重发消息
                        chatView.updateGroupChatMsg(chatMsg);
                    }else {
                        chatView.addNewGroupMessage(chatMsg);

                        // The caller's timeOut becomes the sequence before saving, so the stored
                        // row carries it.
                        chatMsg.setMsgSeq(timeOut);
                        groupChatModel.saveGroupMsg(chatMsg);

                        //按队伍记录发言数
                        groupChatModel.countTeamSpeak(myTeamId,groupId,chatMsg);
                    }

                    groupChatModel.sendGroupMessage(groupId, chatMsg); //发送消息
                }

            } else { //圈子模式 按人

                // Person mode takes the same show, save and count path with no flood check.
                if (isResend){
                    chatView.updateGroupChatMsg(chatMsg);
                }else {
                    chatView.addNewGroupMessage(chatMsg);

                    chatMsg.setMsgSeq(timeOut);
                    groupChatModel.saveGroupMsg(chatMsg);

                    groupChatModel.countTeamSpeak(myTeamId,groupId,chatMsg);
                }
                groupChatModel.sendGroupMessage(groupId, chatMsg);
            }

        } else {
            // Type 590 skips the local show, save and count but is still sent. Types 20 and 40 are
            // shown and saved but not sent here. For example, a fresh type 20 is added, saved,
            // counted and then left unsent.
            if (msgType != 590) {
                if (isResend){
                    chatView.updateGroupChatMsg(chatMsg);
                }else {
                    chatView.addNewGroupMessage(chatMsg);

                    chatMsg.setMsgSeq(timeOut);
                    groupChatModel.saveGroupMsg(chatMsg);

                    groupChatModel.countTeamSpeak(myTeamId,groupId,chatMsg);
                }
            }
            //类型20和40的消息不在这里发送
            if (msgType != 20 && msgType != 40) {
                groupChatModel.sendGroupMessage(groupId, chatMsg);
            }
        }
    }

    //检查组状态,防止进来的时候已经被删除
    public void checkGroupStatus() {
        // A result of 0 arrives in onGroupStatusSuccess and makes the view report that the group
        // is gone.
        groupChatModel.getGroupStatus(groupId);
    }

    //领取红包
    public void receiveCritCard() {
        groupChatModel.receiveCritCard();
    }

    @Override
    public void onGroupMemberListSuccess(List<GroupRankInfo> rankInfoList) {
        chatView.showTopMemberList(rankInfoList);
    }

    @Override
    public void onGroupInfoSuccess(GroupChatInfo groupChatInfo, boolean isReload) {
        // The view gets the info first; the fields that sending and join handling depend on are
        // stored after that.
        chatView.showGroupInfo(groupChatInfo);

        modeType = groupChatInfo.getGroup_info().getMode_type();
        memberCount = groupChatInfo.getMember_count();

        if (modeType.equals("2")) { //按队伍模式
            // The map is rebuilt on every call, so a reload replaces the earlier team entries.
            teamInfoMap = new HashMap<>();

            for (int i = 0; i < groupChatInfo.getTeam_info().size(); i++) {

                GroupTeamInfo groupTeamInfo = groupChatInfo.getTeam_info().get(i);
                int id = groupTeamInfo.getId();
                // The key is the id as a string, e.g. 7 becomes "7", so it matches the team id
                // strings read from messages in showUserCrit.
                teamInfoMap.put(String.valueOf(id), groupTeamInfo);

                if (groupTeamInfo.getTeam_position() == 1) {
                    blue = groupTeamInfo;
                } else {
                    red = groupTeamInfo;
                }
            }

            chatView.showTeamInfo(red, blue);
            chatView.updateAdapterTeamInfo(teamInfoMap);

            // On reload the rank list is not fetched again; this holds in both modes.
            if (!isReload) {
                getTopMemberList();
            }

        } else {  //不按队伍
            if (!isReload) {
                getTopMemberList();
            }
        }
    }

    @Override
    public void onIsJoinSuccess(IsJoinGroupModel.DataBean dataBean) {
        //判断群状态
        int is_del = dataBean.getIs_del();
        int is_exist = dataBean.getIs_exist();
        int is_prohibit = dataBean.getIs_prohibit();

        // Any one of deleted, missing or prohibited ends handling before the join flag is read.
        if (is_del == 1 || is_exist == 0 || is_prohibit == 1){ //群不存在,解散了
            chatView.onGroupDisappear();
            return;
        }


        int isJoin = dataBean.getIs_join();

        // When not joined in team mode, the adapter gets the blue team's id with false as a
        // default, members are loaded and the team picker is shown. This needs a team at position
        // 1. When not joined in person mode, nothing is loaded here.
        if (isJoin == 0) { //未加入群聊

            if (modeType.equals("2")) { //按队伍
                //初始化active,
                int blueId = blue.getId();
                chatView.updateAdapterMyTeamId(String.valueOf(blueId), false);

                //加载用户信息
                groupChatModel.getGroupUserInfo(memberCount, groupId);
                //显示选队界面
                chatView.showSelectTeam(red, blue);

            }

        } else { //已经在群里

            if (modeType.equals("2")) { //按队伍
                // The server's numeric team id is stored as a string so that it matches
                // teamInfoMap keys.
                myTeamId = String.valueOf(dataBean.getTeam_id());
                //初始化active
                chatView.updateAdapterMyTeamId(myTeamId, true);

            }

            //加载数据
            groupChatModel.getGroupUserInfo(memberCount, groupId);
        }
    }

    @Override
    public void onJoinSuccess(JoinGroupModel model) {
        //发送加入群聊EventBus
        EventBus.getDefault().post(new ClickEvent(ClickEvent.Type.JOIN_GROUP_SUCCESS, null, groupId));

        //初始化加入结果
        JoinGroupModel.DataBean dataBean = model.getData();
        // The join event is posted first. In team mode the returned team id is then stored and
        // handed to the adapter, and the member reload at the end leads on to the first-screen
        // message fetch.
        int isOwner = dataBean.getIs_owner();

        if (modeType.equals("2")) { //按队伍
            myTeamId = dataBean.getTeam_id();
            chatView.updateAdapterMyTeamId(myTeamId, true);

        }

        if (isOwner == 1) { //默认版圈主
            if (dataBean.getAvatar().equals("")){
                TIMFriendshipManager.getInstance().getSelfProfile(new TIMValueCallBack<TIMUserProfile>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(TIMUserProfile timUserProfile) {
                        timUserProfile.getFaceUrl();
                    }

                });
            }else {
                System.out.println();
            }
        }

        //获取加入组的用户数据
        groupChatModel.getGroupUserInfo(memberCount, groupId);
    }

    @Override
    public void onGroupStatusSuccess(GroupStatusModelV2 model) {
        // Only 0 counts as gone; any other value leaves the screen as it is.
        if (model.getData() == 0) {
            chatView.onGroupDisappear();
        }
    }

    @Override
    public void onCritCardCountSuccess(StormStrikeCardModel.DataBean dataBean) {
        chatView.initDrawerProp(dataBean);
    }

    @Override
    public void onReceiveCritCardSuccess(boolean isGetCard, StormStrikeCardModel.DataBean dataBean) {
        // The flag chooses between showing a newly received card and using the card count in nums.
        if (isGetCard) {  //领取红包成功
            chatView.toGetCritCard(dataBean);
        } else { //使用暴击卡
            chatView.toUseCritCard(dataBean.getNums());
        }
    }

    @Override
    public void onGroupMemberSuccess(HashMap<String, GroupUserInfo> groupUserMap) {
        // The flag is set before the fetch so that the batch arriving in onGroupChatMsgSuccess is
        // marked as the first screen.
        this.groupUserMap = groupUserMap;
        chatView.updateAdapterMemberInfo(groupUserMap);
        isReLoad = true;
        groupChatModel.getGroupChatMsg(groupId, true);
    }

    @Override
    public void onGroupChatMsgSuccess(List<GroupChatMsg> msgList) {

        chatView.loadHistoryGroupMsg(msgList, isReLoad);

        // Cleared after the batch is handed over, so later batches, such as those from
        // getGroupMessage, go to the view with false.
        isReLoad = false;
    }

    @Override
    public void onNewMsgCome(GroupChatMsg groupChatMsg) {
        UiShowMsg uiShowMsg = null;
        // A null message is ignored.
        if (groupChatMsg == null) return;

        int msgType = groupChatMsg.getMsgType();

        // Types below 500 are chat messages, added unless they are the user's own tip; of the
        // types from 500 up, only 580 is handled, and it redraws the existing row.
        if (msgType < 500) { //普通消息

            if (!groupChatMsg.isMyTips()) {
                chatView.addNewGroupMessage(groupChatMsg);
            }

            if (msgType == 120) {

                UiTipsMsg uiTipsMsg = groupChatMsg.getUiTipsMsg();

                String userId = uiTipsMsg.getUserId();
                String avatar = uiTipsMsg.getAvatar();
                String teamId = uiTipsMsg.getTeamId();
                int tipType = uiTipsMsg.getTipType();

            } else {
                uiShowMsg = groupChatMsg.getUiShowMsg();
                // A non-tip message without a show payload stops here.
                if (uiShowMsg == null) return;

                //队伍ID
                String teamId = uiShowMsg.getTeam().getTeamId();

                if (msgType == 110) { //收到暴击消息
                    // The crit amount is parsed from the text in nums; text that is not a number
                    // throws NumberFormatException.
                    int crit = Integer.parseInt(uiShowMsg.getMsg().getMsgBody().getMsgContent().getNums());
                    //个人暴击
                    String userId = groupChatMsg.getFromUser();

                    //暴击动画
                    showUserCrit(userId, teamId, crit);
                }
            }

        } else { //动作Action
            if (msgType == 580) { //点赞消息
                groupChatMsg.getFunctionMsg().getTeamId();
                chatView.updateGroupChatMsg(groupChatMsg);
            }
        }
    }

    private void showUserCrit(String userId, String teamId, int crit) {

        // The crit animation runs only when both the sender and the team are known, so in person
        // mode, where teamInfoMap is null, it never shows.
        GroupUserInfo groupUserInfo = groupUserMap.get(userId);

        GroupTeamInfo groupTeamInfo = teamInfoMap == null ? null : teamInfoMap.get(teamId);
        if (groupUserInfo == null || groupTeamInfo == null) return;
        UserInfoBean userInfo = groupUserInfo.getUserInfo();

        CritInfo critInfo = new CritInfo(crit, userId, groupUserInfo.getNickName(), userInfo.getAvatar_thumbnail(), groupTeamInfo.getTeam_position(), groupTeamInfo.getTeam_name());

        chatView.onCritMessageCome(critInfo);

    }

    @Override
    public void onSendGroupMsgSuccess(GroupChatMsg groupChatMsg) {
        // The row is redrawn for every type before the payload is checked.
        chatView.updateGroupChatMsg(groupChatMsg);

        int msgType = groupChatMsg.getMsgType();

        UiShowMsg uiShowMsg = groupChatMsg.getUiShowMsg();
        if (uiShowMsg == null) return;
        String teamId = uiShowMsg.getTeam().getTeamId();

        // Types 110 and 590 both use up one storm strike card locally and refresh the drawer, but
        // only 110 plays the sender's crit animation.
        if (msgType == 110 || msgType == 590) {

            //更新暴击卡信息
            PropManager.getInstance().useOneStormStrikeCard();
            chatView.initDrawerProp(PropManager.getInstance().getStormStrikeCard());

            //暴击效果
            int crit = Integer.parseInt(uiShowMsg.getMsg().getMsgBody().getMsgContent().getNums());

            AppConfigManager.getInstance().getConfigBean().getCrit().getCoefficient();
            if (msgType == 110) {
                String userId = groupChatMsg.getFromUser();
                showUserCrit(userId, teamId, crit);
            }


        }
    }

    public void onMsgClickLike(GroupChatMsg msg) {
        // Tapping a message already liked only marks it as canceled locally; a like is sent only
        // if the message was never canceled.
        if (msg.isMyLike()) {  //取消点赞
            msg.setCanceledLike(true);

        } else {    //点赞
            if (!msg.isCanceledLike()){
                groupChatModel.sendFunctionMsg(groupId, msg);
            }
        }
    }

    @Override
    public void onSendFunctionMsgSuccess(GroupChatMsg groupChatMsg) {
        groupChatMsg.getFunctionMsg().getTeamId();
    }

    @Override
    public void onSendGroupMsgFailed(GroupChatMsg groupChatMsg) {

        // A failure also goes through the row update, so the view redraws the message with
        // whatever status the model set.
        chatView.updateGroupChatMsg(groupChatMsg);
    }

    @Override
    public void onFailed(String errorMsg) {
        chatView.onFailed(errorMsg);
    }

    @Override
    public void onPopActionSuccess(GroupChatMsg msg, int action) {
        chatView.onPopActionSuccess(msg, action);
    }

    @Override
    public void refreshUiAfterDataChanged() {
        chatView.refreshMsgList();
    }

    @Override
    public void onMsgRevoke(long msgSeq) {
        chatView.onMsgRevoke(msgSeq);
    }

    @Override
    public void forbiddenWords(long userId, long userGroupId, boolean bln) {
        chatView.lockKeyBoard(userId, userGroupId, bln);
    }

    //聊天界面 POP框点击: 0复制 1删除 2撤回
    public void onMsgPopAction(GroupChatMsg msg, int action) {
        // Codes 0, 1 and 2 copy, delete and revoke; any other code is ignored, and only revoke
        // needs the groupId.
        if (action == 0) {
            groupChatModel.copyGroupMsg(msg);

        } else if (action == 1) {
            groupChatModel.deleteGroupMsg(msg);

        } else if (action == 2) {
            groupChatModel.revokeGroupMsg(groupId, msg);
        }
    }

    public void countUmengSeq() {
        // The sequence statistics call goes to the model with the current groupId.
        groupChatModel.statisticsSeq(groupId);
    }


}
