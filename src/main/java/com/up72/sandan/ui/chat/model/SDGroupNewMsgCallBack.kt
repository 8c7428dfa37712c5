/*
 * Listener for the group chat panel that is told of new group messages with an update flag, score
 * changes, crit events, mute notices and members joining or leaving.
 */
package com.up72.sandan.ui.chat.model

import com.up72.sandan.ui.chat.model.bean.ChangeInfo
import com.up72.sandan.ui.chat.model.bean.ForbiddenWordInfo
import com.up72.sandan.ui.chat.model.entity.GroupMessage
import com.up72.sandan.ui.chat.model.entity.MemberInfoData

/**
 * Des: 群聊面板新消息接口
 */
interface SDGroupNewMsgCallBack {

    /** 回调群聊面板新的群聊消息*/
    fun onNewGroupMsg(groupMessage: GroupMessage, update : Boolean)

    /** 获取新获得的鸡血值*/
    fun onScoreChange(changeInfo : ChangeInfo)

    /**
     * Receives the sender, a team id and a count for one crit event.
     */
    fun onCritCome(fromUser: String, teamId: String, count: Int)

    fun onForbiddenWord(floodInfo : ForbiddenWordInfo)

    fun onMemberJoin(memberData: MemberInfoData) //进退群
}
