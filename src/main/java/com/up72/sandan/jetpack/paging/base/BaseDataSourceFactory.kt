/*
 * Builds paged data sources through subclasses and publishes each new one in sourceLiveData, so
 * observers can reach the current source.
 */
package com.up72.sandan.jetpack.paging.base

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

abstract class BaseDataSourceFactory<T, M> : DataSource.Factory<T, M>() {

    val sourceLiveData = MutableLiveData<BaseItemDataSource<T, M>>()

    override fun create(): DataSource<T, M> {
        val source = createDataSource()
        // postValue can be called from any thread; observers receive the source later, on the main
        // thread.
        sourceLiveData.postValue(source)
        return source
    }

    abstract fun createDataSource(): BaseItemDataSource<T, M>

}
