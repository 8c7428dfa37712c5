/*
 * Covers two jobs. ImgToJPG scans one directory, identifies images by their first four bytes
 * rather than their extension, and re-encodes non-JPEG ones to a .jpg next to them, deleting the
 * original once written. saveImage(Context, ImageInfo) saves a remote image under Pictures/sandan:
 * for a GIF, Glide's cached download is copied as-is on an AsyncTask, and other images are loaded
 * as a Bitmap and written as JPEG. After a successful save, galleryAddPic broadcasts a media scan
 * of the path left in the static saveImagePath. Each save must therefore set that field before the
 * broadcast reads it.
 */
package com.up72.sandan.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.up72.sandan.UP72Application;
import com.up72.sandan.modeltest.ImageInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PicUtil {

    private static final String TAG = "PicUtils";
    private static final String PNG = "png";
    private static final String JPG = "jpg";
    private static final String JPEG = "jpeg";
    private static final String BMP = "bmp";
    /**
     * Checked against the lower-cased extension, so "photo.PNG" qualifies.
     */
    private static final List<String> fileSuffixes = Arrays.asList("png", "jpg", "jpeg", "bmp");

    /**
     * One shared slot, so a later save replaces the path left by an earlier one.
     */
    private static String saveImagePath;
    /**
     * Keys are upper-case hex of a file's first four bytes, the form bytesToHexString produces.
     */
    private static final ArrayMap<String, String> mFileTypes = new ArrayMap<>();

    static {
        mFileTypes.put("FFD8FFE0", "jpg");
        mFileTypes.put("89504E47", "png");
        mFileTypes.put("424D5A52", "bmp");
    }


    /**
     * Looks only at direct children, with no recursion. The extension is the text after the last
     * dot, so a name with no dot is compared whole.
     */
    public static void ImgToJPG(File rootDir) {
        File[] files = rootDir.listFiles();

        for (int i = 0; i < files.length; i++) {

            String fileName = files[i].getName();
            String fileType = fileName.substring(fileName.lastIndexOf('.') + 1);

            if (fileSuffixes.contains(fileType.toLowerCase())) {
                String filePath = files[i].getPath();
                //按文件头判断真实格式，不依赖扩展名
                String longImagePathHeader = getFileHeader(filePath);
                fileType = mFileTypes.get(longImagePathHeader);
                // A header missing from the map but sharing its first two bytes with the bmp key
                // is also treated as bmp.
                if (fileType == null && longImagePathHeader != null && longImagePathHeader.startsWith("424D")) {
                    fileType = BMP;
                }
                if (!TextUtils.isEmpty(fileType)) {
                    // A file whose header reads as jpg is left alone whatever its extension, and
                    // an unknown header is skipped.
                    if (!fileType.equals(JPG)) {
                        // Swaps the extension, so "dir/a.png" becomes "dir/a.jpg". A .jpg file
                        // holding other data maps to its own path.
                        String destPath = filePath.substring(0, filePath.lastIndexOf('.') + 1) + "jpg";
                        convertToJpg(filePath, destPath);
                    }
                }

            }
        }
    }

    /**
     * 把原有图片转换成jpg格式图片
     *
     * @param srcPath  源图片路径
     * @param destPath 保存jpg图片路径
     */
    private static void convertToJpg(String srcPath, String destPath) {

        // Decoding first puts the image in memory, so the output may overwrite the source when the
        // paths match. An undecodable file gives null and is left untouched.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return;
        }

        boolean converted = false;
        try {
            BufferedOutputStream sink = new BufferedOutputStream(new FileOutputStream(destPath));
            // Quality 100. If encoding fails, compress returns false, converted stays false and
            // the source survives.
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, sink);
            if (compressed) {
                sink.flush();
            }
            sink.close();
            converted = compressed;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on IOException, so the decoded pixels are released either way.
            bitmap.recycle();
        }

        // The source is deleted only when the paths differ and the JPEG was written.
        if (converted && !srcPath.equals(destPath)) {
            new File(srcPath).delete();
        }


    }


    /**
     * 读取文件头字节，转换成16进制而形成的字符串
     *
     * @param filePath 文件路径
     * @return 文件头字节转换成16进制而形成的字符串
     */
    private static String getFileHeader(String filePath) {
        String value = null;
        try {
            FileInputStream is = new FileInputStream(filePath);
            // A file shorter than four bytes leaves the remaining bytes zero. An IOException
            // returns null, which ImgToJPG treats as an unknown type.
            byte[] b = new byte[4];
            is.read(b, 0, b.length);
            value = bytesToHexString(b);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 将要读取文件头信息的文件的byte数组转换成string类型表示
     *
     * @param src 要读取文件头信息的文件的byte数组
     * @return 文件头信息
     */
    private static String bytesToHexString(byte[] src) {
        StringBuilder builder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return "";
        }
        String hv;
        for (int i = 0; i < src.length; i++) {
            // 以十六进制（基数 16）无符号整数形式返回一个整数参数的字符串表示形式，并转换为大写
            hv = Integer.toHexString(src[i] & 0xFF).toUpperCase();
            if (hv.length() < 2) {
                builder.append(0);
            }
            builder.append(hv);
        }

        return builder.toString();
    }


    /*
    * 保存GIF 的方法
    * */


    // 获取GLIDE加载到Cache的图片的地址的方法
    private static String getImagePath(String url, Context context) {
        // downloadOnly puts the original-size file in Glide's cache, and get() blocks until it is
        // ready, so this runs inside doInBackground. Returns null on interruption or load failure.
        FutureTarget<File> future = Glide.with(context).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            return future.get().getAbsolutePath();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 复制文件的方法
    private static boolean copyFile(String oldPath) {


        try {
            int byteRead = 0;
            File oldFile = new File(oldPath);
            boolean flag = false;
            // "sandan" is a subfolder of the Pictures directory.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sandan");
            if (!file.exists()) { //判断文件夹是否存在
                flag = file.mkdirs(); //创建文件夹
            } else {
                flag = true;
            }
            if (oldFile.exists() && flag) { //文件存在时
                // The name is timestamped, and saveImagePath is set before copying so
                // galleryAddPic can find the file.
                File imageFile = new File(file, "GIF_down" + System.currentTimeMillis() + ".gif");
                saveImagePath = imageFile.getAbsolutePath();
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(saveImagePath)) {
                    // Copies chunk by chunk until read returns -1; try-with-resources closes both
                    // streams even if a write throws.
                    byte[] buffer = new byte[1444];

                    while ((byteRead = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteRead);
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;



    }
    /*保存GIF 主要方法*/
    private static void saveGif(final Context context, final String imgUrl) {
        // The download and copy run in doInBackground off the main thread, while onPostExecute
        // shows the toasts and sends the scan broadcast on the main thread.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                String oldPath = getImagePath(imgUrl, context);
                // A null oldPath makes copyFile fail inside its own catch; onPostExecute still
                // runs and reports the failure.
                return copyFile(oldPath);
            }

            @Override
            protected void onPostExecute(Boolean saved) {
                super.onPostExecute(saved);
                if (!saved) {
                    AlertUtil.showToast("保存失败");
                    return;
                }
                galleryAddPic(context);
                AlertUtil.showToast("已保存");

            }
        }.execute();
    }

    private static void savePic(final Context context, String imgUrl) {
        // Glide is bound to the application context, so the load is not cancelled when the calling
        // screen goes away. The context argument is used only for the scan broadcast.
        Glide.with(UP72Application.up72Application)
                .asBitmap()
                .load(imgUrl)

                .into(new SimpleTarget<Bitmap>() {

                          @Override
                          public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                              // Runs once Glide delivers the decoded bitmap, and the file write
                              // happens inside this callback.
                              saveImage(context, resource);

                          }
                      }
                );
    }

    //将获得的Bitmap保存到SD卡
    private static void saveImage(Context context, final Bitmap bm) {
        boolean flag = false;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "sandan");
        if (!file.exists()) { //判断文件夹是否存在
            flag = file.mkdirs(); //创建文件夹
        } else {
            flag = true;
        }
        if (flag) {
            // Whatever the source format, the bitmap is written as a timestamped JPEG at quality
            // 100. The success toast follows unless opening or writing the file throws.
            File imageFile = new File(file, "JPEG_down" + System.currentTimeMillis() + ".jpg");
            saveImagePath = imageFile.getAbsolutePath();
            try (OutputStream fout = new FileOutputStream(imageFile)) {
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            } catch (Exception e) {
                e.printStackTrace();
                AlertUtil.showToast("保存失败");
                return;
            }
            galleryAddPic(context);
            AlertUtil.showToast("已保存");
        }
    }

    //最后通知图库更新
    private static void galleryAddPic(Context context) {
        // Asks the media scanner to index the file at saveImagePath so it shows in the gallery;
        // the save that set that path must come first.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(saveImagePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    public static void saveImage(Context context, ImageInfo imageInfo) {
        // A format containing "gif" anywhere goes to saveGif, so "image/gif" qualifies but "GIF"
        // does not. An empty or null format goes to savePic.
        if (!TextUtils.isEmpty(imageInfo.format)) {
            if (imageInfo.format.contains("gif")) {
                saveGif(context, imageInfo.bigImageUrl);
            } else {
                savePic(context, imageInfo.bigImageUrl);
            }
        } else {
            savePic(context, imageInfo.bigImageUrl);
        }


    }

}
