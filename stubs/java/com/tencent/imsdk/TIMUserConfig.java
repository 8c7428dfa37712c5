// Stand-in for com.tencent.imsdk.TIMUserConfig (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;

public class TIMUserConfig {
    volatile TIMMessageRevokedListener revokedListener;

    public TIMUserConfig setMessageRevokedListener(TIMMessageRevokedListener listener) {
        revokedListener = listener;
        return this;
    }
}
