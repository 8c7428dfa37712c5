/*
 * Base screen for swipe-back activities backed by an optional ViewModel. onCreate sets the layout,
 * creates the ViewModel from providerVMClass, subscribes to its mException, runs ARouter
 * injection, and only then calls initView and initData, so injected fields are ready there. It
 * also manages a single cancelable loading dialog.
 */
package com.up72.sandan.jetpack.base

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.up72.sandan.widget.LoadingDialogView
import me.imid.swipebacklayout.lib.app.SwipeBackActivity

abstract class BaseVMActivity<VM : BaseViewModel> : SwipeBackActivity(), LifecycleObserver {

    /**
     * Stays null when providerVMClass returns null, and then no error observation happens.
     */
    var mViewModel: VM? = null

    private var mLoadingDialog: LoadingDialogView? = null

    val mContext: BaseVMActivity<VM> = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initVM()
        startObserve()

        ARouter.getInstance().inject(this)

        initView()
        initData()
    }

    abstract fun getLayoutResId(): Int

    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()


    /**
     * 初始化viewModel
     */
    private fun initVM() {
        // Uses the activity's default factory, so the instance is retained across configuration
        // changes. If the ViewModel also implements LifecycleObserver, it is registered on this
        // activity's lifecycle.
        providerVMClass()?.let {
            mViewModel = ViewModelProvider(this)[it]
            (mViewModel as? LifecycleObserver)?.let(lifecycle::addObserver)
        }
    }

    //提供mviewmodel
    open fun providerVMClass(): Class<VM>? {
        return null
    }

    open fun provider(viewModel: ViewModel): ViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(viewModel.javaClass)
    }

    /**
     * view层与viewModel层通信回调
     */
    open fun startObserve() {
        // This activity is the owner, so delivery follows its lifecycle. Null values are skipped,
        // and each non-null one goes to onError, which does nothing unless overridden.
        mViewModel?.mException?.observe(mContext, object : Observer<Throwable> {
            override fun onChanged(error: Throwable?) {
                if (error != null) {
                    onError(error)
                }
            }
        })
    }

    open fun onError(e: Throwable) {

    }

    override fun onDestroy() {
        lifecycle::removeObserver
        super.onDestroy()
    }

    /**
     * 展示加载中
     */
    open fun showLoading() {
        // Returns early while a dialog is visible, so repeated calls do not stack dialogs. A
        // hidden one is replaced with a new instance.
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            return
        }
        mLoadingDialog = LoadingDialogView.Builder(mContext).create()
        if (mLoadingDialog != null) {
            mLoadingDialog!!.setCancelable(true)
            mLoadingDialog!!.show()
        }
    }

    /**
     * 取消加载框
     */
    open fun cancelLoading() {
        // After destroy, the dialog is left untouched.
        if (isDestroyed) {
            return
        }
        if (mLoadingDialog == null || !mLoadingDialog!!.isShowing) {
            return
        }

        // Dismissal is posted to the UI thread, so callers on any thread may use this. The null
        // check repeats because the field may be cleared before the posted block runs.
        runOnUiThread {
            if (mLoadingDialog == null) {
                return@runOnUiThread
            }
            mLoadingDialog!!.dismiss()
            mLoadingDialog = null
        }

    }

}
