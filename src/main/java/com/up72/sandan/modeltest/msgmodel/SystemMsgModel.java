/*
 * Holds a system-message response: errcode, errmsg and a DataBean whose list has one ListBean per
 * message. Each row keeps sender and receiver uids, title, content with a suffix, addtime, left
 * and right areas, a jump target and a video_json string. Only right_area_type can be changed
 * after construction.
 */
package com.up72.sandan.modeltest.msgmodel;

import java.util.List;

public class SystemMsgModel {
    private int errcode;
    private String errmsg;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public String getErrmsg() { return errmsg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            /**
             * An int, read beside the string right_area. It is 0 until assigned.
             */
            private int right_area_type;
            private String send_uid;
            /**
             * jump_id_type is an int while jump_id is a string, so the two are read separately.
             */
            private int jump_id_type;
            private String jump_id;
            /**
             * Stays a raw string here, because nothing in this class parses it.
             */
            private String video_json;
            private String receiver_uid;
            private String content_suffix;
            private String content;
            private String addtime;
            private String title;
            private String left_area;
            private String right_area;

            public int getRight_area_type() { return right_area_type; }
            public void setRight_area_type(int right_area_type) { this.right_area_type = right_area_type; }
            public String getSend_uid() { return send_uid; }
            public int getJump_id_type() { return jump_id_type; }
            public String getJump_id() { return jump_id; }
            public String getVideo_json() { return video_json; }
            public String getReceiver_uid() { return receiver_uid; }
            public String getContent_suffix() { return content_suffix; }
            public String getContent() { return content; }
            public String getAddtime() { return addtime; }
            public String getTitle() { return title; }
            public String getLeft_area() { return left_area; }
            public String getRight_area() { return right_area; }
        }
    }
}
