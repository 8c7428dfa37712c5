/*
 * Loads a group's members through the Tencent IM SDK, then on a new thread builds member records
 * from each member's custom fields, reports the visit to the server, merges the records with the
 * local database and publishes the merged map. When the local record shows the user has joined, it
 * also posts the mute state: a group-wide ban if its end lies after the server time, otherwise the
 * user's own silence seconds. doWork returns success right after issuing the member request, so
 * the SDK call, database work and LiveData posts all complete after the worker has finished.
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMValueCallBack
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.chat.model.bean.ForbiddenWordInfo
import com.up72.sandan.ui.chat.model.bean.MemberInfoRps
import com.up72.sandan.ui.chat.model.entity.MemberInfoData
import com.up72.sandan.ui.chat.model.manager.GroupChatManager
import com.up72.sandan.ui.chat.model.manager.GroupDbManager
import com.up72.sandan.ui.chat.model.manager.HttpManager

class MemberInfoWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    /**
     * Shared across instances; GroupRankWorker also posts to memberInfoLiveData.
     */
    companion object {
        //组员更新信息
        val memberInfoLiveData = CleanLiveData<MemberInfoRps>()
        //群禁言状态信息更新
        val forbiddenWordLiveData = CleanLiveData<ForbiddenWordInfo>()
    }

    override fun doWork(): Result {
        val groupId = inputData.getString("groupId") ?: "0"
        // Defaults to 2 when absent and is sent to the server as a string.
        val visitType = inputData.getInt("visitType", 2)
        val visitIds = inputData.getString("visitIds") ?: "0"
        TIMGroupManager.getInstance()
            .getGroupMembers(groupId, object : TIMValueCallBack<List<TIMGroupMemberInfo>> {
                override fun onError(code: Int, desc: String?) {
                    println()
                }

                override fun onSuccess(p0: List<TIMGroupMemberInfo>) {
                    // The visit request and the database queries that follow run on this thread
                    // rather than inside the SDK callback.
                    Thread {
                        val identify = TIMManager.getInstance().loginUser
                        val membersInfoMap = LinkedHashMap<String, MemberInfoData>()
                        val memberInfoDataList = ArrayList<MemberInfoData>()
                        // Stays 0 when the logged-in user is not in the returned member list.
                        var silenceSeconds = 0L
                        for (memberInfo in p0) {
                            val info = memberInfo.customInfo
                            //群成员自定义字段：阵营、昵称、头像
                            val teamIdByteArray = info["team_id"] ?: ByteArray(0)
                            val nicknameByteArray = info["nickname"] ?: ByteArray(0)
                            val avatarByteArray = info["avatar"] ?: ByteArray(0)
                            val memberInfoData = MemberInfoData(
                                0,
                                groupId,
                                memberInfo.user,
                                String(teamIdByteArray),
                                String(avatarByteArray),
                                String(nicknameByteArray),
                                memberInfo.role
                            )
                            // Keyed by user id, so a repeated user keeps its last record in the
                            // map.
                            membersInfoMap[memberInfo.user] = memberInfoData
                            memberInfoDataList.add(memberInfoData)
                            //判断自己是否被禁言
                            if (memberInfo.user == identify) {
                                silenceSeconds = memberInfo.silenceSeconds
                            }
                        }
                        //数据上报后台
                        val ts = HttpManager.retrofit.create(RequestService::class.java)
                            .visitChat(
                                "application/x-www-form-urlencoded", groupId, visitType.toString(),
                                visitIds
                            )
                        try {
                            // A null body leaves the server timestamp at 0 below.
                            val baseResponse = ts.execute().body()
                            // Database entries overwrite the SDK entries with the same uid while
                            // keeping their map position; members only stored locally are appended
                            // at the end.
                            val combineMemberList = getMemberList(groupId, memberInfoDataList)
                            for (member in combineMemberList) {
                                membersInfoMap[member.uid] = member
                            }
                            GroupChatManager.updateMemberInfo(membersInfoMap)
                            //通知组员信息更新
                            memberInfoLiveData.postValue(MemberInfoRps(membersInfoMap))
                            //服务器当前时间（秒）
                            val serviceTimestamp = (baseResponse?.timestamp ?: 0) / 1000
                            //已加入群时通知禁言状态
                            val isJoinData = GroupDbManager.queryGroupIsJoin(groupId)
                            // A null join record or any is_join other than 1 posts no mute state.
                            if (isJoinData?.is_join == 1) {
                                val info = GroupDbManager.queryGroupInfo(groupId)
                                // A missing group info gives 0 here, which leads to the per-user
                                // branch.
                                val globalBanUntil = (info?.global_ban_until ?: 0) / 1000
                                // E.g. a ban until 120000 ms gives 120 s; with a server time of 90
                                // s the group-wide ban (type 1) is posted.
                                if (info != null && globalBanUntil > serviceTimestamp) {
                                    //群全员禁言
                                    forbiddenWordLiveData.postValue(
                                        ForbiddenWordInfo(
                                            isInit = true,
                                            is_prohibit = -1,
                                            type = 1,
                                            code = 0,
                                            message = "",
                                            until = globalBanUntil,
                                            timestamp = serviceTimestamp
                                        )
                                    )
                                } else {
                                    // Type 0 carries the user's own silence seconds from the SDK,
                                    // 0 when that user was not found.
                                    forbiddenWordLiveData.postValue(
                                        ForbiddenWordInfo(
                                            isInit = true,
                                            is_prohibit = -1,
                                            type = 0,
                                            code = 0,
                                            message = "",
                                            until = silenceSeconds,
                                            timestamp = serviceTimestamp
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure in the visit report or the merge skips every LiveData
                            // post above.
                            e.printStackTrace()
                        }

                    }.start()
                }

            })
        return Result.success()
    }

    /**
     * Saves the list as new rows when the group has none, otherwise saves or replaces each entry,
     * then re-reads the group so the result also holds stored members the SDK list lacked.
     */
    internal fun getMemberList(
        groupId: String,
        memberList: List<MemberInfoData>
    ): List<MemberInfoData> {
        val memberInfoList = GroupDbManager.queryMemberInfoList(groupId)
        if (memberInfoList.isEmpty()) {
            GroupDbManager.saveMemberInfoList(groupId, memberList)
        } else {
            GroupDbManager.saveOrReplaceMemberInfo(groupId, memberList)
        }
        return GroupDbManager.queryMemberInfoList(groupId)
    }
}
