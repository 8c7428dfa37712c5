/*
 * Hosts a full-screen media viewer that grows a photo or video from its thumbnail rectangle and
 * lets a vertical drag dismiss it. A black backView is child 0. Child 1 must be a ViewGroup
 * (zoomLayout) whose first child is the media view, and setImageParams or getMediaView must run
 * before touches arrive. dispatchTouchEvent decides once per gesture whether to drag or to forward
 * events to zoomLayout. On release, onActionUp picks end values that animateShare stores in fields
 * for shareTransformation to animate, with touches blocked meanwhile.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.up72.sandan.ui.chat.model.utils.UIUtils;

import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.zoom.ImageZoomer;

public class BrowseDragView extends FrameLayout implements GestureDetector.OnGestureListener {

    public static final int STYLE_LIKE_WEIXIN = 1;      //微信查看图片样式  下滑缩小返回
    public static final int STYLE_LIKE_TOUTIAO = 2;     //今日头条查看图片样式 上下滑动返回

    public static final int MEDIA_TYPE_PHOTO = 1;       // 图片
    public static final int MEDIA_TYPE_VIDEO = 2;       // 视频

    /**
     * Compared with zoomLayout's Y offset in pixels on release: in the Weixin style only a
     * positive Y beyond it dismisses, while in the Toutiao style the absolute Y counts, so either
     * direction does.
     */
    private static final float BACK_LIMIT = 200F;       //松手后返回的限制值
    private static final long DURATION = 250L;          //松手后返回到起始位置的时间
    public static final int SHOW_ANIMATION = 1;         //显示动画
    public static final int NO_ANIMATION = 0;           //不显示动画
    private View backView;
    private View mediaView;
    /**
     * Animation endpoints written by animateShare and read by shareTransformation's listeners: the
     * plain from/to sizes apply to zoomLayout, the draw* sizes to the media view inside it.
     */
    private int fromWidth, fromHeight, toWidth, toHeight, drawFromWidth, drawFromHeight, drawToWidth, drawToHeight;
    /**
     * Position endpoints for zoomLayout and alpha endpoints for backView, stored the same way.
     */
    private float fromX, fromY, toX, toY, fromAlpha, toAlpha;
    /**
     * Previous pointer position; ACTION_MOVE subtracts it to get per-event deltas and then
     * overwrites it.
     */
    private float lastX, lastY;
    private boolean isDrag;         //是否需要拖动
    /**
     * Photo zoom scale captured at ACTION_DOWN; a vertical move starts a drag only when the
     * current scale is within 0.01 of it, so a zoomed-in photo pans instead.
     */
    private float baseScale = 1;
    private boolean checkDrag;      //是否已经检查是否需要拖动了
    /**
     * Child at index 1, cached by getMediaView or setImageParams; it receives every event that is
     * not part of a drag.
     */
    private ViewGroup zoomLayout;
    /**
     * Thumbnail size and on-screen position that the entry animation starts from and the Weixin
     * dismissal returns to.
     */
    private int imageWidth, imageHeight;
    /**
     * Size the media view takes when fitted over the thumbnail, computed by setSizeImage.
     */
    private int drawableWidth, drawableHeight;
    private float imageX, imageY;
    /**
     * Real screen size, used as the full-screen size of both the container and the media view.
     */
    private int screenWidth, screenHeight;
    private boolean isAnimating;    //是否正在动画中
    private int showStyle = STYLE_LIKE_WEIXIN;
    private int hideStyle = STYLE_LIKE_WEIXIN;
    private int mediaType;
    private boolean isMultiFinger;  //是否多指触摸
    /**
     * Lets startDrag shift X by only the change in reduction since the previous move; animateShare
     * resets it to 0.
     */
    private float lastReduce;       //上次缩小的宽度
    private GestureDetector gestureDetector;
    private OnLongClickListener onLongClickListener;
    private OnAnimatorListener listener;

    public BrowseDragView(Context context) {
        this(context, null);
    }

    public BrowseDragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowseDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Added first, so backView is child 0 and the media container is expected at index 1.
        backView = new View(getContext());
        backView.setBackgroundColor(0xFF000000);
        addView(backView, new LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        screenWidth = UIUtils.getScreenRealWidth(getContext());
        screenHeight = UIUtils.getScreenRealHeight(getContext());
        // Only onLongPress has an effect; the detector is fed from dispatchTouchEvent, not from
        // onTouchEvent.
        gestureDetector = new GestureDetector(context, this);
    }

    public View getBackView() {
        return backView;
    }

    /**
     * 获取基线缩放比
     */
    public float getBaseScale() {
        // Casts mediaView to SketchImageView, so it only fits photo content; dispatchTouchEvent
        // calls it only for MEDIA_TYPE_PHOTO. Returns 0 when there is no zoomer.
        ImageZoomer imageZoomer = ((SketchImageView) mediaView).getZoomer();
        if (imageZoomer == null)
            return 0;
        else
            return imageZoomer.getBaseZoomScale();
    }

    /**
     * 获取当前缩放比
     */
    public float getScale() {
        // Same cast and 0 fallback as getBaseScale; when both return 0 their difference is 0, so
        // the drag check passes.
        ImageZoomer imageZoomer = ((SketchImageView) mediaView).getZoomer();
        if (imageZoomer == null)
            return 0;
        else
            return imageZoomer.getZoomScale();
    }

    /**
     * Keeps the listener here instead of passing it to View, because dispatchTouchEvent consumes
     * every event; onLongPress invokes it with this view.
     */
    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        this.onLongClickListener = l;
    }

    /**
     * showStyle is read only in setImageParams, so set it before that call; hideStyle is read in
     * startDrag and onActionUp.
     */
    public void setDragStyle(int showStyle, int hideStyle) {
        this.showStyle = showStyle;
        this.hideStyle = hideStyle;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While an animation runs, every event is consumed and dropped, and none reaches the
        // gesture detector.
        if (isAnimating)
            return true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // Stops ancestors from intercepting, so a vertical drag stays with this view.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Down is always forwarded, so the zoom layout sees a complete gesture if this
                // never becomes a drag.
                zoomLayout.dispatchTouchEvent(ev);
                if (mediaType == MEDIA_TYPE_PHOTO) {
                    // Captured once per gesture; videos skip it because getBaseScale casts to
                    // SketchImageView.
                    baseScale = getBaseScale();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // CANCEL also goes through onActionUp, so an interrupted drag still animates out
                // or back. The flags are cleared only afterwards because onActionUp reads isDrag.
                onActionUp(ev);
                resetVariable();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a second finger is down, the rest of the gesture goes to zoomLayout for
                // pinch zoom and skips drag checks and the gesture detector; the flag clears on UP
                // or CANCEL.
                if (isMultiFinger) {     //如果当前是多指按下的状态，则不需要其他操作
                    zoomLayout.dispatchTouchEvent(ev);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                float dx = ev.getX() - lastX;
                float dy = ev.getY() - lastY;
                // Decided once, on the first move where both dx and dy are non-zero; if either is
                // zero the check waits for the next move. Example: dx=3, dy=10 is vertical, so a
                // photo at base scale starts dragging. dx=10, dy=3 sets checkDrag with isDrag
                // false, and the gesture stays with zoomLayout.
                if (!checkDrag) {
                    if (dx != 0 && dy != 0) {
                        if (Math.abs(dy) > Math.abs(dx)) {
                            if (mediaType == MEDIA_TYPE_PHOTO) {
                                if (Math.abs(getScale() - baseScale) < 0.01f) {
                                    isDrag = true;
                                    if (listener != null) {
                                        listener.onStartDrag();
                                    }
                                }
                            } else {
                                isDrag = true;
                                if (listener != null) {
                                    listener.onStartDrag();
                                }
                            }
                        }
                        checkDrag = true;
                    }
                }

                // While dragging, moves are not forwarded, so the image cannot pan at the same
                // time.
                if (isDrag) {
                    startDrag(dx, dy);
                } else {
                    zoomLayout.dispatchTouchEvent(ev);
                }
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger after a drag has begun is ignored, and isMultiFinger stays
                // false.
                if (isDrag)
                    return true;
                isMultiFinger = true;
                zoomLayout.dispatchTouchEvent(ev);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                zoomLayout.dispatchTouchEvent(ev);
                break;
        }
        // Every event reaching this point feeds the detector, which raises onLongPress. Its result
        // is ignored, and the event is always reported as consumed.
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    /**
     * Chooses end values for a released drag and starts the animation; without a drag, only UP is
     * forwarded to zoomLayout.
     */
    private void onActionUp(MotionEvent ev) {
        if (isDrag) {
            if (hideStyle == STYLE_LIKE_WEIXIN) {
                float y = zoomLayout.getY();
                ViewGroup.LayoutParams layoutParams = zoomLayout.getLayoutParams();
                if (y > BACK_LIMIT) {   //下滑超过限制范围，回缩到小图
                    // The media view goes from the container's current size to drawableWidth x
                    // drawableHeight, and the container moves to the thumbnail size and position
                    // while backView fades to 0.
                    animateShare(layoutParams.width, layoutParams.height, drawableWidth, drawableHeight,
                            layoutParams.width, layoutParams.height, imageWidth, imageHeight,
                            zoomLayout.getX(), zoomLayout.getY(), imageX, imageY, backView.getAlpha(), 0);
                } else {                //回退大图
                    // Returns to full screen at (0,0) with backView opaque; every upward drag
                    // lands here too, since only positive Y past BACK_LIMIT dismisses.
                    animateShare(layoutParams.width, layoutParams.height, screenWidth, screenHeight,
                            layoutParams.width, layoutParams.height, screenWidth, screenHeight,
                            zoomLayout.getX(), zoomLayout.getY(), 0, 0, backView.getAlpha(), 1);
                }
            } else {
                float y = zoomLayout.getY();
                // Example: a release at Y=-250 passes 200, so the view slides to -screenHeight and
                // fades out; a release at Y=150 slides back to 0. Sizes stay full screen
                // throughout.
                if (Math.abs(y) > BACK_LIMIT) {     //如果弹出的视图上划或下划超过了限制范围
                    animateShare(screenWidth, screenHeight, screenWidth, screenHeight,
                            screenWidth, screenHeight, screenWidth, screenHeight,
                            0, zoomLayout.getY(), 0, y > 0 ? screenHeight : -screenHeight,
                            backView.getAlpha(), 0);
                } else {                            //否则回退到原来的位置
                    animateShare(screenWidth, screenHeight, screenWidth, screenHeight,
                            screenWidth, screenHeight, screenWidth, screenHeight,
                            0, zoomLayout.getY(), 0, 0,
                            backView.getAlpha(), 1);
                }
            }
        } else {        //如果不是拖动，交给子视图处理
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                zoomLayout.dispatchTouchEvent(ev);
            }
        }
    }

    private void resetVariable() {
        isDrag = false;
        checkDrag = false;
        isMultiFinger = false;
    }

    /**
     * Moves zoomLayout by dy on every call. In the Weixin style, a downward position also narrows
     * the container and media view by the pre-move Y over screen height times screen width, and
     * fades backView by that fraction. Example: with a 1080x1920 screen and Y=480, percent is
     * 0.25, reduce is 270, width becomes 810 and alpha 0.75. Height never changes.
     */
    private void startDrag(float dx, float dy) {
        float x = zoomLayout.getX();
        float y = zoomLayout.getY();

        float newX = x + dx;
        float newY = y + dy;
        zoomLayout.setY(newY);
        if (hideStyle == STYLE_LIKE_WEIXIN) {
            float percent = y / screenHeight;
            float reduce = screenWidth * percent;   //宽度缩小的值
            if (newY > 0) {       //只有下滑的时候才缩放图片
                // Shifting X by half the change in reduction keeps the narrowing view centred.
                zoomLayout.setX(newX + (reduce - lastReduce) / 2);
                ViewGroup.LayoutParams layoutParams = zoomLayout.getLayoutParams();
                layoutParams.width = screenWidth - (int) reduce;
                zoomLayout.setLayoutParams(layoutParams);
                layoutParams = mediaView.getLayoutParams();
                layoutParams.width = screenWidth - (int) reduce;
                mediaView.setLayoutParams(layoutParams);
                backView.setAlpha(1 - percent);
            } else {
                zoomLayout.setX(newX);
            }
            lastReduce = reduce;
        } else {                    //今日头条样式
            float percent = Math.abs(y) / screenHeight;
            backView.setAlpha(1 - percent);
        }
    }

    /**
     * Places zoomLayout at a start rectangle at once, either before smallToBig or as the final
     * full-screen layout.
     */
    private void setFromLocation(int width, int height, float x, float y) {
        ViewGroup.LayoutParams layoutParams = zoomLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        zoomLayout.setLayoutParams(layoutParams);
        zoomLayout.setX(x);
        zoomLayout.setY(y);
    }

    /**
     * Also caches zoomLayout and mediaView for the touch and animation code; child 1 must be a
     * ViewGroup.
     */
    public View getMediaView() {
        ViewGroup viewPaper = (ViewGroup) getChildAt(1);
        zoomLayout = viewPaper;
        View mediaView = viewPaper.getChildAt(0);
        this.mediaView = mediaView;
        return mediaView;
    }

    /**
     * Parameter order: media view size first, then container size, position, and backView alpha.
     * The values go into fields because the animator listeners read them. Clearing lastReduce
     * keeps a leftover offset out of the next drag.
     */
    private void animateShare(int drawFromWidth, int drawFromHeight,
                              int drawToWidth, int drawToHeight,
                              int fromWidth, int fromHeight,
                              int toWidth, int toHeight,
                              float fromX, float fromY,
                              float toX, float toY,
                              float fromAlpha, float toAlpha) {
        this.fromWidth = fromWidth;
        this.fromHeight = fromHeight;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toWidth = toWidth;
        this.toHeight = toHeight;
        this.toX = toX;
        this.toY = toY;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        this.drawFromWidth = drawFromWidth;
        this.drawFromHeight = drawFromHeight;
        this.drawToWidth = drawToWidth;
        this.drawToHeight = drawToHeight;
        lastReduce = 0;
        shareTransformation();
    }

    /**
     * Entry animation from the thumbnail to full screen at (0,0) with backView fading in. With
     * toAlpha 1, the listener's start and end callbacks do not fire.
     */
    private void smallToBig() {
        animateShare(drawableWidth, drawableHeight, screenWidth, screenHeight,
                imageWidth, imageHeight, screenWidth, screenHeight,
                imageX, imageY, 0, 0,
                0, 1);
    }


    public void setOnAnimatorListener(OnAnimatorListener l) {
        this.listener = l;
    }

    public interface OnAnimatorListener {
        void onStartDrag();

        void onAnimatorStart();

        void onAnimatorEnd();
    }

    /**
     * 把拉大的图片收缩到原来的大小
     */
    public void bigToSmall() {
        // Assumes the container is at full screen at (0,0); toAlpha 0 makes shareTransformation
        // call onAnimatorStart and onAnimatorEnd.
        animateShare(screenWidth, screenHeight, drawableWidth, drawableHeight,
                screenWidth, screenHeight, imageWidth, imageHeight,
                0, 0, imageX, imageY,
                1, 0);
    }

    /**
     * Sizes the media view to keep the source aspect ratio while covering the target box in both
     * directions. Example: a 1000x2000 source into a 200x200 thumbnail has ratio 2 against 1, so
     * height becomes 400 and width 200. Into 100x300 (ratio 3), height is 300 and width 150.
     * Square sources copy the box size.
     */
    private void setSizeImage(float fromWidth, float fromHeight, float toWidth, float toHeight) {
        float ratio;
        if (fromHeight > fromWidth) {//长图
            ratio = fromHeight / fromWidth;
            float ratio1 = toHeight / toWidth;
            if (ratio1 > ratio) {
                drawableHeight = (int) toHeight;
                drawableWidth = (int) (toHeight / ratio);
            } else {
                drawableHeight = (int) (toWidth * ratio);
                drawableWidth = (int) toWidth;
            }
        } else if (fromHeight < fromWidth) {//宽图
            ratio = fromWidth / fromHeight;
            float ratio1 = toWidth / toHeight;
            if (ratio1 > ratio) {
                drawableWidth = (int) toWidth;
                drawableHeight = (int) (toWidth / ratio);
            } else {
                drawableWidth = (int) (toHeight * ratio);
                drawableHeight = (int) toHeight;
            }
        } else {
            drawableWidth = (int) toWidth;
            drawableHeight = (int) toHeight;
        }
    }

    /**
     * 设置视图和图片的位置和大小
     */
    public void setImageParams(int mediaType, int showAnimation,
                               int width, int height,
                               int imageWidth, int imageHeight,
                               float imageX, float imageY) {
        // width and height give the media's own aspect ratio for setSizeImage; the image* values
        // describe the thumbnail rectangle.
        this.mediaType = mediaType;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imageX = imageX;
        this.imageY = imageY;
        setSizeImage(width, height, imageWidth, imageHeight);

        // Same child lookup as getMediaView, so calling this method alone is enough before
        // touches.
        ViewGroup viewPaper = (ViewGroup) getChildAt(1);
        zoomLayout = viewPaper;
        mediaView = viewPaper.getChildAt(0);
        // Only the Weixin show style with SHOW_ANIMATION grows from the thumbnail; every other
        // case places the view at full screen immediately, leaving backView alpha as it is.
        if (showStyle == STYLE_LIKE_WEIXIN) {
            if (showAnimation == SHOW_ANIMATION) {
                setFromLocation(imageWidth, imageHeight, imageX, imageY);
                smallToBig();
            } else {
                setFromLocation(screenWidth, screenHeight, 0, 0);
            }
        } else {
            setFromLocation(screenWidth, screenHeight, 0, 0);
        }

    }

    /**
     * Builds one animator per property, each writing layout params or position on every frame, and
     * plays all seven together for DURATION. Sizes use int animators; position and alpha use float
     * ones.
     */
    private void shareTransformation() {

        ValueAnimator widthAnimator = ValueAnimator.ofInt(fromWidth, toWidth);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //拿到运动过程中的动画值
                int width = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = zoomLayout.getLayoutParams();
                layoutParams.width = width;
                zoomLayout.setLayoutParams(layoutParams);
            }
        });

        ValueAnimator heightAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //拿到运动过程中的动画值
                int height = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = zoomLayout.getLayoutParams();
                layoutParams.height = height;
                zoomLayout.setLayoutParams(layoutParams);
            }
        });

        ValueAnimator imageWidthAnimator = ValueAnimator.ofInt(drawFromWidth, drawToWidth);
        imageWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //拿到运动过程中的动画值
                int width = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                layoutParams.width = width;
                mediaView.setLayoutParams(layoutParams);
            }
        });

        ValueAnimator imageHeightAnimator = ValueAnimator.ofInt(drawFromHeight, drawToHeight);
        imageHeightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //拿到运动过程中的动画值
                int height = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                layoutParams.height = height;
                mediaView.setLayoutParams(layoutParams);
            }
        });

        ValueAnimator xAnimator = ValueAnimator.ofFloat(fromX, toX);
        xAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //拿到运动过程中的动画值
                float x = (float) animation.getAnimatedValue();
                zoomLayout.setX(x);
            }
        });
        ValueAnimator yAnimator = ValueAnimator.ofFloat(fromY, toY);
        yAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //拿到运动过程中的动画值
                float y = (float) animation.getAnimatedValue();
                zoomLayout.setY(y);
            }
        });


        ValueAnimator backAnimator = ValueAnimator.ofFloat(fromAlpha, toAlpha);
        backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //拿到运动过程中的动画值
                float alpha = (float) animation.getAnimatedValue();
                backView.setAlpha(alpha);
            }
        });

        // isAnimating is set after start and cleared in onAnimationEnd, so dispatchTouchEvent
        // drops touches in between.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(widthAnimator, heightAnimator, imageWidthAnimator, imageHeightAnimator,
                xAnimator, yAnimator, backAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                if (listener != null && toAlpha == 0) {   //收缩回小图的一瞬间
                    listener.onAnimatorEnd();
                }
            }
        });
        animatorSet.setDuration(DURATION);
        // Start and end callbacks fire only when toAlpha is 0. That covers the Weixin return to
        // the thumbnail, the Toutiao slide-off and bigToSmall.
        if (toAlpha == 0 && listener != null) {
            listener.onAnimatorStart();
        }
        animatorSet.start();
        isAnimating = true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (onLongClickListener != null) {
            onLongClickListener.onLongClick(this);
        }
    }

    /**
     * dispatchTouchEvent ignores the detector's return values, and the detector schedules long
     * press on down whatever onDown returns.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
