// Replaces com.github.jdsjlzx.interfaces.OnLoadMoreListener (LRecyclerView; no registry serves it).
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
