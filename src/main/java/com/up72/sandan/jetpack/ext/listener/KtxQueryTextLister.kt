/*
 * Forwards SearchView query events to stored Kotlin lambdas: each setter replaces its field, and
 * each override calls the field if one is set and ignores the event otherwise.
 */
package com.up72.sandan.jetpack.ext.listener

import androidx.appcompat.widget.SearchView

/**
 * @description 搜索
 *
 */
class KtxQueryTextLister : SearchView.OnQueryTextListener {

    private var _onQueryTextSubmit: ((query: String?) -> Unit)? = null

    private var _onQueryTextChange: ((newText: String?) -> Unit)? = null

    override fun onQueryTextSubmit(query: String?): Boolean {
        _onQueryTextSubmit?.invoke(query)
        // Returning false leaves the SearchView free to run its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        _onQueryTextChange?.invoke(newText)
        return false
    }

    fun onQueryTextSubmit(listener: ((query: String?) -> Unit)?) {
        _onQueryTextSubmit = listener
    }

    fun onQueryTextChange(listener: (query: String?) -> Unit) {
        _onQueryTextChange = listener
    }

}
