/*
 * Fills rows of the item_view layout from Article items for a paging list, setting four text views
 * from the article's fields, and passes row taps to an optional listener.
 */
package com.up72.sandan.jetpack.adapter

import androidx.recyclerview.widget.DiffUtil
import com.up72.sandan.R
import com.up72.sandan.jetpack.listener.OnItemClickListener
import com.up72.sandan.jetpack.model.bean.Article
import com.up72.sandan.jetpack.paging.base.BasePagingAdapter

class ArticleAdapter(diffCallback: DiffUtil.ItemCallback<Article>) :
    BasePagingAdapter<Article>(diffCallback) {

    /**
     * Read when a tap happens, not at bind time, so it can be set or replaced after rows are
     * bound. While it is null, taps do nothing.
     */
    var itemClickListener: OnItemClickListener<Article>? = null

    override fun bind(holder: ViewHolder, t: Article, position: Int) {
        holder.setText(R.id.tvTitle, t.title)
        holder.setText(R.id.tvChapter, t.chapterName)
        holder.setText(R.id.tvTime, t.niceDate)
        holder.setText(R.id.tvTeam, t.author)
        // Each bind replaces the row's click handler. The tap reports the item and position from
        // the latest bind of this holder.
        holder.view.setOnClickListener {
            itemClickListener?.itemClick(t, position)
        }

    }

    override fun getItemLayout(): Int {
        return R.layout.item_view
    }

}
