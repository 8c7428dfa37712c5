/*
 * Part of the replacement for the app's backend (see Backend): the groups of HomeApi as the group
 * chat reads them (details, membership, join with a team, members, quit, pin and group nickname,
 * admins, ownership transfer and removal, the groups a user is in,
 * ranking by messages sent, history index, message update and revoke, leave), crit cards, PK
 * support codes and the clipboard check. Members are also members of the group in the IM replacement (ImServer), with their team, name and avatar
 * as custom fields; the server's send filter counts each member's messages and the likes they get, which with joins
 * and leaves make the team scores as the chat counts them, and refuses forbidden words (IM error 10016, tip code 4004).
 */
package backend;

import backend.Backend.Fail;
import backend.Store.User;

import com.tencent.imsdk.ImServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.HomeApi.Group;
import backend.HomeApi.Team;

import static backend.SessionApi.map;

public final class ChatApi {
    /** Words the server refuses in a message. */
    static final List<String> FORBIDDEN = Arrays.asList("fuck", "傻逼");
    /** Where a shared support code points; the app looks for codes ending in it. */
    static final String CODE_LINK = "https://app.example";

    /** What the chat keeps of a member beyond HomeApi's uid and team. */
    static final class Member {
        long uid;
        int teamId;
        String nickname;
        /** position_type: 1 owner, 2 admin, 3 member. */
        int role = 3;
        int msgCount;
        /** Likes ("support") the member's messages got. */
        int likes;
        int top;
    }

    /** Members by group id and uid. */
    static final Map<Long, Map<Long, Member>> members = new HashMap<>();
    /** Support codes: code to {group, team, uid}. */
    static final Map<String, long[]> codes = new HashMap<>();
    /** Crit cards per uid: {nums, received}. */
    static final Map<Long, int[]> crits = new HashMap<>();
    /** Visits (history/add) and leaves (group/leave) as "uid:group" in order. */
    static final List<String> visits = new ArrayList<>();
    static final List<String> leaves = new ArrayList<>();

    private ChatApi() {
    }

