// Replaces com.umeng.message.UmengNotifyClickActivity of the Umeng push SDK: the screen a tapped
// push notification opens; its intent is handed to onMessage after onCreate, as the push service does.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onMessage(intent);
            }
        });
    }

    public void onMessage(Intent intent) {
    }
}
