// Stand-in for com.tencent.imsdk.TIMElem (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public abstract class TIMElem {
    private final TIMElemType type;

    TIMElem(TIMElemType type) {
        this.type = type;
    }

    public TIMElemType getType() {
        return type;
    }
}
