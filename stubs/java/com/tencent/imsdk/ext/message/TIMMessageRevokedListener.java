// Stand-in for com.tencent.imsdk.ext.message.TIMMessageRevokedListener (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk.ext.message;

public interface TIMMessageRevokedListener {
    void onMessageRevoked(TIMMessageLocator locator);
}
