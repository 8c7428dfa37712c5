/*
 * Base screen that sets its layout, then calls initView and initData in that order, and only after
 * that runs ARouter injection. Injected fields are therefore not yet set inside those two calls.
 * The activity is also a main-thread coroutine scope, and its jobs are cancelled in onDestroy.
 */
package com.up72.sandan.jetpack.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity : AppCompatActivity(),CoroutineScope by MainScope(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initView()
        initData()

        ARouter.getInstance().inject(this)
    }

    abstract fun getLayoutResId(): Int

    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * Only the argument's class is used: a fresh or retained instance of that class is built with
     * the no-argument factory, and the caller must cast the result.
     */
    fun provider(viewModel: ViewModel) : ViewModel {
        return ViewModelProvider(this,
            ViewModelProvider.NewInstanceFactory()).get(viewModel.javaClass)
    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
