// Stands in for the userSig signing library of the Tencent IM SDK (not part of the SDK API): a keyless,
// checkable userSig. GenerateTestUserSig makes it; ImServer checks it at login with verify().
package com.tencent.imsdk;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

public final class ImUserSig {
    private ImUserSig() {
    }

    public static String gen(long sdkAppId, String identifier, long expireSeconds) {
        String body = sdkAppId + "\n" + identifier + "\n" + System.currentTimeMillis() / 1000 + "\n" + expireSeconds;
        String text = body + "\n" + sha256(body);
        return Base64.getUrlEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Returns 0 when the sig was made for this app id (any when appId is 0) and identifier and is in date, or an IM error code. */
    static int verify(String sig, long appId, String identifier) {
        String[] f;
        try {
            f = new String(Base64.getUrlDecoder().decode(sig), StandardCharsets.UTF_8).split("\n");
        } catch (RuntimeException e) {
            return 70003;
        }
        if (f.length != 5 || !sha256(f[0] + "\n" + f[1] + "\n" + f[2] + "\n" + f[3]).equals(f[4])) return 70003;
        if (!f[1].equals(identifier)) return 70013;
        if (appId != 0 && !f[0].equals(String.valueOf(appId))) return 70014;
        try {
            return Long.parseLong(f[2]) + Long.parseLong(f[3]) < System.currentTimeMillis() / 1000 ? 70001 : 0;
        } catch (NumberFormatException e) {
            return 70003;
        }
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
