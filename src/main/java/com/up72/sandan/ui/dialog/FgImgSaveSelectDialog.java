/*
 * Bottom-sheet dialog that asks whether to save an image, with a save option and a cancel option.
 * Clicks enter onClick, which builds a join point and passes a FgImgSaveSelectDialog$AjcClosure1
 * to SingleClickAspect. The option handling in onClick_aroundBody0 runs only if the aspect invokes
 * that closure. The dialog only reports the choice through SelectCallbackListener and then
 * dismisses itself, so the caller does the actual saving and must set the listener before the user
 * can tap.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择图片 保存弹窗
 */

public class FgImgSaveSelectDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Static description of the onClick execution; it is created once when the class loads and
     * passed to every Factory.makeJP call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private View rootView;
    private SelectCallbackListener listener;

    static {
        ajc$preClinit();
    }

    // join point for onClick, routed through SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("FgImgSaveSelectDialog.java", FgImgSaveSelectDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.dialog.FgImgSaveSelectDialog",
                        "android.view.View", "v", "", "void"), 99);
    }

    /**
     * onSelectSuccess is fired by the save option and onCancel by the cancel option; neither
     * callback carries data, so the caller must already hold the image it wants to save.
     */
    public interface SelectCallbackListener {
        void onSelectSuccess();
        void onCancel();
    }

    public static FgImgSaveSelectDialog newInstance() {
        FgImgSaveSelectDialog fragment = new FgImgSaveSelectDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(SelectCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom edge at full width, with the bottom-sheet animation
        // style and a transparent window background.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.anim_dialog_bottom;
        window.setAttributes(params);
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        window.setBackgroundDrawable(new ColorDrawable(color));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // Inflates only on the first call; later calls reuse rootView and remove it from any
        // parent left from the earlier dialog view, because a view cannot be added to a second
        // parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_save_select, container, false);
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
        rootView.findViewById(R.id.save_img_tv).setOnClickListener(this);
        rootView.findViewById(R.id.cancel_tv).setOnClickListener(this);
    }

    /**
     * Uses commitAllowingStateLoss, so calling this after the host has saved its state does not
     * throw, but the dialog can be lost when the host is restored.
     */
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        ft.show(this);
    }

    public void dismiss() {
        dismissAllowingStateLoss();
    }

    static final void onClick_aroundBody0(FgImgSaveSelectDialog dialog, View v, JoinPoint joinPoint) {
        // Ids other than the save and cancel options do nothing; the join point argument is not
        // read here.
        switch (v.getId()) {
            case R.id.save_img_tv:
                dialog.from_sort();
                break;
            case R.id.cancel_tv:
                dialog.from_cancle();
                break;

        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point records this dialog as both this and target, with the clicked view as
            // its only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new FgImgSaveSelectDialog$AjcClosure1(new Object[]{this, v, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Throws whatever the aspect raised, including checked exceptions, unchanged through the
     * unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void from_sort() {
        // The listener is called before dismissal and must be non-null; after the callback the
        // dialog closes whether or not the save succeeds.
        listener.onSelectSuccess();
        dismissAllowingStateLoss();
    }

    public void from_cancle() {
        listener.onCancel();
        dismissAllowingStateLoss();
    }
}
