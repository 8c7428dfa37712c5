package com.up72.sandan;

import android.app.Application;

import androidx.work.Configuration;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.up72.sandan.dao.DaoMaster;
import com.up72.sandan.manager.UserManagerV2;
import com.up72.sandan.ui.WebViewHelper;
import com.up72.sandan.utils.exception.CrashHandler;

/** The app's process: keeps itself for static access and starts what the screens rely on. */
public class UP72Application extends Application implements Configuration.Provider {
    public static UP72Application up72Application;
    /** What Kotlin-shaped callers reach as UP72Application.Companion. */
    public static final Companion Companion = new Companion();
    /** greenDAO's helper over the app's database file, shared by the caches. */
    public static DaoMaster.DevOpenHelper devOpenHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        up72Application = this;
        CrashHandler.init();
        com.alibaba.android.arouter.launcher.ARouter.init(this);
        devOpenHelper = new DaoMaster.DevOpenHelper(this, "sandan.db", null);
        UserManagerV2.getInstance().init(this);
        com.up72.sandan.ui.chat.model.manager.AppLifeManager.getInstance().initLife(this);
        WebViewHelper.instanceView(this);
        // the push service's device token, which the sign-in and main screens send to the backend
        com.umeng.message.PushAgent.getInstance(this).register(new com.umeng.message.IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                com.up72.library.utils.PrefsUtils.write(UP72Application.this, "deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /** WorkManager starts on first use with this configuration, as the merged manifest's initializer would start it. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    /** The video players' renderers; extension decoders, where present, come first only when preferred. */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        return new DefaultRenderersFactory(this).setExtensionRendererMode(preferExtensionRenderer
                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
    }

    public static final class Companion {
        public UP72Application getUp72Application() {
            return up72Application;
        }
    }
}
