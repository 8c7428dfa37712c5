/*
 * A RecyclerView for the chat message list that turns touch gestures and scroll stops into
 * OnStatusListener callbacks. onTouchEvent records how far the finger moved between press and
 * lift. Once scrolling settles, onScrollStateChanged uses that distance to decide whether to ask
 * for more messages. A listener must be set before the view gets touches or scrolls, since the
 * callbacks are made on it directly.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.ui.chat.view.adapter.SingleChatAdapter;

/**
 * @Description: 自定义消息列表
 */

public class SingleRecyclerView extends RecyclerView {
    public interface OnStatusListener {
        void onLoadMessage();

        void onEmptyClick();

        void onDragList();

        void onDismissMsgTip();
    }

    private OnStatusListener listener;
    /**
     * lastY is the y of the last press; changeY is the lift y minus lastY, positive when the
     * finger moved down.
     */
    private float lastY;
    private float changeY;

    public SingleRecyclerView(Context context) {
        this(context, null);
    }

    public SingleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnStatusListener(OnStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == SCROLL_STATE_IDLE) {
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            if (manager == null) {
                return;
            }
            //前两项可见时隐藏消息提示
            int firstVisibleItem = manager.findFirstVisibleItemPosition();
            // Both position 0 and position 1 count, so the tip is dismissed once either of the
            // first two items is visible.
            if (firstVisibleItem <= 1) {
                listener.onDismissMsgTip();
            }
            //当手指往下滑动时候才进行加载更多
            if (changeY > 0) {
                //position为最后一个完全可见条目的下标
                int position = manager.findLastCompletelyVisibleItemPosition();
                SingleChatAdapter adapter = (SingleChatAdapter) getAdapter();
                // Loads only when the adapter's last item is fully visible and no load is running;
                // the loading state is set at once, and the listener is called 300 ms later.
                if (adapter != null && position == adapter.getItemCount() - 1 && !adapter.isLoading()) {
                    adapter.showLoading(true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadMessage();
                        }
                    }, 300);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            // Every lift also reports onEmptyClick, whether or not the finger moved.
            changeY = e.getY() - lastY;
            listener.onEmptyClick();
        } else if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Sent for each move event, so it can arrive many times during one drag.
            listener.onDragList();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
    }
}
