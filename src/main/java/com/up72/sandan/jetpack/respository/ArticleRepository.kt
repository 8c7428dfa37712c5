/*
 * Supplies paged Article data by giving BasePageRepository a data source factory tied to the
 * caller's coroutine scope.
 */
package com.up72.sandan.jetpack.respository

import androidx.paging.DataSource

import com.up72.sandan.jetpack.model.bean.Article
import com.up72.sandan.jetpack.paging.base.BasePageRepository
import com.up72.sandan.jetpack.paging.factory.ArticleDataSourceFactory

import kotlinx.coroutines.CoroutineScope

class ArticleRepository(val scope: CoroutineScope) :
    BasePageRepository<Int, Article>() {

    /**
     * Each call builds a new factory that shares the same scope.
     */
    override fun createDataBaseFactory(): DataSource.Factory<Int, Article> {
        return ArticleDataSourceFactory(scope)
    }

}
