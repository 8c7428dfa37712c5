/*
 * Part of the replacement for the app's backend (see Backend): messages and private chat. Follows
 * (each one leaves an interaction message for the followed user), the system message list,
 * blacklists, a user's public data (counts, joined groups, likes; the phone number only to the
 * user themself), and messages to the "admin" helper, which the server posts into the IM as the
 * user. The IM's send filter refuses a private message to a user who has
 * blacklisted the sender or whose allow_chat setting shuts the sender out ("1": only those the
 * user follows, "2": no one); every other message goes on to the group chat's filter.
 */
package backend;

import backend.Backend.Fail;
import backend.Store.User;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.SessionApi.map;

public final class MsgApi {
    /** Who each user follows (the dynamics' table), who each user has blacklisted, each user's system messages. */
    static final Map<Long, Set<Long>> FOLLOWING = DynamicApi.FOLLOWING;
    static final Map<Long, Set<Long>> BLACKLIST = new HashMap<>();
    static final Map<Long, List<Map<String, Object>>> SYSTEM = new HashMap<>();
    /** The messages to the "admin" helper that the server took, as "uid:text_json". */
    static final List<String> TO_ADMIN = new ArrayList<>();

    private MsgApi() {
    }

    static void register() {
        BLACKLIST.clear();
        SYSTEM.clear();
        TO_ADMIN.clear();
        ImServer.get().setSendFilter((from, type, peer, msg) -> {
            String refused = type == TIMConversationType.C2C ? refuse(from, peer) : null;
            return refused != null ? refused : ChatApi.filter(from, type, peer, msg);
        });
        Backend.USER_VIEW.add((u, m) -> {
            m.put("following_num", followers(u.uid));
            m.put("follower_num", set(FOLLOWING, u.uid).size());
        });
        Backend.on("GET", "/api/v1/message/getsysmsgs", r -> {
            User u = r.user();
            List<Map<String, Object>> all = SYSTEM.getOrDefault(u.uid, new ArrayList<>());
            int limit = Math.max(1, r.num("limit", 10));
            int from = (Math.max(1, r.num("page", 1)) - 1) * limit;
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = all.size() - 1 - from; i >= 0 && page.size() < limit; i--) {
                Map<String, Object> m = new HashMap<>(all.get(i));
                if ((Integer) m.get("jump_id_type") == 4) {
                    m.put("right_area_type", follows(u.uid, Long.parseLong((String) m.get("send_uid"))) ? 5 : 6);
                }
                page.add(m);
            }
            return map("list", page, "total", all.size());
        });
        Backend.on("POST", "/api/v2/friendship/following/add", r -> {
            User u = r.user();
            User other = other(r.need("follower_uid"));
            if (other.uid == u.uid) {
                throw new Fail(20013, "不能关注自己");
            }
            if (set(FOLLOWING, u.uid).add(other.uid)) {
                systemMessage(other.uid, u, "关注了你", 4, String.valueOf(u.uid), 6, "");
            }
            return null;
        });
        Backend.on("POST", "/api/v1/friendship/following/remove", r -> {
            set(FOLLOWING, r.user().uid).remove(other(r.need("follower_uid")).uid);
            return null;
        });
        Backend.on("POST", "/api/v2/friendship/me/blacklist/add", r -> {
            User u = r.user();
            User other = other(r.need("black_uid"));
            set(BLACKLIST, u.uid).add(other.uid);
            set(FOLLOWING, u.uid).remove(other.uid);
            return null;
        });
        Backend.on("POST", "/api/v2/friendship/me/blacklist/remove", r -> {
            set(BLACKLIST, r.user().uid).remove(other(r.need("black_uid")).uid);
            return null;
        });
        Backend.on("GET", "/api/v1/user/data", r -> {
            User me = r.user();
            User u = other(r.need("uid"));
            Map<String, Object> info = SessionApi.user(u);
            info.put("is_follow", follows(me.uid, u.uid) ? 1 : 0);
            info.put("follow_count", set(FOLLOWING, u.uid).size());
            info.put("following_count", followers(u.uid));
            info.put("addtime", u.registerTime);
            if (me.uid != u.uid) {
                info.remove("phone");
                info.remove("mobile");
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (HomeApi.Group g : HomeApi.joined(u.uid)) {
                List<Object> teams = new ArrayList<>();
                g.teams.forEach(t -> teams.add(map("team_id", String.valueOf(t.id), "team_name", t.name)));
                groups.add(map("group_id", g.id, "group_uid", g.id, "group_name", g.name, "group_avatar_hd", g.avatar,
                        "group_avatar_thumbnail", g.avatar, "team", teams));
            }
            int limit = Math.max(1, r.num("limit", 10));
            int from = Math.min(groups.size(), (Math.max(1, r.num("page", 1)) - 1) * limit);
            Set<Long> likes = MyApi.likes.getOrDefault(u.uid, new LinkedHashSet<>());
            return map("user_info", info, "is_follow", follows(me.uid, u.uid) ? 1 : 0,
                    "dyn_count", DynamicApi.DYNS.values().stream().filter(d -> d.uid == u.uid).count(),
                    "group_info", map("totalCount", groups.size(), "list", groups.subList(from, Math.min(groups.size(), from + limit))),
                    "is_like", likes.contains(me.uid) ? 1 : 0, "like_count", likes.size());
        });
        Backend.on("POST", "/api/v1/user/send_to_admin", r -> {
            User u = r.user();
            TIMMessage msg = new TIMMessage();
            TIMTextElem elem = new TIMTextElem();
            elem.setText(r.need("text_json"));
            msg.addElement(elem);
            int code = ImServer.get().sendMessage(String.valueOf(u.uid), TIMConversationType.C2C, "admin", msg);
            if (code != 0) {
                throw new Fail(code, "send failed");
            }
            TO_ADMIN.add(u.uid + ":" + r.need("text_json"));
            Backend.Top top = new Backend.Top();
            top.put("imInfo", map("ActionStatus", "OK", "ErrorInfo", "", "ErrorCode", 0,
                    "MsgTime", msg.timestamp(), "MsgSeq", msg.getSeq(), "MsgKey", msg.getMsgId()));
            return top;
        });
    }

