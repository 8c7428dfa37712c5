/*
 * Page of SDIMMessage items, with totalCount held as its own field, separate from the list size.
 */
package com.up72.sandan.ui.chat.model.bean

data class GroupMessageData(
    var totalCount: Int,
    var list: List<SDIMMessage>
)
