// Stand-in for com.tencent.imsdk.TIMMessageStatus (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Sending(1), SendSucc(2), HasDeleted(4), HasRevoked(6);

    private final int status;

    TIMMessageStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
