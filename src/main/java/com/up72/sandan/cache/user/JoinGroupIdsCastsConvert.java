/*
 * Turns the list into a JSON array string for the column and back, with Gson building List<String>
 * through a TypeToken. Null maps to null in both directions, so an absent list stays distinct from
 * an empty one, which is stored as "[]".
 */
package com.up72.sandan.cache.user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/** Stores UserInfoBean's joined group ids as one JSON text column. */
public class JoinGroupIdsCastsConvert implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (null == databaseValue) {
            return null;
        }
        return new Gson().fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (null == entityProperty) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
