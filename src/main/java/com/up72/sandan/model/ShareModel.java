package com.up72.sandan.model;

public class ShareModel {
    private String downloadUrl;

    public String getDownloadUrl() { return downloadUrl; }
}
