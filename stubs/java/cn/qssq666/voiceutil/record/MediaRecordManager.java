// Part of the replacement of the voice recorder library (cn.qssq666.voiceutil): a recorder from the
// microphone to a file in the temporary folder (the app's cache folder on a device), with MediaRecorder.
package cn.qssq666.voiceutil.record;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

class MediaRecordManager implements RecordManagerI {
    private final int format, encoder;
    private final String suffix;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File file;
    private long start;
    private int maxMillis;
    private OnTimeSecondChange timeListener;
    private OnTimeOutStopListener stopListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            int elapsed = (int) (SystemClock.elapsedRealtime() - start);
            if (timeListener != null) timeListener.onSecondChange(Math.min(elapsed, maxMillis));
            if (elapsed >= maxMillis) {
                stopRecord();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    MediaRecordManager(int format, int encoder, String suffix) {
        this.format = format;
        this.encoder = encoder;
        this.suffix = suffix;
    }

    @Override
    public void startRecordCreateFile(int maxSeconds) throws IOException {
        if (recorder != null) return;
        file = File.createTempFile("record_", suffix);
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(format);
            r.setAudioEncoder(encoder);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (IOException | RuntimeException e) {
            r.release();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        recorder = r;
        maxMillis = maxSeconds * 1000;
        start = SystemClock.elapsedRealtime();
        handler.post(tick);
    }

    @Override
    public void stopRecord() {
        if (recorder == null) return;
        MediaRecorder r = recorder;
        recorder = null;
        handler.removeCallbacks(tick);
        if (timeListener != null) timeListener.onSecondChange((int) Math.min(SystemClock.elapsedRealtime() - start, maxMillis));
        try {
            r.stop();
        } catch (RuntimeException e) {
            // stopped at once after start: no audio written
        } finally {
            r.release();
        }
        if (stopListener == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stopListener.onStop();
        } else {
            handler.post(stopListener::onStop);
        }
    }

    @Override
    public boolean isRecordIng() {
        return recorder != null;
    }

    @Override
    public File getFile() {
        return file;
    }

    @Override
    public void setOnTimeSecondChange(OnTimeSecondChange listener) {
        timeListener = listener;
    }

    @Override
    public void setOnTimeOutStopListener(OnTimeOutStopListener listener) {
        stopListener = listener;
    }
}
