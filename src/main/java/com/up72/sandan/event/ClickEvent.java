/*
 * Carries one event of a given Type with an optional source view, a payload object, up to three
 * string arguments and a list position, for posting on EventBus. Each constructor fills a
 * different subset and leaves the rest at null or 0, so a receiver has to know which constructor
 * the sender used for each Type.
 */
package com.up72.sandan.event;

import android.view.View;

/** EventBus message: what happened (type), the view it came from, and its values. */
public class ClickEvent {
    /**
     * The fields are public and mutable, and receivers read them directly.
     */
    public Type type;
    public View view;
    public Object data;
    public String arg1;
    public String arg2;
    public String arg3;
    /**
     * Stays 0 unless the position constructor is used, so a value of 0 cannot tell a first item
     * apart from an unset one.
     */
    public int position;

    public ClickEvent(Type type, View view, Object data) {
        this.type = type;
        this.view = view;
        this.data = data;
    }

    public ClickEvent(Type type, View view, String arg1, String arg2) {
        // Chains to the first constructor with data null, then sets the two strings; arg3 stays
        // null and position stays 0.
        this(type, view, null);
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public ClickEvent(Type type, View view, Object data, int position) {
        // Fills type, view and data through the first constructor, then records the list position.
        this(type, view, data);
        this.position = position;
    }

    public ClickEvent(Type type, String arg1, String arg2, String arg3, Object data) {
        // Passes a null view, so receivers of events built this way must not rely on view;
        // position stays 0.
        this(type, null, data);
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Receivers switch on this value to decide which of the other fields to read.
     */
    public enum Type {
        ACT_CLICK_SHARE,
        ACT_DETAILS,
        ACT_LIST_COUNT,
        ACT_VOTE_LIST_COUNT,
        AVARTER_PATH,
        CANCEL_SELECT_SANDAN_USER,
        CLEAR_CHAT_INFO,
        CLICK_SHARE,
        CLICK_WEB_SHARE,
        COLLECT_FABULOUS,
        COMMENT,
        COMMENT_DELETE,
        COMMENT_FABULOUS,
        COMMENT_REPLY,
        COMMENT_REPLY_FABULOUS,
        COMMENT_SHARE,
        DELETE_ACT,
        DELETE_COLLECT,
        DELETE_COMMENT,
        DELETE_PHOTO,
        DELETE_REPLEY,
        DYN_CREATE,
        DYN_DELETE,
        EDIT_CUR_GROUP_DATA,
        EDIT_DATA,
        EDIT_GROUP,
        EDIT_GROUP_DATA,
        EDIT_GROUP_INFO,
        EDIT_PHONE_NUMBER,
        EDIT_TEAM_INFO,
        END_CHAT,
        ERROR_REMIND,
        FABULOUS,
        GROUP_JION,
        GROUP_SHARE_SUCCESS,
        GROUP_TYPE,
        IMG_CHANGE,
        JION_GROUP,
        JOIN_GROUP_SUCCESS,
        LOGIN_PAGE_CHANGE,
        MAKE_GROUP_SUCCESS,
        MANGER_USER_CLICK,
        MESSAGE_TOAST,
        MYCOMMENT_FABULOUS,
        MY_ACT_CLICK_SHARE,
        MY_INFO_REFRESH,
        NEW_ACT_LIST,
        NEW_COMMENT,
        OUT_BLACK,
        PHOTO_SELECT,
        PRI_MSG_NUM,
        REFRESH_ACT_LIST,
        REFRESH_C2C_MSG_LIST,
        REFRESH_FEED_BACK,
        REFRESH_HOME_RECOM,
        REFRESH_MSG_LIST,
        REFRESH_POSITION,
        REFRESH_SEARCH_GROUP,
        REFRESH_SEARCH_USER,
        REFRESH_VOTE_DETAILS,
        REMOVE_GROUP_USER,
        REPLY_FABULOUS,
        REPLY_REPLY_ACT,
        REPORT_AND_DEL,
        SEARCH_GROUP_USER,
        SELECT_SANDAN_USER,
        SEND_CRIT_CARD,
        SEND_MESSAGE,
        SET_PRIVACY,
        SHARE_DELETE_COLLECT,
        TO_LOGIN,
        UPDATE_USER_AVATAR,
        UPDATE_USER_DATA,
        UPDATE_USER_INFO,
        UPDATE_USER_SEX,
        UPLOAD_IMAGE,
        USER_DYN_SHARE,
        USER_STAR,
        VERIFY_CODE_SUCCESS
    }
}
