/*
 * Stores a list of MsgDataBean in one text column for greenDAO. Gson writes the list as a JSON
 * array and reads it back, and a null column or null list maps to null.
 */
package com.up72.sandan.cache.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.up72.sandan.modeltest.MsgDataBean;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MsgDataCastsConvert implements PropertyConverter<List<MsgDataBean>, String> {
    @Override
    public List<MsgDataBean> convertToEntityProperty(String databaseValue) {
        if (null == databaseValue) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type, so Gson builds MsgDataBean
        // objects instead of generic maps.
        TypeToken<List<MsgDataBean>> typeToken = new TypeToken<List<MsgDataBean>>() {
        };
        return gson.fromJson(databaseValue, typeToken.getType());
    }

    @Override
    public String convertToDatabaseValue(List<MsgDataBean> entityProperty) {
        if (null == entityProperty) {
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
