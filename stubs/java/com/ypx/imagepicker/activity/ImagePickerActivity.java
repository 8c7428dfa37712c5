// Replaces the YImagePicker library's (com.ypx.imagepicker) picker screen: lists the device's images
// (and videos, as the config allows) from the media store, newest first, lets the user choose up to
// the maximum or take a photo, crops one image when asked, and hands the result back.
package com.ypx.imagepicker.activity;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.widget.cropimage.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library's picker, this screen shows all media in one grid with no folder switcher and
 * no preview page, and it crops at most one image.
 */
public class ImagePickerActivity extends Activity implements ICameraExecutor, IReloadExecutor {
    public static final String EXTRA_REQUEST = "picker_request";
    private static final int REQUEST_PHOTO = 0x1a01, REQUEST_VIDEO = 0x1a02;
    private static final Map<Integer, Object[]> REQUESTS = new HashMap<>();
    private static int nextId;

    private IPickerPresenter presenter;
    private BaseSelectConfig config;
    private OnImagePickCompleteListener listener;
    private final ArrayList<ImageItem> items = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private PickerItemAdapter adapter;
    private TextView done;
    private Uri captureUri;

    /** Keeps a request (presenter, config, listener) for the screen that opens; returns its key. */
    public static synchronized int register(IPickerPresenter presenter, BaseSelectConfig config, OnImagePickCompleteListener listener) {
        REQUESTS.put(++nextId, new Object[]{presenter, config, listener});
        return nextId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] request = REQUESTS.get(getIntent().getIntExtra(EXTRA_REQUEST, 0));
        if (request == null) {
            finish();
            return;
        }
        presenter = (IPickerPresenter) request[0];
        config = (BaseSelectConfig) request[1];
        listener = (OnImagePickCompleteListener) request[2];
        showGrid();
        final DialogInterface progress = presenter.showProgressDialog(this, ProgressSceneEnum.loadMediaItem);
        new Thread(() -> {
            final ArrayList<ImageItem> found = queryMedia();
            runOnUiThread(() -> {
                if (progress != null) progress.dismiss();
                items.addAll(found);
                for (String path : config.lastImageList) {
                    for (ImageItem item : items) {
                        if (item.path.equals(path) && selected.size() < config.maxCount) selected.add(item);
                    }
                }
                refresh();
            });
        }).start();
    }

    private ArrayList<ImageItem> queryMedia() {
        ArrayList<ImageItem> result = new ArrayList<>();
        String[] columns = {MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.Video.VideoColumns.DURATION, MediaStore.Files.FileColumns.MEDIA_TYPE};
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE), String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        try (Cursor c = getContentResolver().query(MediaStore.Files.getContentUri("external"), columns, selection, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = c.getString(1);
                item.mimeType = c.getString(2);
                item.duration = c.getLong(3);
                boolean video = c.getInt(4) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                if (item.path == null || !config.accepts(item.mimeType)
                        || (video && config.maxVideoDuration > 0 && item.duration > config.maxVideoDuration)) {
                    continue;
                }
                item.setUri(ContentUris.withAppendedId(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)));
                result.add(item);
            }
        } catch (RuntimeException e) {
            // no readable media store (permission refused): an empty grid
        }
        return result;
    }

    private void showGrid() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> onBackPressed());
        TextView title = new TextView(this);
        title.setText(config.crop ? "选择图片" : "图片和视频");
        title.setGravity(Gravity.CENTER);
        done = new TextView(this);
        done.setPadding(pad, pad, pad, pad);
        done.setOnClickListener(v -> onDoneClick());
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        if (config.statusBarColor != 0) getWindow().setStatusBarColor(config.statusBarColor);
        if (config.titleBarColor != 0) bar.setBackgroundColor(config.titleBarColor);
        if (config.titleTextColor != 0) {
            back.setTextColor(config.titleTextColor);
            title.setTextColor(config.titleTextColor);
        }
        if (config.submitTextColor != 0) done.setTextColor(config.submitTextColor);
        root.addView(bar);
        int columns = Math.max(1, config.columnCount);
        GridView grid = new GridView(this);
        grid.setNumColumns(columns);
        adapter = new PickerItemAdapter(presenter, items, selected, config.showCamera,
                getResources().getDisplayMetrics().widthPixels / columns);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onCellClick(adapter.getItem(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        refresh();
    }

    private void refresh() {
        done.setText(config.maxCount > 1 && !config.crop ? "完成(" + selected.size() + "/" + config.maxCount + ")" : "");
        adapter.notifyDataSetChanged();
    }

    private boolean single() {
        return config.crop || config.maxCount <= 1;
    }

    private void onCellClick(ImageItem item) {
        if (item == null) {
            if (!presenter.interceptCameraClick(this, this)) takePhoto();
            return;
        }
        if (presenter.interceptItemClick(this, item, items, selected, config, adapter, this)) return;
        if (single()) {
            choose(item);
        } else if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= config.maxCount) {
            presenter.overMaxCountTip(this, config.maxCount);
        } else {
            selected.add(item);
        }
        refresh();
    }

    private void onDoneClick() {
        if (selected.isEmpty() || presenter.interceptPickerCompleteClick(this, selected, config)) return;
        complete(new ArrayList<>(selected));
    }

    /** One item chosen: cropped first when asked (not a GIF or a video), else returned. */
    private void choose(ImageItem item) {
        if (config.crop && !item.isGif() && !item.isVideo()) {
            showCrop(item);
        } else {
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(item);
            complete(one);
        }
    }

    private void complete(ArrayList<ImageItem> result) {
        if (listener != null) {
            listener.onImagePickComplete(result);
        } else {
            ArrayList<String> paths = new ArrayList<>();
            for (ImageItem item : result) paths.add(item.getCropUrl() != null ? item.getCropUrl() : item.path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!presenter.interceptPickerCancel(this, selected)) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) REQUESTS.remove(getIntent().getIntExtra(EXTRA_REQUEST, 0));
    }

    private void showCrop(final ImageItem item) {
        Bitmap bitmap = decode(item.path, 2048);
        if (bitmap == null) {
            presenter.tip(this, "图片无法读取");
            return;
        }
        FrameLayout root = new FrameLayout(this);
        final CropImageView cropView = new CropImageView(this);
        cropView.setCropMargin(config.cropRectMinMargin);
        cropView.setCropRatio(config.cropRatioX, config.cropRatioY);
        cropView.setCircle(config.cropAsCircle);
        cropView.setBitmap(bitmap);
        SingleCropControllerView controller = presenter.getUiConfig(this).getPickerUiProvider().getSingleCropControllerView(this);
        View complete;
        if (controller != null) {
            controller.init();
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            cropView.setLayoutParams(params);
            controller.setCropViewParams(cropView, params);
            root.addView(cropView);
            root.addView(controller, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            controller.setStatusBar();
            complete = controller.getCompleteView();
        } else {
            root.addView(cropView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView ok = new TextView(this);
            ok.setText("完成");
            ok.setTextColor(Color.WHITE);
            ok.setPadding(dp(16), dp(16), dp(16), dp(16));
            root.addView(ok, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            complete = ok;
        }
        complete.setOnClickListener(v -> {
            DialogInterface progress = presenter.showProgressDialog(this, ProgressSceneEnum.crop);
            String path = saveCrop(cropView.generateCropBitmap(), cropView.isCircle());
            if (progress != null) progress.dismiss();
            if (path == null) {
                presenter.tip(this, "裁剪失败");
                return;
            }
            item.setCropUrl(path);
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(item);
            complete(one);
        });
        setContentView(root);
    }

    private String saveCrop(Bitmap bitmap, boolean png) {
        if (bitmap == null) return null;
        File dir = config.cropSaveDir != null ? new File(config.cropSaveDir) : new File(getCacheDir(), "crop");
        dir.mkdirs();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Decodes a file scaled down by powers of two until its longer side is at most max. */
    static Bitmap decode(String path, int max) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > max) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, o);
    }

    @Override
    public void takePhoto() {
        capture(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, REQUEST_PHOTO);
    }

    @Override
    public void takeVideo() {
        capture(MediaStore.ACTION_VIDEO_CAPTURE, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, REQUEST_VIDEO);
    }

    /** Starts the device camera writing into a new media store entry. */
    private void capture(String action, Uri collection, int requestCode) {
        Intent intent = new Intent(action);
        if (intent.resolveActivity(getPackageManager()) == null) {
            presenter.tip(this, "没有可用的相机");
            return;
        }
        captureUri = getContentResolver().insert(collection, new ContentValues());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode != REQUEST_PHOTO && requestCode != REQUEST_VIDEO) || captureUri == null) return;
        if (resultCode != RESULT_OK) {
            getContentResolver().delete(captureUri, null, null);
            return;
        }
        try (Cursor c = getContentResolver().query(captureUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                ImageItem item = ImageItem.withPath(this, c.getString(0));
                item.setUri(captureUri);
                onTakePhotoResult(item);
            }
        }
    }

    /** A photo or video taken for the picker: chosen at once in single mode, else added selected. */
    @Override
    public void onTakePhotoResult(ImageItem item) {
        if (item == null || item.path == null) return;
        items.add(0, item);
        if (single()) {
            choose(item);
            return;
        }
        if (selected.size() < config.maxCount) selected.add(item);
        refresh();
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
