package com.up72.sandan.jetpack.model.bean

/** Answer of the token refresh. */
data class TokenBean(val errcode: Int, val data: Data?) {
    data class Data(val access_token: String?, val refresh_token: String?)
}
