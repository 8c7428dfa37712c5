/*
 * Tracks crash times as a JSON list of millisecond timestamps in a file and clears the app's data
 * once too many fall into a short window. The constructor loads the list, creating and storing an
 * empty one when reading fails. checkAndClearData either clears data and routes to the splash
 * screen, or appends the current time and saves the list.
 */
package com.up72.sandan.utils.exception;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.up72.library.utils.FileUtils;
import com.up72.sandan.UP72Application;
import com.up72.sandan.manager.RouteManager;
import com.up72.sandan.utils.CacheUtils;

import java.io.File;
import java.util.ArrayList;

class CrashModel {
    /**
     * This path is used as the file that holds the crash-time list, and the same path is passed to
     * cleanApplicationData.
     */
    private static final String FILE_DIR
            = String.format("/data/data/%s/cache/crash_time", "com.up72.sandan");
    private static final String ACCOUNT_FILE_NAME = String.format("%s%s",FILE_DIR,"shared_prefs/account_pref.xml");

    private ArrayList<Long> mCrashTimes;
    private File mFileDir;
    private Gson gson;

    CrashModel() {
        gson = new Gson();
        mFileDir = new File(FILE_DIR);
        // readCrashTimes returns null when reading or parsing fails, which leads to a fresh empty
        // list.
        mCrashTimes = readCrashTimes();
        if (mCrashTimes == null) {
            mCrashTimes = new ArrayList<>();
            storeCrashTimes(mCrashTimes);
        }
    }

    void checkAndClearData() {
        long cTime = System.currentTimeMillis();
        // The current time is checked against earlier crashes only, and on the clearing path it is
        // never appended or stored.
        if (checkClearData(cTime, mCrashTimes)) {
            Log.e("CrashModel", "已经在1分钟之内有三次闪退，需要清理数据");
            try {
                clearData();
            } catch (Exception e) {
                Log.e("CrashModel", "清空所有数据失败");
                Log.i("CrashMode", String.format("此次不需要清空数据, %s", gson.toJson(mCrashTimes)));
            }
        } else {
            mCrashTimes.add(cTime);
            storeCrashTimes(mCrashTimes);
            Log.i("CrashMode", String.format("此次不需要清空数据, %s", gson.toJson(mCrashTimes)));
        }
    }

    private void storeCrashTimes(ArrayList<Long> crashTimes) {
        try {
            String s = gson.toJson(crashTimes);
            FileUtils.writeToFile(mFileDir, s);
        } catch (Exception e) {
            Log.e("CrashModel", "保存闪退时间失败");
        }
    }

    private ArrayList<Long> readCrashTimes() {
        try {
            String s = FileUtils.readFile(mFileDir);
            return gson.fromJson(s, new TypeToken<ArrayList<Long>>() {
            }.getType());
        } catch (Exception e) {
            Log.e("CrashMode", "读取闪退时间失败");
        }
        return null;
    }

    /**
     * 30秒之内已经有超过4次闪退
     */
    private boolean checkClearData(long cTime, ArrayList<Long> times) {
        int count = 0;
        // Walks from the newest entry back and counts those within 30000 ms of cTime (inclusive),
        // breaking once the count reaches 5. Example: crashes 5, 10, 20, 25 and 29 s ago give 5,
        // so the result is true; four of them give false.
        for (int i = times.size() - 1; i >= 0; i--) {
            Long tTime = times.get(i);
            if (cTime - tTime <= 30 * 1000) {
                count++;
                if (count > 4) {
                    break;
                }
            }
        }
        return count > 4;
    }

    private void clearData() throws Exception {
        // Routing happens only when cleaning reports success; an exception from it goes to the
        // catch block in checkAndClearData.
        if (CacheUtils.cleanApplicationData(UP72Application.up72Application.getApplicationContext(), FILE_DIR)) {
            //清除数据成功，跳转到splash activity
            RouteManager.getInstance().toSplash(UP72Application.up72Application);
        }
    }
}
