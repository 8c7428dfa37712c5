// Replaces me.imid.swipebacklayout.lib.app.SwipeBackActivity (no registry serves it): an
// AppCompatActivity whose content follows a drag that starts at the left edge; released past a
// third of the width it finishes the activity, else it slides back.
package me.imid.swipebacklayout.lib.app;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
    private static final int EDGE_DP = 20;
    private boolean swipeBackEnable = true;
    private boolean dragging;
    private float downX;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = findViewById(android.R.id.content);
        if (!swipeBackEnable || content == null) return super.dispatchTouchEvent(ev);
        float edge = EDGE_DP * getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = ev.getX() <= edge;
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    content.setTranslationX(Math.max(0, ev.getX() - downX));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Only the drag distance decides here, past a third of the width; the
                    // library's default threshold is 0.3 of the width, and a fast fling to the
                    // right also finishes.
                    boolean finish = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && ev.getX() - downX > content.getWidth() / 3f;
                    content.setTranslationX(0);
                    if (finish) {
                        finish();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
