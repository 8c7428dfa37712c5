// Replaces com.umeng.message.UTrack of the Umeng push SDK: the callback of alias calls.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
