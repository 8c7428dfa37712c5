/*
 * Deprecated greenDAO property converter that stores a List<GroupTeamInfo> in one text column as
 * Gson JSON and rebuilds it on read. A null value maps to null in both directions.
 */
package com.up72.sandan.ui.chat.model.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.up72.sandan.ui.chat.model.bean.GroupTeamInfo;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

@Deprecated
public class TeamInfoConvert implements PropertyConverter<List<GroupTeamInfo>, String> {
    private Gson gson = new Gson();

    @Override
    public List<GroupTeamInfo> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // GroupTeamInfo objects and not generic maps.
        TypeToken<List<GroupTeamInfo>> token = new TypeToken<List<GroupTeamInfo>>() {
        };
        return gson.fromJson(databaseValue, token.getType());
    }

    @Override
    public String convertToDatabaseValue(List<GroupTeamInfo> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        else {
            return gson.toJson(entityProperty);
        }
    }
}
