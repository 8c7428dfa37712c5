// Replaces com.umeng.message.IUmengRegisterCallback of the Umeng push SDK: reports the device token.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
