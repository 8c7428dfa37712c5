/*
 * Defers view setup until the user first sees the fragment, driven by the visibility hint.
 * onCreate resets the flags and calls initData before any view exists. onViewCreated caches the
 * root view and, if the fragment is already visible, runs initFirstView and onFragmentFirstVisible
 * once. Later setUserVisibleHint calls repeat that first-visible check and report each
 * visible/invisible transition through onFragmentVisibleChange.
 */
package com.up72.sandan.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * description:懒加载
 */
public abstract class BaseLayzFragment extends BaseFragment {

    /**
     * 是否已通知可见
     */
    private boolean isFragmentVisible;
    /**
     * 是否是重用View
     */
    private boolean isReuseView;
    /**
     * 是否第一次可见
     */
    public boolean isFirstVisible;
    /**
     * 根布局View
     */
    private View mLayoutView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags are set before initData, so a subclass reading isFirstVisible there sees true.
        initVariable();
        initData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only the first view passed in is cached; on a later onViewCreated the cached view is
        // kept.
        if (mLayoutView == null) {
            mLayoutView = view;
            //是否第一次可见
            if (getUserVisibleHint() && isFirstVisible) {
                initFirstView(mLayoutView);
                onFragmentFirstVisible();
                isFirstVisible = false;
            }
        }
        // initVariable sets isReuseView true and nothing here clears it, so the cached root is
        // passed to super instead of the newly created view.
        if (isReuseView && mLayoutView != null) {
            view = mLayoutView;
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //mLayoutView为null。表示初始化配置未完成
        if (mLayoutView == null) {
            return;
        }
        // This is the same once-only check as in onViewCreated; clearing isFirstVisible means
        // whichever of the two paths runs second skips it.
        if (isFirstVisible && isVisibleToUser) {
            initFirstView(mLayoutView);
            onFragmentFirstVisible();
            isFirstVisible = false;
        }

        if (isVisibleToUser) {
            // Reports a change to visible once, until the fragment is reported invisible again.
            if (!isFragmentVisible) {
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
            return;
        }
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the flags to their onCreate values; mLayoutView is left as it is.
        initVariable();
    }

    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        isReuseView = true;
    }

    /**
     * 数据初始化
     * 可以在这里完成数据的初始化，但是不能操作View
     */
    protected abstract void initData();

    /**
     * View的初始化，已经判断是否是第一次可见
     *
     * @param mLayoutView
     */
    protected void initFirstView(View mLayoutView) {
    }

    /**
     * 首次可见执行的方法
     */
    protected void onFragmentFirstVisible() {

    }

    /**
     * 可见或者不可见改变的方法
     *
     * @param isVisible
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

}
