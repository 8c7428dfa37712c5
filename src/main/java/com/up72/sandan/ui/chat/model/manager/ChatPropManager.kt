/*
 * Holds stormStrikeCard data in a process-wide singleton; using one card lowers nums by one and
 * never below zero, and does nothing while it is null.
 */
package com.up72.sandan.ui.chat.model.manager

import com.up72.sandan.ui.chat.model.bean.CritCardRps

object ChatPropManager {
    const val NOT_RECEIVE = 0//未领取
    const val HAS_RECEIVE = 1//已领取

    //暴击卡
    var stormStrikeCard: CritCardRps.CritData? = null

    /**
     * 使用一张暴击卡
     */
    fun useOneStormStrikeCard() {
        stormStrikeCard?.apply {
            val remaining = nums - 1
            nums = when { remaining < 0 -> 0 else -> remaining }
        }
    }
}
