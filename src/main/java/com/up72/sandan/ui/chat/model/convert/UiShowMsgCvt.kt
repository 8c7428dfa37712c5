/*
 * Turns a UiShowMsg into a JSON string and back with one Gson; text from converterUiShowMsg
 * rebuilds an equal-fielded object.
 */
package com.up72.sandan.ui.chat.model.convert

import com.google.gson.Gson
import com.up72.sandan.ui.chat.model.bean.UiShowMsg

class UiShowMsgCvt {

    val gson: Gson = Gson()

    fun revertUiShowMsg(value: String): UiShowMsg {
        return gson.fromJson(value, UiShowMsg::class.java)
    }

    fun converterUiShowMsg(value: UiShowMsg): String {
        return gson.toJson(value)
    }
}
