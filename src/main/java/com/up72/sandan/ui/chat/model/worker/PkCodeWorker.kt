/*
 * Requests the QR code data for a group and team ("0" for either when missing) and posts the data
 * part of the response to pkCodeLiveData. An exception or an empty body posts null, so observers
 * are told to clear or skip the view, and the worker reports success in every case.
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.chat.model.bean.PkCodeRps
import com.up72.sandan.ui.chat.model.manager.HttpManager

class PkCodeWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    companion object {
        //pk区域二维码视图更新
        val pkCodeLiveData = CleanLiveData<PkCodeRps.PkCodeData>()
    }

    override fun doWork(): Result {
        val groupId = inputData.getString("groupId") ?: "0"
        val teamId = inputData.getString("teamId") ?: "0"
        val requestService = HttpManager.retrofit.create(RequestService::class.java)
        //二维码
        val qrCode = requestService.getPkCode(groupId, teamId)
        var pkCodeRps: PkCodeRps? = null
        try {
            pkCodeRps = qrCode.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pkCodeLiveData.postValue(pkCodeRps?.data)
        return Result.success()
    }

}
