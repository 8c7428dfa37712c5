package com.up72.sandan.model

/**
 * Response wrapper: the payload is in data and the outcome is in errcode.
 */
data class Common<T>(val errcode : Int, val errmsg : String, val timestamp: Long, val data: T){
    private var isSuccess = false
    fun setSuccess(isSuccess : Boolean) {
        this.isSuccess = isSuccess
    }
    // Success is derived from errcode; the stored flag is not consulted.
    fun isSuccess() : Boolean{
        return errcode == 0
    }
}
