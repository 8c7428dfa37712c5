/*
 * Part of the replacement for the app's backend (see Backend): posts ("dynamics"), the three feeds,
 * likes, comments with bullet times, replies, collections, share ids, reports, the link-host check
 * and the status of a group a post links to. A like or a comment on another's post leaves its author
 * an interaction message (MsgApi's system messages). Times are in milliseconds, as the app reads them.
 */
package backend;

import backend.Backend.Fail;
import backend.Backend.Req;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.SessionApi.map;

/**
 * Keeps posts, comments, replies, collects, shares and reports in static in-memory tables, with
 * post, comment, reply and collect ids drawn from one shared counter; register() empties the
 * tables, resets the counter and binds each route through Backend.on. Feed routes filter DYNS,
 * sort them newest id first (recommend_weight instead sorts by twice the likes, less dislikes,
 * plus comments), cut one page by page and limit, and shape each row through dynamic(), comment()
 * and reply(). Follow checks and group status read HomeApi's tables by reflection and treat a
 * missing one as absent. New likes and comments on another user's post add a MsgApi system
 * message.
 */
public final class DynamicApi {
    /** Who each user follows, besides HomeApi.follows where the groups area's HomeApi is built. */
    static final Map<Long, Set<Long>> FOLLOWING = new HashMap<>();
    /** Hosts the link check refuses. */
    static final Set<String> REFUSED_HOSTS = new HashSet<>();

    static final class Dyn {
        long id, uid, addtime;
        String content = "", audio = "", audioSeconds = "0";
        List<String> imgs = new ArrayList<>();
        Map<String, Object> video;
        int groupId;
        final Map<Long, Integer> likes = new HashMap<>();
    }

    static final class Comment {
        long id, dynId, uid, addtime, playtime, showtime;
        String content = "";
        List<String> imgs = new ArrayList<>();
        final Set<Long> likes = new HashSet<>();
    }

    static final class Reply {
        long id, commentId, uid, addtime, parentId, parentUid;
        String content = "";
        final Set<Long> likes = new HashSet<>();
    }

    static final Map<Long, Dyn> DYNS = new LinkedHashMap<>();
    static final Map<Long, Comment> COMMENTS = new LinkedHashMap<>();
    static final Map<Long, Reply> REPLIES = new LinkedHashMap<>();
    /** collect id to {uid, dyn id}. */
    static final Map<Long, long[]> COLLECTS = new LinkedHashMap<>();
    static final List<Map<String, Object>> REPORTS = new ArrayList<>();
    static final List<Map<String, Object>> SHARES = new ArrayList<>();
    private static long nextId = 1;

    private DynamicApi() {
    }

