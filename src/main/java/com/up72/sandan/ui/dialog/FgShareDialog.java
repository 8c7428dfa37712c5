/*
 * Shows a full-width share sheet anchored to the bottom of the screen and reports the user's
 * choice to an OnShareSelectListener as an integer code. newInstance stores the hideReport flag in
 * the arguments, and onCreate reads it back. onCreateView inflates the layout once and wires the
 * tappable views to onClick, then onViewCreated applies the flag to the report row. Each click
 * goes through SingleClickAspect inside a ShareClickClosure to the static handleClick, which maps
 * the view id to a code and passes it to the listener. For any mapped view other than tvCancel,
 * handleClick calls the listener directly, so setListener must be called before such a click.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.leo.click.SingleClickAspect;

import com.up72.sandan.R;
import com.up72.sandan.interfaces.OnShareSelectListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FgShareDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The inflated layout is kept across view recreations so that onCreateView can reuse it
     * instead of inflating it again.
     */
    private View rootView;
    private OnShareSelectListener listener;

    private LinearLayout report_linear;
    private ImageView ivSanCollect, ivSanReport;
    private TextView tvSanCollect, tvSanReport;

    /**
     * Holds the last selected code, with -1 meaning nothing has been chosen yet; it is never reset
     * after a click.
     */
    private int shareType = -1;

    /**
     * Set in onCreate from the arguments; true hides the report row.
     */
    private boolean hideReport;

    /**
     * The flag travels in the arguments Bundle, so it is restored when the system recreates the
     * fragment, which a constructor parameter would not be.
     */
    public static FgShareDialog newInstance(boolean hideReport) {
        FgShareDialog fragment = new FgShareDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideReport", hideReport);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(OnShareSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists by onStart, so the bottom gravity, full width, wrap-content
        // height and bottom animation style can be applied here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.anim_dialog_bottom;
        window.setAttributes(params);
        // 窗口背景透明
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        // The first call inflates the layout and wires the views. Later calls reuse the same view
        // and first detach it from its old parent, because a view with a parent cannot be attached
        // again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_share, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments or the key are missing, the flag is false and the report row is shown.
        hideReport = getArguments() != null && getArguments().getBoolean("hideReport");
    }

    /**
     * Must run after rootView is inflated. It keeps the collect and report views in fields so that
     * setSanCollect and setIsHideReport can change them later.
     */
    public void initView() {
        ivSanCollect = rootView.findViewById(R.id.ivSanCollect);
        tvSanCollect = rootView.findViewById(R.id.tvSanCollect);
        ivSanReport = rootView.findViewById(R.id.ivSanReport);
        tvSanReport = rootView.findViewById(R.id.tvSanReport);
        report_linear = rootView.findViewById(R.id.report_linear);
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this);
        rootView.findViewById(R.id.ivFriendster).setOnClickListener(this);
        rootView.findViewById(R.id.ivQq).setOnClickListener(this);
        rootView.findViewById(R.id.ivSanFriend).setOnClickListener(this);
        rootView.findViewById(R.id.layoutWeChat).setOnClickListener(this);
        rootView.findViewById(R.id.tvFriendster).setOnClickListener(this);
        rootView.findViewById(R.id.tvQq).setOnClickListener(this);
        rootView.findViewById(R.id.tvSanFriend).setOnClickListener(this);
        rootView.findViewById(R.id.ivZone).setOnClickListener(this);
        rootView.findViewById(R.id.tvZone).setOnClickListener(this);
        ivSanCollect.setOnClickListener(this);
        tvSanCollect.setOnClickListener(this);
        tvSanReport.setOnClickListener(this);
        ivSanReport.setOnClickListener(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView, so report_linear has already been found and hideReport has
        // already been read in onCreate.
        setIsHideReport();
    }

    /**
     * Type 0 shows the not-collected icon and text; any other value, such as 1 or -1, shows the
     * collected state. This works only after initView has assigned the views.
     */
    public void setSanCollect(int type) {
        if (type == 0) {
            ivSanCollect.setImageResource(R.drawable.ic_share_collect);
            tvSanCollect.setText("收藏");
        } else {
            ivSanCollect.setImageResource(R.drawable.ic_share_has_collect);
            tvSanCollect.setText("已收藏");
        }
    }

    private void setIsHideReport() {
        if (hideReport) {
            // INVISIBLE rather than GONE keeps the row's space in the layout, so the other items
            // do not shift.
            report_linear.setVisibility(View.INVISIBLE);
        }else {
            report_linear.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Adds the dialog under the tag "share" and commits while allowing state loss, so a call made
     * after the host has saved its state does not throw.
     */
    public void show(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, "share");
        ft.commitAllowingStateLoss();
        ft.show(this);
    }

    @Override
    public void dismiss() {
        // Allowing state loss keeps a dismiss that arrives after onSaveInstanceState from
        // throwing.
        dismissAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        // 点击先交给 SingleClickAspect 处理，再由其执行 handleClick
        try {
            // A closure holding this dialog, the view and a join point built from clickJoinPoint
            // is handed to SingleClickAspect.aroundJoinPoint, which decides whether to run it;
            // running it ends in handleClick.
            SingleClickAspect.aspectOf().aroundJoinPoint(new ShareClickClosure(new Object[]{this, view, Factory.makeJP(clickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown, checked or unchecked, is passed on unchanged.
            throw rethrow(throwable);
        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates unwrapped. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Describes onClick as a method-execution join point. It is filled once by the static
     * initializer before any click can happen.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FgShareDialog.java", FgShareDialog.class);
        // Describes onClick(View v) returning void on this class; Factory.makeJP combines this
        // with the runtime target and argument on each click.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.dialog.FgShareDialog", "android.view.View", "v", "", "void"), 161);
    }

    /**
     * Icon and label pairs share a code: for example, ivQq or tvQq gives 2, and ivSanReport or
     * tvSanReport gives 6. tvCancel dismisses the dialog and returns without notifying the
     * listener.
     */
    static final void handleClick(FgShareDialog fgShareDialog, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ivSanCollect:
            case R.id.tvSanCollect:
                fgShareDialog.shareType = 5;
                break;
            case R.id.ivQq:
            case R.id.tvQq:
                fgShareDialog.shareType = 2;
                break;
            case R.id.layoutWeChat:
                fgShareDialog.shareType = 1;
                break;
            case R.id.ivSanFriend:
            case R.id.tvSanFriend:
                fgShareDialog.shareType = 0;
                break;
            case R.id.ivFriendster:
            case R.id.tvFriendster:
                fgShareDialog.shareType = 3;
                break;
            case R.id.ivZone:
            case R.id.tvZone:
                fgShareDialog.shareType = 4;
                break;
            case R.id.tvCancel:
                fgShareDialog.dismiss();
                return;
            case R.id.ivSanReport:
            case R.id.tvSanReport:
                fgShareDialog.shareType = 6;
                break;
        }
        // An id outside the switch leaves shareType unchanged, so the listener then receives
        // whatever code an earlier click set.
        if (fgShareDialog.shareType != -1) {
            fgShareDialog.listener.selectType(fgShareDialog.shareType);
        }
    }
}
