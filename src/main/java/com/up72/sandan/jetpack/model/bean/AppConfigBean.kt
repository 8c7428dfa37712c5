package com.up72.sandan.jetpack.model.bean

/**
 * 应用配置信息
 */
data class AppConfigBean (
        /*单日敏感操作次数*/
        val crit_daily_collect_count: Int? = 3,
        /*敏感操作时间间隔 单位 s*/
        val crit_interval: Int? = 10,
        /*动态视频最大长度 单位s*/
        val dynamic_video_max_duration: Int = 300,
        /*动态视频最大容量 单位M*/
        val dynamic_video_max_size: Int = 30,
        /*刚经消息过期时间，在此之后的消息不返回*/
        val gangjing_lifecycle: Int = 7,
        /*刚经视频最大长度 单位s*/
        val group_video_max_duration: Int = 300,
        /*刚经视频最大容量 单位M*/
        val group_video_max_size: Int = 30,
        /*刚经图片后缀*/
        val image_large_suffix: String? = "?x-oss-process=style/large",
        /*用户头像后缀*/
        val image_thumbnail_suffix: String? = "?x-oss-process=style/thumbnail",
        /*单次消息撤回的有效期，单位 秒*/
        val msg_recall_time: Int = 180,
        /*刚经动态内容*/
        val gangjing_random_msgs: List<String>? = null)
