package com.up72.sandan.ui.chat.model.entity

data class GroupIsJoinData(
    var groupId:String,
    var is_join:Int, //是否已加入0-未加入 1-已加入
    var is_exist:Int, //本地是否存在此群 0-不存在 1-存在
    var is_del:Int, //是否被群删除
    var is_prohibit:Int, // 值0：正常 值1：被禁言
    var team_id:Int,// 所在团队角标
){

    companion object {
        /**
         * -1 lies outside the 0/1 join states, so it cannot be mistaken for either.
         */
        const val NOT_INIT = -1
        const val NOT_JOIN = 0
        const val HAS_JOIN = 1
    }

}
