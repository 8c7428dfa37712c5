// Stand-in for com.tencent.imsdk.TIMCallBack (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
