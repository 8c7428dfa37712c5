// Stand-in for com.tencent.imsdk.TIMManager (Tencent IM SDK v4 API): the logged-in user of this process
// on the in-memory ImServer. Callbacks and listeners run on the main looper, as the SDK calls back.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final TIMUserConfig userConfig = new TIMUserConfig();
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the SDK, which signs in with the IM service, this checks the userSig against the
     * in-memory ImServer. It sets the login user only when that check gives 0, and it reports
     * every failure with the fixed text "login failed" instead of the service's own description.
     */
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

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /** The C2C and group conversations of the logged-in user, newest first. */
    public List<TIMConversation> getConversationList() {
        return ImServer.get().conversations(getLoginUser());
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    void deliver(final TIMMessage msg) {
        post(new Runnable() {
            @Override
            public void run() {
                List<TIMMessage> list = new ArrayList<>();
                list.add(msg);
                for (TIMMessageListener l : listeners) {
                    if (l.onNewMessages(list)) break;
                }
            }
        });
    }

    void revoked(final TIMConversationType type, final String conversationId, final long seq) {
        post(new Runnable() {
            @Override
            public void run() {
                TIMMessageRevokedListener l = userConfig.revokedListener;
                if (l != null) l.onMessageRevoked(new TIMMessageLocator(type, conversationId, seq));
            }
        });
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
