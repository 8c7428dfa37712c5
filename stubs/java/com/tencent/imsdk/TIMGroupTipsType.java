// Stand-in for com.tencent.imsdk.TIMGroupTipsType (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public enum TIMGroupTipsType {
    Join, Quit, Kick, SetAdmin, ModifyGroupInfo, ModifyMemberInfo
}
