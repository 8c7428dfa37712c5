/*
 * Kotlin property delegate over the shared settings from PreferencesUtil. Each read fetches the
 * stored value, and each write saves it with apply(). The type of default picks the getter, and
 * the type of the new value picks the setter.
 */
package com.up72.sandan.jetpack.util

import kotlin.reflect.KProperty

/** A delegated property stored in the app's settings under name, default when unset. */
class Preference<T>(private val name: String, private val default: T) {

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val prefs = PreferencesUtil.getPreferences()
        // Only Int, Long and Boolean get their own branch; anything else is cast to String?, so a
        // Float throws ClassCastException.
        return when (default) {
            is Int -> prefs.getInt(name, default)
            is Long -> prefs.getLong(name, default)
            is Boolean -> prefs.getBoolean(name, default)
            else -> prefs.getString(name, default as String?)
        } as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = PreferencesUtil.getPreferences().edit()
        when (value) {
            is Int -> editor.putInt(name, value)
            is Long -> editor.putLong(name, value)
            is Boolean -> editor.putBoolean(name, value)
            else -> editor.putString(name, value as String?)
        }
        editor.apply()
    }
}
