/*
 * Pairs the group-creation screen with its presenter: homeCreateGroup takes every field of the new
 * group, including mode, avatar, type, introduction, name and both teams' names and avatars, and
 * the screen gets loading toggles and a success model or failure message.
 */
package com.up72.sandan.ui.makeplay.makeplaytest;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.homemodel.CreatGroutModel;

public interface HomeCreateGroupContract {
    interface View extends BaseView {
        void loading(boolean isShow);

        void onHomeCreateGroupSuccess(CreatGroutModel model);

        void onHomeCreateGroupFailure(String msg);
    }

    interface HomeCreateGroupPresenter extends BasePresenter {
        void homeCreateGroup(String contentType, String cookie, String modeType, String groupAvatar, String groupType, String introduce,
                             String groupName, String rteamName, String rteamAvatar, String lteamName, String lteamAvatar);
    }
}
