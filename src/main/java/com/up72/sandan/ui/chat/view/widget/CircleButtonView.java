/*
 * Runs on a main-looper Handler with two Runnables. A press posts start after 300 ms; start sets
 * recording and posts tick every 1000 ms; tick counts seconds and ends the hold itself at MAX_TIME
 * through setTouchEventUP. A release before 300 ms removes start, so nothing is reported. The
 * recording flag gates every ending path, so each hold is finished or cancelled once. onDraw draws
 * the circle at full radius while recording and at 80 percent otherwise.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The hold-to-record button: a long press starts, each second is reported, releasing finishes
 * (or reports a too-short recording and cancels it), sliding up out of the button cancels.
 */
public class CircleButtonView extends View {
    /** Shortest recording in seconds, longest in seconds. */
    private static final int MIN_TIME = 1;
    /**
     * When the count reaches 60, tick ends the recording as if the finger had been lifted.
     */
    private static final int MAX_TIME = 60;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnLongClickListener listener;
    private boolean recording;
    private int seconds;
    /**
     * Y position of the press, compared at release to detect a slide upward.
     */
    private float downY;

    public interface OnLongClickListener {
        void onLongClick();

        void onNoMinRecord(int currentTime);

        void onRecordFinishedListener();

        void onmCurrentTime(int currentTime);

        void onUpCancelListener();
    }

    private final Runnable start = new Runnable() {
        @Override
        public void run() {
            recording = true;
            if (listener != null) {
                listener.onLongClick();
            }
            // The first tick comes one second after recording starts.
            handler.postDelayed(tick, 1000);
            invalidate();
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count starts from the value given to setTouchEventDown, which is 0 for a touch,
            // so the first tick reports 1.
            seconds++;
            if (listener != null) {
                listener.onmCurrentTime(seconds);
            }
            if (seconds >= MAX_TIME) {
                // setTouchEventUP removes both runnables and, since 60 is at least MIN_TIME,
                // reports onRecordFinishedListener. A later release then finds recording false and
                // does nothing.
                setTouchEventUP();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CircleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF6F6F"));
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        this.listener = listener;
    }

    /** A press starts the hold; the count of seconds starts at seconds. */
    public void setTouchEventDown(int seconds) {
        this.seconds = seconds;
        // If the finger lifts within 300 ms, setTouchEventUP removes this before it runs and
        // returns early because recording is still false.
        handler.postDelayed(start, 300);
    }

    /** The press ends: finishes the recording, or reports it too short and cancels it. */
    public void setTouchEventUP() {
        handler.removeCallbacks(start);
        handler.removeCallbacks(tick);
        if (!recording) {
            return;
        }
        recording = false;
        invalidate();
        if (listener == null) {
            return;
        }
        // seconds counts whole ticks, so a release between 0.3 s and 1.3 s after the press still
        // has 0. That hold is reported too short, with MIN_TIME passed as the required length.
        if (seconds < MIN_TIME) {
            listener.onNoMinRecord(MIN_TIME);
            listener.onUpCancelListener();
        } else {
            listener.onRecordFinishedListener();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                setTouchEventDown(0);
                // Returning true on ACTION_DOWN is what makes the view receive the later MOVE and
                // UP events of the gesture.
                return true;
            case MotionEvent.ACTION_UP:
                // Sliding up by more than the button's own height between press and release
                // cancels the recording. For example, with a 200 px tall button, lifting 250 px
                // above the press point cancels, while 150 px finishes. The check runs only at
                // release, not while the finger moves.
                if (recording && downY - event.getY() > getHeight()) {
                    // start need not be removed here: recording is true, so start has already run.
                    handler.removeCallbacks(tick);
                    recording = false;
                    invalidate();
                    if (listener != null) {
                        listener.onUpCancelListener();
                    }
                } else {
                    setTouchEventUP();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends like a release, so a recording that is long enough
                // still finishes.
                setTouchEventUP();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 200 x 160 view gives a radius of 80 while recording and 64 otherwise.
        float r = Math.min(getWidth(), getHeight()) / 2f * (recording ? 1f : 0.8f);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
