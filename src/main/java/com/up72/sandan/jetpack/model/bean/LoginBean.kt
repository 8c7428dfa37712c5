package com.up72.sandan.jetpack.model.bean

/** The session a sign-in answers with. */
data class LoginBean(val uid: String?, val access_token: String?, val refresh_token: String?)
