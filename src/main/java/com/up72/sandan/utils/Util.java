/*
 * Turns bitmaps into JPEG or PNG bytes, downloads a URL's body, reads a byte range from a file,
 * and collects a local video's size, rotation, duration, format and first-frame thumbnail into a
 * Video. The methods are independent statics. getHtmlByteArray hands its stream to
 * inputStreamToByte and closes it afterwards, and TAG labels the logs of readFromFile.
 */
package com.up72.sandan.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.up72.sandan.model.Video;
import com.up72.sandan.ui.chat.model.utils.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class Util {
    private static final String TAG = "SDK_Sample.Util";

    /**
     * Compresses once at full JPEG quality. Recycling before toByteArray does not change the
     * result, because the encoded bytes are already in the output stream.
     */
    public static byte[] bmpToByteArray(Bitmap bmp,boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        byte[] result;
        if (needRecycle) {
            bmp.recycle();
        }
        result = output.toByteArray();

        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Encodes once as PNG. While the byte count exceeds maxKB, it re-encodes as JPEG at quality
     * 100, then 90, and so on, lowering options after each try and stopping once options reaches
     * 10. The lowest quality tried is therefore 20. Example: a bitmap still too large at quality
     * 20 returns its quality-20 JPEG bytes after nine JPEG passes.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, int maxKB, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int options = 100;
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        while (output.toByteArray().length > maxKB && options != 10) {
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, options, output);
            options -= 10;
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * Crops the top-left square, whose side is the shorter of width and height, draws it into an
     * RGB_565 bitmap, and encodes it as JPEG at quality 10. Example: a 300x500 bitmap gives the
     * 300x300 square covering rows 0 to 299.
     */
    public static byte[] bmpToByteArray2(Bitmap bitmap, boolean needRecycle){
        int boarder;
        if(bitmap.getHeight()>bitmap.getWidth()){
            boarder = bitmap.getWidth();
        }else {
            boarder = bitmap.getHeight();
        }
        Bitmap destBitmap = Bitmap.createBitmap(boarder, boarder, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(destBitmap);
        while (true) {
            // 从左上角截取正方形区域
            canvas.drawBitmap(bitmap,new Rect(0,0,boarder,boarder),new Rect(0,0,boarder,boarder),null);

            // The source is recycled only after it has been drawn, because drawing a recycled
            // bitmap fails.
            if (needRecycle) {
                bitmap.recycle();
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            destBitmap.compress(Bitmap.CompressFormat.JPEG, 10, output);
            destBitmap.recycle();

            byte[] result = output.toByteArray();
            try {
                output.close();
                return result;
            } catch (Exception e) {
                boarder = bitmap.getHeight();
            }
        }
    }

    /**
     * Only a 200 response opens the body. For any other status, or after a connection error,
     * inStream stays null, and the catch in inputStreamToByte turns that into a null result.
     */
    public static byte[] getHtmlByteArray(final String url) {
        URL htmlUrl = null;
        InputStream inStream = null;
        HttpURLConnection connection = null;
        try {
            htmlUrl = new URL(url);
            connection = (HttpURLConnection) htmlUrl
                    .openConnection();
            if (connection.getResponseCode() == 200) {
                inStream = connection.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] data = inputStreamToByte(inStream);
        if (inStream != null) {
            try {
                inStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The connection is released even when no body was read.
        if (connection != null) {
            connection.disconnect();
        }
        return data;
    }

    /**
     * Reads one byte per call until the end of the stream and returns the collected bytes. Any
     * exception, including one from a null stream, yields null. The stream is not closed here; the
     * caller owns it.
     */
    public static byte[] inputStreamToByte(InputStream is) {
        try {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从文件中读取数据
     *
     */
    public static byte[] readFromFile(String fileName, int offset, int len) {
        if (fileName == null) {
            return null;
        }

        File file = new File(fileName);
        if (!file.exists()) {
            Log.i(TAG, "readFromFile: file not found");
            return null;
        }
        // A len of -1 means the whole file. Example: offset 10 on a 100-byte file gives len 100,
        // and the range check below rejects it because 10 + 100 exceeds 100.
        if (len == -1) {
            len = (int) file.length();
        }

        Log.d(TAG, "readFromFile : offset = " + offset + " len = " + len + " offset + len = " + (offset + len));

        if (offset < 0) {
            Log.e(TAG, "readFromFile invalid offset:" + offset);
            return null;
        }
        if (len <= 0) {
            Log.e(TAG, "readFromFile invalid len:" + len);
            return null;
        }
        // The range must end inside the file. Example: on a 100-byte file, offset 20 with len 80
        // passes, but len 81 does not.
        if (offset + len > (int) file.length()) {
            Log.e(TAG, "readFromFile invalid file len:" + file.length());
            return null;
        }

        byte[] b = null;
        try {
            RandomAccessFile in = new RandomAccessFile(fileName, "r");
            b = new byte[len];  //创建合适文件大小的数组
            in.seek(offset);    //指定开始搜索文件
            in.readFully(b);
            in.close();

        } catch (Exception e) {
            Log.e(TAG, "readFromFile : errMsg = " + e.getMessage());
            e.printStackTrace();
        }
        return b;
    }


    /**
     * Any failure returns null, for example a missing metadata value that makes parseInt or
     * angle.equals throw. The retriever is released in every case.
     */
    public static Video getVideoInfo(String path) {

        //获取视频的信息
        Video video;
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(path);
            String length = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);//播放时长单位为毫秒
            String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//视频宽度
            String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//视频高度
            String angle = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);//视频角度
            String mime = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);//mime格式
            //获取第一帧图像的bitmap对象
            Bitmap bitmap = retr.getFrameAtTime(100L);
            // The frame is taken 100 microseconds in (getFrameAtTime counts in microseconds) and
            // saved by FileUtil, whose returned path becomes the snapshot url.
            String thumb_path = FileUtil.saveBitmap(bitmap);
            video = new Video();
            int mWidth = Integer.parseInt(width);
            int mHeight = Integer.parseInt(height);
            // Width and height are first normalized to the longer and shorter side, then assigned
            // by rotation: at 0 or 180 degrees the longer side is the width, otherwise it is the
            // height. Example: 1920x1080 stored with rotation 90 becomes width 1080 and height
            // 1920.
            int max = Math.max(mWidth, mHeight);
            int min = Math.min(mWidth, mHeight);
            mWidth = max;
            mHeight = min;
            if (angle.equals("0") || angle.equals("180")) {
                video.setVideo_width(String.valueOf(mWidth));
                video.setVideo_height(String.valueOf(mHeight));
            } else {
                video.setVideo_width(String.valueOf(mHeight));
                video.setVideo_height(String.valueOf(mWidth));
            }
            // The duration is kept as the metadata string, in milliseconds.
            video.setVideo_duration(length);
            // The format is the part of the MIME type after the slash, for example mp4 from
            // video/mp4.
            video.setVideo_format(mime.split("/")[1]);
            video.setVideo_angle(angle);
            video.setSnapshot_url(thumb_path);
            video.setVideo_url(path);
            video.setVideo_mirror("2");
            String size = FileUtil.getAutoFileOrFilesSize(path);
            video.setVideo_size(size);
        } catch (Exception ex) {
            Log.e("TAG", "MediaMetadataRetriever exception " + ex);
            return null;
        } finally {
            try { retr.release(); } catch (java.io.IOException e) { Log.e("TAG", "release " + e); }
        }
        return video;
    }
}
