/*
 * Builds a query listener, lets the caller's block set its callbacks, then attaches it in place of
 * any earlier listener.
 */
@file:JvmName("SearchViewExtKt")

package com.up72.sandan.jetpack.ext.listener

import androidx.appcompat.widget.SearchView

/**
 * @description SearchView 的相关扩展
 *
 */
fun SearchView.queryTextListener(listener: KtxQueryTextLister.() -> Unit) {
    KtxQueryTextLister().also(listener).apply {
        setOnQueryTextListener(this)
    }
}
