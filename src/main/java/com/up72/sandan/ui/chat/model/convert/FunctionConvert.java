/*
 * Lets greenDAO store a FunctionMsg property as one JSON text column: on write the object becomes
 * Gson JSON, and on read the text is parsed back. Null maps to null both ways, so an empty column
 * gives a null property.
 */
package com.up72.sandan.ui.chat.model.convert;

import com.google.gson.Gson;
import com.up72.sandan.ui.chat.model.bean.FunctionMsg;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 功能混合类转换
 */
@Deprecated
public class FunctionConvert implements PropertyConverter<FunctionMsg, String> {
    private Gson gson = new Gson();

    @Override
    public FunctionMsg convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return gson.fromJson(databaseValue, FunctionMsg.class);
    }

    @Override
    public String convertToDatabaseValue(FunctionMsg entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
