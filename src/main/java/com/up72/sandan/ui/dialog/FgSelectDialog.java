/*
 * Shows a full-width sheet at the bottom of the screen for choosing a comment sort order (climbing
 * stairs, newest, hot, LZ) or cancelling, and reports the result to a SelectCallbackListener.
 * Callers use newInstance, setListener, then show. Clicks reach onClick, which wraps the dialog,
 * view and an AspectJ join point in a FgSelectDialogClickClosure for SingleClickAspect. Once that
 * closure runs, handleClick either passes a CommentSort to from_sort or calls from_cancle, and
 * both dismiss the dialog.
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
import com.up72.sandan.interfaces.SelectCallbackListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FgSelectDialog extends DialogFragment implements View.OnClickListener {
    // join point describing onClick, passed to the single-click aspect
    private static JoinPoint.StaticPart clickStaticPart = null;

    // 全局参数
    private View rootView;//view
    private int type;//类型
    private SelectCallbackListener listener;

    static {
        // Built once when the class loads and shared by every click, so onClick never rebuilds the
        // signature.
        Factory factory = new Factory("FgSelectDialog.java", FgSelectDialog.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.dialog.FgSelectDialog",
                        "android.view.View", "v", "", "void"), 107);
    }

    /**
     * Attaches an empty Bundle so getArguments() is non-null; no options are passed in.
     */
    public static FgSelectDialog newInstance() {
        FgSelectDialog fragment = new FgSelectDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(SelectCallbackListener listener) {
        // Must be set before any tap on the sort or cancel buttons, because from_sort and
        // from_cancle call the listener unchecked.
        this.listener = listener;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, when the window exists: BOTTOM gravity, MATCH_PARENT width and the
        // anim_dialog_bottom window animation make the dialog appear as a bottom sheet.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.anim_dialog_bottom;
        window.setAttributes(lp);
        // A transparent background hides the default dialog background, leaving only the layout
        // visible.
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        ColorDrawable d = new ColorDrawable(color);
        window.setBackgroundDrawable(d);
    }

    /**
     * 初始化布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before content is attached, so it comes before rootView is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside closes the dialog through the platform's cancel path; that path does
        // not run from_cancle, so listener.onCancel is called only from cancel_tv.
        getDialog().setCanceledOnTouchOutside(true);
        // The cached rootView is reused on view re-creation after being removed from its old
        // parent, since Android will not add a view that already has one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_sort, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null)
                parent.removeView(rootView);
        }
        return rootView;
    }

    public void initView() {
        rootView.findViewById(R.id.climbing_stairs_tv).setOnClickListener(this);
        rootView.findViewById(R.id.newest_tv).setOnClickListener(this);
        rootView.findViewById(R.id.hot_tv).setOnClickListener(this);
        rootView.findViewById(R.id.lz_tv).setOnClickListener(this);
        rootView.findViewById(R.id.cancel_tv).setOnClickListener(this);
    }

    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        // Allowing state loss keeps show from throwing IllegalStateException after the host has
        // saved its state.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        ft.show(this);
    }

    public void dismiss() {
        // State-loss-tolerant dismiss, consistent with show.
        this.dismissAllowingStateLoss();
    }

    /**
     * Reports the chosen sort to the listener, then closes the dialog.
     */
    public void from_sort(Constants.CommentSort sort) {
        listener.onSelectSuccess(sort);
        dismissAllowingStateLoss();
    }

    /**
     * Calls listener.onCancel, then closes the dialog the same way as a sort choice.
     */
    public void from_cancle() {
        listener.onCancel();
        dismissAllowingStateLoss();
    }

    /**
     * For example, a tap on R.id.hot_tv calls from_sort(HOT) and R.id.cancel_tv calls from_cancle;
     * any other id does nothing and the dialog stays open.
     */
    static final void handleClick(FgSelectDialog dialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.climbing_stairs_tv:
                dialog.from_sort(Constants.CommentSort.CLIMBING_STAIRS);
                break;
            case R.id.newest_tv:
                dialog.from_sort(Constants.CommentSort.NEWEST);
                break;
            case R.id.hot_tv:
                dialog.from_sort(Constants.CommentSort.HOT);
                break;
            case R.id.lz_tv:
                dialog.from_sort(Constants.CommentSort.LZ);
                break;
            case R.id.cancel_tv:
                dialog.from_cancle();
                break;
        }
    }

    // the click body runs through the single-click aspect
    @Override
    public void onClick(View v) {
        try {
            // The join point names this dialog as both this and target, with v as its argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The order {dialog, view, joinPoint} must match the casts in
            // FgSelectDialogClickClosure.run.
            aspect.aroundJoinPoint(new FgSelectDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, checked ones included.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The erased cast lets a checked Throwable escape without a throws clause; returning
     * RuntimeException only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
