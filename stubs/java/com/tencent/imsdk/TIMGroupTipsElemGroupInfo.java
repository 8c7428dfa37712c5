// Stand-in for com.tencent.imsdk.TIMGroupTipsElemGroupInfo (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public class TIMGroupTipsElemGroupInfo {
    private final String content;

    TIMGroupTipsElemGroupInfo(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
