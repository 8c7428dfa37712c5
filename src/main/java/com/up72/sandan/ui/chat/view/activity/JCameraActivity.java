/*
 * Full-screen camera screen that takes a photo or records a video and hands the result to the
 * static mCallBack before closing. onCreate hides the status bar, then checks storage, camera and
 * audio permissions; only once they are granted does initView read the launch extras, configure
 * the JCameraView and attach listeners. If the first check fails, the permissions are requested
 * with code 2 and onRequestPermissionsResult passes the answer to ActivityPermissionCallBack.
 * onResume and onPause reach the camera view only after initView has set it.
 */
package com.up72.sandan.ui.chat.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.up72.sandan.R;
import com.up72.sandan.ui.FileConstants;
import com.up72.sandan.ui.chat.view.IUIKitCallBack;
import com.up72.sandan.utils.PermissionUtils;

/**
 * Describe:JCameraView 活动页
 */
public class JCameraActivity extends AppCompatActivity {
    /**
     * initView passes these values straight to setFeatures; any other cameraState, such as the -1
     * default, skips the switch entirely.
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;                    //只能拍照
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;                   //只能录像
    public static final int BUTTON_STATE_BOTH = 0x103;                            //两者都可以

    private int cameraState;
    /**
     * Chooses the video folder suffix: true saves under act, false under chat.
     */
    private boolean isAct;
    /**
     * Null until initView runs, which is why the lifecycle callbacks check it.
     */
    private JCameraView cameraView;
    /**
     * Static and public, so it is shared across instances; when null, results are not delivered
     * but the screen still finishes.
     */
    public static IUIKitCallBack mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jcamera);
        setStatusBar();
        // Camera setup waits for permissions; initView is reached only from a granted callback.
        requestMorePermissions();
    }

    private void setStatusBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Still null while permissions are pending or were refused.
        if (cameraView != null) {
            cameraView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.onPause();
        }
    }

    public static void startActivity(Activity activity,int cameraState,boolean isAct){
        Intent intent = new Intent(activity,JCameraActivity.class);
        // These keys must match what initView reads.
        intent.putExtra("cameraState",cameraState);
        intent.putExtra("isAct",isAct);
        activity.startActivity(intent);
        // Called right after startActivity so the enter animation applies to this transition.
        activity.overridePendingTransition(R.anim.translation_enter_new_show, R.anim.translation_enter_old_hide);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path, including the capture callbacks and all listeners, goes through here,
        // so each gets the exit animation.
        overridePendingTransition(R.anim.translation_out_old_show, R.anim.translation_out_new_hide);
    }

    /**
     * 申请所需要的权限
     */
    public static final String[] CHAT_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };

    private void requestMorePermissions() {
        PermissionUtils.checkMorePermissions(this, CHAT_PERMISSIONS, new PermissionUtils.PermissionCheckCallBack() {

            @Override
            public void onHasPermission() {
                initView();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                // Both refusal branches request all four permissions with code 2, the code
                // onRequestPermissionsResult matches.
                PermissionUtils.requestMorePermissions(JCameraActivity.this, CHAT_PERMISSIONS, 2);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.requestMorePermissions(JCameraActivity.this, CHAT_PERMISSIONS, 2);
            }
        });
    }

    /**
     * 请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 2) {
            // Re-checks the full list instead of reading grantResults, and lets
            // ActivityPermissionCallBack act on the outcome.
            PermissionUtils.onRequestMorePermissionsResult(this, CHAT_PERMISSIONS, new ActivityPermissionCallBack(this));
        }
    }


    /**
     * Package-private so ActivityPermissionCallBack can call it after a later grant.
     */
    final void initView() {
        isAct = getIntent().getBooleanExtra("isAct",false);
        // -1 matches no case, so without the extra no features or tip are set.
        cameraState = getIntent().getIntExtra("cameraState",-1);
        cameraView = (JCameraView) findViewById(R.id.j_camera_view);
        if (isAct){
            // Example: isAct true gives VIDEO_RECORD_DIR followed by act, otherwise by chat.
            cameraView.setSaveVideoPath(FileConstants.VIDEO_RECORD_DIR+"act");
        }else {
            cameraView.setSaveVideoPath(FileConstants.VIDEO_RECORD_DIR+"chat");
        }
        switch (cameraState) {
            case BUTTON_STATE_ONLY_CAPTURE:
                cameraView.setFeatures(BUTTON_STATE_ONLY_CAPTURE);
                cameraView.setTip("轻触拍照");
                break;
            case BUTTON_STATE_ONLY_RECORDER:
                cameraView.setFeatures(BUTTON_STATE_ONLY_RECORDER);
                cameraView.setTip("长按摄像");
                break;
            case BUTTON_STATE_BOTH:
                // Only the single-mode cases set a tip.
                cameraView.setFeatures(BUTTON_STATE_BOTH);
                break;
        }
        cameraView.setMediaQuality(1600000);
        cameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String imageUrl = FileUtil.saveBitmap("JCamera", bitmap);
                if (mCallBack != null) {
                    mCallBack.onSuccess(imageUrl);
                }
                // Finishes whether or not a callback received the image.
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap bitmap) {
                //获取视频路径
                if (mCallBack != null) {
                    mCallBack.onVideoSuccess(url, bitmap);
                }
                // Same as for photos: the screen closes even with no callback.
                finish();
            }
        });
        // The left button closes the screen without returning any result.
        cameraView.setLeftClickListener(new LeftClickListener(this));
    }

}
