/*
 * Part of the replacement for the app's backend (see Backend): groups as the home screen, search
 * and group creation see them. Holds the groups table (members, the two teams of a PK group) that
 * the group chat's endpoints also read; a new group is also created on the IM replacement.
 */
package backend;

import backend.Backend.Fail;
import backend.Store.User;

import com.tencent.imsdk.ImServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

import static backend.SessionApi.map;

final class HomeApi {
    static final class Team {
        int id;
        int position;
        String name;
        String avatar;
        int score;
    }

    static final class Group {
        long id;
        long owner;
        String name;
        String avatar;
        String intro;
        String modeType;
        int type;
        long addtime;
        /** uid to the team joined (0 in a group without teams), in order of joining. */
        final Map<Long, Integer> members = new LinkedHashMap<>();
        final List<Team> teams = new ArrayList<>();
    }

    /** Group types (categories): id to name. */
    static final Map<Integer, String> TYPES = new LinkedHashMap<>();
    static final Map<Long, Group> GROUPS = new LinkedHashMap<>();
    /** Whether user a follows user b; the follows table's area sets it. */
    static BiPredicate<Long, Long> follows = (a, b) -> false;
    private static long nextGroup;
    private static int nextTeam;

    private HomeApi() {
    }

    static void register() {
        TYPES.clear();
        GROUPS.clear();
        nextGroup = 100001;
        nextTeam = 1;
        follows = (a, b) -> false;
        String[] seed = {"游戏", "体育", "动漫", "影视", "明星", "校园"};
        for (int i = 0; i < seed.length; i++) {
            TYPES.put(i + 1, seed[i]);
        }
        Backend.USER_VIEW.add((u, m) -> m.put("group_num", joined(u.uid).size()));

        Backend.on("GET", "/api/v1/group/type", r -> {
            List<Object> list = new ArrayList<>();
            TYPES.forEach((id, name) -> list.add(map("id", id, "name", name, "level2", new ArrayList<>(),
                    "typeimg", "essential/type/" + id + ".png")));
            return list;
        });
        Backend.on("GET", "/api/v1/group/category", r -> {
            List<Object> list = new ArrayList<>();
            TYPES.forEach((id, name) -> list.add(map("group_type", id, "name", name)));
            return list;
        });
        Backend.on("POST", "/api/v1/group/create", r -> create(r.user(), r));
        Backend.on("GET", "/api/v1/group/home/join", r -> {
            User u = r.user();
            String mode = r.p("mode_type");
            List<Group> mine = joined(u.uid);
            mine.removeIf(g -> !mode.isEmpty() && !mode.equals(g.modeType));
            Collections.reverse(mine);
            return page(r, mine, g -> true);
        });
        Backend.on("GET", "/api/v1/group/home/recommend", r -> {
            r.user();
            int type = r.num("group_type", 0);
            List<Group> all = new ArrayList<>(GROUPS.values());
            all.sort((a, b) -> b.members.size() != a.members.size() ? b.members.size() - a.members.size() : Long.compare(b.id, a.id));
            return page(r, all, g -> type == 0 || g.type == type);
        });
        Backend.on("GET", "/api/v1/search/group", r -> {
            User u = r.user();
            String key = r.p("keyword").trim();
            List<Object> list = new ArrayList<>();
            for (Group g : slice(r, new ArrayList<>(GROUPS.values()),
                    g -> !key.isEmpty() && (g.name.contains(key) || String.valueOf(g.id).equals(key)))) {
                String against = g.teams.size() == 2 ? team(g, 2).name + " VS " + team(g, 1).name : "";
                list.add(map("id", g.id, "group_uid", g.id, "group_name", g.name, "group_avatar_hd", g.avatar,
                        "follow", g.members.containsKey(u.uid) ? 1 : 0, "against", against));
            }
            return map("list", list);
        });
        // allow_search "1": the user turned being found off (privacy settings); "0", the default, is on
        Backend.on("GET", "/api/v1/search/user", r -> {
            User me = r.user();
            String key = r.p("keyword").trim();
            List<Object> list = new ArrayList<>();
            for (User u : slice(r, new ArrayList<>(Backend.store.users.values()),
                    u -> !key.isEmpty() && !"1".equals(u.allowSearch) && (u.nickname.contains(key) || String.valueOf(u.uid).equals(key)))) {
                Map<String, Object> view = SessionApi.user(u);
                list.add(map("uid", String.valueOf(u.uid), "nickname", u.nickname, "gender", u.gender, "avatar_hd", u.avatar,
                        "fans", view.get("following_num"), "status", follows.test(me.uid, u.uid) ? 1 : 0));
            }
            return map("list", list);
        });
        Backend.on("POST", "/api/v1/group/update", r -> {
            User u = r.user();
            Group g = GROUPS.get((long) r.num("group_id", 0));
            if (g == null) {
                throw new Fail(20016, "群组不存在");
            }
            if (g.owner != u.uid) {
                throw new Fail(20017, "只有群主可以修改群信息");
            }
            String name = r.p("group_name").trim();
            String intro = r.p("introduce").trim();
            if (name.length() > 18 || intro.length() >= 300) {
                throw new Fail(20013, "群名称或群介绍过长");
            }
            for (Group other : GROUPS.values()) {
                if (other != g && other.name.equals(name)) {
                    throw new Fail(20015, "群名称已存在");
                }
            }
            g.name = name.isEmpty() ? g.name : name;
            g.avatar = r.p("group_avatar").isEmpty() ? g.avatar : DynamicApi.file(r.p("group_avatar"));
            g.intro = intro.isEmpty() ? g.intro : intro;
            return null;
        });
        Backend.on("POST", "/api/v1/common/history/ip", r -> {
            r.user();
            r.need("version");
            return null;
        });
    }

