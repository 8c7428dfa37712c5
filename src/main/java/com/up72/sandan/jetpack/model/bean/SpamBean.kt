package com.up72.sandan.jetpack.model.bean

/**
 * 防刷屏参数
 */
data class SpamBean(
    val group_msg_blacklist:String?=null,
    val group_msg_whitelist:String?=null,
    val shut_up_duration:Int=600000,
    val shut_up_trigger_threshold:Int=3,
    val team_speak_same_interval:Int=180000,
    val team_speak_same_num:Int=6,
    val user_speak_min_interval:Int=300,
    val user_speak_same_interval:Int=180000,
    val user_speak_same_num:Int=3
)
