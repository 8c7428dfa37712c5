/*
 * Immutable holder of a name and its document content, with data-class equality.
 */
package com.up72.sandan.jetpack.model.bean

data class AgreementBean (
    val doc_content: String,
    val name: String
)
