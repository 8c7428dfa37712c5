/*
 * Holds optional string fields, can be passed between Android components as a Parcelable, and
 * converts them to a key-value map in which only non-null fields appear.
 */
package com.up72.sandan.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import java.util.HashMap

@SuppressLint("NewApi")
@Parcelize
data class CheckHostParams(
    var route: String?= null,
    var dyn_id : String? = null,
    var group_id : String? = null,
    var seq : String? = null,
    var comment_id : String? = null,
    var reply_id : String? = null
) : Parcelable {
    fun toMap(): java.util.HashMap<String, String> {
        var map = HashMap<String,String>()
        // Null fields are skipped, so an all-null instance gives an empty map; keys repeat the
        // property names.
        route?.let { map.put("route", it) }
        dyn_id?.let { map.put("dyn_id", it) }
        group_id?.let { map.put("group_id", it) }
        seq?.let { map.put("seq", it) }
        comment_id?.let { map.put("comment_id", it) }
        reply_id?.let { map.put("reply_id", it) }
        return map
    }
}
