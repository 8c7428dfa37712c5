// Stand-in for com.tencent.imsdk.TIMElemType (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Custom, GroupTips, GroupSystem
}
