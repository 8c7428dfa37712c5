/*
 * Gives view models a coroutine scope on the IO dispatcher that lasts as long as the view model.
 * launch runs a block in that scope and posts any thrown error to mException; onCleared cancels
 * the scope.
 */
package com.up72.sandan.jetpack.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** View model whose work runs in coroutines off the main thread; a failure goes to mException. */
open class BaseViewModel : ViewModel(), LifecycleObserver {
    val mException: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * SupervisorJob keeps one failed block from cancelling the others still running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        scope.launch {
            try {
                block()
            } catch (e: Throwable) {
                mException.postValue(e)
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
