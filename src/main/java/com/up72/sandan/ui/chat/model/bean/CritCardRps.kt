/*
 * Server response for crit cards, holding an error code, a message, a timestamp and the counts in
 * CritData.
 */
package com.up72.sandan.ui.chat.model.bean

data class CritCardRps(
        val errcode: Int,
        val errmsg: String,
        val timestamp: Long,
        val data: CritData
){
    data class CritData(
            //暴击卡总数
            var nums: Int = 0,
            //被暴击的次数
            var received: Int = 0
    )
}
