package com.up72.sandan.ui.chat.view;

import com.up72.sandan.modeltest.StormStrikeCardModel;
import com.up72.sandan.ui.chat.model.bean.ChangeInfo;
import com.up72.sandan.ui.chat.model.bean.CritInfo;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatMsg;
import com.up72.sandan.ui.chat.model.entity.GroupRankInfo;
import com.up72.sandan.ui.chat.model.entity.GroupUserInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 聊天界面接口
 * @deprecated 废弃
 *
 */
@Deprecated
public interface GroupChatView {

    /**
     * 初始化炮弹道具
     */
    void initDrawerProp(StormStrikeCardModel.DataBean model);

    /**
     * 显示群组信息
     *
     * @param groupInfo 服务器拉取的群组信息
     */
    void showGroupInfo(GroupChatInfo groupInfo);

    /**
     * 群已经不存在了
     */
    void onGroupDisappear();

    /**
     * 进入群聊界面后，数据加载失败
     *
     * @param errMsg 错误信息
     */
    void onFailed(String errMsg);

    /**
     * 更新或新增适配器中的群成员信息
     *
     * @param memberMap 成员map
     */
    void updateAdapterMemberInfo(HashMap<String, GroupUserInfo> memberMap);

    /**
     * 更新或新增适配器中的团队信息
     *
     * @param teamMap 团队map
     */
    void updateAdapterTeamInfo(HashMap<String, GroupTeamInfo> teamMap);

    /**
     * 更新部分聊天信息包括（成员信息，团队信息）
     *
     * @param groupChatMsg 聊天信息
     */
    void updateGroupChatMsg(GroupChatMsg groupChatMsg);

    /**
     * 加载历史聊天信息
     *
     * @param chatMsgList 聊天消息
     * @param isLoadMore  上拉加载更多
     */
    void loadHistoryGroupMsg(List<GroupChatMsg> chatMsgList, boolean isLoadMore);

    /**
     * 新增聊天内容
     *
     * @param chatMsg 聊天消息
     */
    void addNewGroupMessage(GroupChatMsg chatMsg);

    /**
     * 显示群成员Top N 的列表
     *
     * @param rankList 成员信息
     */
    void showTopMemberList(List<GroupRankInfo> rankList);

    /**
     * 展示本人团队信息
     *
     * @param myTeamInfo 本人团队信息
     * @param teamMapRank 团队排行信息
     */
    void showTeamInfo(GroupTeamInfo myTeamInfo, GroupTeamInfo teamMapRank);

    /**
     * 展示团队列表
     *
     * @param teamInfo 团队信息
     * @param myTeamMapRank 本人团队信息
     */
    void showSelectTeam(GroupTeamInfo teamInfo, GroupTeamInfo myTeamMapRank);

    /**
     * 更新适配器中的本人团队Id
     *
     * @param myTeamId 本人团队ID
     * @param isSelendCard 是否已选卡
     */
    void updateAdapterMyTeamId(String myTeamId, boolean isSelendCard);

    /**
     * 团队积分发生变化
     *
     * @param changeInfo 变化团队信息实体
     */
    void onTeamScoreChanged(ChangeInfo changeInfo);

    /**
     * 锁定键盘
     *
     * @param left  左倒计时
     * @param right 右倒计时
     * @param isEat 是否停留在最后一帧
     */
    void lockKeyBoard(long left, long right, boolean isEat);

    /**
     * 收到撤回消息
     *
     * @param messageId 消息ID
     */
    void onMsgRevoke(long messageId);

    /**
     * 更新刷新消息列表
     */
    void refreshMsgList();

    /**
     * 消息暴击
     *
     * @param critInfo 消息
     */
    void onCritMessageCome(CritInfo critInfo);

    /**
     * Receives the same StormStrikeCardModel.DataBean type as initDrawerProp. Like the two methods
     * below, it has no documentation. The whole interface is deprecated.
     */
    void toGetCritCard(StormStrikeCardModel.DataBean model);

    /**
     * critId is an int here. Team ids in this interface are Strings and onMsgRevoke takes a long,
     * so keep the types apart when passing ids through.
     */
    void toUseCritCard(int critId);

    /**
     * Receives the message that was acted on, together with an int action type. This interface
     * declares no constants for that type.
     */
    void onPopActionSuccess(GroupChatMsg chatMsg,int actionType);
}
