package com.up72.sandan.jetpack.model.bean

/** One page of articles. */
data class ArticleList(val datas: List<Article>?)
