/*
 * Turns a TeamInfo list into a JSON array string and back with one Gson per instance.
 */
package com.up72.sandan.ui.chat.model.convert

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.up72.sandan.ui.chat.model.bean.TeamInfo

class TeamInfoListCvt {

    val gson: Gson = Gson()

    fun revertTeamInfoList(value: String): List<TeamInfo> {
        // The anonymous TypeToken keeps the element type, so Gson builds TeamInfo objects rather
        // than maps.
        return gson.fromJson(value, object : TypeToken<List<TeamInfo>>() {}.type)
    }

    fun converterTeamInfoList(value: List<TeamInfo>): String {
        return gson.toJson(value)
    }
}
