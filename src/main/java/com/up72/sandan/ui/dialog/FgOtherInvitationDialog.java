/*
 * Shows a centred, full-width dialog with three actions (copy, store, report floor) and reports
 * the chosen one to an OperateCallBackListener before closing itself. A caller gets an instance
 * from newInstance, sets the listener with setListener, then calls show. A click on any bound view
 * enters onClick. onClick packs the dialog, the view and an AspectJ join point into a
 * FgOtherInvitationDialogClickClosure and passes it to SingleClickAspect. handleClick runs only
 * when that closure runs; it maps the view id to an operate type and calls from_operate.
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

public class FgOtherInvitationDialog extends DialogFragment implements View.OnClickListener {
    // join point describing onClick, passed to the single-click aspect
    private static JoinPoint.StaticPart clickStaticPart = null;

    // 全局参数
    private View rootView;//view
    private int type;//类型
    private OperateCallBackListener listener;//listener

    static {
        // Built once when the class loads, so every onClick reuses this static part instead of
        // rebuilding the method signature on each tap.
        Factory factory = new Factory("FgOtherInvitationDialog.java", FgOtherInvitationDialog.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.dialog.FgOtherInvitationDialog",
                        "android.view.View", "v", "", "void"), 99);
    }

    /**
     * Attaches an empty Bundle, so getArguments() returns a Bundle rather than null even though no
     * parameters are passed in.
     */
    public static FgOtherInvitationDialog newInstance() {
        FgOtherInvitationDialog fragment = new FgOtherInvitationDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OperateCallBackListener listener) {
        // Must be set before the user taps an action, because from_operate calls the listener with
        // no null check.
        this.listener = listener;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; CENTER gravity with
        // MATCH_PARENT width makes the dialog span the screen horizontally.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // A transparent window background leaves only the inflated layout's own drawing visible,
        // without the default dialog background behind it.
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        ColorDrawable d = new ColorDrawable(color);
        window.setBackgroundDrawable(d);
    }

    /**
     * 初始化布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to happen before the content is attached, which is why it comes before rootView is
        // returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // rootView survives view re-creation; on reuse it is detached from its old parent first,
        // because Android refuses to add a view that already has a parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_other_select, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        return rootView;
    }

    public void initView() {
        rootView.findViewById(R.id.copy_tv).setOnClickListener(this);
        rootView.findViewById(R.id.store_tv).setOnClickListener(this);
        rootView.findViewById(R.id.report_floor_tv).setOnClickListener(this);
    }

    /**
     * Commits with state loss allowed, so showing after the host has saved its state does not
     * throw IllegalStateException.
     */
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        ft.show(this);
    }

    public void dismiss() {
        // Dismisses with state loss allowed for the same reason as show: no exception if the
        // host's state is already saved.
        this.dismissAllowingStateLoss();
    }

    /**
     * Notifies the listener first and dismisses afterwards; handleClick always passes OTHERS as
     * the long-click type from this dialog.
     */
    public void from_operate(Constants.LongClickType longClickType, Constants.OperateType operateType) {
        listener.onOperateSuccess(longClickType, operateType);
        dismissAllowingStateLoss();
    }

    /**
     * For example, a tap on R.id.store_tv gives (OTHERS, STORE) and closes the dialog; an id
     * outside the three cases does nothing and the dialog stays open.
     */
    static final void handleClick(FgOtherInvitationDialog dialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.copy_tv:
                dialog.from_operate(Constants.LongClickType.OTHERS, Constants.OperateType.COPY);
                break;
            case R.id.store_tv:
                dialog.from_operate(Constants.LongClickType.OTHERS, Constants.OperateType.STORE);
                break;
            case R.id.report_floor_tv:
                dialog.from_operate(Constants.LongClickType.OTHERS, Constants.OperateType.REPORT_FLOOR);
                break;
        }
    }

    // the click body runs through the single-click aspect
    @Override
    public void onClick(View v) {
        try {
            // The join point records this dialog as both this and target, with v as its single
            // argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The order {dialog, view, joinPoint} must match the casts in
            // FgOtherInvitationDialogClickClosure.run, which reads state[0] to state[2].
            aspect.aroundJoinPoint(new FgOtherInvitationDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable leaves onClick without a
     * throws clause; the RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
