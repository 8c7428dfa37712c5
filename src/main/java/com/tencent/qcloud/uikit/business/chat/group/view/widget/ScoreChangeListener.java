/*
 * Callback interface that reports a team's new total score for one group type, together with the
 * logo and name that changed.
 */
package com.tencent.qcloud.uikit.business.chat.group.view.widget;

/**
 * 更新总分
 */
public interface ScoreChangeListener {

    void onTeamScoreChanged(String groupType, int score, String changedLogo, String changedName);
}
