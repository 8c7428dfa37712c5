/*
 * Receives group send results: the sent message, crit events, score changes and mute notices, as
 * SDGroupNewMsgCallBack does, plus a prop drawer update.
 */
package com.up72.sandan.ui.chat.model

import com.up72.sandan.ui.chat.model.bean.ChangeInfo
import com.up72.sandan.ui.chat.model.bean.CritCardRps
import com.up72.sandan.ui.chat.model.bean.ForbiddenWordInfo
import com.up72.sandan.ui.chat.model.entity.GroupMessage

interface SDIMGroupSendCallBack {
    //发送的群消息
    fun onNewGroupMsg(groupMessage: GroupMessage, update : Boolean)

    fun onCritCome(fromUser: String, teamId: String, count: Int)

    /**
     * critCard is nullable, so implementers must handle null.
     */
    fun updatePropDrawer(critCard : CritCardRps.CritData?)

    /** 获取新获得的鸡血值*/
    fun onScoreChange(changeInfo : ChangeInfo)

    fun onForbiddenWord(floodInfo : ForbiddenWordInfo)
}
