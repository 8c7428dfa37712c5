/*
 * Fetches three groups of server settings through GroupService, stores each in the
 * AppConfigManager singleton, and posts the device details. Every call goes through load. It runs
 * the request on the io scheduler, hands the item to a consumer on the main thread, and only
 * prints failures. No view is told of any result, so readers take the values from AppConfigManager
 * afterwards.
 */
package com.up72.sandan.ui.chat.chattest;

import com.up72.sandan.manager.AppConfigManager;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.chat.GroupService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Reads the app, score and spam settings into AppConfigManager (a failed read keeps the defaults)
 * and reports the device once at start.
 */
public class AppConfigPresenter implements AppConfigContract.ConfigPresenter {

    /**
     * Shared subscribe step: keep receives each item on the main thread. Supplying an error
     * consumer stops RxJava from raising OnErrorNotImplementedException when a request fails.
     */
    private static <T> void load(Observable<T> call, Consumer<T> keep) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keep, Throwable::printStackTrace);
    }

    @Override
    public void getAppConfig(String groupKey, String tagKey) {
        load(Task.javaTest(GroupService.class).getAppConfig(groupKey, tagKey), bean -> {
            // Only a reply with errcode 0 and non-null data replaces the stored config beans.
            if (bean.getErrcode() == 0 && bean.getData() != null) {
                AppConfigManager.getInstance().setConfigBeans(bean.getData());
            }
        });
    }

    @Override
    public void getGangJingScoreBeanConfig(String groupKey, String tagKey) {
        load(Task.javaTest(GroupService.class).getGangJingScoreBeanConfig(groupKey, tagKey), bean -> {
            // Unlike getAppConfig, the score and spam reads check only that data is present, not
            // errcode.
            if (bean.getData() != null) {
                AppConfigManager.getInstance().setGangJingScore(bean.getData());
            }
        });
    }

    @Override
    public void getSpamBeanConfig(String groupKey, String tagKey) {
        load(Task.javaTest(GroupService.class).getSpamBeanConfig(groupKey, tagKey), bean -> {
            if (bean.getData() != null) {
                AppConfigManager.getInstance().setSpam(bean.getData());
            }
        });
    }

    @Override
    public void reportInfo(String version, String versionName, String deviceName, String deviceModel, String systemName,
                           String systemVersion, String uuid, String network, String memory, String language,
                           String screenWidth, String screenHeight, String screenDpi) {
        // The form content type is passed to the service as an argument. The reply body is closed
        // unread, which releases the connection, because only the report itself matters.
        load(Task.javaTest(GroupService.class).reportDeviceInfo("application/x-www-form-urlencoded", version, versionName,
                deviceName, deviceModel, systemName, systemVersion, uuid, network, memory, language, screenWidth,
                screenHeight, screenDpi), body -> body.close());
    }
}
