// Stand-in for com.tencent.imsdk.ext.group.TIMGroupBaseInfo (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk.ext.group;

public class TIMGroupBaseInfo {
    private final String groupId;

    public TIMGroupBaseInfo(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
