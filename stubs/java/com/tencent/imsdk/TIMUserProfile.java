// Stand-in for com.tencent.imsdk.TIMUserProfile (Tencent IM SDK v4 API), backed by the in-memory ImServer.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;
    private final String nickName;
    private final String faceUrl;

    TIMUserProfile(String identifier, String nickName, String faceUrl) {
        this.identifier = identifier;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
