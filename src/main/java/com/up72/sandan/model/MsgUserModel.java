/*
 * Empty class: no fields or methods, so it holds no data.
 */
package com.up72.sandan.model;

public class MsgUserModel {
}
