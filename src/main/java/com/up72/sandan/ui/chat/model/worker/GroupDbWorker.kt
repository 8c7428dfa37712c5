/*
 * Replays the locally stored state of one group into the LiveData objects owned by the network
 * workers, so observers get database contents without waiting for the server. Group info, rank,
 * join status and members are read from GroupDbManager in that order and posted one by one. The
 * message history is loaded only when a join record exists. A missing "groupId" falls back to "0".
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.chat.model.bean.GroupMsgData
import com.up72.sandan.ui.chat.model.bean.GroupRankRps
import com.up72.sandan.ui.chat.model.bean.MemberInfoRps
import com.up72.sandan.ui.chat.model.entity.MemberInfoData
import com.up72.sandan.ui.chat.model.manager.GroupChatManager
import com.up72.sandan.ui.chat.model.manager.GroupDbManager

class GroupDbWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        // 本地记录聊天纪录
        val msgListLiveData = CleanLiveData<GroupMsgData>()
    }

    override fun doWork(): Result {
        // 群信息
        val groupId = inputData.getString("groupId") ?: "0"

        // 群info
        val groupInfoData = GroupDbManager.queryGroupInfo(groupId)
        GroupInfoWorker.groupInfoLiveData.postValue(groupInfoData)
        groupInfoData?.let {
            // The mode type is pushed to GroupChatManager only when stored group info exists.
            GroupChatManager.setModeType(it.group_info.mode_type)
        }

        // 群排行
        val rankList = GroupDbManager.queryGroupRank(groupId)
        // Stored rank rows are wrapped in a response object with fixed 0 and empty-string fields,
        // so the rank observer receives the same type as the network reply.
        val rankRps = GroupRankRps(0, "", 0,rankList)
        GroupRankWorker.rankLiveData.postValue(rankRps)

        // 是否加入群
        val isJoinData = GroupDbManager.queryGroupIsJoin(groupId)
        isJoinData?.let {
            // The loaded object's join flag is replaced by -1 before posting. This differs from
            // the 0 and 1 used by the network workers, and it is not written back to the database.
            it.is_join = -1
        }
        GroupIsJoinWorker.isJoinLiveData.postValue(isJoinData)

        // 群成员列表
        val list = GroupDbManager.queryMemberInfoList(groupId)
        val members = mutableMapOf<String, MemberInfoData>()
        // Rows are keyed by uid, so a duplicate uid keeps the last row.
        list.forEach {
            members[it.uid] = it
        }
        val memberInfoRps = MemberInfoRps(members)
        MemberInfoWorker.memberInfoLiveData.postValue(memberInfoRps)

        // 本地聊天纪录
        isJoinData?.let {
            val list = GroupChatManager.getGroupMsgSync(groupId)
            val allMessage = GroupMsgData(list)
            msgListLiveData.postValue(allMessage)
        }
        return Result.success()
    }
}
