/*
 * Keeps a list of TeamInfoBean in one greenDAO text column as a JSON array written and parsed by
 * Gson, with null passing through unchanged in both directions.
 */
package com.up72.sandan.cache.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.up72.sandan.modeltest.TeamInfoBean;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TeamInfoCastsConvert implements PropertyConverter<List<TeamInfoBean>, String> {
    @Override
    public List<TeamInfoBean> convertToEntityProperty(String databaseValue) {
        if(null == databaseValue){
            return null;
        }
        Gson gson = new Gson();
        // The TypeToken carries List<TeamInfoBean> at runtime, so each parsed element becomes a
        // TeamInfoBean rather than a generic map.
        TypeToken<List<TeamInfoBean>> teamInfoToken = new TypeToken<List<TeamInfoBean>>(){};
        return gson.fromJson(databaseValue, teamInfoToken.getType());
    }

    @Override
    public String convertToDatabaseValue(List<TeamInfoBean> entityProperty) {
        if(null == entityProperty){
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
