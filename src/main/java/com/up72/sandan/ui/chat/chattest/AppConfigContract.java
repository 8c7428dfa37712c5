package com.up72.sandan.ui.chat.chattest;

import com.up72.sandan.base.BasePresenter;

/**
 * The app's settings from the server (kept by AppConfigManager) and the device report at start.
 */
public interface AppConfigContract {
    interface ConfigPresenter extends BasePresenter {
        void getAppConfig(String groupKey, String tagKey);

        void getGangJingScoreBeanConfig(String groupKey, String tagKey);

        void getSpamBeanConfig(String groupKey, String tagKey);

        void reportInfo(String version, String versionName, String deviceName, String deviceModel, String systemName,
                        String systemVersion, String uuid, String network, String memory, String language,
                        String screenWidth, String screenHeight, String screenDpi);
    }
}
