/*
 * Reports connectivity as one of three constants, taken from the active network's NetworkInfo.
 */
package com.up72.sandan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    /** -1 with no connection, 1 on Wi-Fi, 0 on any other network. */
    public static int getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
