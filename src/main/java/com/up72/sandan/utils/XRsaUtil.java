package com.up72.sandan.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA with a public key (X.509 PEM): opens data the server encrypted with the matching private key. */
public class XRsaUtil {
    private final RSAPublicKey publicKey;

    public XRsaUtil(String publicKeyPem) throws Exception {
        String body = publicKeyPem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(body, Base64.DEFAULT)));
    }

    /** The whole text of a key file. */
    public static String readKey(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Base64 cipher text, one key-sized block after another, back to UTF-8 text. */
    public String publicDecrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        int block = (publicKey.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < bytes.length; i += block) {
            out.write(cipher.doFinal(bytes, i, Math.min(block, bytes.length - i)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
