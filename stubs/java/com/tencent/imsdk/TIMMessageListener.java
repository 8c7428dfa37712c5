// Stand-in for com.tencent.imsdk.TIMMessageListener (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Returning true stops the messages from reaching the listeners added after this one. */
    boolean onNewMessages(List<TIMMessage> msgs);
}
