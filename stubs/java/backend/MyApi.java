/*
 * Part of the replacement for the app's backend (see Backend): my profile and its settings, the
 * invite code, changing my phone, binding sign-in accounts, liking a user, my feedback, my
 * comments and my blacklist.
 */
package backend;

import backend.Backend.Fail;
import backend.Store.Code;
import backend.Store.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.SessionApi.map;

final class MyApi {
    /** Who entered whose invite code (a user's invite code is their uid in six digits, as the screen takes them). */
    static final Map<Long, Long> invitedBy = new HashMap<>();
    /** Each user's feedback, newest first. */
    static final Map<Long, List<Map<String, Object>>> feedback = new HashMap<>();
    /** Likes a user received, by the uids who gave them. */
    static final Map<Long, Set<Long>> likes = new HashMap<>();

    private MyApi() {
    }

    static void register() {
        invitedBy.clear();
        feedback.clear();
        likes.clear();
        // Only the fields sent with a value change: each screen sends the others empty.
        Backend.on("POST", "/api/v1/user/me/update", r -> {
            User u = r.user();
            u.nickname = given(r, "nickname", u.nickname).trim();
            u.gender = r.num("gender", u.gender);
            u.birthday = given(r, "birthday", u.birthday);
            u.school = given(r, "school", u.school);
            u.sign = given(r, "sign", u.sign);
            u.allowSearch = given(r, "allow_search", u.allowSearch);
            u.allowChat = given(r, "allow_chat", u.allowChat);
            return SessionApi.user(u);
        });
        Backend.on("POST", "/api/v1/user/me/avatar/update", r -> {
            User u = r.user();
            u.avatar = DynamicApi.file(r.need("avatar"));
            return map("avatar_hd", u.avatar, "avatar_thumbnail", u.avatar);
        });
        Backend.on("POST", "/api/v1/user/invite", r -> {
            User u = r.user();
            String code = r.need("invitation_code").trim();
            User inviter = code.matches("\\d{1,18}") ? Backend.store.users.get(Long.parseLong(code)) : null;
            if (inviter == null) {
                throw new Fail(20016, "邀请码不存在");
            }
            if (inviter.uid == u.uid) {
                throw new Fail(20017, "不能填写自己的邀请码");
            }
            if (invitedBy.containsKey(u.uid)) {
                throw new Fail(20018, "已经填写过邀请码");
            }
            invitedBy.put(u.uid, inviter.uid);
            return null;
        });
        Backend.on("POST", "/api/v2/user/setting", r -> {
            User u = r.user();
            int type = r.num("type", 0);
            if (!StartApi.SETTING_TYPES.contains(type)) {
                throw new Fail(20019, "设置类型错误");
            }
            u.settings.put(type, r.num("value", 1) == 0 ? 0 : 1);
            return null;
        });
        Backend.on("POST", "/api/v1/user/phone/update", r -> {
            User u = r.user();
            String phone = r.need("phone").trim();
            Code ticket = Backend.store.tickets.get(r.p("token"));
            if (ticket == null || ticket.expires <= Backend.now() || !ticket.phone.equals(phone)) {
                throw new Fail(20010, "验证码错误");
            }
            User other = Backend.store.byPhone(phone);
            if (other != null && other.uid != u.uid) {
                throw new Fail(20008, "手机号已被注册");
            }
            Backend.store.tickets.remove(r.p("token"));
            u.phone = phone;
            Map<String, Object> data = SessionApi.login(u);
            data.put("phone", phone);
            return data;
        });
        Backend.on("POST", "/api/v1/user/bind", r -> {
            User u = r.user();
            String provider = r.need("provider");
            User other = Backend.store.byOpenid(provider, r.need("openid"));
            if (other != null && other.uid != u.uid) {
                throw new Fail(30028, "该账号已绑定其他用户");
            }
            u.binds.put(provider, r.p("openid"));
            return null;
        });
        Backend.on("POST", "/api/v1/user/unbind", r -> {
            User u = r.user();
            if (u.binds.remove(r.need("provider")) == null) {
                throw new Fail(30029, "未绑定该账号");
            }
            return null;
        });
        Backend.on("POST", "/api/v2/friendship/like", r -> {
            User u = r.user();
            User liked = Backend.store.users.get((long) r.num("like_uid", 0));
            if (liked == null) {
                throw new Fail(20007, "用户不存在");
            }
            // like_type 1 likes; any other (the app sends 3) takes the like back
            Set<Long> by = likes.computeIfAbsent(liked.uid, k -> new LinkedHashSet<>());
            if (r.num("like_type", 0) == 1) {
                by.add(u.uid);
            } else {
                by.remove(u.uid);
            }
            return map("like_num", by.size());
        });
        Backend.on("POST", "/api/v1/user/option/send", r -> {
            User u = r.user();
            String content = r.p("issue_content").trim();
            if (content.isEmpty()) {
                throw new Fail(20020, "请填写反馈内容");
            }
            String img = r.p("issueimg");
            feedback.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(0, map("issue_content", content,
                    "contact_info", r.p("contact_info"), "issueimg_hd", img, "issueimg_thumbnail", img,
                    "issuetime", String.valueOf(Backend.now())));
            return null;
        });
        Backend.on("GET", "/api/v1/user/option/list", r -> {
            List<Map<String, Object>> all = feedback.getOrDefault(r.user().uid, new ArrayList<>());
            return page(r, all);
        });
        // My follows (status 1), and my fans with whether I follow them back; search by nickname.
        Backend.on("GET", "/api/v1/user/follower", r -> {
            long me = r.user().uid;
            return users(r, DynamicApi.FOLLOWING.getOrDefault(me, new HashSet<>()), "status", me);
        });
        Backend.on("GET", "/api/v1/user/following", r -> {
            long me = r.user().uid;
            Set<Long> fans = new LinkedHashSet<>();
            DynamicApi.FOLLOWING.forEach((uid, set) -> {
                if (set.contains(me)) {
                    fans.add(uid);
                }
            });
            return users(r, fans, "is_follower", me);
        });
        // The users I follow, as the friend list of an invite; search by nickname; data is the page itself.
        Backend.on("GET", "/api/v1/user/concern", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (long uid : DynamicApi.FOLLOWING.getOrDefault(r.user().uid, new HashSet<>())) {
                User u = Backend.store.users.get(uid);
                if (u != null && u.nickname.contains(r.p("nickname").trim())) {
                    all.add(map("uid", String.valueOf(uid), "nickname", u.nickname, "avatar_thumbnail", u.avatar));
                }
            }
            return page(r, all).get("list");
        });
        Backend.on("GET", "/api/v1/friendship/me/blacklist", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (long uid : MsgApi.BLACKLIST.getOrDefault(r.user().uid, new HashSet<>())) {
                User u = Backend.store.users.get(uid);
                all.add(map("black_uid", String.valueOf(uid), "nickname", u.nickname, "sign", u.sign,
                        "gender", u.gender, "avatar_thumbnail", u.avatar));
            }
            return page(r, all);
        });
        // My comments, newest first, each with the post it was left on.
        Backend.on("GET", "/api/v2/comment/by_me", r -> {
            long me = r.user().uid;
            List<Map<String, Object>> all = new ArrayList<>();
            for (DynamicApi.Comment c : DynamicApi.COMMENTS.values()) {
                DynamicApi.Dyn d = DynamicApi.DYNS.get(c.dynId);
                if (c.uid == me && d != null) {
                    long replies = DynamicApi.REPLIES.values().stream().filter(x -> x.commentId == c.id).count();
                    all.add(0, map("comment_id", c.id, "comment_content", c.content, "addtime", String.valueOf(c.addtime),
                            "like_count", String.valueOf(c.likes.size()), "like_true", c.likes.contains(me) ? 1 : 0,
                            "dislike_count", "0", "reply_count", String.valueOf(replies), "is_top", 0,
                            "dyn_is_del", 0, "dyn_is_disable", 0, "dyn_id", String.valueOf(d.id), "dyn_uid", String.valueOf(d.uid),
                            "nickname", Backend.store.users.get(d.uid).nickname, "content", d.content, "img_hd", "",
                            "img_thumbnail", "", "audio", "", "audio_seconds", d.audioSeconds, "group_id", String.valueOf(d.groupId),
                            "dyn_video", d.video == null ? map("video_url", "") : d.video));
                }
            }
            return page(r, all);
        });
        Backend.on("POST", "/api/v1/comment/destroy", r -> {
            DynamicApi.Comment c = DynamicApi.COMMENTS.get((long) r.num("comment_id", 0));
            if (c == null || c.uid != r.user().uid) {
                throw new Fail(404, "评论不存在");
            }
            DynamicApi.COMMENTS.remove(c.id);
            DynamicApi.REPLIES.values().removeIf(x -> x.commentId == c.id);
            return null;
        });
        Backend.USER_VIEW.add((u, m) -> {
            m.put("invitation_code", String.format("%06d", u.uid));
            m.put("like_num", likes.getOrDefault(u.uid, new HashSet<>()).size());
        });
    }

    private static Map<String, Object> users(Backend.Req r, Set<Long> uids, String followKey, long me) {
        String q = r.p("search_nickname").trim();
        List<Map<String, Object>> all = new ArrayList<>();
        for (long uid : uids) {
            User u = Backend.store.users.get(uid);
            if (u != null && u.nickname.contains(q)) {
                boolean iFollow = DynamicApi.FOLLOWING.getOrDefault(me, new HashSet<>()).contains(uid);
                all.add(map("uid", String.valueOf(uid), "nickname", u.nickname, "gender", u.gender, "sign", u.sign,
                        "avatar_hd", u.avatar, followKey, iFollow ? 1 : 0));
            }
        }
        return page(r, all);
    }

    /** The asked page of the list, as {list}. */
    private static Map<String, Object> page(Backend.Req r, List<Map<String, Object>> all) {
        int limit = Math.max(1, r.num("limit", 10));
        int from = Math.min(all.size(), (Math.max(1, r.num("page", 1)) - 1) * limit);
        return map("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit))));
    }

    private static String given(Backend.Req r, String name, String old) {
        return r.p(name).trim().isEmpty() ? old : r.p(name);
    }
}
