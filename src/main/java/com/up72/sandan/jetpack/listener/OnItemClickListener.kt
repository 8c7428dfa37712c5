/*
 * Item click callback; the contravariant T lets a listener for a supertype be used.
 */
package com.up72.sandan.jetpack.listener

/**
 * @description adapter条目点击事件
 *
 */
interface OnItemClickListener<in T> {
    fun itemClick(item: T, position: Int)
}
