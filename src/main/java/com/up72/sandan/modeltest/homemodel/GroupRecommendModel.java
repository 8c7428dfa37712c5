package com.up72.sandan.modeltest.homemodel;

import java.util.List;

public class GroupRecommendModel {
    private List<String> data;

    public List<String> getData() { return data; }
}
