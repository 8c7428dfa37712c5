// Replaces the YImagePicker library's (com.ypx.imagepicker) entry point: the builder chain that opens
// the picker (ImagePickerActivity) for several items or for one item to crop.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.ypx.imagepicker.activity.ImagePickerActivity;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class ImagePicker {

    public static Builder withMulti(IPickerPresenter presenter) {
        return new Builder(presenter);
    }

    public static class Builder {
        private final IPickerPresenter presenter;
        private final BaseSelectConfig config = new BaseSelectConfig();

        Builder(IPickerPresenter presenter) {
            this.presenter = presenter;
        }

        public Builder setMaxCount(int maxCount) {
            config.maxCount = maxCount;
            return this;
        }

        public Builder setColumnCount(int columnCount) {
            config.columnCount = columnCount;
            return this;
        }

        /**
         * The picker screen in this stub never reads the select mode, preview, original or crop
         * style settings, so they are stored but have no effect, unlike the library, which has a
         * preview page and an original-size toggle.
         */
        public Builder setSelectMode(int selectMode) {
            config.selectMode = selectMode;
            return this;
        }

        public Builder setPreview(boolean preview) {
            config.preview = preview;
            return this;
        }

        public Builder setOriginal(boolean original) {
            config.original = original;
            return this;
        }

        public Builder showCamera(boolean showCamera) {
            config.showCamera = showCamera;
            return this;
        }

        public Builder mimeTypes(Set<MimeType> mimeTypes) {
            config.mimeTypes = EnumSet.copyOf(mimeTypes);
            return this;
        }

        public Builder filterMimeTypes(MimeType... mimeTypes) {
            config.filterMimeTypes.addAll(Arrays.asList(mimeTypes));
            return this;
        }

        /** Paths shown as already selected. */
        public Builder setLastImageList(List<String> paths) {
            config.lastImageList.clear();
            if (paths != null) config.lastImageList.addAll(paths);
            return this;
        }

        public Builder setMaxVideoDuration(long maxVideoDuration) {
            config.maxVideoDuration = maxVideoDuration;
            return this;
        }

        public Builder cropRectMinMargin(int margin) {
            config.cropRectMinMargin = margin;
            return this;
        }

        public Builder cropStyle(int style) {
            config.cropStyle = style;
            return this;
        }

        public Builder cropAsCircle() {
            config.cropAsCircle = true;
            return this;
        }

        public Builder setCropRatio(int x, int y) {
            config.cropRatioX = x;
            config.cropRatioY = y;
            return this;
        }

        public void pick(Activity activity, OnImagePickCompleteListener listener) {
            open(activity, presenter, config, listener, -1);
        }

        /** Picks one image and crops it; the item's crop url is the cropped file (a GIF is not cropped). */
        public void crop(Activity activity, OnImagePickCompleteListener listener) {
            config.crop = true;
            config.maxCount = 1;
            config.mimeTypes = MimeType.ofImage();
            open(activity, presenter, config, listener, -1);
        }
    }

    /**
     * Opens the picker. With a listener the result goes to it; without one the picker finishes with
     * RESULT_OK and the chosen (or cropped) paths as the "select_result" string list, for requestCode.
     */
    public static void open(Activity activity, IPickerPresenter presenter, BaseSelectConfig config,
                            OnImagePickCompleteListener listener, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_REQUEST, ImagePickerActivity.register(presenter, config, listener));
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
