/*
 * Full-screen view of one chat message's text, with emoji rendered by FaceManager and vertical
 * scrolling; a tap without dragging closes it. start passes the text as the message extra and
 * opens the screen with a fade, and finish fades it out again.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.up72.sandan.R;
import com.up72.sandan.ui.chat.model.manager.FaceManager;

public class EnlargeTextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enlarge_text);
        TextView textView = findViewById(R.id.enlarge_text);
        setStatusBar(textView);
        String message = getIntent().getStringExtra("message");
        textView.setMovementMethod(new ScrollingMovementMethod());
        FaceManager.handlerEmojiText(textView, message);
        // The listener only watches gestures and returns false, so the TextView still gets the
        // events and can scroll.
        textView.setOnTouchListener(new View.OnTouchListener() {
            private float lastX = 0;
            private float lastY = 0;
            private float changeX = 0;
            private float changeY = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getX();
                        lastY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Distance is measured from the down point and only the last move counts,
                        // so a drag that ends back where it began has zero change and still closes
                        // the screen.
                        changeX = event.getX() - lastX;
                        changeY = event.getY() - lastY;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Closes only when no move event changed the position; for example, down
                        // at (10,10) then a move to (10,40) gives changeY 30 and keeps the screen
                        // open.
                        if (changeX == 0 && changeY == 0) {
                            EnlargeTextActivity.this.finish();
                        }
                        // Reset on each up so the next gesture starts from zero.
                        changeX = 0;
                        changeY = 0;
                        break;
                }
                return false;
            }
        });
    }

    private void setStatusBar(View view) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarDarkFont(true);
        bar.transparentBar().init();
    }

    public static void start(AppCompatActivity activity, String message) {
        Intent intent = new Intent(activity, EnlargeTextActivity.class);
        intent.putExtra("message", message);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.alpha_enter_new_show, R.anim.alpha_enter_old_hide);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.alpha_out_old_show, R.anim.alpha_out_new_hide);
    }
}
