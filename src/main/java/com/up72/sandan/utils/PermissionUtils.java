/*
 * Wraps runtime permission handling. ContextCompat checks grants and ActivityCompat requests the
 * missing ones. A denial is then sorted by shouldShowRequestPermissionRationale into "turned down"
 * or "turned down and don't ask", and reported through the callback interfaces at the end. A
 * request is asynchronous: callers send one with a request code, then pass what the activity
 * receives in onRequestPermissionsResult to onRequestPermissionResult or
 * onRequestMorePermissionsResult. The AlertDialog helpers only show prompts and hand the button
 * clicks to caller listeners. The two non-static dialogs need getInstance, and toAppSetting opens
 * this app's system settings page.
 */
package com.up72.sandan.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.up72.sandan.UP72Application;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Each request code comes back with its result in the activity's onRequestPermissionsResult,
     * which is how a result is matched to its request; code 2 goes with PERMISSIONS below.
     */
    public static final int REQUEST_CODE_CAMERA = 1;
    public static final int REQUEST_CODE_RECORD = 3;
    public static final int REQUEST_CODE_PHONE = 4;
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String PERMISSION_RECORD = Manifest.permission.RECORD_AUDIO;
    public static final String PERMISSION_PHONE = Manifest.permission.READ_PHONE_STATE;

    private PermissionUtils() {

    }

    public static final int REQUEST_CODE_PERMISSIONS = 2;
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    //选择图片权限
    public static final String[] SELECT_IMAGE_PERMISSION = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * The holder class defers creating the single instance until getInstance first touches it, and
     * class initialization makes that creation happen once.
     */
    private static class PermissionUtilsHolder {
        static final PermissionUtils mInstance = new PermissionUtils();
    }

    public static PermissionUtils getInstance() {
        return PermissionUtilsHolder.mInstance;
    }

    /**
     * Scans every entry, and the last recognised one sets the label: {CAMERA,
     * READ_EXTERNAL_STORAGE} yields the album label, not the camera one. It returns null when no
     * entry is recognised, including for an empty array.
     */
    public String isPermissionType(String[] permissions) {
        String permission = null;
        for (String s : permissions) {
            switch (s) {
                case Manifest.permission.RECORD_AUDIO:
                    permission = "麦克风";
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    permission = "相册";
                    break;
                case Manifest.permission.CAMERA:
                    permission = "相机";
                    break;
            }
        }
        return permission;
    }

    /**
     * 打开应用权限弹框
     */
    public void showExplainDialog(Activity activity, String[] permissions, DialogInterface.OnClickListener onClickListener1, DialogInterface.OnClickListener onClickListener2) {
        // Title and message both use the label from isPermissionType. The listeners go unchanged
        // to the two buttons, so what happens after a click, such as asking again, is up to the
        // caller.
        new AlertDialog.Builder(activity)
                .setTitle(isPermissionType(permissions) + "权限未开启")
                .setMessage("允许\"散弹\"访问" + isPermissionType(permissions))
                .setPositiveButton("允许", onClickListener1)
                .setNegativeButton("取消", onClickListener2)
                .show();
    }

    /**
     * 提示到系统设置申请权限
     */
    public void showToAppSettingDialog(Activity activity, String[] permissions, DialogInterface.OnClickListener onClickListener1, DialogInterface.OnClickListener onClickListener2) {
        // The positive listener can call toAppSetting to open this app's settings page, where the
        // user changes the permission by hand.
        new AlertDialog.Builder(activity)
                .setTitle("访问" + isPermissionType(permissions) + "申请")
                .setMessage("请在设置中开启散弹的" + isPermissionType(permissions) +"权限")
                .setPositiveButton("去设置", onClickListener1)
                .setNegativeButton("知道了", onClickListener2)
                .show();
    }

    /**
     * 提示到通知设置开启悬浮窗权限
     *
     */
    public static void showToNoticeSettingDialog(Activity activity, DialogInterface.OnClickListener onClickListener1, DialogInterface.OnClickListener onClickListener2) {
        new AlertDialog.Builder(activity)
                .setTitle("访问通知悬浮窗申请")
                .setMessage("请在“通知—群聊通知”中开启散弹的悬浮窗权限和锁屏权限,确保您能及时查看通知")
                .setPositiveButton("去设置", onClickListener1)
                .setNegativeButton("知道了", onClickListener2)
                .show();
    }

    /**
     * 提示到通知设置
     *
     */
    public static void showToNoticeDialog(Activity activity, DialogInterface.OnClickListener onClickListener1, DialogInterface.OnClickListener onClickListener2) {
        new AlertDialog.Builder(activity)
                .setTitle("访问通知申请")
                .setMessage("请在设置中开启散弹通知权限,确保您能及时查看通知")
                .setPositiveButton("去设置", onClickListener1)
                .setNegativeButton("知道了", onClickListener2)
                .show();
    }

    /**
     * 提示到安装未知来源设置
     *
     */
    public static void showToInstallDialog(Activity activity, DialogInterface.OnClickListener onClickListener1, DialogInterface.OnClickListener onClickListener2) {
        // Like the other prompts, this one only shows text; opening a settings screen is left to
        // the listeners.
        new AlertDialog.Builder(activity)
                .setTitle("安装未知来源权限申请")
                .setMessage("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                .setPositiveButton("去设置", onClickListener1)
                .setNegativeButton("知道了", onClickListener2)
                .show();
    }





    ////////////////////////封装检测权限的方法///////////////////////////////

    /**
     * 权限检查
     *
     * @return true 有权限
     */
    public static boolean checkPermission(Context context, String permission) {
        // Works with any Context, so the static helpers below pass the Activity itself.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 检查多个权限
     *
     * @return 未授权的权限
     */
    public static List<String> checkMorePermissions(Context context, String[] permissions) {
        // Keeps the input order. An empty result means every listed permission is granted, which
        // is also the result for an empty array.
        List<String> needPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                needPermissions.add(permission);
            }
        }
        return needPermissions;
    }

    /**
     * 请求权限
     */
    public static void requestPermission(Activity activity, final String permission, final int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * 请求多个权限
     */
    public static void requestMorePermissions(Activity activity, List permissions, final int requestCode) {
        // toArray with a String[] seed returns a String[], so the raw List must hold only strings
        // or the copy throws ArrayStoreException.
        requestMorePermissions(activity, (String[]) permissions.toArray(new String[permissions.size()]), requestCode);
    }

    /**
     * 请求多个权限
     */
    public static void requestMorePermissions(Activity activity, String[] permissions, final int requestCode) {
        // Returns at once; the system prompt's outcome reaches the activity's
        // onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * 判断是否需要向用户解释权限
     */
    public static boolean judgePermission(Activity activity, String permission) {
        // True only after an earlier denial without don't-ask-again. It is false both for a
        // permission never requested and for one denied with don't-ask-again.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /**
     * 请求权限 没有就去请求
     */
    public static void checkAndRequestPermission(Activity activity, String permission, int requestCode) {
        if (!checkPermission(activity, permission)) {
            requestPermission(activity, permission, requestCode);
        }
    }

    /**
     * 请求多个权限中未授权的部分
     */
    public static void checkAndRequestMorePermissions(Activity activity, String[] permission, int requestCode) {
        // Only the missing permissions are requested, so the result arrays delivered to the
        // activity cover that subset, not the full input.
        List<String> notGranted = checkMorePermissions(activity, permission);
        // Requests only when something is missing.
        if (notGranted.size() != 0) {
            requestMorePermissions(activity, notGranted, requestCode);
        }
    }

    /**
     * 检查通知权限
     */
    public static void checkNotifySetting(Activity activity, NoticePermissionCallBack callBack){
        // Exactly one of the two callbacks runs, based on whether notifications are enabled for
        // this app.
        boolean isOpened = NotificationManagerCompat.from(activity).areNotificationsEnabled();
        if (isOpened){
            callBack.onHasPermission();
        }else {
            callBack.onUnauthorizedPermission();
        }
    }


    /**
     * 检测权限
     */
    public static void checkPermission(Activity activity, String permission, PermissionCheckCallBack callBack) {
        // Granted leads to onHasPermission. Rationale available leads to turned-down. Otherwise it
        // is don't-ask, which by the rationale rule above also covers a permission never
        // requested.
        if (checkPermission(activity, permission)) {
            callBack.onHasPermission();
        } else if (judgePermission(activity, permission)) {
            callBack.onUserHasAlreadyTurnedDown(permission);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission);
        }
    }

    /**
     * Reports don't-ask only when no missing permission has a rationale. One that can still be
     * explained makes the whole set turned-down.
     */
    public static void checkMorePermissions(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> notGranted = checkMorePermissions(activity, permissions);
        if (notGranted.size() != 0) {
            // 只要有一个权限还需要解释，就不算“不再询问”
            boolean isUserHasAlreadyTurnedDownAndDontAsk = true;
            for (int i = 0; i < notGranted.size(); i++) {
                if (judgePermission(activity, notGranted.get(i))) {
                    isUserHasAlreadyTurnedDownAndDontAsk = false;
                    break;
                }
            }
            // The callbacks get only the missing permissions, in input order.
            String[] notGrantedArr = notGranted.toArray(new String[notGranted.size()]);
            if (isUserHasAlreadyTurnedDownAndDontAsk) {
                callBack.onUserHasAlreadyTurnedDownAndDontAsk(notGrantedArr);
            } else {
                callBack.onUserHasAlreadyTurnedDown(notGrantedArr);
            }
        } else {
            callBack.onHasPermission();
        }
    }

    /**
     * 请求单个权限，已有权限时回调
     */
    public static void checkAndRequestPermission(Activity activity, String permission, int requestCode, PermissionRequestSuccessCallBack successCallBack) {
        // The callback runs only when the permission is already granted. After a request, the
        // outcome arrives in onRequestPermissionsResult and this callback is not called again.
        if (checkPermission(activity, permission)) {
            successCallBack.onHasPermission();
        } else {
            requestPermission(activity, permission, requestCode);
        }
    }

    /**
     * 校验多个权限，没有就请求，全部已有时回调
     */
    public static void checkAndRequestMorePermissions(Activity activity, String[] permissions, final int requestCode, PermissionRequestSuccessCallBack successCallBack) {
        List<String> notGranted = checkMorePermissions(activity, permissions);
        if (notGranted.size() == 0) {
            successCallBack.onHasPermission();
        } else {
            requestMorePermissions(activity, notGranted, requestCode);
        }
    }

    /**
     * 判断权限申请结果
     *
     * @return true 授权成功
     */
    public static boolean isPermissionRequestSuccess(int[] grantResults) {
        // Reads only the first result, so it fits single-permission requests. An empty array gives
        // false, and {GRANTED, DENIED} gives true.
        return (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    /*
     获取到一个权限的校验的结果 返回结果给回调的地方
      */
    public static void onRequestPermissionResult(Activity activity, String permission, int[] grantResults, PermissionCheckCallBack callBack) {
        // Splits a denial by rationale the same way the single-permission checkPermission with a
        // callback does.
        if (isPermissionRequestSuccess(grantResults)) {
            callBack.onHasPermission();
        } else {
            // Permission Denied
            if (judgePermission(activity, permission)) {
                callBack.onUserHasAlreadyTurnedDown(permission);
            } else {
                callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission);
            }
        }
    }

    /*
            获取到多个权限校验的结果返回结果给回调的地方
             */
    public static void onRequestMorePermissionsResult(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        // Re-reads the current grant state instead of taking grant results. Here one missing
        // permission without a rationale is enough for don't-ask, and the callback gets the whole
        // input array. Example: camera missing with a rationale and storage missing without one
        // gives don't-ask here, but turned-down in checkMorePermissions with a callback.
        List<String> notGranted = checkMorePermissions(activity, permissions);
        if (notGranted.size() != 0) {
            // Permission Denied
            boolean isUserHasAlreadyTurnedDownAndDontAsk = false;
            for (int i = 0; i < notGranted.size(); i++) {
                if (!judgePermission(activity, notGranted.get(i))) {
                    isUserHasAlreadyTurnedDownAndDontAsk = true;
                    break;
                }
            }
            if (isUserHasAlreadyTurnedDownAndDontAsk) {
                callBack.onUserHasAlreadyTurnedDownAndDontAsk(permissions);
            } else {
                callBack.onUserHasAlreadyTurnedDown(permissions);
            }
        } else {
            callBack.onHasPermission();
        }
    }

    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    /**
     * 检查权限的结果回调
     */
    public interface PermissionCheckCallBack {

        void onHasPermission();

        /**
         * The varargs hold one permission or several, depending on which helper calls.
         */
        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public interface NoticePermissionCallBack {

        void onHasPermission();

        void onUnauthorizedPermission();
    }

    /**
     * Starts the activity from the application context held in UP72Application, which needs
     * FLAG_ACTIVITY_NEW_TASK. API 9 and up opens the app details screen with a package URI. Older
     * versions target the settings app's details activity with the package name as an extra.
     */
    public static void toAppSetting() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", UP72Application.up72Application.getApplicationContext().getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", UP72Application.up72Application.getApplicationContext().getPackageName());
        }
        UP72Application.up72Application.getApplicationContext().startActivity(intent);
    }
}
