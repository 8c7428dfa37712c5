/*
 * Creates a new ArticleDataSource on every create() call, passing it the factory's coroutine
 * scope. Each new source is also posted to sourceLiveData, so observers can reach the source that
 * is currently in use.
 */
package com.up72.sandan.jetpack.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.up72.sandan.jetpack.model.bean.Article
import com.up72.sandan.jetpack.paging.base.BaseItemDataSource
import com.up72.sandan.jetpack.paging.source.ArticleDataSource

import kotlinx.coroutines.CoroutineScope

//广场数据源工厂
class ArticleDataSourceFactory(
        val scope: CoroutineScope)
    : DataSource.Factory<Int, Article>() {
    val sourceLiveData = MutableLiveData<BaseItemDataSource<Int, Article>>()
    override fun create(): DataSource<Int, Article> {
        val source =  ArticleDataSource(scope)
        // postValue can be called from any thread, and the value is delivered on the main thread.
        sourceLiveData.postValue(source)
        return source
    }
}
