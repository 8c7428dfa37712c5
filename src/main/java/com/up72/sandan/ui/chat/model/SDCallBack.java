/*
 * Callback reporting success with a string result, or failure without details.
 */
package com.up72.sandan.ui.chat.model;

public interface SDCallBack {
    void onSuccess(String result);

    void onFailed();
}
