/*
 * Runs a background service that downloads files named by URLs from start intents, keeping at most
 * three downloaders busy and queueing the rest. onStartCommand registers each new URL in downLists
 * and, on the handler's thread, either gives it the next downloader slot or marks it suspended.
 * The downloader callback posts success or error messages back to the same handler. A timer posts
 * a progress message each second, which redraws the notification and broadcasts percentages. When
 * a download ends, the handler drops its URL, hands the first suspended URL to a finished
 * downloader, and stops the service once nothing is listed.
 */
package com.up72.sandan.utils.update.downloadfile;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.up72.sandan.R;
import com.up72.sandan.utils.FileUtil;
import com.up72.sandan.utils.update.exception.DownException;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DownloadFileService extends Service {

    public static final int REQ_DOWN_APK = 1;       //下载更新APK
    public static final int REQ_DOWN_PIC = 2;
    public static final int REQ_DOWN_CHAT = 3;
    /**
     * Passed as the thread count to every downloader created or reused here; because it is public
     * and static, a change affects only downloads configured afterwards.
     */
    public static int DOWN_THREAD_COUNT = 1;        //每个任务的下载线程数

    private int DOWN_COUNT = 3; //同时下载的任务总数
    /**
     * Number of occupied slots: downloaders live at indices 0 to DOWN_CUR_COUNT-1, and a new
     * download takes index DOWN_CUR_COUNT.
     */
    private int DOWN_CUR_COUNT = 0; //当前线程总数数量
    private static int down_start = 1;
    private static int down_suspend = 2;
    private DownloadFileUtils[] downloadFileUtils = new DownloadFileUtils[DOWN_COUNT];
    /**
     * Every URL requested and not yet completed or failed, mapped to down_start or down_suspend;
     * it filters duplicate requests, and its emptiness decides when the service stops.
     */
    private HashMap<String, Integer> downLists = new HashMap<String, Integer>();
    /**
     * nDownType and bNotify are overwritten by each start command, so the latest request's values
     * apply to every download in progress.
     */
    private int nDownType = 0;

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private Notification notification;
    private final int notificationID = 1;
    private boolean bNotify = false;

    private final int updateProgress = 1;
    private final int downloadSuccess = 2;
    private final int downloadError = 3;
    private Context mContext;
    private String updateUrl, fileName, filePath;
    private RemoteViews remoteViews;
    private Timer timer;
    private TimerTask task;

    public DownloadFileService() {
        // Only the reference is stored here; the context is first used in init, after onCreate.
        this.mContext=this;
        this.updateUrl="";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The no-argument constructor binds it to the looper of the thread that builds the service;
     * timer ticks, callbacks and start requests are all funnelled through it, so downLists and the
     * slots change only on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == updateProgress) {  //更新进度条
                    long fileSize = 0;
                    long readSize = 0;
                    // Every unfinished slot writes the same single notification, so with several
                    // downloads the last slot in order is what is shown, while each still gets its
                    // own broadcast.
                    for (int i = 0; i < DOWN_CUR_COUNT; i++) {
                        if (!downloadFileUtils[i].isbFinish()) {
                            fileSize = downloadFileUtils[i].getFileSize();
                            readSize = downloadFileUtils[i].getTotalReadSize();
                            // Downloaders that have read nothing are skipped. Example: 512 of 2048
                            // bytes gives 512*100/2048 = 25.0, shown as 25% and broadcast with pro
                            // 25.
                            if (readSize > 0) {
                                float percent = (float) (readSize * 100) / (float) fileSize;
                                int iProgress = (int) percent;
                                String textPer = new DecimalFormat("0").format(iProgress);
                                remoteViews.setTextViewText(R.id.progressTv, textPer + "%");
                                remoteViews.setProgressBar(R.id.progressBar, 100, (int) percent, false);
                                builder.setCustomContentView(remoteViews);
                                notification = builder.build();
                                if (bNotify)
                                    notificationManager.notify(notificationID, notification);
                                SendBroadMSg("com.up72.sandan.updateprogress", iProgress, downloadFileUtils[i].getUrl());
                            }
                        }
                    }
                } else if (msg.what == downloadSuccess) { //下载完成
                    remoteViews.setTextViewText(R.id.progressTv, "下载完成。");
                    remoteViews.setProgressBar(R.id.progressBar, 100, 100, false);
                    builder.setContent(remoteViews);
                    notification = builder.build();
                    if (bNotify) {
                        notificationManager.notify(notificationID, notification);
                        notificationManager.cancel(notificationID);
                    }
                    // fileName is shared with new requests, so it is recomputed from the finished
                    // URL before the installer reads it.
                    if (nDownType == REQ_DOWN_APK) {
                        String doneUrl = msg.getData().getString("url");
                        fileName = doneUrl.substring(doneUrl.lastIndexOf("/") + 1);
                        updateApk();
                    }
                    downLists.remove(msg.getData().getString("url"));
                    Iterator it = downLists.entrySet().iterator();
                    boolean bStartDown = false;
                    if (downLists.size() > 0) {
                        // 找到第一个暂停中的任务，交给已空闲的下载器
                        while (it.hasNext()) {
                            Map.Entry entry = (HashMap.Entry) it.next();
                            String strUrl = (String) entry.getKey();
                            int value = (Integer) entry.getValue();
                            // Only the first suspended entry in HashMap iteration order is tried;
                            // the outer break leaves the loop even if no finished slot was found,
                            // and then the entry stays suspended.
                            if (value == down_suspend) {
                                for (int j = 0; j < DOWN_CUR_COUNT; j++) {
                                    if (downloadFileUtils[j].isbFinish()) {
                                        downloadFileUtils[j].setDownloadFileUtils(strUrl, filePath, strUrl.substring(strUrl.lastIndexOf("/") + 1), DOWN_THREAD_COUNT, callback);
                                        bStartDown = true;
                                        downLists.put(strUrl, down_start);
                                        downloadFileUtils[j].downloadFile();
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        // When nothing was restarted, trailing finished slots are released: slot 0
                        // running with slots 1 and 2 finished turns a count of 3 into 1.
                        if (!bStartDown)
                            while (DOWN_CUR_COUNT > 0 && downloadFileUtils[DOWN_CUR_COUNT - 1].isbFinish())
                                DOWN_CUR_COUNT--;
                    } else {
                        // With no URL left, polling stops and the service stops itself; onDestroy
                        // then finds the timer already cleared.
                        if (timer != null && task != null) {
                            timer.cancel();
                            task.cancel();
                            timer = null;
                            task = null;
                        }
                        stopService(new Intent(getApplicationContext(), DownloadFileService.class));
                    }
                    // pro 0 marks success on this action; the error branch sends -1 instead.
                    SendBroadMSg("com.up72.sandan.updatefinish", 0, msg.getData().getString("url"));
                } else if (msg.what == downloadError) {
                    if (timer != null && task != null) {
                        timer.cancel();
                        task.cancel();
                        timer = null;
                        task = null;
                    }
                    // Unlike on success, the notification is cancelled here whether or not bNotify
                    // is set.
                    notificationManager.cancel(notificationID);
                    downLists.remove(msg.getData().getString("url"));
                    Iterator it = downLists.entrySet().iterator();
                    boolean bStartDown = false;
                    if (downLists.size() > 0) {
                        // 找到第一个暂停中的任务，交给已空闲的下载器
                        while (it.hasNext()) {
                            Map.Entry entry = (HashMap.Entry) it.next();
                            String strUrl = (String) entry.getKey();
                            int value = (Integer) entry.getValue();
                            if (value == down_suspend) {
                                for (int j = 0; j < DOWN_CUR_COUNT; j++) {
                                    if (downloadFileUtils[j].isbFinish()) {
                                        downloadFileUtils[j].setDownloadFileUtils(strUrl, filePath, strUrl.substring(strUrl.lastIndexOf("/") + 1), DOWN_THREAD_COUNT, callback);
                                        bStartDown = true;
                                        downLists.put(strUrl, down_start);
                                        downloadFileUtils[j].downloadFile();
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        if (!bStartDown)
                            while (DOWN_CUR_COUNT > 0 && downloadFileUtils[DOWN_CUR_COUNT - 1].isbFinish())
                                DOWN_CUR_COUNT--;
                    } else {
                        stopService(new Intent(getApplicationContext(), DownloadFileService.class));
                    }
                    SendBroadMSg("com.up72.sandan.updatefinish", -1, msg.getData().getString("url"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Shared by all slots; it only posts messages, leaving all state changes to the handler.
     */
    DownloadFileCallback callback = new DownloadFileCallback() {
        public void handleProcess(long process, long max, String url) {
        }

        @Override
        public void handleException(DownException downException, int i) {
            Message msg = new Message();
            msg.what = downloadError;
            Bundle bd = new Bundle();
            // The exception message is used as the failed URL, which the error branch removes from
            // downLists.
            bd.putString("url", downException.getMessage());
            msg.setData(bd);
            handler.sendMessage(msg);
        }

        @Override
        public void handleStatus(String url, int status) {
            // Only status 400 counts as completion; other statuses are ignored.
            if (status == 400) {
                Message msg = new Message();
                msg.what = downloadSuccess;
                Bundle bd = new Bundle();
                bd.putString("url", url);
                msg.setData(bd);
                handler.sendMessage(msg);
            }
        }

        @Override
        public void handleCancel(String s) {
        }
    };

    @Override
    public void onCreate() {
        init();
    }

    private void init() {
        filePath = FileUtil.getSelfCache(mContext);
        notificationManager = (NotificationManager) mContext.getSystemService(mContext.NOTIFICATION_SERVICE);
        // Notification channels exist from API 26, and the builder below must use the same channel
        // id.
        if (Build.VERSION.SDK_INT >= 26) {
            String id = "SANDAN_CHANNEL_DOWN_NOTICE";
            String description = "下载通知";
            NotificationChannel mChannel = null;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            mChannel = new NotificationChannel(id, description, importance);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
            highVersion=true;
        }
        if (highVersion) {
            builder = new NotificationCompat.Builder(mContext, "SANDAN_CHANNEL_DOWN_NOTICE");
        } else {
            builder = new NotificationCompat.Builder(mContext);
            builder.setPriority(Notification.PRIORITY_HIGH);
        }
        remoteViews = new RemoteViews(getPackageName(), R.layout.layout_down_notify);
        remoteViews.setImageViewResource(R.id.iconIV, R.mipmap.ic_launcher);
        builder.setCustomContentView(remoteViews);
        builder.setCustomHeadsUpContentView(remoteViews);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setTicker("下载中...");

        builder.setAutoCancel(false);
        builder.setOngoing(false);
        builder.setDefaults(Notification.DEFAULT_LIGHTS);
        // Progress polling starts at creation, first after 500 ms and then every 1000 ms; the
        // timer thread only posts a message.
        timer = new Timer();
        task = new TimerTask() {
            public void run() {
                handler.sendEmptyMessage(updateProgress);
            }
        };
        timer.schedule(task, 500, 1000);
    }

    private boolean highVersion = false;

    /**
     * Opens the system installer for filePath/fileName, so fileName must name the finished APK
     * before this is called.
     */
    void updateApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String authority = getPackageName() + ".fileProvider";
        Uri uri;
        // From API 24 a FileProvider content URI under the package name plus .fileProvider, with
        // read permission granted, replaces the plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, authority, new File(filePath, fileName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(filePath, fileName)), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * Receivers tell progress from completion by the action string and read the URL and percentage
     * from the url and pro extras.
     */
    private void SendBroadMSg(String action, int proguess, String url) {
        Intent intent = new Intent(action);
        intent.putExtra("url", url);
        intent.putExtra("pro", proguess);
        mContext.sendBroadcast(intent);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service; with nothing to download,
        // any leftover notification is removed.
        if (intent == null) {
            notificationManager.cancel(notificationID);
            return super.onStartCommand(intent, flags, startId);
        }
        try {
            updateUrl = intent.getStringExtra("updateurl");
        } catch (Exception e) {
            return super.onStartCommand(intent, flags, startId);
        }
        nDownType = intent.getIntExtra("DOWN_TYPE", 0);
        bNotify = intent.getBooleanExtra("bNotify", false);
        // A URL that is already running or queued is ignored, so repeated starts for it add
        // nothing.
        if (downLists.containsKey(updateUrl)) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Copied to a final local because the next start command can overwrite updateUrl before
        // the posted runnable runs.
        final String url = updateUrl;
        // Runs on the handler's thread so slot assignment is ordered with completion handling.
        // Example: with three slots occupied, a fourth URL is stored as suspended and started
        // later by the success or error branch.
        Runnable t = () -> {
            if (DOWN_CUR_COUNT >= DOWN_COUNT) {
                downLists.put(url, down_suspend);
                return;
            }
            downLists.put(url, down_start);
            if (downloadFileUtils[DOWN_CUR_COUNT] == null) {
                fileName = url.substring(url.lastIndexOf("/") + 1);
                downloadFileUtils[DOWN_CUR_COUNT] = new DownloadFileUtils(url, filePath, fileName, DOWN_THREAD_COUNT, callback);
            } else {
                fileName = url.substring(url.lastIndexOf("/") + 1);
                downloadFileUtils[DOWN_CUR_COUNT].setDownloadFileUtils(url, filePath, fileName, DOWN_THREAD_COUNT, callback);
            }
            // The count is raised before downloadFile runs so the new slot falls inside the range
            // that the progress and completion loops scan.
            ++DOWN_CUR_COUNT;
            downloadFileUtils[DOWN_CUR_COUNT - 1].downloadFile();
        };
        handler.post(t);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Stops the polling timer so no progress messages are posted after destruction.
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

}
