/*
 * Part of the replacement for the app's backend (see Backend): SMS codes, log in, sign up,
 * one-click and third-party login, the signed-in user, token refresh, log out, device token.
 */
package backend;

import backend.Backend.Fail;
import backend.Store.Code;
import backend.Store.Session;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class SessionApi {
    static final long CODE_TTL = 5 * 60 * 1000;

    private SessionApi() {
    }

    static void register() {
        Backend.on("POST", "/api/v1/common/captcha/send", r -> {
            String phone = phone(r);
            String code = Store.digits(4);
            Backend.store.codes.put(phone, new Code(phone, code, Backend.now() + CODE_TTL));
            // Here the code text is only added to the store's sms list for this phone, whereas a
            // real captcha-send endpoint delivers it to the phone as a text message.
            Backend.store.sms.computeIfAbsent(phone, k -> new ArrayList<>())
                    .add("验证码 " + code + "，5分钟内有效，请勿告诉他人。");
            return map("phone", phone);
        });
        Backend.on("POST", "/api/v1/common/captcha/check", r -> {
            String phone = phone(r);
            Code c = Backend.store.codes.get(phone);
            if (c == null || c.expires <= Backend.now() || !c.code.equals(r.p("captcha").trim())) {
                throw new Fail(20010, "验证码错误");
            }
            Backend.store.codes.remove(phone);
            User u = Backend.store.byPhone(phone);
            return map("type", u == null ? 0 : 1, "token", ticket(phone), "phone", phone);
        });
        Backend.on("POST", "/api/v1/user/loginv2", r -> {
            String phone = phone(r);
            takeTicket(r.p("token"), phone);
            User u = Backend.store.byPhone(phone);
            if (u == null) {
                throw new Fail(20007, "手机号不存在");
            }
            bind(u, r.p("provider"), r.p("openid"));
            u.deviceToken = r.p("device_token");
            return login(u);
        });
        Backend.on("POST", "/api/v1/user/createv2", r -> {
            String phone = phone(r);
            if (Backend.store.byPhone(phone) != null) {
                throw new Fail(20006, "手机号已存在");
            }
            String nickname = r.need("nickname");
            takeTicket(r.p("token"), phone);
            User u = new User();
            u.uid = Backend.store.nextUid++;
            u.phone = phone;
            u.nickname = nickname;
            u.gender = r.num("gender", 0);
            u.birthday = r.p("birthday");
            u.avatar = DynamicApi.file(r.p("avatar").isEmpty() ? r.p("other_iconurl") : r.p("avatar"));
            u.registerTime = Backend.now();
            Backend.store.users.put(u.uid, u);
            bind(u, r.p("provider"), r.p("openid"));
            return login(u);
        });
        Backend.on("POST", "/api/v1/common/phone/login", r -> {
            // No carrier here: the token stands for the number of the device's line, as the
            // carrier's gateway would confirm it.
            String phone = r.p("token").trim();
            if (!phone.matches("1\\d{10}")) {
                throw new Fail(20011, "一键登录失败");
            }
            User u = Backend.store.byPhone(phone);
            if (u == null) {
                return map("type", 0, "token", ticket(phone), "phone", phone);
            }
            u.deviceToken = r.p("device_token");
            Map<String, Object> data = login(u);
            data.put("type", 1);
            data.put("phone", phone);
            return data;
        });
        Backend.on("POST", "/api/v1/user/app/login", r -> {
            User u = Backend.store.byOpenid(r.need("provider"), r.need("openid"));
            if (u == null) {
                throw new Fail(30027, "请绑定手机号");
            }
            return login(u);
        });
        Backend.on("GET", "/api/v1/user/me", r -> user(r.user()));
        Backend.on("GET", "/api/v1/user/token", r -> {
            Session s = Backend.store.refresh.get(r.p("refresh_token"));
            String uid = r.cookie("uid");
            if (s == null || s.expires <= Backend.now() || (!uid.isEmpty() && !uid.equals(String.valueOf(s.uid)))) {
                throw new Fail(40002, "refresh_token expired");
            }
            // The used refresh token stays good a little longer, for requests refreshing at once.
            Backend.store.refresh.put(r.p("refresh_token"),
                    new Session(s.uid, Math.min(s.expires, Backend.now() + 30 * 1000)));
            return login(Backend.store.users.get(s.uid));
        });
        Backend.on("POST", "/api/v1/user/logout", r -> {
            User u = r.user();
            u.deviceToken = "";
            for (Map<String, Session> table : java.util.Arrays.asList(Backend.store.access, Backend.store.refresh)) {
                for (Iterator<Session> it = table.values().iterator(); it.hasNext(); ) {
                    if (it.next().uid == u.uid) {
                        it.remove();
                    }
                }
            }
            return null;
        });
        Backend.on("POST", "/api/v1/user/device_token", r -> {
            User u = r.user();
            u.deviceToken = r.need("device_token");
            return null;
        });
    }

    private static String phone(Backend.Req r) {
        String phone = r.p("phone").trim();
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(20013, "手机号格式错误");
        }
        return phone;
    }

    private static String ticket(String phone) {
        String token = Store.token();
        Backend.store.tickets.put(token, new Code(phone, token, Backend.now() + 2 * CODE_TTL));
        return token;
    }

    private static void takeTicket(String token, String phone) {
        Code t = Backend.store.tickets.get(token);
        if (t == null || t.expires <= Backend.now() || !t.phone.equals(phone)) {
            throw new Fail(20010, "验证码错误");
        }
        Backend.store.tickets.remove(token);
    }

    private static void bind(User u, String provider, String openid) {
        if (provider.isEmpty() || openid.isEmpty()) {
            return;
        }
        User other = Backend.store.byOpenid(provider, openid);
        if (other != null && other != u) {
            throw new Fail(20014, "该账号已绑定其他手机号");
        }
        u.binds.put(provider, openid);
    }

    /** A new pair of tokens for the user. */
    static Map<String, Object> login(User u) {
        String access = Store.token();
        String refresh = Store.token();
        Backend.store.access.put(access, new Session(u.uid, Backend.now() + Store.ACCESS_TTL));
        Backend.store.refresh.put(refresh, new Session(u.uid, Backend.now() + Store.REFRESH_TTL));
        return map("uid", String.valueOf(u.uid), "access_token", access, "refresh_token", refresh,
                "expires_in", Store.ACCESS_TTL / 1000);
    }

    /** The user as GET /api/v1/user/me shows it. */
    static Map<String, Object> user(User u) {
        Map<String, Object> m = map("uid", u.uid, "user_id", String.valueOf(u.uid), "phone", u.phone, "mobile", u.phone,
                "nickname", u.nickname, "gender", u.gender, "birthday", u.birthday, "sign", u.sign,
                "school", u.school, "avatar_hd", u.avatar, "avatar_thumbnail", u.avatar,
                "allow_chat", u.allowChat, "allow_search", u.allowSearch,
                "is_qq_bind", u.binds.containsKey("qq") ? 1 : 0, "is_wx_bind", u.binds.containsKey("weixin") ? 1 : 0,
                "register_time", u.registerTime, "group_num", 0, "following_num", 0, "follower_num", 0,
                "dynamic_num", 0, "exp", 0, "wealth", 0);
        Backend.USER_VIEW.forEach(v -> v.accept(u, m));
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
