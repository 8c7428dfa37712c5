/*
 * Part of the replacement for the app's backend (see Backend): the app's file store, which stands
 * in for the OSS bucket. The OSS SDK, given this server's base URL as its endpoint, sends path-style
 * requests (PUT, GET, HEAD, DELETE /<bucket>/<key>); the bytes are kept in memory and served back
 * at the same path, which is the URL utils.OSSUtils.getFullUrl builds. Signatures are not checked.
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
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Map<String, String> TYPES = new HashMap<>();

    private FileApi() {
    }

    static void register() {
        FILES.clear();
        TYPES.clear();
        Backend.onPrefix("/" + BUCKET + "/", FileApi::serve);
        Backend.onPrefix("//", FileApi::serve);
    }

    private static void serve(HttpExchange ex) throws java.io.IOException {
        String key = ex.getRequestURI().getPath().replaceFirst("^/(/|" + BUCKET + "/)", "");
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
