/*
 * One article row. Only id is required; every text field may be null.
 */
package com.up72.sandan.jetpack.model.bean

data class Article(val id: Int, val title: String?, val chapterName: String?, val niceDate: String?, val author: String?)
