/*
 * Asks the server whether the current user belongs to a group, then publishes the answer and
 * stores it through saveOrUpdateIsJoin. When the answer is is_join 0, the stored group info
 * decides the next step. In mode "2" the first team's id is attached and no join is sent.
 * Otherwise the worker calls joinGroup at once with an empty team id and reports the reply through
 * GroupJoinWorker.joinLiveData. It then marks the local record as joined and copies
 * global_ban_until. Nothing is posted when the request fails or returns no data, or when a
 * non-joined group has no stored info.
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.chat.model.bean.GroupIsJoinRps
import com.up72.sandan.ui.chat.model.bean.GroupJoinRps
import com.up72.sandan.ui.chat.model.bean.GroupMsgData
import com.up72.sandan.ui.chat.model.entity.GroupIsJoinData
import com.up72.sandan.ui.chat.model.manager.GroupChatManager
import com.up72.sandan.ui.chat.model.manager.GroupDbManager
import com.up72.sandan.ui.chat.model.manager.HttpManager

/**
 * 是否加入群
 */

class GroupIsJoinWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        val isJoinLiveData = CleanLiveData<GroupIsJoinData>()
    }

    override fun doWork(): Result {

        val id = inputData.getString("groupId") ?: "0"
        // visitType defaults to 2 and visitIds to "0"; both are used only by joinGroup.
        val visitType = inputData.getInt("visitType", 2)
        val visitIds = inputData.getString("visitIds") ?: "0"

        var isJoinBody: GroupIsJoinRps? = null
        val isJoinUrl = HttpManager.retrofit
                .create(RequestService::class.java)
                .groupIsJoin(id)
        try {
            isJoinBody = isJoinUrl.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val isJoinBodyData = isJoinBody?.data
        isJoinBodyData?.let {
            //未加入群聊
            if (it.is_join == 0) {
                val groupInfoData = GroupDbManager.queryGroupInfo(id)
                groupInfoData?.let { groupInfo ->
                    // 模式 2：使用第一个队伍
                    if (groupInfo.group_info.mode_type == "2") {
                        // Only the first team's id is attached to the answer.
                        it.team_id = groupInfo.team_info[0].id
                        isJoinLiveData.postValue(it)
                        saveOrUpdateIsJoin(id, it)

                    }
                    else {
                        // The not-joined answer is published and saved before joining, so
                        // observers see is_join 0 first.
                        isJoinLiveData.postValue(it)
                        saveOrUpdateIsJoin(id, it)

                        // 加入用户群聊
                        val joinGroupRps = HttpManager.retrofit
                                .create(RequestService::class.java)
                                .joinGroup("application/x-www-form-urlencoded", id, "", visitType.toString(), visitIds)

                        var joinBody: GroupJoinRps? = null
                        try {
                            joinBody = joinGroupRps.execute().body()
                            val joinData = joinBody?.data
                            GroupJoinWorker.joinLiveData.postValue(joinBody)
                            // A reply without data ends the work right after posting it, leaving
                            // the local record not joined.
                            if (joinData == null) return Result.success()

                            // 更新本地群是否加入
                            val isJoinData = GroupDbManager.queryGroupIsJoin(id)
                            // Re-reads the row that saveOrUpdateIsJoin just wrote and flips it to
                            // joined.
                            isJoinData?.let {
                                it.is_join = 1
                                GroupDbManager.updateGroupIsJoin(id, it)
                            }
                            val groupInfoDate = GroupDbManager.queryGroupInfo(id)
                            groupInfoDate?.let { app ->
                                app.global_ban_until = joinData?.global_ban_until?: 0
                                GroupDbManager.updateGroupInfo(id, app)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                // A joined or any other non-zero answer is published and stored without further
                // requests.
                isJoinLiveData.postValue(it)
                saveOrUpdateIsJoin(id, it)
            }
        }
        return Result.success()
    }

    //保存或更新加入群信息
    private fun saveOrUpdateIsJoin(id: String, it: GroupIsJoinData) {
        if (GroupDbManager.queryGroupIsJoin(id) == null) {
            // 本地聊天纪录
            val list = GroupChatManager.getGroupMsgSync(id)
            val allMessage = GroupMsgData(list)
            GroupDbWorker.msgListLiveData.postValue(allMessage)
            GroupDbManager.saveGroupIsJoin(id, it)
        } else {
            GroupDbManager.updateGroupIsJoin(id, it)
        }
    }
}
