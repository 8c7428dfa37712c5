/*
 * Item click callback that receives the clicked view and its position.
 */
package com.up72.sandan.jetpack.listener

import android.view.View

/**
 * @description adapter条目点击事件
 *
 */
interface OnItemNavigationClickListener {
    fun itemClick(view: View, position: Int)
}
