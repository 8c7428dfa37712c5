// Stand-in for com.tencent.imsdk.ext.message.TIMMessageLocator (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk.ext.message;

public class TIMMessageLocator {
    private final long seq;

    public TIMMessageLocator(long seq) {
        this.seq = seq;
    }

    public long getSeq() {
        return seq;
    }
}
