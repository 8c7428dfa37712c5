package com.up72.sandan.jetpack.util

import android.content.Context
import android.content.SharedPreferences
import com.up72.sandan.UP72Application

/** The app's settings file, the one com.up72.library.utils.PrefsUtils keeps. */
object PreferencesUtil {
    @JvmStatic
    fun getPreferences(): SharedPreferences =
        UP72Application.up72Application.getSharedPreferences("up72_prefs", Context.MODE_PRIVATE)
}
