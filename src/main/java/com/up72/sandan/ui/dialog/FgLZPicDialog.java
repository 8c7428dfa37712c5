/*
 * Presents a centered, full-width dialog offering save_pic_tv, store_tv and del_tv, and passes the
 * tapped option to an OperateCallBackListener before closing. Create it with newInstance, attach
 * the listener with setListener, and display it with show(FragmentManager, String). onClick does
 * not handle taps itself: it wraps them in FgLZPicDialog$AjcClosure1 for SingleClickAspect. When
 * the aspect proceeds, onClick_aroundBody0 picks the OperateType, always with LongClickType.LZ,
 * and from_operate reports it and dismisses.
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

import androidx.annotation.NonNull;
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

public class FgLZPicDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Initialized in the static block before any instance exists, and reused by every instance's
     * onClick to build a per-tap JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private View rootView;
    private int type;
    /**
     * Must be assigned through setListener before a tap; from_operate calls it unconditionally.
     */
    private OperateCallBackListener listener;

    static {
        ajc$preClinit();
    }

    // Static join point describing onClick(View) for SingleClickAspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("FgLZPicDialog.java", FgLZPicDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.up72.sandan.ui.dialog.FgLZPicDialog",
                        "android.view.View", "v", "", "void"), 99);
    }

    @NonNull
    public static FgLZPicDialog newInstance() {
        FgLZPicDialog fragment = new FgLZPicDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    public void setListener(OperateCallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        // Forces the dialog window to be centered with MATCH_PARENT width and a transparent
        // ColorDrawable background, repeating this each time the fragment starts.
        super.onStart();
        //获取Dialog对应的Window
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置Dialog位置属性，居中
        params.gravity = Gravity.CENTER;
        //设置Dialog宽度属性，充满全屏
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //设置参数
        dialogWindow.setAttributes(params);
        int color = ContextCompat.getColor(getActivity(), android.R.color.transparent);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(color));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated only while rootView is null. Afterwards the same view is returned
        // again and detached from its former parent first, because a View with a parent cannot be
        // added to another.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_lz_pic_select, container, false);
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
        rootView.findViewById(R.id.save_pic_tv).setOnClickListener(this);
        rootView.findViewById(R.id.store_tv).setOnClickListener(this);
        rootView.findViewById(R.id.del_tv).setOnClickListener(this);
    }

    /**
     * commitAllowingStateLoss lets this be called even after the host has saved its state, without
     * the IllegalStateException that commit would throw.
     */
    public void show(@NonNull FragmentManager manager, String tag) {
        FragmentTransaction mTransaction = manager.beginTransaction();
        mTransaction.add(this, tag);
        mTransaction.commitAllowingStateLoss();
        mTransaction.show(this);//显示的方法
    }

    /**
     * Routes DialogFragment.dismiss to the state-loss-tolerant variant, so dismissing after the
     * host has saved its state does not throw.
     */
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    public void from_operate(@NonNull Constants.LongClickType fromWhere, @NonNull Constants.OperateType type){
        listener.onOperateSuccess(fromWhere, type);
        dismissAllowingStateLoss();
    }

    /**
     * save_pic_tv gives (LZ, SAVE_PIC), store_tv gives (LZ, STORE) and del_tv gives (LZ,
     * DEL_FLOOR). Other ids produce no callback and do not dismiss.
     */
    static final void onClick_aroundBody0(FgLZPicDialog dialog, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.save_pic_tv:
                dialog.from_operate(Constants.LongClickType.LZ, Constants.OperateType.SAVE_PIC);
                break;
            case R.id.store_tv:
                dialog.from_operate(Constants.LongClickType.LZ, Constants.OperateType.STORE);
                break;
            case R.id.del_tv:
                dialog.from_operate(Constants.LongClickType.LZ, Constants.OperateType.DEL_FLOOR);
                break;
        }
    }

    // Routes the click through SingleClickAspect
    @Override
    public void onClick(View view) {
        // The aspect's around advice decides whether onClick_aroundBody0 runs, so a tap may end
        // with no callback and the dialog still showing.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new FgLZPicDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so whatever aroundJoinPoint threw, checked or not,
     * leaves onClick as the same object.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
