/*
 * Wraps a list of user id strings that starts empty. The list is returned as-is.
 */
package com.up72.sandan.model;

import java.util.ArrayList;
import java.util.List;

public class StarUserModel {
    private List<String> starUserIds = new ArrayList<>();

    public List<String> getStarUserIds() {
        return starUserIds;
    }
}
