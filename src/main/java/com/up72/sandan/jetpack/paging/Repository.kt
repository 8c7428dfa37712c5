package com.up72.sandan.jetpack.paging

/** A source of paged lists of M. */
interface Repository<M> {
    fun getDataList(pageSize: Int): Listing<M>
}
