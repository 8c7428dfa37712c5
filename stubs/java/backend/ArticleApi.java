/*
 * Part of the replacement for the app's backend (see Backend): the square's articles that the
 * jetpack article list pages through (GET /user_article/list/<page>/json, 20 a page, newest first).
 * Articles are published by an operator (publish); each page that exists, and the empty one after
 * the last, has its route.
 */
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.SessionApi.map;

public final class ArticleApi {
    static final int PAGE = 20;
    static final List<Map<String, Object>> ARTICLES = new ArrayList<>();

    private ArticleApi() {
    }

    static void register() {
        ARTICLES.clear();
        routes();
    }

    /** Publishes an article to the square, as an operator would; returns its id. */
    public static int publish(String author, String chapter, String title) {
        synchronized (Backend.class) {
            int id = ARTICLES.size() + 1;
            String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Backend.now()));
            ARTICLES.add(0, map("id", id, "title", title, "chapterName", chapter, "niceDate", date, "author", author));
            routes();
            return id;
        }
    }

    private static void routes() {
        for (int page = 0; page <= (ARTICLES.size() + PAGE - 1) / PAGE; page++) {
            final int from = page * PAGE;
            Backend.on("GET", "/user_article/list/" + page + "/json", r -> map("curPage", from / PAGE,
                    "datas", new ArrayList<>(ARTICLES.subList(Math.min(ARTICLES.size(), from), Math.min(ARTICLES.size(), from + PAGE)))));
        }
    }
}
