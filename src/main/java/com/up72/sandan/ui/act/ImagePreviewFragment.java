/*
 * Shows one image full screen in a zoomable PhotoView. It first loads a thumbnail sized to the
 * view the image came from, then, when a network is available, the large image or GIF. The
 * ImageInfo comes from the "info" argument in initData(), and the load starts the first time the
 * fragment becomes visible. A tap on the image or its parent closes the activity with the reverse
 * shared-element transition. getSharedElement() exposes the PhotoView, which carries the
 * transition name "shared:element:photo".
 */
package com.up72.sandan.ui.act;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.up72.sandan.R;
import com.up72.sandan.base.BaseLayzFragment;
import com.up72.sandan.modeltest.ImageInfo;
import com.up72.sandan.utils.NetUtil;

public class ImagePreviewFragment extends BaseLayzFragment implements View.OnClickListener {

    private FrameLayout layout;
    private PhotoView imageView;
    /**
     * Read from the "info" Serializable argument; it is null when the fragment has no arguments.
     */
    private ImageInfo info;


    @Override
    protected int getContentView() {
        return R.layout.item_photoview;
    }

    @Override
    protected void initView(View view) {
        imageView = view.findViewById(R.id.pv);
        layout=view.findViewById(R.id.parent_view);

        imageView.setOnClickListener(this);
        layout.setOnClickListener(this);
    }
    @Override
    protected void initFirstView(View view) {
        super.initFirstView(view);
        // Repeats the lookups and listeners of initView, so the fields are set whichever of the
        // two hooks runs.
        imageView = view.findViewById(R.id.pv);
        layout=view.findViewById(R.id.parent_view);

        imageView.setOnClickListener(this);
        layout.setOnClickListener(this);
    }
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // info must be non-null here; with no "info" argument, reading its width throws a
        // NullPointerException.
        getGlideLocalImage(imageView,info);
    }
    // 加载本地 原图
    private void getGlideLocalImage(PhotoView imageView, ImageInfo info) {
        // The size of the view the image came from; override() below decodes the thumbnail at
        // these dimensions instead of the full source size.
        int viewWidth = info.imageViewWidth;
        int viewHeight = info.imageViewHeight;

        // 通过override属性为glide添加过渡.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(getActivity())
                .asBitmap()
                .load(info.thumbnailUrl)
                .override(viewWidth, viewHeight)
                .priority(Priority.IMMEDIATE);
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.ic_main_default);

        //先加载缩略图 再加载原图 避免view尺寸过大，源图占用内存过高
        requestBuilder.apply(requestOptions).into(imageView);
        // The shared-element transition pairs views by this name.
        ViewCompat.setTransitionName(imageView, "shared:element:photo");
        int netWorkState = NetUtil.getNetWorkState(getActivity());
        // -1 表示无网络
        if (netWorkState != NetUtil.NETWORK_NONE) {
            // The large image is requested into the same view, so when it arrives it replaces the
            // thumbnail.
            getGlideImage(imageView, info.bigImageUrl);
        }

    }
    private void getGlideImage(PhotoView imageView, String url) {
        // The suffix test is case-sensitive, so "photo.GIF" takes the bitmap branch; url must be
        // non-null.
        if (url.endsWith("gif")) {
            //这里要考虑到gif的情况
            Glide.with(getActivity())
                    .asGif()
                    .load(url)
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.drawable.ic_main_default))
                    .into(imageView);
        } else {
            // Uses Glide's default options and a plain target that only sets the bitmap, so no
            // error placeholder is shown on this branch.
            Glide.with(getActivity())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
        }
    }

    @Override
    protected void initData(View view) {

    }

    @Override
    protected void initData() {
        info=getArguments()!=null?
                (ImageInfo)getArguments().getSerializable("info"):null;
    }

    @Override
    protected void initListener(View view) {

    }

    /**
     * Null until the view has been looked up.
     */
    public View getSharedElement() {
        return imageView;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Both ids run the same action, so a tap anywhere closes the preview.
        switch (v.getId()){
            case R.id.parent_view:
               getActivity().supportFinishAfterTransition();
                break;
            case R.id.pv:
                getActivity().supportFinishAfterTransition();
                break;
            default:
                break;
        }

    }
}
