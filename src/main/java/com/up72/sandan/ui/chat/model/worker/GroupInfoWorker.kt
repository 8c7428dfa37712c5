/*
 * Fetches one group's detail from the server and publishes it. It also records the mode type and
 * group info on GroupChatManager, and raises a forbidden-word event when the group reports a
 * prohibition. Whatever came back, including null after a failed call, is then written through
 * GroupDbManager: inserted when no row exists, updated otherwise. The input "isFresh" (default
 * true) only controls whether groupInfoLiveData receives the detail.
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.chat.model.bean.ForbiddenWordInfo
import com.up72.sandan.ui.chat.model.bean.GroupInfoRps
import com.up72.sandan.ui.chat.model.entity.GroupInfoData
import com.up72.sandan.ui.chat.model.manager.GroupChatManager
import com.up72.sandan.ui.chat.model.manager.GroupDbManager
import com.up72.sandan.ui.chat.model.manager.HttpManager

/**
 * 获取群信息
 */

class GroupInfoWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        val groupInfoLiveData = CleanLiveData<GroupInfoData>()
    }

    override fun doWork(): Result {
        val id = inputData.getString("groupId") ?: "0"
        val isFresh = inputData.getBoolean("isFresh",true)
        val groupDetailUrl = HttpManager.retrofit
                .create(RequestService::class.java)
                .groupDetailsList(id)
        var body: GroupInfoRps? = null
        try {
            body = groupDetailUrl.execute().body()
            val data = body?.data
            if (isFresh) groupInfoLiveData.postValue(data)
            // A missing mode type is set as an empty string.
            GroupChatManager.setModeType(body?.data?.group_info?.mode_type ?: "")
            // The server timestamp is divided by 1000, so 5000 becomes 5; it is 0 when absent.
            val timestamp = body?.timestamp?.div(1000) ?: 0L
            body?.data?.let {
                GroupChatManager.groupInfo = body.data
                val is_prohibit = it.is_prohibit
                // An empty prohibit_time counts as 0. A non-numeric string throws
                // NumberFormatException, which is caught below, so no event is posted.
                val prohibit_time = if (it.prohibit_time.isEmpty()) 0L else it.prohibit_time.toLong()
                // Both branches post the same event, so it fires for any positive is_prohibit with
                // a prohibit_time of 0 or more; a negative time posts nothing.
                if (is_prohibit > 0) {
                    if (prohibit_time > 0) {
                        MemberInfoWorker.forbiddenWordLiveData.postValue(ForbiddenWordInfo(false, is_prohibit, 2, 0, "", prohibit_time, timestamp))
                    } else if (prohibit_time == 0L) {
                        MemberInfoWorker.forbiddenWordLiveData.postValue(ForbiddenWordInfo(false, is_prohibit, 2, 0, "", prohibit_time, timestamp))
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This runs after the catch, so a failed request still saves or updates the row with null
        // data.
        if (GroupDbManager.queryGroupInfo(id) == null) {
            GroupDbManager.saveGroupInfo(id, body?.data)
        } else {
            GroupDbManager.updateGroupInfo(id, body?.data)
        }
        return Result.success()
    }
}
