package com.up72.sandan.jetpack.delegate

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The activity's content as the binding of layoutId, set as content on first read. */
fun <T : ViewDataBinding> Activity.contentView(layoutId: Int): ReadOnlyProperty<Activity, T> =
    object : ReadOnlyProperty<Activity, T> {
        private var binding: T? = null

        override fun getValue(thisRef: Activity, property: KProperty<*>): T =
            binding ?: DataBindingUtil.setContentView<T>(thisRef, layoutId).also { binding = it }
    }
