/*
 * Part of the replacement for the app's backend (see Backend): the app's file store, which stands
 * in for the OSS bucket. The OSS SDK, given this server's base URL as its endpoint, sends path-style
 * requests (PUT, GET, HEAD, DELETE /<bucket>/<key>); the bytes are kept in memory and served back
 * at the same path, which is the URL utils.OSSUtils.getFullUrl builds, and at /<key> for the posts',
 * comments' and avatars' files, the shape of the storage's own URLs (the bucket is the host there), which
 * DynamicApi hands out. Signatures are not checked.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

final class FileApi {
    /** The bucket the app's code names. */
    static final String BUCKET = "sandanapp-oss-online";
    /**
     * The private half (PKCS#8) of the key pair whose public half is the app's asset
     * online.public.pem: STSGetter opens the credentials below with it. Made for this replacement;
     * the public half:
     * -----BEGIN PUBLIC KEY-----
     * MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+mpNrgqH2MMZz4O1TwWL+SU7w
     * w+w0cK1B0exTE12rwY+UWu+T0EgqAVTcS4q0y1fQ+54d8A+15fdl1HgvuloSCW1+
     * Dvnu0cmX0FBFGKRKwmNsPB7U/kdI+FeffkPDTc3JpKd87f8tf/JAIqK47dJ0gEjh
     * lsy1D0quooAFo4Ka1QIDAQAB
     * -----END PUBLIC KEY-----
     */
    private static final String STS_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAL6ak2uCofYwxnPg7VPBYv5JTvDD7DRwrUHR7FMTXa"
            + "vBj5Ra75PQSCoBVNxLirTLV9D7nh3wD7Xl92XUeC+6WhIJbX4O+e7RyZfQUEUYpErCY2w8HtT+R0j4V59+Q8NNzcmk"
            + "p3zt/y1/8kAiorjt0nSASOGWzLUPSq6igAWjgprVAgMBAAECgYBeevT0Z+6swIS+0BIUYFoXvnL4+cVOQURAyjQhAg"
            + "p+pxXq7iCv3qDG4Z4VDQUWlW1UVEWOhX7kJbg6q9Vfozodt7vr5p4Kj9txLs381osp8wMfkz8k+BRArBzEoHeMntIJ"
            + "eSnxWbuwhsh1OegMM0kTT0SmvnP5tDic8hg4tnCyAQJBAN2Wry442vf6olAXvO/pojkr2Ji5MjfrT70nCuprGgkccT"
            + "udya9Og30EPvr3RrboI+G4qsPmBM63OPhHzP8eWcECQQDcNBUaZCzRA5NXeGmcXWofXDcu97AdTRLnBEFyOj4TzE86"
            + "aCJD7iDn7InoOR4e+whCdV+qrKAEakidjfv5aL4VAkEAgRIqjEP12AgXz4tkNGLkaWTOz3bgd44LbmR1iUJFchUtJ8"
            + "qrFgAnuwRkIw8yE4x4ihxk66LqHfa/qm84S0pEgQJAH9DSn76LjyOCHWhDchk5JRDQ1FNrOcCSE5jUz+lEYN3rMJgt"
            + "Iz17uaa+gjQGexlwJxIIYYORlzG4DjOejXmpxQJAVWHjZBZl0N3ycXAyllwrENpdmtDpWgo9O2nxpvZBuCwK0qmDSI"
            + "B8aW82zn9/i3XbvBrhs2z9qWcBkME+Fnk+OQ==";
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Map<String, String> TYPES = new HashMap<>();

    private FileApi() {
    }

    static void register() {
        FILES.clear();
        TYPES.clear();
        Backend.onPrefix("/" + BUCKET + "/", FileApi::serve);
        Backend.onPrefix("//", FileApi::serve);
        // the URLs DynamicApi hands out, of the storage's shape (the host, then the key)
        Backend.onPrefix("/dynamic/", FileApi::serve);
        Backend.onPrefix("/comment/", FileApi::serve);
        Backend.onPrefix("/avatar/", FileApi::serve);
        // upload credentials (utils.STSGetter): the STS answer, sealed with the private key
        Backend.on("GET", "/api/v1/common/oss/sts", r -> {
            java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            Map<String, Object> credentials = new HashMap<>();
            credentials.put("AccessKeyId", "STS." + Long.toHexString(Backend.now()));
            credentials.put("AccessKeySecret", Long.toHexString(new java.util.Random().nextLong()));
            credentials.put("SecurityToken", Long.toHexString(new java.util.Random().nextLong()));
            credentials.put("Expiration", iso.format(new java.util.Date(Backend.now() + 3600_000L)));
            Map<String, Object> sts = new HashMap<>();
            sts.put("Credentials", credentials);
            byte[] plain = Backend.GSON.toJson(sts).getBytes(StandardCharsets.UTF_8);
            javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(javax.crypto.Cipher.ENCRYPT_MODE, java.security.KeyFactory.getInstance("RSA")
                    .generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(STS_KEY))));
            ByteArrayOutputStream sealed = new ByteArrayOutputStream();
            for (int i = 0; i < plain.length; i += 117) {
                sealed.write(rsa.doFinal(plain, i, Math.min(117, plain.length - i)));
            }
            return java.util.Base64.getEncoder().encodeToString(sealed.toByteArray());
        });
    }

    private static void serve(HttpExchange ex) throws java.io.IOException {
        String key = ex.getRequestURI().getPath().replaceFirst("^/(/|" + BUCKET + "/)?", "");
        String method = ex.getRequestMethod();
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        if ("PUT".equals(method)) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
            }
            byte[] data = buf.toByteArray();
            FILES.put(key, data);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            TYPES.put(key, type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().set("ETag", etag(data));
            answer(ex, 200, null);
            return;
        }
        byte[] data = FILES.get(key);
        if ("DELETE".equals(method)) {
            FILES.remove(key);
            answer(ex, 204, null);
        } else if (!"GET".equals(method) && !"HEAD".equals(method)) {
            error(ex, 405, "MethodNotAllowed");
        } else if (data == null) {
            error(ex, 404, "NoSuchKey");
        } else {
            ex.getResponseHeaders().set("Content-Type", TYPES.get(key));
            ex.getResponseHeaders().set("ETag", etag(data));
            if ("HEAD".equals(method)) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
                ex.sendResponseHeaders(200, -1);
                ex.close();
            } else {
                answer(ex, 200, data);
            }
        }
    }

    /** An error as OSS answers it: an XML body with the code. */
    private static void error(HttpExchange ex, int status, String code) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        answer(ex, status, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + code
                + "</Message><RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id")
                + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange ex, int status, byte[] body) throws java.io.IOException {
        boolean empty = body == null || body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    private static String etag(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.append('"').toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
