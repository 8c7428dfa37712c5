package com.up72.sandan.ui.chat.model.bean

/** The JSON body of an IM send error (code 124000): the tip type to show. */
data class ImErrorInfo(var code: Int = 0, var message: String? = null)
