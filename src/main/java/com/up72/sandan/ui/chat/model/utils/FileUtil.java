package com.up72.sandan.ui.chat.model.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.up72.sandan.UP72Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Files of the chat: paths behind picked uris, saved frames, file and folder sizes. */
public class FileUtil {
    /** Size units of getFileOrFilesSize: 1 bytes, 2 KB, 3 MB, 4 GB. */
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /** A local path for the uri: the file itself, the media store's path, or a copy in the cache. */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = UP72Application.up72Application.getContentResolver();
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String path = c.getString(0);
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (RuntimeException ignored) {
            // no DATA column: copied below
        }
        File out = new File(cacheDir(), "uri_" + System.currentTimeMillis());
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while (in != null && (n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Writes the bitmap as a JPEG into the app's cache and returns its path. */
    public static String saveBitmap(Bitmap bitmap) {
        File file = new File(cacheDir(), "snapshot_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** The size of a file or folder in the given unit (SIZETYPE_*). */
    public static double getFileOrFilesSize(String path, int sizeType) {
        return formatSize(sizeOf(new File(path)), sizeType);
    }

    /** The size of a file or folder as text with its unit, e.g. "1.25MB". */
    public static String getAutoFileOrFilesSize(String path) {
        long size = sizeOf(new File(path));
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return df.format((double) size) + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }

    private static long sizeOf(File f) {
        if (!f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                total += sizeOf(c);
            }
        }
        return total;
    }

    private static double formatSize(long size, int sizeType) {
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        switch (sizeType) {
            case SIZETYPE_KB:
                return Double.parseDouble(df.format((double) size / 1024));
            case SIZETYPE_MB:
                return Double.parseDouble(df.format((double) size / 1048576));
            case SIZETYPE_GB:
                return Double.parseDouble(df.format((double) size / 1073741824));
            default:
                return size;
        }
    }

    private static File cacheDir() {
        File dir = UP72Application.up72Application.getExternalCacheDir();
        return dir != null ? dir : UP72Application.up72Application.getCacheDir();
    }
}
