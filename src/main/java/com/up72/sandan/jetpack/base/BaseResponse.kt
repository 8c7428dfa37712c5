/*
 * Models the common server reply envelope: a numeric code, message, timestamp and typed payload,
 * plus helpers that test the code against the ERRCODE table.
 */
package com.up72.sandan.jetpack.base

/**
 * Code, message and timestamp are mutable and can be rewritten after parsing. The payload is
 * read-only.
 */
open class BaseResponse<T>(
    var errorcode: Int,
    var errormsg: String,
    var timestamp: Long,
    val data: T
) {
    /**
     * Success means exactly code 0. Any other value, including the token codes, makes this false.
     */
    fun isSuccess() = errorcode == ERRCODE.SUCCESS
    /**
     * These three helpers each match one code: 20092 for an invalid token, 40001 for an expired
     * token, and 40002 for everything expired. A reply with code 40001 gives isTokenInvalid true
     * and the other two false.
     */
    fun isTokenError() = errorcode == ERRCODE.TOKEN_ERROR
    fun isTokenInvalid() = errorcode == ERRCODE.TOKEN_THREE_SEVEN
    fun isRefreshTokenInvalid() = errorcode == ERRCODE.TOKEN_SEVEN

    /**
     * Only SUCCESS, TOKEN_ERROR, TOKEN_THREE_SEVEN and TOKEN_SEVEN are read by the helpers in this
     * class. Each name has a distinct value, and all are compile-time constants, so they can serve
     * as when branch labels.
     */
    object ERRCODE {
        const val SUCCESS = 0 //成功
        const val ERROR = 500 //失败

        /**
         * These three share their values with the HTTP status codes of the same meaning, but here
         * they arrive inside the reply body.
         */
        const val INVALID_PARAMS = 400 //请求参数错误
        const val NO_PERMISSION = 401  //没有权限 (需要用户重新登录)
        const val NOT_FOUND = 404      //未找到相关内容


        const val ERROR_BINDING = 20014 //绑定失败

        /**
         * auth 20001-20019
         */
        const val ERROR_AUTH = 20004 //未授权
        const val ERROR_AUTH_CHECK_TOKEN_FAIL = 20001 //token校验失败
        const val ERROR_AUTH_CHECK_TOKEN_TIMEOUT = 20002 //token过期
        const val ERROR_AUTH_TOKEN = 20003 //token过期
        const val ERROR_PHONE_EXIST = 20006 //手机号已经存在
        const val ERROR_PHONE_NOT_EXIST = 20007 //手机号不存在
        const val ERROR_SAVE_SMSLOG = 20008 //保存短信记录失败
        const val ERROR_SAVE_USER = 20009 //保存用户失败
        const val ERROR_CHECK_CAPTCHA = 20010 //校验验证码失败
        const val ERROR_LOGIN = 20011 //登入失败
        const val ERROR_UPDATE = 20012 //更新失败
        const val ERROR_VALIDATOR = 20013 //更新失败
        const val ERROR_UPDATE_AVATAR = 20016 //更新头像失败
        const val ERROR_REFRESH_TOKEN_NOT_EXIST = 20017 //刷新令牌不存在
        const val ERROR_REFRESH_TOKEN = 20018 //刷新令牌失败
        const val ERROR_SMSCODE = 20005 //短信验证码错误
        const val ERROR_LOGOUT = 20019 //退出登录失败



        /**
         * 商品消息浏览 20070-20080
         */
        const val ERROR_PRODUCT_MESSAGE = 20070
        const val ERROR_FIND_MESSAGE = 20071
        const val ERROR_UPDATE_MESSAGE_STATUS = 20072


        /**
         * 前端返回错误码
         */
        const val TOKEN_ERROR = 20092 //这个token无效
        /**
         * The two stages escalate: 40001 means the token can still be refreshed, while 40002 means
         * the refresh token has also expired.
         */
        const val TOKEN_THREE_SEVEN = 40001 //token过期，请重新刷新
        const val TOKEN_SEVEN = 40002 //全部过期，请重新登录

        const val ERROR_SEND_OPTION = 20021 //创建F分享操作记录失败
        const val ERROR_UPDATE_PHONE = 20020 //更新手机号失败
        const val ERROR_FOLLOW_NOT = 20022 //关注F分享不存在
        const val ERROR_UPDATE_FOLLOW_NICKNAME = 20023 //更新关注昵称失败

        /**
         * 跟F分享 20001-20019
         * 社群分享 20020-20029
         * 动态分享 20030-20039
         * 用户举报 20040-20049
         * 群分享   20050-20079
         */
        const val ERROR_COLLECT_NOT_EXIST = 20024 //收藏社群分享失败
        const val ERROR_DEL_COLLECT = 20025 //取消收藏社群分享失败
        const val ERROR_CREATE_DYNAMIC = 20026 //创建F分享动态信息失败
        const val ERROR_REPORT = 20028 //举报不存在
        const val ERROR_DEL_DYNAMIC = 20029 //删除F分享动态信息失败
        const val ERROR_DYN_LIKE = 20030 //产品绑定不存在
        const val ERROR_DYN_EXIST = 20031 //动态已经存在
        const val ERROR_DYN_COLLECT = 20032 //收藏动态
        const val ERROR_SHARE = 20033 //收藏或分享个数更新失败
        const val ERROR_SHARE_NOT_EXIST = 20034 //收藏或分享记录不存在
        const val ERROR_COMMENT = 20035 //创建评论失败
        const val ERROR_REPLY = 20037 //创建回复失败
        const val ERROR_DEL_COMMENT = 20036 //删除评论
        const val ERROR_FOLLOW = 20040 //关注失败
        const val ERROR_REMOVE_FOLLOW = 20041 //解除关注失败
        const val ERROR_BLACK = 20042 //拉黑失败
        const val ERROR_FOLLOW_EXIST = 20043 //已关注此人
        const val ERROR_BLACK_EXIST = 20044 //已屏蔽此人
        const val ERROR_BLACK_NOT_EXIST = 20045 //屏蔽信息不存在
        const val ERROR_REMOVE_BLACK = 20046 //解除屏蔽失败
        /**
         * Lies in the 30000 range, outside every range listed in the comments above.
         */
        const val ERROR_DYNAMIC_NOT_EXIST = 30027
        const val ERROR_REPEAT_UPDATE = 20039 //不允许更新既定状态
        const val ERROR_GROUP_NOT_EXIST = 20038 //群信息不存在
        const val ERROR_GROUP = 20047 //登入失败
        const val ERROR_REPEAT = 20048 //重复提交
        const val ERROR_JOIN_GROUP_EXIST = 20049 //入群申请已存在
        const val ERROR_JOIN_GROUP = 20050 //入群申请提交失败
        const val ERROR_DEL_GROUP = 20051 //退群提交失败
        const val ERROR_JOIN_GROUP_NOT_EXIST = 20052 //入群申请记录不存在

        const val ERROR_SANDAN_EXIST = 20053 //已添加此分里自

        const val ERROR_FIND_USER = 20081


        /**
         * 跟小爱及其他设备交互
         */
        const val ERROR_THUMBNAIL = 20015 //缩略图更新失败
    }


}
