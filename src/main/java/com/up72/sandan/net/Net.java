/*
 * Holds compile-time string constants for request paths, each built by appending a segment to
 * BASE, so changing BASE moves every path at once. Since they are constant expressions, code using
 * them inlines the values and must be recompiled after a change.
 */
package com.up72.sandan.net;

/**
 * @describe 放地址
 */
public class Net {

    /**
     * 请求头（固定格式）
     */
    public static final String FORM_HEADER = "Content-Type:application/x-www-form-urlencoded";

    /**
     * 基路径
     */
    public final static String BASE = "api/v1";

    /**
     * 用户相关接口
     */
    public final static String USER = BASE + "/user";

    /**
     * 朋友关系
     */
    public final static String FRIENDSHIP = BASE + "/friendship";

    /**
     * 圈子
     */
    public final static String CIRCLE = BASE + "/circle";

    /**
     * 群组
     */
    public final static String GROUP = BASE + "/group";

    /**
     * 动态
     */
    public final static String DYNAMIC = BASE + "/dynamic";

    /**
     * 公共
     */
    public final static String COMMON = BASE + "/common";

    /**
     * 聊天
     */
    public final static String CHAT = BASE + "/chat";

    /**
     * 评论
     */
    public final static String COMMENT = BASE + "/comment";

    /**
     * Plain int codes kept beside the paths; nothing in this class reads them.
     */
    public final static int other_block_code = 20103;

    public final static int block_other_code = 20108;
}
