/*
 * Finishes a cache clear after the delay posted by SureClickListener. It hides the loading view,
 * deletes the app's file data, then recomputes the size and shows it in tvSize.
 */
package com.up72.sandan.ui.my.activity;

import com.up72.sandan.utils.CacheUtils;

class ClearCacheRunnable implements Runnable {

    final SureClickListener sureListener;

    ClearCacheRunnable(SureClickListener sureListener) {
        this.sureListener = sureListener;
    }

    @Override
    public void run() {
        sureListener.outer.cancelLoading();
        CacheUtils.cleanApplicationFileData(sureListener.outer);
        sureListener.outer.tvSize.setText(CacheUtils.byteToM(CacheUtils.getApplicationDataSize(sureListener.outer)));
    }
}
