/*
 * Tells the server the user has left a group's chat, sending the group id ("0" if none was given)
 * as a form-encoded request, and reports success once the call returns.
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.manager.HttpManager

class LeaveChatWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        val groupId = inputData.getString("groupId") ?: "0"
        val requestService = HttpManager.retrofit.create(RequestService::class.java)
        //上报离开聊天
        requestService.leaveChat("application/x-www-form-urlencoded", groupId).execute()
        return Result.success()
    }

}
