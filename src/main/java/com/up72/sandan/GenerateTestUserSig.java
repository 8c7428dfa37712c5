package com.up72.sandan;

import com.tencent.imsdk.ImUserSig;

/**
 * Makes the IM userSig of a user from the settings below. The IM server accepts it when it is
 * configured for the same app id.
 */
public class GenerateTestUserSig {

    /** IM app id the signature is made for. */
    public static final int SDKAPPID = 1400000000;

    /** Lifetime of a signature in seconds (7 days). */
    private static final int EXPIRETIME = 604800;

    public static String genTestUserSig(String userId) {
        return ImUserSig.gen(SDKAPPID, userId, EXPIRETIME);
    }
}