    private static Object create(User u, Backend.Req r) {
        String name = r.need("group_name");
        String mode = r.need("mode_type");
        int type = r.num("group_type", 0);
        if (!"1".equals(mode) && !"2".equals(mode)) {
            throw new Fail(20013, "mode_type must be 1 or 2");
        }
        if (!TYPES.containsKey(type)) {
            throw new Fail(20013, "未知的群类型");
        }
        if (name.length() > 18) {
            throw new Fail(20013, "群名称过长");
        }
        if (r.p("introduce").trim().length() >= 300) {
            throw new Fail(20013, "群介绍不能超过300字");
        }
        for (Group g : GROUPS.values()) {
            if (g.name.equals(name)) {
                throw new Fail(20015, "群名称已存在");
            }
        }
        Group g = new Group();
        g.id = nextGroup++;
        g.owner = u.uid;
        g.name = name;
        g.avatar = DynamicApi.file(r.p("group_avatar"));
        g.intro = r.p("introduce").trim();
        g.modeType = mode;
        g.type = type;
        g.addtime = Backend.now() / 1000;
        int ownTeam = 0;
        if ("2".equals(mode)) {
            Team right = addTeam(g, 1, r.need("rteam_name"), r.p("rteam_avatar"));
            addTeam(g, 2, r.need("lteam_name"), r.p("lteam_avatar"));
            ownTeam = right.id;
        }
        g.members.put(u.uid, ownTeam);
        GROUPS.put(g.id, g);
        ImServer.get().createGroup(String.valueOf(g.id), String.valueOf(u.uid), Collections.emptyList());
        Map<String, String> custom = new LinkedHashMap<>();
        custom.put("team_id", String.valueOf(ownTeam));
        custom.put("nickname", u.nickname);
        custom.put("avatar", u.avatar);
        ImServer.get().setMemberCustomInfo(String.valueOf(g.id), String.valueOf(u.uid), custom);
        return map("group_id", g.id);
    }

    private static Team addTeam(Group g, int position, String name, String avatar) {
        Team t = new Team();
        t.id = nextTeam++;
        t.position = position;
        t.name = name;
        t.avatar = DynamicApi.file(avatar);
        g.teams.add(t);
        return t;
    }

    static Team team(Group g, int position) {
        for (Team t : g.teams) {
            if (t.position == position) {
                return t;
            }
        }
        return null;
    }

    /** The groups the user is a member of, in order of creation. */
    static List<Group> joined(long uid) {
        List<Group> list = new ArrayList<>();
        for (Group g : GROUPS.values()) {
            if (g.members.containsKey(uid)) {
                list.add(g);
            }
        }
        return list;
    }

    /** The page (page from 1, limit rows, 20 by default) of the rows that pass the filter. */
    private static <T> List<T> slice(Backend.Req r, List<T> rows, Predicate<T> filter) {
        rows.removeIf(filter.negate());
        int limit = Math.max(1, r.num("limit", 20));
        int from = (Math.max(1, r.num("page", 1)) - 1) * limit;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + limit));
    }

    /** A page of groups as the home lists show them. */
    private static List<Object> page(Backend.Req r, List<Group> groups, Predicate<Group> filter) {
        List<Object> list = new ArrayList<>();
        for (Group g : slice(r, groups, filter)) {
            List<Object> teams = new ArrayList<>();
            for (Team t : g.teams) {
                teams.add(map("id", t.id, "team_id", t.id, "group_id", String.valueOf(g.id), "team_name", t.name,
                        "team_avatar_hd", t.avatar, "team_avatar_thumbnail", t.avatar, "team_position", t.position,
                        "score", t.score, "add_uid", String.valueOf(g.owner), "addtime", g.addtime));
            }
            Map<String, Object> info = map("id", g.id, "group_uid", String.valueOf(g.id), "group_name", g.name,
                    "group_avatar_hd", g.avatar, "group_avatar_thumbnail", g.avatar, "mode_type", g.modeType,
                    "type_name", TYPES.get(g.type));
            list.add(map("group_info", info, "member_count", g.members.size(), "msg_data", new ArrayList<>(),
                    "team_info", teams, "unread", 0));
        }
        return list;
    }
}
