/*
 * ARouter interceptor that keeps the Context from init; process is where a route would be let
 * through or stopped.
 */
package com.up72.sandan.jetpack.router.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

class LoginInterceptor : IInterceptor {

    private var mContext: Context? = null

    override fun init(context: Context?) {
        // The !! throws if the framework passes a null context.
        mContext = context!!
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {

    }
}
