/*
 * Turns a UiTipsMsg into a JSON string and back with one Gson; malformed text makes Gson throw
 * JsonSyntaxException.
 */
package com.up72.sandan.ui.chat.model.convert

import com.google.gson.Gson
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg

class UiTipsMsgCvt {

    val gson: Gson = Gson()

    fun revertUiTipsMsg(value: String): UiTipsMsg {
        return gson.fromJson(value, UiTipsMsg::class.java)
    }

    fun converterUiTipsMsg(value: UiTipsMsg): String {
        return gson.toJson(value)
    }
}
