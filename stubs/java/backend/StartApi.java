/*
 * Part of the replacement for the app's backend (see Backend): what the app reads at start and
 * sign-up: app config, notice settings, app versions (with their APKs, served at the URL each offers),
 * the user agreement, interest tags.
 */
package backend;

import backend.Backend.Fail;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.SessionApi.map;

final class StartApi {
    /** Notice setting types: sound, comment/like, follow, fans, group chat; all on at first. */
    static final List<Integer> SETTING_TYPES = Arrays.asList(1, 2, 3, 4, 5);
    /** The published APKs by file name (app-N.apk). */
    static final Map<String, byte[]> APKS = new HashMap<>();

    private StartApi() {
    }

    static void register() {
        seed(Backend.store);
        APKS.clear();
        Backend.onPrefix("/files/", ex -> {
            byte[] apk = APKS.get(ex.getRequestURI().getPath().substring("/files/".length()));
            ex.sendResponseHeaders(apk == null ? 404 : 200, apk == null ? -1 : apk.length);
            if (apk != null) {
                try (java.io.OutputStream out = ex.getResponseBody()) {
                    out.write(apk);
                }
            }
            ex.close();
        });
        Backend.on("GET", "/api/v1/common/config/json", r -> {
            Map<String, Object> config = Backend.store.config.get(r.need("group_key") + "/" + r.p("tag_key"));
            if (config == null) {
                throw new Fail(404, "config not found");
            }
            return config;
        });
        Backend.on("GET", "/api/v2/user/setting/list", r -> {
            User u = r.user();
            List<Object> list = new ArrayList<>();
            for (int type : SETTING_TYPES) {
                list.add(map("type", type, "value", u.settings.getOrDefault(type, 1)));
            }
            return list;
        });
        Backend.on("GET", "/api/v2/common/version", r -> {
            int current = r.num("current_version", 0);
            Map<String, Object> latest = null;
            int force = 0;
            for (Map<String, Object> v : Backend.store.versions) {
                if ((int) v.get("version") > current && r.p("platform").equals(v.get("platform"))) {
                    latest = v;
                    force |= (int) v.get("is_force_update");
                }
            }
            if (latest == null) {
                return map("is_update", 0, "is_force_update", 0, "version", current,
                        "version_name", r.p("current_version_name"));
            }
            Map<String, Object> data = new LinkedHashMap<>(latest);
            data.put("is_update", 1);
            data.put("is_force_update", force);
            return data;
        });
        Backend.on("GET", "/api/v1/common/agreement", r -> Backend.store.agreement);
        Backend.on("GET", "/api/v1/tag/interest", r -> map("list", Backend.store.tagGroups));
        Backend.on("GET", "/api/v1/tag/interest/me", r -> {
            User u = r.user();
            List<Object> user = new ArrayList<>();
            u.tags.forEach((tagId, relId) -> {
                Map<String, Object> t = new LinkedHashMap<>(Backend.store.tagsById.get(tagId));
                t.put("rel_id", relId);
                user.add(t);
            });
            List<Object> custom = new ArrayList<>();
            u.customTags.forEach((id, name) -> custom.add(map("custom_id", id, "custom_tag_name", name, "tag_name", name)));
            return map("user_tag", user, "custom_tag", custom);
        });
        Backend.on("POST", "/api/v1/tag/interest/me/update", r -> {
            User u = r.user();
            Map<Integer, Integer> tagsBefore = new LinkedHashMap<>(u.tags);
            Map<Integer, String> customBefore = new LinkedHashMap<>(u.customTags);
            try {
                updateTags(u, r.need("tag"));
            } catch (RuntimeException e) {
                // all or nothing
                u.tags.clear();
                u.tags.putAll(tagsBefore);
                u.customTags.clear();
                u.customTags.putAll(customBefore);
                throw e instanceof Fail ? e : new Fail(20013, "tag: " + e.getMessage());
            }
            return null;
        });
    }

