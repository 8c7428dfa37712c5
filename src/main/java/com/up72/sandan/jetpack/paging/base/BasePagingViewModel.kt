/*
 * Gives each subclass view model one paged list, built once at construction from the factory the
 * subclass supplies, in fixed pages of 20 items.
 */
package com.up72.sandan.jetpack.paging.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

abstract class BasePagingViewModel<M> : ViewModel() {

    val pagedList:LiveData<PagedList<M>>

    init {
        // Fixed 20-item paging, without placeholders.
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setPrefetchDistance(20)
            .setInitialLoadSizeHint(20)
            .setEnablePlaceholders(false)
            .build()
        // createFactory runs inside the base constructor, before subclass properties are
        // initialized, so implementations must not depend on them.
        pagedList = LivePagedListBuilder(createFactory(),config).build()
    }

    fun setPageSize(pageSize:Int =20):Boolean{
        return true
    }

    abstract fun createFactory():DataSource.Factory<Int,M>

}
