package com.up72.sandan.jetpack.model.bean

/**
 * 侠队标签组
 */
data class LabelBean(
    val icon_format: String,
    val icon_height: Int,
    val icon_size: Int,
    val icon_url: String,
    val icon_width: Int,
    val tag_group_id: Int,
    val tag_group_name: String,
    val tag: MutableList<TagBean>
)
