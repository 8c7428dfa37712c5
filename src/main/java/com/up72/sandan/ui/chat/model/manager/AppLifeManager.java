/*
 * Counts the activities that are started but not yet stopped, to tell whether the app is in the
 * foreground. When that count goes from 0 to 1, it reads the clipboard after 300 ms. If the text
 * ends with a fixed suffix and differs from the text saved under "selfSharePkContent", it hands
 * the text to ParsePkCodePresenter and clears the clipboard. The presenter reports back through
 * onSuccess, which opens SupportCodeActivity from the last started activity. If
 * checkUpdatePending(true) was called earlier, onSuccess also runs an update check once. initLife
 * must be called with the Application before any of this happens.
 */
package com.up72.sandan.ui.chat.model.manager;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.up72.library.utils.PrefsUtils;
import com.up72.sandan.modeltest.PkJoinModel;
import com.up72.sandan.ui.ParseCodeContract;
import com.up72.sandan.ui.ParsePkCodePresenter;
import com.up72.sandan.ui.SupportCodeActivity;
import com.up72.sandan.utils.PermissionUtils;
import com.up72.sandan.utils.update.UpdateManager;

public class AppLifeManager implements ParseCodeContract.View {
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so it equals the
     * number of activities currently between onStart and onStop.
     */
    private int onStartActivityCount;
    /**
     * Never cleared on stop or destroy. It refers to the activity that started most recently and
     * is the context for SupportCodeActivity and the update dialogs.
     */
    private Activity onStartActivity;
    private static AppLifeManager activityManager;
    /**
     * The presenter gets this object as its view, so parse results return through onSuccess and
     * onFailed.
     */
    private ParsePkCodePresenter parsePkCodePresenter = new ParsePkCodePresenter(this);

    private AppLifeManager() {

    }

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static AppLifeManager getInstance() {
        if (activityManager == null) {
            activityManager = new AppLifeManager();
        }
        return activityManager;
    }

    public void initLife(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                onStartActivity = activity;
                onStartActivityCount++;
                // Only the 0 to 1 step triggers the check. When moving between screens, the new
                // activity starts before the old one stops, so the count goes 1, 2, 1 and does not
                // fire again.
                if (onStartActivityCount == 1) {
                    // The Handler binds to the looper of the thread running the lifecycle
                    // callback, which is the main thread, so checkClipBoard runs there 300 ms
                    // later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            checkClipBoard(application);
                        }
                    }, 300);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // When the last visible activity stops, the count reaches 0 and isAppBackground
                // turns true.
                onStartActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public boolean isAppBackground(){
        return onStartActivityCount == 0;
    }

    public boolean isAppForeground(){
        return onStartActivityCount > 0;
    }

    /**
     * Does nothing unless getPkCodeOnClipBoard returns text. Clearing the clipboard after sending
     * keeps the same code from being parsed again on the next return to the foreground.
     */
    public void checkClipBoard(Context context) {
        String pkCodeOnClipBoard = getPkCodeOnClipBoard(context);
        if (!TextUtils.isEmpty(pkCodeOnClipBoard)) {
            parsePkCodePresenter.parsePkCode("application/x-www-form-urlencoded",pkCodeOnClipBoard);
            // 清除剪切板内容
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                // clearPrimaryClip exists only from API 28 (P). Older versions blank the clipboard
                // by setting null text.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    cmb.setText(null);
                }
                else {
                    cmb.clearPrimaryClip();
                }
            }
    }
    }

    /**
     * Returns the clipboard text only when all of these hold: a clipboard service exists, a
     * primary clip exists, item 0 has text, the text ends with the fixed suffix, and it differs
     * from the stored "selfSharePkContent" value (default "" when absent). In every other case it
     * returns null.
     */
    public String getPkCodeOnClipBoard(Context context) {
        // 获取粘帖板服务
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        String clipContent = null;
        if (cmb == null) {
            return null;
        }
        if (!cmb.hasPrimaryClip()) {
            return null;
        }
        ClipData clipboardData = cmb.getPrimaryClip();
        if (clipboardData == null) {
            return null;
        }
        // Only the first item of the clip is examined. Further items are ignored.
        if (clipboardData.getItemCount() > 0) {
            ClipData.Item firstItem = clipboardData.getItemAt(0);
            if (firstItem.getText() != null) {
                clipContent = String.valueOf(firstItem.getText());
                // The stored value is compared with equals, so text this app saved under
                // "selfSharePkContent" is skipped even though it ends with the suffix.
                if (clipContent.endsWith("https://app.example")
                        && !PrefsUtils.read(context, "selfSharePkContent", "").equals(clipContent)) {
                    return clipContent;
                }
            }
        }
        return null;
    }

    /**
     * Set by checkUpdatePending and used up by the next successful parse.
     */
    private boolean checkUpdate;

    public void checkUpdatePending(boolean checkUpdate) {
        this.checkUpdate = checkUpdate;
    }

    /**
     * A null data object serializes to the text "null", and the method then returns without
     * opening anything or checking for updates.
     */
    @Override
    public void onSuccess(PkJoinModel pkJoinModel) {
        Gson gson = new Gson();
        String pkJoinData = gson.toJson(pkJoinModel.getData());
        if (pkJoinData == null || "null".equals(pkJoinData)) {
            return;
        }
        SupportCodeActivity.Companion.start(onStartActivity,pkJoinData);

        if (checkUpdate) {
            // Reset before scheduling, so a second success does not post a second update check.
            checkUpdate = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateApk();
                }
            }, 1000);
        }
    }

    @Override
    public void onFailed(String msg) {
    }

    /**
     * Runs the update check against the last started activity. When the listener fires, the first
     * dialog is dismissed. From API 26, if the app cannot yet install packages, a prompt offers
     * this package's unknown-sources settings screen. Otherwise the update dialog is shown
     * directly.
     */
    private void updateApk() {
        UpdateManager managerUpdate = new UpdateManager(onStartActivity);
        managerUpdate.checkUpdate(false);
        managerUpdate.setListener((dialog, bean) -> {
            dialog.dismiss();
            //版本8.0以上需要请求安装权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!onStartActivity.getPackageManager().canRequestPackageInstalls()) {
                    PermissionUtils.showToInstallDialog(onStartActivity, (dialogI, i) -> {
                        Uri packageUri = Uri.parse("package:" + onStartActivity.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        // The result returns to that activity's onActivityResult with request code
                        // 10086. This class does not handle it.
                        onStartActivity.startActivityForResult(intent, 10086);
                        dialog.dismiss();
                        dialogI.dismiss();
                    }, (dialogI, i) -> {
                        dialogI.dismiss();
                    });
                } else {
                    managerUpdate.updateDialog(bean);
                }
            } else {
                managerUpdate.updateDialog(bean);
            }
        });
    }
}
