/*
 * Picker presenter that loads thumbnails with Glide, shows toasts and a progress dialog, supplies
 * a crop title bar, and takes over camera clicks and cancel. For a camera click it either offers a
 * photo/video choice dialog whose listener drives the picker's camera executor, or registers a
 * callback in JCameraActivity's static field and starts that activity. That callback later feeds
 * the captured path back to the executor. The item-click and complete hooks return false, leaving
 * them to the picker.
 */
package com.up72.sandan.ui.chat.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.up72.sandan.ui.chat.view.IUIKitCallBack;
import com.up72.sandan.ui.chat.view.activity.JCameraActivity;
import com.up72.sandan.widget.CropImageTitleBar;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.SingleCropControllerView;

import java.util.ArrayList;

public class WeChatPresenter implements IPickerPresenter {
    /**
     * Set through the fluent setter before the picker runs. True shows the choice dialog; false,
     * the default, uses JCameraActivity.
     */
    private boolean useNativeCamera = false;
    public WeChatPresenter setUseNativeCamera(boolean useNativeCamera) {
        this.useNativeCamera = useNativeCamera;
        return this;
    }

    @Override
    public void displayImage(View img, ImageItem item, int width, boolean detail) {
        // Prefers the item's Uri and falls back to its path. Detail views decode as RGB_565 and
        // list views as ARGB_8888.
        if (item.getUri() != null)
            Glide.with(img.getContext()).load(item.getUri()).apply(new RequestOptions().format(detail ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)).into((ImageView) img);
        else {
            Glide.with(img.getContext()).load(item.path).apply(new RequestOptions().format(detail ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)).into((ImageView) img);
        }
    }

    @Override
    public boolean interceptItemClick(Activity activity, ImageItem item, ArrayList<ImageItem> dataList, ArrayList<ImageItem> selectList, BaseSelectConfig config, PickerItemAdapter adapter, IReloadExecutor executor) {
        return false;
    }

    @Override
    public boolean interceptCameraClick(final Activity activity, final ICameraExecutor takePhoto) {
        // Returning true tells the picker the click was handled. A null or destroyed activity
        // returns false and starts neither a dialog nor an activity.
        if(!(activity == null || activity.isDestroyed())){
            if (useNativeCamera){
                AlertDialog.Builder builder01=new AlertDialog.Builder(activity);
                // No item is preselected (-1), and the listener receives the tapped index.
                builder01.setSingleChoiceItems(new String[]{"拍照", "录像"}, -1, new WeChatPresenter$2(this, takePhoto));
                builder01.show();
            }else {
                // Kept in a static field, so a later camera click replaces this callback.
                // onSuccess turns the data's string form into an ImageItem for the executor, while
                // the error and video callbacks do nothing.
                JCameraActivity.mCallBack = new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        String photoVideoPath = data.toString();
                        takePhoto.onTakePhotoResult(ImageItem.withPath(activity,photoVideoPath));
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }

                    @Override
                    public void onVideoSuccess(String videoPath, Bitmap firstFrame) {

                    }
                };
                JCameraActivity.startActivity(activity,257,false);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> result, BaseSelectConfig config) {
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> result) {
        // Finishes the host activity and reports the cancel as handled, unless the activity is
        // null, finishing or destroyed.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // For example, a maxCount of 9 shows a toast reading 最多选择9个文件.
        tip(context, "最多选择" + maxCount + "个文件");
    }

    public PickerUiConfig getUiConfig(Context context) {
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return new CropImageTitleBar(context);
            }
        });
        return uiConfig;
    }

    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum from) {
        // Crop scenes show the cropping message and every other scene shows the loading message.
        return ProgressDialog.show(activity, null, from == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    public void tip(Context context, String tip) {
        if (context != null) {
            // A null context shows no toast; otherwise the toast is made on the application
            // context.
            Context applicationContext = context.getApplicationContext();
            Toast.makeText(applicationContext, tip, Toast.LENGTH_SHORT).show();
        }
    }
}
