/*
 * Stores a UiShowMsg in a single greenDAO text column as Gson JSON and rebuilds it on read. Its
 * field names become the stored keys, and a null property or column passes through as null.
 */
package com.up72.sandan.ui.chat.model.convert;

import com.google.gson.Gson;
import com.up72.sandan.ui.chat.model.bean.UiShowMsg;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 群和同学录等相关消息
 */
@Deprecated
public class UiShowMsgConvert implements PropertyConverter<UiShowMsg, String> {
    private Gson gson = new Gson();

    @Override
    public UiShowMsg convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return gson.fromJson(databaseValue, UiShowMsg.class);
    }

    @Override
    public String convertToDatabaseValue(UiShowMsg entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
