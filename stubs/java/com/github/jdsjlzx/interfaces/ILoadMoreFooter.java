// Replaces com.github.jdsjlzx.interfaces.ILoadMoreFooter (LRecyclerView): the footer an LRecyclerView
// shows below its items and tells when a load starts, completes or finds no more.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface ILoadMoreFooter {
    View getFootView();

    void onLoading();

    void onComplete();

    void onNoMore();
}
