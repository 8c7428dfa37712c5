// Stand-in for com.tencent.imsdk.ext.group.TIMGroupSelfInfo (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupMemberInfo;

import java.util.Map;

public class TIMGroupSelfInfo extends TIMGroupMemberInfo {
    public TIMGroupSelfInfo(String user, int role, long silenceSeconds, Map<String, byte[]> customInfo) {
        super(user, role, silenceSeconds, customInfo);
    }
}
