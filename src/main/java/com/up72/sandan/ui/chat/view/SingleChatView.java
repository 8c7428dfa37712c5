/*
 * Callbacks a single-chat screen implements to receive results: new and updated messages, lists of
 * loaded history, a map of user info keyed by string, error text, and success text after a
 * pop-menu action.
 */
package com.up72.sandan.ui.chat.view;

import com.up72.sandan.cache.user.UserInfoBean;
import com.up72.sandan.ui.chat.model.entity.SingleChatMsg;

import java.util.List;
import java.util.Map;

public interface SingleChatView {

    /**
     * 添加一条消息
     */
    void addNewSingleMessage(SingleChatMsg message);

    /**
     * 更新单条
     */
    void updateSingleChatMsg(SingleChatMsg message);

    /**
     * 失败
     */
    void onFailed(String error);

    /**
     * 返回头像和昵称
     */
    void onUpdateAdapterInfo(Map<String, UserInfoBean> userInfoBeanMap);

    /**
     * 加载历史消息
     */
    void loadHistoryGroupMsg(List<SingleChatMsg> msgs);

    /**
     * 弹窗操作成功
     */
    void onPopActionSuccess(String msg);
}
