// Stand-in for com.tencent.imsdk.ext.message.TIMManagerExt (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;

import java.util.List;

public class TIMManagerExt {
    private static final TIMManagerExt INSTANCE = new TIMManagerExt();

    public static TIMManagerExt getInstance() {
        return INSTANCE;
    }

    public List<TIMConversation> getConversationList() {
        return TIMManager.getInstance().getConversationList();
    }
}
