// Stand-in for com.tencent.imsdk.TIMConversation (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

import java.util.List;

/** A conversation of the logged-in user with a peer (user or group id). */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** The newest message, or null when there is none. */
    public TIMMessage getLastMsg() {
        List<TIMMessage> list = ImServer.get().messages(me(), type, peer, 1, null);
        return list.isEmpty() ? null : list.get(0);
    }

    public long getUnreadMessageNum() {
        return ImServer.get().unread(me(), type, peer);
    }

    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        final String[] desc = new String[1];
        final int code = ImServer.get().send(me(), type, peer, msg, desc);
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) callBack.onSuccess(msg);
                else callBack.onError(code, desc[0]);
            }
        });
    }

    /** Up to count messages older than lastMsg (from the newest when null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> callBack) {
        if (me().isEmpty()) {
            TIMManager.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(6014, "not logged in");
                }
            });
            return;
        }
        final List<TIMMessage> list = ImServer.get().messages(me(), type, peer, count, lastMsg);
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(list);
            }
        });
    }

    /** Same as getMessage: the messages are kept on the in-memory server only. */
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        getMessage(count, lastMsg, callBack);
    }

    /** Marks the messages up to msg (all when null) as read. */
    public void setReadMessage(TIMMessage msg, TIMCallBack callBack) {
        ImServer.get().setRead(me(), type, peer, msg);
        TIMManager.done(callBack, 0, "");
    }

    private static String me() {
        return TIMManager.getInstance().getLoginUser();
    }
}
