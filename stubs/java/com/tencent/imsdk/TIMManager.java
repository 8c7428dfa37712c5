// Stand-in for com.tencent.imsdk.TIMManager (Tencent IM SDK v4 API): the logged-in user of this process
// on the in-memory ImServer. Callbacks and listeners run on the main looper, as the SDK calls back.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        int code = ImServer.get().checkLogin(identifier, userSig);
        synchronized (this) {
            if (code == 0) loginUser = identifier;
        }
        done(callBack, code, code == 0 ? "" : "login failed");
    }

    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            loginUser = "";
        }
        done(callBack, 0, "");
    }

    /** The logged-in identifier, or "" when no one is logged in. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** 1 logged in, 3 logged out. */
    public synchronized int getLoginStatus() {
        return loginUser.isEmpty() ? 3 : 1;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void done(final TIMCallBack cb, final int code, final String desc) {
        if (cb == null) return;
        post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) cb.onSuccess();
                else cb.onError(code, desc);
            }
        });
    }
}
