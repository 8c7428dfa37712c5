package com.up72.sandan.jetpack.model.bean

/**
 * 单侠个人积分值
 */
data class GangJingScoreBean(
    val invite_user_join: Int? = 50,
    val invite_user_quit: Int? = 50,
    val join_group: Int = 50,
    val quit_group: Int = 50,
    val receive_like: Int = 8,
    val send_audio_msg: Int = 5,
    val send_crit_msg: Int = 2,
    val send_image_msg: Int = 5,
    val send_text_msg: Int = 5,
    val send_video_msg: Int = 10,
    val share_dynamic_msg: Int = 10,
    val share_group_msg: Int = 10
)
