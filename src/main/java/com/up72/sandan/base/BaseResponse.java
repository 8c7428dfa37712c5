/*
 * Common envelope for server responses: errcode, errmsg and a timestamp, with predicates that
 * compare errcode against constants in the nested ERRCODE table. Subclasses inherit the protected
 * fields and setters, so a parsed response can be checked with isSuccess or one of the token
 * predicates before its payload is used. Because errcode is a primitive int that defaults to 0, a
 * response whose errcode was never set reads as a success.
 */
package com.up72.sandan.base;

import java.util.Locale;

/**
 * 基本返回对象
 */

public class BaseResponse {
    /**
     * Result code compared by value against ERRCODE; 0 means success.
     */
    protected int errcode;
    /**
     * Message text; it stays null if never set, and toString then prints "null".
     */
    protected String errmsg;
    /**
     * 时间戳
     */
    protected long timestamp;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Returned as stored; this class applies no unit or conversion.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The setters do no validation, so any int is accepted as a code.
     */
    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSuccess() {
        // Exact match only: errcode 0 returns true, and any other value, including HTTP-style 400
        // or 500, returns false.
        return errcode == ERRCODE.SUCCESS;
    }

    /**
     * 客户端token解析错误
     */
    public boolean isTokenError() {
        // True only for 20092.
        return errcode == ERRCODE.TOKEN_ERROR;
    }

    /**
     * token过期
     */
    public boolean isTokenInvalid() {
        // True only for 40001, the code named TOKEN_THREE_SEVEN.
        return errcode == ERRCODE.TOKEN_THREE_SEVEN;
    }

    /**
     * refresh过期
     */
    public boolean isRefreshTokenInvalid() {
        // True only for 40002, which is separate from isTokenInvalid, so a caller can tell the two
        // expired-token cases apart.
        return errcode == ERRCODE.TOKEN_SEVEN;
    }


    @Override
    public String toString() {
        // Fields are separated by newlines, e.g. errcode 20011, a null errmsg and timestamp 0 give
        // "errcode:20011\nerrmsg:null\nlongTimestamp:0"; Locale.CHINA fixes how %d digits are
        // formatted.
        return String.format(Locale.CHINA, "errcode:%d\nerrmsg:%s\nlongTimestamp:%d", errcode, errmsg, timestamp);
    }

