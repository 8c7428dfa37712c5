/*
 * Shows a bottom sheet with a code text taken from the arguments and a row of share targets, and
 * reports the tapped target to an OnShareSelectListener as an integer code. newInstance stores
 * codeEmoji and gotoQQ in the arguments. initView runs on first inflation, fills in the text and,
 * when gotoQQ is true, replaces the paste hint and share row with the dialog_support_code_goto_qq
 * row. Clicks go through SingleClickAspect inside a SupportCodeClickClosure to the static
 * handleClick. The listener is notified only when it is set and a code has been chosen.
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

public class SupportCodeDialog extends DialogFragment implements View.OnClickListener {
    private View rootView;
    private OnShareSelectListener listener;

    /**
     * Stays -1 until a mapped view is tapped and keeps its value between clicks.
     */
    private int shareType = -1;

    /**
     * Both values go into the arguments Bundle, so they are restored when the system recreates the
     * fragment.
     */
    public static SupportCodeDialog newInstance(String codeEmoji, boolean gotoQQ) {
        SupportCodeDialog fragment = new SupportCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("codeEmoji", codeEmoji);
        bundle.putBoolean("gotoQQ", gotoQQ);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(OnShareSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart, so it is placed at the bottom, made full width with
        // wrap-content height and given the bottom animation style here.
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
        // The first call inflates the layout and runs initView. Later calls reuse the view after
        // detaching it from its old parent, because a view cannot have two parents.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_support_code_dialog, container, false);
            initView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    /**
     * The text, paste and share views are looked up only locally, so their state can change only
     * here, on first inflation.
     */
    public void initView() {
        rootView.findViewById(R.id.iv_qq).setOnClickListener(this);
        rootView.findViewById(R.id.iv_weixin).setOnClickListener(this);
        rootView.findViewById(R.id.iv_qq_zone).setOnClickListener(this);
        rootView.findViewById(R.id.iv_weixin_circle).setOnClickListener(this);
        rootView.findViewById(R.id.iv_sandan_group).setOnClickListener(this);

        TextView codeEmoji = rootView.findViewById(R.id.dialog_support_code_tv_emoji);
        TextView paste = rootView.findViewById(R.id.dialog_support_code_tv_paste);
        LinearLayout dialogShare = rootView.findViewById(R.id.dialog_support_code_share);
        LinearLayout gotoQQ = rootView.findViewById(R.id.dialog_support_code_goto_qq);
        gotoQQ.setOnClickListener(this);
        Bundle arguments = getArguments();
        // Without arguments, the code text and visibilities stay as the layout defines them.
        if (arguments != null) {
            String codeEmojiStr = arguments.getString("codeEmoji");
            codeEmoji.setText(codeEmojiStr);
            // When gotoQQ is false, the layout's default visibilities are left as they are.
            if (arguments.getBoolean("gotoQQ")) {
                paste.setVisibility(View.GONE);
                dialogShare.setVisibility(View.GONE);
                gotoQQ.setVisibility(View.VISIBLE);
            }
        }
    }

    public void show(FragmentManager fragmentManager) {
        // Adds the dialog under the tag "share" and allows state loss, so a late call does not
        // throw.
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
            // The closure carries this dialog, the view and a join point built from
            // clickJoinPoint. SingleClickAspect decides whether to run it, and running it calls
            // handleClick.
            SingleClickAspect.aspectOf().aroundJoinPoint(new SupportCodeClickClosure(new Object[]{this, view, Factory.makeJP(clickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at runtime, so the original Throwable propagates
        // unwrapped.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SupportCodeDialog.java", SupportCodeDialog.class);
        // Describes onClick(View v) returning void on this class; it is built once at class load.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.dialog.SupportCodeDialog", "android.view.View", "v", "", "void"), 122);
    }

    /**
     * iv_qq and the goto row both give 2, and iv_sandan_group gives 0. Any other id leaves the
     * previous code in place.
     */
    static final void handleClick(SupportCodeDialog supportCodeDialog, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_qq:
            case R.id.dialog_support_code_goto_qq:
                supportCodeDialog.shareType = 2;
                break;
            case R.id.iv_weixin:
                supportCodeDialog.shareType = 1;
                break;
            case R.id.iv_qq_zone:
                supportCodeDialog.shareType = 4;
                break;
            case R.id.iv_weixin_circle:
                supportCodeDialog.shareType = 3;
                break;
            case R.id.iv_sandan_group:
                supportCodeDialog.shareType = 0;
                break;
        }
        // A missing listener is skipped, and -1 means no mapped view has been tapped yet.
        if (supportCodeDialog.listener != null && supportCodeDialog.shareType != -1){
            supportCodeDialog.listener.selectType(supportCodeDialog.shareType);
        }
    }
}
