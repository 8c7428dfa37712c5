/*
 * Base for paged RecyclerView lists. RecyclerView asks onCreateViewHolder for a row, which
 * inflates the layout id from getItemLayout() without attaching it. onBindViewHolder then hands
 * the loaded item to the subclass's bind, where ViewHolder.setText fills TextViews by id.
 */
package com.up72.sandan.jetpack.paging.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** Paged list adapter whose rows are getItemLayout(), filled by bind(). */
abstract class BasePagingAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagedListAdapter<T, BasePagingAdapter.ViewHolder>(diffCallback) {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun setText(id: Int, text: CharSequence?) {
            view.findViewById<TextView>(id).text = text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(getItemLayout(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and bind is skipped for
        // that row.
        getItem(position)?.let { bind(holder, it, position) }
    }

    abstract fun bind(holder: ViewHolder, t: T, position: Int)

    abstract fun getItemLayout(): Int
}
