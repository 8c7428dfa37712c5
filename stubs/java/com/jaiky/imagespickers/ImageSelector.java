// Replaces the jaiky ImageSelector library's (com.jaiky.imagespickers) entry point, on the image picker
// screen of the com.ypx.imagepicker replacement: the caller gets RESULT_OK with the chosen (or cropped)
// paths as the "select_result" string list under the config's request code (1002).
package com.jaiky.imagespickers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.jaiky.imagespickers.utils.FileUtils;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.util.ArrayList;

public class ImageSelector {

    /** Opens the picker for config; type is the caller's own tag and does not change the picker. */
    public static void open(Activity activity, ImageConfig config, int type) {
        BaseSelectConfig select = new BaseSelectConfig();
        select.maxCount = config.getMaxSize();
        select.showCamera = config.isShowCamera();
        select.mimeTypes = MimeType.ofImage();
        select.crop = config.isCrop();
        select.cropRatioX = config.getAspectX();
        select.cropRatioY = config.getAspectY();
        select.statusBarColor = config.getSteepToolBarColor();
        select.titleBarColor = config.getTitleBgColor();
        select.titleTextColor = config.getTitleTextColor();
        select.submitTextColor = config.getTitleSubmitTextColor();
        select.preview = config.isPreview();
        select.cropSaveDir = FileUtils.dir(activity, config.getFilePath()).getAbsolutePath();
        ImagePicker.open(activity, new LoaderPresenter(config.getImageLoader()), select, null, config.getRequestCode());
    }

    /** The picker's hooks for a jaiky config: cells drawn by the config's loader, no interceptions. */
    private static class LoaderPresenter implements IPickerPresenter {
        private final ImageLoader loader;

        LoaderPresenter(ImageLoader loader) {
            this.loader = loader;
        }

        @Override
        public void displayImage(View view, ImageItem item, int size, boolean fullScreen) {
            loader.displayImage(view.getContext(), item.path, (ImageView) view);
        }

        @Override
        public PickerUiConfig getUiConfig(Context context) {
            return new PickerUiConfig();
        }

        @Override
        public void tip(Context context, String msg) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void overMaxCountTip(Context context, int maxCount) {
            tip(context, "最多选择" + maxCount + "张图片");
        }

        @Override
        public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum scene) {
            return scene == ProgressSceneEnum.crop ? ProgressDialog.show(activity, null, "正在裁剪...") : null;
        }

        @Override
        public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectedList, BaseSelectConfig config) {
            return false;
        }

        @Override
        public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectedList) {
            return false;
        }

        @Override
        public boolean interceptItemClick(Activity activity, ImageItem item, ArrayList<ImageItem> allList, ArrayList<ImageItem> selectedList,
                                          BaseSelectConfig config, PickerItemAdapter adapter, IReloadExecutor reloadExecutor) {
            return false;
        }

        @Override
        public boolean interceptCameraClick(Activity activity, ICameraExecutor executor) {
            return false;
        }
    }
}
