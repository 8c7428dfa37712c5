/*
 * Holds a task outcome as a status with optional data and message. loading keeps both arguments,
 * success carries data with no message, and error keeps only the message: it sets data to null
 * whatever is passed.
 */
package com.up72.sandan.jetpack.base

/**
 * 任务执行是否成功
 * LOADING
 * SUCCESS
 * ERROR
 */
open class Result<T>(
        val status: Status,
        val data: T?,
        val message: String?
    ) {
        enum class Status {
            SUCCESS, //成功
            ERROR, //失败
            LOADING // 加载中
        }

        companion object {
            fun <T> loading(msg: String? = null, data: T? = null): Result<T?> {
                return Result(Status.LOADING, data, msg)
            }

            fun <T> success(data: T? = null): Result<T> {
                return Result(Status.SUCCESS, data, null)
            }

            fun <T> error(msg: String? = null, data: T? = null): Result<T> {
                return Result(Status.ERROR, data = null, msg)
            }
        }
    }
