/*
 * Holds one group's chat state: group and team details, pin flag, member count, nickname, and mute
 * status per member and by position.
 */
package com.up72.sandan.ui.chat.model.entity

import com.up72.sandan.ui.chat.model.bean.GroupInfo
import com.up72.sandan.ui.chat.model.bean.TeamInfo

/**
 * Only groupId, member_count and global_ban_until can be reassigned after creation; a
 * global_ban_until of 0 means a long-term ban.
 */
data class GroupInfoData(
    var groupId: String,
    val group_info: GroupInfo,
    val team_info:List<TeamInfo>,
    val is_top:String,
    var member_count: Int,
    val nickname: String,
    val is_prohibit: Int, //值0：正常 值1：被禁言
    val prohibit_time: String, //禁言结束时间 0：永久禁言
    val global_ban_position_type: MutableList<Int>, //禁言职位类型
    var global_ban_until: Long, //禁言结束时间（时间戳：）0：长期禁言
    val pre_position_type: Int, //发送消息前提（team_setting_mode）
)
