/*
 * Builds its content in code: a rounded, translucent black square 80 dp wide with a progress bar
 * half that size in the centre. The window background is made transparent so only the square
 * shows. Builder only keeps the context and constructs the dialog.
 */
package com.up72.sandan.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A small dimmed dialog with a spinning progress bar, shown while a request runs. */
public class LoadingDialogView extends Dialog {

    public LoadingDialogView(Context context) {
        super(context);
        // At density 2.0 this gives a 160 px box with 20 px corners and an 80 px spinner.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        FrameLayout box = new FrameLayout(context);
        GradientDrawable bg = new GradientDrawable();
        // Alpha 0xB0 is 176 of 255, roughly 69 % opaque.
        bg.setColor(Color.argb(0xB0, 0, 0, 0));
        bg.setCornerRadius(size / 8f);
        box.setBackground(bg);
        box.addView(new ProgressBar(context), new FrameLayout.LayoutParams(size / 2, size / 2, Gravity.CENTER));
        setContentView(box, new FrameLayout.LayoutParams(size, size));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside do not dismiss the dialog; the back key still cancels it, as is the
        // Dialog default.
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadingDialogView create() {
            return new LoadingDialogView(context);
        }
    }
}
