/*
 * Claims the crit card from the server unless the card held in ChatPropManager is already marked
 * received, then posts a status with the card.
 */
package com.up72.sandan.ui.chat.model.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.up72.sandan.ui.chat.RequestService
import com.up72.sandan.ui.chat.model.CleanLiveData
import com.up72.sandan.ui.chat.model.bean.ReceiveCritCardRps
import com.up72.sandan.ui.chat.model.manager.ChatPropManager
import com.up72.sandan.ui.chat.model.manager.HttpManager

class ReceiveCritWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    companion object{
        //获取卡片状态
        val receiveCardLiveData = CleanLiveData<ReceiveCritCardRps.ReceiveStatus>()
    }

    override fun doWork(): Result {
        val critCard = ChatPropManager.stormStrikeCard
        //卡片已领取就不再执行请求
        if (critCard != null && critCard.received == 1) {
            receiveCardLiveData.postValue(ReceiveCritCardRps.ReceiveStatus(false,critCard))
            return Result.success()
        }
        val receiveCardService =
            HttpManager.retrofit.create(RequestService::class.java)
        //接收暴击卡片
        val receiveCrit = receiveCardService
            .receiveCrit("application/x-www-form-urlencoded")
        // The response is not inspected; reaching the next line means execute did not throw.
        receiveCrit.execute()
        // With no cached card the request is still sent, but nothing is marked or posted.
        if (critCard != null) {
            //标记卡片已领取
            critCard.received = 1
            receiveCardLiveData.postValue(ReceiveCritCardRps.ReceiveStatus(true,critCard))
        }
        return Result.success()
    }

}
