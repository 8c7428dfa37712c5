/*
 * Shows one chat media tile: a background image with an optional play icon and duration, a dimming
 * mask with a progress view during loading or uploading, and a front image revealed by a circular
 * animation when an upload finishes. Callers drive it in order: initLoad sets up the play icon and
 * duration, then either startLoad followed by an endLoad, or uploading, repeated updateProgress
 * and finally uploadSuccess. Each step toggles the shared mask colour between PRESS_COLOR and
 * NORMAL_COLOR, and type 1 hides the play icon while busy and shows it again when done.
 * setImageDimen sizes the tile from the media's aspect ratio.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.utils.DateUtil;

public class MediaItemView extends FrameLayout {

    /**
     * Fully transparent mask colour (alpha 00), used once work is finished; PRESS_COLOR is the
     * translucent dark tint laid over the image while loading or uploading.
     */
    public static final int NORMAL_COLOR = Color.parseColor("#00FFFFFF");
    public static final int PRESS_COLOR = Color.parseColor("#7C000000");

    private ImageView ivBack;
    private ConstraintLayout clMaskLayout;
    private ProgressView progressView;
    private ImageView ivPlay;
    private TextView tvTime;
    private ImageView ivFront;

    /**
     * Tile side lengths in pixels, obtained from 90, 160 and 110 dp and fixed once at class load;
     * setImageDimen chooses among them.
     */
    private static final int shortSide = UIUtils.getPxByDp(90);
    private static final int longSide = UIUtils.getPxByDp(160);
    private static final int normalSide = UIUtils.getPxByDp(110);

    public MediaItemView(Context context) {
        this(context, null);
    }

    public MediaItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // API 21 and later inflate a separate layout. Both layouts must provide all six ids looked
        // up below, otherwise the matching field stays null and later calls on it throw.
        if (Build.VERSION.SDK_INT >= 21) {
            inflate(context, R.layout.layout_media_item_v21, this);
        } else {
            inflate(context, R.layout.layout_media_item, this);
        }
        ivBack = findViewById(R.id.iv_back);
        clMaskLayout = findViewById(R.id.lay_mask);
        progressView = findViewById(R.id.pb_progress);
        ivPlay = findViewById(R.id.iv_video_play);
        tvTime = findViewById(R.id.tv_video_time);
        ivFront = findViewById(R.id.iv_front);
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    /**
     * Dims the background image to 80% opacity when transparent, otherwise restores full opacity;
     * on API 21+ the background colour also switches between the transparent and error colours.
     */
    public void setImageTransparent(boolean transparent) {
        if (transparent) {
            ivBack.setAlpha(0.8f);
            if (Build.VERSION.SDK_INT >= 21) {
                ivBack.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            }
        } else {
            ivBack.setAlpha(1f);
            if (Build.VERSION.SDK_INT >= 21) {
                ivBack.setBackgroundColor(getContext().getResources().getColor(R.color.color_error_bg));
            }
        }
    }

    /**
     * Type 0 hides the play icon and duration; any other type shows both, with the duration
     * formatted by DateUtil.durationParse.
     */
    public void initLoad(int type, long duration) {
        if (type == 0) {
            ivPlay.setVisibility(GONE);
            tvTime.setVisibility(GONE);
        } else {
            ivPlay.setVisibility(VISIBLE);
            tvTime.setVisibility(VISIBLE);
            tvTime.setText(DateUtil.durationParse(duration));
        }
    }

    /**
     * Darkens the mask and starts the progress animation, hiding the play icon for type 1; pair it
     * with one of the endLoad overloads.
     */
    public void startLoad(int type) {
        if (type == 1) {
            ivPlay.setVisibility(GONE);
        }
        clMaskLayout.setBackgroundColor(PRESS_COLOR);
        progressView.setVisibility(VISIBLE);
        progressView.startAnimation();
    }

    /**
     * Reverses startLoad immediately: clears the mask, stops the progress animation and, for type
     * 1, shows the play icon again.
     */
    public void endLoad(int type) {
        clMaskLayout.setBackgroundColor(NORMAL_COLOR);
        progressView.endAnimation();
        if (type == 1) {
            ivPlay.setVisibility(VISIBLE);
        }
    }

    /**
     * Loads url into the background image and reverses startLoad only once Glide reports the image
     * ready. On failure the error drawable is shown, but the mask and progress are left as they
     * are. Both callbacks return false, so Glide still sets the drawable on the view itself.
     */
    public void endLoad(final int type, String url) {
        Glide.with(UP72Application.up72Application).load(url)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        clMaskLayout.setBackgroundColor(NORMAL_COLOR);
                        progressView.endAnimation();
                        if (type == 1) {
                            ivPlay.setVisibility(VISIBLE);
                        }
                        return false;
                    }
                })
                .error(R.drawable.ic_default_user)
                .into(ivBack);
    }

    /**
     * Starts the upload look: hides the front image left from an earlier reveal, darkens the mask,
     * shows the progress view and displays the file at path as the background.
     */
    public void uploading(int type, String path) {
        ivFront.setVisibility(GONE);
        clMaskLayout.setBackgroundColor(PRESS_COLOR);
        progressView.setVisibility(VISIBLE);
        if (type == 1) {
            ivPlay.setVisibility(GONE);
        }
        Glide.with(UP72Application.up72Application).load(path)
                .into(ivBack);
    }

    /**
     * Forwards progress unchanged; call it between uploading and uploadSuccess.
     */
    public void updateProgress(int progress) {
        progressView.updateProgress(progress);
    }

    /**
     * Hides the progress view, loads path into the front image and starts the reveal, which also
     * clears the mask and restores the play icon.
     */
    public void uploadSuccess(int type, String path) {
        progressView.setVisibility(GONE);
        Glide.with(UP72Application.up72Application).load(path)
                .into(ivFront);
        updateSuccessAnimation(type);
    }

    /**
     * Equal sides give a normalSide square. Otherwise rito is the long side over the short side:
     * above 2.5 the tile is capped at longSide by shortSide with CENTER_CROP; below 1.5 the short
     * side is normalSide; in between it is shortSide. In both lower cases the long side is that
     * value times rito with FIT_CENTER. Example: 200 by 100 gives rito 2, so the height is
     * shortSide and the width is shortSide*2 truncated to int. The cast requires the parent to be
     * a ConstraintLayout with params already set.
     */
    public void setImageDimen(float width, float height) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.getLayoutParams();
        if (width == height) {
            layoutParams.width = normalSide;
            layoutParams.height = normalSide;
            ivBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivFront.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (width > height) {
            // Float division: a height of 0 with a positive width makes rito infinite, which lands
            // in the capped branch.
            float rito = width / height;
            if (rito > 2.5) {
                layoutParams.width = longSide;
                layoutParams.height = shortSide;
                ivBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivFront.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (rito < 1.5) {
                layoutParams.width = (int) (normalSide * rito);
                layoutParams.height = normalSide;
                ivBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivFront.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                layoutParams.width = (int) (shortSide * rito);
                layoutParams.height = shortSide;
                ivBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivFront.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        } else {
            float rito = height / width;
            if (rito > 2.5) {
                layoutParams.width = shortSide;
                layoutParams.height = longSide;
                ivBack.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivFront.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (rito < 1.5) {
                layoutParams.width = normalSide;
                layoutParams.height = (int) (normalSide * rito);
                ivBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivFront.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                layoutParams.width = shortSide;
                layoutParams.height = (int) (shortSide * rito);
                ivBack.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivFront.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
        // Setting the params again makes the new size apply on the next layout pass.
        this.setLayoutParams(layoutParams);
    }

    /**
     * On API 21+ runs a 500 ms circular reveal of the front image from the tile centre; older
     * versions just clear the mask.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void updateSuccessAnimation(final int type) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Deferred with post, so the width and height below are read on a later message-loop
            // pass rather than during this call.
            post(new Runnable() {
                @Override
                public void run() {
                    ivFront.setVisibility(VISIBLE);
                    try {
                        Animator animator;
                        int w = getWidth();
                        int h = getHeight();
                        // Half the diagonal, the distance from the centre to a corner, so the
                        // circle ends up covering the whole tile; for example, 200 by 150 px gives
                        // sqrt(62500)/2 = 125.
                        float finalRadius = (float) Math.sqrt(w * w + h * h) / 2;
                        animator = ViewAnimationUtils.createCircularReveal(ivFront, w / 2, h / 2, 0, finalRadius);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                ivFront.setVisibility(GONE);
                                clMaskLayout.setBackgroundColor(NORMAL_COLOR);
                                if (type == 1) {
                                    ivPlay.setVisibility(VISIBLE);
                                }
                            }
                        });
                        animator.setDuration(500);
                        animator.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        clMaskLayout.setBackgroundColor(NORMAL_COLOR);
                    }
                }
            });
        } else {
            clMaskLayout.setBackgroundColor(NORMAL_COLOR);
        }
    }
}