    public static List<String> toAdmin() {
        synchronized (Backend.class) {
            return new ArrayList<>(TO_ADMIN);
        }
    }

    /** Leaves a system or interaction message for user to; from is the user it is about. */
    static void systemMessage(long to, User from, String content, int jumpIdType, String jumpId,
                              int rightAreaType, String rightArea) {
        synchronized (Backend.class) {
            SYSTEM.computeIfAbsent(to, k -> new ArrayList<>()).add(map("send_uid", String.valueOf(from.uid),
                    "receiver_uid", String.valueOf(to), "title", from.nickname, "left_area", from.avatar,
                    "content", content, "content_suffix", "0", "jump_id_type", jumpIdType, "jump_id", jumpId,
                    "right_area_type", rightAreaType, "right_area", rightArea, "video_json", "",
                    "addtime", String.valueOf(Backend.now())));
        }
    }

    private static String refuse(String from, String peer) {
        synchronized (Backend.class) {
            User to = Backend.store.users.get(parse(peer));
            long sender = parse(from);
            // the IM profiles of both users follow the backend's (as the account import keeps them)
            for (User u : new User[]{Backend.store.users.get(sender), to}) {
                if (u != null) {
                    ImServer.get().setProfile(String.valueOf(u.uid), u.nickname, u.avatar);
                }
            }
            if (to == null) {
                return null;
            }
            if (set(BLACKLIST, to.uid).contains(sender)) {
                return "对方已将你加入黑名单";
            }
            if ("2".equals(to.allowChat) || ("1".equals(to.allowChat) && !follows(to.uid, sender))) {
                return "对方设置了私信权限";
            }
            return null;
        }
    }

    private static long parse(String uid) {
        try {
            return Long.parseLong(uid);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static User other(String uid) {
        User u = Backend.store.users.get(parse(uid));
        if (u == null) {
            throw new Fail(20001, "用户不存在");
        }
        return u;
    }

    static boolean follows(long uid, long other) {
        return set(FOLLOWING, uid).contains(other);
    }

    private static int followers(long uid) {
        int n = 0;
        for (Set<Long> s : FOLLOWING.values()) {
            n += s.contains(uid) ? 1 : 0;
        }
        return n;
    }

    private static Set<Long> set(Map<Long, Set<Long>> table, long uid) {
        return table.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }
}
