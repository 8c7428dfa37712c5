// Stand-in for com.tencent.imsdk.TIMConversationType (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group, System
}
