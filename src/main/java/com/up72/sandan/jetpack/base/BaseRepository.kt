/*
 * Wraps suspend network calls: apiCall runs the call unchanged, while safeApiCall turns any thrown
 * Exception into an error Result carrying the exception's message.
 */
package com.up72.sandan.jetpack.base

open class BaseRepository<K, M> {
    suspend fun <T> apiCall(call: suspend () -> BaseResponse<out T>): BaseResponse<out T> {
        return call()
    }

    suspend fun <T> safeApiCall(
        call: suspend () -> Result<T>, errorMessage: String
    ): Result<T> {
        return try {
            call()
        } catch (e: Exception) {
            Result.error(e.message, null)
        }
    }


}
