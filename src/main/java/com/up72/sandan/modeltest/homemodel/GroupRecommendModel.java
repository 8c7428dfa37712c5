/*
 * Wraps a list of RecommendGroupData under data, with no errcode or errmsg. The list is null until
 * assigned.
 */
package com.up72.sandan.modeltest.homemodel;

import com.up72.sandan.modeltest.RecommendGroupData;
import java.util.List;

public class GroupRecommendModel {
    private List<RecommendGroupData> data;

    public List<RecommendGroupData> getData() { return data; }
}
