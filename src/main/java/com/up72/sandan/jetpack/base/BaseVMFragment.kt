/*
 * Abstract fragment base that inflates the layout from getLayoutResId, optionally builds a
 * ViewModel of the class from providerVMClass, and routes that ViewModel's mException LiveData to
 * onError. onViewCreated runs initVM, initView, initData and then startObserve in that order.
 * Because of this, mViewModel can be used in initView and initData only when providerVMClass
 * returns a class. The ViewModel is added as an observer of the fragment lifecycle and removed in
 * onDestroy. showLoading and cancelLoading share one dialog field.
 */
package com.up72.sandan.jetpack.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.up72.sandan.widget.LoadingDialogView

/**
 * <des>
 *     {ViewModelFragment基类}
 *     {复写initView,initData方法，来处理特有的逻辑}
 *     {ViewModel通过providerVMClass()方法来提供}
 * </des>
 */
 abstract class BaseVMFragment<VM: BaseViewModel> : Fragment() {

    protected lateinit var  mViewModel: VM
    private var mLoadingDialog: LoadingDialogView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }
    
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Inflate the layout for this fragment
            return inflater.inflate(getLayoutResId(), container, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initVM()
        initView()
        initData()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
    }

    open fun startObserve(){
        // Returns early when providerVMClass gave null, because reading an uninitialized lateinit
        // property throws.
        if (!::mViewModel.isInitialized) return
        mViewModel.mException.observe(viewLifecycleOwner, Observer {
            // 捕获异常，统一处理
            it?.let {
                onError(it)
            }
        })
    }
    open fun onError(e: Throwable){

    }

    private fun initVM() {
        providerVMClass()?.let {
            // ViewModelProvider(this) scopes the instance to this fragment's ViewModelStore, so
            // repeated calls return the same object and it survives configuration changes.
            mViewModel = ViewModelProvider(this).get(it)
            lifecycle.addObserver(mViewModel)
        }
    }


    /**
     * Only the argument's class is used; NewInstanceFactory needs a no-argument constructor, and
     * the result is the instance held in the fragment's store, not necessarily the object passed
     * in.
     */
    open fun  <T : ViewModel> provider(viewModel: T) : T {
        return  ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(viewModel.javaClass)
    }

    protected abstract fun getLayoutResId(): Int

    open fun providerVMClass(): Class<VM>? = null

    /**
     * 下面为界面初始化方法
     */
    protected abstract fun initView()

    protected abstract fun initData()


    override fun onDestroy() {
        // Uses the same guard as startObserve, since no observer was added when no ViewModel class
        // was provided.
        if (::mViewModel.isInitialized) lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }
    
    open fun showLoading() {
        // Returns early while a dialog is already showing, so repeated calls do not stack dialogs.
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            return
        }
        mLoadingDialog = LoadingDialogView.Builder(activity).create()
        if (mLoadingDialog != null) {
            mLoadingDialog!!.setCancelable(true)
            mLoadingDialog?.show()
        }
    }

    open fun cancelLoading() {
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing) {
            // Dismissal is posted to the UI thread, so background callers can use it; activity!!
            // throws if the fragment is no longer attached.
            activity!!.runOnUiThread {
                mLoadingDialog?.dismiss()
                mLoadingDialog = null
            }
        }
    }
}
