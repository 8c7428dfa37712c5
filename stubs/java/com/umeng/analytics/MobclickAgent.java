// Replaces com.umeng.analytics.MobclickAgent of the Umeng analytics SDK: a plain stand-in that
// sends nothing and only logs what it is given.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context);
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d(TAG, "event " + eventId + " " + map);
    }
}
