/*
 * Turns a GroupInfo into a JSON string and back with one Gson; reading is typed nullable, since
 * Gson returns null for empty input.
 */
package com.up72.sandan.ui.chat.model.convert

import com.google.gson.Gson
import com.up72.sandan.ui.chat.model.bean.GroupInfo

class GroupInfoCvt {

    val gson: Gson = Gson()

    fun revertGroupInfo(value: String): GroupInfo? {
        return gson.fromJson(value, GroupInfo::class.java)
    }

    fun converterGroupInfo(value: GroupInfo): String {
        return gson.toJson(value)
    }
}
