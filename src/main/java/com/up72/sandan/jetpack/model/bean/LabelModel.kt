package com.up72.sandan.jetpack.model.bean

/**
 * 标签组列表
 */
data class LabelModel(val list:MutableList<LabelBean>)
