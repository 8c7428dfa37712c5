package com.up72.sandan.manager;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.up72.library.utils.PrefsUtils;
import com.up72.library.utils.StringUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.model.UserModel;

/** The first-generation view of the signed-in user, read from the session the app keeps. */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** The signed-in user (id 0 when nobody is signed in). */
    public UserModel getUserModel() {
        JsonObject json = new JsonObject();
        json.addProperty("id", StringUtils.str2Long(PrefsUtils.read(UP72Application.up72Application, "uid", "")));
        return new Gson().fromJson(json, UserModel.class);
    }
}
