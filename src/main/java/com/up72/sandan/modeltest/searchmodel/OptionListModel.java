/*
 * Holds errcode and a DataBean with a list of issue rows plus an issue_content of its own. Each
 * ListBean keeps issue_content, issuetime and two image strings, hd and thumbnail.
 */
package com.up72.sandan.modeltest.searchmodel;

import java.util.List;

/** Response of GET /api/v1/user/option/list. */
public class OptionListModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Separate from each row's issue_content. The two are read through different getters.
         */
        private String issue_content;

        public List<ListBean> getList() { return list; }
        public String getIssue_content() { return issue_content; }

        public static class ListBean {
            private String issueimg_hd;
            private String issue_content;
            private String issuetime;
            private String issueimg_thumbnail;

            public String getIssueimg_hd() { return issueimg_hd; }
            public String getIssue_content() { return issue_content; }
            public String getIssuetime() { return issuetime; }
            public String getIssueimg_thumbnail() { return issueimg_thumbnail; }
        }
    }
}
