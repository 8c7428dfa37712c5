// Replaces com.umeng.message.PushAgent of the Umeng push SDK (its served AAR loads native code and
// opens a push channel). No channel here: the device token is made and kept on the device; aliases
// and the message handler (which a push is handed to) are kept in memory, and each call reports
// through the callback it is given.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private final Map<String, String> aliases = new HashMap<>();
    private UmengMessageHandler messageHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent(context);
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        if (callback != null) callback.onSuccess(token);
    }

    public void onAppStart() {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        if (alias == null || alias.isEmpty()) {
            callback.onMessage(false, "alias is empty");
            return;
        }
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        callback.onMessage(true, "alias " + alias + " added");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        boolean removed;
        synchronized (aliases) {
            removed = alias != null && alias.equals(aliases.get(type));
            if (removed) aliases.remove(type);
        }
        callback.onMessage(removed, removed ? "alias " + alias + " deleted" : "alias " + alias + " not set");
    }
}
