/*
 * Centred, full-width confirm dialog with a sure button and a cancel button. A click enters
 * onClick, which packs the dialog, view and join point into FgEditDialog$AjcClosure1 and passes it
 * to SingleClickAspect. The button logic in onClick_aroundBody0 runs only when that aspect invokes
 * the closure, and then calls from_sure or from_cancle. Each of those notifies the OnSureListener
 * and then dismisses, so setListener must be called before the dialog can be clicked.
 */
package com.up72.sandan.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;
import com.up72.sandan.interfaces.OnSureListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 编辑资料提交更改弹窗
 */

public class FgEditDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Describes the execution of onClick; it is built once in the static initializer and shared by
     * every join point this class creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private View rootView;
    private OnSureListener listener;

    static {
        // Runs at class load, so ajc$tjp_0 is set before any onClick can call makeJP with it.
        ajc$preClinit();
    }

    // join point for onClick, routed through SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("FgEditDialog.java", FgEditDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.dialog.FgEditDialog", "android.view.View",
                        "v", "", "void"), 99);
    }

    public static FgEditDialog newInstance() {
        FgEditDialog fragment = new FgEditDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(OnSureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here because the dialog window exists by onStart; the
        // transparent background leaves only the layout's own drawing visible.
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.animation_scale;
        window.setAttributes(params);
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        window.setBackgroundDrawable(new ColorDrawable(color));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // The inflated view is cached across onCreateView calls; a cached view still attached to
        // an old parent is detached first, because Android throws IllegalStateException when a
        // view with a parent is added again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_edit_dialog, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    public void initView() {
        rootView.findViewById(R.id.tvSure).setOnClickListener(this);
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this);
    }

    /**
     * Commits with commitAllowingStateLoss, so showing after the host has saved its state does not
     * throw, but the dialog may then be missing after a restore.
     */
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        ft.show(this);
    }

    /**
     * Routes every dismiss through the state-loss variant for the same reason as show.
     */
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    static final void onClick_aroundBody0(FgEditDialog dialog, View v, JoinPoint joinPoint) {
        // Any view id other than the two buttons falls through with no action.
        switch (v.getId()) {
            case R.id.tvSure:

                dialog.from_sure();
                break;
            case R.id.tvCancel:
                dialog.from_cancle();
                break;

        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FgEditDialog$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow$ lets checked throwables from the aspect leave onClick unchanged, without
            // wrapping them in another exception.
            throw rethrow$(throwable);
        }
    }

    /**
     * The unchecked cast to T makes the compiler accept throwing any Throwable; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void from_sure() {
        // listener is used without a null check, and the callback runs before dismissal, so the
        // dialog is still showing while the listener handles the event.
        listener.onSure();
        dismissAllowingStateLoss();
    }

    public void from_cancle() {
        listener.onCancel();
        dismissAllowingStateLoss();
    }
}