    static void register() {
        members.clear();
        codes.clear();
        crits.clear();
        visits.clear();
        leaves.clear();
        ImServer.get().setSendFilter(ChatApi::filter);
        Backend.on("GET", "/api/v1/group/details", r -> details(r.user(), group(r)));
        Backend.on("GET", "/api/v1/group/is_join", r -> {
            User u = r.user();
            Group g = HomeApi.GROUPS.get(Long.parseLong(r.need("group_id")));
            Member m = g == null ? null : member(g, u.uid);
            return map("groupId", r.p("group_id"), "is_join", m == null ? 0 : 1, "is_exist", g == null ? 0 : 1,
                    "is_del", 0, "is_prohibit", 0, "team_id", m == null ? 0 : m.teamId);
        });
        Backend.on("POST", "/api/v1/group/join", r -> {
            User u = r.user();
            Group g = group(r);
            Member m = member(g, u.uid);
            if (m == null) {
                int team = r.num("team_id", 0);
                if ("2".equals(g.modeType) && team(g, team) == null) {
                    throw new Fail(40001, "请选择队伍");
                }
                m = join(g, u, team);
            }
            return map("is_owner", g.owner == u.uid ? 1 : 0, "uid", String.valueOf(u.uid), "nickname", m.nickname,
                    "team_id", String.valueOf(m.teamId), "avatar", u.avatar, "global_ban_until", 0);
        });
        Backend.on("GET", "/api/v1/group/msg_count_list", r -> ranking(group(r), false));
        Backend.on("GET", "/api/v1/group/popular_list", r -> ranking(group(r), true));
        Backend.on("POST", "/api/v1/group/history/add", r -> {
            visits.add(r.user().uid + ":" + group(r).id);
            return map();
        });
        Backend.on("POST", "/api/v1/group/leave", r -> {
            leaves.add(r.user().uid + ":" + group(r).id);
            return map();
        });
        Backend.on("GET", "/api/v1/activity/crit/count", r -> {
            int[] c = crit(r.user().uid);
            return map("nums", c[0], "received", c[1]);
        });
        Backend.on("POST", "/api/v1/activity/crit/receive", r -> {
            crit(r.user().uid)[1] = 1;
            return map();
        });
        Backend.on("GET", "/api/v1/group/pkcode", r -> {
            User u = r.user();
            Group g = group(r);
            Team t = team(g, r.num("team_id", 0));
            if (t == null) {
                throw new Fail(40002, "队伍不存在");
            }
            String code = Store.digits(6);
            codes.put(code, new long[]{g.id, t.id, u.uid});
            return map("pkcode", "【" + g.name + "】" + u.nickname + "邀请你为" + t.name + "助力，助力码" + code
                    + "，复制这段话打开三耽 " + CODE_LINK);
        });
        // The owner renames a PK group's two teams and sets their logos (EditTeamActivity).
        Backend.on("POST", "/api/v1/group/team/update", r -> {
            Group g = group(r);
            if (g.owner != r.user().uid) {
                throw new Fail(40008, "没有权限");
            }
            String[] sides = {"r", "l"};
            for (String side : sides) {
                if (team(g, r.num(side + "team_id", 0)) == null) {
                    throw new Fail(40002, "队伍不存在");
                }
                r.need(side + "team_name");
            }
            for (String side : sides) {
                Team t = team(g, r.num(side + "team_id", 0));
                t.name = r.need(side + "team_name");
                t.avatar = r.p(side + "team_avatar").isEmpty() ? t.avatar : DynamicApi.file(r.p(side + "team_avatar"));
            }
            return map();
        });
        Backend.on("POST", "/api/v1/common/clipboard", r -> {
            r.user();
            String text = r.need("text");
            long[] c = null;
            for (Map.Entry<String, long[]> e : codes.entrySet()) {
                if (text.contains("助力码" + e.getKey())) {
                    c = e.getValue();
                }
            }
            if (c == null) {
                throw new Fail(40003, "助力码无效");
            }
            Group g = HomeApi.GROUPS.get(c[0]);
            User sharer = Backend.store.users.get(c[2]);
            List<Object> teams = new ArrayList<>();
            for (Team t : g.teams) {
                teams.add(team(t));
            }
            List<Object> msgs = new ArrayList<>();
            for (SDMsg m : history(g, 0, 3)) {
                msgs.add(m);
            }
            return map("group_info", map("id", g.id, "group_name", g.name, "group_avatar_hd", g.avatar,
                            "group_avatar_thumbnail", g.avatar, "details", g.intro, "mode_type", g.modeType,
                            "add_uid", String.valueOf(g.owner), "addtime", g.addtime / 1000),
                    "member_count", g.members.size(), "source_param", String.valueOf(sharer.uid),
                    "share_uid", map("uid", String.valueOf(sharer.uid), "nickname", sharer.nickname,
                            "avatar_hd", sharer.avatar, "avatar_thumbnail", sharer.avatar, "gender", sharer.gender),
                    "is_full", 0, "is_prohibit", 0, "is_del", 0, "msg_data", msgs, "team_info", teams,
                    "share_team_id", String.valueOf(c[1]));
        });
        Backend.on("GET", "/api/v1/group/members", r -> {
            User u = r.user();
            Group g = group(r);
            String key = r.p("keyword").trim();
            List<Object> list = new ArrayList<>();
            for (Member m : members(g)) {
                User mu = Backend.store.users.get(m.uid);
                if (key.isEmpty() || m.nickname.contains(key) || String.valueOf(m.uid).equals(key)) {
                    list.add(map("position_type", m.role, "uid", String.valueOf(m.uid), "nickname", m.nickname, "sign", mu.sign,
                            "gender", mu.gender, "avatar_thumbnail", mu.avatar, "avatar_hd", mu.avatar));
                }
            }
            int limit = Math.max(1, r.num("limit", 10));
            int from = (Math.max(1, r.num("page", 1)) - 1) * limit;
            Member me = member(g, u.uid);
            return map("list", from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + limit)),
                    "position_type", me == null ? 0 : me.role);
        });
        Backend.on("POST", "/api/v1/group/quit", r -> {
            User u = r.user();
            Group g = group(r);
            if (g.owner == u.uid) {
                throw new Fail(40005, "群主不能退出群聊");
            }
            Integer team = g.members.remove(u.uid);
            if (team == null) {
                throw new Fail(40006, "你不在此群");
            }
            score(g, team, -1);
            members.getOrDefault(g.id, new HashMap<>()).remove(u.uid);
            ImServer.get().removeMember(String.valueOf(g.id), String.valueOf(u.uid), false);
            return map();
        });
        Backend.on("POST", "/api/v1/group/user/update", r -> {
            User u = r.user();
            Member m = member(group(r), u.uid);
            if (m == null) {
                throw new Fail(40006, "你不在此群");
            }
            if (!r.p("is_top").isEmpty()) {
                m.top = r.num("is_top", 0) == 1 ? 1 : 0;
            }
            String nickname = r.p("nickname").trim();
            if (!nickname.isEmpty()) {
                if (nickname.length() > 16) {
                    throw new Fail(40007, "昵称过长");
                }
                m.nickname = nickname;
                Map<String, String> custom = new HashMap<>();
                custom.put("nickname", nickname);
                ImServer.get().setMemberCustomInfo(r.need("group_id"), String.valueOf(u.uid), custom);
            }
            return map();
        });
        // My groups (the in-app group picker of a share, the profile's group list): the page of the
        // groups I am in whose name holds search_group_name.
        Backend.on("GET", "/api/v1/user/group", r -> {
            String name = r.p("search_group_name");
            List<Object> list = new ArrayList<>();
            for (Group g : HomeApi.joined(r.user().uid)) {
                if (g.name.contains(name)) {
                    list.add(map("group_id", String.valueOf(g.id), "group_uid", g.id, "group_name", g.name, "group_avatar_hd", g.avatar));
                }
            }
            int limit = Math.max(1, r.num("limit", 10));
            int from = (Math.max(1, r.num("page", 1)) - 1) * limit;
            return map("list", from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + limit)));
        });
        // Member management (GroupNumberActivity): the owner sets (type 1) or cancels (type 2) an
        // admin and hands the group over; the owner or an admin removes a member of a lower role.
        Backend.on("POST", "/api/v1/group/admin/set", r -> {
            Group g = group(r);
            Member target = managed(g, r, 1);
            target.role = "1".equals(r.need("type")) ? 2 : 3;
            ImServer.get().setMemberRole(String.valueOf(g.id), String.valueOf(target.uid), target.role == 2 ? 300 : 200);
            return map();
        });
        Backend.on("POST", "/api/v1/group/transfer", r -> {
            Group g = group(r);
            Member target = managed(g, r, 1);
            member(g, g.owner).role = 3;
            target.role = 1;
            g.owner = target.uid;
            ImServer.get().setMemberRole(String.valueOf(g.id), String.valueOf(target.uid), 400);
            return map();
        });
        Backend.on("POST", "/api/v1/group/user/remove", r -> {
            Group g = group(r);
            Member target = managed(g, r, 2);
            g.members.remove(target.uid);
            score(g, target.teamId, -1);
            members.get(g.id).remove(target.uid);
            ImServer.get().removeMember(String.valueOf(g.id), String.valueOf(target.uid), true);
            return map();
        });
        Backend.on("GET", "/api/v1/group/messages/es", r -> {
            Group g = group(r);
            List<SDMsg> list = history(g, Long.parseLong(r.p("seq").isEmpty() ? "0" : r.p("seq")), r.num("limit", 20));
            return map("totalCount", list.size(), "list", list);
        });
        Backend.on("POST", "/api/v1/message/update", r -> {
            User u = r.user();
            // type: 1 a group message, 2 a C2C one; mode: the message's new status (4 deleted, 6 revoked)
            TIMConversationType type = "2".equals(r.p("type")) ? TIMConversationType.C2C : TIMConversationType.Group;
            if ("6".equals(r.p("mode")) && !ImServer.get().revokeMessage(String.valueOf(u.uid), type, r.need("target_id"),
                    Long.parseLong(r.need("seq")))) {
                throw new Fail(40004, "消息不存在");
            }
            return map();
        });
    }

    /** The members by messages sent, or by likes got; score is that count. */
    static List<Object> ranking(Group g, boolean byLikes) {
        List<Member> list = members(g);
        list.sort((a, b) -> byLikes ? b.likes - a.likes : b.msgCount - a.msgCount);
        List<Object> out = new ArrayList<>();
        for (Member m : list) {
            User u = Backend.store.users.get(m.uid);
            Team t = team(g, m.teamId);
            out.add(map("uid", String.valueOf(m.uid), "team_id", String.valueOf(m.teamId), "team_name", t == null ? "" : t.name,
                    "avatar_thumbnail", u.avatar, "avatar_hd", u.avatar, "position_type", m.role, "nickname", m.nickname,
                    "msg_count", m.msgCount, "score", String.valueOf(byLikes ? m.likes : m.msgCount)));
        }
        return out;
    }

    /** A history row as the app's SDIMMessage reads it (the IM's callback shape). */
    static final class SDMsg {
        String CallbackCommand = "Group.CallbackAfterSendMsg";
        String From_Account;
        String GroupId;
        String Type = "Public";
        long MsgSeq;
        long MsgTime;
        String Random = "0";
        List<Object> MsgBody = new ArrayList<>();
    }

    /** Up to limit messages of the group before seq (0: the newest), newest first. */
    static List<SDMsg> history(Group g, long seq, int limit) {
        List<SDMsg> out = new ArrayList<>();
        for (TIMMessage m : ImServer.get().history(TIMConversationType.Group, String.valueOf(g.id), seq, limit)) {
            SDMsg s = new SDMsg();
            s.From_Account = m.getSender();
            s.GroupId = String.valueOf(g.id);
            s.MsgSeq = m.getSeq();
            s.MsgTime = m.timestamp();
            s.Random = String.valueOf(m.getRand());
            for (int i = 0; i < m.getElementCount(); i++) {
                TIMElem e = m.getElement(i);
                if (e instanceof TIMTextElem) {
                    s.MsgBody.add(map("MsgType", "TIMTextElem", "MsgContent", map("Text", ((TIMTextElem) e).getText())));
                }
            }
            out.add(s);
        }
        return out;
    }

    /** The IM server's check before a member's message: forbidden words are refused (the keyboard taken for spam's shut_up_duration), others counted. */
    static String filter(String from, TIMConversationType type, String peer, TIMMessage msg) {
        if (type != TIMConversationType.Group) {
            return null;
        }
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem e = msg.getElement(i);
            if (e instanceof TIMTextElem) {
                for (String w : FORBIDDEN) {
                    if (((TIMTextElem) e).getText().contains(w)) {
                        long now = Backend.now() / 1000;
                        long lock = ((Number) Backend.store.config.get("spam/default").get("shut_up_duration")).longValue() / 1000;
                        return "{\"code\":4004,\"message\":\"含有敏感词\",\"until\":" + (now + lock) + ",\"timestamp\":" + now + "}";
                    }
                }
            }
        }
        synchronized (Backend.class) {
            Group g = HomeApi.GROUPS.get(Long.parseLong(peer));
            if (g != null && msg.getElementCount() > 0 && msg.getElement(0) instanceof TIMCustomElem) {
                long seq;
                try {
                    seq = Long.parseLong(new String(((TIMCustomElem) msg.getElement(0)).getExt()));
                } catch (RuntimeException notALike) {
                    return null;
                }
                List<TIMMessage> liked = ImServer.get().history(TIMConversationType.Group, peer, seq + 1, 1);
                Member author = liked.isEmpty() || liked.get(0).getSeq() != seq ? null : member(g, Long.parseLong(liked.get(0).getSender()));
                if (author != null) {
                    author.likes++;
                    score(g, author.teamId, 1);
                }
                return null;
            }
            Member m = g == null ? null : member(g, Long.parseLong(from));
            if (m != null) {
                m.msgCount++;
                score(g, m.teamId, 1);
            }
        }
        return null;
    }

    /** Gives the user crit cards. */
    public static synchronized void giveCrits(long uid, int nums) {
        crit(uid)[0] = nums;
        crit(uid)[1] = 0;
    }

    /** Visits and leaves recorded, as "uid:group". */
    public static synchronized List<String> visits() {
        return new ArrayList<>(visits);
    }

    public static synchronized List<String> leaves() {
        return new ArrayList<>(leaves);
    }

    /** A team's score: as the chat counts it, 1 for each message its members sent, like their messages got and join, less 1 for each leave. */
    public static synchronized int score(long groupId, int teamPosition) {
        return HomeApi.team(HomeApi.GROUPS.get(groupId), teamPosition).score;
    }

    /** Adds n to the score of g's team teamId, if g has that team. */
    static void score(Group g, int teamId, int n) {
        if (team(g, teamId) != null) {
            team(g, teamId).score += n;
        }
    }

    /** The chat's record of a member of g, or null if uid is no member. */
    static Member member(Group g, long uid) {
        Integer team = g.members.get(uid);
        if (team == null) {
            return null;
        }
        return members.computeIfAbsent(g.id, k -> new HashMap<>()).computeIfAbsent(uid, k -> {
            Member m = new Member();
            m.uid = uid;
            m.teamId = team;
            m.nickname = Backend.store.users.get(uid).nickname;
            m.role = g.owner == uid ? 1 : 3;
            return m;
        });
    }

    /** The member r's uid names, when the caller's role is at most maxRole and above the member's. */
    static Member managed(Group g, Backend.Req r, int maxRole) {
        Member me = member(g, r.user().uid);
        Member target = member(g, Long.parseLong(r.need("uid")));
        if (me == null || me.role > maxRole) {
            throw new Fail(40008, "没有权限");
        }
        if (target == null || target.role <= me.role) {
            throw new Fail(40006, "不能操作此成员");
        }
        return target;
    }

    static List<Member> members(Group g) {
        List<Member> list = new ArrayList<>();
        for (long uid : g.members.keySet()) {
            list.add(member(g, uid));
        }
        return list;
    }

    static Member join(Group g, User u, int teamId) {
        g.members.put(u.uid, teamId);
        score(g, teamId, 1);
        Member m = member(g, u.uid);
        Map<String, String> custom = new HashMap<>();
        custom.put("team_id", String.valueOf(teamId));
        custom.put("nickname", u.nickname);
        custom.put("avatar", u.avatar);
        ImServer.get().addMember(String.valueOf(g.id), String.valueOf(u.uid), custom);
        return m;
    }

    static Map<String, Object> details(User u, Group g) {
        List<Object> teams = new ArrayList<>();
        for (Team t : g.teams) {
            teams.add(team(t));
        }
        User owner = Backend.store.users.get(g.owner);
        Member me = member(g, u.uid);
        return map("groupId", String.valueOf(g.id),
                "group_info", map("id", g.id, "group_uid", g.id, "group_name", g.name, "group_avatar_hd", g.avatar,
                        "group_avatar_thumbnail", g.avatar, "details", g.intro, "mode_type", g.modeType,
                        "group_type", g.type, "add_uid", String.valueOf(g.owner), "addtime", g.addtime,
                        "group_nickname", me == null ? "" : me.nickname, "nickname", owner.nickname,
                        "gender", owner.gender, "avatar_hd", owner.avatar, "avatar_thumbnail", owner.avatar),
                "team_info", teams, "is_top", String.valueOf(me == null ? 0 : me.top),
                "member_count", g.members.size(), "nickname", me == null ? "" : me.nickname,
                "is_prohibit", 0, "prohibit_time", "", "global_ban_position_type", new ArrayList<>(),
                "global_ban_until", 0, "pre_position_type", 0);
    }

    static Map<String, Object> team(Team t) {
        return map("id", t.id, "team_name", t.name, "team_avatar_hd", t.avatar, "team_avatar_thumbnail", t.avatar,
                "team_position", t.position, "score", t.score);
    }

    static Team team(Group g, int id) {
        for (Team t : g.teams) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    static Group group(Backend.Req r) {
        Group g = HomeApi.GROUPS.get(Long.parseLong(r.need("group_id")));
        if (g == null) {
            throw new Fail(40000, "群不存在");
        }
        return g;
    }

    static int[] crit(long uid) {
        return crits.computeIfAbsent(uid, k -> new int[]{0, 0});
    }
}
