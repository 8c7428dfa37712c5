package com.up72.sandan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.message.UmengNotifyClickActivity;
import com.up72.sandan.R;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.modeltest.PushExtraModel;

/**
 * 通知栏通知启动activity
 */
public class SplashPushActivity extends UmengNotifyClickActivity {

    private PushExtraModel.ExtraBean bean;

    /**
     * Opened when a push notification is tapped. The push service then hands the notification to
     * onMessage, which routes to the main screen and closes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarEnable(false);
        immersionBar.fullScreen(true);
        immersionBar.init();
    }

    protected void initData() {
        // bean is the payload onMessage read, null without one. finish() keeps this screen out of
        // the back stack.
        RouteManager.getInstance().toMain(this,bean);
        finish();
    }



    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        if (!TextUtils.isEmpty(body)) {
            Gson gson = new Gson();
            PushExtraModel model = gson.fromJson(body, PushExtraModel.class);
             bean = model.getExtra();
        }
        initData();
    }
}
