package com.up72.sandan;

import android.app.Application;

/** The app's process: keeps itself for static access and starts what the screens rely on. */
public class UP72Application extends Application {
    public static UP72Application up72Application;
    /** What Kotlin-shaped callers reach as UP72Application.Companion. */
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate() {
        super.onCreate();
        up72Application = this;
    }

    public static final class Companion {
        public UP72Application getUp72Application() {
            return up72Application;
        }
    }
}
