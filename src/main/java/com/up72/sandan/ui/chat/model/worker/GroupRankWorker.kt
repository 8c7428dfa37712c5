/*
 * Fetches a group's popularity ranking from the server, publishes the raw response through
 * rankLiveData, and stores the ranked list locally, updating the stored rows when the group
 * already has some and saving new ones otherwise. When the local join record says the user has not
 * joined and no members are stored for the group, it builds member entries from the ranking, posts
 * them through MemberInfoWorker.memberInfoLiveData and saves them. A request that throws ends the
 * work as failure before any database change.
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.chat.model.bean.GroupRankRps
import com.up72.sandan.ui.chat.model.bean.MemberInfoRps
import com.up72.sandan.ui.chat.model.entity.GroupIsJoinData
import com.up72.sandan.ui.chat.model.entity.GroupRankData
import com.up72.sandan.ui.chat.model.entity.MemberInfoData
import com.up72.sandan.ui.chat.model.manager.GroupDbManager
import com.up72.sandan.ui.chat.model.manager.HttpManager

class GroupRankWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    /**
     * Shared by every worker instance and posted from the background thread through postValue, so
     * observers get the latest ranking on the main thread.
     */
    companion object {
        //群人气榜通知ui更新
        val rankLiveData = CleanLiveData<GroupRankRps>()
    }

    override fun doWork(): Result {
        // A missing group id falls back to "0" and is still sent to the server.
        val groupId = inputData.getString("groupId") ?: "0"
        val requestService = HttpManager.retrofit.create(RequestService::class.java)
        //群人气榜
        val groupRank = requestService.groupRankList(groupId)
        var groupRankRps: GroupRankRps? = null
        try {
            groupRankRps = groupRank.execute().body()
            // A null body is posted too, so observers also receive null when the response carries
            // no body.
            rankLiveData.postValue(groupRankRps)
        } catch (e: Exception) {
            e.printStackTrace()
            // Nothing is saved, and no member entries are built.
            return Result.failure()
        }
        // Empty when the body was null or it had no data, so the stored ranking
        // is then replaced with an empty list.
        val rankList = if (groupRankRps?.data != null) {
            groupRankRps.data as List<GroupRankData>
        } else {
            ArrayList<GroupRankData>()
        }
        // The existence check decides between update and first-time save for this group id.
        if (GroupDbManager.queryGroupRank(groupId).isNotEmpty()) {
            GroupDbManager.updateGroupRankList(groupId, rankList)
        } else {
            GroupDbManager.saveGroupRankList(groupId, rankList)
        }
        val groupIsJoinData: GroupIsJoinData? = GroupDbManager.queryGroupIsJoin(groupId)
        //未加入且本地无组员信息时，按人气榜补充组员信息
        if (groupIsJoinData != null && groupIsJoinData.is_join == 0) {
            val memberInfoList = GroupDbManager.queryMemberInfoList(groupId)
            if (memberInfoList.isEmpty()) {
                val memberMap = LinkedHashMap<String, MemberInfoData>()
                val memberInfoDataList = ArrayList<MemberInfoData>()
                for (rank in rankList) {
                    // The uid is passed in the slot that MemberInfoWorker fills with the nickname,
                    // and position_type in its role slot.
                    val memberInfoData = MemberInfoData(
                        0,
                        groupId,
                        rank.uid,
                        rank.team_id,
                        rank.avatar_thumbnail,
                        rank.uid,
                        rank.position_type
                    )
                    memberInfoDataList.add(memberInfoData)
                    // Keyed by uid, so a uid ranked twice keeps only its last entry in the map
                    // while the list keeps both.
                    memberMap[rank.uid] = memberInfoData
                }
                // The map is posted before the list is saved, so observers may see these members
                // before the database holds them.
                MemberInfoWorker.memberInfoLiveData.postValue(MemberInfoRps(memberMap))
                GroupDbManager.saveMemberInfoList(groupId, memberInfoDataList)
            }
        }
        return Result.success()
    }

}
