// Replaces com.lcodecore.tkrefreshlayout.RefreshListenerAdapter (no registry serves the library):
// what a TwinklingRefreshLayout calls when it starts a refresh or a load of more.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
