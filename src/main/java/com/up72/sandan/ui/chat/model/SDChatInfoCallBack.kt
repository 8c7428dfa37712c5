/*
 * Callback that delivers chat user info as a map from String keys to UserInfoBean.
 */
package com.up72.sandan.ui.chat.model

import com.up72.sandan.cache.user.UserInfoBean

interface SDChatInfoCallBack{
    fun onChatInfo(chatInfo : Map<String, UserInfoBean>)
}
