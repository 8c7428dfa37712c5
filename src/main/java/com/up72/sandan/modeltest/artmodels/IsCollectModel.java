package com.up72.sandan.modeltest.artmodels;

public class IsCollectModel {
    private String data;

    public String getData() { return data; }
}
