/*
 * Helpers that build an ARouter Postcard for a route path, attach extras and start navigation. The
 * Pair-based startActivity merges value and values into one list, and addIntentData maps each pair
 * onto the typed with-call that fits its runtime type. The other overloads attach one extra under
 * a fixed key constant, so the target screen must read that same key. startInterceptActivity
 * passes a NavCallback that logs when an interceptor stops the route.
 */
package com.up72.sandan.jetpack.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * Fixed extra keys for the single-extra overloads; a receiving screen must read the extra under
 * the matching constant.
 */
const val URL_KEY = "url"
const val SERIALIZABLE_KEY = "Serializable"
const val PARCELABLE = "Parcelable"
const val BUNDLE = "Bundle"

/**
 * Extras from value and values are attached when either is non-null; if both are null, navigation
 * goes ahead with no extras.
 */
fun startActivity(path: String, value: Pair<String, Any>? = null, values: Collection<Pair<String, Any>>? = null) {
    val build = ARouter.getInstance().build(path)
    if (value != null || values != null) {
        val arrayList = ArrayList<Pair<String, Any>>()
        // value is applied before the items of values, so for a repeated key the later pair's
        // with-call runs last.
        if (value != null) arrayList.add(value)
        if (values != null) arrayList.addAll(values)
        addIntentData(arrayList, build)
    }
    build.navigation()
}

fun startActivity(path: String? = null,
                  url: String? = null) {
    ARouter.getInstance().build(path).withString(URL_KEY, url).navigation()
}

fun startActivity(path: String? = null,
                  bean: Serializable? = null) {
    ARouter.getInstance().build(path).withSerializable(SERIALIZABLE_KEY, bean).navigation()
}

fun startActivity(path: String? = null,
                  bean: Parcelable? = null) {
    ARouter.getInstance().build(path).withParcelable(PARCELABLE, bean).navigation()
}

fun startActivity(path: String? = null,
                  bundle: Bundle? = null) {
    ARouter.getInstance().build(path).withBundle(BUNDLE, bundle).navigation()
}

fun startActivity(mContext: Activity, path: String? = null,
                  bundle: Bundle? = null, requestCode: Int) {
    // Starts the route for a result, so the result comes back to mContext's onActivityResult with
    // this requestCode.
    ARouter.getInstance().build(path).withBundle(BUNDLE, bundle).navigation(mContext, requestCode)
}

fun startInterceptActivity(mContext: Context, path: String) {
    // NavCallback lets only onInterrupt and onArrival be overridden; onInterrupt runs when an
    // interceptor stops this route.
    ARouter.getInstance().build(path).navigation(mContext, object : NavCallback() {
        override fun onInterrupt(postcard: Postcard) {
            Log.d("ARouter", "被拦截了")
        }

        override fun onArrival(postcard: Postcard) {

        }
    })
}

private fun addIntentData(list: ArrayList<Pair<String, Any>>, build: Postcard) {
    for (pair in list) {
        if (pair == null) {
            continue
        }
        val key = pair.first
        val value = pair.second
        // Branches are tested top to bottom and the first match wins, so a String takes withString
        // before the CharSequence branch, and an object that is both Parcelable and Serializable
        // goes as Parcelable. A value matching no branch, such as a List, adds no extra.
        when (value) {
            is Int -> build.withInt(key, value)
            is Byte -> build.withByte(key, value)
            is Char -> build.withChar(key, value)
            is Short -> build.withShort(key, value)
            is Boolean -> build.withBoolean(key, value)
            is Long -> build.withLong(key, value)
            is Float -> build.withFloat(key, value)
            is Double -> build.withDouble(key, value)
            is String -> {
                build.withString(key, value)
            }
            is CharSequence ->
                build.withCharSequence(key, value)
            is Parcelable -> build.withParcelable(key, value)
            is ByteArray -> build.withByteArray(key, value)
            is ShortArray ->
                build.withShortArray(key, value)
            is CharArray -> build.withCharArray(key, value)
            is FloatArray -> build.withFloatArray(key, value)
            is IntArray -> build.withIntegerArrayList(key, arrayListOf(*value.toTypedArray()))
            is Serializable -> build.withSerializable(key, value)
            else -> {
            }
        }
    }
}
