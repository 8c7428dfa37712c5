/*
 * Converts a group's basic info to a JSON string for one greenDAO column and back with Gson. Null
 * goes through as null in both directions, and text that is not valid JSON makes the read throw a
 * JsonSyntaxException.
 */
package com.up72.sandan.ui.chat.model.entity;

import com.google.gson.Gson;
import com.up72.sandan.ui.chat.model.bean.GroupDescInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 群基本信息转换
 */
@Deprecated
public class GroupInfoConvert implements PropertyConverter<GroupDescInfo, String> {
    private Gson gson = new Gson();

    @Override
    public GroupDescInfo convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return gson.fromJson(databaseValue, GroupDescInfo.class);
    }

    @Override
    public String convertToDatabaseValue(GroupDescInfo entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
