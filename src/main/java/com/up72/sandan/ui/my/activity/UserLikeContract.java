/*
 * Declares the contract for a user-like screen: the presenter's userLike takes uid, user_id and
 * is_like as strings, and the view receives either the result model or an error message.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.base.BasePresenter;
import com.up72.sandan.base.BaseView;
import com.up72.sandan.modeltest.mymodel.UserLikeModel;

public interface UserLikeContract {
    interface View extends BaseView {
        //我的用户喜欢视图
        void onUserLikeSuccess(UserLikeModel userLikeModel);

        //我的用户喜欢视图
        void onUserLikeFailure(String errorMsg);

    }

    interface MyUserLikePresenter extends BasePresenter {
        //我的用户喜欢操作
        void userLike(String uid, String user_id, String is_like);
    }
}
