/*
 * Progress contract keyed by an int id: attach a view under a parent, then report start, progress,
 * failure or finish for that id.
 */
package com.up72.sandan.ui.chat.view;

import android.view.View;
import android.widget.FrameLayout;

/**
 *  进度设置接口
 *  @deprecated 废弃
 */
@Deprecated
public interface IProgress {

    void attach(int id, FrameLayout parent);

    View getProgressView(int id);

    void onStart(int id);

    void onProgress(int id, int progress);

    void onFailed(int id);

    void onFinish(int id);
}
