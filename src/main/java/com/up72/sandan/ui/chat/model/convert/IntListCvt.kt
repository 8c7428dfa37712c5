/*
 * Turns a list of Int into a JSON array string and back; the TypeToken carries List<Int> past
 * erasure for parsing.
 */
package com.up72.sandan.ui.chat.model.convert

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntListCvt {

    val gson: Gson = Gson()

    fun revertTeamInfoList(value: String): List<Int> {
        return gson.fromJson(value, object : TypeToken<List<Int>>() {}.type)
    }

    fun converterTeamInfoList(value: List<Int>): String {
        return gson.toJson(value)
    }
}
