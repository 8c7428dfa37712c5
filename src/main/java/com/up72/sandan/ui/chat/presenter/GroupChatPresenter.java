/*
 * Callback contract for the group chat screen: GroupChatPresenterImp implements it and passes
 * itself to the GroupChatModel it creates, and that model's results come back through these
 * methods, which the implementation forwards to the view.
 */
package com.up72.sandan.ui.chat.presenter;

import com.up72.sandan.modeltest.StormStrikeCardModel;
import com.up72.sandan.modeltest.artmodels.GroupStatusModelV2;
import com.up72.sandan.modeltest.chatmodel.JoinGroupModel;
import com.up72.sandan.modeltest.homemodel.IsJoinGroupModel;
import com.up72.sandan.ui.chat.model.entity.GroupChatInfo;
import com.up72.sandan.ui.chat.model.entity.GroupChatMsg;
import com.up72.sandan.ui.chat.model.entity.GroupRankInfo;
import com.up72.sandan.ui.chat.model.entity.GroupUserInfo;

import java.util.HashMap;
import java.util.List;

@Deprecated
public interface GroupChatPresenter {

    void onGroupMemberListSuccess(List<GroupRankInfo> rankInfos);

    /**
     * When the second argument is true, the implementation refreshes the view and team data but
     * does not fetch the rank list again.
     */
    void onGroupInfoSuccess(GroupChatInfo groupChatInfo, boolean isUpdate);

    void onJoinSuccess(JoinGroupModel model);

    void onGroupStatusSuccess(GroupStatusModelV2 model);

    void onCritCardCountSuccess(StormStrikeCardModel.DataBean dataBean);

    /**
     * True means a card was received and is shown; false means the card count in the data is used.
     */
    void onReceiveCritCardSuccess(boolean isGetCard, StormStrikeCardModel.DataBean dataBean);

    void onGroupMemberSuccess(HashMap<String, GroupUserInfo> userInfoMap);

    void onGroupChatMsgSuccess(List<GroupChatMsg> msgList);

    void onNewMsgCome(GroupChatMsg groupChatMsg);

    void onSendGroupMsgSuccess(GroupChatMsg groupChatMsg);

    void onSendGroupMsgFailed(GroupChatMsg groupChatMsg);

    void onFailed(String errorMsg);

    void onPopActionSuccess(GroupChatMsg msg, int action);

    void refreshUiAfterDataChanged();

    void onMsgRevoke(long msgSeq);

    void forbiddenWords(long userId, long userGroupId, boolean bln);

    void onSendFunctionMsgSuccess(GroupChatMsg groupChatMsg);

    void onIsJoinSuccess(IsJoinGroupModel.DataBean dataBean);

}
