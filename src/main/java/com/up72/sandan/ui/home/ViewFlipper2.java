/*
 * Cycles once through message rows built from MsgDataBean items, advancing one child per flip
 * interval and stopping on the last child instead of wrapping back. A flip runnable is queued only
 * while the view is visible, flipping has been started and the user is present; updateRunning
 * recomputes that from mVisible, mStarted and mUserPresent and posts or removes mFlipRunnable when
 * the result changes. A receiver for screen-off and user-present broadcasts is registered on
 * attach and unregistered on detach. setTeam_position must be called before setMsg_data, because
 * it chooses the row layout for every item added.
 */
package com.up72.sandan.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.MsgDataBean;
import com.up72.sandan.utils.UrlUtils;

import java.util.List;

/**
 * 通知栏 推荐通知
 *
 * @param <T>
 */
public class ViewFlipper2<T> extends CustomViewAnimator {
    /**
     * 1 selects item_r_msg rows; any other value, including the default -1, selects item_msg rows.
     */
    private int team_position = -1;
    /**
     * Logging
     */
    private static final String TAG = "ViewFlipper";
    private static final boolean LOGD = false;

    /**
     * Milliseconds between flips.
     */
    private static final int DEFAULT_INTERVAL = 3000;

    /**
     * Constructor context, used to inflate the item rows.
     */
    private Context context;

    public ViewFlipper2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Listen for broadcasts related to user-presence
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Delivers onReceive on this view's handler, so the presence flag changes on the same
        // thread that runs the flip runnable.
        getContext().registerReceiver(mReceiver, filter, null, getHandler());

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cleared before updateRunning so the pending flip is removed after detach.
        mVisible = false;
        getContext().unregisterReceiver(mReceiver);
        updateRunning();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        mVisible = visibility == View.VISIBLE;
        // Passes false, so showOnly gets flipNow false when visibility resumes the timer, unlike
        // startFlipping, which passes true.
        updateRunning(false);
    }

    /**
     * How long to wait before flipping to the next view
     *
     * @param milliseconds time in milliseconds
     */
    public void setFlipInterval(int milliseconds) {
        // Takes effect on the next post; a runnable already queued keeps its old delay.
        mFlipInterval = milliseconds;
    }

    /**
     * @return How long to wait before flipping to the next view, in milliseconds
     */
    public int getFlipInterval() {
        return mFlipInterval;
    }

    /**
     * Start a timer to cycle through child views
     */
    public void startFlipping() {
        mStarted = true;
        updateRunning();
    }

    /**
     * No more flips
     */
    public void stopFlipping() {
        mStarted = false;
        updateRunning();
    }


    @Override
    public CharSequence getAccessibilityClassName() {
        return ViewFlipper.class.getName();
    }

    private void updateRunning() {
        updateRunning(true);
    }

    private void updateRunning(boolean flipNow) {
        // The timer runs only while visible, started and the user is present; acting only when that
        // state changes keeps at most one mFlipRunnable queued.
        boolean running = mVisible && mStarted && mUserPresent;
        if (running != mRunning) {
            if (running) {
                // Re-shows the current child, then schedules the first flip one interval later.
                showOnly(mWhichChild, flipNow);
                postDelayed(mFlipRunnable, mFlipInterval);
            } else {
                removeCallbacks(mFlipRunnable);
            }
            mRunning = running;
        }
    }

    private int mFlipInterval = DEFAULT_INTERVAL;
    private boolean mRunning = false;
    private boolean mStarted = false;
    private boolean mVisible = false;
    private boolean mUserPresent = true;
    /**
     * Set only when the last child is reached and never cleared in this class; isFlipping returns
     * it, so it returns true once a run has ended.
     */
    private boolean mStoped = false;
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Screen off pauses the timer; ACTION_USER_PRESENT, sent once the keyguard is
            // dismissed, resumes it.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mUserPresent = false;
                updateRunning();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mUserPresent = true;
                updateRunning(false);
            }
        }
    };


    public boolean isFlipping() {
        return mStoped;
    }


    private final Runnable mFlipRunnable = new Runnable() {
        @Override
        public void run() {
            // Does nothing if flipping was stopped after this run was queued.
            if (mRunning) {
                // Example with 3 rows: the view shows child 0, flips to 1 and then to 2, one
                // interval each; the next run sees 2 == 3 - 1 and stops instead of wrapping to 0.
                if (getDisplayedChild() == getChildCount() - 1) {
                    // Clears mStarted and mRunning, so a later startFlipping resumes on the last
                    // child and stops again on its first run.
                    stopFlipping();
                    mStoped = true;
                } else {
                    showNext();
                    postDelayed(mFlipRunnable, mFlipInterval);
                }
            }
        }
    };

    public void setTeam_position(int team_position) {
        this.team_position = team_position;
    }

    public void setMsg_data(List<MsgDataBean> msg_data) {
        // Appends rows after any existing children; earlier rows are not cleared.
        addView(msg_data);
    }

    /**
     * Overloads ViewGroup.addView with a List; inside, this.addView(item) resolves to the View
     * overload. An empty list adds nothing, and a null list throws NullPointerException.
     */
    private void addView(List<MsgDataBean> msg_data) {
        for (int i = 0; i < msg_data.size(); i++) {
            if (team_position == 1) {
                // Inflated with a null root, so the row's XML root layout params are ignored and
                // addView applies defaults.
                View item = LayoutInflater.from(context).inflate(R.layout.item_r_msg, null);

                TextView tvTwoLt = item.findViewById(R.id.tvTwoLt);
                ImageView ivTwo = item.findViewById(R.id.ivTwo);
                tvTwoLt.setText(msg_data.get(i).getText());

                // Loads through the application context, so the request is not tied to this view's
                // lifecycle; the avatar path is made into a full URL, and ic_main_default shows
                // while loading and on error.
                Glide.with(UP72Application.up72Application
                        .getApplicationContext())
                        .load(UrlUtils.getFullUrl(msg_data.get(i).getAvatar_thumbnail()))
                        .apply(new RequestOptions().
                                centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default))
                        .into(ivTwo);

                this.addView(item);
            } else {
                View item = LayoutInflater.from(context).inflate(R.layout.item_msg, null);
                TextView tvFirstLt = item.findViewById(R.id.tvFirstLt);
                ImageView ivOne = item.findViewById(R.id.ivOne);
                tvFirstLt.setText(msg_data.get(i).getText());
                Glide.with(UP72Application.up72Application
                        .getApplicationContext())
                        .load(UrlUtils.getFullUrl(msg_data.get(i).getAvatar_thumbnail()))
                        .apply(new RequestOptions().
                                centerCrop()
                                .placeholder(R.drawable.ic_main_default)
                                .error(R.drawable.ic_main_default))
                        .into(ivOne);
                this.addView(item);
            }
        }
    }

    public static final int DATA_TYPE_RECOMMEND = 1;
    public static final int DATA_TYPE_JOIN = 2;
}
