/*
 * Turns a FunctionMsg into a JSON string and back with one Gson per instance; malformed text makes
 * Gson throw JsonSyntaxException.
 */
package com.up72.sandan.ui.chat.model.convert

import com.google.gson.Gson
import com.up72.sandan.ui.chat.model.bean.FunctionMsg

class FunctionMsgCvt {

    val gson: Gson = Gson()

    fun revertFunctionMsg(value: String): FunctionMsg {
        return gson.fromJson(value, FunctionMsg::class.java)
    }

    fun converterFunctionMsg(value: FunctionMsg): String {
        return gson.toJson(value)
    }
}
