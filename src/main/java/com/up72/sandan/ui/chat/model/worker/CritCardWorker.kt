/*
 * Serves the storm-strike card data to observers through one shared LiveData. It uses the copy
 * cached on ChatPropManager when there is one, and otherwise fetches the card synchronously over
 * HTTP. The fetched result is posted and also stored back as the cache, so later runs skip the
 * network once a non-null value is held.
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.chat.model.bean.CritCardRps
import com.up72.sandan.ui.chat.model.manager.ChatPropManager
import com.up72.sandan.ui.chat.model.manager.HttpManager

/**
 * 获取 风暴一击 弹幕卡信息
 */

class CritCardWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        /**
         * Shared by every instance; postValue is used because doWork runs on a background thread.
         */
        val critCardLiveData = CleanLiveData<CritCardRps.CritData>()
    }

    override fun doWork(): Result {

        // A cached card ends the work here; a null cache falls through to the request.
        ChatPropManager.stormStrikeCard?.let {
            critCardLiveData.postValue(it)
            return Result.success()
        }

        val critCard = HttpManager.retrofit
                .create(RequestService::class.java)
                .getCritCard()

        val body = try {
            critCard.execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed call yields null, which is both posted and cached.
            null
        }
        critCardLiveData.postValue(body?.data)
        ChatPropManager.stormStrikeCard = body?.data
        return Result.success()
    }
}
