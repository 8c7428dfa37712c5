/*
 * Wraps a single integer, is_allow, as an immutable data class value.
 */
package com.up72.sandan.model

data class CheckHostResultModel(val is_allow : Int)
