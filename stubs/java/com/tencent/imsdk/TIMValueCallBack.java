// Stand-in for com.tencent.imsdk.TIMValueCallBack (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
