package com.up72.sandan.jetpack.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/** What a Repository hands out: the paged list as it loads. */
data class Listing<M>(val pagedList: LiveData<PagedList<M>>)
