/*
 * Reports whether a network is up, meaning NetUtil's state is anything but NETWORK_NONE.
 */
package com.up72.sandan.jetpack.net

import android.content.Context
import com.up72.sandan.utils.NetUtil

object NetWorkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = NetUtil.getNetWorkState(context) != NetUtil.NETWORK_NONE
}
