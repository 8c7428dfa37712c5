/*
 * Mirrors the barrage response as an errcode plus a data object that wraps a list of entries.
 */
package com.up72.sandan.modeltest;

import java.util.List;

/** Response of GET /api/v2/dynamic/barrage. */
public class ActBarrageModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        /**
         * Each entry holds a display time and a play time as separate longs, plus the comment text
         * as a string.
         */
        public static class ListBean {
            private long barrage_showtime;
            private String comment_content;
            private long barrage_playtime;

            public long getBarrage_showtime() { return barrage_showtime; }
            public String getComment_content() { return comment_content; }
            public long getBarrage_playtime() { return barrage_playtime; }
        }
    }
}
