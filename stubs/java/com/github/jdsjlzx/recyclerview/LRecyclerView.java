// Replaces com.github.jdsjlzx.recyclerview.LRecyclerView (no registry serves it): a RecyclerView
// that, scrolled to its end, shows the load-more footer loading and calls onLoadMore once until
// refreshComplete; setNoMore stops further loads; the scroll listener gets the total offsets.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

public class LRecyclerView extends RecyclerView {
    private LRecyclerViewAdapter wrapper;
    private ILoadMoreFooter footer;
    private OnLoadMoreListener loadMoreListener;
    private LScrollListener scrollListener;
    private boolean loadMoreEnabled = true;
    private boolean noMore;
    private boolean loading;
    private int scrolledX;
    private int scrolledY;

    public interface LScrollListener {
        void onScrollUp();

        void onScrollDown();

        void onScrolled(int distanceX, int distanceY);

        void onScrollStateChanged(int state);
    }

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        wrapper = adapter instanceof LRecyclerViewAdapter ? (LRecyclerViewAdapter) adapter : null;
        attachFooter();
    }

    public void setLoadMoreFooter(ILoadMoreFooter footer, boolean isFooterAtBottom) {
        this.footer = footer;
        attachFooter();
    }

    private void attachFooter() {
        if (wrapper != null) wrapper.setFooterView(loadMoreEnabled && footer != null ? footer.getFootView() : null);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) loading = false;
        attachFooter();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        if (footer != null) {
            if (noMore) footer.onNoMore(); else footer.onComplete();
        }
    }

    public void refreshComplete(int pageSize) {
        loading = false;
        if (footer != null && !noMore) footer.onComplete();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLScrollListener(LScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledX += dx;
        scrolledY += dy;
        if (scrollListener != null) {
            if (dy > 0) scrollListener.onScrollUp();
            else if (dy < 0) scrollListener.onScrollDown();
            scrollListener.onScrolled(scrolledX, scrolledY);
        }
        if (dy > 0 && loadMoreEnabled && !noMore && !loading && loadMoreListener != null && !canScrollVertically(1)) {
            loading = true;
            if (footer != null) footer.onLoading();
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (scrollListener != null) scrollListener.onScrollStateChanged(state);
    }
}
