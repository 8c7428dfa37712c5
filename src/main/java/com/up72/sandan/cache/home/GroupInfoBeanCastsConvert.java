/*
 * Lets greenDAO keep a GroupInfoBean in one text column. Gson turns it into JSON on write and
 * parses it back on read, and null maps to null both ways.
 */
package com.up72.sandan.cache.home;

import com.google.gson.Gson;
import com.up72.sandan.modeltest.GroupInfoBean;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Each call builds its own Gson, so no state carries over from one conversion to the next.
 */
public class GroupInfoBeanCastsConvert implements PropertyConverter<GroupInfoBean, String> {
    @Override
    public GroupInfoBean convertToEntityProperty(String databaseValue) {
        if (null == databaseValue) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(databaseValue, GroupInfoBean.class);
    }

    @Override
    public String convertToDatabaseValue(GroupInfoBean entityProperty) {
        if (null == entityProperty) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
