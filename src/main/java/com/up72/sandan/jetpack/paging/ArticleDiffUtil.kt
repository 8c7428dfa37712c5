package com.up72.sandan.jetpack.paging

import androidx.recyclerview.widget.DiffUtil
import com.up72.sandan.jetpack.model.bean.Article

/** Rows are the same article when their ids match, unchanged when all fields match. */
class ArticleDiffUtil : DiffUtil.ItemCallback<Article>() {
    override fun areItemsTheSame(oldItem: Article, newItem: Article) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Article, newItem: Article) = oldItem == newItem
}
