/*
 * Holds app-wide constants: query suffixes that are appended to image URLs to choose a server-side
 * processing style, and a default list page size of 20.
 */
package com.up72.sandan.jetpack

object Constants {
    const val img_suffix_small: String = "?x-oss-process=style/small"
    const val img_suffix_medium: String = "?x-oss-process=style/medium"
    const val img_suffix_bur: String = "?x-oss-process=style/blur"
    const val img_suffix_large: String = "?x-oss-process=style/large"
    const val img_suffix_medium_still: String = "?x-oss-process=style/medium-still"
    const val img_suffix_small_still: String = "?x-oss-process=style/small-still"

    //page size默认值
    const val pageSize: Int = 20
}
