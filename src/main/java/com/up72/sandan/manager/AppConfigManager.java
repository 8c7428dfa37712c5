/*
 * Holds a single process-wide instance of four configuration beans. Each bean starts as a
 * default-constructed object, so the getters return non-null values until a setter stores null.
 * Setters replace the whole reference, and every caller of a getter shares the same object, so
 * changes made through it are seen app-wide.
 */
package com.up72.sandan.manager;

import com.up72.sandan.modeltest.AppConfigBean;
import com.up72.sandan.modeltest.AppConfigBeans;
import com.up72.sandan.modeltest.GangJingScoreBean;
import com.up72.sandan.modeltest.SpamBean;

public class AppConfigManager {

    /**
     * Created eagerly when the class loads. The private constructor makes this the only instance.
     */
    private static AppConfigManager appConfigManager = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return appConfigManager;
    }

    private AppConfigBean configBean = new AppConfigBean();
    private SpamBean.Spam spam = new SpamBean.Spam();
    private AppConfigBeans.AppConfigBean configBeans = new AppConfigBeans.AppConfigBean();
    private GangJingScoreBean.GangJingScore gangJingScore = new GangJingScoreBean.GangJingScore();

    private AppConfigManager() {
    }

    public AppConfigBean getConfigBean() {
        return configBean;
    }

    public void setConfigBean(AppConfigBean configBean) {
        this.configBean = configBean;
    }

    public AppConfigBeans.AppConfigBean getConfigBeans() {
        return configBeans;
    }

    public void setConfigBeans(AppConfigBeans.AppConfigBean configBeans) {
        this.configBeans = configBeans;
    }

    public SpamBean.Spam getSpam() {
        return spam;
    }

    public void setSpam(SpamBean.Spam spam) {
        this.spam = spam;
    }

    public GangJingScoreBean.GangJingScore getGangJingScore() {
        return gangJingScore;
    }

    public void setGangJingScore(GangJingScoreBean.GangJingScore gangJingScore) {
        this.gangJingScore = gangJingScore;
    }

}
