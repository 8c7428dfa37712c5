// Stand-in for com.tencent.imsdk.TIMGroupMemberInfo (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

import java.util.Map;

public class TIMGroupMemberInfo {
    private final String user;
    private final int role;
    private final long silenceSeconds;
    private final Map<String, byte[]> customInfo;

    /** role: 400 owner, 300 admin, 200 member; silenceSeconds: end of the mute (epoch seconds), 0 if none. */
    protected TIMGroupMemberInfo(String user, int role, long silenceSeconds, Map<String, byte[]> customInfo) {
        this.user = user;
        this.role = role;
        this.silenceSeconds = silenceSeconds;
        this.customInfo = customInfo;
    }

    public String getUser() {
        return user;
    }

    public int getRole() {
        return role;
    }

    public long getSilenceSeconds() {
        return silenceSeconds;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
