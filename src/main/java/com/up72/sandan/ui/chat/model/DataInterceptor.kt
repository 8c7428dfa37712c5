/*
 * Declares an empty class with no fields or methods.
 */
package com.up72.sandan.ui.chat.model

class DataInterceptor
