/*
 * Keeps the logged-in user's profile in memory. It is backed by a local user table through
 * UserDaoUtil and by preference keys for the uid, the tokens and the notice settings. init must
 * run first: it stores the application context and rebuilds the in-memory model from the stored
 * login user, and many public methods call checkInit and throw without it. save writes the model
 * to memory and the table and registers a push alias. logout undoes this, ends the IM session,
 * clears group messages and token preferences, then posts LoginEvent(false). Login state is read
 * from the isInvalidToken preference, not from the in-memory model.
 */
package com.up72.sandan.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.cache.user.UserDaoUtil;
import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.event.LoginEvent;
import com.up72.sandan.model.UserModel;
import com.up72.sandan.modeltest.NoticeSettingModel;
import com.up72.sandan.modeltest.UserV2Model;
import com.up72.sandan.ui.chat.model.manager.ChatPropManager;
import com.up72.sandan.ui.chat.model.manager.GroupDbManager;

import org.greenrobot.eventbus.EventBus;

public class UserManagerV2 {
    /**
     * 是否自动登录
     */
    private boolean auto = true;

    private static final String KEY_USER_ID = "KEY_USER_ID";
    private static final String KEY_NOTICE_SET = "KEY_NOTICE_SET";


    /**
     * Holder idiom: the instance is created the first time getInstance runs, and JVM class
     * initialization guarantees this happens once.
     */
    private static class Holder {
        static UserManagerV2 userManager = new UserManagerV2();
    }

    public static UserManagerV2 getInstance() {
        return UserManagerV2.Holder.userManager;
    }

    private Context mContext;

    /**
     * Keeps the application context so no Activity is retained. If no login user is stored,
     * transteUserV2Model returns null and the current model is left as it was, which is null on a
     * fresh start.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        UserV2Model userV2Model = transteUserV2Model();
        if (userV2Model != null) {
            this.userV2Model = userV2Model;
        }
    }

    private void checkInit() {
        if (mContext == null) {
            // ExceptionInInitializerError is an Error, so a catch of Exception will not intercept
            // it.
            throw new ExceptionInInitializerError("UserManagerV2 is not initialized!");
        }
    }

    public boolean isLogin() {
        // The default -1 means the key was never written, and 0 is what logout writes; both mean
        // logged out. Any other stored value, such as 1, counts as logged in.
        return getIsTokenInvalid() != -1 && getIsTokenInvalid() != 0;
    }

    private UserV2Model userV2Model;

    public UserV2Model getUserV2Model() {
        checkInit();
        return userV2Model;
    }

    /**
     * Reads through the static application instance rather than mContext and skips checkInit, so
     * it works before init. It returns "" when absent.
     */
    public String getV2Uid() {
        return PrefsUtils.read(UP72Application.up72Application, "uid", "");
    }

    public String getAccessToken() {
        return PrefsUtils.read(UP72Application.up72Application, "access_token", "");
    }

    private int getIsTokenInvalid() {
        return PrefsUtils.read(UP72Application.up72Application, "isInvalidToken", -1);
    }

    /**
     * Only the stored user row is updated. The in-memory model read by getUserMobile is left
     * unchanged.
     */
    public void setUserMobile(String mobile) {
        checkInit();
        UserDaoUtil.getInstance().updateUserMobile(mobile);
    }


    public String getUserMobile() {
        checkInit();
        if (userV2Model != null) {
            return userV2Model.getData().getMobile();
        }
        return null;

    }

    public UserV2Model getUserV2ModelClone() {
        checkInit();
        // The Gson round trip builds new objects, so edits the caller makes to the copy do not
        // reach the cached model.
        return userV2Model == null ? null : frimJsonV2(toJsonV2(userV2Model));
    }

    public NoticeSettingModel getNoticeSettingModel() {
        checkInit();
        // Before the first saveNoticeSet this reads "", and Gson returns null for empty input, so
        // callers must handle a null result.
        String json = PrefsUtils.read(mContext, KEY_NOTICE_SET, "");
        return fromJsonNotice(json);
    }

    public void saveUserId(Long id) {
        PrefsUtils.write(mContext, KEY_USER_ID, id);
    }

