package com.up72.sandan.jetpack.paging.base

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.up72.sandan.jetpack.paging.Listing
import com.up72.sandan.jetpack.paging.Repository

abstract class BasePageRepository<T,M>:Repository<M>{
    override fun getDataList(pageSize: Int): Listing<M> {
        // Placeholders are off, so the list holds only loaded items; first load and prefetch each
        // cover one page.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setPrefetchDistance(pageSize)
            .setInitialLoadSizeHint(pageSize)
            .setEnablePlaceholders(false)
            .build()
        val factory = createDataBaseFactory()
        val data = LivePagedListBuilder(factory,config).build()
        return Listing(data)
    }

    /**
     * Called again after every invalidation to build a fresh source.
     */
    abstract fun createDataBaseFactory():DataSource.Factory<T,M>
}
