package com.up72.sandan.jetpack.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** An interest tag of a group, or the user's own (isCustom); isCheck marks it chosen. */
@Parcelize
data class TagBean(
    var icon_format: String,
    var icon_height: Int,
    var icon_size: Int,
    var icon_url: String,
    var icon_width: Int,
    var tag_group_id: Int,
    var tag_id: Int,
    var tag_name: String,
    var custom_id: Int,
    var custom_tag_name: String,
    var rel_id: Int,
    var rel_is_del: Int,
    var custom_is_del: Int,
    var isCustom: Boolean,
    var isInclude: Int,
    var isCheck: Boolean
) : Parcelable
