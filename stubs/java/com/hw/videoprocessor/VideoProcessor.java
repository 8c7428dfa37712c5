// Replaces the VideoProcessor library (com.hw.videoprocessor). No served package transcodes video here,
// so this is a plain stand-in: process() copies the input file to the output as it is (the requested
// width and height are not applied) and reports the copy's progress.
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input, output;
        private int outWidth, outHeight;
        private VideoProgressListener listener;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        public void process() throws Exception {
            copy(new File(input), new File(output), listener);
        }
    }

    /** Copies src to dst, creating dst's folder, reporting progress from 0 to 1. */
    public static void copy(File src, File dst, VideoProgressListener listener) throws IOException {
        File parent = dst.getParentFile();
        if (parent != null) parent.mkdirs();
        long total = Math.max(1, src.length()), done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (listener != null) listener.onProgress(Math.min(1f, done / (float) total));
            }
        }
        if (listener != null) listener.onProgress(1f);
    }
}