    /**
     * Table of known errcode values: a few HTTP-style ones (400, 401, 404, 500) and the rest
     * five-digit codes. Within this class only SUCCESS, TOKEN_ERROR, TOKEN_THREE_SEVEN and
     * TOKEN_SEVEN are read; the others are for callers to compare against getErrcode. Matching is
     * by number alone, so entries whose comments read alike are separate codes, such as
     * ERROR_SMSCODE 20005 and ERROR_CHECK_CAPTCHA 20010, or ERROR_DYNAMIC_NOT_EXIST 30027 and
     * ERROR_DYN_EXIST 20031.
     */
    public static final class ERRCODE {
        /**
         * The only value isSuccess accepts, and also the int default, so an unset errcode matches
         * it.
         */
        public static final int SUCCESS = 0;
        /**
         * 无权限
         */
        public static final int NO_PERMISSION = 401;
        /**
         * 无效请求
         */
        public static final int INVALID_PARAMS = 400;
        /**
         * 未找到
         */
        public static final int NOT_FOUND = 404;
        /**
         * 出错
         */
        public static final int ERROR = 500;
        /**
         * Auth验证错误
         */
        public static final int ERROR_AUTH = 20004;
        /**
         * Auth校验Token失败
         */
        public static final int ERROR_AUTH_CHECK_TOKEN_FAIL = 20001;
        /**
         * Auth校验Token超时
         */
        public static final int ERROR_AUTH_CHECK_TOKEN_TIMEOUT = 20002;
        /**
         * Auth缺少Token
         */
        public static final int ERROR_AUTH_TOKEN = 20003;
        /**
         * 手机号已存在
         */
        public static final int ERROR_PHONE_EXIST = 20006;
        /**
         * 验证码错误
         */
        public static final int ERROR_SMSCODE = 20005;
        /**
         * 手机号不存在
         */
        public static final int ERROR_PHONE_NOT_EXIST = 20007;
        /**
         * 保存短信日志失败
         */
        public static final int ERROR_SAVE_SMSLOG = 20008;
        /**
         * 保存用户信息失败
         */
        public static final int ERROR_SAVE_USER = 20009;
        /**
         * 验证码错误
         */
        public static final int ERROR_CHECK_CAPTCHA = 20010;
        /**
         * 登录失败
         */
        public static final int ERROR_LOGIN = 20011;
        /**
         * 更新失败
         */
        public static final int ERROR_UPDATE = 20012;
        /**
         * 参数校验错误
         */
        public static final int ERROR_VALIDATOR = 20013;
        /**
         * 绑定失败
         */
        public static final int ERROR_BINDING = 20014;
        /**
         * 缩略图生成失败
         */
        public static final int ERROR_THUMBNAIL = 20015;
        /**
         * 头像更新失败
         */
        public static final int ERROR_UPDATE_AVATAR = 20016;
        /**
         * 刷新token不存在
         */
        public static final int ERROR_REFRESH_TOKEN_NOT_EXIST = 20017;
        /**
         * refresh_token无效 需要重新获取access_token和refresh_token
         */
        public static final int ERROR_REFRESH_TOKEN = 20018;
        /**
         * 退出登录失败
         */
        public static final int ERROR_LOGOUT = 20019;
        /**
         * 修改手机号失败
         */
        public static final int ERROR_UPDATE_PHONE = 20020;
        /**
         * 发送失败
         */
        public static final int ERROR_SEND_OPTION = 20021;
        /**
         * 关注未绑定
         */
        public static final int ERROR_FOLLOW_NOT = 20022;
        /**
         * 更新关注备注失败
         */
        public static final int ERROR_UPDATE_FOLLOW_NICKNAME = 20023;
        /**
         * 收藏不存在
         */
        public static final int ERROR_COLLECT_NOT_EXIST = 20024;
        /**
         * 删除收藏失败
         */
        public static final int ERROR_DEL_COLLECT = 20025;
        /**
         * 发布动态失败
         */
        public static final int ERROR_CREATE_DYNAMIC = 20026;
        /**
         * 当前动态不存在
         */
        public static final int ERROR_DYNAMIC_NOT_EXIST = 30027;
        /**
         * 举报失败
         */
        public static final int ERROR_REPORT = 20028;
        /**
         * 删除动态失败
         */
        public static final int ERROR_DEL_DYNAMIC = 20029;
        /**
         * 点赞/取消赞失败
         */
        public static final int ERROR_DYN_LIKE = 20030;
        /**
         * 当前动态不存在
         */
        public static final int ERROR_DYN_EXIST = 20031;
        /**
         * 收藏/取消收藏失败
         */
        public static final int ERROR_DYN_COLLECT = 20032;
        /**
         * 分享失败
         */
        public static final int ERROR_SHARE = 20033;
        /**
         * 当前分享不存在
         */
        public static final int ERROR_SHARE_NOT_EXIST = 20034;
        /**
         * 点评失败
         */
        public static final int ERROR_COMMENT = 20035;
        /**
         * 删除点评失败
         */
        public static final int ERROR_DEL_COMMENT = 20036;
        /**
         * 回复失败
         */
        public static final int ERROR_REPLY = 20037;
        /**
         * 当前群组不存在或被禁用
         */
        public static final int ERROR_GROUP_NOT_EXIST = 20038;
        /**
         * 已更新过群信息
         */
        public static final int ERROR_REPEAT_UPDATE = 20039;
        /**
         * 关注失败
         */
        public static final int ERROR_FOLLOW = 20040;
        /**
         * 取消关注失败
         */
        public static final int ERROR_REMOVE_FOLLOW = 20041;
        /**
         * 超过拉黑个数上限
         */
        public static final int ERROR_BLACK = 20042;
        /**
         * 重复关注
         */
        public static final int ERROR_FOLLOW_EXIST = 20043;
        /**
         * 重复拉黑
         */
        public static final int ERROR_BLACK_EXIST = 20044;
        /**
         * 当前黑名单对象不存在
         */
        public static final int ERROR_BLACK_NOT_EXIST = 20045;
        /**
         * 移除失败
         */
        public static final int ERROR_REMOVE_BLACK = 20046;
        /**
         * 已超过最大群组数量
         */
        public static final int ERROR_GROUP = 20047;
        /**
         * 重复加群
         */
        public static final int ERROR_REPEAT = 20048;
        /**
         * 已在群组内
         */
        public static final int ERROR_JOIN_GROUP_EXIST = 20049;
        /**
         * 加群失败
         */
        public static final int ERROR_JOIN_GROUP = 20050;
        /**
         * 删除群组失败
         */
        public static final int ERROR_DEL_GROUP = 20051;
        /**
         * 当前群组成员不存在或被禁用
         */
        public static final int ERROR_JOIN_GROUP_NOT_EXIST = 20052;
        /**
         * 当前散单已存在
         */
        public static final int ERROR_SANDAN_EXIST = 20053;

        /**
         * 当前产品消息不存在
         */
        public static final int ERROR_PRODUCT_MESSAGE = 20070;

        /**
         * 查询消息失败
         */
        public static final int ERROR_FIND_MESSAGE = 20071;

        /**
         * 消息状态发生变化
         */
        public static final int ERROR_UPDATE_MESSAGE_STATUS = 20072;

        /**
         * 查询群信息失败
         */
        public static final int ERROR_FIND_GROUP = 20080;

        /**
         * 查询用户信息失败
         */
        public static final int ERROR_FIND_USER = 20081;

        /**
         * 客户端token解析错误
         */
        public static final int TOKEN_ERROR = 20092;

        /**
         * token过期
         */
        public static final int TOKEN_THREE_SEVEN = 40001;

        /**
         * refresh过期
         */
        public static final int TOKEN_SEVEN = 40002;
    }
}