    private static void updateTags(User u, String json) {
        Map<String, Object> app = Backend.store.config.get("app/default");
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            int tagId = num(t, "tag_id");
            int customId = num(t, "custom_id");
            String custom = t.has("custom_tag_name") && !t.get("custom_tag_name").isJsonNull()
                    ? t.get("custom_tag_name").getAsString().trim() : "";
            if (tagId > 0) {
                if (!Backend.store.tagsById.containsKey(tagId)) {
                    throw new Fail(404, "标签不存在");
                }
                if (num(t, "rel_is_del") == 1) {
                    u.tags.remove(tagId);
                } else if (!u.tags.containsKey(tagId)) {
                    u.tags.put(tagId, Backend.store.nextId++);
                }
            } else if (num(t, "custom_is_del") == 1) {
                u.customTags.remove(customId);
                u.customTags.values().remove(custom);
            } else if (!custom.isEmpty() && !u.customTags.containsValue(custom)) {
                if (custom.length() > (int) app.get("tag_max_length")) {
                    throw new Fail(20013, "标签过长");
                }
                u.customTags.put(Backend.store.nextId++, custom);
            }
        }
        if (u.tags.size() > (int) app.get("user_interest_tag_max_count")
                || u.customTags.size() > (int) app.get("user_custom_tag_max_count")) {
            throw new Fail(20013, "标签数量超出上限");
        }
    }

    private static int num(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    /** A new app version for a platform ("2" = Android), as an operator would publish it. */
    static void publishVersion(int version, String name, String content, boolean force) {
        Backend.store.versions.add(map("platform", "2", "version", version, "version_name", name,
                "undate_content", content, "is_force_update", force ? 1 : 0,
                "apk_url", Backend.url() + "files/app-" + version + ".apk"));
        // the package as the operator uploads it; its bytes here stand for the release they name
        APKS.put("app-" + version + ".apk", (name + "\n" + content).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static void seed(Store s) {
        s.config.put("app/default", map("crit_daily_collect_count", 3, "crit_interval", 10,
                "dynamic_video_max_duration", 300, "dynamic_video_max_size", 30, "gangjing_lifecycle", 7,
                "group_video_max_duration", 300, "group_video_max_size", 30,
                "image_large_suffix", "", "image_thumbnail_suffix", "", "msg_recall_time", 180,
                "crit_reset_time", 0, "switch_team_time_limit", 2, "tag_max_length", 40,
                "user_custom_tag_max_count", 20, "user_interest_tag_max_count", 20,
                "gangjing_random_msgs", Arrays.asList("666", "厉害了", "冲冲冲")));
        s.config.put("gangjing_score/default", map("invite_user_join", 5, "invite_user_quit", -5,
                "join_group", 2, "quit_group", -2, "receive_like", 1, "send_audio_msg", 1,
                "send_crit_msg", 3, "send_image_msg", 1, "send_text_msg", 1, "send_video_msg", 1,
                "share_dynamic_msg", 2, "share_group_msg", 2));
        s.config.put("spam/default", map("shut_up_trigger_threshold", 3, "shut_up_duration", 600000,
                "user_speak_min_interval", 300, "user_speak_same_interval", 180000,
                "team_speak_same_interval", 180000, "user_speak_same_num", 3, "team_speak_same_num", 6,
                "group_msg_blacklist", "^(\\d+)$", "group_msg_whitelist", "666|888"));
        s.agreement = map("name", "用户协议", "doc_content",
                "<p>注册或使用本应用即表示您同意本协议。请遵守法律法规，文明发言，尊重他人隐私。</p>");
        String[][] groups = {
                {"游戏", "手游", "主机游戏", "桌游", "电竞"},
                {"运动", "篮球", "足球", "跑步", "健身"},
                {"音乐", "流行", "摇滚", "民谣", "说唱"},
                {"影视", "电影", "动漫", "综艺", "纪录片"}};
        int tagId = 1;
        for (int g = 0; g < groups.length; g++) {
            List<Object> tags = new ArrayList<>();
            for (int i = 1; i < groups[g].length; i++) {
                Map<String, Object> tag = map("tag_id", tagId, "tag_name", groups[g][i], "tag_group_id", g + 1,
                        "icon_url", "", "icon_format", "png", "icon_width", 0, "icon_height", 0, "icon_size", 0);
                s.tagsById.put(tagId++, tag);
                tags.add(tag);
            }
            s.tagGroups.add(map("tag_group_id", g + 1, "tag_group_name", groups[g][0], "icon_url", "",
                    "icon_format", "png", "icon_width", 0, "icon_height", 0, "icon_size", 0, "tag", tags));
        }
    }
}
