// Stand-in for com.tencent.imsdk.TIMGroupSystemElemType (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public enum TIMGroupSystemElemType {
    TIM_GROUP_SYSTEM_CUSTOM_INFO
}
