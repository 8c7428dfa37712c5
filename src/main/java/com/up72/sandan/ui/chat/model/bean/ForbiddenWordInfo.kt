/*
 * Mute notice whose type takes one of the four companion constants, from 0 for a sensitive-word
 * mute to 3 for lifting a group mute; isInit marks a notice loaded from memory.
 */
package com.up72.sandan.ui.chat.model.bean

data class ForbiddenWordInfo(

        val isInit : Boolean, //是否是初始化内存中的禁言消息
        val is_prohibit : Int,
        var type: Int , //禁言类型 0 - 敏感词禁言，1 - 全局禁言，2 - 禁言群 ，3 - 取消禁言群
        var code : Int ,
        val message: String ,
        val until : Long,
        val timestamp : Long

) {
    companion object {
        //敏感词禁言
        const val FLOOD_SCREEN_FORBIDDEN_WORD = 0
        //全局禁言
        const val GLOBAL_FORBIDDEN_WORD = 1
        //禁言群
        const val PROHIBIT_GROUP = 2
        //取消禁言群
        const val CANCEL_PROHIBIT_GROUP = 3
    }
}
