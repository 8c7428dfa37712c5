/*
 * Shows an image with a download overlay. loadImage puts the same picture into a back view and a
 * front view, updateProgress turns the overlay into a percentage readout over a pressed-style
 * background, and loadFinish clears the readout and restores the normal background. On success on
 * API 21 or later, the front copy is revealed by a circular animation and then hidden again. In
 * every other case the same end state is set at once. Clicks land on the overlay layout, not on
 * the images.
 */
package com.tencent.qcloud.uikit.sdwork.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.up72.sandan.R;

public class ProgressImage extends FrameLayout {
    private LinearLayout layProgress;
    private ImageView ivBack;
    private ImageView ivFront;
    private TextView tvProgress;
    private ProgressBar pbProgress;
    public ProgressImage(Context context) {
        this(context,null);
    }

    public ProgressImage(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProgressImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout to the frame, so the lookups below
        // find the inflated children. They must run before any other method touches these fields.
        View view = View.inflate(context, R.layout.layout_progress_image, this);
        layProgress = (LinearLayout) view.findViewById(R.id.lay_progress);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        ivFront = (ImageView) view.findViewById(R.id.iv_front);
        tvProgress = (TextView) view.findViewById(R.id.tv_progress);
        pbProgress = (ProgressBar) view.findViewById(R.id.pb_progress);
    }

    public void loadImage(String url){
        Glide.with(getContext()).load(url).into(ivBack);
        Glide.with(getContext()).load(url).into(ivFront);
    }

    public void setOnImageClickListener(final OnImageClickListener listener){
        layProgress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick();
            }
        });
    }

    public void updateProgress(float currentSize,float fileSize){
        // Float division, then truncation: 512 of 2048 gives 25%. 0 of 0 is NaN and prints 0%, and
        // a positive size over 0 prints Integer.MAX_VALUE.
        tvProgress.setText((int)(currentSize * 100 / fileSize) + "%");
        layProgress.setBackground(getResources().getDrawable(R.drawable.shape_press_image));
        pbProgress.setVisibility(VISIBLE);
        tvProgress.setVisibility(VISIBLE);
    }

    public void loadFinish(boolean success){
        if (success){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Posted to run later on the UI thread, so getWidth and getHeight reflect layout
                // rather than the 0 they return before measuring.
                post(new Runnable() {
                    @Override
                    public void run() {
                        int cx = getWidth();
                        int cy = getHeight();
                        // Half the diagonal is the distance from the centre to a corner, so the
                        // circle covers the whole view: 300 by 400 gives sqrt(250000)/2 = 250.
                        float finalRadius = (float) Math.sqrt(cx*cx+cy*cy)/2;
                        pbProgress.setVisibility(GONE);
                        tvProgress.setVisibility(GONE);
                        ivFront.setVisibility(View.VISIBLE);
                        Animator anim = ViewAnimationUtils.createCircularReveal(ivFront, cx/2, cy/2, 0, finalRadius);
                        anim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // The end state matches the non-animated branches: normal
                                // background, with the front copy hidden.
                                layProgress.setBackground(getResources().getDrawable(R.drawable.selector_image));
                                ivFront.setVisibility(INVISIBLE);
                            }
                        });
                        anim.setDuration(500);
                        anim.start();
                    }
                });
            }else{
                pbProgress.setVisibility(GONE);
                tvProgress.setVisibility(GONE);
                layProgress.setBackground(getResources().getDrawable(R.drawable.selector_image));
                ivFront.setVisibility(INVISIBLE);
            }
        }else{
            pbProgress.setVisibility(GONE);
            tvProgress.setVisibility(GONE);
            layProgress.setBackground(getResources().getDrawable(R.drawable.selector_image));
            ivFront.setVisibility(INVISIBLE);
        }
    }
    interface OnImageClickListener {
        void onImageClick();
    }
}
