/*
 * Sends the same visit report as MemberInfoWorker, without loading members, using group id "0",
 * visit type 2 and visit ids "0" when inputs are missing. The response is ignored, and success is
 * reported once the call returns.
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.manager.HttpManager

class RecordVisitWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        val groupId = inputData.getString("groupId") ?: "0"
        val visitType = inputData.getInt("visitType", 2)
        val visitIds = inputData.getString("visitIds") ?: "0"
        val requestService = HttpManager.retrofit.create(RequestService::class.java)
        //数据上报
        val ts = requestService
            .visitChat(
                "application/x-www-form-urlencoded", groupId, visitType.toString(),
                visitIds
            )
        ts.execute()
        return Result.success()
    }

}
