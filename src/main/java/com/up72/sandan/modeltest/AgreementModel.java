/*
 * Carries errcode and a data object whose only field is the agreement document content, kept as
 * one string.
 */
package com.up72.sandan.modeltest;

/** Response of GET /api/v1/common/agreement. */
public class AgreementModel {
    private int errcode;
    private DataBean data;

    public int getErrcode() { return errcode; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String doc_content;

        public String getDoc_content() { return doc_content; }
    }
}
