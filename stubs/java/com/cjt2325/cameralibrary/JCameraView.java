// Replaces the CJT camera library's (com.cjt2325.cameralibrary) camera view, on Android's Camera and
// MediaRecorder: a full preview, a round button (tap: photo; hold: video while held, as the features
// allow), a close button and a tip line.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;

public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private final SurfaceView preview;
    private final TextView tip;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality = 1600000;
    private String saveVideoPath;
    private JCameraListener listener;
    private ClickListener leftClickListener;
    private Camera camera;
    private MediaRecorder recorder;
    private File videoFile;
    private boolean surfaceReady, resumed;

    private final Runnable startRecording = this::startRecord;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float d = getResources().getDisplayMetrics().density;
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        tip.setText("轻触拍照，长按摄像");
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = (int) (130 * d);
        addView(tip, tipParams);
        View button = new View(context);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.WHITE);
        button.setBackground(round);
        LayoutParams buttonParams = new LayoutParams((int) (72 * d), (int) (72 * d), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        buttonParams.bottomMargin = (int) (40 * d);
        addView(button, buttonParams);
        button.setOnTouchListener(this::onButtonTouch);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding((int) (16 * d), (int) (16 * d), (int) (16 * d), (int) (16 * d));
        LayoutParams closeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        closeParams.bottomMargin = (int) (56 * d);
        closeParams.leftMargin = (int) (40 * d);
        addView(close, closeParams);
        close.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String text) {
        tip.setText(text);
    }

    /** Video bit rate in bits per second. */
    public void setMediaQuality(int mediaQuality) {
        this.mediaQuality = mediaQuality;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.listener = listener;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void onResume() {
        resumed = true;
        openCamera();
    }

    public void onPause() {
        resumed = false;
        stopRecord();
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }

    private void openCamera() {
        if (camera != null || !surfaceReady || !resumed) return;
        try {
            camera = Camera.open();
            if (camera == null) return;
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            tip.setText("相机无法打开");
        }
    }

    private void releaseCamera() {
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    private boolean onButtonTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Recording starts after a 400 ms hold and runs until the finger lifts, with no upper
            // limit; the CJT library's capture button instead ends a recording by itself once its
            // set duration is reached.
            if (features != BUTTON_STATE_ONLY_CAPTURE) postDelayed(startRecording, 400);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            removeCallbacks(startRecording);
            if (recorder != null) {
                finishRecord();
            } else if (features != BUTTON_STATE_ONLY_RECORDER) {
                takePicture();
            }
        }
        return true;
    }

    private void takePicture() {
        if (camera == null) return;
        camera.takePicture(null, null, (data, cam) -> {
            Bitmap shot = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (shot == null) return;
            Matrix rotate = new Matrix();
            rotate.postRotate(90);
            Bitmap upright = Bitmap.createBitmap(shot, 0, 0, shot.getWidth(), shot.getHeight(), rotate, true);
            // The photo goes to captureSuccess as soon as it is decoded; the CJT library's view
            // instead shows the shot with cancel and confirm buttons and calls captureSuccess only
            // when the user confirms.
            if (listener != null) listener.captureSuccess(upright);
        });
    }

    private void startRecord() {
        if (camera == null || recorder != null) return;
        File dir = new File(saveVideoPath != null ? saveVideoPath : getContext().getCacheDir().getAbsolutePath());
        dir.mkdirs();
        videoFile = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        MediaRecorder r = new MediaRecorder();
        try {
            camera.unlock();
            r.setCamera(camera);
            r.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            r.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            r.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
            r.setVideoEncodingBitRate(mediaQuality);
            r.setOrientationHint(90);
            r.setOutputFile(videoFile.getAbsolutePath());
            r.setPreviewDisplay(preview.getHolder().getSurface());
            r.prepare();
            r.start();
            recorder = r;
        } catch (Exception e) {
            r.release();
            camera.lock();
            tip.setText("无法录像");
        }
    }

    /** Stops a recording; true when a playable file was written. */
    private boolean stopRecord() {
        if (recorder == null) return false;
        MediaRecorder r = recorder;
        recorder = null;
        boolean ok = true;
        try {
            r.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        r.release();
        if (camera != null) camera.lock();
        if (!ok) videoFile.delete();
        return ok;
    }

    private void finishRecord() {
        if (!stopRecord()) {
            tip.setText("录制时间过短");
            return;
        }
        Bitmap firstFrame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            firstFrame = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            // no frame can be read: null
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // recordSuccess runs as soon as the recording stops, with its first frame; the CJT
        // library's view instead plays the video back with cancel and confirm buttons and reports
        // it only when the user confirms.
        if (listener != null) listener.recordSuccess(videoFile.getAbsolutePath(), firstFrame);
    }
}