    /**
     * Steps run in order: memory, table row, KEY_USER_ID, push alias. userV2Model.getData() must
     * be non-null, because getUid is called on it directly even though getUserInfoBean tolerates
     * null data.
     */
    public void save(UserV2Model userV2Model) {
        checkInit();
        this.userV2Model = userV2Model;
        UserInfoBean userInfoBean = getUserInfoBean(userV2Model);
        UserDaoUtil.getInstance().saveUserDao(userInfoBean);
        saveUserId(userV2Model.getData().getUid());
        addAlias(userV2Model);
    }

    public void saveNoticeSet(NoticeSettingModel noticeSettingModel) {
        checkInit();
        PrefsUtils.write(mContext, KEY_NOTICE_SET, toJsonNotice(noticeSettingModel));
    }


    /***
     * 注销登录
     */
    public void logout() {
        checkInit();
        // removeAlias must run before the model is nulled because it needs the user_id. Likewise,
        // the uid preference is read for deleteLoginUser before it is cleared below.
        removeAlias(userV2Model);
        userV2Model = null;
        logoutIm();
        UserDaoUtil.getInstance().deleteLoginUser(PrefsUtils.read(mContext, "uid", ""));
        PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "device_token_up_success", false);
        // Writing 0 makes isLogin return false from now on.
        PrefsUtils.write(UP72Application.up72Application.getApplicationContext(), "isInvalidToken", 0);
        PrefsUtils.write(mContext, "uid", "");
        PrefsUtils.write(mContext, "access_token", "");
        PrefsUtils.write(mContext, "refresh_token", "");
        EventBus.getDefault().post(new LoginEvent(false));
    }

    /**
     * 注销登录 但是不清楚token
     */
    public void logoutNotClearToken() {
        checkInit();
        // isInvalidToken and the tokens are left as they were, so isLogin can still return true
        // while getUserV2Model returns null.
        removeAlias(userV2Model);
        userV2Model = null;
        logoutIm();
        UserDaoUtil.getInstance().deleteLoginUser(PrefsUtils.read(mContext, "uid", ""));
        EventBus.getDefault().post(new LoginEvent(false));
    }

    private void logoutIm() {
        ChatPropManager.INSTANCE.setStormStrikeCard(null);
        // Group messages are deleted on a separate thread, so the deletion may still be running
        // after logout returns and LoginEvent is posted.
        new Thread() {
            @Override
            public void run() {
                GroupDbManager.INSTANCE.deleteAllGroupMsg();
            }
        }.start();
        // The IM logout is asynchronous and both callbacks are empty, so a failure is neither
        // reported nor retried.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /***
     * 设置友盟别名
     */
    public void addAlias(UserV2Model userV2Model) {
        if (userV2Model.getData() != null && !TextUtils.isEmpty(userV2Model.getData().getUser_id())) {
            // The alias type "SANDAN_APP" must match the one passed to deleteAlias in removeAlias.
            // The push service's result is only logged.
            PushAgent.getInstance(mContext).addAlias(userV2Model.getData().getUser_id(), "SANDAN_APP", (b, s) -> Log.e("TAG", "b--->" + b + "s--->" + s));
        }
    }

    public void removeAlias(UserV2Model userV2Model) {
        // A null model means nobody is logged in, so there is no alias to remove. A non-null model
        // is expected to have non-null data.
        if (userV2Model == null) {
            return;
        }
        if (!TextUtils.isEmpty(userV2Model.getData().getUser_id())) {
            PushAgent.getInstance(mContext).deleteAlias(userV2Model.getData().getUser_id(), "SANDAN_APP", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                    Log.e("TAG", "b--->" + b + "s--->" + s);
                }
            });
        }
    }

    /**
     * Copies the profile into a table row and marks it as the login user. The numeric uid becomes
     * a string, for example 1024 becomes "1024". With null data, an empty bean with default fields
     * is returned.
     */
    private UserInfoBean getUserInfoBean(UserV2Model userModel) {
        UserInfoBean userInfoBeanNew = new UserInfoBean();
        if (userModel.getData() != null) {
            UserV2Model.DataBean dataV2 = userModel.getData();
            userInfoBeanNew.setUid(String.valueOf(dataV2.getUid()));
            userInfoBeanNew.setUser_id(dataV2.getUser_id());
            userInfoBeanNew.setNickname(dataV2.getNickname());
            userInfoBeanNew.setMobile(dataV2.getMobile());
            userInfoBeanNew.setPhone(dataV2.getPhone());
            userInfoBeanNew.setIsLoginUser(true);
            userInfoBeanNew.setAllow_chat(dataV2.getAllow_chat());
            userInfoBeanNew.setAvatar_hd(dataV2.getAvatar_hd());
            userInfoBeanNew.setAvatar_thumbnail(dataV2.getAvatar_thumbnail());
            userInfoBeanNew.setAllow_search(dataV2.getAllow_search());
            userInfoBeanNew.setBirthday(dataV2.getBirthday());
            userInfoBeanNew.setDyn_count(dataV2.getDynamic_num());
            userInfoBeanNew.setGender(dataV2.getGender());
            userInfoBeanNew.setSchool(dataV2.getSchool());
            userInfoBeanNew.setExp(dataV2.getExp());
            userInfoBeanNew.setSign(dataV2.getSign());
            userInfoBeanNew.setRegister_time(dataV2.getRegister_time());
            userInfoBeanNew.setJoin_group_count(dataV2.getGroup_num());
            userInfoBeanNew.setFollowing_count(dataV2.getFollowing_num());
            userInfoBeanNew.setFollow_count(dataV2.getFollower_num());
            userInfoBeanNew.setWealth(dataV2.getWealth());
        }
        return userInfoBeanNew;
    }

    /**
     * Reverses getUserInfoBean, turning the stored uid string back into a long, so "1024" gives
     * 1024L. A non-numeric uid makes Long.parseLong throw NumberFormatException, which propagates
     * out of init. It returns null when no login user row exists.
     */
    private UserV2Model transteUserV2Model() {
        UserV2Model userModel = null;
        UserInfoBean userInfoBean = UserDaoUtil.getInstance().queryLoginUser();
        if (null != userInfoBean) {
            UserV2Model.DataBean data = new UserV2Model.DataBean();
            data.setUid(Long.parseLong(userInfoBean.getUid()));
            data.setUser_id(userInfoBean.getUser_id());
            data.setNickname(userInfoBean.getNickname());
            data.setMobile(userInfoBean.getMobile());
            data.setPhone(String.valueOf(userInfoBean.getPhone()));
            data.setAllow_chat(userInfoBean.getAllow_chat());
            data.setAvatar_hd(userInfoBean.getAvatar_hd());
            data.setAvatar_thumbnail(userInfoBean.getAvatar_thumbnail());
            data.setAllow_search(userInfoBean.getAllow_search());
            data.setBirthday(userInfoBean.getBirthday());
            data.setDynamic_num(userInfoBean.getDyn_count());
            data.setGender(userInfoBean.getGender());
            data.setSchool(userInfoBean.getSchool());
            data.setExp(String.valueOf(userInfoBean.getExp()));
            data.setSign(userInfoBean.getSign());
            data.setRegister_time(userInfoBean.getRegister_time());
            data.setGroup_num(userInfoBean.getJoin_group_count());
            data.setFollowing_num(userInfoBean.getFollowing_count());
            data.setFollower_num(userInfoBean.getFollow_count());
            data.setWealth(String.valueOf(userInfoBean.getWealth()));

            userModel = new UserV2Model();
            userModel.setData(data);
        }
        return userModel;
    }

    private static String toJsonV2(UserV2Model userV2Model) {
        return new Gson().toJson(userV2Model);
    }

    private static UserV2Model frimJsonV2(String json) {
        return new Gson().fromJson(json, UserV2Model.class);
    }

    private static String toJsonNotice(NoticeSettingModel noticeSettingModel) {
        return new Gson().toJson(noticeSettingModel);
    }

    private static NoticeSettingModel fromJsonNotice(String json) {
        return new Gson().fromJson(json, NoticeSettingModel.class);
    }

    private static String toJson(UserModel userModel) {
        return new Gson().toJson(userModel);
    }

    private static UserModel fromJson(String json) {
        return new Gson().fromJson(json, UserModel.class);
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

}
