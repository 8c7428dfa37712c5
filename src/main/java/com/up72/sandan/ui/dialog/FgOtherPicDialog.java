/*
 * Shows a centred, full-width dialog with three picture actions (save picture, store, report) and
 * reports the choice to an OperateCallBackListener before dismissing. Callers create it with
 * newInstance, call setListener, then show. Each click on a bound view goes through onClick.
 * onClick wraps the dialog, the view and an AspectJ join point in a FgOtherPicDialogClickClosure
 * for SingleClickAspect. handleClick runs only when that closure runs; it turns the view id into
 * an operate type and calls from_operate.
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
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.Constants;
import com.up72.sandan.R;
import com.up72.sandan.interfaces.OperateCallBackListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FgOtherPicDialog extends DialogFragment implements View.OnClickListener {
    // join point describing onClick, passed to the single-click aspect
    private static JoinPoint.StaticPart clickStaticPart = null;

    // 全局参数
    private View rootView;//view
    private int type;//类型
    private OperateCallBackListener listener;//listener

    static {
        // Created once when the class loads, so all clicks share one static part describing
        // onClick(View).
        Factory factory = new Factory("FgOtherPicDialog.java", FgOtherPicDialog.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.dialog.FgOtherPicDialog",
                        "android.view.View", "v", "", "void"), 98);
    }

    /**
     * The empty Bundle means getArguments() is non-null; this dialog takes no parameters.
     */
    public static FgOtherPicDialog newInstance() {
        FgOtherPicDialog fragment = new FgOtherPicDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OperateCallBackListener listener) {
        // Required before any action tap, because from_operate calls the listener directly.
        this.listener = listener;
    }


    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart; CENTER gravity with MATCH_PARENT width stretches the
        // dialog across the screen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Transparent background, so only the layout's own drawing shows around the buttons.
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        ColorDrawable d = new ColorDrawable(color);
        window.setBackgroundDrawable(d);
    }

    /**
     * 初始化布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must precede attaching content, hence it runs before rootView is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The inflated view is cached; when reused it is first removed from its previous parent,
        // since Android will not add a view that still has one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_other_pic_select, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        return rootView;
    }

    public void initView() {
        rootView.findViewById(R.id.save_pic_tv).setOnClickListener(this);
        rootView.findViewById(R.id.store_tv).setOnClickListener(this);
        rootView.findViewById(R.id.report_tv).setOnClickListener(this);
    }

    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // commitAllowingStateLoss keeps show from throwing IllegalStateException once the host's
        // state has been saved.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        ft.show(this);
    }

    public void dismiss() {
        // Uses the state-loss-tolerant dismiss, matching show.
        this.dismissAllowingStateLoss();
    }

    /**
     * Listener first, then dismiss; handleClick always supplies OTHERS as the long-click type
     * here.
     */
    public void from_operate(Constants.LongClickType longClickType, Constants.OperateType operateType) {
        listener.onOperateSuccess(longClickType, operateType);
        dismissAllowingStateLoss();
    }

    /**
     * For example, R.id.report_tv yields (OTHERS, REPORT_FLOOR), the same operate type the
     * invitation dialog uses for its report button; an unknown id leaves the dialog open.
     */
    static final void handleClick(FgOtherPicDialog dialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.save_pic_tv:
                dialog.from_operate(Constants.LongClickType.OTHERS, Constants.OperateType.SAVE_PIC);
                break;
            case R.id.store_tv:
                dialog.from_operate(Constants.LongClickType.OTHERS, Constants.OperateType.STORE);
                break;
            case R.id.report_tv:
                dialog.from_operate(Constants.LongClickType.OTHERS, Constants.OperateType.REPORT_FLOOR);
                break;
        }
    }

    // the click body runs through the single-click aspect
    @Override
    public void onClick(View v) {
        try {
            // This dialog is both this and target of the join point, and v is its only argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The array order {dialog, view, joinPoint} must match the casts in
            // FgOtherPicDialogClickClosure.run.
            aspect.aroundJoinPoint(new FgOtherPicDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever escaped, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so a checked Throwable passes through without a
     * throws clause; the return type exists only so the caller can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
