/*
 * PlayerView subclass that adds a snapshot ImageView and takes over touch handling of its control
 * view. The controller shows while a finger is down and hides on release. Once the finger moves,
 * the parent may intercept again.
 */
package com.up72.sandan.ui.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

public class BrowsePlayerView extends PlayerView {

    private ImageView snapshotImage;

    public BrowsePlayerView(Context context) {
        this(context, null);
    }

    public BrowsePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowsePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handlePlayerControlView();
        snapshotImage = new ImageView(context);
        // Inserted just before the last child, so it stacks above the earlier children but below
        // the last one.
        addView(snapshotImage, getChildCount() - 1);
    }

    public ImageView getSnapshot() {
        return snapshotImage;
    }

    /**
     * 查找子View中的PlayerControlView，并接管其触摸事件
     */
    private void handlePlayerControlView(){
        // Runs in the constructor after super has inflated the player layout, and wires only the
        // first PlayerControlView it finds.
        for (int i = 0;i < getChildCount();i++) {
            View view = getChildAt(i);
            if (view instanceof PlayerControlView){
                setControl((PlayerControlView) view);
                break;
            }
        }
    }
    private void setControl(PlayerControlView playerControlView){
        playerControlView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    // Down blocks parent interception so the press reaches the controller, and
                    // move lifts that block so the parent can take the gesture. Returning true
                    // consumes every event.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    showController();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE){
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (event.getAction() == MotionEvent.ACTION_UP){
                    hideController();
                }
                return true;
            }
        });
    }
}
