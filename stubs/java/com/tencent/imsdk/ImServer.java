// In-memory IM server behind the stand-in of the Tencent IM SDK v4 API (com.tencent.imsdk.*); not part
// of the SDK. One instance per process, shared by every TIMManager user.
package com.tencent.imsdk;

public final class ImServer {
    private static final ImServer INSTANCE = new ImServer();

    private long sdkAppId;

    public static ImServer get() {
        return INSTANCE;
    }

    /** Only signatures made for this app id are accepted at login; 0 (the default) accepts any app id. */
    public synchronized void setSdkAppId(long sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    synchronized int checkLogin(String identifier, String userSig) {
        if (identifier == null || identifier.isEmpty() || userSig == null) return 6017;
        return ImUserSig.verify(userSig, sdkAppId, identifier);
    }
}
