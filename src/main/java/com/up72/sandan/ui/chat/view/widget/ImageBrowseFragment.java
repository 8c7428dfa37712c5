/*
 * Shows one page of a media browser: either a zoomable image through Sketch or a video through
 * ExoPlayer, inside a DragDiootoView placed from the thumbnail rectangle in the model.
 * onCreateView reads the arguments and builds the content views. onViewCreated then either
 * displays a disk-cached image at once or shows the drag view first and loads content in its
 * show-finish callback. Progress, completion and failure for each position are reported to the
 * activity's static iProgress. Paging visibility pauses tiled decoding and GIFs, and a long press
 * opens a save sheet.
 */
package com.up72.sandan.ui.chat.view.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.up72.sandan.R;
import com.up72.sandan.ui.chat.model.bean.MediaInfoModel;
import com.up72.sandan.ui.chat.model.utils.UIUtils;
import com.up72.sandan.ui.chat.view.activity.ImageBrowseActivity;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.SketchImageView;
import me.panpf.sketch.cache.DiskCache;
import me.panpf.sketch.decode.ImageAttrs;
import me.panpf.sketch.drawable.SketchGifDrawable;
import me.panpf.sketch.request.CancelCause;
import me.panpf.sketch.request.DisplayListener;
import me.panpf.sketch.request.DownloadProgressListener;
import me.panpf.sketch.request.ErrorCause;
import me.panpf.sketch.request.ImageFrom;
import me.panpf.sketch.request.LoadListener;
import me.panpf.sketch.request.LoadRequest;
import me.panpf.sketch.request.LoadResult;
import me.panpf.sketch.util.SketchUtils;
import me.panpf.sketch.zoom.ImageZoomer;

/**
 * <p>描述：负责图片浏览 </p>
 */
public class ImageBrowseFragment extends Fragment {
    /**
     * Page index in the browser; it is passed to every iProgress call and to the activity's
     * animation checks.
     */
    private int position;

    private DragDiootoView dragDiootoView;
    private MediaInfoModel mediaInfoModel;
    /**
     * For images this is the zoomable view; for video it is the first-frame preview, which is
     * removed once playback draws.
     */
    private SketchImageView sketchImageView;
    private FrameLayout loadingLayout;
    private String imageurl, videoUrl;
    /**
     * 1 is image and 2 is video; any value other than 2 gets the image views, but only 1 triggers
     * loading in the show-finish callback.
     */
    private int type = 1;
    /**
     * True when the model's showAnimation flag is 1; it sets the argument to show() and chooses
     * notifySize over putData in loadWithoutCache.
     */
    private boolean shouldShowAnimation;
    private PlayerView playerView;
    /**
     * Built in showFinish for video, released there before being replaced, and released again in
     * onDestroy.
     */
    private SimpleExoPlayer exoPlayer;
    //是否有缓存
    private boolean hasCache;
    /**
     * Kept so that a later onCreateView on the same instance returns the built tree instead of
     * inflating it again.
     */
    private View rootView;

    public DragDiootoView getDragDiootoView() {
        return dragDiootoView;
    }

