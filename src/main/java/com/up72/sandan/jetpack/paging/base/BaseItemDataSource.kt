package com.up72.sandan.jetpack.paging.base

import androidx.lifecycle.MutableLiveData
import androidx.paging.ItemKeyedDataSource
import com.up72.sandan.jetpack.base.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Item-keyed source whose loads run as coroutines of scope, off the main thread; refreshStatus
 * tells whether the first page came, and reports a next page that failed.
 */
abstract class BaseItemDataSource<T, M>(private val scope: CoroutineScope) : ItemKeyedDataSource<T, M>() {

    val refreshStatus = MutableLiveData<Result<Any?>>()

    override fun loadInitial(params: LoadInitialParams<T>, callback: LoadInitialCallback<M>) {
        scope.launch(Dispatchers.IO) { setLoadInitial(params, callback) }
    }

    override fun loadAfter(params: LoadParams<T>, callback: LoadCallback<M>) {
        // a next page that fails to come leaves the list as it is and is reported through refreshStatus
        scope.launch(Dispatchers.IO) {
            runCatching { setLoadAfterResult(params, callback) }.onFailure { e ->
                if (e is CancellationException) throw e
                refreshStatus.postValue(Result.error(e.message))
            }
        }
    }

    override fun loadBefore(params: LoadParams<T>, callback: LoadCallback<M>) {
    }

    override fun getKey(item: M & Any): T & Any = setKey(item)!!

    fun networkSuccess() {
        refreshStatus.postValue(Result.success(null))
    }

    fun refreshFailed(message: String?, params: LoadInitialParams<T>, callback: LoadInitialCallback<M>) {
        refreshStatus.postValue(Result.error(message))
    }

    abstract fun setKey(item: M): T

    abstract suspend fun setLoadInitial(params: LoadInitialParams<T>, callback: LoadInitialCallback<M>)

    abstract suspend fun setLoadAfterResult(params: LoadParams<T>, callback: LoadCallback<M>)
}
