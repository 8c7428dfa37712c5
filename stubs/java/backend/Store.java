/*
 * Part of the replacement for the app's backend (see Backend): the server's state, in memory.
 * Areas keep their own tables here.
 */
package backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    static final long ACCESS_TTL = 3L * 24 * 3600 * 1000;
    static final long REFRESH_TTL = 7L * 24 * 3600 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> access = new HashMap<>();
    final Map<String, Session> refresh = new HashMap<>();
    /** Text messages each phone received. */
    final Map<String, List<String>> sms = new HashMap<>();
    /** The code last sent to each phone. */
    final Map<String, Code> codes = new HashMap<>();
    /** Tokens given for a checked code (captcha check, carrier login): phone and expiry. */
    final Map<String, Code> tickets = new HashMap<>();
    long nextUid = 10001;
    /** App config by group_key/tag_key; published app versions; the agreement; interest tags. */
    final Map<String, Map<String, Object>> config = new HashMap<>();
    final List<Map<String, Object>> versions = new ArrayList<>();
    Map<String, Object> agreement;
    final List<Object> tagGroups = new ArrayList<>();
    final Map<Integer, Map<String, Object>> tagsById = new HashMap<>();
    /** Ids for rows that areas add (tag relations, custom tags, ...). */
    int nextId = 1;

    static final class User {
        long uid;
        String phone = "";
        String nickname = "";
        String avatar = "";
        String birthday = "";
        String sign = "";
        String school = "";
        int gender;
        String allowChat = "0";
        String allowSearch = "0";
        long registerTime;
        String deviceToken = "";
        /** provider ("qq", "weixin") to openid. */
        final Map<String, String> binds = new HashMap<>();
        /** Interest tags: tag_id to rel_id; custom tags: custom_id to name. */
        final Map<Integer, Integer> tags = new LinkedHashMap<>();
        final Map<Integer, String> customTags = new LinkedHashMap<>();
        final Map<Integer, Integer> settings = new LinkedHashMap<>();
    }

    static final class Session {
        final long uid;
        final long expires;

        Session(long uid, long expires) {
            this.uid = uid;
            this.expires = expires;
        }
    }

    static final class Code {
        final String phone;
        final String code;
        final long expires;

        Code(String phone, String code, long expires) {
            this.phone = phone;
            this.code = code;
            this.expires = expires;
        }
    }

    static String token() {
        return String.format("%016x%016x", RANDOM.nextLong(), RANDOM.nextLong());
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User byOpenid(String provider, String openid) {
        for (User u : users.values()) {
            if (!openid.isEmpty() && openid.equals(u.binds.get(provider))) {
                return u;
            }
        }
        return null;
    }
}
