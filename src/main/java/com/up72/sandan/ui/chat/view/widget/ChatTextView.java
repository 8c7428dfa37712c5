/*
 * Extends ExpandableTextView with a one-shot highlight effect. displayBoom shakes the view
 * sideways while fading the fill of a shape background from one colour to another over 300 ms,
 * then switches to a different background resource. It also posts a task that reports to the
 * caller a square region centred on the view.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.up72.sandan.R;
import com.up72.sandan.widget.ExpandableTextView;

public class ChatTextView extends ExpandableTextView {

    public ChatTextView(Context context) {
        this(context,null);
    }

    public ChatTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ChatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void displayBoom(final OnViewInfoCallBack infoCallBack){
        // Keyframes set translationX to 0, -2, 3, -5, 9 and back to 0 pixels at fractions 0 to 1
        // in steps of 0.2, so the shake grows before snapping back.
        ObjectAnimator textBoom = ObjectAnimator.ofPropertyValuesHolder(this,
                 PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                        Keyframe.ofFloat(0f,0f),
                        Keyframe.ofFloat(.2f,-2f),
                        Keyframe.ofFloat(.4f,3f),
                        Keyframe.ofFloat(.6f,-5f),
                        Keyframe.ofFloat(.8f,9f),
                        Keyframe.ofFloat(1f,0f)));

        // The listeners cast this drawable to GradientDrawable, so the resource must be a shape
        // drawable.
        final Drawable drawable = getResources().getDrawable(R.drawable.bg_chat_backgroud2);
        setBackground(drawable);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(Color.parseColor("#0AD2F3"), Color.parseColor("#33000000"));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int colorValue = (int) animation.getAnimatedValue();
                ((GradientDrawable)drawable).setColor(colorValue);
            }
        });
        // Without ArgbEvaluator the two packed colour ints would be interpolated as plain numbers,
        // giving unrelated colours in between; with it, each channel, alpha included, moves on its
        // own.
        valueAnimator.setEvaluator(new ArgbEvaluator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Puts the start colour back on the drawable after switching away from it, so the
                // next call begins from the same colour.
                setBackgroundResource(R.drawable.bg_chat_transparent_back);
                ((GradientDrawable)drawable).setColor(Color.parseColor("#0AD2F3"));

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The set's duration overrides both children's, so the shake and the colour change finish
        // together.
        animatorSet.setDuration(300);
        animatorSet.playTogether(valueAnimator,textBoom);
        animatorSet.start();


        /**
         * 回调视图的位置、大小信息
         */
        post(new Runnable() {
            @Override
            public void run() {
                // Runs on a later pass of the UI thread, independent of the animation. The
                // square's side is the longer view side plus 100, centred on the view's centre.
                // Example: a 200x80 view at (100, 500) gives size 300, x = 100 + 100 - 150 = 50
                // and y = 500 + 40 - 150 = 390.
                final int[] locations = new int[2];
                getLocationOnScreen(locations);
                final int viewWidth = getWidth();
                final int viewHeight = getHeight();
                final int viewLength = Math.max(viewWidth, viewHeight);
                final int x = locations[0] + viewWidth / 2 - (100 + viewLength) / 2;
                final int y = locations[1] + viewHeight / 2 - (100 + viewLength) / 2;
                final int size = 100 + viewLength;
                infoCallBack.onViewInfo(x,y,size);
            }
        });
    }

    public interface OnViewInfoCallBack{
        void onViewInfo(int x,int y ,int size);
    }
}
