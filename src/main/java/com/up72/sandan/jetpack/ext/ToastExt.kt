/*
 * Shows a long toast from any Context, either as an extension or as a plain function.
 */
package com.up72.sandan.jetpack.ext

import android.content.Context
import android.widget.Toast

/** Shows msg for long. */
fun Context.longToast(msg: CharSequence) {
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun longToast(context: Context, msg: String) = context.longToast(msg)
