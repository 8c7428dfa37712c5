// Replaces the YImagePicker library's (com.ypx.imagepicker) crop-screen controller: the bar above the
// crop view, with its confirm button; subclasses give the layout and place the crop view.
package com.ypx.imagepicker.views.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ypx.imagepicker.widget.cropimage.CropImageView;

public abstract class SingleCropControllerView extends FrameLayout {

    public SingleCropControllerView(Context context) {
        super(context);
    }

    /** Inflates getLayoutId() into this view and hands it to initView (called by the picker once built). */
    public final void init() {
        initView(LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true));
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public abstract void setStatusBar();

    /** The view whose click confirms the crop. */
    public abstract View getCompleteView();

    /** Lets the controller place the crop view; params are the crop view's layout params. */
    public abstract void setCropViewParams(CropImageView cropImageView, ViewGroup.MarginLayoutParams params);

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected void onBackPressed() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }
}
