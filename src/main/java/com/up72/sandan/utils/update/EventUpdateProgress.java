/*
 * Immutable event value pairing a message with an integer progress, both fixed at construction.
 */
package com.up72.sandan.utils.update;

public class EventUpdateProgress {

    private int nProgress = 0;
    private String mMsg;

    public EventUpdateProgress(String msg, int nPos) {
        mMsg = msg;
        nProgress = nPos;
    }

    public int getnProgress() {
        return nProgress;
    }

    public String getmMsg() {
        return mMsg;
    }

}
