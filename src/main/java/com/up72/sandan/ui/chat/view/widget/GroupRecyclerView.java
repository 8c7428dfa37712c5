/*
 * Reports the scroll and touch state of the chat message list to an OnStatusListener, which must
 * be set before the list is touched or scrolled. Touch events record the finger's vertical travel
 * for each gesture, and onScrolled keeps the last scroll delta. When scrolling settles,
 * onScrollStateChanged uses both values to dismiss the new-message tip, request more messages, and
 * show or hide the support button. The layout manager must be a LinearLayoutManager and the
 * adapter a GroupChatAdapter2, because both are cast directly.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.up72.sandan.ui.chat.view.adapter.GroupChatAdapter2;

/**
 * 说明：针对语聊房的消息view自定义
 */

public class GroupRecyclerView extends RecyclerView {

    private int lastDy;
    private float changeY;
    private float lastY;

    public GroupRecyclerView(Context context) {
        this(context, null);
    }

    public GroupRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollStateChanged(int state) {
        //滚动停止
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            if (manager != null) {
                //判断是否已经到顶部了
                int firstVisible = manager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 for an empty list, so this also fires
                // then.
                if (firstVisible <= 1) {
                    listener.onDismissMsgTip();
                }
                // Only runs when the finger ended lower than where it went down; for example, down
                // at 400 and up at 520 gives changeY 120.
                if (changeY > 0) {
                    int lastVisiblePosition = manager.findLastCompletelyVisibleItemPosition();
                    //是否到头
                    GroupChatAdapter2 adapter = (GroupChatAdapter2) getAdapter();
                    if (adapter != null && lastVisiblePosition == adapter.getItemCount() - 1) {
                        //加载更多请求
                        if (!adapter.isLoading()) {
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
            //支持按钮的显示和隐藏
            if (lastDy < 0) {
                listener.onHideSupport();
            } else {
                listener.onShowSupport();
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        lastDy = dy;
    }

    /**
     * 触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //记录按下位置,抬起时计算滑动距离
        if (event.getAction() == MotionEvent.ACTION_UP) {
            changeY = event.getY() - lastY;
            listener.onEmptyClick();
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            listener.onDragList();
        }
        // Passing the event on keeps the normal RecyclerView scrolling.
        return super.onTouchEvent(event);
    }

    private OnStatusListener listener;

    public void setOnStatusListener(OnStatusListener listener) {
        this.listener = listener;
    }

    public interface OnStatusListener {
        void onHideSupport();

        void onShowSupport();

        void onLoadMessage();

        void onDismissMsgTip();

        void onEmptyClick();

        void onDragList();
    }
}
