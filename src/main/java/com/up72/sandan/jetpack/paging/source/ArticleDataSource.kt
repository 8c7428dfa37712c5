/*
 * Loads square articles page by page for an item-keyed paged list, with each article keyed by its
 * id. The initial load fetches the current page and reports failure through refreshFailed. Each
 * later load increments page before its request and decrements it on failure, so the next attempt
 * asks for the same page. Response handling runs on the main dispatcher.
 */
package com.up72.sandan.jetpack.paging.source

import androidx.paging.ItemKeyedDataSource

import com.up72.sandan.jetpack.base.Result
import com.up72.sandan.jetpack.model.bean.Article
import com.up72.sandan.jetpack.model.viewmodel.api.SandanRerofit
import com.up72.sandan.jetpack.paging.base.BaseItemDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArticleDataSource(scope: CoroutineScope) : BaseItemDataSource<Int, Article>(scope){
    override fun setKey(item: Article): Int {
        return item.id
    }
    /**
     * Current page number, starting at 0 and shared by the initial and later loads.
     */
    var page = 0
    override suspend fun setLoadInitial(params: ItemKeyedDataSource.LoadInitialParams<Int>, callback: ItemKeyedDataSource.LoadInitialCallback<Article>) {
        try {
            val response = SandanRerofit.service.getSquareArticleList(page)
            withContext(Dispatchers.Main) {
                if (response.isSuccess()) {
                    response.data?.datas
                    networkSuccess()
                    // If the response has no data body, an empty list is delivered instead of
                    // null.
                    callback.onResult(response.data?.datas ?: emptyList())
                } else {
                    refreshFailed(response.errormsg, params, callback)
                }
            }
        } catch (e: Exception) {
            refreshFailed(e.message, params, callback)
        }
    }

    // Loads the next page; a failed page gives its number back and is reported through refreshStatus
    override suspend fun setLoadAfterResult(params: ItemKeyedDataSource.LoadParams<Int>, callback: ItemKeyedDataSource.LoadCallback<Article>) {
        page++
        try {
            val response = SandanRerofit.service.getSquareArticleList(page)
            withContext(Dispatchers.Main) {
                if (response.isSuccess()) {
                    response.data?.datas
                    callback.onResult(response.data?.datas ?: emptyList())
                } else {
                    page--
                    refreshStatus.postValue(Result.error(response.errormsg))
                }

            }
        } catch (e: Exception) {
            // Restores the page number, then rethrows the exception to the caller.
            page--
            throw e
        }
    }

}
