// Replaces the CompressHelper library (com.nanchen.compresshelper): scales an image file down to the
// maximum size, keeping its proportions and upright, and re-encodes it at the given quality.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {
    private final Builder b;

    private CompressHelper(Builder builder) {
        this.b = builder;
    }

    /**
     * Writes the compressed copy into the destination folder under the source's name (extension as
     * the format) and returns it; returns the source itself when it cannot be read or written.
     */
    public File compressToFile(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        if (o.outWidth <= 0 || o.outHeight <= 0) return file;
        int srcWidth = o.outWidth;
        int rotation = rotation(file);
        boolean turned = rotation == 90 || rotation == 270;
        float w = turned ? o.outHeight : o.outWidth, h = turned ? o.outWidth : o.outHeight;
        float scale = Math.min(1f, Math.min(b.maxWidth / w, b.maxHeight / h));
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (o.inSampleSize * 2 <= 1 / scale) o.inSampleSize *= 2;
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        if (decoded == null) return file;
        Matrix m = new Matrix();
        float remainingScale = scale * srcWidth / decoded.getWidth();
        m.postScale(remainingScale, remainingScale);
        m.postRotate(rotation);
        Bitmap out = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), m, true);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = b.format == Bitmap.CompressFormat.PNG ? ".png" : b.format == Bitmap.CompressFormat.WEBP ? ".webp" : ".jpg";
        File dir = new File(b.destinationDirectoryPath != null ? b.destinationDirectoryPath : b.context.getCacheDir().getAbsolutePath());
        dir.mkdirs();
        File target = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ext);
        if (target.getAbsolutePath().equals(file.getAbsolutePath())) {
            target = new File(dir, "compressed_" + target.getName());
        }
        try (OutputStream stream = new FileOutputStream(target)) {
            out.compress(b.format, b.quality, stream);
            return target;
        } catch (IOException e) {
            return file;
        }
    }

    /** The turn an EXIF orientation asks for, in degrees. */
    private static int rotation(File file) {
        try {
            switch (new ExifInterface(file.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Only max height, quality and destination folder can be set here, so width stays at 720 px
     * and the format stays JPEG. The library's Builder also has setMaxWidth, setCompressFormat and
     * setFileName.
     */
    public static class Builder {
        private final Context context;
        /** Defaults: at most 720 x 960 px. */
        private float maxWidth = 720, maxHeight = 960;
        private int quality = 80;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setDestinationDirectoryPath(String path) {
            this.destinationDirectoryPath = path;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}
