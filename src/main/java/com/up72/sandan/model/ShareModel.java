/*
 * Wraps the single download URL field of the share content response.
 */
package com.up72.sandan.model;

/** Response of POST /api/v1/content/do/fetchGroupShareContent.jsp. */
public class ShareModel {
    private String downloadUrl;

    public String getDownloadUrl() { return downloadUrl; }
}
