/*
 * Shows the app update prompt with the version name and notes from an UpdateModel, and reports the
 * user's choice. Each click passes through onClick, which hands a closure of the real handler to
 * SingleClickAspect. The handler dismisses on either close control and passes the dialog to the
 * update listener on confirm, and a forced update hides both close controls.
 */
package com.up72.sandan.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AppUpdateDialog extends Dialog implements View.OnClickListener {
    /**
     * Static description of onClick(View), used to build each click's join point; the static
     * initializer sets it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    public AppUpdateDialog(Context context) {
        super(context);
    }

    public AppUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private TextView mValueText;
    private String mContent;
    private UpdateModel mAppUpdateInfo;
    private OnUpdateClickListener mOnUpdateListener;
    /**
     * 1 marks a forced update; initView copies it from the model.
     */
    private int mForceUpdate = 0;

    private static void ajc$preClinit() {
        Factory factory = new Factory("AppUpdateDialog.java", AppUpdateDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.utils.update.AppUpdateDialog",
                        "android.view.View", "v", "", "void"), 74);
    }

    public void setContent(String content) {
        mContent = content;
    }

    /**
     * Must be called before the dialog is first shown, because initView reads this model during
     * onCreate.
     */
    public void setAppUpdateInfo(UpdateModel updateInfo) {
        mAppUpdateInfo = updateInfo;
    }

    public void setOnUpdateClickListener(OnUpdateClickListener updateListener) {
        mOnUpdateListener = updateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_upgrade_dialog);
        initView();
    }

    private void initView() {
        // Outside taps are ignored, so closing is left to the buttons.
        setCanceledOnTouchOutside(false);
        mForceUpdate = mAppUpdateInfo.getData().getIs_force_update();
        TextView mCloseButton = findViewById(R.id.close_iv);
        TextView mContentText = findViewById(R.id.tv_upgrade_feature);
        TextView mTitleText1 = findViewById(R.id.title_version);
        mTitleText1.setText(String.format("V%s", mAppUpdateInfo.getData().getVersion_name()));
        mContentText.setText(mAppUpdateInfo.getData().getUndate_content());
        TextView mCloseButton2 = findViewById(R.id.tv_cancel);
        TextView mConfirmText = findViewById(R.id.tv_confirm);
        mCloseButton.setOnClickListener(this);
        mConfirmText.setOnClickListener(this);
        mCloseButton2.setOnClickListener(this);
        // With a forced update only confirm stays visible, e.g. is_force_update 1 hides close_iv
        // and tv_cancel.
        if (mForceUpdate == 1) {
            mCloseButton.setVisibility(View.GONE);
            mCloseButton2.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the actual click handling, which runs only when the aspect proceeds with the closure
     * made in onClick.
     */
    static final void onClick_aroundBody0(AppUpdateDialog appUpdateDialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.close_iv:
            case R.id.tv_cancel:
                appUpdateDialog.dismiss();
                break;

            case R.id.tv_confirm:
                // Confirm leaves the dialog open; dismissing it is up to the listener.
                if (appUpdateDialog.mOnUpdateListener != null) {
                    appUpdateDialog.mOnUpdateListener.update(appUpdateDialog);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // A fresh join point for each click pairs this dialog and the view with the static
            // onClick description.
            JoinPoint onClickJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, v, onClickJoinPoint};
            singleClickAspect.aroundJoinPoint(
                    new AppUpdateDialog$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, propagates unchanged.
            throw rethrow$(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    public interface OnUpdateClickListener {
        void update(AppUpdateDialog appUpdateDialog);
    }

}
