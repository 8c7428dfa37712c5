/*
 * Runs the system content picker once, copies the chosen image into the app's cache and returns
 * the copy's path to the activity that started it through Picture. onCreate opens the picker, and
 * onActivityResult takes the single Uri or, for a multi-select, the first ClipData item. It then
 * either streams the bytes unchanged or decodes the image, cuts a centred square and re-encodes it
 * as JPEG at quality 90. A cancel, a missing Uri or any exception ends the screen with
 * RESULT_CANCELED.
 */
package com.up72.library.picture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Asks the system for an image, copies it into the cache (cut to a centred square if asked). */
public class PictureActivity extends Activity {
    static final String EXTRA_SQUARE = "square";
    static final String EXTRA_COUNT = "count";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker opens only on first creation. After recreation the earlier picker's result
        // still arrives here, so launching it again would stack a second picker.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null && data != null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            uri = data.getClipData().getItemAt(0).getUri();
        }
        if (requestCode != PICK || resultCode != RESULT_OK || uri == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File out = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (getIntent().getBooleanExtra(EXTRA_SQUARE, false)) {
                Bitmap src = BitmapFactory.decodeStream(in);
                // The side is the shorter edge, and the offsets centre the square: a 400×300 image
                // gives side 300 and a crop starting at (50, 0).
                int side = Math.min(src.getWidth(), src.getHeight());
                Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side)
                        .compress(Bitmap.CompressFormat.JPEG, 90, os);
            } else {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(Picture.IMAGE_PATH, out.getAbsolutePath()));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