    static void register() {
        for (Map<?, ?> m : Arrays.asList(FOLLOWING, DYNS, COMMENTS, REPLIES, COLLECTS)) {
            m.clear();
        }
        REFUSED_HOSTS.clear();
        REPORTS.clear();
        SHARES.clear();
        nextId = 1;
        Backend.on("POST", "/api/v2/dynamic/create", r -> {
            User u = r.user();
            Dyn d = new Dyn();
            d.content = r.p("content");
            for (String key : r.p("img").split(",")) {
                if (!key.trim().isEmpty()) {
                    d.imgs.add(key.trim());
                }
            }
            d.audio = r.p("audio");
            d.audioSeconds = r.p("audio_seconds").isEmpty() ? "0" : r.p("audio_seconds");
            if (!r.p("video_url").isEmpty()) {
                d.video = map("video_url", file(r.p("video_url")), "video_duration", r.p("video_duration"),
                        "video_size", r.p("video_size"), "video_width", r.p("video_width"),
                        "video_height", r.p("video_height"), "video_format", r.p("video_format"),
                        "video_mirror", r.p("video_mirror"), "video_angle", r.p("video_angle"),
                        "snapshot_url", "", "snapshot_width", r.p("video_width"), "snapshot_height", r.p("video_height"));
            }
            if (d.content.trim().isEmpty() && d.imgs.isEmpty() && d.audio.isEmpty() && d.video == null) {
                throw new Fail(20013, "内容不能为空");
            }
            if (d.content.length() > 500) {
                throw new Fail(20013, "内容不能超过500字");
            }
            d.groupId = r.num("group_id", 0);
            d.id = nextId++;
            d.uid = u.uid;
            d.addtime = Backend.now();
            DYNS.put(d.id, d);
            return map("id", d.id);
        });
        Backend.on("POST", "/api/v1/dynamic/destroy", r -> {
            Dyn d = dyn(r, "dyn_id");
            if (d.uid != r.user().uid) {
                throw new Fail(403, "无权删除");
            }
            DYNS.remove(d.id);
            COMMENTS.values().removeIf(c -> c.dynId == d.id);
            COLLECTS.values().removeIf(c -> c[1] == d.id);
            return null;
        });
        Backend.on("GET", "/api/v2/dynamic/newest", r -> feed(r, new ArrayList<>(DYNS.values())));
        Backend.on("GET", "/api/v2/dynamic/dynlist", r -> {
            List<Dyn> mine = new ArrayList<>();
            for (Dyn d : DYNS.values()) {
                if (d.uid == r.num("uid", 0)) {
                    mine.add(d);
                }
            }
            return feed(r, mine);
        });
        Backend.on("GET", "/api/v2/dynamic/recommend_weight", r -> {
            List<Dyn> all = new ArrayList<>(DYNS.values());
            all.sort((a, b) -> Integer.compare(score(b), score(a)));
            return feed(r, all);
        });
        Backend.on("GET", "/api/v2/dynamic/follower", r -> {
            long me = r.user().uid;
            List<Dyn> list = new ArrayList<>();
            for (Dyn d : DYNS.values()) {
                if (follows(me, d.uid)) {
                    list.add(d);
                }
            }
            return feed(r, list);
        });
        Backend.on("POST", "/api/v2/dynamic/like", r -> {
            Dyn d = dyn(r, "dyn_id");
            int type = r.num("like_type", 0);
            if (type < 1 || type > 3) {
                throw new Fail(20013, "like_type");
            }
            if (type == 3) {
                d.likes.remove(r.user().uid);
            } else if (!Integer.valueOf(type).equals(d.likes.put(r.user().uid, type)) && type == 1) {
                // a new like (not a repeat) tells the author
                interaction(d, r.user(), "赞了你的动态", 1, String.valueOf(d.id));
            }
            return map("like_count", count(d, 1), "dislike_count", count(d, 2));
        });
        Backend.on("GET", "/api/v2/dynamic/show", r -> {
            Dyn d = dyn(r, "dyn_id");
            long me = viewer(r);
            List<Object> list = new ArrayList<>();
            for (Comment c : page(r, comments(d.id))) {
                list.add(comment(c, me));
            }
            Map<String, Object> total = map("list", list, "totalCount", comments(d.id).size());
            return map("dynamic", dynamic(d, me), "comments", total,
                    "comment", map("commentList", list, "commentTotalCount", total.get("totalCount")));
        });
        Backend.on("GET", "/api/v2/dynamic/barrage", r -> {
            Dyn d = dyn(r, "dyn_id");
            long from = Long.parseLong(r.p("barrage_startime").isEmpty() ? "0" : r.p("barrage_startime"));
            long to = Long.parseLong(r.p("barrage_endtime").isEmpty() ? "0" : r.p("barrage_endtime"));
            List<Object> list = new ArrayList<>();
            for (Comment c : comments(d.id)) {
                if (c.playtime >= from && (to <= 0 || c.playtime <= to)) {
                    list.add(map("barrage_playtime", c.playtime, "barrage_showtime", c.showtime, "comment_content", c.content));
                }
            }
            return map("list", list);
        });
        Backend.on("POST", "/api/v2/comment/create", r -> {
            User u = r.user();
            Dyn d = dyn(r, "dyn_id");
            Comment c = new Comment();
            c.content = r.p("comment_content");
            for (String key : r.p("comment_img").split(",")) {
                if (!key.trim().isEmpty()) {
                    c.imgs.add(key.trim());
                }
            }
            if (c.content.trim().isEmpty() && c.imgs.isEmpty()) {
                throw new Fail(20013, "评论不能为空");
            }
            if (c.imgs.size() > 9) {
                throw new Fail(20013, "最多9张图片");
            }
            c.playtime = r.num("barrage_playtime", 0);
            c.showtime = r.num("barrage_showtime", 0);
            c.id = nextId++;
            c.dynId = d.id;
            c.uid = u.uid;
            c.addtime = Backend.now();
            COMMENTS.put(c.id, c);
            interaction(d, u, "评论了你的动态：" + c.content, 2, d.id + "_" + c.id);
            return comment(c, u.uid);
        });
        Backend.on("POST", "/api/v2/comment/destroy", r -> {
            Comment c = comment(r, "comment_id");
            if (c.uid != r.user().uid && DYNS.get(c.dynId).uid != r.user().uid) {
                throw new Fail(403, "无权删除");
            }
            COMMENTS.remove(c.id);
            REPLIES.values().removeIf(x -> x.commentId == c.id);
            return null;
        });
        Backend.on("POST", "/api/v2/comment/like", r -> {
            Comment c = comment(r, "comment_id");
            like(c.likes, r);
            return map("like_count", c.likes.size());
        });
        Backend.on("GET", "/api/v2/comment/reply", r -> {
            Comment c = comment(r, "comment_id");
            long me = viewer(r);
            List<Reply> all = new ArrayList<>();
            for (Reply x : REPLIES.values()) {
                if (x.commentId == c.id) {
                    all.add(x);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Reply x : page(r, all)) {
                list.add(reply(x, me));
            }
            return map("comments", list, "comment_count", all.size(),
                    "is_follow", follows(me, c.uid) ? 1 : 0);
        });
        Backend.on("POST", "/api/v2/comment/reply", r -> {
            User u = r.user();
            Comment c = comment(r, "comment_id");
            Reply x = new Reply();
            x.content = r.need("reply_content");
            x.parentId = r.num("parent_reply_id", 0);
            x.parentUid = r.num("parent_reply_uid", 0);
            if (x.parentId != 0 && !REPLIES.containsKey(x.parentId)) {
                throw new Fail(404, "回复不存在");
            }
            x.id = nextId++;
            x.commentId = c.id;
            x.uid = u.uid;
            x.addtime = Backend.now();
            REPLIES.put(x.id, x);
            return reply(x, u.uid);
        });
        Backend.on("POST", "/api/v2/comment/reply/destroy", r -> {
            Reply x = REPLIES.get((long) r.num("reply_id", 0));
            if (x == null) {
                throw new Fail(404, "回复不存在");
            }
            if (x.uid != r.user().uid) {
                throw new Fail(403, "无权删除");
            }
            REPLIES.remove(x.id);
            return null;
        });
        Backend.on("POST", "/api/v2/comment/reply_like", r -> {
            Reply x = REPLIES.get((long) r.num("reply_id", 0));
            if (x == null) {
                throw new Fail(404, "回复不存在");
            }
            like(x.likes, r);
            return map("like_count", x.likes.size());
        });
        // data.id: the collect record's id, 0 when the post is not collected
        Backend.on("GET", "/api/v1/dynamic/is_collect", r -> map("id", collectId(r.user().uid, dyn(r, "dyn_id").id)));
        Backend.on("POST", "/api/v2/dynamic/collect", r -> {
            long uid = r.user().uid;
            Dyn d = dyn(r, "dyn_id");
            if (collectId(uid, d.id) == 0) {
                COLLECTS.put(nextId++, new long[]{uid, d.id});
            }
            return map("collect_id", collectId(uid, d.id));
        });
        Backend.on("POST", "/api/v1/user/me/collection/remove", r -> {
            long uid = r.user().uid;
            long id = r.num("id", 0);
            long[] c = COLLECTS.get(id);
            if (c == null || c[0] != uid) {
                throw new Fail(404, "未收藏");
            }
            COLLECTS.remove(id);
            return null;
        });
        Backend.on("GET", "/api/v2/user/me/collection", r -> {
            long uid = r.user().uid;
            List<long[]> mine = new ArrayList<>();
            for (Map.Entry<Long, long[]> e : COLLECTS.entrySet()) {
                if (e.getValue()[0] == uid && DYNS.containsKey(e.getValue()[1])) {
                    mine.add(0, new long[]{e.getKey(), e.getValue()[1]});
                }
            }
            List<Object> list = new ArrayList<>();
            for (long[] c : page(r, mine)) {
                Map<String, Object> m = dynamic(DYNS.get(c[1]), uid);
                m.put("collect_id", c[0]);
                m.put("dyn_id", String.valueOf(c[1]));
                m.put("dyn_uid", m.get("uid"));
                m.put("dyn_addtime", m.get("addtime"));
                m.put("img_hd_arr", m.get("im_hd_arr"));
                list.add(m);
            }
            return map("list", list);
        });
        Backend.on("POST", "/api/v2/user/share", r -> {
            User u = r.user();
            Map<String, Object> share = map("share_id", SHARES.size() + 1, "uid", u.uid, "share_type", r.need("share_type"),
                    "article_id", r.p("article_id"), "son_ids", r.p("son_ids"), "share_content", r.p("share_content"));
            SHARES.add(share);
            return map("share_id", share.get("share_id"));
        });
        Backend.on("POST", "/api/v1/user/report", r -> {
            User u = r.user();
            Map<String, Object> report = map("uid", u.uid, "reported_uid", r.p("reported_uid"),
                    "report_type", r.need("report_type"), "reported_id", r.need("reported_id"),
                    "violation_type", r.need("violation_type"));
            REPORTS.add(report);
            return null;
        });
        Backend.on("POST", "/api/v1/common/domain/check", r ->
                map("is_allow", REFUSED_HOSTS.contains(r.need("url").toLowerCase()) ? 0 : 1));
        // 1: the group is there, 0: it is gone (as the adapters read it)
        Backend.on("GET", "/api/v1/group/status", r -> {
            long id = r.num("group_id", 0);
            for (Object groups : Arrays.asList(field("HomeApi", "GROUPS"), field("ChatApi", "groups"))) {
                if (groups instanceof Map && ((Map<?, ?>) groups).containsKey(id)) {
                    return 1;
                }
            }
            return 0;
        });
    }

    /** A static field of another area's table (HomeApi, ChatApi), or null where it is not built. */
    private static Object field(String api, String field) {
        try {
            java.lang.reflect.Field f = Class.forName("backend." + api).getDeclaredField(field);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static boolean follows(long a, long b) {
        Object home = field("HomeApi", "follows");
        return FOLLOWING.getOrDefault(a, new HashSet<>()).contains(b)
                || home instanceof java.util.function.BiPredicate && ((java.util.function.BiPredicate<Long, Long>) home).test(a, b);
    }

    /** Reports received, as "uid:reported_uid:report_type:reported_id:violation_type". */
    public static List<String> reports() {
        List<String> out = new ArrayList<>();
        synchronized (Backend.class) {
            for (Map<String, Object> r : REPORTS) {
                out.add(r.get("uid") + ":" + r.get("reported_uid") + ":" + r.get("report_type") + ":" + r.get("reported_id") + ":" + r.get("violation_type"));
            }
        }
        return out;
    }

    /** The link check refuses host from now on, as an operator would list it. */
    public static void refuseHost(String host) {
        synchronized (Backend.class) {
            REFUSED_HOSTS.add(host.toLowerCase());
        }
    }

    private static Dyn dyn(Req r, String name) {
        Dyn d = DYNS.get((long) r.num(name, 0));
        if (d == null) {
            throw new Fail(404, "动态不存在");
        }
        return d;
    }

    private static Comment comment(Req r, String name) {
        Comment c = COMMENTS.get((long) r.num(name, 0));
        if (c == null) {
            throw new Fail(404, "评论不存在");
        }
        return c;
    }

    private static void like(Set<Long> likes, Req r) {
        int type = r.num("like_type", 0);
        if (type == 1) {
            likes.add(r.user().uid);
        } else {
            likes.remove(r.user().uid);
        }
    }

    /**
     * Leaves the post's author an interaction message about what from did to it, as a follow does
     * (MsgApi): its right side shows the video (which it opens), the first picture, or the text.
     */
    private static void interaction(Dyn d, User from, String content, int jumpIdType, String jumpId) {
        if (d.uid == from.uid) {
            return;
        }
        if (d.video != null) {
            MsgApi.systemMessage(d.uid, from, content, jumpIdType, jumpId, 1, (String) d.video.get("snapshot_url"));
            List<Map<String, Object>> inbox = MsgApi.SYSTEM.get(d.uid);
            inbox.get(inbox.size() - 1).put("video_json", Backend.GSON.toJson(d.video));
        } else {
            MsgApi.systemMessage(d.uid, from, content, jumpIdType, jumpId, d.imgs.isEmpty() ? 4 : 2,
                    d.imgs.isEmpty() ? d.content : file(d.imgs.get(0)));
        }
    }

    private static long viewer(Req r) {
        try {
            return r.user().uid;
        } catch (Fail signedOut) {
            return 0;
        }
    }

    private static long collectId(long uid, long dynId) {
        for (Map.Entry<Long, long[]> e : COLLECTS.entrySet()) {
            if (e.getValue()[0] == uid && e.getValue()[1] == dynId) {
                return e.getKey();
            }
        }
        return 0;
    }

    private static int count(Dyn d, int type) {
        int n = 0;
        for (int t : d.likes.values()) {
            n += t == type ? 1 : 0;
        }
        return n;
    }

    private static int score(Dyn d) {
        return count(d, 1) * 2 - count(d, 2) + comments(d.id).size();
    }

    private static List<Comment> comments(long dynId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : COMMENTS.values()) {
            if (c.dynId == dynId) {
                list.add(c);
            }
        }
        return list;
    }

    /** Newest first, one page (page from 1, limit 10 unless given). */
    private static Object feed(Req r, List<Dyn> list) {
        List<Dyn> rev = new ArrayList<>(list);
        if (!r.path.endsWith("recommend_weight")) {
            rev.sort((a, b) -> Long.compare(b.id, a.id));
        }
        long me = viewer(r);
        List<Object> out = new ArrayList<>();
        for (Dyn d : page(r, rev)) {
            out.add(dynamic(d, me));
        }
        return map("list", out);
    }

    private static <T> List<T> page(Req r, List<T> all) {
        int limit = Math.max(1, r.num("limit", 10));
        int from = Math.max(0, r.num("page", 1) - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + limit));
    }

    /** A stored key's URL in the storage's shape: the host, then the key, with or without its leading "/" (FileApi serves it there). */
    static String file(String key) {
        return key.isEmpty() || key.startsWith("http") ? key : Backend.url() + key.replaceFirst("^/", "");
    }

    private static User user(long uid) {
        User u = Backend.store.users.get(uid);
        return u != null ? u : new User();
    }

    private static long birthday(User u) {
        try {
            return Long.parseLong(u.birthday);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> dynamic(Dyn d, long me) {
        User u = user(d.uid);
        List<Object> imgs = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (String key : d.imgs) {
            imgs.add(map("url", file(key), "width", "0", "height", "0", "format", key.replaceAll(".*\\.", "")));
            urls.add(file(key));
        }
        List<Comment> cs = comments(d.id);
        Integer mine = d.likes.get(me);
        HomeApi.Group g = HomeApi.GROUPS.get((long) d.groupId);
        return map("id", d.id, "uid", String.valueOf(d.uid), "nickname", u.nickname, "avatar_hd", u.avatar,
                "avatar_thumbnail", u.avatar, "gender", String.valueOf(u.gender), "birthday", birthday(u),
                "content", d.content, "addtime", String.valueOf(d.addtime), "like_count", String.valueOf(count(d, 1)),
                "dislike_count", String.valueOf(count(d, 2)), "comments_count", String.valueOf(cs.size()),
                "like_type", String.valueOf(mine == null ? 0 : mine),
                "is_follow", follows(me, d.uid) ? "1" : "0",
                "img_hd", String.join(",", urls), "img_thumbnail", String.join(",", urls), "im_hd_arr", imgs,
                "audio", file(d.audio), "audio_seconds", d.audioSeconds, "video", d.video == null ? map("video_url", "") : d.video, "group_id", d.groupId,
                "group_name", g == null ? "" : g.name, "group_avatar_hd", g == null ? "" : g.avatar,
                "group_avatar_thumbnail", g == null ? "" : g.avatar, "details", g == null ? "" : g.intro,
                "is_dissolution", d.groupId != 0 && g == null ? 1 : 0, "comments", cs.isEmpty() ? null : comment(cs.get(0), me));
    }

    private static Map<String, Object> comment(Comment c, long me) {
        User u = user(c.uid);
        List<Object> imgs = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (String key : c.imgs) {
            imgs.add(map("url", file(key), "width", "0", "height", "0", "format", key.replaceAll(".*\\.", "")));
            urls.add(file(key));
        }
        List<Object> replies = new ArrayList<>();
        String last = "";
        for (Reply x : REPLIES.values()) {
            if (x.commentId == c.id) {
                replies.add(map("nickname", user(x.uid).nickname, "reply_content", x.content));
                last = x.content;
            }
        }
        return map("id", c.id, "uid", String.valueOf(c.uid), "comment_uid", String.valueOf(c.uid),
                "nickname", u.nickname, "avatar_hd", u.avatar, "avatar_thumbnail", u.avatar, "gender", u.gender,
                "birthday", birthday(u), "addtime", String.valueOf(c.addtime), "comment_content", c.content,
                "comment_img_hd", String.join(",", urls), "comment_img_thumbnail", String.join(",", urls),
                "comment_img_hd_arr", imgs, "comment_im_hd_arr", imgs, "like_count", String.valueOf(c.likes.size()),
                "is_like", c.likes.contains(me) ? "1" : "0", "is_del", "0", "is_disable", "0", "is_top", 0,
                "floor", String.valueOf(comments(c.dynId).indexOf(c) + 1), "reply_count", String.valueOf(replies.size()),
                "reply_content", last, "reply", map("replyList", replies, "replyTotalCount", replies.size()));
    }

    private static Map<String, Object> reply(Reply x, long me) {
        User u = user(x.uid);
        Reply parent = REPLIES.get(x.parentId);
        return map("id", x.id, "reply_id", String.valueOf(x.id), "comment_id", String.valueOf(x.commentId),
                "uid", String.valueOf(x.uid), "reply_uid", String.valueOf(x.uid), "nickname", u.nickname,
                "avatar_hd", u.avatar, "avatar_thumbnail", u.avatar, "gender", u.gender, "birthday", birthday(u),
                "reply_content", x.content, "addtime", x.addtime, "like_count", x.likes.size(),
                "is_like", x.likes.contains(me) ? 1 : 0, "parent_reply_id", x.parentId, "parent_reply_uid", x.parentUid,
                "parent_nickname", parent == null ? "" : user(parent.uid).nickname);
    }
}
