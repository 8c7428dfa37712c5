/*
 * Keeps one centred 50 dp LoadingView per message id, created by attach() inside the given
 * container and stored in a SparseArray, and forwards progress, finish and failure calls for that
 * id to it.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.up72.sandan.ui.chat.view.IProgress;

/**
 * 自定义进度条,用于消息列表消息体的百分比进度的显示
 */
public class DefaultPercentProgress implements IProgress {

    private SparseArray<LoadingView> progressBarArray = new SparseArray<>();

    @Override
    public void attach(int messageId, FrameLayout progressContainer) {
        Context context = progressContainer.getContext();
        int px = LoadingView.dip2Px(context, 50);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(px, px);
        lp.gravity = Gravity.CENTER;
        LoadingView imageloadingView = new LoadingView(context);
        imageloadingView.setLayoutParams(lp);
        progressContainer.addView(imageloadingView);
        // Attaching an id again replaces the stored view; the earlier one stays in its container.
        progressBarArray.put(messageId, imageloadingView);
    }

    @Override
    public void onStart(int messageId) {

    }

    @Override
    public void onProgress(int messageId, int percent) {
        LoadingView imageloadingView = progressBarArray.get(messageId);
        // Progress for an id that was never attached is ignored.
        if (imageloadingView != null) {
            imageloadingView.setProgress(percent);
        }
    }

    @Override
    public void onFinish(int messageId) {
        // onFinish and onFailed rely on attach() having been called for the id.
        LoadingView imageloadingView = progressBarArray.get(messageId);
        imageloadingView.loadCompleted();
    }

    @Override
    public void onFailed(int messageId) {
        LoadingView imageloadingView = progressBarArray.get(messageId);
        imageloadingView.loadFaild();
    }

    @Override
    public View getProgressView(int messageId) {
        // Returns null for an id that was never attached.
        return progressBarArray.get(messageId);
    }

}
