/*
 * Checks the server for a newer app version and drives the update prompt and download. checkUpdate
 * reads the installed version code and name and, when a network is present, requests the APK info,
 * parsing the JSON response into updateData. When an update is offered the dialog is shown, unless
 * a code sits on the clipboard, in which case AppLifeManager is told an update is pending.
 * Confirming in the dialog calls the permission listener, and updateDialog starts the download
 * service.
 */
package com.up72.sandan.utils.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.up72.sandan.R;
import com.up72.sandan.UP72Application;
import com.up72.sandan.task.Task;
import com.up72.sandan.ui.MainService;
import com.up72.sandan.ui.chat.model.manager.AppLifeManager;
import com.up72.sandan.utils.AlertUtil;
import com.up72.sandan.utils.NetUtil;
import com.up72.sandan.utils.update.downloadfile.DownloadFileService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

public class UpdateManager {

    private Activity mContext;
    /**
     * True when the caller wants a toast even if no update is available.
     */
    private boolean isCheck;

    public UpdateManager(Activity activity) {
        this.mContext = activity;
    }


    /**
     * Last parsed server response; showDownloadDialog reads it, so it must hold a response that
     * offered an update.
     */
    public UpdateModel updateData;
    public static final String update_finish = "com.up72.sandan.updatefinish";
    public static final String update_progress = "com.up72.sandan.updateprogress";
    private static final String update_start = "com.up72.sandan.update_start";

    /** The manager that showed the update dialog last: the install-permission return goes on with it. */
    public static volatile UpdateManager mInstance;



    private void getNetVersionCode(String vcode, String name) {
        // Sends the literal type "2" with the local version code and name; the response is handled
        // on the main thread.
        Task.javaTest(MainService.class).getApkInfo("2", vcode, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String data = null;
                        // If reading the body fails, data stays null, Gson returns null for it,
                        // and neither a dialog nor a toast follows.
                        try {
                            data = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Gson gson = new Gson();
                        updateData = gson.fromJson(data, UpdateModel.class);
                        if (updateData != null) {
                            // Only errcode 0 counts; any other code ends silently, as a parse
                            // failure does.
                            if (updateData.getErrcode() == 0) {
                                if (updateData.getData() != null
                                        && updateData.getData().getIs_update() == 1) {
                                    // 先查询剪切板内容
                                    if (AppLifeManager.getInstance().getPkCodeOnClipBoard(mContext) == null) {
                                        showDownloadDialog();
                                    } else {
                                        // 把标识符保存起来，稍后再执行
                                        AppLifeManager.getInstance().checkUpdatePending(true);
                                    }
                                } else {
                                    // Reached when data is missing or is_update is not 1; the
                                    // toast appears only for a check started with true.
                                    if (isCheck) {
                                        AlertUtil.showToast("已是最新版本");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取程序versionCode
     */
    private static int getVersionCode() {
        // Stays 0 when the package lookup fails, so the server then receives version code "0".
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = UP72Application.up72Application.getApplicationContext()
                    .getPackageManager().getPackageInfo(UP72Application.up72Application.getApplicationContext()
                                    .getPackageName(),
                            0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // 获取软件版本名称
    public static String getVersionName(Context context) {
        // Returns an empty string when the lookup fails.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * The flag is stored on the instance because the response is handled later; no request is made
     * when NetUtil reports NETWORK_NONE.
     */
    public void checkUpdate(boolean _isCheck) {
        isCheck = _isCheck;
        int vcode = getVersionCode();
        String name = getVersionName(UP72Application.up72Application);
        int state = NetUtil.getNetWorkState(UP72Application.up72Application.getApplicationContext());
        if (state != NetUtil.NETWORK_NONE) {
            // The int code becomes a string by concatenation, e.g. 42 becomes "42".
            getNetVersionCode(vcode + "", name);
        }
    }

    /**
     * Receives the confirm click, so it must be set before the dialog from showDownloadDialog is
     * confirmed.
     */
    private OnRequestPermissionListener listener;

    public void setListener(OnRequestPermissionListener _listener) {
        listener = _listener;
    }

    public void updateDialog(UpdateModel.DataBean obj) {
        // Hands the download to DownloadFileService with the APK URL, download type 1, the
        // forced-update flag and notification enabled; this class tracks nothing further.
        Intent intent = new Intent(UP72Application.up72Application, DownloadFileService.class);
        intent.putExtra("updateurl", obj.getApk_url());
        intent.putExtra("DOWN_TYPE", 1);
        intent.putExtra("isForceUpdate", obj.getIs_force_update());
        intent.putExtra("bNotify", true);
        UP72Application.up72Application.startService(intent);
    }

    //显示下载对话框
    public void showDownloadDialog() {
        mInstance = this;
        final AppUpdateDialog updateDialog = new AppUpdateDialog(mContext, R.style.update_dialog);
        updateDialog.setAppUpdateInfo(updateData);
        updateDialog.setOnUpdateClickListener(appUpdateDialog -> {
            listener.requestPermission(appUpdateDialog, updateData.getData());
        });
        // Neither outside taps nor the back key dismiss it, so only the dialog's own buttons can,
        // and a forced update leaves only confirm.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();
    }
}
