/*
 * Maps a UiTipsMsg property to and from a JSON string column for greenDAO using one reused Gson
 * instance. A null value on either side is returned as null without calling Gson.
 */
package com.up72.sandan.ui.chat.model.convert;

import com.google.gson.Gson;
import com.up72.sandan.ui.chat.model.bean.UiTipsMsg;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 群和同学录自定义通知
 */
@Deprecated
public class UiTipsMsgConvert implements PropertyConverter<UiTipsMsg, String> {
    private Gson gson = new Gson();

    @Override
    public UiTipsMsg convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return gson.fromJson(databaseValue, UiTipsMsg.class);
    }

    @Override
    public String convertToDatabaseValue(UiTipsMsg entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
