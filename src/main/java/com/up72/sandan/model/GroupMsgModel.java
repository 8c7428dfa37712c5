/*
 * Carries a message string and its type string. No accessors or constructors are declared.
 */
package com.up72.sandan.model;

/**
 * 三耽小站-发送消息
 */

public class GroupMsgModel {
    private String Msg;
    private String MsgType;
}