    /**
     * The arguments go into a Bundle so the fragment framework can restore them; the model
     * therefore has to be Parcelable.
     */
    public static ImageBrowseFragment newInstance(int position, MediaInfoModel model) {
        final Bundle arg = new Bundle();
        arg.putInt("position", position);
        arg.putParcelable("model", model);

        final ImageBrowseFragment fragment = new ImageBrowseFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached root also skips re-reading the arguments and re-adding the content
        // views.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_image_browse, container, false);

        //从arguments获取数据
        if (getArguments() != null) {
            position = getArguments().getInt("position");

            mediaInfoModel = getArguments().getParcelable("model");
            if (mediaInfoModel != null) {
                type = mediaInfoModel.getMediaType();
                videoUrl = mediaInfoModel.getVideoUri();
                // Index 1 is the full-size image URI; a video saves its video URI.
                imageurl = type == 1 ? mediaInfoModel.getImageUriList().get(1) : videoUrl;
                shouldShowAnimation = mediaInfoModel.getShowAnimation() == 1;
            }
        }

        //findViewById
        loadingLayout = rootView.findViewById(R.id.loadingLayout);
        dragDiootoView = rootView.findViewById(R.id.dragDiootoView);

        //navigation Bar高度
        if (UIUtils.checkDeviceHasNavigationBar(getActivity())) {
            // Status and navigation bar heights are added to the drag view only when the device
            // reports a navigation bar.
            addBarHeight();
        }
        dragDiootoView.setPhoto(type == 1);

        //绑定progress组件
        if (ImageBrowseActivity.iProgress != null) {
            // iProgress is static on the activity and may be unset, so every use in this class is
            // null-checked.
            ImageBrowseActivity.iProgress.attach(position, loadingLayout);
        }

        //hide loading
        loadingLayout.setVisibility(View.GONE);

        // For video, a PlayerView is added and then a SketchImageView that previews the first
        // frame until playback renders.
        if (type == 2) {
            // Prevents adding a second player and preview when the content parent already holds
            // children.
            if (dragDiootoView.getContentParentView().getChildCount() <= 0) {
                //视频管理器
                playerView = new PlayerView(getContext());
                dragDiootoView.addContentChildView(playerView);
                //加个首帧显示
                sketchImageView = new SketchImageView(getContext());
                dragDiootoView.addContentChildView(sketchImageView);
            }
        } else {
            //使用Sketch图片加载框架
            sketchImageView = new SketchImageView(getContext());
            //if need display gif image, the gif image decoder must be configured.
            // must configure GifDecoder before set to zoomer and displayer
            sketchImageView.getOptions().setDecodeGifImage(true);
            sketchImageView.getOptions().setErrorImage(R.drawable.default_user_icon);
            sketchImageView.setZoomEnabled(true);
            dragDiootoView.addContentChildView(sketchImageView);
            // Tiled block decoding starts paused unless this page is already resumed and
            // user-visible.
            sketchImageView.getZoomer().getBlockDisplayer().setPause(!isVisibleToUser());
        }

        // The long press offers to save imageurl as it stands when the press happens.
        dragDiootoView.setOnLongClickListener(new DragDiootoView.OnLongClickListener() {
            @Override
            public void onLongClick() {
                showBottomDialog(imageurl);
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips all setup when the fragment has no host, which also keeps the activity casts below
        // from running.
        if (getContext() == null || getActivity() == null) {
            return;
        }
        //notify it to load image
        ((ImageBrowseActivity) getActivity()).onLoadPhotoBeforeShowBigImage(sketchImageView, position);
        // Runs when the drag view's show step ends: for video it builds a new player on each call,
        // and for images it loads only if the cached path did not already.
        dragDiootoView.setOnShowFinishListener(new DragDiootoView.OnShowFinishListener() {
            @Override
            public void showFinish(DragDiootoView dragView, boolean isDragging) {
                if (type == 2) {
                    loadingLayout.setVisibility(View.VISIBLE);
                    Context context = getContext();
                    // A new player is built on each showFinish; the previous one is released first.
                    if (exoPlayer != null) {
                        exoPlayer.release();
                    }
                    exoPlayer = new SimpleExoPlayer.Builder(context).build();
                    playerView.setPlayer(exoPlayer);
                    // Produces DataSource instances through which media data is loaded.
                    DefaultDataSourceFactory dataSourceFactory =
                            new DefaultDataSourceFactory(context, Util.getUserAgent(context, "sandan"));
                    // This is the MediaSource representing the media to be played.
                    ProgressiveMediaSource videoSource =
                            new ProgressiveMediaSource.Factory(dataSourceFactory)
                                    .createMediaSource(Uri.parse(videoUrl));
                    // Prepare the player with the source.
                    exoPlayer.prepare(videoSource);
                    // Playback starts as soon as the prepared source is ready.
                    exoPlayer.setPlayWhenReady(true);
                    exoPlayer.addVideoListener(new VideoListener() {
                        @Override
                        public void onRenderedFirstFrame() {
                            // Once the video draws, the preview image is hidden and detached, and
                            // progress for this position is marked finished.
                            sketchImageView.setVisibility(View.GONE);
                            dragDiootoView.removeView(sketchImageView);
                            if (ImageBrowseActivity.iProgress != null) {
                                ImageBrowseActivity.iProgress.onFinish(position);
                            }
                        }
                    });
                } else if (type == 1) {
                    //sketchImageView设置图片;
                    View child = dragView.getContentView();
                    // Loads only when the content is a SketchImageView and hasCache is false, so
                    // it does not repeat the load done in onViewCreated or a completed earlier
                    // load.
                    if (child instanceof SketchImageView) {
                        if (!hasCache) {
                            loadImage();
                        }
                    }
                }
            }
        });

        //获取是否存在磁盘缓存
        DiskCache diskCache = Sketch.with(getContext()).getConfiguration().getDiskCache();
        // The shortcut applies only to images whose position does not need the click animation and
        // whose imageurl is already in Sketch's disk cache. Example: type 1, a position that does
        // not need the animation, and a cached URL give true, so the image is displayed directly.
        // Otherwise the drag view starts at the model's rectangle and loading waits for
        // showFinish.
        hasCache = type == 1 && !((ImageBrowseActivity) getActivity()).isNeedAnimationForClickPosition(position) && diskCache.exist(imageurl);
        if (hasCache) {
            //如果带有缓存，刷新 needAnimationForClickPosition
            ((ImageBrowseActivity) getActivity()).refreshNeedAnimationForClickPosition();
            loadImage();
        } else {
            // Places the drag view at the thumbnail rectangle from the model; show receives true
            // when no animation was requested.
            dragDiootoView.putData(
                    mediaInfoModel.getLeft(),
                    mediaInfoModel.getTop(),
                    mediaInfoModel.getWidth(),
                    mediaInfoModel.getHeight());
            //显示View
            dragDiootoView.show(!shouldShowAnimation);
        }

        //退出
        dragDiootoView.setOnFinishListener(new DragDiootoView.OnFinishListener() {
            @Override
            public void callFinish() {
                //close activity
                if (getContext() instanceof ImageBrowseActivity)
                    ((ImageBrowseActivity) getContext()).finishView();
            }
        });

        //释放事件
        dragDiootoView.setOnReleaseListener(new DragDiootoView.OnReleaseListener() {
            @Override
            public void onRelease(boolean fromTrackingTouch, boolean isNeedToMinSize) {
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the drag view recompute its sizes after a rotation or another configuration change.
        dragDiootoView.notifySizeConfig();
    }

    /**
     * Branches on hasCache, which loadWithoutCache sets to true on success, so a later showFinish
     * does not start the load again.
     */
    private void loadImage() {
        if (getContext() == null || sketchImageView == null) {
            return;
        }
        if (hasCache) {
            loadWithCache();
        } else {
            loadWithoutCache();
        }
    }

    /**
     * Displays imageurl straight into the view; its display listener then places the drag view
     * using the drawable's intrinsic size and shows it.
     */
    private void loadWithCache() {
        sketchImageView.setDisplayListener(new DisplayListener() {
            @Override
            public void onStarted() {
                loadingLayout.setVisibility(View.VISIBLE);
                if (ImageBrowseActivity.iProgress != null) {
                    ImageBrowseActivity.iProgress.onStart(position);
                }
            }

            @Override
            public void onCompleted(Drawable drawable, ImageFrom from, ImageAttrs attrs) {
                loadingLayout.setVisibility(View.GONE);
                if (ImageBrowseActivity.iProgress != null) {
                    ImageBrowseActivity.iProgress.onFinish(position);
                }
                // The intrinsic size lets the drag view fit the image's shape; for example, 1080
                // by 1920 is passed along with the model's rectangle.
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                dragDiootoView.putData(
                        mediaInfoModel.getLeft(),
                        mediaInfoModel.getTop(),
                        mediaInfoModel.getWidth(),
                        mediaInfoModel.getHeight(),
                        width,
                        height);
                dragDiootoView.show(true);
            }

            @Override
            public void onError(ErrorCause errorCause) {
                // Unlike loadWithoutCache, a display error here only reports the failure and
                // leaves the error image set at creation to Sketch.
                if (ImageBrowseActivity.iProgress != null) {
                    ImageBrowseActivity.iProgress.onFailed(position);
                }
            }

            @Override
            public void onCanceled(CancelCause cause) {

            }
        });
        sketchImageView.setDownloadProgressListener(new DownloadProgressListener() {
            @Override
            public void onUpdateDownloadProgress(int totalLength, int completedLength) {
                //显示加载动画
                loadingLayout.setVisibility(View.VISIBLE);
                // Float division keeps the fraction: 512 of 2048 bytes gives 0.25, so 25 percent,
                // whereas integer division would stay at 0 until the load completes.
                int percent = (int) (100 * ((float) completedLength / (float) totalLength));
                if (ImageBrowseActivity.iProgress != null) {
                    ImageBrowseActivity.iProgress.onProgress(position, percent);
                }
            }
        });
        sketchImageView.displayImage(imageurl);
    }

    /**
     * Loads the bitmap apart from the view first and keeps the request in loadRequest so
     * onDestroyView can cancel it. It then sizes the drag view from the bitmap and displays the
     * same URL in the view.
     */
    private void loadWithoutCache() {
        loadRequest = Sketch.with(getContext()).load(imageurl, new LoadListener() {
            @Override
            public void onStarted() {
                loadingLayout.setVisibility(View.VISIBLE);
                if (ImageBrowseActivity.iProgress != null) {
                    ImageBrowseActivity.iProgress.onStart(position);
                }
            }

            @Override
            public void onCompleted(LoadResult loadResult) {
                loadingLayout.setVisibility(View.GONE);
                if (ImageBrowseActivity.iProgress != null) {
                    ImageBrowseActivity.iProgress.onFinish(position);
                }
                // Don't forget to call followPageVisible(), it can let GifDrawable automatically pause and play according to whether the page is visible. Automatically pause and release resources when the page is not visible, and it will automatically play when the page is visible, which is very important
                if (loadResult.getGifDrawable() != null) {
                    //show gif
                    loadResult.getGifDrawable().followPageVisible(true, true);
                }
                // Bitmap dimensions drive the sizing. notifySize is used only when the model has a
                // nonzero thumbnail size and the animation flag is set; otherwise the view is
                // placed from the model and shown now.
                int imageWidth = loadResult.getBitmap().getWidth();
                int imageHeight = loadResult.getBitmap().getHeight();
                if (mediaInfoModel.getWidth() != 0
                        && mediaInfoModel.getHeight() != 0
                        && shouldShowAnimation) {
                    //second time get image round for view's size.
                    dragDiootoView.notifySize(imageWidth, imageHeight);
                } else {
                    //can direct move to keep animation and ui effect.
                    dragDiootoView.putData(
                            mediaInfoModel.getLeft(),
                            mediaInfoModel.getTop(),
                            mediaInfoModel.getWidth(),
                            mediaInfoModel.getHeight(),
                            imageWidth,
                            imageHeight);
                    dragDiootoView.show(true);
                }
                // Displays the same URL in the view after the load, then sets hasCache so that
                // showFinish does not load it again.
                sketchImageView.displayImage(imageurl);
                hasCache = true;
            }

            @Override
            public void onError(ErrorCause errorCause) {
                if (ImageBrowseActivity.iProgress != null) {
                    ImageBrowseActivity.iProgress.onFailed(position);
                }
                // On failure the error image is shown fit-centered with zoom turned off, which
                // also stops onUserVisibleChanged from acting on this view.
                sketchImageView.setImageResource(R.mipmap.image_error);
                sketchImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                sketchImageView.setZoomEnabled(false);
                dragDiootoView.setErrorImag(false);
            }

            @Override
            public void onCanceled(CancelCause cause) {

            }
        }).downloadProgressListener(new DownloadProgressListener() {
            @Override
            public void onUpdateDownloadProgress(int totalLength, int completedLength) {
                //显示加载动画
                loadingLayout.setVisibility(View.VISIBLE);
                int percent = (int) (100 * ((float) completedLength / (float) totalLength));
                if (ImageBrowseActivity.iProgress != null) {
                    ImageBrowseActivity.iProgress.onProgress(position, percent);
                }
            }
        }).commit();
    }

    /**
     * hasCache = false才有这个问题
     */
    private LoadRequest loadRequest;

    @Override
    public void onDestroyView() {
        if (loadRequest != null) {
            // Cancels a load that is still pending when the view goes away, and clears the field
            // so the cancel happens only once.
            loadRequest.cancel(CancelCause.ON_DETACHED_FROM_WINDOW);
            loadRequest = null;
        }
        super.onDestroyView();
    }

    public void backToMin() {
        // Called from outside to run the drag view's backToMin.
        dragDiootoView.backToMin();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Visibility handling applies only to the page that the pager marks as user-visible.
        if (getUserVisibleHint()) {
            onUserVisibleChanged(false);
        }
        if (playerView != null) {
            // Forwards the fragment's pause and resume to the PlayerView.
            playerView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onUserVisibleChanged(true);
        }
        if (playerView != null) {
            playerView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released here rather than in onDestroyView, so it lives as long as the
        // fragment.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager can call this before the fragment resumes; in that case onResume applies the
        // hint instead.
        super.setUserVisibleHint(isVisibleToUser);

        if (isResumed()) {   // fragment已经和视窗关联了(即，已有视图)
            onUserVisibleChanged(isVisibleToUser);
        }
    }

    /**
     * Used when the view is built to set the initial block-display pause.
     */
    public boolean isVisibleToUser() {
        return isResumed() && getUserVisibleHint();
    }

    protected void onUserVisibleChanged(boolean isVisibleToUser) {
        // Acts only on views with zoom enabled; views whose zoom was turned off, such as after a
        // load error, are skipped.
        if (sketchImageView != null && sketchImageView.isZoomEnabled()) {
            ImageZoomer imageZoomer = sketchImageView.getZoomer();
            if (null != imageZoomer) {
                //set block display pause to reduce cpu usage
                imageZoomer.getBlockDisplayer().setPause(!isVisibleToUser);
            }
            // Checks the drawable that Sketch reports as the last one shown, to see whether it is
            // a GIF.
            Drawable drawable = SketchUtils.getLastDrawable(sketchImageView.getDrawable());
            if (drawable instanceof SketchGifDrawable) {
                // Don't forget to call followPageVisible(), it can let GifDrawable automatically pause and play according to whether the page is visible. Automatically pause and release resources when the page is not visible, and it will automatically play when the page is visible, which is very important
                ((SketchGifDrawable) drawable).followPageVisible(isVisibleToUser, false);
            }
        }
    }

    /**
     * 导航栏 状态栏高度
     */
    private void addBarHeight() {
        if (getActivity() != null) {
            // The system dimen names are looked up at runtime; an id of 0 means the resource is
            // absent, so that height is not added.
            int statusBarHeightId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
            int navigationBarId = getActivity().getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (statusBarHeightId > 0) {
                int result = getActivity().getResources().getDimensionPixelSize(statusBarHeightId);
                dragDiootoView.addStatusBarHeight(result);
            }
            if (navigationBarId > 0) {
                int result = getActivity().getResources().getDimensionPixelSize(navigationBarId);
                dragDiootoView.addNavigationHeight(result);
            }
        }
    }

    /**
     * 保存图片
     */
    final void saveImage(String imgUrl) {
    }

    BottomSheetDialog sheetDialog;
    private TextView tvSave;

    private void showBottomDialog(String imgUrl) {
        // The dialog and the cancel listener are built once per fragment; only the save listener
        // is replaced on each call, so it carries the current URL.
        if (sheetDialog == null && getActivity() != null) {
            sheetDialog = new BottomSheetDialog(getActivity());
            View mView = View.inflate(getActivity(), R.layout.layout_bottom_save, null);
            sheetDialog.setContentView(mView);

            tvSave = mView.findViewById(R.id.tv_save);
            TextView tvCancelSave = mView.findViewById(R.id.tv_cancel_save);
            tvCancelSave.setOnClickListener(new ImageBrowseFragment$9(this));

            Window window = sheetDialog.getWindow();
            if (window != null) {
                View bottomSheet = window.findViewById(R.id.design_bottom_sheet);
                // Makes the design bottom sheet container transparent so that only the inflated
                // layout's own background shows.
                bottomSheet.setBackgroundResource(android.R.color.transparent);
            }
        }

        tvSave.setOnClickListener(new ImageBrowseFragment$10(this, imgUrl));

        // The sheet is not shown when the host is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing())
            sheetDialog.show();
    }
}
