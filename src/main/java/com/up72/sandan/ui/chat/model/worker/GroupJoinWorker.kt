/*
 * Sends a join request for a group and team and publishes the raw reply to joinLiveData, which is
 * null after a failed call. It then updates the local records: the join flag becomes 1 with the
 * returned team id, and the group info takes the returned global_ban_until. A reply without data
 * returns failure. Rows are only updated, never created, so a group with no stored records is left
 * unchanged.
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.chat.model.bean.GroupJoinRps
import com.up72.sandan.ui.chat.model.manager.GroupDbManager
import com.up72.sandan.ui.chat.model.manager.HttpManager

/**
 * 加入群
 */

class GroupJoinWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        val joinLiveData = CleanLiveData<GroupJoinRps>()
    }

    override fun doWork(): Result {
        val id = inputData.getString("groupId") ?: "0"
        // teamId, visitType and visitIds default to "0", 2 and "0" when absent.
        val teamId = inputData.getString("teamId") ?: "0"
        val visitType = inputData.getInt("visitType", 2)
        val visitIds = inputData.getString("visitIds") ?: "0"

        val joinGroupRps = HttpManager.retrofit
                .create(RequestService::class.java)
                .joinGroup("application/x-www-form-urlencoded", id, teamId, visitType.toString(), visitIds)

        var joinBody: GroupJoinRps? = null
        try {
            joinBody = joinGroupRps.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val joinData = joinBody?.data

        // The reply is posted before the data check, so observers also receive replies without
        // data.
        joinLiveData.postValue(joinBody)
        if (joinData == null) return Result.failure()

        // 更新本地群是否加入
        val isJoinData = GroupDbManager.queryGroupIsJoin(id)
        isJoinData?.let {
            it.is_join = 1
            // The returned team id is converted to Int, and a missing one becomes 0.
            it.team_id = joinData?.team_id?.toInt() ?: 0
            GroupDbManager.updateGroupIsJoin(id, it)
        }
        val groupInfoDate = GroupDbManager.queryGroupInfo(id)
        groupInfoDate?.let {
            // A missing ban value is stored as 0.
            it.global_ban_until = joinData?.global_ban_until?: 0
            GroupDbManager.updateGroupInfo(id, it)
        }
        return Result.success()
    }
}
