package com.up72.sandan.jetpack.model.viewmodel

import androidx.paging.DataSource
import com.up72.sandan.jetpack.model.bean.Article
import com.up72.sandan.jetpack.paging.base.BasePagingViewModel
import com.up72.sandan.jetpack.paging.factory.ArticleDataSourceFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** The square's articles, page by page; the loads end with the view model. */
class ArticleViewModel : BasePagingViewModel<Article>() {

    // lateinit: set from createFactory(), which the base constructor calls before this class's
    // initializers run
    lateinit var factory: ArticleDataSourceFactory
    private lateinit var scope: CoroutineScope

    override fun createFactory(): DataSource.Factory<Int, Article> {
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        factory = ArticleDataSourceFactory(scope)
        return factory
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
