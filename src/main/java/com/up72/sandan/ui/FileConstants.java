/*
 * Builds the app's storage paths once, when the class is first loaded, and holds string keys for
 * passing data. Static fields initialise in textual order, so pictureFile is set before
 * PICTURES_CATCH_PATH and SD_CARD_PATH before APP_DIR, and every folder path below is built from
 * APP_DIR. Loading the class reads UP72Application.up72Application, which must already be non-null
 * or initialisation throws.
 */
package com.up72.sandan.ui;

import android.os.Environment;

import com.up72.sandan.UP72Application;

import java.io.File;

/**
 * 类描述：常量类
 */

public class FileConstants {
    /**
     * 界面参数
     */
    public static String UI_PARAMS = "ilive_ui_params";
    public static String SOFT_KEY_BOARD_HEIGHT = "soft_key_board_height";
    public static String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, hence the null check
     * below.
     */
    private static File pictureFile = UP72Application.up72Application
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES);

    /**
     * The trailing slash lets callers append a file name directly; MEDIA_DIR below ends without
     * one, so a name joined to it needs its own separator.
     */
    public static String PICTURES_CATCH_PATH = pictureFile == null ? null
            : pictureFile.getAbsolutePath() + "/";

    /**
     * SDcard 路径
     */
    private static String SD_CARD_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath();
    /**
     * 目录
     * 自己的部分
     */
    public static String APP_DIR = SD_CARD_PATH + "/"
            + UP72Application.up72Application.getPackageName();

    /**
     * 录音本地存储
     */
    public static String RECORD_DIR = APP_DIR + "/record/";
    /**
     * Only strings are built here; no folder is created on disk.
     */
    public static String RECORD_DOWNLOAD_DIR = APP_DIR + "/record/download/";

    /**
     * 短视频
     */
    public static String VIDEO_DOWNLOAD_DIR = APP_DIR + "/video/download/";
    public static String VIDEO_RECORD_DIR = APP_DIR + "/video/record/";

    /**
     * 图片
     */
    public static String IMAGE_BASE_DIR = APP_DIR + "/image/";
    /**
     * Built from IMAGE_BASE_DIR, which already ends in a slash, so no separator is added.
     */
    public static String IMAGE_DOWNLOAD_DIR = IMAGE_BASE_DIR + "download/";

    /**
     * 编辑图片、视频的素材
     */
    public static String MEDIA_DIR = APP_DIR + "/media";

    /**
     * 文件下载
     */
    public static String FILE_DOWNLOAD_DIR = APP_DIR + "/file/download/";

    /**
     * crash日志
     */
    public static String CRASH_LOG_DIR = APP_DIR + "/crash/";

    /**
     * 弹幕下载
     */
    public static String BARRAGE_DIR = APP_DIR + "/barrage/download/";

    /**
     * The keys below are final, unlike the paths above, which stay reassignable public statics.
     */
    public static final String ITENT_DATA = "intent_data";
    public static final String IMAGE_DATA = "image_data";
    public static final String GROUP_ID = "group_id";
    public static final String SELF_MESSAGE = "self_message";
    public static final String CAMERA_IMAGE_PATH = "camera_image_path";
    public static final String CAMERA_VIDEO_PATH = "camera_video_path";
    public static final String CAMERA_TYPE = "camera_type";
    public static final String VIDEO_TIME = "video_time";
    public static final String IMAGE_WIDTH = "image_width";
    public static final String IMAGE_HEIGHT = "image_height";

}
